// Stand-in for the vendor cloud: the endpoints of playback's 24-hour (duration) recording, answered
// from the state this area keeps: each device's recording plans (start, length, stopped or
// finished) and the videos a plan has recorded. Recording time comes from a paid duration package:
// a device answers unpaid (no time left, no trial) unless a test has set it paid
// (CloudState.setPaid with Package.DURATION), and a plan can't be set without time left. The
// 24-hour record list of a device's day is the videos its plans recorded.
package cloudstub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Plans live in one Plans object per CloudState, made on first use through state.area, and each
 * endpoint reads or changes them while holding that object's lock. A plan's state comes from the
 * current time. A plan marked finished, or past start plus seconds times 1000, reads 3 before
 * stopped is checked, so a stopped plan past its end reads finished. Time left is the duration
 * package's remaining seconds less the whole length of each plan not marked finished. Set refuses
 * with 4001 when the length asked for is zero or less, or more than that time left. Planned and
 * recorded add plans and videos directly.
 */
public final class PlaybackArea implements CloudStub.Area {

    /** A plan: state 0 waiting, 1 recording, 2 stopped, 3 finished (as the app's DurationPlansBean reads it). */
    static final class Plan {
        final String id, deviceId;
        final long start, seconds;
        boolean stopped, finished;
        /** The videos the camera uploaded for the plan: [start, end] millis each. */
        final List<long[]> videos = new ArrayList<>();

        Plan(String id, String deviceId, long start, long seconds) {
            this.id = id;
            this.deviceId = deviceId;
            this.start = start;
            this.seconds = seconds;
        }

        long end() {
            return start + seconds * 1000;
        }

        int state(long now) {
            if (finished || now >= end()) return 3;
            if (stopped) return 2;
            return now < start ? 0 : 1;
        }
    }

    static final class Plans {
        final Map<String, Plan> byId = new LinkedHashMap<>();
        int nextId = 1;
    }

    static Plans plans(CloudState state) {
        return state.area(Plans.class, Plans::new);
    }

    /** Seconds of recording the device's package has left, less what its plans take. */
    static long available(CloudState state, CloudState.Device device) {
        long until = state.paidUntil(device.sn, CloudState.Package.DURATION);
        if (until <= System.currentTimeMillis()) return 0;
        long left = (until - System.currentTimeMillis()) / 1000;
        Plans plans = plans(state);
        synchronized (plans) {
            for (Plan p : plans.byId.values()) {
                if (p.deviceId.equals(device.id) && !p.finished) left -= p.seconds;
            }
        }
        return Math.max(0, left);
    }

    private static CloudState.Device device(CloudCall call) {
        call.vars.put("sn", call.first("device_id", "sn"));
        return DevicesArea.mine(call);
    }

    /** A plan of one of the signed-in account's devices; refuses with 5001. */
    private static Plan plan(CloudCall call) {
        call.user();
        Plans plans = plans(call.state);
        Plan plan;
        synchronized (plans) {
            plan = plans.byId.get(call.first("id", "plan_id"));
        }
        if (plan == null) throw CloudCall.refuse(5001, "plan does not exist");
        call.vars.put("sn", call.state.device(plan.deviceId).sn);
        DevicesArea.mine(call);
        return plan;
    }

