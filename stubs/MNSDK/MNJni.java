// Stands in for the native camera SDK (MNSDK.MNJni, a JNI library that signs in to the vendor's
// relay servers, links to each camera and carries its video, pictures and settings). A camera is a
// device and is not rebuilt: this answers the app's calls from the cameras MNCameras keeps, and
// calls the app back (MNCallbacks) the way the native library does. Only the members the app calls.
package MNSDK;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers the app's SDK calls from the cameras that MNCameras holds, and reports asynchronous
 * results by posting named listener methods through MNCallbacks. Settings and state queries pass
 * JSON to the camera and return its answer or an error object, while sign-in and links are kept
 * only as a flag and a map keyed by serial. Tasks are keyed by handles from a rising counter:
 * PrepareTask creates one, and the Config methods set its camera, channel, stream and playback
 * spans. StartTask then marks it connecting and, unless the camera is offline or silent, running,
 * after a password check for live views and playbacks. Running tasks get frames from one shared
 * daemon scheduler every FRAME_MS, and any file a task records grows with each frame. Playbacks
 * walk their sorted spans until their end or PLAYBACK_FRAMES frames, and DestroyTask cancels the
 * schedule and drops the handle.
 */
public class MNJni {

    public static class MNTaskStatusCode {
        public enum Status { MNTS_UNINITIALIZED, MNTS_READY, MNTS_CONNECTING, MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_CANCELING, MNTS_DESTROYED, MNTS_DEVICE_OFFLINE, MNTS_CONNECT_FAILED }
        public enum TaskStatus { MNTS_UNINITIALIZED, MNTS_READY, MNTS_CONNECTING, MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_CANCELING, MNTS_DESTROYED, MNTS_DEVICE_OFFLINE, MNTS_CONNECT_FAILED }
        public enum Value { MNTS_UNINITIALIZED, MNTS_READY, MNTS_CONNECTING, MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_CANCELING, MNTS_DESTROYED, MNTS_DEVICE_OFFLINE, MNTS_CONNECT_FAILED }
        public enum Code { MNTS_UNINITIALIZED, MNTS_READY, MNTS_CONNECTING, MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_CANCELING, MNTS_DESTROYED, MNTS_DEVICE_OFFLINE, MNTS_CONNECT_FAILED }
        public enum StatusType { MNTS_UNINITIALIZED, MNTS_READY, MNTS_CONNECTING, MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_CANCELING, MNTS_DESTROYED, MNTS_DEVICE_OFFLINE, MNTS_CONNECT_FAILED }
        public enum a { MNTS_UNINITIALIZED, MNTS_READY, MNTS_CONNECTING, MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_CANCELING, MNTS_DESTROYED, MNTS_DEVICE_OFFLINE, MNTS_CONNECT_FAILED }
    }

    public static class MNDeviceLinkStatusCode {
        public enum a { MNP2P_SESSION_STATUS_UNEXIST, MNP2P_SESSION_STATUS_LINKING, MNP2P_SESSION_STATUS_LINKED, MNP2P_SESSION_STATUS_FAILED }
        public enum Status { MNP2P_SESSION_STATUS_UNEXIST, MNP2P_SESSION_STATUS_LINKING, MNP2P_SESSION_STATUS_LINKED, MNP2P_SESSION_STATUS_FAILED }
        public enum LinkStatus { MNP2P_SESSION_STATUS_UNEXIST, MNP2P_SESSION_STATUS_LINKING, MNP2P_SESSION_STATUS_LINKED, MNP2P_SESSION_STATUS_FAILED }
        public enum SessionStatus { MNP2P_SESSION_STATUS_UNEXIST, MNP2P_SESSION_STATUS_LINKING, MNP2P_SESSION_STATUS_LINKED, MNP2P_SESSION_STATUS_FAILED }
        public enum Value { MNP2P_SESSION_STATUS_UNEXIST, MNP2P_SESSION_STATUS_LINKING, MNP2P_SESSION_STATUS_LINKED, MNP2P_SESSION_STATUS_FAILED }
    }

    public static class MNTaskType {
        public enum Type { MTT_P2P_REALPLAY, MTT_P2P_SD_PLAYBACK, MTT_P2P_VOICE_TALK, MTT_CLOUD_ALARM }
        public enum Value { MTT_P2P_REALPLAY, MTT_P2P_SD_PLAYBACK, MTT_P2P_VOICE_TALK, MTT_CLOUD_ALARM }
        public enum Kind { MTT_P2P_REALPLAY, MTT_P2P_SD_PLAYBACK, MTT_P2P_VOICE_TALK, MTT_CLOUD_ALARM }

        final int value;

        public MNTaskType(int value) {
            this.value = value;
        }
    }

    public static class MNOutputDataType {
        public enum Type { MODT_FFMPEG_YUV420 }
        public enum Value { MODT_FFMPEG_YUV420 }
        public enum Kind { MODT_FFMPEG_YUV420 }

        final int value;

        public MNOutputDataType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class MNCloudTaskType {
        public enum Type { MCTT_PLAY, MCTT_DOWNLOAD }
        public enum Value { MCTT_PLAY, MCTT_DOWNLOAD }

        final int value;

        public MNCloudTaskType(int value) {
            this.value = value;
        }
    }

