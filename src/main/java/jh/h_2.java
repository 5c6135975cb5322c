package jh;

/**
 * Marks a constructor or method that Kotlin overloads for its default arguments.
 */
public @interface h_2 {
}
