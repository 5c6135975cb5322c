package app.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Requests that the app sends to a camera through the SDK's message tunnel
 * (MNJni.RequestWithMsgTunnel), the log tags of the connection paths, and the small state that
 * screens share about them.
 */
public final class CommandTemplates {

    /** Log tag of the device-authorisation and link path. */
    public static final String authKeyTag = "AuthKey";

    /** Log tag of the low-power (sleeping camera) path. */
    public static final String lowModeTag = "LowMode";

    /** The camera's sound-and-light alarm mode; the answer (id 3333) carries params.table.Mode. */
    public static final String alertModeQuery =
            "{\"id\":3333,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"AlertMode\"}}";

    /** Keeps a camera's link up while the app shows it; sent again every few seconds (answer id 1010). */
    public static final String keepaliveCommand =
            "{\"id\":1010,\"method\":\"global.keepAlive\",\"params\":{\"timeout\":30}}";

    /** The keep-alive that the device list's polling sends: the same message. */
    public static final String keepaliveCommandAlt = keepaliveCommand;

    /** Values that one screen leaves for another, e.g. "keySn": the camera the live screen shows. */
    public static final Map<String, String> responseCache = new ConcurrentHashMap<>();

    private CommandTemplates() {
    }
}
