/*
 * Callback pair delivering a PersonsBeans result on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.face.PersonsBeans;

public interface PersonsCallback {
    void onGetPersonsSuc(PersonsBeans personsBeans);

    void onGetPersonFailed(String err);
}
