package app.model;

/** Posted when a live view closes: the home screen takes that camera's picture as its cover. */
public class CoverPageEvent {

    private String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
