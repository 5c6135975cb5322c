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

    /** Values that one screen leaves for another, e.g. "keySn": the camera the live screen shows. */
    public static final Map<String, String> responseCache = new ConcurrentHashMap<>();

    private CommandTemplates() {
    }
}
