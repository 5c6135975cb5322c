/*
 * Callback pair delivering a DomainAreaBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DomainAreaBean;

public interface DomainAreaCallback {
    void onSuccDomainAreaData(DomainAreaBean bean);
    void onErrorDomainArea(String msg);
}
