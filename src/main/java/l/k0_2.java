package l;

/**
 * Marks a field, parameter or return value that may be null.
 */
public @interface k0_2 {
}
