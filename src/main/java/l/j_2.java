package l;

/**
 * Marks a method whose return value the caller should use.
 */
public @interface j_2 {
}
