package event;

/**
 * Posted on the event bus when the logo type of a device changes, so that a screen that shows the
 * device updates its copy of it.
 */
public class LogoTypeChangedEvent {
    private final String deviceId;
    private final int logoType;

    public LogoTypeChangedEvent(String deviceId, int logoType) {
        this.deviceId = deviceId;
        this.logoType = logoType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLogoType() {
        return logoType;
    }
}
