/*
 * Resolves per-purpose folders inside the app's own storage. Each getter passes a relative name to
 * getDirByChild2, which picks the external files directory when external storage is mounted and
 * the internal files directory otherwise. It then creates the folder with its parents if missing
 * and returns its path ending in '/'. getCacheDir does the same under the cache directory. Both
 * read the static application field, so setApplication or getApplication must have set it first.
 */
package app.util;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class StorageDirs {

    private static String logTag = "LocalStorageUtils";

    private static Application application;

    public static void setApplication(Application application) {
        StorageDirs.application = application;
    }

    /**
     * Falls back to reflection on android.app.ActivityThread.currentApplication when
     * setApplication was never called; if that fails, the error is printed and null is returned.
     * synchronized so concurrent first calls resolve it once.
     */
    public synchronized static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }


    private static String getDirByChild2(String parent) {
        String filesDir = "";
        try {
            String storageDir = "";
            // Checked on every call, so the same name can resolve to external storage on one call
            // and internal storage on another.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果外部储存可用
                storageDir = application.getExternalFilesDir(null).getAbsolutePath();
            } else {
                storageDir = application.getFilesDir().getAbsolutePath();
            }

            File file = new File(storageDir, parent);
            // The path is returned whether or not mkdirs succeeds; nested names such as
            // "MNSDKLog/ShareLog" get their parents created as well.
            if (!file.exists()) {
                Logger.info(logTag, "getDirByChild() 文件夹不存在 -> " + file.getPath());
                file.mkdirs();
            }
            filesDir = file.getPath() + "/";
        } catch (Exception e) {
            String str = e.getMessage();
            return null;
        }

        return filesDir;
    }

    public static String getCacheDir() {
        String filesDir = "";
        try {
            String CacheDir = "";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果外部储存可用
                CacheDir = application.getExternalCacheDir().getAbsolutePath() + "/CacheDir";
            } else {
                // The fallback is a CacheDir subfolder of the internal files directory, not of a
                // cache directory.
                CacheDir = application.getFilesDir().getAbsolutePath() + "/CacheDir";
            }
            File file = new File(CacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            Logger.info(logTag, " 获取缓存路径 : " + file.getPath());
            filesDir = file.getPath() + "/";
        } catch (Exception e) {
            String str = e.getMessage();
            return null;
        }

        return filesDir;
    }

    /**
     * 图片
     */
    public static String getImagesDir() {
        return getDirByChild2("Images");
    }

    /**
     * 录像、录音
     */
    public static String getRecordDir() {
        return getDirByChild2("Record");
    }

    /**
     * 录像、录音
     */
    public static String getRecordMp4Dir() {
        // Child names are used verbatim, spaces included, so this folder is "Record Mp4".
        return getDirByChild2("Record Mp4");
    }

    /**
     * 封面
     */
    public static String getCoverDir() {
        return getDirByChild2("CoverDir");
    }

    /**
     * Backgroup 放置APP背景图
     */
    public static String getBackgroundsDir() {
        return getDirByChild2("Backgrounds");
    }


    /**
     * 引导页
     */
    public static String getGuideVideosDir() {
        return getDirByChild2("GuideVideos");
    }

    /**
     * 日志
     */
    public static String getMnsdkLogDir() {
        return getDirByChild2("MNSDKLog");
    }

    /**
     * 分享日志
     */
    public static String getMnsdkShareLogDir() {
        // Nested under the log folder; this works even if getMnsdkLogDir was never called, since
        // parents are created.
        return getDirByChild2("MNSDKLog/ShareLog");
    }

    /**
     * 返回mmkv保存目录
     */
    public static String getMmkvDir() {
        return getDirByChild2("mmkv");
    }

    /**
     * PEM证书
     */
    public static String getPemDir() {
        return getDirByChild2("PEM");
    }

    /**
     * SD卡信息
     */
    public static String getSdCardInfoDir() {
        return getDirByChild2("SDCardInfo");
    }

    /**
     * 分享参数
     */
    public static String getShareQrCodeDir() {
        return getDirByChild2("Share QrCode");
    }

    /**
     * 不加密视频、图片
     */
    public static String getEncryptionUnencryptedDir() {
        return getDirByChild2("Encryption/UnEncryption");
    }

    /**
     * 加密视频、图片
     */
    public static String getEncryptionDir() {
        // Sits beside the UnEncryption folder under the same Encryption parent.
        return getDirByChild2("Encryption/Encryption");
    }

    /**
     * 提示音
     */
    public static String getWarningToneDir() {
        return getDirByChild2("WarningTone");
    }

    /**
     * 闪拍参数
     */
    public static String getQuickGlanceTempDir() {
        return getDirByChild2("Quick Glance/temp");
    }

    public static String getQuickGlanceResultDir() {
        return getDirByChild2("Quick Glance/result");
    }

    public static String getQuickGlanceOutputDir() {
        return getDirByChild2("Quick Glance/result");
    }

    /**
     * 用户头像
     */
    public static String getUsersAvatarDir() {
        return getDirByChild2("UsersAvatar");
    }

    /**
     * 人像考勤
     */
    public static String getFaceAttendanceDir() {
        return getDirByChild2("FaceAttendance");
    }

    public static String getAdUseDir() {
        return getDirByChild2("Ad/use");
    }

    public static String getAdDownloadDir() {
        return getDirByChild2("Ad/download");
    }

    public static String getAdSplashDir() {
        return getDirByChild2("Ad/splash");
    }

    public static String getAdBannersDir() {
        return getDirByChild2("Ad/Banners");
    }

    public static String getUpdateApkDir() {
        return getDirByChild2("UpdateApk");
    }

    /*****************   时光机 start ****************************/

    public static String getTimeMachineDir() {
        // Parent of the time-machine getters below, which split images and mp4s each into result
        // and temp folders.
        return getDirByChild2("TimeMachine");
    }

    /**
     * 时光机-图片-result
     */
    public static String getTimeMachineImagesResultDir() {
        return getDirByChild2("TimeMachine/Images/result");
    }

    /**
     * 时光机-视频-result
     */
    public static String getTimeMachineMp4ResultDir() {
        return getDirByChild2("TimeMachine/Mp4s/result");
    }

    /**
     * 时光机-图片-中间文件
     */
    public static String getTimeMachineImagesTempDir() {
        return getDirByChild2("TimeMachine/Images/temp");
    }

    /**
     * 时光机-视频-中间文件
     */
    public static String getTimeMachineMp4TempDir() {
        return getDirByChild2("TimeMachine/Mp4s/temp");
    }
    /*****************   时光机 end ****************************/
}
