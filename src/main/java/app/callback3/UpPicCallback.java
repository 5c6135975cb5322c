/*
 * Success and failure both carry the current int position, with an UpPicBean or an error string.
 */
package app.callback3;

import com.sellalio.camera.bean.UpPicBean;

public interface UpPicCallback {

    void onUpDataSuc(UpPicBean payCodeBean,int currentPosition);

    void onUpDataFailed(String err,int currentPosition);
}
