// Stand-in for the vendor cloud: its generic endpoints on the start path (server outage notice,
// adverts, custom backgrounds, push registration, usage reports and buried points, the app's upgrade
// check, the phone models that need the special socket mode), answered from the state it keeps.
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeneralArea implements CloudStub.Area {

    /** What the general endpoints keep: an outage notice (none unless a test sets one), adverts by category, reports, buried points by account. */
    static final class General {
        volatile String outageNotice;
        /** The app release on offer (the fields of the app's UpdateAppBean.AppBean), or null. */
        volatile Map<String, Object> appRelease;
        final Map<String, List<Map<String, Object>>> adverts = new LinkedHashMap<>();
        final List<String> reports = new ArrayList<>();
        final Map<String, List<String>> points = new LinkedHashMap<>();
    }

    static General general(CloudState state) {
        return state.area(General.class, General::new);
    }

    /** The cloud posts a server outage notice (null withdraws it). */
    public static void postOutageNotice(CloudState state, String notice) {
        general(state).outageNotice = notice;
    }

    /** The cloud offers an app release (force_version as "5-8-0", upgrade_prompt, force_upgrade, url, desc); null withdraws it. */
    public static void releaseApp(CloudState state, Map<String, Object> release) {
        general(state).appRelease = release;
    }

    /** Whether the dash-separated version a is after b ("5-10-0" is after "5-9-1"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("-"), y = b.split("-");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    @Override
    public void register(CloudStub stub) {
        // The app's upgrade check: the release on offer when it is newer than the version sent, else no app.
        stub.on("/api/v1/app/upgrade", call -> {
            Map<String, Object> release = general(call.state).appRelease;
            if (!call.first("version").matches("\\d+(-\\d+)*")) return CloudStub.error(4000, "version required");
            Map<String, Object> answer = CloudStub.ok();
            boolean offer = release != null && newer(String.valueOf(release.get("force_version")), call.first("version"));
            answer.put("app", offer ? release : null);
            return answer;
        });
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
        for (String report : new String[]{"/api/v3/app/loginUpload", "/api/v3/app/bindUpload", "/api/v3/app/videoUpload"}) {
            stub.on(report, call -> {
                General general = general(call.state);
                synchronized (general) {
                    general.reports.add(call.path + " " + new String(call.body, java.nio.charset.StandardCharsets.UTF_8));
                }
                return CloudStub.ok();
            });
        }
        // A buried point, kept for the signed-in account; a sign-up's point (no session yet) for the account it names.
        stub.on("/api/v3/buriedPoint/upload", call -> {
            String account = call.first("access_token").isEmpty() ? call.first("account") : call.user().username;
            General general = general(call.state);
            synchronized (general) {
                general.points.computeIfAbsent(account, k -> new ArrayList<>()).add(new String(call.body, java.nio.charset.StandardCharsets.UTF_8));
            }
            return CloudStub.ok();
        });
        // The phone models that need the special socket mode: the "model" of each "app_phone_model" catalog entry (none unless a test puts one).
        stub.on("/api/v3/app_phone_model/list", call -> {
            List<Object> models = new ArrayList<>();
            for (Map<String, Object> entry : call.state.catalog("app_phone_model")) models.add(entry.get("model"));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", models);
            return answer;
        });
    }
}
