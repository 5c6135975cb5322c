package l;

/**
 * Marks a method or class that runs on the UI thread.
 */
public @interface y0_2 {
}