    public static class MNSessionCtrlType {
        public enum Type { MNSCT_REAL_PLAY, MNSCT_QUERY_SD_CARD, MNSCT_YT, MNSCT_FACE_GROUP_GET, MNSCT_FACE_PERSON_GET_GROUP, MNSCT_FACE_PERSON_GET, MNSCT_FACE_PERSON_ADD, MNSCT_FACE_PERSON_MODIFY, MNSCT_FACE_PERSON_DELETE, MNSCT_FACE_PERSON_DELETE_PIC, MNSCT_FACE_PERSON_SEARCH }
        public enum a { MNSCT_REAL_PLAY, MNSCT_QUERY_SD_CARD, MNSCT_YT, MNSCT_FACE_GROUP_GET, MNSCT_FACE_PERSON_GET_GROUP, MNSCT_FACE_PERSON_GET, MNSCT_FACE_PERSON_ADD, MNSCT_FACE_PERSON_MODIFY, MNSCT_FACE_PERSON_DELETE, MNSCT_FACE_PERSON_DELETE_PIC, MNSCT_FACE_PERSON_SEARCH }

        final int value;

        public MNSessionCtrlType(int value) {
            this.value = value;
        }
    }

    public static class MNPlayRateType {
        public enum RateType { MPRT_SLOW, MPRT_NORMAL, MPRT_FAST }
        public enum Value { MPRT_SLOW, MPRT_NORMAL, MPRT_FAST }

        final int value;

        public MNPlayRateType(int value) {
            this.value = value;
        }
    }

    /** Addresses of the relay servers (ETS for messages, IDM for sign-in) and how a camera links. */
    public static class MNServerInfo {
        public String EtsIP;
        public String IdmIP;
        public String EtsDomain;
        public String IdmDomain;
        public String tsIP;
        public int tsPort;
        public int EtsPort;
        public int IdmPort;
        public int LocalPort;
        public int P2pType;
    }

    /** One piece of a 24-hour cloud recording: where it is and the time it covers. */
    public static class MN24CloudRecordInfo {
        public final String url;
        public final String startTime;
        public final String endTime;

        public MN24CloudRecordInfo(String url, String startTime, String endTime) {
            this.url = url;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /** Serials of cameras that came on line since the app last looked (the app takes them out). */
    public static final Set<String> devOnlinehashMap = ConcurrentHashMap.newKeySet();

    private static final int OK = 0, FAILED = -1;
    private static final int FRAME_WIDTH = 64, FRAME_HEIGHT = 36, FRAME_MS = 200;
    /** Frames a playback (memory card or cloud) lasts before it stops. */
    private static final int PLAYBACK_FRAMES = 25;
    /** A small solid picture, as a camera's snapshot (JPEG, 32 x 18). */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDABsSFBcUERsXFhceHBsgKEMrKCUlKFI6PjBDYVVmZF9VXVxreJmCa3GRc1xdhbaHkZ6jrK2sZ4C8yrunyJmorKX/"
            + "2wBDARweHigjKE4rK06lbl1upaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaX/wAARCAASACADASIAAhEBAxEB/8QA"
            + "HwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkK"
            + "FhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXG"
            + "x8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAEC"
            + "AxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOE"
            + "hYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwCrRRRXYcwU"
            + "UUUAFFFFABRRRQB//9k=");

    private static final byte[] ENCRYPTED = "MNENC1".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "MNSDK-stream");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicLong nextHandle = new AtomicLong(0x5000);
    private static final Map<Long, Task> tasks = new ConcurrentHashMap<>();
    private static final Map<String, Integer> links = new ConcurrentHashMap<>();
    private static final Map<Long, String> recordings = new ConcurrentHashMap<>();
    private static volatile boolean signedIn;
    private static volatile String domain = "";

    /** A live view, playback, download or voice talk the app prepared. */
    private static final class Task {
        final long handle;
        final int type;
        final long userData;
        String sn = "";
        int channel;
        boolean download;
        String password = "";
        volatile int status = MNTaskStatusCode.Status.MNTS_READY.ordinal();
        int frames;
        ScheduledFuture<?> stream;
        /** The stream asked for: 0 the main one, else the sub stream (half the size). */
        volatile int quality;
        /**
         * A playback's recordings ([start, end] millis, earliest first; null for a live view or an
         * alarm clip), the recording time its next frame shows (-1: none left) and where it ends.
         */
        List<long[]> spans;
        volatile long at = -1, until;

        Task(long handle, int type, long userData) {
            this.handle = handle;
            this.type = type;
            this.userData = userData;
        }

        boolean playback() {
            return type == MNTaskType.Type.MTT_P2P_SD_PLAYBACK.ordinal() || type == MNTaskType.Type.MTT_CLOUD_ALARM.ordinal();
        }

        boolean fromCloud() {
            return type == MNTaskType.Type.MTT_CLOUD_ALARM.ordinal();
        }
    }

    // ---- the SDK itself and signing in ----

    public static void Init() {
    }

    public static void UnInit() {
        for (Long handle : tasks.keySet()) DestroyTask(handle);
        links.clear();
        signedIn = false;
    }

    public static void SetPrintLogEnable(int enable) {
    }

    public static void SdkSetLogPath(String path) {
    }

    public static String SdkReadLogData() {
        return "";
    }

    public static void SetPEMPath(String path) {
    }

    public static void SetSocketMode(int mode) {
    }

    public static String GetVersion() {
        return "MNSDK stand-in 1.0";
    }

    /** Signs in to the relay servers; the app hears the result through IdmLoginListeners. */
    public static void Login(String userId, String token, String country, String code) {
        signedIn = userId != null && !userId.isEmpty() && token != null && !token.isEmpty();
        domain = country == null ? "" : country;
        MNCallbacks.post("IdmLoginListeners", "notifyLoginStatus", signedIn ? 1 : 0);
    }

