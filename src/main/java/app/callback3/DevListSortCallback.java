/*
 * Callback pair delivering a DevListSortBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DevListSortBean;

public interface DevListSortCallback {
    void onSuccDevListSortData(DevListSortBean bean);
    void onErrorDevListsData(String msg);
}
