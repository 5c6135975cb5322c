// Stand-in for the vendor cloud: camera firmware. A camera's current version is its device field
// "version" (the camera stand-in's default when unset); the releases are those added to this
// area's state (none at first), and a camera is offered the ones newer than its own, newest first.
package cloudstub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirmwareArea implements CloudStub.Area {

    static final String DEFAULT_VERSION = "V1.0.0";

    /** The firmware releases, each with the fields the app reads (version, desc, url, md5, size, force_upgrade, upgrade_prompt). */
    static final class Releases {
        final List<Map<String, Object>> releases = new ArrayList<>();
    }

    /** Publishes a release (for the start and tests). */
    public static void addRelease(CloudState state, Map<String, Object> release) {
        Releases releases = state.area(Releases.class, Releases::new);
        synchronized (releases) {
            releases.releases.add(release);
        }
    }

    /** The version of the release published at url (what a camera downloading it installs), or null. */
    public static String versionAt(String url) {
        CloudStub cloud = CloudStub.get();
        if (cloud == null) return null;
        Releases releases = cloud.state.area(Releases.class, Releases::new);
        synchronized (releases) {
            for (Map<String, Object> release : releases.releases) {
                if (String.valueOf(release.get("url")).equals(url)) return String.valueOf(release.get("version"));
            }
        }
        return null;
    }

    /** A camera that installed a version reports it as its current one. */
    public static void installed(String sn, String version) {
        CloudStub cloud = CloudStub.get();
        CloudState.Device device = cloud == null ? null : cloud.state.device(sn);
        if (device != null) device.fields.put("version", version);
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/devices/firmware", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("sn"));
            String current = String.valueOf(device.fields.getOrDefault("version", DEFAULT_VERSION));
            List<Map<String, Object>> newer = new ArrayList<>();
            Releases releases = call.state.area(Releases.class, Releases::new);
            synchronized (releases) {
                for (Map<String, Object> release : releases.releases) {
                    if (String.valueOf(release.get("version")).compareTo(current) > 0) newer.add(release);
                }
            }
            newer.sort((a, b) -> String.valueOf(b.get("version")).compareTo(String.valueOf(a.get("version"))));
            int max = call.intParam("max_size", newer.size());
            Map<String, Object> answer = CloudStub.ok();
            answer.put("currentVersion", current);
            answer.put("firmwares", newer.subList(0, Math.min(Math.max(max, 0), newer.size())));
            return answer;
        });
    }
}
