package annotation;

/**
 * Marks a field, parameter or return value that may be null.
 */
public @interface Nullable {
}