    public static void Logout() {
        signedIn = false;
        links.clear();
    }

    public static int GetP2pConnectionStatus() {
        return signedIn ? 1 : 0;
    }

    public static int GetEtsConnectionStatus() {
        return signedIn ? 1 : 0;
    }

    public static String GetServerIP(String name) {
        return "127.0.0.1";
    }

    public static MNServerInfo GetAppServerInfo(MNServerInfo info) {
        info.EtsIP = info.IdmIP = "127.0.0.1";
        info.EtsDomain = "ets." + domain;
        info.IdmDomain = "idm." + domain;
        info.tsIP = "127.0.0.1";
        info.EtsPort = info.IdmPort = info.tsPort = 443;
        return info;
    }

    public static MNServerInfo GetDeviceServerInfo(String sn, MNServerInfo info) {
        GetAppServerInfo(info);
        MNCameras.Camera camera = MNCameras.get(sn);
        info.LocalPort = camera != null && camera.online ? 34567 : 0;
        info.P2pType = GetDeviceLinkStatus(sn) == MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_LINKED.ordinal() ? 1 : 0;
        return info;
    }

    /** Tells a wired camera the servers' domain: one setting up joins with it. */
    public static void SendRedirectDomainMSG(String sn) {
        MNCameras.Camera camera = MNCameras.get(sn);
        if (camera != null) camera.join();
    }

    // ---- links to cameras ----

    /** Links to a camera at once: linked when it is on line and answers, else failed. */
    public static int LinkToDevice(String sn, boolean shared) {
        MNCameras.Camera camera = MNCameras.get(sn);
        boolean linked = camera != null && camera.unreachable() == null;
        links.put(sn, (linked ? MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_LINKED
                : MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_FAILED).ordinal());
        return linked ? OK : FAILED;
    }

    public static int GetDeviceLinkStatus(String sn) {
        Integer status = sn == null ? null : links.get(sn);
        return status != null ? status : MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_UNEXIST.ordinal();
    }

    public static void DestroyLink(String sn) {
        if (sn != null) links.remove(sn);
    }

    public static void SetDeviceVersionType(String sn, boolean newVersion) {
    }

    public static void SetDeviceSupportAbility(String sn, String abilities) {
    }

    // ---- settings: JSON requests answered from each camera's settings ----

    /** Sends a JSON message to a camera; the answer comes back through EtsTunnelListeners. */
    public static int RequestWithMsgTunnel(String sn, String json) {
        MNCameras.Camera camera = MNCameras.get(sn);
        if (camera == null || camera.unreachable() != null) return FAILED;
        JsonObject answer;
        try {
            answer = camera.tunnel(MNCameras.parse(json));
        } catch (RuntimeException e) {
            return FAILED;
        }
        MNCallbacks.post("EtsTunnelListeners", "notifyEtsTunnel", sn, answer.toString(), 0);
        return OK;
    }

    private static String request(String family, String sn, String json) {
        MNCameras.Camera camera = MNCameras.get(sn);
        return camera == null ? MNCameras.error(MNCameras.CODE_OFFLINE).toString() : camera.request(family, json);
    }

