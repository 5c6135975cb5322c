// Stands in for the native camera SDK (MNSDK): the pan-and-tilt head of each camera. A camera is a
// device and is not rebuilt; this keeps its head's state (position on an 11 × 11 grid of steps,
// presets 0 to 5, the guard position) and answers the pan-and-tilt commands of a live task the way
// the camera does: with a JSON message on the task's session (MNSCT_YT) that the app reads as a
// PtzBaseBean (value, result, state, position).
package MNSDK;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MNPtzHead {
    /** The head turns at most LIMIT steps from the centre each way. */
    static final int LIMIT = 5;
    /** Per direction (1 up … 8 up-right): the step and the code the camera answers at the edge. */
    private static final int[][] MOVES = {
            {0, 0, 0}, {0, 1, 0}, {-1, 0, 4}, {1, 0, 6}, {0, -1, 2},
            {-1, -1, 92}, {-1, 1, 90}, {1, -1, 93}, {1, 1, 91}};
    private static final Map<String, MNPtzHead> heads = new ConcurrentHashMap<>();

    private int x;
    private int y;
    private final Map<Integer, int[]> presets = new HashMap<>();
    private int[] guard;

    static MNPtzHead of(String sn) {
        return heads.computeIfAbsent(sn, k -> new MNPtzHead());
    }

    /** Carries out one command; the answer to send back, or null when the camera sends none. */
    synchronized String command(String json) {
        JsonObject cmd = JsonParser.parseString(json).getAsJsonObject();
        switch (cmd.get("cmd").getAsString()) {
            case "move":
                return move(cmd.get("direction").getAsInt());
            case "reset":
                x = 0;
                y = 0;
                return answer(25, true, null);
            case "goto":
                x = clamp(Math.round(cmd.get("x").getAsFloat()));
                y = clamp(Math.round(cmd.get("y").getAsFloat()));
                return answer(43, true, new int[]{x, y});
            case "guard_set":
                guard = new int[]{x, y};
                return answer(42, true, guard);
            case "guard_clear":
                boolean had = guard != null;
                guard = null;
                return answer(76, had, null);
            case "guard_get":
                return answer(140, guard != null, guard);
            default:
                return preset(cmd);
        }
    }

    private String preset(JsonObject cmd) {
        int id = Integer.parseInt(cmd.get("id").getAsString());
        boolean valid = id >= 0 && id <= 5;
        switch (cmd.get("cmd").getAsString()) {
            case "preset_set":
                if (valid) presets.put(id, new int[]{x, y});
                return answer(30 + 2 * Math.max(0, Math.min(5, id)), valid, new int[]{x, y});
            case "preset_goto":
                int[] to = presets.get(id);
                if (to != null) {
                    x = to[0];
                    y = to[1];
                }
                return answer(31 + 2 * Math.max(0, Math.min(5, id)), to != null, to);
            case "preset_delete":
                return answer(70 + Math.max(0, Math.min(5, id)), presets.remove(id) != null, null);
            default:
                throw new IllegalArgumentException(cmd.toString());
        }
    }

    private String move(int direction) {
        if (direction <= 0 || direction >= MOVES.length) return null;
        int[] m = MOVES[direction];
        int nx = x + m[0], ny = y + m[1];
        if (Math.abs(nx) > LIMIT || Math.abs(ny) > LIMIT) {
            return answer(m[2], false, new int[]{x, y});
        }
        x = nx;
        y = ny;
        return null;
    }

    private static int clamp(int v) {
        return Math.max(-LIMIT, Math.min(LIMIT, v));
    }

    private static String answer(int value, boolean result, int[] position) {
        JsonObject a = new JsonObject();
        a.addProperty("value", value);
        a.addProperty("result", result);
        a.addProperty("state", position != null ? 1 : 0);
        if (position != null) {
            JsonObject p = new JsonObject();
            p.addProperty("x", (float) position[0]);
            p.addProperty("y", (float) position[1]);
            p.addProperty("zoom", 0);
            a.add("position", p);
        }
        return a.toString();
    }
}
