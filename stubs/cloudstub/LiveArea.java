// Stand-in for the vendor cloud: the endpoints of the live screens, answered from the state this
// area keeps per device: pan-and-tilt presets (list, save with their picture, rename, delete; the
// picture served at each preset's image_url), the guard position ("stationing point": get, set,
// cancel), the 4G card of a 4G camera and its data use, the users a device is shared with and how
// often they watched it, the read state of alarms, and the time each device was watched live with
// the data that used.
package cloudstub;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LiveArea implements CloudStub.Area {

    /** Per-device state of the live screens. */
    static final class Live {
        final Map<String, List<Map<String, Object>>> presets = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> guards = new LinkedHashMap<>();
        /** Per preset id: the picture the camera took when it was saved. */
        final Map<String, byte[]> images = new LinkedHashMap<>();
        final Map<String, Integer> alarmStates = new LinkedHashMap<>();
        /** Per "device id/user id": how often the user started watching the shared device. */
        final Map<String, Integer> watchTimes = new LinkedHashMap<>();
        /** Per device id: the seconds watched live and the data (KB) it used, as the app reported them. */
        final Map<String, Integer> viewSeconds = new LinkedHashMap<>();
        final Map<String, Double> viewTraffic = new LinkedHashMap<>();
        int nextId = 1;
    }

    /** A 4G card's month: this many MB, of which the camera has used USED_PER_DAY_MB a day. */
    static final int CARD_MB = 10240;
    static final int USED_PER_DAY_MB = 120;

    static Live live(CloudState state) {
        return state.area(Live.class, Live::new);
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/pre_position/list", this::presetList);
        stub.on("/api/v3/pre_position/save", this::presetSave);
        stub.on("/api/v3/pre_position/update", this::presetUpdate);
        stub.on("/api/v3/pre_position/delete", this::presetDelete);
        stub.on("/pre_position/image/{id}", call -> {
            call.user();
            Live live = live(call.state);
            synchronized (live) {
                byte[] image = live.images.get(call.vars.get("id"));
                return image != null ? image : CloudStub.error(5001, "preset does not exist");
            }
        });
        stub.on("/api/v3/stationing_point/get", this::guardGet);
        stub.on("/api/v3/stationing_point/set", this::guardSet);
        stub.on("/api/v3/stationing_point/cancel", this::guardCancel);
        stub.on("/api/v3/tfc_card/device", this::cardOfDevice);
        stub.on("/api/v3/tfc_card/weekUsed", this::cardWeekUsed);
        stub.on("/api/v3/user/device_share/users", this::shareUsers);
        stub.on("/api/v3/user/device_share/watch_time", call -> {
            CloudState.Account user = call.user();
            CloudState.Device device = device(call, call.first("device_id"));
            Live live = live(call.state);
            synchronized (live) {
                live.watchTimes.merge(device.id + "/" + user.userId, 1, Integer::sum);
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/device_time_view/upload", call -> {
            CloudState.Device device = call.state.device(call.first("device_id"));
            if (device == null) return CloudStub.error(5001, "device does not exist");
            Live live = live(call.state);
            synchronized (live) {
                live.viewSeconds.merge(device.id, call.intParam("cost", 0), Integer::sum);
                live.viewTraffic.merge(device.id, Double.parseDouble(call.first("traffic").isEmpty() ? "0" : call.first("traffic")), Double::sum);
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/alarms/status/modify", call -> {
            call.user();
            Live live = live(call.state);
            synchronized (live) {
                live.alarmStates.put(call.first("alarmId", "alarm_id"), call.intParam("status", 1));
            }
            return CloudStub.ok();
        });
    }

    /** The device (by id or serial) bound to the signed-in account, or a share of it; refuses with 5001. */
    private static CloudState.Device device(CloudCall call, String key) {
        call.user();
        CloudState.Device device = call.state.device(key);
        if (device == null) throw CloudCall.refuse(5001, "device does not exist");
        return device;
    }

    private Object presetList(CloudCall call) {
        CloudState.Device device = device(call, call.first("device_id"));
        Live live = live(call.state);
        Map<String, Object> answer = CloudStub.ok();
        synchronized (live) {
            answer.put("list", new ArrayList<>(live.presets.getOrDefault(device.id, new ArrayList<>())));
        }
        return answer;
    }

    /** A multipart form: name, position_id, device_id, the picture and, when known, coord_x/y/z. */
    private Object presetSave(CloudCall call) {
        Map<String, String> form = form(call);
        CloudState.Device device = device(call, form.getOrDefault("device_id", ""));
        String positionId = form.getOrDefault("position_id", "");
        String name = form.getOrDefault("name", "");
        if (positionId.isEmpty() || name.isEmpty()) return CloudStub.error(4000, "name and position_id required");
        if (!form.containsKey("image")) return CloudStub.error(4000, "image required");
        Live live = live(call.state);
        Map<String, Object> preset = new LinkedHashMap<>();
        synchronized (live) {
            List<Map<String, Object>> list = live.presets.computeIfAbsent(device.id, k -> new ArrayList<>());
            list.removeIf(p -> positionId.equals(p.get("position_id")));
            preset.put("id", String.valueOf(live.nextId++));
            preset.put("device_id", device.id);
            preset.put("position_id", positionId);
            preset.put("name", name);
            preset.put("image_url", call.stub.restUrl() + "/pre_position/image/" + preset.get("id"));
            preset.put("coord_x", number(form.get("coord_x")));
            preset.put("coord_y", number(form.get("coord_y")));
            preset.put("coord_z", number(form.get("coord_z")));
            list.add(preset);
            live.images.put((String) preset.get("id"), file(call, "image"));
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("data", preset);
        return answer;
    }

    private Object presetUpdate(CloudCall call) {
        call.user();
        Map<String, Object> preset = findPreset(live(call.state), call.first("id"));
        if (preset == null) return CloudStub.error(5001, "preset does not exist");
        preset.put("name", call.first("name"));
        return CloudStub.ok();
    }

    /** Deletes the presets with the given ids ("pre_positon_ids", as the app spells it). */
    private Object presetDelete(CloudCall call) {
        call.user();
        Live live = live(call.state);
        List<String> ids = new ArrayList<>();
        if (call.json().has("pre_positon_ids")) {
            call.json().getAsJsonArray("pre_positon_ids").forEach(e -> ids.add(e.getAsString()));
        }
        if (ids.isEmpty()) return CloudStub.error(4000, "pre_positon_ids required");
        synchronized (live) {
            for (List<Map<String, Object>> list : live.presets.values()) list.removeIf(p -> ids.contains(p.get("id")));
            live.images.keySet().removeAll(ids);
        }
        return CloudStub.ok();
    }

    private static Map<String, Object> findPreset(Live live, String id) {
        synchronized (live) {
            for (List<Map<String, Object>> list : live.presets.values()) {
                for (Map<String, Object> p : list) if (id.equals(p.get("id"))) return p;
            }
        }
        return null;
    }

    private Object guardGet(CloudCall call) {
        CloudState.Device device = device(call, call.first("device_id"));
        Live live = live(call.state);
        Map<String, Object> answer = CloudStub.ok();
        synchronized (live) {
            answer.put("data", live.guards.get(device.id));
        }
        return answer;
    }

    private Object guardSet(CloudCall call) {
        Map<String, String> form = form(call);
        CloudState.Device device = device(call, form.getOrDefault("device_id", call.first("device_id")));
        Live live = live(call.state);
        Map<String, Object> guard = new LinkedHashMap<>();
        synchronized (live) {
            guard.put("id", String.valueOf(live.nextId++));
            guard.put("device_id", device.id);
            guard.put("coord_x", number(form.getOrDefault("coord_x", call.param("coord_x"))));
            guard.put("coord_y", number(form.getOrDefault("coord_y", call.param("coord_y"))));
            live.guards.put(device.id, guard);
        }
        return CloudStub.ok();
    }

    private Object guardCancel(CloudCall call) {
        call.user();
        String id = call.first("id");
        Live live = live(call.state);
        synchronized (live) {
            if (!live.guards.values().removeIf(g -> id.equals(g.get("id")))) {
                return CloudStub.error(5001, "stationing point does not exist");
            }
        }
        return CloudStub.ok();
    }

    /** The 4G card of a 4G camera (5002 for a camera without one); unpaid cards show no data left. */
    private Object cardOfDevice(CloudCall call) {
        CloudState.Device device = device(call, call.first("device_id"));
        if (!hasFourG(device)) return CloudStub.error(5002, "no 4G card");
        boolean paid = call.state.paidUntil(device.sn, CloudState.Package.FOUR_G) > System.currentTimeMillis();
        int day = Integer.parseInt(new SimpleDateFormat("d", Locale.US).format(new Date()));
        double used = paid ? Math.min(CARD_MB, day * USED_PER_DAY_MB) : CARD_MB;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", device.id);
        data.put("iccid", "8986" + device.sn);
        data.put("msisdn", "1440" + device.sn);
        data.put("state", paid ? 1 : 0);
        data.put("traffic", CARD_MB);
        data.put("used_traffic", used);
        data.put("remain_traffic", CARD_MB - used);
        data.put("package_name", paid ? "4G 10GB" : "");
        data.put("valuation_type", 1);
        data.put("end_time", System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
        Map<String, Object> answer = CloudStub.ok();
        answer.put("data", data);
        return answer;
    }

    /** The MB a card used on each of the last seven days, oldest first. */
    private Object cardWeekUsed(CloudCall call) {
        call.user();
        if (call.first("iccid").isEmpty()) return CloudStub.error(4000, "iccid required");
        List<Map<String, Object>> days = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 6; i >= 0; i--) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now - i * 86400000L)));
            day.put("gprs", USED_PER_DAY_MB);
            days.add(day);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("list", days);
        return answer;
    }

    /** The accounts a device of the signed-in owner is shared with. */
    private Object shareUsers(CloudCall call) {
        CloudState.Device device = device(call, call.first("device_id", "deviceId"));
        List<Map<String, Object>> users = new ArrayList<>();
        Live live = live(call.state);
        for (CloudState.Share share : call.state.sharesOf(device, true)) {
            CloudState.Account account = call.state.account(share.userId);
            if (account == null) continue;
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("user_id", account.userId);
            user.put("username", account.username);
            user.put("nickname", account.nickname);
            user.put("authority", share.authority);
            synchronized (live) {
                user.put("watch_times", live.watchTimes.getOrDefault(device.id + "/" + account.userId, 0));
            }
            users.add(user);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("users", users);
        return answer;
    }

    /** Whether the device record says it has a 4G module (support_ability.fourgAbility.fourgEnable = 1). */
    static boolean hasFourG(CloudState.Device device) {
        Object ability = device.fields.get("support_ability");
        if (!(ability instanceof Map)) return false;
        Object fourg = ((Map<?, ?>) ability).get("fourgAbility");
        if (!(fourg instanceof Map)) return false;
        Object enable = ((Map<?, ?>) fourg).get("fourgEnable");
        return enable instanceof Number && ((Number) enable).intValue() == 1;
    }

    private static Object number(String value) {
        if (value == null || value.isEmpty()) return -1;
        return Double.parseDouble(value);
    }

    /** The text fields of a multipart form; a file part is kept as "present" under its name. */
    static Map<String, String> form(CloudCall call) {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        Matcher part = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]+)\"(; filename=\"[^\"]*\")?[^\\r\\n]*\\r\\n"
                + "(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(body);
        while (part.find()) {
            fields.put(part.group(1), part.group(2) != null ? "present" : new String(
                    part.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The bytes of a multipart form's file part of this name, or null. */
    static byte[] file(CloudCall call, String name) {
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        int head = body.indexOf("Content-Disposition: form-data; name=\"" + name + "\"; filename=");
        int eol = body.indexOf("\r\n");
        if (head < 0 || eol < 0) return null;
        int start = body.indexOf("\r\n\r\n", head) + 4;
        int end = body.indexOf("\r\n" + body.substring(0, eol), start);
        return end < 0 ? null : body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
