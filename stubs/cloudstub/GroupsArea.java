// Stand-in for the vendor cloud: its device-group endpoints (the home screen's labels: list,
// create, rename, delete, sort, the cameras of a group, add and take out cameras, their order),
// the order of the account's camera list, and the cameras' cover and storage state, answered from
// the groups and orders each account keeps.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupsArea implements CloudStub.Area {

    /** Per account (user id): its groups, each with its id, name and device ids, and its camera order. */
    static final class Groups {
        final Map<String, List<Group>> byUser = new LinkedHashMap<>();
        final Map<String, List<String>> orderByUser = new LinkedHashMap<>();
        int next = 1;
    }

    static final class Group {
        String id;
        String name;
        final List<String> deviceIds = new ArrayList<>();
    }

    static List<Group> groupsOf(CloudCall call) {
        Groups groups = call.state.area(Groups.class, Groups::new);
        synchronized (groups) {
            return groups.byUser.computeIfAbsent(call.user().userId, k -> new ArrayList<>());
        }
    }

    /** The account's cameras in the order it saved last; cameras it never ordered come after. */
    static List<CloudState.Device> ordered(CloudCall call, List<CloudState.Device> devices) {
        Groups groups = call.state.area(Groups.class, Groups::new);
        List<String> order;
        synchronized (groups) {
            order = groups.orderByUser.getOrDefault(call.user().userId, new ArrayList<>());
        }
        List<CloudState.Device> sorted = new ArrayList<>(devices);
        sorted.sort((a, b) -> Integer.compare(rank(order, a.id), rank(order, b.id)));
        return sorted;
    }

    private static int rank(List<String> order, String id) {
        int i = order.indexOf(id);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    private static Group group(CloudCall call) {
        String id = call.first("group_id");
        for (Group group : groupsOf(call)) {
            if (group.id.equals(id)) return group;
        }
        throw CloudCall.refuse(5001, "group does not exist");
    }

    private static List<String> ids(CloudCall call, String name) {
        List<String> ids = new ArrayList<>();
        JsonElement value = call.json().get(name);
        if (value instanceof JsonArray) {
            for (JsonElement each : (JsonArray) value) ids.add(each.getAsString());
        }
        return ids;
    }

    /** A group name is letters, digits and spaces; anything else is refused with 5004. */
    private static String name(CloudCall call) {
        String name = call.first("group_name");
        if (name.trim().isEmpty() || !name.matches("[\\p{L}\\p{N} ]+")) throw CloudCall.refuse(5004, "group name not supported");
        return name;
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/device/groups", call -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Group group : groupsOf(call)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("groupId", group.id);
                entry.put("groupName", group.name);
                entry.put("count", group.deviceIds.size());
                data.add(entry);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        stub.on("/api/v3/device/group/add", call -> {
            Group group = new Group();
            group.name = name(call);
            Groups groups = call.state.area(Groups.class, Groups::new);
            synchronized (groups) {
                group.id = "group" + groups.next++;
            }
            groupsOf(call).add(group);
            return CloudStub.ok();
        });
        stub.on("/api/v3/device/group/update", call -> {
            group(call).name = name(call);
            return CloudStub.ok();
        });
        stub.on("/api/v3/device/group/delete", call -> {
            groupsOf(call).remove(group(call));
            return CloudStub.ok();
        });
        stub.on("/api/v3/groups/sort", call -> {
            List<Group> mine = groupsOf(call);
            List<String> order = ids(call, "group_ids");
            mine.sort((a, b) -> Integer.compare(rank(order, a.id), rank(order, b.id)));
            return CloudStub.ok();
        });
        stub.on("/api/v3/group/devices", call -> {
            List<Map<String, Object>> data = new ArrayList<>();
            CloudState.Account me = call.user();
            for (String id : group(call).deviceIds) {
                CloudState.Device device = call.state.device(id);
                if (device != null && me.userId.equals(device.ownerId)) data.add(call.state.listEntry(device, me));
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        stub.on("/api/v3/group/devices/add", call -> {
            Group group = group(call);
            for (String id : ids(call, "device_ids")) {
                CloudState.Device device = call.state.device(id);
                if (device == null || !call.user().userId.equals(device.ownerId)) return CloudStub.error(5001, "device does not exist");
                if (!group.deviceIds.contains(device.id)) group.deviceIds.add(device.id);
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/group/devices/delete", call -> {
            Group group = group(call);
            group.deviceIds.removeAll(ids(call, "device_ids"));
            return CloudStub.ok();
        });
        // The order of a group's cameras, or of the whole list when no group is named.
        stub.on("/api/v3/devices/sort/update", call -> {
            List<String> order = ids(call, "device_ids");
            if (!call.first("group_id").isEmpty()) {
                Group group = group(call);
                group.deviceIds.sort((a, b) -> Integer.compare(rank(order, a), rank(order, b)));
            } else {
                Groups groups = call.state.area(Groups.class, Groups::new);
                synchronized (groups) {
                    groups.orderByUser.put(call.user().userId, order);
                }
            }
            return CloudStub.ok();
        });
        // With "cover_url" it sets a camera's cover (an NVR's, that of its "channel"); else it gives
        // the cover and storage state of "sns".
        stub.on("/api/v3/device/coverInfo", call -> {
            CloudState.Account me = call.user();
            if (call.param("cover_url") != null) {
                CloudState.Device device = call.state.device(call.first("sn"));
                if (device == null || !me.userId.equals(device.ownerId)) return CloudStub.error(5001, "device does not exist");
                Object type = device.fields.get("type");
                if (type instanceof Number && ((Number) type).intValue() == 4 && call.param("channel") != null) {
                    CoversArea.keepChannelImage(device, call.intParam("channel", 0), call.param("cover_url"));
                } else {
                    device.fields.put("logo", call.param("cover_url"));
                }
                return CloudStub.ok();
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (String sn : ids(call, "sns")) {
                CloudState.Device device = call.state.device(sn);
                if (device == null || !me.userId.equals(device.ownerId)) continue;
                long until = call.state.paidUntil(device.sn, CloudState.Package.CLOUD_STORAGE);
                long days = Math.max(-1, (until - System.currentTimeMillis()) / 86_400_000L);
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("sn", device.sn);
                entry.put("cloudStoreDays", days);
                entry.put("remainDays", days);
                entry.put("haveUnreadAlarm", false);
                // a renewal contract whose automatic payment failed (3), when the camera's record holds one
                for (String renewal : new String[]{"fourGAutoDeduction", "fourGRenewContractId", "storageRenewContractId"}) {
                    if (device.fields.containsKey(renewal)) entry.put(renewal, device.fields.get(renewal));
                }
                data.add(entry);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
    }
}
