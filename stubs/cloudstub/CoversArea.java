// Stand-in for the vendor cloud: the cover pictures cameras upload (the camera SDK stand-in's
// MNJni.SdkCapturePicture puts each channel's picture here and hands the app its address), the
// presigned addresses the app asks for them (api/v1/presignedurl), the pictures served at those
// addresses, and an NVR channel's cover kept in its device record (channel_images), answered from
// the state this area keeps.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoversArea implements CloudStub.Area {

    /** How long a presigned address may be fetched. */
    static final long PRESIGNED_MS = 7L * 86_400_000L;
    private static final String PATH = "/covers/";

    /** The pictures kept, by their path, and the signatures given out for them (signature → path, until). */
    static final class Covers {
        final Map<String, byte[]> pictures = new LinkedHashMap<>();
        final Map<String, Object[]> signatures = new LinkedHashMap<>();
        int next = 1;
    }

    static Covers covers(CloudState state) {
        return state.area(Covers.class, Covers::new);
    }

    /**
     * A camera uploads the picture of one of its channels: the cloud keeps it and gives back its
     * address (not fetchable until presigned); null while no cloud stand-in runs.
     */
    public static String upload(String sn, int channel, byte[] picture) {
        CloudStub cloud = CloudStub.get();
        if (cloud == null) return null;
        Covers covers = covers(cloud.state);
        synchronized (covers) {
            String path = PATH + sn + "/" + channel + "/" + covers.next++ + ".jpg";
            covers.pictures.put(path, picture.clone());
            return cloud.restUrl() + path;
        }
    }

    /** The path of the picture the cloud keeps at this address (a presigned one or not), or null (the caller holds the lock). */
    private static String keptPath(Covers covers, String url) {
        int at = url == null ? -1 : url.indexOf(PATH);
        if (at < 0) return null;
        String path = url.substring(at).replaceFirst("\\?.*$", "");
        return covers.pictures.containsKey(path) ? path : null;
    }

    /**
     * Keeps a cover the app set (cover_url) for a channel of an NVR (type 4) in its record's
     * channel_images, one per channel, as the device list gives them; one at a time, as the
     * channels' covers arrive at once, each on a request thread of its own.
     */
    static synchronized void keepChannelImage(CloudState.Device device, int channel, String url) {
        List<Map<String, Object>> images = new ArrayList<>();
        Object old = device.fields.get("channel_images");
        if (old instanceof JsonArray) {
            for (JsonElement e : (JsonArray) old) {
                JsonObject image = e.getAsJsonObject();
                images.add(image(image.get("channel_no").getAsInt(), image.has("image_url") ? image.get("image_url").getAsString() : ""));
            }
        } else if (old instanceof List) {
            for (Object e : (List<?>) old) {
                Map<?, ?> image = (Map<?, ?>) e;
                images.add(image(((Number) image.get("channel_no")).intValue(), String.valueOf(image.get("image_url"))));
            }
        }
        images.removeIf(image -> image.get("channel_no").equals(channel));
        images.add(image(channel, url));
        images.sort((a, b) -> (Integer) a.get("channel_no") - (Integer) b.get("channel_no"));
        device.fields.put("channel_images", images);
    }

    private static Map<String, Object> image(int channel, String url) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("channel_no", channel);
        image.put("image_url", url);
        return image;
    }

    @Override
    public void register(CloudStub stub) {
        // Addresses the app may fetch without its session, for the pictures the cloud keeps at urls.
        stub.on("/api/v1/presignedurl", call -> {
            call.user();
            JsonElement urls = call.json().get("urls");
            if (!(urls instanceof JsonArray) || ((JsonArray) urls).size() == 0) return CloudStub.error(4000, "urls required");
            Covers covers = covers(call.state);
            List<Map<String, Object>> signed = new ArrayList<>();
            for (JsonElement url : (JsonArray) urls) {
                String address = url.getAsString();
                String signature = signature();
                long until = System.currentTimeMillis() + PRESIGNED_MS;
                Map<String, Object> entry = new LinkedHashMap<>();
                synchronized (covers) {
                    String path = keptPath(covers, address);
                    if (path == null) return CloudStub.error(5001, "no such file: " + address);
                    covers.signatures.put(signature, new Object[]{path, until});
                    entry.put("presignedurl", call.stub.restUrl() + path + "?expires=" + until / 1000 + "&signature=" + signature);
                    entry.put("file_size", covers.pictures.get(path).length);
                }
                signed.add(entry);
            }
            Map<String, Object> answer = CloudStub.ok();
            answer.put("urls", signed);
            return answer;
        });
        // A kept picture, at an address presigned for it that has not run out.
        stub.on("/covers/{sn}/{channel}/{file}", call -> {
            Covers covers = covers(call.state);
            synchronized (covers) {
                Object[] signed = covers.signatures.get(call.first("signature"));
                if (signed == null || !signed[0].equals(call.path) || (Long) signed[1] < System.currentTimeMillis()) {
                    return CloudStub.error(4003, "signature invalid");
                }
                byte[] picture = covers.pictures.get(call.path);
                return picture != null ? picture.clone() : CloudStub.error(5001, "no such file");
            }
        });
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private static String signature() {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }
}
