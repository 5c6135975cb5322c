/*
 * Downloads alarm pictures from devices on the shared thread pool: pictures already saved are
 * skipped, a device whose session is missing or failed is relinked, and a task keyed by picture
 * name is recorded before the picture is requested. A request returning -1 leaves its task pending
 * and starts a bounded loop that retries tasks whose device is linked. Picture data arrives
 * separately through OnPicDownloadData, registered when the single instance is built, and is saved
 * to a file before the home screen is refreshed on the main thread.
 */
package app.camera.support;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import app.event.PicDownloadListeners;
import app.listener.ImageSourceListener;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.SpUtils;

/**
 * JPEG图片下载管理类，使用单例模式
 * 管理报警图片的下载任务
 */
public class JpegDownManager implements ImageSourceListener {
    // 日志标签
    private String logTag = "MN4GJpegDownManager";
    private final static int LOOP_WAIT_MS = 5000;
    private final static int LINK_WAIT_MS = 4000;

    /**
     * 报警图片任务内部类
     */
    public class AlarmPicTask{
        public String deviceId;
        public int channel;
        public String picName;
        /**
         * Holds the utcStr value, passed as the last argument of each retry.
         */
        public String serial;
    }

    // 待处理的图片下载任务
    private ConcurrentHashMap<String, AlarmPicTask> pendingTasks;
    // 任务重试次数记录
    private ConcurrentHashMap<String, Integer> retryCounts;
    // 循环下载图片标志
    private boolean looping = false;
    // 当前重试次数
    private int retryCount = 0;

    /**
     * 获取单例实例
     * @return JpegDownManager实例
     */
    public static JpegDownManager getInstance() { return InstanceHolder.get(); }
    
    /**
     * 单例持有者，使用静态内部类实现懒加载
     */
    public static class InstanceHolder {
        private static JpegDownManager instance = new JpegDownManager();
        public static JpegDownManager get() { return instance; }
        private InstanceHolder() {}
    }

    /**
     * 下载图片数据
     * @param deviceSn 设备序列号
     * @param channel 通道号
     * @param picName 图片名称
     * @param utcStr 下载参数
     */
    public void requestDownload(String deviceSn, int channel, String picName, String utcStr) {
        BaseApplication.threadPool.execute(() -> {
            downloadPic2(utcStr, picName, deviceSn, channel);
        });
    }

    /**
     * 图片下载回调实现
     * 保存下载的图片并刷新主界面
     * @param deviceId 设备ID
     * @param channel 通道号
     * @param buf 图片数据
     * @param len 数据长度
     * @param picName 图片名称
     */
    @Override
    public void OnPicDownloadData(String deviceId, int channel, byte[] buf, int len, String picName) {
        try {
            Logger.i(logTag, "OnPicDownloadDataSuc() : " + deviceId + " , " + len + " , " + picName);
            // A null buffer is logged and dropped; otherwise the whole buffer is saved under
            // picName.
            if (null != buf) {
                // 保存图片文件
                MediaFileUtils.saveBmpImage(buf, picName);
                // 刷新主界面图片
                BaseApplication.mainHandler.post(()->{
                    // Checked inside the posted task because the home activity may be gone by the
                    // time the main thread runs it.
                    if (HomeActivity.getInstance() != null) {
                        HomeActivity.getInstance().refreshDevImage();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动下载循环
     */
    public void scheduleLoop() {
        BaseApplication.threadPool.execute(()->{
            runDownloadLoop();
        });
    }

    /**
     * 下载图片
     * @param deviceId 设备ID
     * @param channel 通道号
     * @param picName 图片名称
     * @param utcStr 下载参数
     */
    private void downloadPic2(String utcStr, String picName, String deviceId, int channel) {
        // 检查图片文件是否已存在
        String filename = SpUtils.getString("ddeye", utcStr, "");
        // The saved path is looked up by utcStr; a stored path whose file is gone no longer
        // counts, so the picture is fetched again.
        if (!TextUtils.isEmpty(filename) && new File(filename).exists()) {
            Logger.i(logTag, "downloadAlarmPicData() 文件存在 " + picName);
            return;
        }
        // 如果设备P2P链接不存在或连接失败，重新连接
        if (MNJni.GetDeviceLinkStatus(deviceId) == MNJni.MNDeviceLinkStatusCode.SessionStatus.MNP2P_SESSION_STATUS_UNEXIST.ordinal()
                || MNJni.GetDeviceLinkStatus(deviceId) == MNJni.MNDeviceLinkStatusCode.SessionStatus.MNP2P_SESSION_STATUS_FAILED.ordinal()) {
            MNJni.LinkToDevice(deviceId, false);
            // 将设备添加到连接列表中
            if (!AppConfig.linkingDevices.contains(deviceId)) {
                AppConfig.linkingDevices.add(deviceId);
            }
        }
        
        // 将任务添加到待处理列表
        if (!pendingTasks.containsKey(picName)) {
            AlarmPicTask task = new AlarmPicTask();
            task.deviceId = deviceId;
            task.channel = channel;
            task.picName = picName;
            task.serial = utcStr;
            pendingTasks.put(picName, task);
        }
        
        // 重置重试计数
        retryCounts.remove(picName);
        // 尝试下载图片
        int ret = MNJni.DownloadAlarmPicData(deviceId, 0, picName, utcStr);
        // Only -1 is treated as a failed request; any other value counts as sent and drops the
        // task, with the picture expected later through OnPicDownloadData.
        if (ret == -1) {
            // 返回-1时启动重试循环
            scheduleLoop();
        } else {
            // 清除任务
            pendingTasks.remove(picName);
            retryCounts.remove(picName);
        }
        Logger.i(logTag, "downloadPic() : " + deviceId + " , " + utcStr + " , result : " + ret);
    }

    /**
     * 运行下载循环
     * 定期尝试下载待处理的图片任务
     */
    private void runDownloadLoop() {
        // The flag keeps one loop running at a time; requests failing while it runs leave tasks
        // that the running loop picks up on its next pass.
        if (looping) {
            // 循环已经在运行中
            return;
        }
        looping = true;
        retryCount = 0;
        // 循环下载任务
        while (looping) {
            // 遍历所有待处理任务
            for (AlarmPicTask task : pendingTasks.values()) {
                // 检查设备连接状态
                if (MNJni.GetDeviceLinkStatus(task.deviceId) == MNJni.MNDeviceLinkStatusCode.SessionStatus.MNP2P_SESSION_STATUS_LINKED.ordinal()) {
                    // 尝试下载图片
                    int ret = MNJni.DownloadAlarmPicData(task.deviceId, 0, task.picName, task.serial);
                    if (ret != -1) {
                        // 下载请求已发出，移除任务
                        pendingTasks.remove(task.picName);
                    }
                }
            }
            Logger.i(logTag, "loop while downloadPic() mCurrentTimes : " + retryCount);
            try {
                // 如果重试次数过多，终止循环
                if (retryCount > 10) {
                    looping = false;
                    return;
                }
                // 重试次数加1
                retryCount++;
                // 暂停一段时间
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // An interrupted sleep is only printed, and the loop continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * 私有构造函数
     * 初始化待处理任务和重试计数的映射
     */
    private JpegDownManager() {
        pendingTasks = new ConcurrentHashMap<>();
        retryCounts = new ConcurrentHashMap<>();
        // Registering here means picture data reaches this instance from the moment it is built.
        PicDownloadListeners.getInstance().addListener(this);
    }
}
