// Stand-in for the vendor cloud: its IoT point history endpoint (/api/v3/iot/point_history_data:
// the values a sensor device recorded for its points, one mean/max/min per interval between two
// times), answered from the readings it keeps; a reading comes in as the device would report it
// (record). A device's points are the "iot_points" of its record (point_id, name, type, multiple).
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SensorsArea implements CloudStub.Area {

    /** One reading of a point: when, and the raw value (scaled by 10^multiple, as the app divides it). */
    static final class Reading {
        final long time;
        final double value;

        Reading(long time, double value) {
            this.time = time;
            this.value = value;
        }
    }

    /** Per device id and point id: its readings in the order they came. */
    static final class Readings {
        final Map<String, List<Reading>> byPoint = new LinkedHashMap<>();
    }

    /** A device reports a reading of one of its points. */
    public static void record(CloudState state, CloudState.Device device, String pointId, long time, double value) {
        Readings readings = state.area(Readings.class, Readings::new);
        synchronized (readings) {
            readings.byPoint.computeIfAbsent(device.id + "/" + pointId, k -> new ArrayList<>()).add(new Reading(time, value));
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/iot/point_history_data", this::history);
    }

    /**
     * For each asked point of the account's device: from start_time to end_time (ms), one entry per
     * interval (minutes) that has readings: its start, the mean value, the highest and the lowest.
     */
    private Object history(CloudCall call) {
        CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
        long start = Long.parseLong(call.first("start_time").isEmpty() ? "0" : call.first("start_time"));
        long end = Long.parseLong(call.first("end_time").isEmpty() ? "0" : call.first("end_time"));
        long step = Math.max(1, call.intParam("interval", 60)) * 60_000L;
        if (end < start) return CloudStub.error(4000, "end_time before start_time");
        List<String> known = new ArrayList<>();
        for (Map<?, ?> point : iotPoints(device)) known.add(pointId(point.get("point_id")));
        List<Map<String, Object>> points = new ArrayList<>();
        Readings readings = call.state.area(Readings.class, Readings::new);
        JsonElement asked = call.json().get("point_ids");
        if (asked == null || !asked.isJsonArray()) return CloudStub.error(4000, "point_ids required");
        for (JsonElement id : asked.getAsJsonArray()) {
            String pointId = id.getAsString();
            if (!known.contains(pointId)) return CloudStub.error(5001, "device has no point " + pointId);
            Map<Long, double[]> buckets = new java.util.TreeMap<>();
            synchronized (readings) {
                for (Reading reading : readings.byPoint.getOrDefault(device.id + "/" + pointId, new ArrayList<>())) {
                    if (reading.time < start || reading.time > end) continue;
                    double[] b = buckets.computeIfAbsent(start + (reading.time - start) / step * step,
                            k -> new double[]{0, 0, Double.MAX_VALUE, -Double.MAX_VALUE});
                    b[0] += reading.value;
                    b[1]++;
                    b[2] = Math.min(b[2], reading.value);
                    b[3] = Math.max(b[3], reading.value);
                }
            }
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map.Entry<Long, double[]> bucket : buckets.entrySet()) {
                double[] b = bucket.getValue();
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("time", bucket.getKey());
                value.put("value", b[0] / b[1]);
                value.put("max", (int) Math.round(b[3]));
                value.put("min", (int) Math.round(b[2]));
                values.add(value);
            }
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("point_id", pointId);
            point.put("values", values);
            points.add(point);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("points", points);
        return answer;
    }

    /** The "iot_points" of a device's record (maps with point_id, name, type, ...), or none. */
    static List<Map<?, ?>> iotPoints(CloudState.Device device) {
        List<Map<?, ?>> points = new ArrayList<>();
        Object list = plain(device.fields.get("iot_points"));
        if (list instanceof List) {
            for (Object point : (List<?>) list) {
                if (point instanceof Map) points.add((Map<?, ?>) point);
            }
        }
        return points;
    }

    /** A point id as the app sends it: "3" whether the record holds 3, 3.0 or "3". */
    static String pointId(Object id) {
        if (id instanceof Number) return String.valueOf(((Number) id).intValue());
        return String.valueOf(id);
    }

    /** A record field as maps, lists and numbers (a seeded field is a JSON element). */
    static Object plain(Object value) {
        return value instanceof JsonElement ? new Gson().fromJson((JsonElement) value, Object.class) : value;
    }
}
