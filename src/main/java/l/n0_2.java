package l;

/**
 * Marks an int or Integer that names a raw resource.
 */
public @interface n0_2 {
}
