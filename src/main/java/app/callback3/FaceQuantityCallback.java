/*
 * Delivers the quantity as a plain int on success, or an error string.
 */
package app.callback3;

public interface FaceQuantityCallback {
    void onGetFaceQuantitySuc(int quantityBean);

    void onGetFaceQuantityFailed(String err);
}
