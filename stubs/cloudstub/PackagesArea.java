// Stand-in for the vendor cloud: its paid-package endpoints (cloud storage, 4G, AI). Every package
// answers unpaid unless a test has set it paid (CloudState.setPaid); no endpoint buys one.
package cloudstub;

import java.util.Map;

final class PackagesArea implements CloudStub.Area {

    /** The app's contract_status: 0 no package, 1 expired, 4 in force. */
    static int contractStatus(CloudState state, CloudState.Device device, CloudState.Package pkg) {
        long until = state.paidUntil(device.sn, pkg);
        return until == 0 ? 0 : until > System.currentTimeMillis() ? 4 : 1;
    }

    @Override
    public void register(CloudStub stub) {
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
