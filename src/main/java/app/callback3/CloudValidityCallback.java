/*
 * Callback pair carrying a CloudValityBean or an error message, each together with an int
 * position.
 */
package app.callback3;

import com.sellalio.camera.bean.CloudValityBean;

public interface CloudValidityCallback {

    void onSuccCloudVality(CloudValityBean bean, int position);
    void onErrorCloudVality(String msg, int position);
}
