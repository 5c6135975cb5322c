// Stand-in for the vendor cloud: its face endpoints (the account's face library: create, list,
// rename, delete; its persons: add, list, change, delete; their faces: check a photo, add, delete,
// serve the stored picture; the faces the account may still add; which library a camera channel
// recognises) and the alarm list the attendance screen reads its punch records from (face alarms
// by camera, time, person name), answered from the library each account keeps and AlarmsArea.
// The stand-in does no face analysis: any upload that decodes as a picture is taken as one face
// seen from the front (head pose 0, 0, 0); anything else is refused with 5001 (no face).
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Keeps one face library per account in a Faces record shared through the cloud state, so a
 * library must be created before its persons, faces, bindings and lists can be reached, and a
 * later create for the same account gives 5002. The detect endpoint stores each decodable upload
 * under the hex MD5 digest of its bytes; adding faces accepts only tokens stored this way, and the
 * picture route serves those bytes back. Group, person and face ids come from one shared counter
 * with the prefixes G, P and F, so each id is distinct across all accounts. Camera channels are
 * bound by "device id/channel" keys, and deleting a library removes every binding to it. The
 * usable-face answer is FACES_PER_ACCOUNT, which is 15, minus the faces the library's persons
 * keep.
 */
final class FacesArea implements CloudStub.Area {

    /** Persons a library holds (the app's AppConfig.FACE_COUNT); one more is refused with 5004. */
    static final int PERSONS_PER_LIBRARY = 3;
    /** Faces an account may keep: five angles for each person a library holds. */
    static final int FACES_PER_ACCOUNT = PERSONS_PER_LIBRARY * 5;

    static final class Library {
        String groupId;
        String groupName;
        String tag;
        long addTime;
        final List<Map<String, Object>> persons = new ArrayList<>();
    }

    /** Per account (user id): its library; per "device id/channel": the library bound to it; checked photos by face token. */
    static final class Faces {
        final Map<String, Library> byUser = new LinkedHashMap<>();
        final Map<String, String> bindings = new LinkedHashMap<>();
        final Map<String, byte[]> pictures = new LinkedHashMap<>();
        int next = 1;
    }

    private static Faces faces(CloudState state) {
        return state.area(Faces.class, Faces::new);
    }

    private static String nextId(CloudCall call, String prefix) {
        Faces faces = faces(call.state);
        synchronized (faces) {
            return prefix + faces.next++;
        }
    }

    /** The account's library named by "group_id"; refuses with 5001 when it is not the account's. */
    private static Library library(CloudCall call) {
        Library library = mine(call);
        if (library == null || !library.groupId.equals(call.first("group_id"))) throw CloudCall.refuse(5001, "face library does not exist");
        return library;
    }

    private static Library mine(CloudCall call) {
        String userId = call.user().userId;
        Faces faces = faces(call.state);
        synchronized (faces) {
            return faces.byUser.get(userId);
        }
    }

