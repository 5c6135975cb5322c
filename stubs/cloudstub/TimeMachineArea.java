// Stand-in for the vendor cloud: the pictures of the time machine's time-lapse records, answered
// from the state this area keeps. A camera's upload of a record is what a test does with
// TimeMachineArea.upload (the pictures as the camera sends them, encrypted or not); the app lists a
// record's pictures (time_machine/list_image) and downloads each from the image_url it is given.
// The account's records are listed newest first by camera and time range (time_machine/list).
package cloudstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TimeMachineArea implements CloudStub.Area {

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
        final long ctime;
        /** 0 while the camera still takes pictures for it, 1 once it is done. */
        final int state;
        final List<Picture> pictures = new ArrayList<>();

        Record(String id, String deviceSn, long ctime, int state) {
            this.id = id;
            this.deviceSn = deviceSn;
            this.ctime = ctime;
            this.state = state;
        }
    }

    static final class Records {
        final Map<String, Record> byId = new LinkedHashMap<>();
        final Map<String, Picture> pictures = new LinkedHashMap<>();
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
            Record record = new Record(recordId, sn, startMillis, finished ? 1 : 0);
            for (int i = 0; i < pictures.size(); i++) {
                Picture picture = new Picture(recordId + "_" + i, startMillis + i * 60_000L, pictures.get(i));
                record.pictures.add(picture);
                records.pictures.put(picture.id, picture);
            }
            records.byId.put(recordId, record);
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/time_machine/list", call -> {
            CloudState.Account me = call.user();
            String deviceId = call.first("device_id");
            long from = Long.parseLong(call.first("start_time")), to = Long.parseLong(call.first("end_time"));
            int page = call.intParam("page_start", 0), size = call.intParam("page_size", 20);
            Records records = records(call.state);
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (records) {
                for (Record record : records.byId.values()) {
                    CloudState.Device device = call.state.device(record.deviceSn);
                    if (device == null || !me.userId.equals(device.ownerId)) continue;
                    if (!deviceId.isEmpty() && !deviceId.equals(device.id)) continue;
                    if (record.ctime < from || record.ctime > to) continue;
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", record.id);
                    entry.put("sn", record.deviceSn);
                    entry.put("name", record.id);
                    entry.put("deviceName", device.fields.get("dev_name"));
                    entry.put("coverUrl", "");
                    entry.put("ctime", record.ctime);
                    entry.put("state", record.state);
                    entry.put("status", 0);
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
                for (Picture picture : record.pictures) {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("id", picture.id);
                    image.put("sn", record.deviceSn);
                    image.put("time", picture.time);
                    image.put("image_url", "https://" + call.host + "/api/v3/time_machine/picture?id=" + picture.id);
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
