/*
 * Separate face and persons deletion results; only the single-face success carries an int
 * position.
 */
package app.callback3;

public interface FaceDeleteCallback {

    void onDelFaceSuc(int position);
    void onDelPersonsSuc();
    void onDelFaceFailde(String err);
    void onDelPersonsFailde(String err);
}
