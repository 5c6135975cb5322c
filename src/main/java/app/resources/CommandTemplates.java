package app.resources;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The camera's JSON-RPC messages that screens send through MNJni.RequestWithMsgTunnel, alone or
 * joined with "," into the params of a system.multicall. Each query carries the id under which its
 * answer comes back to the screen's tunnel handler (e.g. 300 for the day/night mode, 3333 for the
 * acousto-optic alarm settings). Also the log tags of the camera link and two small shared maps.
 */
public class CommandTemplates {

    public static final String LOG_TAG = "CommandTemplates";
    /** Log tag of the camera link and its authorisation. */
    public static final String authKeyTag = "AuthKey";
    /** Log tag of low-power (sleeping) cameras. */
    public static final String lowModeTag = "LowMode";

    /** "keySn": the serial of the camera whose live screen is open. */
    public static final Map<String, String> responseCache = new ConcurrentHashMap<>();
    /** Serials of cameras with a wake-up still pending. */
    public static final Set<String> pendingRequests = ConcurrentHashMap.newKeySet();

    /* ---------- picture ---------- */
    public static final String dayNightColorQuery = "{\"id\":300,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\"}}";
    public static final String videoFlipQuery = "{\"id\":410,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\"}}";
    /** Upside down: flip on (411/412 answer the flip, 158 the mirror). */
    public static final String videoFlipSetTable = "{\"id\":412,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\",\"table\":true,\"options\":\"\"}}";
    public static final String videoMirrorSetTable = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":true}}";
    /** Upright: flip and mirror off. */
    public static final String videoFlipSet = "{\"id\":411,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\",\"table\":false,\"options\":\"\"}}";
    public static final String videoMirrorSet = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":false}}";
    public static final String videoStandardQuery = "{\"id\":230,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"VideoStandard\"}}";

    /* ---------- product definitions (what the camera has) ---------- */
    public static final String whiteLightQuery = "{\"id\":612,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"WhiteLight\"}}";
    public static final String plateModeQuery = "{\"id\":616,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SupportPlateMode\"}}";
    public static final String alertModeQuery = "{\"id\":617,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SupportAlertMode\"}}";
    /** Whether the camera has the red and blue police light. */
    public static final String policeLightQuery = "{\"id\":618,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"PoliceLight\"}}";
    public static final String sdcardInitQuery = "{\"id\":3010,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SDcardInit\"}}";

    /* ---------- lights and alarm ---------- */
    /** The acousto-optic alarm: Mode, TimerModel and AlertLink (WhiteLightFlash, PoliceLight, Siren). */
    public static final String acoustoopticQuery = "{\"id\":3333,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"AcoustoopticMode\"}}";
    public static final String acoustoopticSet0 = acoustoopticMode(0);
    public static final String acoustoopticSet1 = acoustoopticMode(1);
    public static final String acoustoopticSet2 = acoustoopticMode(2);
    public static final String acoustoopticSet3 = acoustoopticMode(3);
    public static final String acoustoopticSet4 = acoustoopticMode(4);
    public static final String acoustoopticSet5 = acoustoopticMode(5);
    public static final String netLightQuery = "{\"id\":164,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"NetLight\"}}";

    /* ---------- sound ---------- */
    public static final String audioVolumeQuery = "{\"id\":187,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"AudioOutputVolume\"}}";
    public static final String silentModeQuery = "{\"id\":601,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"Sound.SilentMode\"}}";
    /** Whether the camera speaks when it can't reach its Wi-Fi. */
    public static final String apQuery = "{\"id\":302,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"WirelessStatus.CannotConnectAP.EventHandler.VoiceEnable\"}}";

    /* ---------- time and language ---------- */
    public static final String languageQuery = "{\"id\":153,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"Language\"}}";
    public static final String ntpQuery = "{\"id\":155,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"NTP\"}}";
    /** Daylight saving time: DSTEnable, DSTStart and DSTEnd. */
    public static final String localesQuery = "{\"id\":101,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"Locales\"}}";
    public static final String dstEnableSet = "{\"id\":102,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"Locales.DSTEnable\",\"table\":true}}";
    public static final String dstDisableSet = "{\"id\":102,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"Locales.DSTEnable\",\"table\":false}}";

    /* ---------- motion ---------- */
    public static final String motionEnableSet = "{\"id\":400,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MotionDetect[0].Enable\",\"table\":true,\"options\":\"\"}}";
    public static final String GET_MOTION_PUSH_LEVEL = "{\"id\":501,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"MotionPushLevel\"}}";
    public static final String workModeQuery = "{\"id\":4100,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"WorkMode.Mode\"}}";

    /* ---------- memory card ---------- */
    public static final String deviceNamesQuery = "{\"method\":\"storage.getDeviceNames\",\"params\":null,\"id\":190}";
    /** The recording schedule (Record[0].TimeSection). */
    public static final String recordQuery = "{\"id\":1620,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"Record\"}}";

    /* ---------- the camera itself ---------- */
    public static final String upgradeStateQuery = "{\"id\":192,\"method\":\"upgrader.getState\",\"params\":null}";
    public static final String rebootCommand = "{\"id\":193,\"method\":\"magicBox.reboot\",\"params\":null}";
    /** Back to factory settings. */
    public static final String configRestore = "{\"id\":152,\"method\":\"configManager.restore\",\"params\":{\"names\":[\"All\"],\"options\":null}}";
    /** Keeps the camera's session open (it would sleep or drop the link otherwise). */
    public static final String keepaliveCommand = "{\"id\":194,\"method\":\"global.keepAlive\",\"params\":{\"timeout\":60,\"active\":true}}";
    public static final String keepaliveCommandAlt = keepaliveCommand;

    /** Motion push level: on, with the sensitivity (1 low, 50 middle, 100 high). */
    public static String motionPushLevelJson(int level) {
        return "{\"id\":502,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MotionPushLevel\",\"table\":{\"Enable\":true,\"Sensitivity\":" + level + "}}}";
    }

    private static String acoustoopticMode(int mode) {
        return "{\"id\":3334,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.Mode\",\"table\":" + mode + "}}";
    }
}
