package i3;

/**
 * The root of a view binding: {@code getRoot()} gives the binding's outermost view.
 */
public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
