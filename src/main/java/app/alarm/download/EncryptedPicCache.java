/*
 * Keeps an app-wide cache of picture file paths and decryption states, plus two queues of download
 * tasks. A background thread started by the constructor fills the original and decrypted path maps
 * from the encryption directories and deletes files older than seven days, so early lookups can
 * miss entries that are still loading. Workers call pollTask, which drains the priority queue
 * before the normal queue; the enqueue methods skip tasks whose getOnlyId matches one already
 * queued. Results come back through the put and update methods, which record a status per key and
 * drop the original entry once decryption succeeded or was not needed; updateStatusAndNotify also
 * notifies registered listeners on the main thread.
 */
package app.alarm.download;

import android.text.TextUtils;

import com.sellalio.camera.BaseApplication;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.util.AppConfig;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;

/**
 * 功能：1、将图片加入到任务队列，进行管理，
 * 2、记录（加密图片、未加密图片和加密状态）
 */
public class EncryptedPicCache {
    private String tag = getClass().getSimpleName();

    /**
     * Registered listeners; every read or write locks on this list, and notifyListeners iterates
     * over a copy.
     */
    private List<EncryptedDataListener> listeners = new ArrayList<>();
    //任务管理
    private volatile Deque<AlarmDownloader.DownloadBean> taskQueue = new ArrayDeque<>();
    /**
     * Tasks here are always polled before those in taskQueue, and setPriorityTasks replaces the
     * whole content. Both queues are only touched while holding the EncryptedPicCache class lock.
     */
    private volatile Deque<AlarmDownloader.DownloadBean> priorityTaskQueue = new ArrayDeque<>();

    //保存路径
    private ConcurrentMap<String, String> originalFiles = new ConcurrentHashMap<>();
    /**
     * Decrypted picture paths by key; lookups evict entries whose file is gone or no larger than
     * 20 bytes.
     */
    private ConcurrentMap<String, String> decryptedFiles = new ConcurrentHashMap<>();
    /**
     * Last status per key; unknown keys also read as 0, and storing a value above 0 or equal to -1
     * drops the key's original entry.
     */
    private ConcurrentMap<String, Integer> encryptionStatus = new ConcurrentHashMap<>();

