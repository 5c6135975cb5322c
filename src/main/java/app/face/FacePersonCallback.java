package app.face;

import com.sellalio.camera.bean.face.PersonsBean;

/** What a row of persons with their faces asks of its screen. */
public interface FacePersonCallback {

    void addPerson(PersonsBean person);

    void saveFace(String personId, String faceId, int personIndex, int position);

    void updatePerson(PersonsBean person, int position);

    void removePerson(int personIndex);
}
