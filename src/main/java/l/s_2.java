package l;

/**
 * Marks an int or Integer that names a drawable resource.
 */
public @interface s_2 {
}
