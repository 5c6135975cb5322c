package app.callback3;

import com.sellalio.camera.bean.DevCapacityBean;

/**
 * Hears the device's capacity query. A failure passes the reply when there is one, else null.
 */
public interface DoorWakeListener {
    void OnGetDevCapacitySuc(DevCapacityBean bean);

    void OnGetDevCapacityFailed(DevCapacityBean bean);
}
