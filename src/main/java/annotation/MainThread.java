package annotation;

/**
 * Marks a method or class that runs on the main thread.
 */
public @interface MainThread {
}
