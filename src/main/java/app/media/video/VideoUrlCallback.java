/*
 * Receives a presigned-URL result bean on success, or an error string.
 */
package app.media.video;

import com.sellalio.camera.bean.PresignedVedioBean;

public interface VideoUrlCallback {

    void onSuccess(PresignedVedioBean data);

    void onError(String data);
}
