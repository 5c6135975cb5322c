package app.player;

/**
 * 播放器相关常量
 * 包含播放状态、视图类型、请求码等
 */
public class PlayerConstants {
    
    /**
     * 播放状态枚举
     */
    public enum PlayState {
        /**
         * Live, local playback and cloud each follow the same five steps: prepare, playing, pause,
         * finished, failed.
         */
        INIT_VIEW,              // 初始化视图
        LIVE_PAREPARE,          // 视频流准备
        LIVE_PLAYING,           // 视频流播放中
        LIVE_PLAY_PAUSE,        // 视频流播放暂停
        LIVE_PLAY_FINISHED,     // 视频流播放完毕
        LIVE_PLAY_FAILED,       // 视频流播放失败
        BACK_PLAY_PAREPARE,    // 本地回放准备
        BACK_PLAYING,          // 本地回放播放中
        BACK_PLAY_PAUSE,       // 本地回放播放暂停
        BACK_PLAY_FINISHED,    // 本地回放播放完毕
        BACK_PLAY_FAILED,      // 本地回放播放失败
        CLOUD_PAREPARE,        // 云回放准备
        CLOUD_PLAYING,         // 云回放播放中
        CLOUD_PLAY_PAUSE,      // 云回放播放暂停
        CLOUD_PLAY_FINISHED,   // 云回放播放完毕
        CLOUD_PLAY_FAILED,     // 云回放播放失败
        CLOUD_IMAGE            // 播放图片
    }

    /**
     * 直播视频工作模式
     */
    public enum VideoModel {
        MN_VIDEO_MODEL_LIVE,     //< 直播
        MN_VIDEO_MODEL_CLOUD,   //< 云端
        MN_VIDEO_MODEL_CLOUD_PROGRESS,  //< 云进度
        MN_VIDEO_MODEL_TF_CARD,     //<  tf卡回放
        MN_VIDEO_MODEL_NVR,     //< nvr回放
        MN_VIDEO_MODEL_NVR_LIVE,    //< nvr直播
        MN_VIDEO_MODEL_NVR_LIVE_FULL,   //< nvr直播，全屏
        MN_VIDEO_MODEL_ALARM_AREA   //< 布防区域
    }

    /**
     * 云台相关的请求码
     */
    public static final int REQUEST_PTZ_PRESET = 80; //< 预置位

    /**
     * The PTZ request codes 80 and 81 must stay distinct so a returned result can be told apart.
     */
    public static final int REQUEST_PTZ_TOUR = 81;  //< 巡航

    /**
     * 直播/回放的视图类型
     */
    public static final int VIEW_TYPE_LIVE = 0;      //< 视频直播
    /**
     * View type values 0 to 2 must stay distinct, as callers compare plain ints.
     */
    public static final int VIEW_TYPE_PLAYBACK = 1;  //< 回放
    public static final int VIEW_TYPE_CLOUD = 2;     //< 云回放

    /**
     * A plain two-value enum with no numeric codes attached.
     */
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
