/*
 * Success delivers a PrePositionDelBean; failure passes an untyped Object rather than a string.
 */
package app.callback3;

import com.sellalio.camera.bean.PrePositionDelBean;

public interface PrePositionDelCallback {
    void delPrePositionSuc(PrePositionDelBean bean);
    void delPrePositionFailed(Object err);

}
