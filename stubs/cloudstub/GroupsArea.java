// Stand-in for the vendor cloud: its device-group endpoints (the home screen's labels), answered
// from the groups each account keeps (none until the groups endpoints add some).
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupsArea implements CloudStub.Area {

    /** Per account (user id): its groups, each with its id, name and device ids. */
    static final class Groups {
        final Map<String, List<Group>> byUser = new LinkedHashMap<>();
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
    }
}
