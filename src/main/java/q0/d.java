package q0;

/**
 * androidx.core's ContextCompat under the name the code calls it by: getColor, getDrawable and
 * checkSelfPermission are ContextCompat's own.
 */
public class d extends androidx.core.content.ContextCompat {
}
