// Stands in for the native camera SDK (MNSDK): the cameras it reaches. A camera is a device and is
// not rebuilt; this keeps a small set of them as state (serial, name, firmware, online or not, a
// memory card or not and its recordings, battery, video password, per-camera settings) and answers the SDK's calls
// from it. It starts with the cameras of the cloud stand-in's seed file (or a default pair with
// the same serials); tests and the start add more with add(), and reset() brings back the start.
// A test may also make a camera give the errors the app checks: offline (online = false), no
// answer (timeout = true), a wrong video password (videoPassword, set and checked by the video
// password requests too), no memory card (tfCard) or one
// to format (cardNeedsFormat). A new camera (unboxed()) waits for its Wi-Fi settings and, once it
// has them, joins and asks the app to bind it; an upgrade runs on the camera to the version of
// the package it downloads.
package MNSDK;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MNCameras {

    /** Error codes of the SDK's JSON answers, as the app reads them. */
    public static final int CODE_BAD_DATA = 403, CODE_NO_CARD = 407, CODE_TIMEOUT = 414, CODE_OFFLINE = 415,
            CODE_WRONG_PASSWORD = 425;

    /**
     * Defaults of each settings family that the Request* calls read and write (family = the call
     * name without "Request"), in the shape of the app's beans in com.dev.config.bean.
     */
    private static final String[][] DEFAULTS = {
            {"AlertModeConfig", "{'AlertEnable':false,'AlertTime':30,'WhiteLightEnable':false,'WhiteLightMode':'Flash',"
                    + "'SirenEnable':false,'SirenInfo':{'SirenSec':10,'Url':'','FileID':'0','FileType':'Default'},"
                    + "'RedBlueLightEnable':false,'RedBlueLightMode':'Flash','AlertCondition':[{'Type':0,'PreAlertTime':0}],"
                    + "'TimeSchedule':[]}"},
            {"AlertModeStateConfig", "{'State':false,'ManualAlert':false,'ForceLightEnable':false,'ForceRedBlueLightEnable':false}"},
            {"AlarmAsossiatedConfig", "{'LightSeconds':10,'PlayCount':1,'LightType':0,'ManualAlert':false,'PoliceLight':false,"
                    + "'WhiteLightFlash':false,'AudioEnable':false,'TimerModel':{'TimeSchedule':[]}}"},
            {"AlarmAudioConfig", "{'AudioName':['Default'],'Index':0}"},
            {"AlarmPlanConfig", "{'AlarmSubType':[],'AlarmType':0,'TimeSchedule':[]}"},
            {"AlarmRecord", "{'RecordMode':1}"},
            {"TFRecordMode", "{'RecordMode':1}"},
            {"AlarmRegionConfig", "{'RegionDirect':0,'Enable':false,'AlarmRegion':[]}"},
            {"AlarmLineConfig", "{'Enable':false,'AlarmLine':[]}"},
            {"AlarmShiftConfig", "{'Enable':false,'Sensitive':3,'AlarmType':0,'AlarmSubType':0}"},
            {"AudioCaptureConfig", "{'Enable':true,'Volume':50,'Mode':0}"},
            {"AudioOutputVolume", "{'AudioOutputVolume':50}"},
            {"BlineDetect", "{'BlineDetect':false,'Sensitive':3}"},
            {"DetectRegionConfig", "{'Enable':false,'RegionType':0,'Region':[]}"},
            {"ExternAlarmConfig", "{'ExternAlarm':false}"},
            {"FaceDetect", "{'FaceDetection':false}"},
            {"FireAlarmConfig", "{'Enable':false,'Sensitivity':3,'Region':[]}"},
            {"HumenShapeBox", "{'HumenShapeBox':false}"},
            {"HumenShapeDetect", "{'HumenShapeDetect':false,'Sensitivity':3}"},
            {"LanguageConfig", "{'Language':'English'}"},
            {"LocalesConfig", "{'DSTEnable':false}"},
            {"MNAlarmCloudRecord", "{'MNAlarmCloudRecord':true,'RecordTime':10}"},
            {"MotionDetect", "{'MotionDetect':true,'Sensitivity':3}"},
            {"MotionTrackConfig", "{'MotionTrack':false}"},
            {"NetLight", "{'NetLight':true}"},
            {"NTPConfig", "{'TimeZone':0}"},
            {"PIRAlarmConfig", "{'PIRAlarm':false}"},
            {"SensorDataConfig", "{'sensorSn':'','points':[]}"},
            {"Sound", "{'SilentMode':false,'VoiceEnable':true}"},
            {"SmartLightControl", "{'ForceLightEnable':false,'Brightness':50,'ForceRedBlueLightEnable':false,'ColorTemp':50}"},
            {"TFRecordChangeConfig", "{'Stream':0}"},
            {"TFRecordPlanConfig", "{'TimeSchedule':[]}"},
            {"VideoEncryptionConfig", "{'Enable':false,'EncType':0,'Hint':''}"},
            {"VideoInOptions", "{'Mirror':false,'Flip':false,'FlipDirect':0,'DayNightColor':0,'VideoMode':0,'Fps':15}"},
            {"WakeAlarmConfig", "{'MNWakeAlarm':false}"},
            {"WorkModel", "{'iModelType':0,'Sensitive':3,'VidRecSpSnds':10,'VidDuration':10,'WeekPlan':" + "[{'SpanCount':0,'DaysSchedule':[]},{'SpanCount':0,'DaysSchedule':[]},{'SpanCount':0,'DaysSchedule':[]},{'SpanCount':0,'DaysSchedule':[]},{'SpanCount':0,'DaysSchedule':[]},{'SpanCount':0,'DaysSchedule':[]},{'SpanCount':0,'DaysSchedule':[]}]}"},
            {"VideoStandard", "{'VideoStandard':'PAL'}"},
            {"DeviceGetCapsConfig", "{'ServiceType':[],'UseType':{'ID':'','Version':''}}"},
    };

    /**
     * Defaults of the configuration tree that RequestWithMsgTunnel's configManager reads and writes;
     * its VideoInOptions are the camera's one set of video options, the same RequestVideoInOptions has.
     */
    private static final String TREE = "{'MotionDetect':[{'Enable':true}],'MNAlarmCloudRecord':[{'Enable':true}],'RemoteDevice':{},"
            + "'VideoAnalyseRuleV2':[{'FaceDetection':[{'Enable':false}],'HumanoidDetection':[{'Enable':false}]}],"
            + "'WorkMode':{'Mode':'Normal'},'ProductDefinition':{'SDcardInit':{'definition':true}}}";

    /** One recording on a memory card. */
    public static final class Recording {
        public final String start, end;
        public final int type;

        Recording(String start, String end, int type) {
            this.start = start;
            this.end = end;
            this.type = type;
        }
    }

    public static final class Camera {
        public final String sn;
        public volatile String name;
        public volatile String firmware = "V1.0.0";
        public volatile boolean online = true;
        public volatile boolean tfCard = true;
        /** The memory card must be formatted before the camera can record on it. */
        public volatile boolean cardNeedsFormat;
        /** The camera takes the request but never answers (the SDK reports a timeout). */
        public volatile boolean timeout;
        public volatile int battery = 100;
        public volatile boolean charging;
        public volatile int channels = 1;
        /** Password of the camera's encrypted video and pictures; empty when they are plain. */
        public volatile String videoPassword = "";
        /** A firmware upgrade was asked for and is under way. */
        public volatile boolean upgrading;
        /** When the last upgrade began (0: none) and the version its package carries (null: no package at its address). */
        volatile long upgradeStarted;
        volatile String upgradeTo;
        /**
         * New or reset: the camera has no network yet and waits for its Wi-Fi settings (a sound
         * wave it hears, its hotspot, its cable); see unboxed().
         */
        public volatile boolean settingUp;
        /** The sound waves it heard while setting up. */
        int wavesHeard;
        /** The memory card's recordings, in the order they were made (see record). */
        public final java.util.List<Recording> recordings = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** Adds a recording to the memory card: "yyyy-MM-dd HH:mm:ss" times, video type 0 plan, 1 alarm. */
        public Recording record(String start, String end, int type) {
            Recording r = new Recording(start, end, type);
            recordings.add(r);
            return r;
        }

        final Map<String, JsonObject> settings = new HashMap<>();
        JsonObject tree = parse(TREE);
        final Map<String, JsonElement> other = new HashMap<>();
        /** The face library: one group and the people in it, each with the ids of their pictures. */
        final JsonArray groups = parse("{'g':[{'groupID':'1','name':'Default'}]}").getAsJsonArray("g");
        final JsonArray persons = new JsonArray();
        private int nextId = 1;

        Camera(String sn, String name) {
            this.sn = sn;
            this.name = name;
        }

        /** The settings of one family and channel as they stand now. */
        public synchronized JsonObject settings(String family, int channel) {
            return settings.computeIfAbsent(family + "#" + channel, k -> {
                for (String[] d : DEFAULTS) if (d[0].equals(family)) return parse(d[1]);
                return new JsonObject();
            });
        }

        /**
         * The state of the upgrade it runs or last ran, as it reports it: its package downloads
         * for UPGRADE_STEP_MS, then installs for as long, then it runs the new version; a package
         * that is not there fails.
         */
        JsonObject upgradeState() {
            long ran = System.currentTimeMillis() - upgradeStarted;
            String state = upgradeStarted == 0 ? "Idle" : ran < UPGRADE_STEP_MS ? "Downloading"
                    : upgradeTo == null ? "Failed" : ran < 2 * UPGRADE_STEP_MS ? "Upgrading" : "Succeeded";
            JsonObject answer = new JsonObject();
            answer.addProperty("State", state);
            answer.addProperty("Progress", "Succeeded".equals(state) ? 100
                    : "Downloading".equals(state) || "Upgrading".equals(state) ? (int) (ran % UPGRADE_STEP_MS * 100 / UPGRADE_STEP_MS) : 0);
            return answer;
        }

        /**
         * A camera setting up that was given its Wi-Fi settings joins the network and, from the
         * SDK's thread, asks the signed-in app to bind it; false when it was not setting up.
         */
        boolean join() {
            if (!settingUp) return false;
            settingUp = false;
            setOnline(sn, true);
            JsonObject request = new JsonObject();
            request.addProperty("deviceSn", sn);
            request.addProperty("bindState", 0);
            MNCallbacks.post("RequestBindListeners", "notifyRequestToBindDevice", request.toString(), request.toString().length());
            return true;
        }

        /** Error answer for a camera that can't be reached now, or null when it can. */
        JsonObject unreachable() {
            if (!online) return error(CODE_OFFLINE);
            return timeout ? error(CODE_TIMEOUT) : null;
        }

        /** Answers one getConfig or setConfig request of a Request* family. */
        synchronized String request(String family, String json) {
            JsonObject failed = unreachable();
            if (failed != null) return failed.toString();
            JsonObject req;
            try {
                req = parse(json);
            } catch (RuntimeException e) {
                return error(CODE_BAD_DATA).toString();
            }
            String method = req.has("method") ? req.get("method").getAsString() : "getConfig";
            JsonObject answer = new JsonObject();
            answer.addProperty("method", method);
            answer.addProperty("result", true);
            answer.addProperty("code", 0);
            JsonElement params = req.get("params");
            if (method.startsWith("set") && "VideoEncryptionConfig".equals(family) && params != null && params.isJsonObject()) {
                // The video password: changing or clearing it by the old one (CheckType 1) needs the right one.
                JsonObject p = params.getAsJsonObject();
                String check = p.has("CheckCode") ? p.get("CheckCode").getAsString() : "";
                if (!videoPassword.isEmpty() && p.has("CheckType") && p.get("CheckType").getAsInt() == 1
                        && !videoPassword.equals(check)) return error(CODE_WRONG_PASSWORD).toString();
                boolean on = p.has("Enable") && p.get("Enable").getAsBoolean();
                videoPassword = on && p.has("Pass") ? p.get("Pass").getAsString() : "";
            }
            if (method.startsWith("set") && "AlertModeConfig".equals(family) && params != null && params.isJsonObject()) {
                // The alert lights are set as {"WhiteLight":{"Enable":..,"LightMode":..}} and read
                // back as WhiteLightEnable / WhiteLightMode (the same for RedBlueLight).
                params = params.deepCopy();
                for (String light : new String[]{"WhiteLight", "RedBlueLight"}) {
                    JsonElement set = params.getAsJsonObject().remove(light);
                    if (set == null || !set.isJsonObject()) continue;
                    JsonObject value = set.getAsJsonObject();
                    if (value.has("Enable")) params.getAsJsonObject().add(light + "Enable", value.get("Enable"));
                    if (value.has("LightMode")) params.getAsJsonObject().add(light + "Mode", value.get("LightMode"));
                }
            }
            if (method.startsWith("set")) {
                if (params != null && params.isJsonArray()) {
                    JsonArray results = new JsonArray();
                    for (JsonElement p : params.getAsJsonArray()) {
                        int channel = channelOf(p.getAsJsonObject(), 0);
                        merge(settings(family, channel), p.getAsJsonObject());
                        results.add(result(channel, null));
                    }
                    answer.add("params", results);
                } else if (params != null && params.isJsonObject()) {
                    for (int channel : channels(req, channelOf(params.getAsJsonObject(), 0))) {
                        merge(settings(family, channel), params.getAsJsonObject());
                    }
                }
            } else if (req.has("channel")) {
                JsonArray results = new JsonArray();
                for (int channel : channels(req, 0)) results.add(result(channel, settings(family, channel).deepCopy()));
                answer.add("params", results);
            } else {
                answer.add("params", settings(family, 0).deepCopy());
            }
            return answer.toString();
        }

        /** An NVR's channels (Cam_0...) in its RemoteDevice table: each in use, its camera logged in. */
        private void remoteDevices() {
            JsonObject table = tree.getAsJsonObject("RemoteDevice");
            for (int i = 0; channels > 1 && i < channels; i++) {
                if (!table.has("Cam_" + i)) table.add("Cam_" + i, parse("{'Enable':true,'NetLogin':1}"));
            }
        }

        /** Answers one message of RequestWithMsgTunnel (an id, a method and its params). */
        synchronized JsonObject tunnel(JsonObject req) {
            String method = req.has("method") ? req.get("method").getAsString() : "";
            JsonElement params = req.has("params") ? req.get("params") : JsonNull.INSTANCE;
            JsonObject answer = new JsonObject();
            if (req.has("id")) answer.add("id", req.get("id"));
            answer.addProperty("result", true);
            switch (method) {
                case "system.multicall": {
                    JsonArray answers = new JsonArray();
                    for (JsonElement e : params.getAsJsonArray()) answers.add(tunnel(e.getAsJsonObject()));
                    answer.add("params", answers);
                    break;
                }
                case "configManager.getConfig": {
                    if ("RemoteDevice".equals(params.getAsJsonObject().get("name").getAsString())) remoteDevices();
                    JsonElement value = path(params.getAsJsonObject().get("name").getAsString(), null);
                    if (value == null) return failed(answer);
                    JsonObject table = new JsonObject();
                    table.add("table", value.deepCopy());
                    answer.add("params", table);
                    break;
                }
                case "configManager.setConfig":
                    path(params.getAsJsonObject().get("name").getAsString(), params.getAsJsonObject().get("table"));
                    break;
                case "configManager.restore":
                    tree = parse(TREE);
                    settings.clear();
                    break;
                case "magicBox.getProductDefinition": {
                    JsonElement value = path("ProductDefinition." + params.getAsJsonObject().get("name").getAsString(), null);
                    if (value == null) return failed(answer);
                    answer.add("params", value.deepCopy());
                    break;
                }
                case "storage.getDeviceNames":
                    answer.add("params", tfCard ? parse("{'n':['sd0']}").get("n") : JsonNull.INSTANCE);
                    break;
                case "storage.getDevice":
                    if (!tfCard) return failed(answer);
                    answer.addProperty("result", 1);
                    break;
                case "devStorage.getDeviceInfo":
                    if (!tfCard) return failed(answer);
                    answer.add("params", parse("{'device':{'Name':'sd0','Media':'SD','BUS':'SDIO','State':'"
                            + (cardNeedsFormat ? "Error" : "Running") + "','Capacity':" + CARD_BYTES
                            + ",'Partitions':[{'Name':'sd0p1','FileSystem':'zlfs','MountOn':'/mnt/sd','Start':0,'Total':"
                            + CARD_BYTES + "}]}}"));
                    break;
                case "workDirectory.getFreeSpace":
                    if (!tfCard) return failed(answer);
                    answer.add("params", parse("{'Total':" + CARD_BYTES + ",'freeSpace':" + CARD_BYTES / 2 + "}"));
                    break;
                case "devStorage.formatPatition":
                    if (!tfCard) return failed(answer);
                    cardNeedsFormat = false;
                    break;
                case "magicBox.reboot":
                    break;
                case "upgrader.getState":
                    answer.add("params", upgradeState());
                    break;
                default: {
                    // Any other pair of calls: what set<Name> stores, get<Name> answers.
                    String name = method.substring(method.lastIndexOf('.') + 1);
                    if (name.startsWith("set")) {
                        other.put(name.substring(3), params.deepCopy());
                    } else if (name.startsWith("get") && other.containsKey(name.substring(3))) {
                        answer.add("params", other.get(name.substring(3)).deepCopy());
                    }
                }
            }
            return answer;
        }

        /** Answers one face-library request (MNSessionCtrlType) with {"code":0,...}; code 1 when not found. */
        synchronized JsonObject faces(MNJni.MNSessionCtrlType.a type, JsonObject params) {
            JsonObject answer = parse("{'code':0}");
            JsonObject person = null;
            for (JsonElement p : persons) {
                if (params.has("personID") && p.getAsJsonObject().get("personID").equals(params.get("personID"))) {
                    person = p.getAsJsonObject();
                }
            }
            switch (type) {
                case MNSCT_FACE_GROUP_GET:
                    answer.add("group", groups.deepCopy());
                    break;
                case MNSCT_FACE_PERSON_GET_GROUP: {
                    JsonArray found = new JsonArray();
                    for (JsonElement p : persons) {
                        if (p.getAsJsonObject().get("groupID").equals(params.get("groupID"))) found.add(p.deepCopy());
                    }
                    answer.add("person", found);
                    break;
                }
                case MNSCT_FACE_PERSON_GET:
                    if (person == null) return parse("{'code':1}");
                    JsonArray one = new JsonArray();
                    one.add(person.deepCopy());
                    answer.add("person", one);
                    break;
                case MNSCT_FACE_PERSON_ADD: {
                    JsonObject added = params.getAsJsonObject("person").deepCopy();
                    added.add("personID", text(String.valueOf(nextId++)));
                    added.add("groupID", params.get("groupID"));
                    added.add("images", new JsonArray());
                    persons.add(added);
                    answer.add("personID", added.get("personID"));
                    break;
                }
                case MNSCT_FACE_PERSON_MODIFY:
                    if (person == null) return parse("{'code':1}");
                    person.add("name", params.get("name"));
                    break;
                case MNSCT_FACE_PERSON_DELETE:
                    if (person == null) return parse("{'code':1}");
                    persons.remove(person);
                    break;
                case MNSCT_FACE_PERSON_DELETE_PIC:
                    for (JsonElement p : persons) {
                        JsonArray images = p.getAsJsonObject().getAsJsonArray("images");
                        for (int i = images.size() - 1; i >= 0; i--) {
                            if (images.get(i).getAsJsonObject().get("imageID").equals(params.get("imageID"))) images.remove(i);
                        }
                    }
                    break;
                default:
                    answer.add("record", new JsonArray());
            }
            return answer;
        }

        /** Reads (value == null) or writes the node at a path such as "VideoInOptions[0].Mirror". */
        private JsonElement path(String name, JsonElement value) {
            // The tree's VideoInOptions[i] is the very object of settings("VideoInOptions", i), and
            // one written whole takes its place there: one state for both requests.
            JsonArray videoIn = new JsonArray();
            for (int i = 0; i < Math.max(1, channels); i++) videoIn.add(settings("VideoInOptions", i));
            tree.add("VideoInOptions", videoIn);
            JsonElement node = walk(name, value);
            JsonElement written = tree.get("VideoInOptions");
            for (int i = 0; written != null && written.isJsonArray() && i < written.getAsJsonArray().size(); i++) {
                JsonElement options = written.getAsJsonArray().get(i);
                if (options.isJsonObject()) settings.put("VideoInOptions#" + i, options.getAsJsonObject());
            }
            return node;
        }

        private JsonElement walk(String name, JsonElement value) {
            JsonElement node = tree;
            String[] parts = name.split("\\.");
            for (int i = 0; i < parts.length; i++) {
                String key = parts[i];
                int index = -1;
                if (key.endsWith("]")) {
                    index = Integer.parseInt(key.substring(key.indexOf('[') + 1, key.length() - 1));
                    key = key.substring(0, key.indexOf('['));
                }
                boolean last = i == parts.length - 1;
                JsonObject parent = node.getAsJsonObject();
                if (index < 0) {
                    if (last && value != null) parent.add(key, value.deepCopy());
                    else if (!parent.has(key) && value != null) parent.add(key, new JsonObject());
                    node = parent.get(key);
                } else {
                    if (!parent.has(key) && value != null) parent.add(key, new JsonArray());
                    JsonArray array = parent.has(key) ? parent.getAsJsonArray(key) : null;
                    if (array == null) return null;
                    while (value != null && array.size() <= index) array.add(new JsonObject());
                    if (array.size() <= index) return null;
                    if (last && value != null) array.set(index, value.deepCopy());
                    node = array.get(index);
                }
                if (node == null) return null;
            }
            return node;
        }
    }

    static final long CARD_BYTES = 32L * 1024 * 1024 * 1024;
    /** How long an upgrade's download takes, and then its install. */
    static final long UPGRADE_STEP_MS = 2000;

    private static final Map<String, Camera> cameras = new LinkedHashMap<>();

    static {
        reset();
    }

    /**
     * Brings back the starting set: the devices of the cloud stand-in's seed file when one is given
     * (-Dcloudstub.seed, the same cameras the cloud lists), else one camera on line with a memory
     * card and one off line.
     */
    public static synchronized void reset() {
        cameras.clear();
        String seed = System.getProperty("cloudstub.seed");
        if (seed != null && !seed.isEmpty()) {
            try (java.io.Reader in = java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get(seed))) {
                for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("devices")) {
                    JsonObject d = e.getAsJsonObject();
                    Camera camera = add(d.get("sn").getAsString(), d.has("dev_name") ? d.get("dev_name").getAsString() : "");
                    camera.online = !d.has("online") || d.get("online").getAsInt() != 0;
                }
                return;
            } catch (java.io.IOException | RuntimeException e) {
                cameras.clear();
            }
        }
        add("DEMOCAM00001", "Front door").firmware = "V2.1.3";
        Camera garden = add("DEMOCAM00002", "Garden");
        garden.online = false;
        garden.tfCard = false;
    }

    /** Adds a camera (or gives back the one with this serial). */
    public static synchronized Camera add(String sn, String name) {
        return cameras.computeIfAbsent(sn, k -> new Camera(sn, name));
    }

    /**
     * Adds a camera fresh from its box (or reset): off line, setting up, and listening for the
     * sound wave of its Wi-Fi settings from the phone's speaker.
     */
    public static Camera unboxed(String sn, String name) {
        Camera camera = add(sn, name);
        camera.online = false;
        camera.wavesHeard = 0;
        camera.settingUp = true;
        Ear.listen();
        return camera;
    }

    public static synchronized Camera get(String sn) {
        return sn == null ? null : cameras.get(sn);
    }

    /**
     * The picture a camera uploads to the cloud with an alarm: encrypted with its video password
     * when it has one; plain from a camera this stand-in does not reach.
     */
    public static byte[] alarmPicture(String sn) {
        Camera camera = get(sn);
        return camera == null || camera.videoPassword.isEmpty() ? MNJni.PICTURE.clone() : MNJni.cipher(MNJni.PICTURE, camera.videoPassword);
    }

    public static synchronized Collection<Camera> all() {
        return new ArrayList<>(cameras.values());
    }

    /** Brings a camera on or off line and tells the app, as the SDK does when a camera wakes. */
    public static void setOnline(String sn, boolean online) {
        Camera camera = get(sn);
        if (camera == null) return;
        camera.online = online;
        if (online) MNJni.devOnlinehashMap.add(sn);
        else MNJni.devOnlinehashMap.remove(sn);
        JsonObject message = new JsonObject();
        message.addProperty("deviceSn", sn);
        message.addProperty("online", online ? 1 : 0);
        MNCallbacks.post("DeviceListeners", "notifyDevOnline", message.toString(), online ? 1 : 0);
    }

    /**
     * The microphones of the cameras setting up. The phone's speaker here is Robolectric's
     * AudioTrack, which hands the PCM the app writes to its listeners: a sound wave (a start tone,
     * one tone per hex digit, an end tone, 50 ms each, at 4000 + 150 i Hz) is a camera's Wi-Fi
     * settings, then its user; a camera that heard both joins.
     */
    static final class Ear implements java.lang.reflect.InvocationHandler {
        private static final Object LISTENER;

        static {
            Object listener = null;
            try {
                Class<?> type = Class.forName("org.robolectric.shadows.ShadowAudioTrack$OnAudioDataWrittenListener");
                listener = java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Ear());
            } catch (ClassNotFoundException e) {
                // No speaker to hear.
            }
            LISTENER = listener;
        }

        /** Listens to the phone's speaker (again: Robolectric forgets its listeners after each test). */
        static void listen() {
            if (LISTENER == null) return;
            try {
                Class<?> track = Class.forName("org.robolectric.shadows.ShadowAudioTrack");
                track.getMethod("removeAudioDataListener", LISTENER.getClass().getInterfaces()[0]).invoke(null, LISTENER);
                track.getMethod("addAudioDataListener", LISTENER.getClass().getInterfaces()[0]).invoke(null, LISTENER);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("onAudioDataWritten")) hear((byte[]) args[1], args[2] == null ? 44100 : ((android.media.AudioFormat) args[2]).getSampleRate());
            return null;
        }

        /** One write of 16-bit PCM: a whole sound wave when it opens with the start tone and closes with the end tone. */
        private static synchronized void hear(byte[] pcm, int rate) {
            java.nio.ShortBuffer samples = java.nio.ByteBuffer.wrap(pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            int block = rate / 20, blocks = samples.remaining() / block;
            if (blocks < 3 || tone(samples, 0, block, rate) != 16 || tone(samples, (blocks - 1) * block, block, rate) != 17) return;
            for (Camera camera : all()) {
                if (camera.settingUp && ++camera.wavesHeard == 2) camera.join();
            }
        }

        /** The loudest of the wave's 23 tones in one block (Goertzel). */
        private static int tone(java.nio.ShortBuffer samples, int from, int length, int rate) {
            int loudest = -1;
            double most = 0;
            for (int i = 0; i < 23; i++) {
                double c = 2 * Math.cos(2 * Math.PI * (4000 + 150 * i) / rate), s1 = 0, s2 = 0;
                for (int k = 0; k < length; k++) {
                    double s = samples.get(from + k) + c * s1 - s2;
                    s2 = s1;
                    s1 = s;
                }
                double power = s1 * s1 + s2 * s2 - c * s1 * s2;
                if (power > most) {
                    most = power;
                    loudest = i;
                }
            }
            return loudest;
        }
    }

    /** Waits until every callback the SDK has queued has reached the app. */
    public static void awaitCallbacks() {
        MNCallbacks.await();
    }

    static JsonObject error(int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        answer.addProperty("code", code);
        return answer;
    }

    private static JsonObject failed(JsonObject answer) {
        answer.addProperty("result", false);
        return answer;
    }

    private static JsonObject result(int channel, JsonElement params) {
        JsonObject result = new JsonObject();
        result.addProperty("channel", channel);
        result.addProperty("result", true);
        if (params != null) result.add("params", params);
        return result;
    }

    private static int channelOf(JsonObject params, int otherwise) {
        JsonElement channel = params.get("channel");
        return channel != null && channel.isJsonPrimitive() ? channel.getAsInt() : otherwise;
    }

    /** The channels a request names ("channel": [0, 1] or 0), else the one given. */
    private static int[] channels(JsonObject req, int otherwise) {
        JsonElement channel = req.get("channel");
        if (channel == null || channel.isJsonNull()) return new int[]{otherwise};
        if (channel.isJsonPrimitive()) return new int[]{channel.getAsInt()};
        JsonArray array = channel.getAsJsonArray();
        int[] channels = new int[array.size()];
        for (int i = 0; i < channels.length; i++) channels[i] = array.get(i).getAsInt();
        return channels;
    }

    /** Deep merge: objects merge key by key, anything else is replaced. */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value == null ? "" : value);
    }

    private MNCameras() {
    }
}
