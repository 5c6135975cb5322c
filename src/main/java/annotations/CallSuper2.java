package annotations;

/**
 * Marks a method whose overrides must call the super method.
 */
public @interface CallSuper2 {
}
