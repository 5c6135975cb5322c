/*
 * Records a device stream to local files through the native MNJni calls. The start method names
 * H.264, AAC and MP4 files after the current time in the record directory. The stop method passes
 * the MP4 path to the native finish call, then deletes the H.264 file and adds the MP4 to the
 * gallery. The paths and the recording flag are shared fields, so a stop uses the paths set by the
 * most recent start.
 */
package app.event;

import MNSDK.MNJni;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.io.File;

import app.util.DateUtils;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;
import app.util.ToastUtil;

public class LocalRecorder {
    private static final String TAG = "l";
    private static LocalRecorder instance = new LocalRecorder();
    private String h264Path = null;
    private String aacPath = null;
    private String mp4Path = null;
    private boolean recording = false;

    private LocalRecorder() {
    }

    /**
     * Files under 100 KiB (102,400 bytes) trigger a toast and are deleted: a 50,000-byte file is
     * removed, while a 200,000-byte file is kept.
     */
    private void deleteSmallFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.length() < 100 * 1024) {
                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.local_smalfile_tip));
                MediaFileUtils.deleteFileQuietly(path);
            }
        }
    }

    public static LocalRecorder getInstance() {
        return instance;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * 开始录像
     *
     * @param iUserData userdata数据
     * @return true成功，false失败
     */
    public boolean startRecord(String deviceId, long iUserData) {
        // A zero userdata is rejected before any path is set or native call made, so the recording
        // flag is left as it was.
        if (0 == iUserData) {
            return false;
        }
        String dirString = StorageDirs.getRecordDir();
        if (dirString == null) return false;
        boolean rlt = false;
        String filenameString = DateUtils.formatNow(DateUtils.FILE_NAME_FORMAT);
        h264Path = dirString + filenameString + ".h264";
        aacPath = dirString + filenameString + ".aac";
        mp4Path = dirString + filenameString + ".mp4";

        Logger.i(TAG, "mH264FilePath : " + h264Path);
        int ret = MNJni.StartRecordVideo(h264Path, aacPath, iUserData);
        if (0 == ret) {
            rlt = true;
        }
        // The flag becomes true only when the native start call returned 0.
        recording = rlt;
        return rlt;
    }

    /**
     * 停止录像
     *
     * @param iUserData userdata数据
     * @return mp4文件路径，失败返回null
     */
    public String stopRecord(long iUserData) {
        // The flag is cleared first, so isRecording reports false even when the userdata is zero
        // or the native finish call fails.
        recording = false;
        if (0 == iUserData) {
            return null;
        }
        Logger.i(TAG, "stopRecord : " + mp4Path);
        int ret = MNJni.FinishRecordVideo(mp4Path, iUserData);
        if (0 == ret) {
            MediaFileUtils.deleteFileQuietly(h264Path);
            deleteSmallFile(h264Path);
            MediaFileUtils.addVideoToGallery(BaseApplication.getAppContext(), mp4Path, System.currentTimeMillis());
        } else {
            return null;
        }

        return mp4Path;
    }

}
