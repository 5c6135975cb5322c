/*
 * Callback pair delivering an AddPersonsBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.face.AddPersonsBean;

public interface PersonCreateCallback {
    void onCreatePersonsSuc(AddPersonsBean addPersonsBean);

    void onCreatePersonFailed(String err);
}
