/*
 * Two SensorHistoryBean success paths, for history and for day data, share one error-string
 * callback.
 */
package app.callback3;

import com.sellalio.camera.bean.SensorHistoryBean;

public interface SensorHistoryCallback {

    void onSuccHistory(SensorHistoryBean historyBean);

    void onSuccDayData(SensorHistoryBean historyBean);

    void onErrorHistory(String error);
}
