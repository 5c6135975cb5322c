package app.compat;

/**
 * androidx.core's ContextCompat under the name the code calls it by: the methods called through it
 * (getColor, getDrawable, checkSelfPermission) are ContextCompat's own.
 */
public class ContextCompat2 extends androidx.core.content.ContextCompat {
}
