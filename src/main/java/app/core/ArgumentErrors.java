package app.core;

/** Rejects a bad argument with the given message. */
public final class ArgumentErrors {

    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
