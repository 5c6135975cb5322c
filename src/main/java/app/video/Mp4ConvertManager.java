/*
 * Queues paths for time-machine video generation and relays generator events to one
 * DownloadListener. startDownload passes the first path to TimeMachineVideoManager.prepare with
 * the shared QueueCallback. That path stays at the head of pendingPaths until onVideoCreated or
 * onFailure removes it, and downloadNext then prepares the new head. setListener registers this
 * object for FloatValueListeners progress, and release unregisters it.
 */
package app.video;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import app.event.FloatValueListeners;
import app.listener.FloatValueCallback;
import app.util.Logger;
import app.util.StorageDirs;

/**
 * 时光视频生成队列, 把生成进度转发给监听器
 */
public class Mp4ConvertManager implements FloatValueCallback {
    private String tag = Mp4ConvertManager.class.getSimpleName();
    private DownloadListener listener;
    /**
     * The head is the path being generated and the rest are waiting; copy-on-write lets onProgress
     * iterate while callbacks remove entries.
     */
    private CopyOnWriteArrayList<String> pendingPaths = new CopyOnWriteArrayList<>();
    private QueueCallback callback = new QueueCallback();
    /**
     * Decides what startDownload does when a job is already queued: append the new path, or answer
     * onAllDownloaded instead.
     */
    private boolean queueing = false;

    // 单例模式
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, on the first get() call, so the
         * constructor's temp-file cleanup runs once.
         */
        private static Mp4ConvertManager instance = new Mp4ConvertManager();

        private InstanceHolder() {
        }

