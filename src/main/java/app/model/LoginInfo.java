package app.model;

/**
 * EventBus event: a camera left this account's list (a share given back, a camera deleted); the
 * camera list reloads. Carries the camera's serial and id.
 */
public class LoginInfo {
    public String sn;
    public String deviceId;

    public LoginInfo(String sn, String deviceId) {
        this.sn = sn;
        this.deviceId = deviceId;
    }
}
