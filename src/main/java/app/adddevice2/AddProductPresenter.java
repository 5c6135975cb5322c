package app.adddevice2;

/**
 * Loads the product types that can be added for an AddProductListener.
 */
public interface AddProductPresenter {
    void addProduct();

    /** Cancels the request in flight and lets go of the listener. */
    void onFinish();
}
