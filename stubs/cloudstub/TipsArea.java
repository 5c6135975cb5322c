// Stand-in for the vendor cloud: the tips the home screen shows beside the cameras, answered from
// the state it keeps: whether a 4G camera's data card may only be used in its region (1 limited,
// 2 just relieved, else 0), and the common problems with their help pages that the search lists.
package cloudstub;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TipsArea implements CloudStub.Area {

    static final class Tips {
        /** Territorial limit by device id; a camera not named here is not limited (0). */
        final Map<String, Integer> limits = new LinkedHashMap<>();
        final List<Map<String, Object>> problems = new ArrayList<>();
    }

    static Tips tips(CloudState state) {
        return state.area(Tips.class, Tips::new);
    }

    /** The carrier limits (1) or frees (2) the 4G card of a camera to its region. */
    public static void setTerritorialLimit(CloudState state, CloudState.Device device, int limit) {
        Tips tips = tips(state);
        synchronized (tips) {
            tips.limits.put(device.id, limit);
        }
    }

    /** The vendor adds a common problem: its title and the address of its help page. */
    public static void addProblem(CloudState state, String name, String page) {
        Tips tips = tips(state);
        synchronized (tips) {
            Map<String, Object> problem = new LinkedHashMap<>();
            problem.put("id", "P" + (tips.problems.size() + 1));
            problem.put("name", name);
            problem.put("content", page);
            tips.problems.add(problem);
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/tfc_card/territorial_limit", this::territorialLimit);
        stub.on("/api/v3/problem/list", this::problems);
    }

    /** The limit of each asked camera ("device_ids") of the signed-in account; others are left out. */
    private Object territorialLimit(CloudCall call) {
        Set<String> mine = new LinkedHashSet<>();
        for (CloudState.Device device : call.state.devicesOf(call.user())) mine.add(device.id);
        List<Map<String, Object>> data = new ArrayList<>();
        Tips tips = tips(call.state);
        synchronized (tips) {
            for (JsonElement id : call.json().getAsJsonArray("device_ids")) {
                if (!mine.contains(id.getAsString())) continue;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("device_id", id.getAsString());
                entry.put("territorial_limit", tips.limits.getOrDefault(id.getAsString(), 0));
                data.add(entry);
            }
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("data", data);
        return answer;
    }

    /** The common problems, page "page_no" (from 0) of "page_size". */
    private Object problems(CloudCall call) {
        call.user(); // for a signed-in account only
        Tips tips = tips(call.state);
        List<Map<String, Object>> page;
        synchronized (tips) {
            int size = Math.max(1, call.intParam("page_size", 20));
            int from = Math.min(tips.problems.size(), Math.max(0, call.intParam("page_no", 0)) * size);
            page = new ArrayList<>(tips.problems.subList(from, Math.min(tips.problems.size(), from + size)));
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("problems", page);
        return answer;
    }
}
