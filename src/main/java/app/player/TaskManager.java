/*
 * Starts native stream tasks through MNJni and returns the task context handle, which the caller
 * keeps and passes back on later calls. Each start follows the same order: PrepareTask with a task
 * type, a Config call for that type, then StartTask. All methods are static synchronized, so calls
 * run one at a time on the TaskManager class lock. The live and talk methods replace a task only
 * when the handle passed in is 0 or already holds a task of their own type.
 */
package app.player;

import MNSDK.MNJni;

import app.util.Logger;

/**
 * 任务管理器
 * 视频流任务管理
 * <p>
 * 所有方法均为线程安全的静态方法
 */
public class TaskManager {

    /**
     * Always prepares a new cloud alarm task and does not destroy any earlier one, so the caller
     * owns the returned handle and must keep it.
     */
    public static synchronized long startCloudAlarmTask(String sn, String videoPath, int channelId) {
        MNJni.MNTaskType type = new MNJni.MNTaskType(MNJni.MNTaskType.Type.MTT_CLOUD_ALARM.ordinal());

        MNJni.MNOutputDataType MOT = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Type.MODT_FFMPEG_YUV420.ordinal());

        MNJni.MNCloudTaskType MCT = new MNJni.MNCloudTaskType(MNJni.MNCloudTaskType.Type.MCTT_PLAY.ordinal());

        long taskContext = MNJni.PrepareTask(type, 0);
        // Configures the task with YUV420 output and the play cloud task mode for the given video
        // path, serial number and channel.
        MNJni.ConfigCloudAlarmTaskNew(taskContext, videoPath, sn, 0, channelId, MOT, MCT);

        MNJni.StartTask(taskContext);

        return taskContext;
    }

    /**
     * 启动直播任务
     *
     * @param channelId     通道
     * @param stream        码流
     * @param channelModel  设备类型
     */
    public static synchronized long startLiveTask(String sn, int channelId, int stream, int channelModel, boolean hasTalkHarass,
                                                  long taskContext) {
        // The task is replaced only if the handle is 0 or already a realplay task. For example, if
        // a handle holding a voice talk task is passed in, the condition is false, nothing is
        // started and that same handle comes back.
        if (MNJni.GetTaskType(taskContext) == MNJni.MNTaskType.Type.MTT_P2P_REALPLAY.ordinal() || 0L == taskContext) {
            MNJni.MNTaskType type = new MNJni.MNTaskType(MNJni.MNTaskType.Type.MTT_P2P_REALPLAY.ordinal());

            MNJni.MNOutputDataType MOT = new MNJni.MNOutputDataType(MNJni.MNOutputDataType.Type.MODT_FFMPEG_YUV420.ordinal());

            // The old task is destroyed before the new one is prepared, so the passed handle must
            // not be used after this call.
            MNJni.DestroyTask(taskContext);
            taskContext = MNJni.PrepareTask(type, 0);

            Logger.logDevice("LiveTaskManager", sn, "--- Start live task -- taskContext = " + taskContext + " , channelId = " + channelId
                    + ",stream = " + stream + ",deviceType = " + channelModel);

            MNJni.ConfigRealPlayTask(taskContext, sn, channelId, stream, channelModel, hasTalkHarass, MOT);
            MNJni.StartTask(taskContext);
        }
        // Returns either the new handle or the unchanged one passed in, so callers should always
        // store the return value.
        return taskContext;
    }

    /**
     * 对讲
     */
    public static synchronized long startVoiceTalkTask(String sn, int channelId, long taskContext) {
        // Uses the same rule as startLiveTask, but for MTT_P2P_VOICE_TALK tasks.
        if (MNJni.GetTaskType(taskContext) == MNJni.MNTaskType.Type.MTT_P2P_VOICE_TALK.ordinal() || 0L == taskContext) {
            MNJni.DestroyTask(taskContext);
            // 开始对讲
            MNJni.MNTaskType type = new MNJni.MNTaskType(MNJni.MNTaskType.Type.MTT_P2P_VOICE_TALK.ordinal());
            taskContext = MNJni.PrepareTask(type, 0);
            MNJni.ConfigVoiceTalkTask(taskContext, sn, 2, 0);
            MNJni.StartTask(taskContext);
        }
        return taskContext;
    }
}
