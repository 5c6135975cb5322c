/*
 * Delivers Record24AlarmBean results and a completion signal; no error method is declared.
 */
package app.callback3;

import com.sellalio.camera.bean.Record24AlarmBean;

public interface Record24AlarmCallback {
    void onSucc(Record24AlarmBean record24AlarmBean);
    void onComplete();
}
