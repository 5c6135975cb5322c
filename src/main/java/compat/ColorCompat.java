package compat;

/**
 * androidx.core's ContextCompat under the name the code calls it by: getColor, called through it,
 * is ContextCompat's own.
 */
public class ColorCompat extends androidx.core.content.ContextCompat {
}
