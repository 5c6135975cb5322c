// Stand-in for the vendor cloud: its paid-package endpoints (cloud storage, 4G, AI; a device's
// packages, its recording-time service, an NVR's cloud capacity). Every package answers unpaid
// unless a test has set it paid (CloudState.setPaid); no endpoint buys one.
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PackagesArea implements CloudStub.Area {

    /** The app's contract_status: 0 no package, 1 expired, 4 in force. */
    static int contractStatus(CloudState state, CloudState.Device device, CloudState.Package pkg) {
        long until = state.paidUntil(device.sn, pkg);
        return until == 0 ? 0 : until > System.currentTimeMillis() ? 4 : 1;
    }

    /** The names the cloud gives its packages. */
    static final Map<CloudState.Package, String> NAMES = Map.of(CloudState.Package.CLOUD_STORAGE, "Cloud storage",
            CloudState.Package.DURATION, "Recording time", CloudState.Package.FOUR_G, "4G 10GB", CloudState.Package.AI, "AI");
    /** An NVR's cloud storage package holds this many KB (64 GB). */
    static final long CAPACITY_KB = 64L * 1024 * 1024;
    private static final long DAY = 86_400_000L;

    /** The package a storage_type of the app's pages asks for (1 event, 5 an NVR's capacity, 8 recording time); null for none. */
    static CloudState.Package ofStorageType(int storageType) {
        switch (storageType) {
            case 1:
            case 5:
                return CloudState.Package.CLOUD_STORAGE;
            case 8:
                return CloudState.Package.DURATION;
            default:
                return null;
        }
    }

    /**
     * The device's package as "My packages" lists it (PageNameBean.PackageListBean): state 1 in
     * force, 2 expired; storage_type 1 event recordings, 2 the 24-hour ones.
     */
    private static Map<String, Object> listed(CloudState state, CloudState.Device device, CloudState.Package pkg) {
        long until = state.paidUntil(device.sn, pkg);
        long start = Math.min(state.paidSince(device.sn, pkg), until);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("state", until > System.currentTimeMillis() ? 1 : 2);
        entry.put("start_time", start);
        entry.put("end_time", until);
        entry.put("charge_type", 1);
        entry.put("package_name", NAMES.get(pkg));
        entry.put("payment_type", 0);
        entry.put("cloud_days", (int) Math.max(1, (until - start + DAY - 1) / DAY));
        entry.put("storage_type", pkg == CloudState.Package.DURATION ? 2 : 1);
        entry.put("storage_package_type", 1);
        return entry;
    }

    /** The KB of what the cloud keeps for the device: the pictures of its alarms. */
    private static long usedKb(CloudState state, CloudState.Device device) {
        long bytes = 0;
        for (AlarmsArea.Alarm alarm : AlarmsArea.alarmsOf(state)) {
            if (alarm.sn.equals(device.sn)) bytes += MNSDK.MNCameras.alarmPicture(alarm.sn).length;
        }
        return (bytes + 1023) / 1024;
    }

    @Override
    public void register(CloudStub stub) {
        // "My packages" of a device: its paid packages of the storage type asked for.
        stub.on("/api/v3/device/packages", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            CloudState.Package pkg = ofStorageType(call.intParam("storage_type", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            if (pkg != null && call.state.paidUntil(device.sn, pkg) != 0) list.add(listed(call.state, device, pkg));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("package_list", list);
            return answer;
        });
        // A device's services: its recording-time (24-hour) service, type 8, with the seconds left
        // to plan; state 0 and no name while it has none, 1 in force, 2 expired.
        stub.on("/api/v3/device/services", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            long until = call.state.paidUntil(device.sn, CloudState.Package.DURATION);
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("device_id", device.id);
            service.put("service_type", 8);
            service.put("service_state", until == 0 ? 0 : until > System.currentTimeMillis() ? 1 : 2);
            service.put("pack_name", until == 0 ? "" : NAMES.get(CloudState.Package.DURATION));
            service.put("trial_type", 0);
            service.put("remain_time", PlaybackArea.available(call.state, device));
            service.put("expiration_time", until);
            service.put("purchase_state", until != 0);
            List<Map<String, Object>> services = new ArrayList<>();
            services.add(service);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("services", services);
            return answer;
        });
        // An NVR's cloud capacity: its storage package, how much it holds and how much is used
        // (KB); 5002 while it has none.
        stub.on("/api/v3/device_capacity/find", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            long until = call.state.paidUntil(device.sn, CloudState.Package.CLOUD_STORAGE);
            if (until == 0) return CloudStub.error(5002, "no package");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", device.id + "-capacity");
            data.put("device_id", device.id);
            data.put("storage_received", 1);
            data.put("storage_type", 1);
            data.put("charge_type", 1);
            data.put("package_name", NAMES.get(CloudState.Package.CLOUD_STORAGE));
            data.put("capacity", CAPACITY_KB);
            data.put("used_capacity", usedKb(call.state, device));
            data.put("start_time", Math.min(call.state.paidSince(device.sn, CloudState.Package.CLOUD_STORAGE), until));
            data.put("end_time", until);
            data.put("final_time", until);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        stub.on("/api/v3/devices/cloud/validity", call -> {
            call.vars.put("sn", call.first("device_id", "sn"));
            CloudState.Device device = DevicesArea.mine(call);
            int status = contractStatus(call.state, device, CloudState.Package.CLOUD_STORAGE);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("contract_status", status);
            answer.put("end_time", call.state.paidUntil(device.sn, CloudState.Package.CLOUD_STORAGE));
            answer.put("storage_type", status == 0 ? 0 : 1);
            answer.put("storage_package_type", call.intParam("storage_package_type", 0));
            long left = call.state.paidUntil(device.sn, CloudState.Package.CLOUD_STORAGE) - System.currentTimeMillis();
            answer.put("storage_received", status == 0 ? 0 : 1);
            answer.put("alarm_storage_days", status == 4 ? (int) Math.max(1, left / 86_400_000L) : 0);
            answer.put("charge_type", status == 0 ? 0 : 1);
            // a paid package names itself (a periodic package without a name reads as expired)
            if (status != 0) answer.put("package_desc", "Cloud storage");
            answer.put("forever", 0);
            return answer;
        });
    }
}
