package annotation;

/**
 * Marks an API that is visible only within the given scope.
 */
public @interface RestrictTo {
    Scope[] value();

    /** Where the marked API may be used. */
    enum Scope {
        LIBRARY_GROUP,
        LIBRARY_GROUP_PREFIX
    }
}
