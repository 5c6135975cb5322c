// Stand-in for the vendor cloud: its device endpoints (the device lists of the signed-in account,
// one device, bind, unbind, rename, online state, video-password codes), answered from CloudState.
package cloudstub;

import java.util.ArrayList;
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
