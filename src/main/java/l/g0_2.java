package l;

/**
 * Marks a method or class that runs on the main thread.
 */
public @interface g0_2 {
}
