// Stand-in for the vendor cloud: its alarm and system-message endpoints (the alarm cards of the
// signed-in account's cameras, by camera, type and page; read state, top, delete; whether alarms
// exist in a time window; the alarms of a time window with their clips, by type and page, their
// read state, and their delete by id or by camera, window and type; how a doorbell call ended;
// the system notices, their kinds and the notices of a kind, by page; an alarm's picture, as its
// camera uploaded it), answered from the alarms and notices it keeps.
package cloudstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class AlarmsArea implements CloudStub.Area {

    /** One alarm a camera reported. */
    public static final class Alarm {
        public final String id;
        public final String sn;
        public int type;
        public String subType;
        public final long time;
        public String imageUrl = "";
        public String recordUrl = "";
        /** The person a face alarm recognised (what the attendance records list). */
        public String personName = "";
        public boolean read;

        Alarm(String id, String sn, int type, String subType, long time) {
            this.id = id;
            this.sn = sn;
            this.type = type;
            this.subType = subType;
            this.time = time;
        }

        /** The card the cloud files the alarm under: one per camera, type and sub type. */
        String card() {
            return sn + "_" + type + "_" + subType;
        }
    }

    /** One system notice of an account. */
    public static final class Notice {
        public final String id;
        public final String userId;
        public final int type;
        public final int subType;
        public final long time;
        public final String name;
        public final String content;
        public String sn = "";
        /** 0 unread, 1 read (what the list's modify sets). */
        public int status;

        Notice(String id, String userId, int type, int subType, long time, String name, String content) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.subType = subType;
            this.time = time;
            this.name = name;
            this.content = content;
        }
    }

    static final class Alarms {
        final List<Alarm> alarms = new ArrayList<>();
        final Set<String> topCards = new LinkedHashSet<>();
        final List<Notice> notices = new ArrayList<>();
        int next = 1;
    }

    static Alarms alarms(CloudState state) {
        return state.area(Alarms.class, Alarms::new);
    }

    /** A camera reports an alarm (what the camera would upload); returns it. */
    public static Alarm addAlarm(CloudState state, String sn, int type, String subType, long time) {
        Alarms alarms = alarms(state);
        synchronized (alarms) {
            Alarm alarm = new Alarm("A" + alarms.next++, sn, type, subType, time);
            alarms.alarms.add(alarm);
            return alarm;
        }
    }

    /** The cloud sends the account a system notice; returns it. */
    public static Notice addNotice(CloudState state, CloudState.Account to, int type, int subType, long time, String name, String content) {
        Alarms alarms = alarms(state);
        synchronized (alarms) {
            Notice notice = new Notice("N" + alarms.next++, to.userId, type, subType, time, name, content);
            alarms.notices.add(notice);
            return notice;
        }
    }

    /** The alarms the cloud keeps now, in the order they came. */
    public static List<Alarm> alarmsOf(CloudState state) {
        Alarms alarms = alarms(state);
        synchronized (alarms) {
            return new ArrayList<>(alarms.alarms);
        }
    }

    public static List<Notice> noticesOf(CloudState state) {
        Alarms alarms = alarms(state);
        synchronized (alarms) {
            return new ArrayList<>(alarms.notices);
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/alarms/classify/list", this::classifyList);
        stub.on("/api/v3/alarms/classify/update", call -> onCard(call, (alarms, card) -> {
            for (Alarm alarm : alarms.alarms) {
                if (alarm.card().equals(card)) alarm.read = call.intParam("status", 0) == 0;
            }
        }));
        stub.on("/api/v3/alarms/classify/setTop", call -> onCard(call, (alarms, card) -> {
            if (call.intParam("top", 0) == 1) alarms.topCards.add(card);
            else alarms.topCards.remove(card);
        }));
        stub.on("/api/v3/alarms/classify/delete", call -> onCard(call, (alarms, card) -> {
            alarms.alarms.removeIf(alarm -> alarm.card().equals(card));
            alarms.topCards.remove(card);
        }));
        // How a doorbell call ended (RingActivity: alarm type 10, sub type 1 missed, 2 answered, 3 declined).
        stub.on("/api/v3/alarms/type/modify", call -> {
            Set<String> mine = mySns(call);
            for (Alarm alarm : alarmsOf(call.state)) {
                if (alarm.id.equals(call.first("alarmId")) && mine.contains(alarm.sn)) {
                    alarm.type = call.intParam("alarmType", alarm.type);
                    alarm.subType = call.first("subAlarmType");
                    return CloudStub.ok();
                }
            }
            return CloudStub.error(5001, "alarm does not exist");
        });
        stub.on("/api/v3/alarms/list_all", this::listAll);
        stub.on("/api/v3/alarms/delete", this::delete);
        // An alarm opened (LivePlayActivity, LiveNvrPlayActivity): status 1 read, 0 unread.
        stub.on("/api/v3/alarms/status/modify", call -> {
            Set<String> mine = mySns(call);
            for (Alarm alarm : alarmsOf(call.state)) {
                if (alarm.id.equals(call.first("alarmId")) && mine.contains(alarm.sn)) {
                    alarm.read = call.intParam("status", 1) == 1;
                    return CloudStub.ok();
                }
            }
            return CloudStub.error(5001, "alarm does not exist");
        });
        // the picture at an alarm's image_url on this server: what its camera uploaded (MNSDK.MNCameras)
        stub.on("/alarm/{picture}", call -> {
            for (Alarm alarm : alarmsOf(call.state)) {
                if (alarm.imageUrl.endsWith(call.path)) return MNSDK.MNCameras.alarmPicture(alarm.sn);
            }
            return null;
        });
        stub.on("/api/v3/alarms/exist", this::exist);
        stub.on("/api/v3/alarms/day/exist", this::dayExist);
        stub.on("/api/v3/alarms/playback/day/exist", this::dayExist);
        stub.on("/api/v3/notice/list", this::noticeList);
        stub.on("/api/v3/system_notice/type_list", this::noticeTypes);
        stub.on("/api/v3/system_notice/list", this::noticesOfKind);
        stub.on("/api/v3/notice/get", call -> {
            Notice notice = notice(call, call.param("id"));
            if (notice == null) return CloudStub.error(5001, "notice does not exist");
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", entry(call.state, notice));
            return answer;
        });
        stub.on("/api/v3/system_notice/modify", call -> {
            CloudState.Account me = call.user();
            Alarms alarms = alarms(call.state);
            synchronized (alarms) {
                for (JsonElement id : call.json().getAsJsonArray("ids")) {
                    for (Notice notice : alarms.notices) {
                        if (notice.userId.equals(me.userId) && notice.id.equals(id.getAsString())) notice.status = call.intParam("status", 1);
                    }
                }
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/system_notice/delete", call -> {
            CloudState.Account me = call.user();
            int type = call.intParam("alarm_type", -1);
            int subType = call.intParam("sub_alarm_type", -1);
            Alarms alarms = alarms(call.state);
            synchronized (alarms) {
                alarms.notices.removeIf(n -> n.userId.equals(me.userId) && n.type == type && n.subType == subType);
            }
            return CloudStub.ok();
        });
    }

    /** The serials of the cameras bound to the signed-in account. */
    private static Set<String> mySns(CloudCall call) {
        Set<String> sns = new LinkedHashSet<>();
        for (CloudState.Device device : call.state.devicesOf(call.user())) sns.add(device.sn);
        return sns;
    }

    /**
     * The alarm cards of the asked cameras (and alarm types, when any given), top cards first, then the
     * newest; page "page_start" (from 0) of "page_size". A camera that is not the account's: 5005.
     */
    private Object classifyList(CloudCall call) {
        Set<String> mine = mySns(call);
        JsonObject body = call.json();
        Set<String> asked = new LinkedHashSet<>();
        if (body.has("devices")) {
            for (JsonElement device : body.getAsJsonArray("devices")) asked.add(device.getAsJsonObject().get("sn").getAsString());
        }
        for (String sn : asked) {
            if (!mine.contains(sn)) return CloudStub.error(5005, "no permission to view the alarms of " + sn);
        }
        Set<String> types = types(body, "alarm_types");
        Alarms alarms = alarms(call.state);
        List<Map<String, Object>> cards = new ArrayList<>();
        synchronized (alarms) {
            Map<String, List<Alarm>> byCard = new LinkedHashMap<>();
            for (Alarm alarm : alarms.alarms) {
                if (!asked.contains(alarm.sn)) continue;
                if (!ofTypes(types, alarm)) continue;
                byCard.computeIfAbsent(alarm.card(), k -> new ArrayList<>()).add(alarm);
            }
            for (Map.Entry<String, List<Alarm>> card : byCard.entrySet()) {
                Alarm latest = card.getValue().get(0);
                int unread = 0;
                for (Alarm alarm : card.getValue()) {
                    if (alarm.time > latest.time) latest = alarm;
                    if (!alarm.read) unread++;
                }
                CloudState.Device device = call.state.device(latest.sn);
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", card.getKey());
                entry.put("alarm_id", latest.id);
                entry.put("alarm_time", latest.time);
                entry.put("alarm_type", latest.type);
                entry.put("subAlarm_type", latest.subType);
                entry.put("dev_name", device == null ? latest.sn : device.fields.get("dev_name"));
                entry.put("device_sn", latest.sn);
                entry.put("image_url", latest.imageUrl);
                entry.put("record_url", latest.recordUrl);
                entry.put("video_url", latest.recordUrl);
                entry.put("top", alarms.topCards.contains(card.getKey()) ? 1 : 0);
                entry.put("newAlarm_num", unread);
                cards.add(entry);
            }
        }
        cards.sort((a, b) -> {
            int top = Integer.compare((Integer) b.get("top"), (Integer) a.get("top"));
            return top != 0 ? top : Long.compare((Long) b.get("alarm_time"), (Long) a.get("alarm_time"));
        });
        int size = Math.max(1, call.intParam("page_size", 20));
        int from = Math.min(cards.size(), Math.max(0, call.intParam("page_start", 0)) * size);
        Map<String, Object> answer = CloudStub.ok();
        answer.put("count", cards.size());
        answer.put("alarm_type_classify", new ArrayList<>(cards.subList(from, Math.min(cards.size(), from + size))));
        return answer;
    }

    private interface CardChange {
        void apply(Alarms alarms, String card);
    }

    /** Applies a change to the account's card "id"; 5001 when there is no such card. */
    private Object onCard(CloudCall call, CardChange change) {
        Set<String> mine = mySns(call);
        String card = call.first("id");
        Alarms alarms = alarms(call.state);
        synchronized (alarms) {
            boolean found = false;
            for (Alarm alarm : alarms.alarms) {
                if (alarm.card().equals(card) && mine.contains(alarm.sn)) found = true;
            }
            if (!found) return CloudStub.error(5001, "alarm card does not exist");
            change.apply(alarms, card);
        }
        return CloudStub.ok();
    }

    /** The account's alarms of the asked cameras ("deviceSns", or "sn") from "startTime" to "endTime". */
    private List<Alarm> inWindow(CloudCall call) {
        Set<String> mine = mySns(call);
        Set<String> asked = new LinkedHashSet<>();
        JsonObject body = call.json();
        if (body.has("deviceSns")) {
            for (JsonElement sn : body.getAsJsonArray("deviceSns")) asked.add(sn.getAsString());
        } else {
            asked.add(call.first("sn"));
        }
        long start = Long.parseLong(call.first("startTime", "start_time").isEmpty() ? "0" : call.first("startTime", "start_time"));
        String endText = call.first("endTime", "end_time");
        long end = endText.isEmpty() ? Long.MAX_VALUE : Long.parseLong(endText);
        List<Alarm> found = new ArrayList<>();
        for (Alarm alarm : alarmsOf(call.state)) {
            if (asked.contains(alarm.sn) && mine.contains(alarm.sn) && alarm.time >= start && alarm.time <= end) found.add(alarm);
        }
        return found;
    }

    /** The asked types under key as "type_subType" ("type_" for every sub type), or null for all types. */
    private static Set<String> types(JsonObject body, String key) {
        if (!body.has(key) || !body.get(key).isJsonArray() || body.getAsJsonArray(key).size() == 0) return null;
        Set<String> types = new LinkedHashSet<>();
        for (JsonElement type : body.getAsJsonArray(key)) {
            JsonObject t = type.getAsJsonObject();
            types.add(t.get("alarmType").getAsString() + "_" + (t.has("subAlarmType") && !t.get("subAlarmType").isJsonNull() ? t.get("subAlarmType").getAsString() : ""));
        }
        return types;
    }

    private static boolean ofTypes(Set<String> types, Alarm alarm) {
        return types == null || types.contains(alarm.type + "_" + alarm.subType) || types.contains(alarm.type + "_");
    }

    /**
     * AlarmDeleteHelper: by "alarm_ids", those alarms; else every alarm of the cameras "deviceSns"
     * from "startTime" to "endTime" of the asked "alarmTypes" (all when none), whose person name
     * holds "personName" when given. An alarm or camera that is not the account's: 5005, none removed.
     */
    private Object delete(CloudCall call) {
        Set<String> mine = mySns(call);
        JsonObject body = call.json();
        Alarms alarms = alarms(call.state);
        if (body.has("alarm_ids")) {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : body.getAsJsonArray("alarm_ids")) ids.add(id.getAsString());
            synchronized (alarms) {
                for (Alarm alarm : alarms.alarms) {
                    if (ids.contains(alarm.id) && !mine.contains(alarm.sn)) return CloudStub.error(5005, "no permission to delete alarm " + alarm.id);
                }
                alarms.alarms.removeIf(alarm -> ids.contains(alarm.id));
            }
            return CloudStub.ok();
        }
        if (body.has("deviceSns")) {
            for (JsonElement sn : body.getAsJsonArray("deviceSns")) {
                if (!mine.contains(sn.getAsString())) return CloudStub.error(5005, "no permission to delete the alarms of " + sn.getAsString());
            }
        }
        Set<String> types = types(body, "alarmTypes");
        String name = call.first("personName");
        Set<Alarm> gone = new java.util.HashSet<>();
        for (Alarm alarm : inWindow(call)) {
            if (ofTypes(types, alarm) && (name.isEmpty() || alarm.personName.contains(name))) gone.add(alarm);
        }
        synchronized (alarms) {
            alarms.alarms.removeAll(gone);
        }
        return CloudStub.ok();
    }

    /**
     * The alarms of the asked cameras in the window, of the asked types ("alarmTypes", with their
     * "subAlarmType" when given; all when none), newest first, page "pageStart" (from 0, as
     * Tab_AlarmControlView counts its indexPage) of "pageSize". A clip is kept only for a camera with cloud storage
     * in force; the others' alarms come without one.
     */
    private Object listAll(CloudCall call) {
        Set<String> types = types(call.json(), "alarmTypes");
        List<Alarm> found = inWindow(call);
        found.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Alarm alarm : found) {
            if (!ofTypes(types, alarm)) continue;
            CloudState.Device device = call.state.device(alarm.sn);
            boolean clips = PackagesArea.contractStatus(call.state, device, CloudState.Package.CLOUD_STORAGE) == 4;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("alarmId", alarm.id);
            entry.put("deviceSn", alarm.sn);
            entry.put("devName", device.fields.get("dev_name"));
            entry.put("alarmTime", alarm.time);
            entry.put("alarmType", alarm.type);
            entry.put("status", alarm.read ? 1 : 0);
            entry.put("imageUrl", alarm.imageUrl);
            entry.put("recordUrl", clips ? alarm.recordUrl : "");
            if (clips && !alarm.recordUrl.isEmpty()) {
                // the clip: the 10 seconds from the alarm, in seconds and in the camera's local time
                java.text.SimpleDateFormat local = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                entry.put("vStartTime", alarm.time / 1000);
                entry.put("vEndTime", alarm.time / 1000 + 10);
                entry.put("vStartLocalTime", local.format(new java.util.Date(alarm.time)));
                entry.put("vEndLocalTime", local.format(new java.util.Date(alarm.time + 10_000)));
            }
            list.add(entry);
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(list.size(), Math.max(0, call.intParam("pageStart", 0)) * size);
        Map<String, Object> answer = CloudStub.ok();
        answer.put("alarms", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
        return answer;
    }

    private Object exist(CloudCall call) {
        List<Alarm> found = inWindow(call);
        boolean unread = false;
        for (Alarm alarm : found) unread |= !alarm.read;
        Map<String, Object> answer = CloudStub.ok();
        answer.put("alarmExist", found.isEmpty() ? 0 : 1);
        answer.put("unreadAlarmExist", unread ? 1 : 0);
        return answer;
    }

    /** For each day of the window with alarms: its start (local midnight), whether any, whether unread. */
    private Object dayExist(CloudCall call) {
        Map<Long, Map<String, Object>> days = new java.util.TreeMap<>();
        TimeZone zone = TimeZone.getDefault();
        for (Alarm alarm : inWindow(call)) {
            long local = alarm.time + zone.getOffset(alarm.time);
            long day = local - Math.floorMod(local, 86_400_000L) - zone.getOffset(alarm.time);
            Map<String, Object> entry = days.computeIfAbsent(day, k -> {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("date", k);
                e.put("alarmExist", 1);
                e.put("unreadAlarmExist", 0);
                return e;
            });
            if (!alarm.read) entry.put("unreadAlarmExist", 1);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("alarmsForDates", new ArrayList<>(days.values()));
        return answer;
    }

    private Notice notice(CloudCall call, String id) {
        CloudState.Account me = call.user();
        for (Notice notice : noticesOf(call.state)) {
            if (notice.userId.equals(me.userId) && notice.id.equals(id)) return notice;
        }
        return null;
    }

    /** The account's notices, newest first, page "page_no" (from 0) of "page_size". */
    private Object noticeList(CloudCall call) {
        CloudState.Account me = call.user();
        List<Notice> mine = new ArrayList<>();
        for (Notice notice : noticesOf(call.state)) {
            if (notice.userId.equals(me.userId)) mine.add(notice);
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        int size = Math.max(1, call.intParam("page_size", 20));
        int from = Math.min(mine.size(), Math.max(0, call.intParam("page_no", 0)) * size);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Notice notice : mine.subList(from, Math.min(mine.size(), from + size))) data.add(entry(call.state, notice));
        Map<String, Object> answer = CloudStub.ok();
        answer.put("total", mine.size());
        answer.put("data", data);
        return answer;
    }

    /** The account's notices of the kind "alarm_type", "sub_alarm_type", newest first, page "page_start" (from 0) of "page_size". */
    private Object noticesOfKind(CloudCall call) {
        CloudState.Account me = call.user();
        int type = call.intParam("alarm_type", -1);
        int subType = call.intParam("sub_alarm_type", -1);
        List<Notice> kind = new ArrayList<>();
        for (Notice notice : noticesOf(call.state)) {
            if (notice.userId.equals(me.userId) && notice.type == type && notice.subType == subType) kind.add(notice);
        }
        kind.sort((a, b) -> Long.compare(b.time, a.time));
        int size = Math.max(1, call.intParam("page_size", 10));
        int from = Math.min(kind.size(), Math.max(0, call.intParam("page_start", 0)) * size);
        List<Map<String, Object>> news = new ArrayList<>();
        for (Notice notice : kind.subList(from, Math.min(kind.size(), from + size))) {
            Map<String, Object> entry = entry(call.state, notice);
            entry.put("title", notice.name);
            news.add(entry);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("system_news", news);
        return answer;
    }

    /** One line per kind (alarm_type, sub_alarm_type) of the account's notices: its newest, status 0 while one is unread. */
    private Object noticeTypes(CloudCall call) {
        CloudState.Account me = call.user();
        Map<String, Map<String, Object>> kinds = new LinkedHashMap<>();
        List<Notice> mine = new ArrayList<>();
        for (Notice notice : noticesOf(call.state)) {
            if (notice.userId.equals(me.userId)) mine.add(notice);
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        for (Notice notice : mine) {
            Map<String, Object> kind = kinds.computeIfAbsent(notice.type + "_" + notice.subType, k -> {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("title", notice.name);
                e.put("content", notice.content);
                e.put("ctime", notice.time);
                e.put("status", 1);
                e.put("alarm_type", notice.type);
                e.put("sub_alarm_type", notice.subType);
                return e;
            });
            if (notice.status == 0) kind.put("status", 0);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("system_news", new ArrayList<>(kinds.values()));
        return answer;
    }

    private static Map<String, Object> entry(CloudState state, Notice notice) {
        CloudState.Device device = notice.sn.isEmpty() ? null : state.device(notice.sn);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", notice.id);
        entry.put("alarm_type", notice.type);
        entry.put("sub_alarm_type", notice.subType);
        entry.put("ctime", notice.time);
        entry.put("notice_name", notice.name);
        entry.put("content", notice.content);
        entry.put("status", notice.status);
        entry.put("sn", notice.sn);
        entry.put("device_id", device == null ? "" : device.id);
        entry.put("device_name", device == null ? "" : device.fields.get("dev_name"));
        entry.put("device_exist", device == null ? 0 : 1);
        return entry;
    }
}
