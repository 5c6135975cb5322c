package l;

/**
 * Marks a field, parameter or return value that is never null.
 */
public @interface j0_2 {
}
