/*
 * Callback pair delivering a PageNameBean on success or an error string on failure.
 */
package app.callback3;

import com.sellalio.camera.bean.PageNameBean;

public interface CloudPagesCallback {
    void getCloudPagesSuc(PageNameBean bean);
    void getCloudPagesFailed(String err);
}
