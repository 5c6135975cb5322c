// Stand-in for the vendor cloud: each device channel's alarm push settings (which alarm types are
// pushed, one bit each in alarmTypeOptions; the sensitivity level; the quiet hours), kept per
// device and channel for the owner of the device. A channel never set answers nothing pushed.
// The v1 pair is the account's own push configuration (push on or off, quiet hours), one per
// account; an account that never set it has push on.
package cloudstub;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PushConfigArea implements CloudStub.Area {

    /** Per "serial/channel": the settings last set; per user id: the account's own. */
    static final class PushConfigs {
        final Map<String, Map<String, Object>> configs = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    }

    /** The account's push configuration as the v1 pair answers it (pushenable, sleepenable, sleep_time_range). */
    public static Map<String, Object> ofAccount(CloudState state, CloudState.Account account) {
        PushConfigs configs = state.area(PushConfigs.class, PushConfigs::new);
        synchronized (configs) {
            Map<String, Object> config = configs.accounts.get(account.userId);
            if (config != null) return config;
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("pushenable", 1);
        config.put("sleepenable", 0);
        config.put("sleep_time_range", List.of());
        return config;
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v1/pushconfig/get", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("pushconfig", ofAccount(call.state, call.user()));
            return answer;
        });
        stub.on("/api/v1/pushconfig/set", call -> {
            CloudState.Account account = call.user();
            Map<String, Object> config = new LinkedHashMap<>(ofAccount(call.state, account));
            config.put("pushenable", call.intParam("pushenable", 1));
            config.put("sleepenable", call.intParam("sleepenable", 0));
            Object ranges = call.value("sleep_time_range");
            if (ranges instanceof JsonElement) config.put("sleep_time_range", ranges);
            PushConfigs state = call.state.area(PushConfigs.class, PushConfigs::new);
            synchronized (state) {
                state.accounts.put(account.userId, config);
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/pushconfig/get", call -> {
            String key = key(call);
            PushConfigs state = call.state.area(PushConfigs.class, PushConfigs::new);
            Map<String, Object> config;
            synchronized (state) {
                config = state.configs.get(key);
            }
            if (config == null) {
                config = new LinkedHashMap<>();
                config.put("alarmTypeOptions", 0);
                config.put("level", 1);
                config.put("sleepenable", 0);
                config.put("sleep_time_range", List.of());
                config.put("push_list", List.of());
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("pushconfig", config);
            return answer;
        });
        stub.on("/api/v3/pushconfig/set", call -> {
            String key = key(call);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("alarmTypeOptions", call.intParam("alarmTypeOptions", 0));
            config.put("level", call.intParam("level", 1));
            config.put("sleepenable", call.intParam("sleepenable", 0));
            Object ranges = call.value("sleep_time_range");
            config.put("sleep_time_range", ranges instanceof JsonElement ? ranges : List.of());
            config.put("push_list", List.of());
            PushConfigs state = call.state.area(PushConfigs.class, PushConfigs::new);
            synchronized (state) {
                state.configs.put(key, config);
            }
            return CloudStub.ok();
        });
    }

    /** "serial/channel" of a device the signed-in account owns; refuses with 5001 otherwise. */
    private static String key(CloudCall call) {
        CloudState.Device device = DevicesArea.mine(call, call.first("sn", "device_id"));
        return device.sn + "/" + call.intParam("channel", 0);
    }
}
