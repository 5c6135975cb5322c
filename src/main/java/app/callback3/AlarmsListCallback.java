/*
 * Success delivers an AlarmsBean list with a message and refresh flag; errors carry a message, a
 * url and a dialog flag.
 */
package app.callback3;

import com.sellalio.camera.bean.AlarmsBean;

import java.util.List;

public interface AlarmsListCallback {
    void onSucc(List<AlarmsBean> data, String msg, boolean refresh);
    void onError(String msg, String url, boolean showDialog);
}
