package annotation;

/**
 * Marks an element that needs at least the given Android API level.
 */
public @interface RequiresApi {
    int api() default 1;
}