    public static String RequestAlertModeConfig(String sn, String json, int timeout) { return request("AlertModeConfig", sn, json); }
    public static String RequestAlertModeStateConfig(String sn, String json, int timeout) { return request("AlertModeStateConfig", sn, json); }
    public static String RequestAlarmAsossiatedConfig(String sn, String json, int timeout) { return request("AlarmAsossiatedConfig", sn, json); }
    public static String RequestAlarmAudioConfig(String sn, String json, int timeout) { return request("AlarmAudioConfig", sn, json); }
    public static String RequestAlarmLineConfig(String sn, String json, int timeout) { return request("AlarmLineConfig", sn, json); }
    public static String RequestAlarmPlanConfig(String sn, String json, int timeout) { return request("AlarmPlanConfig", sn, json); }
    public static String RequestAlarmRecord(String sn, String json, int timeout) { return request("AlarmRecord", sn, json); }
    public static String RequestAlarmRegionConfig(String sn, String json, int timeout) { return request("AlarmRegionConfig", sn, json); }
    public static String RequesAlarmShiftConfig(String sn, String json, int timeout) { return request("AlarmShiftConfig", sn, json); }
    public static String RequestAudioCaptureConfig(String sn, String json, int timeout) { return request("AudioCaptureConfig", sn, json); }
    public static String RequestAudioOutputVolume(String sn, String json, int timeout) { return request("AudioOutputVolume", sn, json); }
    public static String RequestBlineDetect(String sn, String json, int timeout) { return request("BlineDetect", sn, json); }
    public static String RequestDetectRegionConfig(String sn, String json, int timeout) { return request("DetectRegionConfig", sn, json); }
    public static String RequestDeviceGetCapsConfig(String sn, String json, int timeout) { return request("DeviceGetCapsConfig", sn, json); }
    public static String RequestExternAlarmConfig(String sn, String json, int timeout) { return request("ExternAlarmConfig", sn, json); }
    public static String RequestFaceDetect(String sn, String json, int timeout) { return request("FaceDetect", sn, json); }
    public static String RequestFireAlarmConfig(String sn, String json, int timeout) { return request("FireAlarmConfig", sn, json); }
    public static String RequestGetBitmapStateConfig(String sn, String json, int timeout) { return request("GetBitmapStateConfig", sn, json); }
    public static String RequestGraphicsModeConfig(String sn, String json, int timeout) { return request("GraphicsModeConfig", sn, json); }
    public static String RequestHumenShapeBox(String sn, String json, int timeout) { return request("HumenShapeBox", sn, json); }
    public static String RequestHumenShapeDetect(String sn, String json, int timeout) { return request("HumenShapeDetect", sn, json); }
    public static String RequestLanguageConfig(String sn, String json, int timeout) { return request("LanguageConfig", sn, json); }
    public static String RequestLightCompensationConfig(String sn, String json, int timeout) { return request("LightCompensationConfig", sn, json); }
    public static String RequestLocalesConfig(String sn, String json, int timeout) { return request("LocalesConfig", sn, json); }
    public static String RequestLowPowerWorkMode(String sn, String json, int timeout) { return request("LowPowerWorkMode", sn, json); }
    public static String RequestMNAlarmCloudRecord(String sn, String json, int timeout) { return request("MNAlarmCloudRecord", sn, json); }
    public static String RequestMotionDetect(String sn, String json, int timeout) { return request("MotionDetect", sn, json); }
    public static String RequestMotionTrackConfig(String sn, String json, int timeout) { return request("MotionTrackConfig", sn, json); }
    public static String RequestNetLight(String sn, String json, int timeout) { return request("NetLight", sn, json); }
    public static String RequestNTPConfig(String sn, String json, int timeout) { return request("NTPConfig", sn, json); }
    public static String RequestNVRIPCInfo(String sn, String json, int timeout) { return request("NVRIPCInfo", sn, json); }
    public static String RequestPIRAlarmConfig(String sn, String json, int timeout) { return request("PIRAlarmConfig", sn, json); }
    public static String RequestSensorDataConfig(String sn, String json, int timeout) { return request("SensorDataConfig", sn, json); }
    public static String RequestSmartLightControl(String sn, String json, int timeout) { return request("SmartLightControl", sn, json); }
    public static String RequestSound(String sn, String json, int timeout) { return request("Sound", sn, json); }
    public static String RequestTFRecordChangeConfig(String sn, String json, int timeout) { return request("TFRecordChangeConfig", sn, json); }
    public static String RequestTFRecordMode(String sn, String json, int timeout) { return request("TFRecordMode", sn, json); }
    public static String RequestTFRecordPlanConfig(String sn, String json, int timeout) { return request("TFRecordPlanConfig", sn, json); }
    public static String RequestVideoEncryptionConfig(String sn, String json, int timeout) { return request("VideoEncryptionConfig", sn, json); }
    public static String RequestVideoInOptions(String sn, String json, int timeout) { return request("VideoInOptions", sn, json); }
    public static String RequestWakeAlarmConfig(String sn, String json, int timeout) { return request("WakeAlarmConfig", sn, json); }
    public static String RequestWorkModel(String sn, String json, int timeout) { return request("WorkModel", sn, json); }

    /** Answers a state query from the camera itself: {"result":true,"code":0,"params":...}. */
    private static String state(String sn, boolean needsCard, String params) {
        MNCameras.Camera camera = MNCameras.get(sn);
        JsonObject failed = camera == null ? MNCameras.error(MNCameras.CODE_OFFLINE) : camera.unreachable();
        if (failed == null && needsCard && !camera.tfCard) failed = MNCameras.error(MNCameras.CODE_NO_CARD);
        if (failed != null) return failed.toString();
        JsonObject answer = MNCameras.parse("{'result':true,'code':0}");
        answer.add("params", MNCameras.parse("{'p':" + params + "}").get("p"));
        return answer.toString();
    }