        public static Mp4ConvertManager get() {
            return instance;
        }
    }

    private Mp4ConvertManager() {

        Logger.i(tag, "=== 删除临时时光视频文件 ===");
        // The cleanup runs on its own thread so getInstance does not block on disk I/O; only plain
        // files are deleted, and subdirectories stay.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File f = new File(StorageDirs.getTimeMachineMp4TempDir());
                    File[] files = f.listFiles();
                    if (files != null && files.length > 0) {
                        for (File l_file : files) {
                            if (l_file.isFile()) {
                                Logger.i(tag, "=== 删除临时时光视频文件 === " + l_file.getPath());
                                l_file.delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public class QueueCallback implements DownloadListener {

        @Override
        public void onFailure(String srcPath) {
            // Dropping the failed head before downloadNext makes the next waiting path the new
            // head.
            pendingPaths.remove(srcPath);
            if (pendingPaths.size() > 0) {
                downloadNext();
            }
            if (listener != null) {
                listener.onFailure(srcPath);
            }
        }

        @Override
        public void onStart(String srcPath) {

            if (listener != null) {
                listener.onStart(srcPath);
            }
        }

        @Override
        public void onProgress(String srcPath, float percent) {

            if (listener != null) {
                listener.onProgress(srcPath, percent);
            }
            // 设置等待中的信息
            for (String path : pendingPaths) {
                if (listener != null && !path.equals(srcPath)) {
                    listener.onStart(path);
                }
            }
        }

        @Override
        public void onImageDecrypted(String srcPath, String destPath, String msg) {

            if (listener != null) {
                listener.onImageDecrypted(srcPath, destPath, msg);
            }
        }

        @Override
        public void onAllDownloaded() {

            if (listener != null) {
                listener.onAllDownloaded();
            }
        }

        @Override
        public void onVideoStart(String mp4Path, float totalDuration) {
            if (listener != null) {
                listener.onVideoStart(mp4Path, totalDuration);
            }
        }

        @Override
        public void onVideoCreated(String mp4Path) {
            // remove(Object) drops only the first entry equal to mp4Path, and nothing if none
            // matches, so the queue advances only when that equals the queued path.
            pendingPaths.remove(mp4Path);

            if (pendingPaths.size() > 0) {
                downloadNext();
            }
            if (listener != null) {
                listener.onVideoCreated(mp4Path);
            }
        }

        @Override
        public void onCancel(String mp4Path) {
            if (listener != null) {
                listener.onCancel(mp4Path);
            }
        }

    }

    public static Mp4ConvertManager getInstance() {
        return Mp4ConvertManager.InstanceHolder.get();
    }

    /**
     * 在listener中获取状态信息
     */
    @Override
    public void onFloatValue(String jpgsPath, float percent) {
        // Values from FloatValueListeners are passed on as onVideoStart, with percent as the
        // second argument.
        Logger.i(tag, "== OnJPG2MP4Progress ==" + jpgsPath + " , " + percent);
        if (listener != null)
            listener.onVideoStart(jpgsPath, percent);
    }

    /**
     * 临时文件和源文件不动
     */
    public void cancelAll() {
        // Only the head, the job in progress, gets onCancel; waiting paths are cleared without
        // notice.
        if (pendingPaths.size() > 0 && listener != null) {
            listener.onCancel(pendingPaths.get(0));
        }
        pendingPaths.clear();
    }

    public void pause(String srcGocFilePath) {
        TimeMachineVideoManager.getInstance().pause();
    }

    public void resume() {
        TimeMachineVideoManager.getInstance().createAltVideo();

    }

    public String findOutputMp4(String id) {
        try {
            File f = new File(StorageDirs.getTimeMachineMp4ResultDir());
            File[] files = f.listFiles();
            // If the directory is missing, listFiles returns null, the loop throws, and the catch
            // leads to returning null.
            for (File l_file : files) {
                // Matching is by substring, so id "42" matches both clip_42.mp4 and 142.mp4; with
                // several matches, which one is returned depends on listFiles order, which is
                // unspecified.
                if (l_file.getName().contains(id) && l_file.getName().endsWith("mp4")) {
                    return l_file.getPath();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String findTempMp4(String id) {
        try {
            File f = new File(StorageDirs.getTimeMachineMp4TempDir());
            File[] files = f.listFiles();
            for (File l_file : files) {
                if (l_file.getName().contains(id) && l_file.getName().endsWith("mp4")) {
                    return l_file.getPath();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    public boolean hasDecodedFrames(String id) {

        // The id is appended straight onto the directory string, so that string must already end
        // in a separator.
        String timeMachineImagesResultDir = StorageDirs.getTimeMachineImagesResultDir() + id + "/";

        Logger.i(tag, "hadTimeMachineImages : " + timeMachineImagesResultDir);

        File d = new File(timeMachineImagesResultDir);
        if (!d.exists()) {
            //空文件
            Logger.i(tag, "空文件");
            return false;
        } else {
            try {
                File[] listFiles = d.listFiles();
                // Any entry, file or subdirectory, counts; an existing but empty directory gives
                // false.
                if (listFiles != null && listFiles.length > 0) {
                    Logger.i(tag, "有解密成功过的图片");

                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.i(tag, "没有临时文件");

        return false;
    }

    public void release() {
        pendingPaths.clear();
        listener = null;
        FloatValueListeners.getInstance().removeListener(this);

        //停止生成器
        TimeMachineVideoManager.getInstance().stop();

        Logger.i(tag, "== onRelease ==" +pendingPaths.size());
    }

    public void stop() {
        TimeMachineVideoManager.getInstance().pause();
    }


    public void convertVideo(String pathToSave, String mp4Name, String id) {
        TimeMachineVideoManager.getInstance().storeDecryptionKey(pathToSave, mp4Name);
    }

    public void resumeVideo() {
        TimeMachineVideoManager.getInstance().resume();
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
        FloatValueListeners.getInstance().addListener(this);
    }

    public void startDownload(String consumedFile) {
        Logger.i(tag, "== startDownload ==" + pendingPaths.size());

        // An empty queue means no job is running, so this path starts at once and is recorded as
        // the head.
        if (pendingPaths.size() == 0) {
            TimeMachineVideoManager.getInstance().prepare(consumedFile, callback);
            pendingPaths.add(consumedFile);

        } else {
            // With a job already running, the path either waits behind it, with onStart as its
            // waiting notice, or is turned away with onAllDownloaded.
            if (queueing) {
                pendingPaths.add(consumedFile);
                if (listener != null) {
                    // 等待中
                    listener.onStart(consumedFile);
                }
            } else {
                if (listener != null)
                    listener.onAllDownloaded();
            }
        }

    }

    private void downloadNext() {
        if (pendingPaths.size() > 0) {
            // The head is read but not removed; it stays until its completion or failure callback
            // removes it.
            String consumedFile = pendingPaths.get(0);
            TimeMachineVideoManager.getInstance().prepare(consumedFile, callback);
        }
    }
}