    public static EncryptedPicCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Directory lookup errors are printed and leave the cache empty; the scan runs on a new
     * thread, so the constructor returns before the maps are filled.
     */
    private EncryptedPicCache() {
        Logger.i("EncryptedManager", "=======  初始化区域  =======");
        try {
            File encryptionDir = new File(StorageDirs.getEncryptionDir());
            new Thread(() -> loadCache(encryptionDir)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将保存的文件读入缓存
     */
    private void loadCache(File encryptionDir) {
        // Decrypted copies live in a separate directory from the originals, and both directories
        // are scanned with the same rules.
        File unencryptionDir = new File(StorageDirs.getEncryptionUnencryptedDir());
        //获取七天前的时间
        Calendar beforeTime = Calendar.getInstance();
        // The cutoff is now minus seven calendar days; any file not modified after it is deleted,
        // whatever its extension.
        beforeTime.add(Calendar.DATE, -7);
        long beforeTimeLong = beforeTime.getTime().getTime();
        //解密成功的本地图片
        File[] unencryptionFiles = unencryptionDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and in that case
        // this map stays empty.
        if (unencryptionFiles != null) {
            for (File encryption : unencryptionFiles) {
                long lastModified = encryption.lastModified();
                if (beforeTimeLong < encryption.lastModified()) {
                    // Only .png files are cached, keyed by the name without its extension: a
                    // recent abc.png becomes key abc mapped to its full path. Recent files with
                    // other extensions stay on disk but are not cached.
                    if (encryption.getName().endsWith(".png")) {
                        //解密后的文件
                        String key = MediaFileUtils.removeExtension(encryption.getName());
                        decryptedFiles.put(key, encryption.getPath());
                    }
                } else {
                    encryption.delete();
                }
            }
        }
        //原始图片，超过七天的删除
        File[] encryptionFiles = encryptionDir.listFiles();
        if (encryptionFiles != null) {
            for (File encryption : encryptionFiles) {
                if (beforeTimeLong < encryption.lastModified()) {
                    if (encryption.getName().endsWith(".png")) {
                        //原始文件
                        String key = MediaFileUtils.removeExtension(encryption.getName());
                        originalFiles.put(key, encryption.getPath());
                    }
                } else {
                    encryption.delete();
                }
            }
        }
        Logger.i("EncryptedManager", "原始数据 : " + originalFiles.size() + " , 解密数据 : " + decryptedFiles.size());
    }

    /**
     * Copies the list under its lock and calls the listeners outside it. A listener can then add
     * or remove listeners from inside its callback without a ConcurrentModificationException and
     * without blocking registration.
     */
    private void notifyListeners(String key, String path, int encryptedStatus) {
        List<EncryptedDataListener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        for (EncryptedDataListener listener : snapshot) {
            listener.onEncryptedDataNotify(key, path, encryptedStatus);
        }
    }

    /**
     * The instance is built when this holder class is first initialised, which the JVM does once
     * and thread-safely, so the background load also starts only once.
     */
    public static class InstanceHolder {
        private static EncryptedPicCache instance = new EncryptedPicCache();

        private InstanceHolder() {
        }

        public static EncryptedPicCache getInstance() {
            return instance;
        }

    }

    //**********************************************  外部操作  ***********************************************//

    //原始图片队列

    public void putOriginalPath(String key, String path) {
        // Overwrites any earlier path for the key; no status is recorded.
        synchronized (originalFiles) {
            originalFiles.put(key, path);
        }
    }

    /**
     * Returns the file only when the mapped path exists on disk; unlike the decrypted lookups, a
     * stale entry stays in the map. A null key makes the concurrent map throw, which is caught and
     * gives null.
     */
    public File getOriginalFile(String key) {
        try {
            synchronized (originalFiles) {
                if (originalFiles.containsKey(key)) {
                    String path = originalFiles.get(key);
                    File file = new File(path);
                    if (file.exists()) {
                        return file;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //解密图片队列

    public String getDecryptedPath(String key) {
        // Empty or null keys return null before the map is touched.
        if (TextUtils.isEmpty(key)){
            return null;
        }
        try {
            synchronized (decryptedFiles) {
                // The key is tried as given first, then with AppConfig.KEY_PREFIX in front; if the
                // plain key is present but its file fails the check, the prefixed key is not tried
                // in this call.
                String extKey = AppConfig.KEY_PREFIX + key;
                if (decryptedFiles.containsKey(key)) {
                    String path = decryptedFiles.get(key);
                    File file = new File(path);
                    // A file of 20 bytes or fewer counts as unusable, and its entry is removed, so
                    // the next call goes on to the prefixed key or returns null.
                    if (file.exists() && file.length() > 20) {
                        return path;
                    } else {
                        decryptedFiles.remove(key);
                        return null;
                    }
                } else if (decryptedFiles.containsKey(extKey)) {
                    String path = decryptedFiles.get(extKey);
                    File file = new File(path);
                    if (file.exists() && file.length() > 20) {
                        return path;
                    } else {
                        decryptedFiles.remove(extKey);
                        return null;
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getListenerCount() {
        synchronized (listeners) {
            return listeners.size();
        }
    }

    /**
     * Uses the same lookup order and eviction as getDecryptedPath but returns the File instead of
     * its path.
     */
    public File getDecryptedFile(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            synchronized (decryptedFiles) {
                String extKey = AppConfig.KEY_PREFIX + key;
                if (decryptedFiles.containsKey(key)) {
                    String path = decryptedFiles.get(key);
                    File file = new File(path);
                    if (file.exists() && file.length() > 20) {
                        return file;
                    } else {
                        decryptedFiles.remove(key);
                        return null;
                    }
                } else if (decryptedFiles.containsKey(extKey)) {
                    String path = decryptedFiles.get(extKey);
                    File file = new File(path);
                    if (file.exists() && file.length() > 20) {
                        return file;
                    } else {
                        decryptedFiles.remove(extKey);
                        return null;
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //加密状态

    public int getEncryptionStatus(String key) {
        // Unknown or empty keys give 0, the same value as a stored 0.
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        if (encryptionStatus.containsKey(key)) {
            return encryptionStatus.get(key);
        } else {
            return 0;
        }
    }

    /**
     * Ignores null and any bean whose getOnlyId equals that of a queued bean; only an actual
     * addition appends at the tail and calls sendDecryptResult(true). Beans already polled out are
     * not checked, so the same id can be queued again later.
     */
    public void enqueueTask(AlarmDownloader.DownloadBean bean) {
        synchronized (EncryptedPicCache.class) {
            if (bean != null) {
                if (taskQueue == null) {
                    taskQueue = new ArrayDeque<>();
                }
                boolean isCanOffer = true;
                for (AlarmDownloader.DownloadBean downloadBean : taskQueue) {
                    if (downloadBean.getOnlyId().equals(bean.getOnlyId())) {
                        isCanOffer = false;
                    }
                }
                if (isCanOffer) {
                    taskQueue.add(bean);
                    AlarmDownloader.getInstance().sendDecryptResult(true);
                }
            }
        }
    }

    /**
     * Replaces the priority queue with the given list, in its order, and calls
     * sendDecryptResult(true) even for an empty list. A null list leaves the queue unchanged.
     */
    public void setPriorityTasks(List<AlarmDownloader.DownloadBean> downloadBeans) {
        synchronized (EncryptedPicCache.class) {
            if (downloadBeans != null) {
                if (priorityTaskQueue == null) {
                    priorityTaskQueue = new ArrayDeque<>();
                }
                priorityTaskQueue.clear();
                Iterator<AlarmDownloader.DownloadBean> iterator = downloadBeans.iterator();
                while (iterator.hasNext()) {
                    AlarmDownloader.DownloadBean bean = iterator.next();
                    for (AlarmDownloader.DownloadBean downloadBean : priorityTaskQueue) {
                        if (bean.getOnlyId().equals(downloadBean.getOnlyId())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                priorityTaskQueue.addAll(downloadBeans);
                AlarmDownloader.getInstance().sendDecryptResult(true);
            }
        }
    }

    /**
     * An empty path keeps the previously stored path, but the status is still overwritten, under
     * the originalFiles lock.
     */
    public void putOriginalAndStatus(String key, String path, int encryptionStatus) {
        synchronized (originalFiles) {
            if (!TextUtils.isEmpty(path)){
                originalFiles.put(key, path);
            }
            this.encryptionStatus.put(key, encryptionStatus);
        }
    }

    /**
     * Takes the decryptedFiles lock and then, through removeOriginal, the originalFiles lock;
     * other code should take them in that order to avoid deadlock. Example: status 3 stores the
     * path, drops the key from originalFiles and records 3, while status 0 keeps the original
     * entry.
     */
    public void putDecryptedAndStatus(String key, String path, int encryptionStatus) {
        synchronized (decryptedFiles) {
            if (!TextUtils.isEmpty(path)){
                decryptedFiles.put(key, path);
            }
            if (encryptionStatus > 0 || encryptionStatus == -1) {
                removeOriginal(key);
            }
            this.encryptionStatus.put(key, encryptionStatus);
        }
    }

    /**
     * Beans whose id is already queued are removed from the caller's list through its iterator, so
     * the list must be mutable and comes back changed. Beans inside the incoming list are not
     * compared with each other. sendDecryptResult(true) runs for every non-null list, even when
     * nothing was added.
     */
    public void enqueueTasks(List<AlarmDownloader.DownloadBean> downloadBeans) {
        synchronized (EncryptedPicCache.class) {
            if (downloadBeans != null) {
                if (taskQueue == null) {
                    taskQueue = new ArrayDeque<>();
                }
                Iterator<AlarmDownloader.DownloadBean> iterator = downloadBeans.iterator();
                while (iterator.hasNext()) {
                    AlarmDownloader.DownloadBean bean = iterator.next();
                    for (AlarmDownloader.DownloadBean downloadBean : taskQueue) {
                        if (bean.getOnlyId().equals(downloadBean.getOnlyId())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                taskQueue.addAll(downloadBeans);
                AlarmDownloader.getInstance().sendDecryptResult(true);
            }
        }
    }

    /**
     * Makes the same map updates as putDecryptedAndStatus, but under the listeners lock, then
     * posts the notification to the main thread handler, so listeners run on the main thread
     * rather than the caller's.
     */
    public void updateStatusAndNotify(String key, String path, int encryptionTotal) {
        synchronized (listeners) {
            if (!TextUtils.isEmpty(path)){
                decryptedFiles.put(key, path);
            }
            if (encryptionTotal > 0 || encryptionTotal == -1) {
                removeOriginal(key);
            }
            encryptionStatus.put(key, encryptionTotal);
            BaseApplication.mainHandler.post(() -> {
                notifyListeners(key, path, encryptionTotal);
            });
        }
    }

    /**
     * Returns the head of the priority queue if it has a task, otherwise the head of the normal
     * queue, or null when both are empty. It shares the class lock with enqueueTask, enqueueTasks
     * and setPriorityTasks.
     */
    public AlarmDownloader.DownloadBean pollTask() {
        synchronized (EncryptedPicCache.class) {
            if (priorityTaskQueue != null && priorityTaskQueue.size() > 0) {
                return priorityTaskQueue.pollFirst();
            } else if (taskQueue != null && taskQueue.size() > 0) {
                return taskQueue.pollFirst();
            }
        }
        return null;
    }

    /**
     * Removes only the path mapping; the file on disk is left in place.
     */
    public void removeOriginal(String key) {
        synchronized (originalFiles) {
            if (originalFiles.containsKey(key)) {
                originalFiles.remove(key);
            }
        }
    }

    /**
     * Delegates to AlarmDownloader.pause(); neither queue is changed here.
     */
    public void notifyTaskChanged() {
        AlarmDownloader.getInstance().pause();
    }

    //synchronized在线程阻塞的状态下，其他线程添加监听的时候，需要等待
    public synchronized void addListener(EncryptedDataListener listener) {
        // Duplicates by equals are ignored, so a listener registered twice is notified once, and a
        // single removeListener call detaches it.
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public synchronized void removeListener(EncryptedDataListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

}
