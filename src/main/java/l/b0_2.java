package l;

/**
 * Marks an int or long that lies in the range from..to.
 */
public @interface b0_2 {
    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
