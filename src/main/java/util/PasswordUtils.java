package util;

/**
 * The rule for a new account password (sign-up and password reset): 6 to 16 characters, without
 * spaces. The screens show R.string.set_request when it is broken.
 */
public final class PasswordUtils {

    private PasswordUtils() {
    }

    public static boolean isValid(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16
                && !password.matches(".*\\s.*");
    }
}
