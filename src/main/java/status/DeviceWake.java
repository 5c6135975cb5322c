/*
 * A single shared AppController holds the serials registered for waking; addDevice ignores its
 * DevicesBean argument and any null serial, and getSnList returns the live list itself rather than
 * a copy.
 */
package status;

import com.sellalio.camera.base.DevicesBean;

import java.util.concurrent.CopyOnWriteArrayList;

/** The low-power cameras the home list registered for waking, by serial. */
public class DeviceWake {

    public static class AppController {
        private static final AppController INSTANCE = new AppController();
        private final CopyOnWriteArrayList<String> snList = new CopyOnWriteArrayList<>();

        public static AppController getInstance() {
            return INSTANCE;
        }

        public void addDevice(DevicesBean device, String sn) {
            if (sn != null) {
                // addIfAbsent keeps a serial that is registered twice in the list only once.
                snList.addIfAbsent(sn);
            }
        }

        public CopyOnWriteArrayList<String> getSnList() {
            return snList;
        }
    }
}