    private static Map<String, Object> person(Library library, String personId) {
        for (Map<String, Object> person : library.persons) {
            if (person.get("person_id").equals(personId)) return person;
        }
        throw CloudCall.refuse(5001, "person does not exist");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> facesOf(Map<String, Object> person) {
        return (List<Map<String, Object>>) person.get("faces");
    }

    private static List<String> strings(CloudCall call, String name) {
        List<String> list = new ArrayList<>();
        JsonElement value = call.json().get(name);
        if (value instanceof JsonArray) {
            for (JsonElement each : (JsonArray) value) list.add(each.getAsString());
        }
        return list;
    }

    private static int facesKept(Library library) {
        int count = 0;
        if (library != null) {
            for (Map<String, Object> person : library.persons) count += facesOf(person).size();
        }
        return count;
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v1/group/create", call -> {
            String userId = call.user().userId;
            Faces faces = faces(call.state);
            Library library = new Library();
            library.groupId = nextId(call, "G");
            library.groupName = call.first("group_name");
            library.tag = call.first("tag");
            library.addTime = System.currentTimeMillis();
            synchronized (faces) {
                if (faces.byUser.containsKey(userId)) return CloudStub.error(5002, "the account has a face library");
                faces.byUser.put(userId, library);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("group_id", library.groupId);
            return answer;
        });
        stub.on("/api/v1/group/delete", call -> {
            Library library = library(call);
            String userId = call.user().userId;
            Faces faces = faces(call.state);
            synchronized (faces) {
                faces.byUser.remove(userId);
                faces.bindings.values().removeIf(library.groupId::equals);
            }
            return CloudStub.ok();
        });
        // The account's library (only the one of "group_id" when given), with its persons and faces.
        stub.on("/api/v1/group/list", call -> {
            Library library = mine(call);
            String only = call.first("group_id");
            List<Map<String, Object>> groups = new ArrayList<>();
            if (library != null && (only.isEmpty() || only.equals(library.groupId))) {
                Map<String, Object> group = group(library);
                group.put("persons", new ArrayList<>(library.persons));
                groups.add(group);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("groups", groups);
            return answer;
        });
        stub.on("/api/v1/group/set_info", call -> {
            Library library = library(call);
            if (call.param("group_name") != null) library.groupName = call.param("group_name");
            if (call.param("tag") != null) library.tag = call.param("tag");
            return CloudStub.ok();
        });
        stub.on("/api/v1/group/add_persons", call -> {
            Library library = library(call);
            JsonElement persons = call.json().get("persons");
            if (!(persons instanceof JsonArray) || ((JsonArray) persons).size() == 0) return CloudStub.error(4000, "persons required");
            if (library.persons.size() + ((JsonArray) persons).size() > PERSONS_PER_LIBRARY) return CloudStub.error(5004, "the library is full");
            List<String> ids = new ArrayList<>();
            for (JsonElement each : (JsonArray) persons) {
                JsonObject sent = each.getAsJsonObject();
                if (!sent.has("person_name") || sent.get("person_name").getAsString().trim().isEmpty()) return CloudStub.error(4000, "person_name required");
                Map<String, Object> person = new LinkedHashMap<>();
                person.put("person_id", nextId(call, "P"));
                for (String key : new String[]{"person_name", "gender", "birthday", "address", "idCard", "tag"}) {
                    person.put(key, sent.has(key) && !sent.get(key).isJsonNull() ? sent.get(key).getAsString() : "");
                }
                person.put("dataType", 0);
                person.put("faces", new ArrayList<Map<String, Object>>());
                library.persons.add(person);
                ids.add((String) person.get("person_id"));
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("group_id", library.groupId);
            answer.put("person_ids", ids);
            return answer;
        });
        stub.on("/api/v1/group/delete_persons", call -> {
            Library library = library(call);
            for (String id : strings(call, "person_ids")) library.persons.remove(person(library, id));
            return CloudStub.ok();
        });
        stub.on("/api/v1/person/list", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("persons", new ArrayList<>(library(call).persons));
            return answer;
        });
        // Changes the fields sent; fields left out keep their value.
        stub.on("/api/v1/person/set_info", call -> {
            Library library = mine(call);
            if (library == null) return CloudStub.error(5001, "person does not exist");
            Map<String, Object> person = person(library, call.first("person_id"));
            for (String key : new String[]{"person_name", "tag", "gender", "birthday", "address"}) {
                if (call.param(key) != null) person.put(key, call.param(key));
            }
            if (call.param("dataType") != null) person.put("dataType", call.intParam("dataType", 0));
            return CloudStub.ok();
        });
        stub.on("/api/v1/person/delete_face", call -> {
            List<Map<String, Object>> faces = facesOf(person(library(call), call.first("person_id")));
            List<String> ids = strings(call, "face_ids");
            if (!faces.removeIf(face -> ids.contains(face.get("face_id")))) return CloudStub.error(5001, "face does not exist");
            return CloudStub.ok();
        });
        stub.on("/api/v1/group/bind", call -> {
            Library library = library(call);
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            Faces faces = faces(call.state);
            synchronized (faces) {
                faces.bindings.put(device.id + "/" + call.intParam("channel", 0), library.groupId);
            }
            return CloudStub.ok();
        });
        // The library a camera channel recognises; 5002 when none is bound to it.
        stub.on("/api/v1/group/device", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            int channel = call.intParam("channel", 0);
            Library library = mine(call);
            Faces faces = faces(call.state);
            synchronized (faces) {
                if (library == null || !library.groupId.equals(faces.bindings.get(device.id + "/" + channel))) {
                    return CloudStub.error(5002, "no face library bound");
                }
            }
            Map<String, Object> bind = new LinkedHashMap<>();
            bind.put("device_id", device.id);
            bind.put("channel", channel);
            bind.put("group", group(library));
            Map<String, Object> answer = CloudStub.ok();
            answer.put("bind", bind);
            return answer;
        });
        stub.on("/api/v3/users/getUsableFaceQuantity", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", Map.of("face_quantity", FACES_PER_ACCOUNT - facesKept(mine(call))));
            return answer;
        });
        stub.on("/api/v3/face/detect", this::detect);
        stub.on("/api/v3/person/faces/add", this::addFaces);
        stub.on("/face/pictures/{token}", call -> {
            Faces faces = faces(call.state);
            synchronized (faces) {
                return faces.pictures.get(call.vars.get("token"));
            }
        });
        stub.on("/api/v3/alarms/list", this::alarmList);
    }

    private static Map<String, Object> group(Library library) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("group_id", library.groupId);
        group.put("group_name", library.groupName);
        group.put("tag", library.tag);
        group.put("add_time", library.addTime);
        return group;
    }

    /** Keeps a photo that decodes as a picture under its face token (its digest) and answers where it is kept. */
    private Object detect(CloudCall call) {
        call.user();
        byte[] picture;
        try {
            picture = Base64.getDecoder().decode(call.first("image_base64"));
            if (picture.length == 0 || ImageIO.read(new ByteArrayInputStream(picture)) == null) return CloudStub.error(5001, "no face in the picture");
        } catch (IllegalArgumentException | IOException e) {
            return CloudStub.error(5001, "no face in the picture");
        }
        String token = digest(picture);
        Faces faces = faces(call.state);
        synchronized (faces) {
            faces.pictures.put(token, picture);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("face_token", token);
        answer.put("threshold", 0.5);
        answer.put("face_quality", 1.0);
        answer.put("headpose", Map.of("pitch_angle", 0.0, "roll_angle", 0.0, "yaw_angle", 0.0));
        answer.put("url", call.stub.restUrl() + "/face/pictures/" + token);
        return answer;
    }

    /**
     * Adds checked faces (face tokens the detect gave) to a person: a face of an angle the person has
     * replaces it, the same photo again is marked isRepeat; 5004 when the account's faces are used up.
     */
    private Object addFaces(CloudCall call) {
        Library library = library(call);
        Map<String, Object> person = person(library, call.first("person_id"));
        List<Map<String, Object>> added = new ArrayList<>();
        JsonElement sent = call.json().get("faces");
        if (!(sent instanceof JsonArray)) return CloudStub.error(4000, "faces required");
        Faces faces = faces(call.state);
        for (JsonElement each : (JsonArray) sent) {
            JsonObject face = each.getAsJsonObject();
            String token = face.has("face_token") ? face.get("face_token").getAsString() : "";
            synchronized (faces) {
                if (!faces.pictures.containsKey(token)) return CloudStub.error(5001, "face_token was not detected");
            }
            int angle = face.has("angle_type") ? face.get("angle_type").getAsInt() : 0;
            Set<String> tokens = new LinkedHashSet<>();
            for (Map<String, Object> kept : facesOf(person)) tokens.add((String) kept.get("face_token"));
            boolean repeat = tokens.contains(token);
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("face_id", nextId(call, "F"));
            kept.put("face_token", token);
            kept.put("image_url", call.stub.restUrl() + "/face/pictures/" + token);
            kept.put("angle_type", angle);
            if (!repeat) {
                boolean replaces = false;
                for (Map<String, Object> old : facesOf(person)) replaces |= angle > 0 && ((Integer) old.get("angle_type")) == angle;
                if (!replaces && facesKept(library) >= FACES_PER_ACCOUNT) return CloudStub.error(5004, "no faces left to add");
                facesOf(person).removeIf(old -> angle > 0 && ((Integer) old.get("angle_type")) == angle);
                facesOf(person).add(kept);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("face_token", token);
            entry.put("angle_type", angle);
            entry.put("id", kept.get("face_id"));
            entry.put("isRepeat", repeat ? 1 : 0);
            entry.put("url", kept.get("image_url"));
            added.add(entry);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("faces", added);
        return answer;
    }

    /**
     * The alarms of the asked cameras of the account ("deviceSns") from "startTime" to "endTime",
     * of "alarmType" and "subAlarmType" when given, whose person name holds "personName" when given;
     * newest first, page "pageStart" (from 0) of "pageSize". A camera that is not the account's: 5005.
     */
    private Object alarmList(CloudCall call) {
        Set<String> mine = new LinkedHashSet<>();
        for (CloudState.Device device : call.state.devicesOf(call.user())) mine.add(device.sn);
        List<String> asked = strings(call, "deviceSns");
        for (String sn : asked) {
            if (!mine.contains(sn)) return CloudStub.error(5005, "no permission to view the alarms of " + sn);
        }
        long start = Long.parseLong(call.first("startTime").isEmpty() ? "0" : call.first("startTime"));
        long end = call.first("endTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(call.first("endTime"));
        int type = call.intParam("alarmType", 0);
        String subType = call.first("subAlarmType");
        String name = call.first("personName");
        List<AlarmsArea.Alarm> found = new ArrayList<>();
        for (AlarmsArea.Alarm alarm : AlarmsArea.alarmsOf(call.state)) {
            if (!asked.contains(alarm.sn) || alarm.time < start || alarm.time > end) continue;
            if (type > 0 && alarm.type != type) continue;
            if (!subType.isEmpty() && !subType.equals(alarm.subType)) continue;
            if (!name.isEmpty() && !alarm.personName.contains(name)) continue;
            found.add(alarm);
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(found.size(), Math.max(0, call.intParam("pageStart", 0)) * size);
        List<Map<String, Object>> alarms = new ArrayList<>();
        for (AlarmsArea.Alarm alarm : found.subList(from, Math.min(found.size(), from + size))) {
            CloudState.Device device = call.state.device(alarm.sn);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("alarmId", alarm.id);
            entry.put("deviceSn", alarm.sn);
            entry.put("devName", device == null ? alarm.sn : device.fields.get("dev_name"));
            entry.put("channelNo", 0);
            entry.put("alarmTime", alarm.time);
            entry.put("alarmType", alarm.type);
            entry.put("personName", alarm.personName);
            entry.put("status", alarm.read ? 1 : 0);
            entry.put("imageUrl", alarm.imageUrl);
            entry.put("recordUrl", alarm.recordUrl);
            entry.put("videoUrl", alarm.recordUrl);
            alarms.add(entry);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("alarms", alarms);
        return answer;
    }

    private static String digest(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
