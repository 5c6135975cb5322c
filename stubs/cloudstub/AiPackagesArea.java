// Stand-in for the vendor cloud: its AI-algorithm and value-added package endpoints (the AI
// packages of given ids, the newer version of one, a device's service packages). The AI catalog is
// empty unless a test puts packages in it (CloudState.putCatalog("ai_package", id, fields)); a
// device has no service package unless a test set it paid (CloudState.setPaid); none is bought here.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AiPackagesArea implements CloudStub.Area {

    /** The catalog of AI packages, by algorithm_package_id (fields as the app's ai.Data reads them). */
    static final String AI_PACKAGES = "ai_package";

    /** The app's service_type numbers of the packages this stand-in knows (8: recording-time plans). */
    static final Map<Integer, CloudState.Package> SERVICE_TYPES = Map.of(8, CloudState.Package.DURATION);

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/algorithm_package/list", call -> {
            call.user();
            List<Map<String, Object>> data = new ArrayList<>();
            JsonElement ids = call.json().get("algorithm_package_ids");
            if (ids instanceof JsonArray) {
                for (JsonElement id : (JsonArray) ids) {
                    Map<String, Object> entry = call.state.catalogEntry(AI_PACKAGES, id.getAsString());
                    if (entry == null) continue;
                    entry.put("algorithm_package_id", id.getAsString());
                    data.add(entry);
                }
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        // The catalog's package when its version is newer than the one sent; else no data.
        stub.on("/api/v3/algorithm_package/upgrade", call -> {
            call.user();
            Map<String, Object> entry = call.state.catalogEntry(AI_PACKAGES, call.first("algorithm_package_id"));
            boolean newer = entry != null && newer(String.valueOf(entry.get("version")), call.first("version"));
            if (newer) entry.put("algorithm_package_id", call.first("algorithm_package_id"));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", newer ? entry : null);
            return answer;
        });
        stub.on("/api/v3/value_add_type/package/list", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            CloudState.Package pkg = SERVICE_TYPES.get(call.intParam("service_type", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            long until = pkg == null ? 0 : call.state.paidUntil(device.sn, pkg);
            if (until != 0) {
                long left = Math.max(0, until - System.currentTimeMillis());
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("package_name", pkg.name().toLowerCase());
                entry.put("charge_type", 1);
                entry.put("state", left > 0 ? 2 : 1);
                entry.put("capacity", left / 1000);
                list.add(entry);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("package_list", list);
            return answer;
        });
    }

    /** Whether dotted version a is above b (numbers compared part by part). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
