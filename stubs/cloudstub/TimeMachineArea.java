// Stand-in for the vendor cloud: the time machine's time-lapse records, answered from the state this
// area keeps. The owner of a camera that can take time-lapse pictures (support_ability
// timingCaptureAbility 1) and has cloud storage in force starts a record now or at a later time,
// ends it or cancels a waiting one (time_machine/set) and reads the camera's current one
// (time_machine/detail). While a record runs the camera uploads a picture at each step of its time
// (its recording time over 10 frames a second of its video's length; the camera stand-in's picture,
// MNSDK.MNCameras, encrypted with its video password when it has one), and a closing one when it
// ends. The account's records are listed newest first by camera and time range (time_machine/list),
// marked viewed (time_machine/modify) and removed (time_machine/delete) by ids or time range; the app
// lists a record's pictures (time_machine/list_image) and downloads each from the image_url it is
// given. A test may also hand in a record's pictures as a camera sent them (upload).
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TimeMachineArea implements CloudStub.Area {

    /** Frames a second of the video the app makes of a record's pictures (TimeMachineVideoManager). */
    static final int FRAME_RATE = 10;
    /** The shortest recording time and video length the app lets a user choose (Tab_TimeVideoView). */
    static final long MIN_RECORD_SEC = 3600, MIN_OUT_SEC = 10;
    /** The record states of time_machine/detail: recording, done, waiting for its start time. */
    static final int RECORDING = 0, DONE = 1, WAITING = 2;

    static final class Picture {
        final String id;
        final long time;
        final byte[] data;

        Picture(String id, long time, byte[] data) {
            this.id = id;
            this.time = time;
            this.data = data;
        }
    }

    static final class Record {
        final String id, deviceSn;
        /** When the record starts (its first picture). */
        final long ctime;
        /** Handed in by upload(): its pictures and state are as given, not taken over time. */
        final boolean uploaded;
        /** An uploaded record's state: 0 while the camera still takes pictures for it, 1 once it is done. */
        final int uploadedState;
        /** A started record's recording time and video length, in seconds. */
        long recordSec, outSec;
        /** When an end request stopped it before its time; 0 while it runs its full time. */
        long endedAt;
        /** Its closing picture, taken when it ended, is in. */
        boolean closed;
        /** 0 until the user has viewed it, 1 once marked (the list's status). */
        int status;
        final List<Picture> pictures = new ArrayList<>();

        Record(String id, String deviceSn, long ctime, boolean uploaded, int uploadedState) {
            this.id = id;
            this.deviceSn = deviceSn;
            this.ctime = ctime;
            this.uploaded = uploaded;
            this.uploadedState = uploadedState;
        }

        long end() {
            return endedAt != 0 ? endedAt : ctime + recordSec * 1000L;
        }

        int state(long now) {
            if (uploaded) return uploadedState == 0 ? RECORDING : DONE;
            return now < ctime ? WAITING : now < end() ? RECORDING : DONE;
        }

        /** Milliseconds between two of its pictures: its recording time spread over its video's frames. */
        long step() {
            return Math.max(1000L, recordSec * 1000L / Math.max(1L, outSec * FRAME_RATE));
        }
    }

    static final class Records {
        final Map<String, Record> byId = new LinkedHashMap<>();
        final Map<String, Picture> pictures = new LinkedHashMap<>();
        int next;
    }

    static Records records(CloudState state) {
        return state.area(Records.class, Records::new);
    }

    /**
     * Camera sn uploads record recordId: one picture a minute from startMillis, in the order given;
     * finished false while the camera is still taking the record's pictures.
     */
    public static void upload(CloudState state, String sn, String recordId, long startMillis, boolean finished, List<byte[]> pictures) {
        Records records = records(state);
        synchronized (records) {
            Record record = new Record(recordId, sn, startMillis, true, finished ? 1 : 0);
            for (int i = 0; i < pictures.size(); i++) {
                Picture picture = new Picture(recordId + "_" + i, startMillis + i * 60_000L, pictures.get(i));
                record.pictures.add(picture);
                records.pictures.put(picture.id, picture);
            }
            records.byId.put(recordId, record);
        }
    }

    /** The ids of the records the cloud keeps for camera sn, oldest first. */
    public static List<String> recordsOf(CloudState state, String sn) {
        Records records = records(state);
        List<String> ids = new ArrayList<>();
        synchronized (records) {
            for (Record record : records.byId.values()) {
                if (record.deviceSn.equals(sn)) ids.add(record.id);
            }
        }
        return ids;
    }

    /** Whether the user has viewed the record (its status is 1); false for a record the cloud does not keep. */
    public static boolean viewed(CloudState state, String recordId) {
        Records records = records(state);
        synchronized (records) {
            Record record = records.byId.get(recordId);
            return record != null && record.status == 1;
        }
    }

    /** Adds the pictures the camera has taken for a started record up to now (the caller holds the lock). */
    private static void gather(Records records, Record record, long now) {
        if (record.uploaded || record.closed) return;
        long until = Math.min(now, record.end());
        for (int k = record.pictures.size(); record.ctime + k * record.step() <= until; k++) {
            take(records, record, record.ctime + k * record.step());
        }
        if (now >= record.end()) {
            Picture last = record.pictures.isEmpty() ? null : record.pictures.get(record.pictures.size() - 1);
            if (last == null || last.time < record.end()) take(records, record, record.end());
            record.closed = true;
        }
    }

    private static void take(Records records, Record record, long time) {
        Picture picture = new Picture(record.id + "_" + record.pictures.size(), time, MNSDK.MNCameras.alarmPicture(record.deviceSn));
        record.pictures.add(picture);
        records.pictures.put(picture.id, picture);
    }

    /** The camera's latest started record that is recording or waiting, or null (the caller holds the lock). */
    private static Record current(Records records, String sn, long now) {
        Record latest = latest(records, sn);
        return latest != null && latest.state(now) != DONE ? latest : null;
    }

    /** The camera's latest record started through time_machine/set, or null. */
    private static Record latest(Records records, String sn) {
        Record latest = null;
        for (Record record : records.byId.values()) {
            if (!record.uploaded && record.deviceSn.equals(sn)) latest = record;
        }
        return latest;
    }

    private static String imageUrl(CloudCall call, Picture picture) {
        return "https://" + call.host + "/api/v3/time_machine/picture?id=" + picture.id;
    }

    /** support_ability.timingCaptureAbility of the device record is 1. */
    static boolean takesTimeLapse(CloudState.Device device) {
        Object ability = SensorsArea.plain(device.fields.get("support_ability"));
        Object timing = ability instanceof Map ? ((Map<?, ?>) ability).get("timingCaptureAbility") : null;
        return timing instanceof Number && ((Number) timing).intValue() == 1;
    }

    private static long longParam(CloudCall call, String name) {
        String value = call.param(name);
        try {
            return value == null || value.isEmpty() ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw CloudCall.refuse(4000, name + " is not a number");
        }
    }

    /**
     * The signed-in account's records a modify or delete names: its "ids", or those made between
     * start_time and end_time; refuses an id that is not one of the account's records.
     */
    private static List<Record> named(CloudCall call, Records records, long now) {
        CloudState.Account me = call.user();
        List<Record> named = new ArrayList<>();
        JsonElement ids = call.json().get("ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : (JsonArray) ids) {
                Record record = records.byId.get(id.getAsString());
                CloudState.Device device = record == null ? null : call.state.device(record.deviceSn);
                if (device == null || !me.userId.equals(device.ownerId)) throw CloudCall.refuse(5001, "record does not exist");
                named.add(record);
            }
            return named;
        }
        JsonObject json = call.json();
        if (!json.has("start_time") || !json.has("end_time")) throw CloudCall.refuse(4000, "ids or start_time and end_time needed");
        long from = longParam(call, "start_time"), to = longParam(call, "end_time");
        for (Record record : records.byId.values()) {
            CloudState.Device device = call.state.device(record.deviceSn);
            if (device == null || !me.userId.equals(device.ownerId) || record.state(now) == WAITING) continue;
            if (record.ctime >= from && record.ctime <= to) named.add(record);
        }
        return named;
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/time_machine/detail", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            long now = System.currentTimeMillis();
            Records records = records(call.state);
            Map<String, Object> answer = CloudStub.ok();
            synchronized (records) {
                Record record = latest(records, device.sn);
                if (record == null) {
                    answer.put("time_machine", null);
                    return answer;
                }
                gather(records, record, now);
                int state = record.state(now);
                Map<String, Object> machine = new LinkedHashMap<>();
                machine.put("id", record.id);
                machine.put("state", state);
                machine.put("start_time", record.ctime);
                machine.put("record_time", record.recordSec);
                machine.put("out_video_time", record.outSec);
                machine.put("time_left", state == RECORDING ? Math.max(0, (record.end() - now) / 1000) : 0);
                machine.put("image_url", record.pictures.isEmpty() ? "" : imageUrl(call, record.pictures.get(record.pictures.size() - 1)));
                answer.put("time_machine", machine);
            }
            return answer;
        });
        stub.on("/api/v3/time_machine/set", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            int type = call.intParam("type", -1);
            long now = System.currentTimeMillis();
            Records records = records(call.state);
            synchronized (records) {
                Record current = current(records, device.sn, now);
                if (type == 0) {
                    if (current != null) throw CloudCall.refuse(6002, "time machine is already on");
                    if (!takesTimeLapse(device)) throw CloudCall.refuse(5005, "device does not take time-lapse pictures");
                    if (PackagesArea.contractStatus(call.state, device, CloudState.Package.CLOUD_STORAGE) != 4) {
                        throw CloudCall.refuse(5006, "device has no cloud storage in force");
                    }
                    long recordSec = longParam(call, "record_time"), outSec = longParam(call, "out_video_time");
                    if (recordSec < MIN_RECORD_SEC || outSec < MIN_OUT_SEC) throw CloudCall.refuse(4001, "record_time or out_video_time too short");
                    long start = longParam(call, "start_time");
                    Record record = new Record("TM" + (++records.next) + "_" + device.sn, device.sn, Math.max(start, now), false, 0);
                    record.recordSec = recordSec;
                    record.outSec = outSec;
                    records.byId.put(record.id, record);
                    gather(records, record, now);
                } else if (type == 1) {
                    if (current == null || current.state(now) != RECORDING) throw CloudCall.refuse(6003, "time machine is not recording");
                    current.endedAt = now;
                    gather(records, current, now);
                } else if (type == 3) {
                    if (current == null || current.state(now) != WAITING) throw CloudCall.refuse(6004, "time machine is not waiting");
                    records.byId.remove(current.id);
                } else {
                    throw CloudCall.refuse(4000, "type must be 0, 1 or 3");
                }
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/time_machine/modify", call -> {
            int status = call.intParam("status", -1);
            if (status != 0 && status != 1) throw CloudCall.refuse(4000, "status must be 0 or 1");
            Records records = records(call.state);
            synchronized (records) {
                for (Record record : named(call, records, System.currentTimeMillis())) record.status = status;
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/time_machine/delete", call -> {
            Records records = records(call.state);
            synchronized (records) {
                for (Record record : named(call, records, System.currentTimeMillis())) {
                    records.byId.remove(record.id);
                    for (Picture picture : record.pictures) records.pictures.remove(picture.id);
                }
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/time_machine/list", call -> {
            CloudState.Account me = call.user();
            String deviceId = call.first("device_id");
            long from = Long.parseLong(call.first("start_time")), to = Long.parseLong(call.first("end_time"));
            int page = call.intParam("page_start", 0), size = call.intParam("page_size", 20);
            long now = System.currentTimeMillis();
            Records records = records(call.state);
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (records) {
                for (Record record : records.byId.values()) {
                    CloudState.Device device = call.state.device(record.deviceSn);
                    if (device == null || !me.userId.equals(device.ownerId)) continue;
                    if (!deviceId.isEmpty() && !deviceId.equals(device.id)) continue;
                    if (record.ctime < from || record.ctime > to || record.state(now) == WAITING) continue;
                    gather(records, record, now);
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", record.id);
                    entry.put("sn", record.deviceSn);
                    entry.put("name", record.id);
                    entry.put("deviceName", device.fields.get("dev_name"));
                    entry.put("coverUrl", record.pictures.isEmpty() ? "" : imageUrl(call, record.pictures.get(0)));
                    entry.put("ctime", record.ctime);
                    entry.put("state", record.state(now));
                    entry.put("status", record.status);
                    found.add(0, entry);
                }
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("records", found.subList(Math.min(found.size(), page * size), Math.min(found.size(), (page + 1) * size)));
            return answer;
        });
        stub.on("/api/v3/time_machine/list_image", call -> {
            call.user();
            Records records = records(call.state);
            List<Map<String, Object>> images = new ArrayList<>();
            synchronized (records) {
                Record record = records.byId.get(call.first("id"));
                if (record == null) throw CloudCall.refuse(5001, "record does not exist");
                DevicesArea.mine(call, record.deviceSn);
                gather(records, record, System.currentTimeMillis());
                for (Picture picture : record.pictures) {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("id", picture.id);
                    image.put("sn", record.deviceSn);
                    image.put("time", picture.time);
                    image.put("image_url", imageUrl(call, picture));
                    images.add(image);
                }
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("images", images);
            return answer;
        });
        stub.on("/api/v3/time_machine/picture", call -> {
            Records records = records(call.state);
            synchronized (records) {
                Picture picture = records.pictures.get(call.first("id"));
                return picture == null ? null : picture.data;
            }
        });
    }
}
