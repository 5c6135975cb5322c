// Stand-in for the vendor cloud: its device endpoints (the device lists of the signed-in account,
// one device, bind, unbind, rename, online state, video-password codes, waking asleep cameras, the
// battery cameras report), answered from CloudState and, for what a camera reports, from the camera
// stand-in (MNSDK.MNCameras).
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DevicesArea implements CloudStub.Area {

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v1/devices", this::list);
        stub.on("/api/v3/device/list", this::list);
        stub.on("/api/v3/devices/sort/list", this::list);
        stub.on("/api/v1/devices/{sn}", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("device", call.state.listEntry(mine(call), call.user()));
            return answer;
        });
        stub.on("/api/v3/device/info/sn", call -> {
            call.vars.put("sn", call.first("sn", "device_sn"));
            Map<String, Object> answer = CloudStub.ok();
            answer.putAll(call.state.listEntry(mine(call), call.user()));
            return answer;
        });
        stub.on("/api/v1/devices/{sn}/online", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("online", mine(call).fields.get("online"));
            answer.put("state", mine(call).fields.get("online"));
            return answer;
        });
        // A code for the owner to change or close the camera's video password by, sent to the owner.
        stub.on("/api/v3/devices/encryption", call -> {
            mine(call, call.first("device_id"));
            call.state.issueCode("encryption", call.user().username);
            return CloudStub.ok();
        });
        stub.on("/api/v3/device/wakeup", this::wakeUp);
        // The battery of several cameras (device_ids), as home's cards show it.
        stub.on("/api/v3/device/batch_battery", call -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (CloudState.Device device : named(call, "device_ids")) {
                Map<String, Object> battery = battery(device);
                if (battery == null) continue;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("device_id", device.id);
                entry.putAll(battery);
                data.add(entry);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        // The battery of one camera (sn), for when the camera itself does not answer.
        stub.on("/api/v3/device/battery", call -> {
            CloudState.Device device = call.state.device(call.first("sn"));
            if (device == null || !call.state.devicesOf(call.user()).contains(device)) return CloudStub.error(5001, "device does not exist");
            Map<String, Object> battery = battery(device);
            if (battery == null) return CloudStub.error(5002, "no battery reported");
            Map<String, Object> answer = CloudStub.ok();
            answer.put("battery", List.of(battery));
            return answer;
        });
        stub.on("/api/v1/devices/{sn}/bind", this::bind);
        stub.on("/api/v1/devices/{sn}/unbind", call -> {
            call.state.bind(mine(call), null);
            return CloudStub.ok();
        });
        stub.on("/api/v1/devices/{sn}/modify", call -> {
            CloudState.Device device = mine(call);
            for (String key : new String[]{"dev_name", "logo_type", "logo"}) {
                if (call.value(key) != null) device.fields.put(key, call.value(key));
            }
            return CloudStub.ok();
        });
    }

    /** The devices the account sees (its own and those shared with it) named by a JSON array field, by serial or id. */
    private static List<CloudState.Device> named(CloudCall call, String field) {
        List<CloudState.Device> mine = call.state.devicesOf(call.user());
        List<CloudState.Device> found = new ArrayList<>();
        JsonElement keys = call.json().get(field);
        if (!(keys instanceof JsonArray)) throw CloudCall.refuse(4000, field + " required");
        for (JsonElement key : (JsonArray) keys) {
            CloudState.Device device = call.state.device(key.getAsString());
            if (device != null && mine.contains(device) && !found.contains(device)) found.add(device);
        }
        return found;
    }

    /**
     * Wakes the asleep cameras (online 2) among deviceSns, as the cloud's wake message does: each
     * comes on line (1) and the camera answers again; cameras that are off (0), or that the camera
     * stand-in does not reach, stay as they are.
     */
    private Object wakeUp(CloudCall call) {
        for (CloudState.Device device : named(call, "deviceSns")) {
            Object online = device.fields.get("online");
            MNSDK.MNCameras.Camera camera = MNSDK.MNCameras.get(device.sn);
            if (!(online instanceof Number) || ((Number) online).intValue() != 2 || camera == null) continue;
            device.fields.put("online", 1);
            if (!camera.online) MNSDK.MNCameras.setOnline(device.sn, true);
        }
        return CloudStub.ok();
    }

    /** The battery a camera last reported (the camera stand-in's), as {percent, charging}; null for a camera it never heard of. */
    private static Map<String, Object> battery(CloudState.Device device) {
        MNSDK.MNCameras.Camera camera = MNSDK.MNCameras.get(device.sn);
        if (camera == null) return null;
        Map<String, Object> battery = new LinkedHashMap<>();
        battery.put("percent", camera.battery);
        battery.put("charging", camera.charging);
        return battery;
    }

    /** The devices bound to the signed-in account: "devices" of DevListSortBean and CloudDeviceBean. */
    private Object list(CloudCall call) {
        CloudState.Account me = call.user();
        List<Map<String, Object>> devices = new ArrayList<>();
        for (CloudState.Device device : GroupsArea.ordered(call, call.state.devicesOf(me))) devices.add(call.state.listEntry(device, me));
        Map<String, Object> answer = CloudStub.ok();
        answer.put("devices", devices);
        return answer;
    }

    /** Binds a device of the registry that no one has bound yet to the signed-in account. */
    private Object bind(CloudCall call) {
        CloudState.Account me = call.user();
        CloudState.Device device = call.state.device(call.vars.get("sn"));
        if (device == null) return CloudStub.error(5001, "device does not exist");
        if (device.ownerId != null && !device.ownerId.equals(me.userId)) return CloudStub.error(5002, "device bound to another account");
        call.state.bind(device, me);
        if (call.value("dev_name") != null) device.fields.put("dev_name", call.value("dev_name"));
        return CloudStub.ok();
    }

    /** The device named by the path's {sn} (a serial or an id) bound to the signed-in account; refuses with 5001. */
    static CloudState.Device mine(CloudCall call) {
        return mine(call, call.vars.get("sn"));
    }

    /** The device with this serial or id bound to the signed-in account; refuses with 5001. */
    static CloudState.Device mine(CloudCall call, String snOrId) {
        CloudState.Account me = call.user();
        CloudState.Device device = call.state.device(snOrId);
        if (device == null || !me.userId.equals(device.ownerId)) throw CloudCall.refuse(5001, "device does not exist");
        return device;
    }
}
