package task;

import MNSDK.MNJni;

/**
 * Queries and removals on a live task's camera: the guard position (answered with 140) and the
 * deletion of a preset (answered with 70 + its id).
 */
public class TaskApi {
    public static void queryGuardStatus(long taskId) {
        MNJni.SendPtzCtrl(taskId, 0, "{\"cmd\":\"guard_get\"}");
    }

    /** Deletes the preset with the given id on the camera. */
    public static void updateImageUrl(long taskId, int channel, String presetId) {
        MNJni.SendPtzCtrl(taskId, channel, "{\"cmd\":\"preset_delete\",\"id\":\"" + presetId + "\"}");
    }
}
