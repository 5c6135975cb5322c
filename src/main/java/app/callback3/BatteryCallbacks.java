/*
 * Holder class whose nested callback delivers an MBatteryBean on success or an error string.
 */
package app.callback3;

import com.sellalio.camera.bean.MBatteryBean;

public class BatteryCallbacks {
    public interface BatteryCallback {
        void onGetBatterySuc(MBatteryBean mBatteryBean);
        void onGetBatteryFailed(String s);
    }

}
