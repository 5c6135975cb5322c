// Stand-in for the vendor cloud: its smart-scene (linkage) endpoints (/api/v3/scenes/...: the
// account's scenes, add, modify, delete, switch on/off; the conditions and actions a scene can use,
// for all the account's cameras or one), answered from the scenes each account keeps and from each
// camera's record: its alarm abilities and IoT points are its condition points, a pan-tilt camera
// offers the "turn to preset" action (point type 9, as LinkDoSmartActivity sends it).
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ScenesArea implements CloudStub.Area {

    /** Condition type of a time condition, of a device condition; action type of a device action. */
    static final int TIME = 1, DEVICE_CONDITION = 3, DEVICE_ACTION = 11;
    /** The point a pan-tilt camera acts on: turn to a preset position. */
    static final int PRESET_POINT = 9;

    /** Per account (user id): its scenes as the app sent them, each with the id given here. */
    static final class Scenes {
        final Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
        int next = 1;
    }

    private static List<JsonObject> scenesOf(CloudCall call) {
        Scenes scenes = call.state.area(Scenes.class, Scenes::new);
        synchronized (scenes) {
            return scenes.byUser.computeIfAbsent(call.user().userId, k -> new ArrayList<>());
        }
    }

    private static JsonObject scene(CloudCall call) {
        String id = call.first("id");
        for (JsonObject scene : scenesOf(call)) {
            if (scene.get("id").getAsString().equals(id)) return scene;
        }
        throw CloudCall.refuse(5001, "scene does not exist");
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/scenes/list", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("scenes", new ArrayList<>(scenesOf(call)));
            return answer;
        });
        stub.on("/api/v3/scenes/add", call -> {
            JsonObject scene = checked(call);
            Scenes scenes = call.state.area(Scenes.class, Scenes::new);
            synchronized (scenes) {
                scene.addProperty("id", String.valueOf(scenes.next++));
            }
            scenesOf(call).add(scene);
            return CloudStub.ok();
        });
        stub.on("/api/v3/scenes/modify", call -> {
            JsonObject old = scene(call);
            JsonObject scene = checked(call);
            scene.add("id", old.get("id"));
            List<JsonObject> mine = scenesOf(call);
            mine.set(mine.indexOf(old), scene);
            return CloudStub.ok();
        });
        stub.on("/api/v3/scenes/delete", call -> {
            scenesOf(call).remove(scene(call));
            return CloudStub.ok();
        });
        stub.on("/api/v3/scenes/state/modify", call -> {
            int state = call.intParam("state", -1);
            if (state != 0 && state != 1) return CloudStub.error(4000, "state is 0 or 1");
            scene(call).addProperty("state", state);
            return CloudStub.ok();
        });
        stub.on("/api/v3/scenes/conditions", call -> {
            List<Map<String, Object>> devices = new ArrayList<>();
            for (CloudState.Device device : call.state.devicesOf(call.user())) devices.add(entry(device, conditionPoints(device)));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("condition_infos", List.of(group(TIME, new ArrayList<>()), group(DEVICE_CONDITION, devices)));
            return answer;
        });
        stub.on("/api/v3/scenes/actions", call -> {
            List<Map<String, Object>> devices = new ArrayList<>();
            for (CloudState.Device device : call.state.devicesOf(call.user())) {
                List<Map<String, Object>> points = actionPoints(device);
                if (!points.isEmpty()) devices.add(entry(device, points));
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("action_infos", List.of(group(DEVICE_ACTION, devices)));
            return answer;
        });
        stub.on("/api/v3/scenes/device/conditions", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("condition_info", Map.of("device", Map.of("iot_points", conditionPoints(device))));
            return answer;
        });
        stub.on("/api/v3/scenes/device/actions", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("action_info", Map.of("device", Map.of("iot_points", actionPoints(device))));
            return answer;
        });
    }

    /**
     * The scene of the request body: it needs a name, and each device condition or action must name
     * a camera of the account and one of its points (5001 otherwise).
     */
    private static JsonObject checked(CloudCall call) {
        call.user();
        JsonObject scene = call.json().deepCopy();
        if (!scene.has("name") || scene.get("name").getAsString().trim().isEmpty()) throw CloudCall.refuse(4000, "scene name required");
        checkSteps(call, scene.get("conditions"), DEVICE_CONDITION, true);
        checkSteps(call, scene.get("actions"), DEVICE_ACTION, false);
        return scene;
    }

    private static void checkSteps(CloudCall call, JsonElement steps, int deviceType, boolean conditions) {
        if (!(steps instanceof JsonArray)) return;
        for (JsonElement element : (JsonArray) steps) {
            JsonObject step = element.getAsJsonObject();
            if (!step.has("type") || step.get("type").getAsInt() != deviceType) continue;
            String key = step.has("device_id") ? step.get("device_id").getAsString() : "";
            CloudState.Device device = DevicesArea.mine(call, key);
            int pointId = step.has("point_id") ? step.get("point_id").getAsInt() : -1;
            boolean known = false;
            for (Map<String, Object> point : conditions ? conditionPoints(device) : actionPoints(device)) {
                known |= ((Integer) point.get("point_id")) == pointId;
            }
            if (!known) throw CloudCall.refuse(5001, "device " + device.sn + " has no point " + pointId);
        }
    }

    private static Map<String, Object> group(int type, List<Map<String, Object>> devices) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("type", type);
        group.put("devices", devices);
        return group;
    }

    private static Map<String, Object> entry(CloudState.Device device, List<Map<String, Object>> points) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", device.id);
        entry.put("sn", device.sn);
        entry.put("dev_name", device.fields.get("dev_name"));
        entry.put("type", device.fields.get("type"));
        entry.put("iot_points", points);
        return entry;
    }

    private static Map<String, Object> point(CloudState.Device device, int id, String name, int type) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("name", name);
        point.put("product_id", String.valueOf(device.fields.getOrDefault("model", device.fields.get("type"))));
        point.put("point_id", id);
        point.put("type", type);
        return point;
    }

    /** A camera's alarm abilities (support_ability.alarmAbility, one point per alarm type) and its IoT points. */
    static List<Map<String, Object>> conditionPoints(CloudState.Device device) {
        List<Map<String, Object>> points = new ArrayList<>();
        for (Object ability : list(ability(device, "alarmAbility"))) {
            Object type = ability instanceof Map ? ((Map<?, ?>) ability).get("alarmType") : null;
            if (type instanceof Number) {
                int alarmType = ((Number) type).intValue();
                points.add(point(device, alarmType, "Alarm type " + alarmType, 1));
            }
        }
        for (Map<?, ?> iot : SensorsArea.iotPoints(device)) {
            Object type = iot.get("type");
            points.add(point(device, Integer.parseInt(SensorsArea.pointId(iot.get("point_id"))), String.valueOf(iot.get("name")),
                    type instanceof Number ? ((Number) type).intValue() : 0));
        }
        return points;
    }

    /** A pan-tilt camera (support_ability.ptzAbility.direction set) can turn to a preset. */
    static List<Map<String, Object>> actionPoints(CloudState.Device device) {
        List<Map<String, Object>> points = new ArrayList<>();
        Object ptz = ability(device, "ptzAbility");
        Object direction = ptz instanceof Map ? ((Map<?, ?>) ptz).get("direction") : null;
        if (direction instanceof Number && ((Number) direction).intValue() > 0) {
            points.add(point(device, PRESET_POINT, "Turn to preset position", PRESET_POINT));
        }
        return points;
    }

    private static Object ability(CloudState.Device device, String name) {
        Object ability = SensorsArea.plain(device.fields.get("support_ability"));
        return ability instanceof Map ? ((Map<?, ?>) ability).get(name) : null;
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : List.of();
    }
}
