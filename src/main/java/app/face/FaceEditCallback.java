package app.face;

/** What a person's face list asks of its screen: act on a face (by id) or mark a cell. */
public interface FaceEditCallback {

    void reportResult(String faceId, int position);

    void setStatus(int position);
}