    public static String GetDeviceBaseInfo(String sn, int timeout) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c == null) return state(null, false, "{}");
        JsonObject info = MNCameras.parse("{'WifiSignal':-50,'SignalQuality':80,'LinkMode':1,'IpAddr':'127.0.0.1'}");
        info.add("DeviceSn", MNCameras.text(c.sn));
        info.add("DeviceName", MNCameras.text(c.name));
        info.add("WifiId", MNCameras.text(c.name + " WiFi"));
        info.add("GmoduleVer", MNCameras.text(c.firmware));
        info.add("Version", MNCameras.text(c.firmware));
        return state(sn, false, info.toString());
    }

    private static String cardState(String sn) {
        MNCameras.Camera c = MNCameras.get(sn);
        return c != null && c.cardNeedsFormat ? "NeedFormat" : "Normal";
    }

    public static String GetTFSimpleState(String sn, int timeout) {
        return state(sn, true, "{'State':'" + cardState(sn) + "'}");
    }

    public static String GetTFState(String sn, int timeout) {
        return state(sn, true, "[{'Name':'sd0','State':'" + cardState(sn) + "','TotalBytes':" + MNCameras.CARD_BYTES
                + ",'UsedBytes':" + MNCameras.CARD_BYTES / 2 + "}]");
    }

    public static String SetTFStorageFormatting(String sn, String json, int timeout) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c != null && c.tfCard && c.unreachable() == null) c.cardNeedsFormat = false;
        return state(sn, true, "{}");
    }

    public static String GetPowerState(String sn, int timeout) {
        MNCameras.Camera c = MNCameras.get(sn);
        return state(sn, false, c == null ? "[]" : "[{'Percent':" + c.battery + ",'Charging':" + c.charging + "}]");
    }

    public static String GetVideoStandard(String sn, int timeout) {
        return state(sn, false, MNCameras.get(sn) == null ? "{}" : MNCameras.get(sn).settings("VideoStandard", 0).toString());
    }

    public static String GetUpgradeState(String sn, int timeout) {
        MNCameras.Camera c = MNCameras.get(sn);
        return state(sn, false, c == null ? "{}" : c.upgradeState().toString());
    }

    public static String GetNVRIPCInfo(String sn, int timeout) {
        MNCameras.Camera c = MNCameras.get(sn);
        JsonArray channels = new JsonArray();
        for (int i = 0; c != null && i < c.channels; i++) {
            // each channel's camera (the NVR's cameras fill its first channels): answered, named, online
            JsonObject channel = MNCameras.parse("{'channel':" + i + ",'result':true,'msg':'','params':{'linkQuality':100,'onLine':true}}");
            channel.getAsJsonObject("params").add("name", MNCameras.text(c.name + " " + (i + 1)));
            channels.add(channel);
        }
        return state(sn, false, channels.toString());
    }

    /**
     * The camera takes a picture of each of its channels and uploads it to the cloud (the cloud
     * stand-in's CoversArea), encrypted with its video password when it has one; the answer gives
     * where each is kept: an NVR's as imgUrls (one per channel), a single camera's as imgUrl.
     */
    public static String SdkCapturePicture(String sn) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c == null || c.unreachable() != null) return null;
        JsonObject answer = MNCameras.parse("{'result':true,'code':0,'msg':''}");
        answer.add("deviceSn", MNCameras.text(sn));
        JsonArray urls = new JsonArray();
        String single = "";
        byte[] picture = MNCameras.alarmPicture(sn);
        for (int channel = 0; channel < Math.max(1, c.channels); channel++) {
            String url = cloudstub.CoversArea.upload(sn, channel, picture);
            if (c.channels <= 1) {
                single = url == null ? "" : url;
            } else {
                JsonObject each = new JsonObject();
                each.addProperty("channel", channel);
                each.addProperty("url", url == null ? "" : url);
                urls.add(each);
            }
        }
        answer.addProperty("imgUrl", single);
        answer.add("imgUrls", urls);
        return answer.toString();
    }

    /**
     * Lists the memory card's recordings that overlap the span ("yyyy-MM-dd HH:mm:ss" times), earliest
     * first, as {"found":n,"info":[{starttime,endtime,videotype,subtype,index,number}]}. A camera
     * that can't be reached gives null; one without a card lists none.
     */
    public static String QueryMicroSDCardAlarms(String sn, int channel, int type, int flag, String startTime, String endTime) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c == null || c.unreachable() != null) return null;
        java.util.List<MNCameras.Recording> hits = new java.util.ArrayList<>();
        if (c.tfCard) {
            for (MNCameras.Recording r : c.recordings) {
                if (r.end.compareTo(startTime) > 0 && r.start.compareTo(endTime) < 0) hits.add(r);
            }
        }
        hits.sort((a, b) -> a.start.compareTo(b.start));
        JsonArray info = new JsonArray();
        for (MNCameras.Recording r : hits) {
            JsonObject item = new JsonObject();
            item.addProperty("starttime", r.start);
            item.addProperty("endtime", r.end);
            item.addProperty("videotype", r.type);
            item.addProperty("subtype", 0);
            item.addProperty("index", info.size());
            item.addProperty("number", hits.size());
            info.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("found", hits.size());
        answer.add("info", info);
        return answer.toString();
    }

    /**
     * Sends the Wi-Fi settings to the camera whose hotspot the phone is on: a camera setting up
     * takes them and joins; with none there the request fails.
     */
    public static int SendAPRequest(String json) {
        boolean joined = false;
        for (MNCameras.Camera c : MNCameras.all()) joined |= c.join();
        return joined ? OK : FAILED;
    }

    public static void ResponseBindDevice(String sn, String content, int flag) {
    }

    public static int SetDeviceReboot(String sn) {
        MNCameras.Camera c = MNCameras.get(sn);
        return c != null && c.unreachable() == null ? OK : FAILED;
    }

    public static int SetDeviceRestoreWLan(String sn) {
        return SetDeviceReboot(sn);
    }

    public static int FirmwareUpgradeRequest(String sn, String url, long size, String md5) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c == null || c.unreachable() != null) return FAILED;
        // The package the camera downloads: the release the cloud publishes at url, if any.
        String version = cloudstub.FirmwareArea.versionAt(url);
        long started = System.currentTimeMillis();
        c.upgradeTo = version;
        c.upgradeStarted = started;
        c.upgrading = true;
        clock.schedule(() -> {
            if (c.upgradeStarted != started) return;
            c.upgrading = false;
            if (version != null) {
                c.firmware = version;
                cloudstub.FirmwareArea.installed(sn, version);
            }
        }, 2 * MNCameras.UPGRADE_STEP_MS, TimeUnit.MILLISECONDS);
        return OK;
    }

    // ---- face groups on the camera: answers come back through StreamEventListeners ----

    public static void SendFaceAttentionConfig(String sn, MNSessionCtrlType type, String params) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c == null || c.unreachable() != null) return;
        String answer = c.faces(MNSessionCtrlType.a.values()[type.value], MNCameras.parse(params)).toString();
        MNCallbacks.post("StreamEventListeners", "notifyStreamEvent", 0L, 0, type.value, answer, 0);
    }

    // ---- pictures ----

    /** Fetches an alarm picture from the camera; it arrives through PicDownloadListeners. */
    public static int DownloadAlarmPicData(String sn, int channel, String path, String id) {
        MNCameras.Camera c = MNCameras.get(sn);
        if (c == null || c.unreachable() != null) return FAILED;
        byte[] picture = MNCameras.alarmPicture(sn);
        MNCallbacks.post("PicDownloadListeners", "notifyPicDownloadData", sn, channel, picture, picture.length, id);
        return OK;
    }

    public static int DownloadAttendancePicData(String sn, int channel, String imageId, String id) {
        return DownloadAlarmPicData(sn, channel, imageId, id);
    }

    public static void InitDeviceCryptorPassword(String sn, List<String> passwords, boolean encrypted) {
    }

    public static void SetActiveCryptorPassword(String sn, String password) {
    }

    /**
     * Decrypts a camera's encrypted picture into out: its length when the password is right, -2
     * when it is missing or wrong (the app shows the password lock below -1), -1 when the data was
     * never encrypted.
     */
    public static int DidDecryptPicData(String sn, String password, byte[] data, int length, byte[] out) {
        if (length < ENCRYPTED.length || !java.util.Arrays.equals(java.util.Arrays.copyOf(data, ENCRYPTED.length), ENCRYPTED)) return FAILED;
        if (password == null || password.isEmpty()) return -2;
        byte[] plain = xor(java.util.Arrays.copyOfRange(data, ENCRYPTED.length, length), password);
        if (plain.length < 2 || plain[0] != (byte) 0xFF || plain[1] != (byte) 0xD8) return -2;
        System.arraycopy(plain, 0, out, 0, Math.min(plain.length, out.length));
        return plain.length;
    }

    /** The camera's encryption of pictures: a marker, then each byte XORed with the password's bytes. */
    static byte[] cipher(byte[] data, String password) {
        byte[] body = xor(data, password);
        byte[] out = java.util.Arrays.copyOf(ENCRYPTED, ENCRYPTED.length + body.length);
        System.arraycopy(body, 0, out, ENCRYPTED.length, body.length);
        return out;
    }

    private static byte[] xor(byte[] data, String password) {
        byte[] key = password.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) out[i] = (byte) (data[i] ^ key[i % key.length]);
        return out;
    }

    /** Turns a YUV420 frame into a 24-bit BMP (54-byte header, bottom-up rows), as the callers size it. */
    public static void YUV420P2BMP(int width, int height, byte[] yuv, byte[] bmp) {
        int size = width * height * 3;
        java.nio.ByteBuffer out = java.nio.ByteBuffer.wrap(bmp).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 'B').put((byte) 'M').putInt(54 + size).putInt(0).putInt(54)
                .putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24).putInt(0)
                .putInt(size).putInt(0).putInt(0).putInt(0).putInt(0);
        for (int row = height - 1; row >= 0; row--) {
            for (int x = 0; x < width; x++) {
                int y = yuv[row * width + x] & 0xff;
                int u = (yuv[width * height + (row / 2) * (width / 2) + x / 2] & 0xff) - 128;
                int v = (yuv[width * height * 5 / 4 + (row / 2) * (width / 2) + x / 2] & 0xff) - 128;
                out.put(clamp(y + 1.772 * u)).put(clamp(y - 0.344 * u - 0.714 * v)).put(clamp(y + 1.402 * v));
            }
        }
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, (int) value));
    }

    // ---- tasks: live view, playback, downloads, voice talk ----

    public static long PrepareTask(MNTaskType type, long userData) {
        long handle = nextHandle.incrementAndGet();
        tasks.put(handle, new Task(handle, type.value, userData));
        return handle;
    }

    private static int configure(long handle, String sn, int channel) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        task.sn = sn == null ? "" : sn;
        task.channel = channel;
        return OK;
    }

    public static int ConfigRealPlayTask(long handle, String sn, int channel, int stream, int model, boolean talk, MNOutputDataType output) {
        int configured = configure(handle, sn, channel);
        if (configured == OK) tasks.get(handle).quality = stream;
        return configured;
    }

    public static int ConfigVoiceTalkTask(long handle, String sn, int channel, int mode) {
        return configure(handle, sn, channel);
    }

    public static int ConfigCloudAlarmTaskNew(long handle, String sn, String url, int channel, int size, MNOutputDataType output, MNCloudTaskType type) {
        Task task = tasks.get(handle);
        if (task != null) task.download = type.value == MNCloudTaskType.Type.MCTT_DOWNLOAD.ordinal();
        return configure(handle, sn, channel);
    }

    /** Plays (or downloads) the cloud's 24-hour recordings from start to end. */
    public static int Config24HCloudRecordAutoTaskNew(long handle, String sn, MN24CloudRecordInfo[] records, String start, String end, MNOutputDataType output, MNCloudTaskType type) {
        if (ConfigCloudAlarmTaskNew(handle, sn, records.length > 0 ? records[0].url : "", 0, 0, output, type) != OK) return FAILED;
        Task task = tasks.get(handle);
        task.spans = new ArrayList<>();
        for (MN24CloudRecordInfo r : records) task.spans.add(new long[]{millis(r.startTime), millis(r.endTime)});
        task.spans.sort(Comparator.comparingLong(span -> span[0]));
        seek(task, start, end);
        return OK;
    }

    /** Plays the memory card from start to end, in the stream asked for. */
    public static int ConfigPlayBackAutoTask(long handle, String sn, String records, String start, String end, int flag, int channel, int stream, MNOutputDataType output) {
        if (configure(handle, sn, channel) != OK) return FAILED;
        Task task = tasks.get(handle);
        task.quality = stream;
        task.spans = card(sn);
        seek(task, start, end);
        return OK;
    }

    /** Re-times a playback: the camera plays on from the new time, whether the task was paused or had ended. */
    public static int ChangePlayBackAutoPlayTime(long handle, String start, String end, int flag) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        if (!task.fromCloud()) task.spans = card(task.sn);
        if (task.spans == null) return FAILED;
        seek(task, start, end);
        if (task.status == MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) status(task, MNTaskStatusCode.Status.MNTS_RUNNING);
        else if (task.status == MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) run(task);
        return OK;
    }

    /** The memory card's recordings of a camera as [start, end] millis, earliest first; none without a card. */
    private static List<long[]> card(String sn) {
        List<long[]> spans = new ArrayList<>();
        MNCameras.Camera camera = MNCameras.get(sn);
        for (MNCameras.Recording r : camera != null && camera.tfCard ? camera.recordings : new ArrayList<MNCameras.Recording>()) {
            spans.add(new long[]{millis(r.start), millis(r.end)});
        }
        spans.sort(Comparator.comparingLong(span -> span[0]));
        return spans;
    }

    /** Puts a playback at the recording that holds start (or the first after it), to play until end. */
    private static void seek(Task task, String start, String end) {
        long until = millis(end);
        task.until = until < 0 ? Long.MAX_VALUE : until;
        task.at = next(task, Math.max(0, millis(start)));
        task.frames = 0;
    }

    /** The first recorded time at or after time, before the playback's end; -1 when none is left. */
    private static long next(Task task, long time) {
        for (long[] span : task.spans) {
            if (time < span[1]) {
                long at = Math.max(time, span[0]);
                return at < task.until ? at : -1;
            }
        }
        return -1;
    }

    /** A "yyyy-MM-dd HH:mm:ss" local time in millis, -1 when it is not one. */
    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    public static int Change24CloudRecordAutoPlayTime(long handle, String start, String end) {
        return ChangePlayBackAutoPlayTime(handle, start, end, 0);
    }

    /**
     * Downloads memory-card recordings to a file: what their playback from start to end sends; a
     * task of its own reports the progress.
     */
    public static long DownloadPlayBackVideoAuto(String sn, String records, String start, String end, int flag, int channel, int stream, String path) {
        long handle = PrepareTask(new MNTaskType(MNTaskType.Type.MTT_P2P_SD_PLAYBACK.ordinal()), 0);
        ConfigPlayBackAutoTask(handle, sn, records, start, end, flag, channel, stream, null);
        tasks.get(handle).download = true;
        if (write(path, new byte[0])) recordings.put(handle, path);
        StartTask(handle);
        return handle;
    }

    /**
     * Starts a task: it connects, then runs and hands the app a small YUV420 frame every FRAME_MS
     * through VideoProcessorListeners; a playback stops after PLAYBACK_FRAMES frames or at its
     * end, a download after reporting its progress. An offline or silent camera ends it with
     * MNTS_DEVICE_OFFLINE or MNTS_CONNECT_FAILED; an encrypted camera waits for its password.
     */
    public static int StartTask(long handle) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        MNCameras.Camera camera = MNCameras.get(task.sn);
        status(task, MNTaskStatusCode.Status.MNTS_CONNECTING);
        if (!task.fromCloud()) {
            if (camera == null || !camera.online) {
                status(task, MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE);
                return OK;
            }
            if (camera.timeout) {
                status(task, MNTaskStatusCode.Status.MNTS_CONNECT_FAILED);
                return OK;
            }
        }
        if (task.type == MNTaskType.Type.MTT_P2P_VOICE_TALK.ordinal() || task.download) {
            run(task);
        } else {
            decrypt(task, camera);
        }
        return OK;
    }

    /** Checks the video password of an encrypted camera; the app hears it through TransferListeners. */
    private static void decrypt(Task task, MNCameras.Camera camera) {
        boolean encrypted = camera != null && !camera.videoPassword.isEmpty() && !task.fromCloud();
        boolean right = !encrypted || camera.videoPassword.equals(task.password);
        MNCallbacks.post("TransferListeners", "notifyTransfer", task.handle, task.sn, task.channel, (long) task.type,
                task.password, encrypted ? (right ? 1 : 0) : 2);
        if (right) run(task);
    }

    public static int SetTaskCryptorPassword(long handle, String sn, String password) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        task.password = password == null ? "" : password;
        if (task.status == MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal()) decrypt(task, MNCameras.get(task.sn));
        return OK;
    }

    private static synchronized void run(Task task) {
        if (task.stream != null) return;
        status(task, MNTaskStatusCode.Status.MNTS_RUNNING);
        if (task.type == MNTaskType.Type.MTT_P2P_VOICE_TALK.ordinal()) return;
        task.stream = clock.scheduleAtFixedRate(() -> tick(task), FRAME_MS, FRAME_MS, TimeUnit.MILLISECONDS);
    }

    private static void tick(Task task) {
        if (task.status != MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) return;
        if (task.spans == null || task.at >= 0) {
            task.frames++;
            frame(task, task.spans == null ? System.currentTimeMillis() : task.at);
            if (task.spans != null) task.at = next(task, task.at + FRAME_MS);
        }
        boolean ended = task.frames >= PLAYBACK_FRAMES || task.spans != null && task.at < 0;
        float progress = ended ? 100f : task.frames * 100f / PLAYBACK_FRAMES;
        if (task.download || task.playback()) {
            long time = task.download ? task.frames : (long) task.frames * FRAME_MS / 1000;
            MNCallbacks.post("VideoProcessorListeners", "notifyFrameStats", task.handle, time, task.status, progress);
            if (ended) stop(task, MNTaskStatusCode.Status.MNTS_STOPPED);
        }
    }

    /**
     * One YUV420 frame of the picture at time (millis): a blue-grey scene in the size of the stream
     * asked for, with the time stamp the camera burns in (its first four luma bytes, the seconds
     * since 1970). It goes into the task's recording, and to the app unless the task is a download.
     */
    private static void frame(Task task, long time) {
        int width = task.quality == 0 ? FRAME_WIDTH : FRAME_WIDTH / 2, height = task.quality == 0 ? FRAME_HEIGHT : FRAME_HEIGHT / 2;
        int ySize = width * height, cSize = ySize / 4;
        byte[] y = new byte[ySize], u = new byte[cSize], v = new byte[cSize];
        java.util.Arrays.fill(y, (byte) 96);
        java.util.Arrays.fill(u, (byte) 160);
        java.util.Arrays.fill(v, (byte) 112);
        java.nio.ByteBuffer.wrap(y).putInt((int) (time / 1000));
        byte[] yuv = new byte[ySize + 2 * cSize];
        System.arraycopy(y, 0, yuv, 0, ySize);
        System.arraycopy(u, 0, yuv, ySize, cSize);
        System.arraycopy(v, 0, yuv, ySize + cSize, cSize);
        String recording = recordings.get(task.handle);
        if (recording != null) append(recording, yuv);
        if (task.download) return;
        MNCallbacks.post("VideoProcessorListeners", "notifyProcessedFrame", task.handle, 0, task.userData, task.frames == 1 ? 1 : 0,
                yuv, yuv.length, y, u, v, ySize, cSize, cSize, width, height, 1000 / FRAME_MS, 1000 / FRAME_MS,
                task.channel, task.frames, (int) (time / 1000), 0, 1, 0, time, time);
    }

    private static void status(Task task, MNTaskStatusCode.Status status) {
        task.status = status.ordinal();
        MNCallbacks.post("VideoProcessorListeners", "notifyFrameStats", task.handle, 0L, status.ordinal(), 0f);
    }

    private static synchronized void stop(Task task, MNTaskStatusCode.Status status) {
        if (task.stream != null) task.stream.cancel(false);
        task.stream = null;
        status(task, status);
    }

    public static int PauseTask(long handle) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        if (task.status == MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) status(task, MNTaskStatusCode.Status.MNTS_PAUSED);
        return OK;
    }

    public static int ResumeTask(long handle) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        if (task.status == MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) status(task, MNTaskStatusCode.Status.MNTS_RUNNING);
        return OK;
    }

    public static int DestroyTask(long handle) {
        Task task = tasks.remove(handle);
        if (task == null) return FAILED;
        recordings.remove(handle);
        stop(task, MNTaskStatusCode.Status.MNTS_DESTROYED);
        return OK;
    }

    /** The task's type (MNTaskType ordinal), or -1 for a handle that is not a task. */
    public static int GetTaskType(long handle) {
        Task task = tasks.get(handle);
        return task == null ? FAILED : task.type;
    }

    public static String GetTaskDeviceSn(long handle) {
        Task task = tasks.get(handle);
        return task == null ? "" : task.sn;
    }

    /** The task's camera sends the stream asked for from its next frame on. */
    public static int SwitchStreamMode(long handle, int channel, int stream) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        task.quality = stream;
        return OK;
    }

    public static int SwitchPlayRate(long handle, MNPlayRateType rate) {
        return tasks.containsKey(handle) ? OK : FAILED;
    }

    /**
     * Sends a pan-and-tilt command (JSON) of a live task to its camera's head (MNPtzHead); the
     * answer, if any, comes back as a session message (MNSCT_YT) through VideoProcessorListeners.
     */
    public static int SendPtzCtrl(long handle, int channel, String json) {
        Task task = tasks.get(handle);
        if (task == null) return FAILED;
        String answer = MNPtzHead.of(task.sn).command(json);
        if (answer != null) {
            MNCallbacks.post("VideoProcessorListeners", "notifyFrameInfo", handle, channel,
                    MNSessionCtrlType.Type.MNSCT_YT.ordinal(), answer, 0);
        }
        return OK;
    }

    public static int StartVoiceTalk(long handle) {
        Task task = tasks.get(handle);
        return task != null && task.status == MNTaskStatusCode.Status.MNTS_RUNNING.ordinal() ? OK : FAILED;
    }

    public static int StopVoiceTalk(long handle) {
        return tasks.containsKey(handle) ? OK : FAILED;
    }

    // ---- recording a task's video to files ----

    public static int StartRecordVideo(String videoPath, String audioPath, long handle) {
        if (!tasks.containsKey(handle) || !write(videoPath, new byte[0])) return FAILED;
        recordings.put(handle, videoPath);
        return OK;
    }

    /** Ends a recording: the frames recorded so far go into the file given. */
    public static int FinishRecordVideo(String path, long handle) {
        String recorded = recordings.remove(handle);
        if (recorded == null) return FAILED;
        try {
            return write(path, java.nio.file.Files.readAllBytes(new File(recorded).toPath())) ? OK : FAILED;
        } catch (IOException e) {
            return FAILED;
        }
    }

    private static boolean write(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static void append(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(data);
        } catch (IOException ignored) {
            // The recording stops growing, as on a full card.
        }
    }
}