    private static long longParam(CloudCall call, String name) {
        String value = call.param(name);
        try {
            return value == null ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/device_duration/validity", call -> {
            CloudState.Device device = device(call);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("available_duration", available(call.state, device));
            answer.put("trial_type", 0);
            answer.put("can_receive_trial_pack", 1);
            answer.put("pack_name", "");
            return answer;
        });
        stub.on("/api/v3/device_duration_plan/set", call -> {
            CloudState.Device device = device(call);
            long seconds = longParam(call, "record_duration");
            if (seconds <= 0 || seconds > available(call.state, device)) {
                throw CloudCall.refuse(4001, "not enough recording time");
            }
            Plans plans = plans(call.state);
            synchronized (plans) {
                String id = "plan" + plans.nextId++;
                plans.byId.put(id, new Plan(id, device.id, longParam(call, "start_time"), seconds));
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/device_duration_plan/list", call -> {
            CloudState.Device device = device(call);
            boolean all = call.intParam("state", 2) != 1;
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            Plans plans = plans(call.state);
            synchronized (plans) {
                for (Plan p : plans.byId.values()) {
                    if (!p.deviceId.equals(device.id) || (!all && p.state(now) == 3)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", p.id);
                    item.put("name", "");
                    item.put("device_name", device.fields.getOrDefault("dev_name", device.sn));
                    item.put("start_time", p.start);
                    item.put("end_time", p.end());
                    item.put("state", p.state(now));
                    item.put("record_duration", p.seconds);
                    item.put("real_record_duration", Math.max(0, Math.min(now, p.end()) - p.start) / 1000);
                    item.put("suspend_type", p.stopped ? 1 : 0);
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("plans", list);
            data.put("available_duration", available(call.state, device));
            data.put("configurable_duration", available(call.state, device));
            data.put("wait_record_num", list.stream().filter(m -> Integer.valueOf(0).equals(m.get("state"))).count());
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        stub.on("/api/v3/device_duration_plan/video/list", call -> {
            Plan plan = plan(call);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            List<Map<String, Object>> videos = new ArrayList<>();
            int from = call.intParam("page_start", 0), size = call.intParam("page_size", 20);
            synchronized (plans(call.state)) {
                for (int i = from; i < Math.min(plan.videos.size(), from + size); i++) {
                    long[] v = plan.videos.get(i);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("device_id", plan.deviceId);
                    item.put("dev_start_time", format.format(new Date(v[0])));
                    item.put("dev_end_time", format.format(new Date(v[1])));
                    item.put("video_download_url", "https://" + call.host + "/duration/" + plan.id + "/" + i + ".mp4");
                    videos.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", plan.videos.size());
            data.put("plan_videos", videos);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        // the 24-hour recordings of a device in a window ("yyyy-MM-dd HH:mm:ss"): the videos its plans recorded
        stub.on("/api/v3/h24_record/list", call -> {
            CloudState.Device device = device(call);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String from = call.first("start_time"), to = call.first("end_time");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (plans(call.state)) {
                for (Plan p : plans(call.state).byId.values()) {
                    for (int i = 0; p.deviceId.equals(device.id) && i < p.videos.size(); i++) {
                        String start = format.format(new Date(p.videos.get(i)[0])), end = format.format(new Date(p.videos.get(i)[1]));
                        if (end.compareTo(from) <= 0 || (!to.isEmpty() && start.compareTo(to) >= 0)) continue;
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("id", p.id + "_" + i);
                        item.put("deviceSn", device.sn);
                        item.put("channelNo", 0);
                        item.put("videoUrl", "https://" + call.host + "/duration/" + p.id + "/" + i + ".mp4");
                        item.put("startTime", start);
                        item.put("endTime", end);
                        list.add(item);
                    }
                }
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("list", list);
            return answer;
        });
        stub.on("/api/v3/device_duration_plan/stop", call -> change(call, p -> p.stopped = true));
        stub.on("/api/v3/device_duration_plan/recover", call -> change(call, p -> p.stopped = false));
        stub.on("/api/v3/device_duration_plan/finish", call -> change(call, p -> p.finished = true));
        stub.on("/api/v3/device_duration_plan/delete", call -> change(call, p -> plans(call.state).byId.remove(p.id)));
    }

    private static Object change(CloudCall call, java.util.function.Consumer<Plan> change) {
        Plan plan = plan(call);
        synchronized (plans(call.state)) {
            change.accept(plan);
        }
        return CloudStub.ok();
    }

    /** A plan set for the device (as the plan screen sets it, for the start and tests); returns its id. */
    public static String planned(CloudState state, String sn, long start, long seconds) {
        Plans plans = plans(state);
        synchronized (plans) {
            String id = "plan" + plans.nextId++;
            plans.byId.put(id, new Plan(id, state.device(sn).id, start, seconds));
            return id;
        }
    }

    /** Adds a video the camera recorded for a plan (for the start and tests). */
    public static void recorded(CloudState state, String planId, long start, long end) {
        Plans plans = plans(state);
        synchronized (plans) {
            plans.byId.get(planId).videos.add(new long[]{start, end});
        }
    }
}
