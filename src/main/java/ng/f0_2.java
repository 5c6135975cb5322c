package ng;

/**
 * Kotlin metadata that the Kotlin compiler wrote for the class (kind, version, data).
 */
public @interface f0_2 {
    int k() default 1;

    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int xi() default 0;
}
