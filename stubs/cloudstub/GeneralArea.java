// Stand-in for the vendor cloud: its generic endpoints on the start path (server outage notice,
// adverts, custom backgrounds, push registration, usage reports), answered from the state it keeps.
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeneralArea implements CloudStub.Area {

    /** What the general endpoints keep: an outage notice (none unless a test sets one), adverts by category, reports. */
    static final class General {
        volatile String outageNotice;
        final Map<String, List<Map<String, Object>>> adverts = new LinkedHashMap<>();
        final List<String> reports = new ArrayList<>();
    }

    static General general(CloudState state) {
        return state.area(General.class, General::new);
    }

    /** The cloud posts a server outage notice (null withdraws it). */
    public static void postOutageNotice(CloudState state, String notice) {
        general(state).outageNotice = notice;
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/server_failure/proclamation/get", call -> {
            String notice = general(call.state).outageNotice;
            Map<String, Object> answer = CloudStub.ok();
            Map<String, Object> proclamation = null;
            if (notice != null) {
                proclamation = new LinkedHashMap<>();
                proclamation.put("content", notice);
            }
            answer.put("proclamation", proclamation);
            return answer;
        });
        stub.on("/api/v3/app/cms/advert/get", call -> {
            General general = general(call.state);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (general) {
                for (String category : call.first("category_codes").split(",")) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("category_code", category);
                    entry.put("adverts", new ArrayList<>(general.adverts.getOrDefault(category, List.of())));
                    list.add(entry);
                }
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("list", list);
            return answer;
        });
        // The home screen's custom backgrounds: the "app_background" catalog (empty unless a test fills it).
        stub.on("/api/v3/app_background/list", call -> {
            call.user();
            Map<String, Object> answer = CloudStub.ok();
            answer.put("app_backgrounds", call.state.catalog("app_background"));
            return answer;
        });
        stub.on("/api/v1/push/register", call -> {
            call.user().pushToken = call.first("push_token");
            return CloudStub.ok();
        });
        stub.on("/api/v1/push/unregister", call -> {
            call.user().pushToken = "";
            return CloudStub.ok();
        });
        for (String report : new String[]{"/api/v3/app/loginUpload", "/api/v3/app/bindUpload", "/api/v3/app/videoUpload", "/api/v3/buriedPoint/upload"}) {
            stub.on(report, call -> {
                General general = general(call.state);
                synchronized (general) {
                    general.reports.add(call.path + " " + new String(call.body, java.nio.charset.StandardCharsets.UTF_8));
                }
                return CloudStub.ok();
            });
        }
    }
}
