package app.model;

import com.sellalio.camera.bean.ServerMsgBean;

/**
 * Carries a message that the server pushed (e.g. a time-lapse recording that starts) over the
 * event bus to the screens that show the device.
 */
public class ServerMessageHolder {
    private final ServerMsgBean message;

    public ServerMessageHolder(ServerMsgBean message) {
        this.message = message;
    }

    public ServerMsgBean getMessage() {
        return message;
    }
}
