package l;

/**
 * Marks a float or double that lies in the range from..to.
 */
public @interface t_2 {
    double from() default Double.NEGATIVE_INFINITY;

    double to() default Double.POSITIVE_INFINITY;
}
