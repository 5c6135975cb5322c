package matchers;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.hamcrest.Description;
import org.hamcrest.Factory;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

public class StacktraceMatcher<T extends Throwable> extends TypeSafeMatcher<T> {

	/**
	 * Expects another matcher be true but in case it isn't add an additional output
	 * of the stacktrace.
	 * @param matcher the matcher to check
	 * @return the wrapping matcher
	 */
	@Factory
	public static <T extends Exception> Matcher<T> exceptionMatcher(Matcher<T> matcher) {
		return new StacktraceMatcher<>(matcher);
	}

	@Factory
	public static <T extends Throwable> Matcher<T> throwableMatcher(Matcher<T> matcher) {
		return new StacktraceMatcher<>(matcher);
	}

	private final Matcher<T> matcher;

	public StacktraceMatcher(Matcher<T> matcher) {
		this.matcher = matcher;
	}

	private String stackTraceOf(Throwable exception) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		exception.printStackTrace(pw);

		return sw.toString();
	}

	@Override public void describeMismatchSafely(T item, Description mismatchDescription) {
		matcher.describeMismatch(item, mismatchDescription);
		mismatchDescription.appendText("\nStacktrace was: ").appendText(stackTraceOf(item));
	}

	@Override
	public boolean matchesSafely(T item) {
		return matcher.matches(item);
	}

	@Override
	public void describeTo(Description description) {
		matcher.describeTo(description);
	}
}
