// Stand-in for the vendor cloud: its generic endpoints on the start path (server outage notice,
// adverts, custom backgrounds and their pictures (one solid colour each, at the addresses under /bg/
// that the catalog names), push registration, usage reports and buried points, the app's upgrade
// check, the phone models that need the special socket mode, the install guide's video), answered
// from the state it keeps; the video is install_video.mp4 beside this file (two seconds of one
// colour, 64x36 H.264: an I_PCM key frame, then frames that repeat it).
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
        // The install guide's video on a home with no camera (config.InstallConfig): install_video.mp4 beside this file.
        stub.on("/api/v1/app/install_video.mp4", call -> {
            try {
                return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/cloudstub/install_video.mp4"));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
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
        // A background's pictures at the addresses on this server that its catalog entry names: one solid colour each.
        stub.on("/bg/{picture}", call -> {
            for (Map<String, Object> background : call.state.catalog("app_background")) {
                for (String page : new String[]{"index_bkgd_url", "message_bkgd_url", "wisdom_bkgd_url", "my_bkgd_url"}) {
                    if (!("https://" + call.host + call.path).equals(background.get(page))) continue;
                    java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(36, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    int[] pixels = new int[36 * 64];
                    java.util.Arrays.fill(pixels, 0x2E86C1);
                    picture.setRGB(0, 0, 36, 64, pixels, 0, 36);
                    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                    try {
                        javax.imageio.ImageIO.write(picture, "png", png);
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                    return png.toByteArray();
                }
            }
            return null;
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
