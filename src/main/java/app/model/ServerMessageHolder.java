package app.model;

import com.sellalio.camera.bean.ServerMsgBean;

/** Carries a message the cloud pushed over the camera SDK's connection to the screens that wait for it. */
public class ServerMessageHolder {

    private final ServerMsgBean message;

    public ServerMessageHolder(ServerMsgBean message) {
        this.message = message;
    }

    public ServerMsgBean getMessage() {
        return message;
    }
}
