// Stand-in for the vendor cloud: the endpoints of the add-camera screens (bind a camera by its
// serial, look a serial up before binding, the addable products and ways of binding, the AP
// hotspot name setting, and the reports of bind attempts and logs they upload), answered from the
// device registry of CloudState and the vendor catalogs, which are empty unless a test fills them
// (CloudState.putCatalog with "product" by type, "bind_type" by id, "firm_config" by key).
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BindArea implements CloudStub.Area {

    static final String PRODUCTS = "product";
    static final String BIND_TYPES = "bind_type";
    static final String FIRM_CONFIG = "firm_config";

    /** What the add-camera screens uploaded: bind attempt reports and log lines. */
    static final class Uploads {
        final List<Map<String, Object>> bindReports = new ArrayList<>();
        final List<String> logs = new ArrayList<>();
    }

    @Override
    public void register(CloudStub stub) {
        // 5002: no such camera, 5001: bound to another account (the add screens' codes).
        stub.on("/api/v2/devices/{sn}/bind", call -> {
            CloudState.Account me = call.user();
            CloudState.Device device = call.state.device(call.vars.get("sn"));
            if (device == null) return CloudStub.error(5002, "device does not exist");
            if (device.ownerId != null && !device.ownerId.equals(me.userId)) return CloudStub.error(5001, "device bound to another account");
            call.state.bind(device, me);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("device_id", device.id);
            return answer;
        });
        stub.on("/api/v3/device_info/product/sn", this::productBySn);
        stub.on("/api/v3/app_add_product/list", call -> {
            call.user();
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", call.state.catalog(PRODUCTS));
            return answer;
        });
        stub.on("/api/v3/app/bind_device_type/list", call -> {
            call.user();
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", call.state.catalog(BIND_TYPES));
            return answer;
        });
        stub.on("/api/v3/firmGeneralConfig/detail", call -> {
            call.user();
            Map<String, Object> value = call.state.catalogEntry(FIRM_CONFIG, call.first("key"));
            Map<String, Object> config = null;
            if (value != null) {
                config = new LinkedHashMap<>();
                config.put("conf_field", call.first("key"));
                config.put("conf_value", value.get("conf_value"));
                config.put("conf_description", value.getOrDefault("conf_description", ""));
                config.put("is_readonly", value.getOrDefault("is_readonly", 1));
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("general_config", config);
            return answer;
        });
        stub.on("/api/v3/app/bindUpload", call -> {
            Uploads uploads = call.state.area(Uploads.class, Uploads::new);
            Map<String, Object> report = new LinkedHashMap<>();
            for (String key : new String[]{"account", "sn", "result", "return_code", "add_type", "send_num", "receive"}) report.put(key, call.value(key));
            synchronized (uploads) {
                uploads.bindReports.add(report);
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/save_log", call -> {
            call.user();
            Uploads uploads = call.state.area(Uploads.class, Uploads::new);
            synchronized (uploads) {
                uploads.logs.add(call.first("msg"));
            }
            return CloudStub.ok();
        });
    }

    /**
     * A camera of the registry looked up by "sn": its record, ability, product setup (from the
     * product catalog, by its type) and bind state (0 free, 1 bound) with, when another account
     * holds it, that account's phone and e-mail (the scanner reads no bind_user as bound to me).
     */
    private Object productBySn(CloudCall call) {
        CloudState.Account me = call.user();
        CloudState.Device device = call.state.device(call.first("sn"));
        if (device == null) return CloudStub.error(5002, "device does not exist");
        Map<String, Object> answer = CloudStub.ok();
        answer.put("id", device.id);
        answer.put("dev_name", device.fields.get("dev_name"));
        answer.put("type", device.fields.get("type"));
        answer.put("online", device.fields.get("online"));
        answer.put("device_ability", device.fields.get("support_ability"));
        Map<String, Object> product = call.state.catalogEntry(PRODUCTS, String.valueOf(device.fields.get("type")));
        answer.put("product_config", product == null ? null : product.get("product_config"));
        CloudState.Account owner = device.ownerId == null ? null : call.state.account(device.ownerId);
        answer.put("bind_state", owner == null ? 0 : 1);
        if (owner != null && !owner.userId.equals(me.userId)) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("phone", owner.phone);
            user.put("email", owner.email);
            answer.put("bind_user", user);
        }
        return answer;
    }
}
