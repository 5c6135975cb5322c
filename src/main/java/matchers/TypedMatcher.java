package matchers;

import util.ReflectionUtils;

import java.lang.reflect.Method;

import org.hamcrest.BaseMatcher;

/**
 * A matcher that takes care of checking {@code == null} and using the appropriate supertype as actual for matching.
 *
 * @param <T> the matcher item type
 */
@Deprecated
public abstract class TypedMatcher<T> extends BaseMatcher<T> {
	private Class<?> type;

	public TypedMatcher() {
		this.type = findMatchedType(getClass());
	}

	private static Class<?> findMatchedType(Class<?> current_class) {
		while(current_class != Object.class) {

			// Use the parameter type of the first non-synthetic matchesSafely() method
			for (Method method : ReflectionUtils.getDeclaredMethods(current_class)) {
				if (isMatchesSafelyMethod(method))
					return method.getParameterTypes()[0];
			}

			current_class = current_class.getSuperclass();
		}

		throw new Error("Cannot determine correct type for matchesSafely() method.");
	}

	private static boolean isMatchesSafelyMethod(Method method) {
		return method.getName().equals("matchesSafely")
				&& method.getParameterTypes().length == 1
				&& !method.isSynthetic();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean matches(Object item) {
		return item != null && type.isInstance(item) && this.matchesSafely((T) item);
	}

	public abstract boolean matchesSafely(T item);

	public TypedMatcher(Class<T> type) {
		this.type = type;
	}
}
