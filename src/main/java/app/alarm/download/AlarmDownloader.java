/*
 * Downloads encrypted alarm pictures, decrypts them through MNJni and hands the results to
 * EncryptedPicCache, one queued task at a time. Work moves in a chain. scheduleDecrypt runs
 * runDecryptTask on scheduleExecutor, which polls a DownloadBean and either downloads its file
 * through DownloadManager or decrypts an existing one on decryptExecutor. Each decrypt or aborted
 * download ends in sendDecryptResult, whose message 100 on the main-thread handler calls
 * scheduleDecrypt again. A separate message 200 loop, started by scheduleCheck, resets the retry
 * counter and reposts itself every 150 ms. The pause fields, pendingUrls and the decrypting flag
 * are shared by the pool threads and the handler.
 */
package app.alarm.download;

import MNSDK.MNJni;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.prilalix.download.DownloadInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.CheckFileObserver;
import app.download.DownloadManager;
import app.download.DownloadObserver;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;

public class AlarmDownloader {
    /**
     * Set by pause; while true, scheduleDecrypt records the request in decryptDropped and
     * droppedReDecrypt instead of running it.
     */
    private boolean paused = false;
    /**
     * Only the latest dropped request is kept, because each dropped call overwrites
     * droppedReDecrypt, and resume replays it once.
     */
    private boolean decryptDropped = false;
    private boolean droppedReDecrypt = false;

    private AlarmDownloader() {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        // The flag is cleared before replaying, so the dropped request runs once; scheduleCheck
        // then adds one more self-reposting message 200 on each resume call.
        if (decryptDropped) {
            decryptDropped = false;
            scheduleDecrypt(droppedReDecrypt);
        }
        scheduleCheck();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded; with the private constructor, getInstance
         * is the way other classes reach the downloader.
         */
        private static AlarmDownloader instance = new AlarmDownloader();

        private InstanceHolder() {
        }

        public static AlarmDownloader get() {
            return instance;
        }
    }

    public static AlarmDownloader getInstance() {
        return InstanceHolder.get();
    }

    /**
     * True from a download progress callback until the next sendDecryptResult; while true, message
     * 100 schedules nothing.
     */
    private boolean decrypting = false;
    /**
     * Bound to the main looper, so message 100 and message 200 are handled on the main thread.
     */
    private DownloadHandler handler = new DownloadHandler(this);
    /**
     * URLs whose download is under way; runDecryptTask starts no second download for a URL listed
     * here.
     */
    private CopyOnWriteArrayList<String> pendingUrls = new CopyOnWriteArrayList<>();

    /**
     * Its methods lock the counter itself, and its callers in this class also hold the
     * RetryCounter.class lock.
     */
    public static class RetryCounter {
        private int count = 0;

        private RetryCounter() {
        }

        private synchronized void reset() {
            count = 0;
        }

        private synchronized int getCount() {
            return count;
        }

        private synchronized void increment() {
            count++;
        }
    }

    /**
     * Incremented after each completed download that is handed to decryption, and set back to 0 on
     * each message 200.
     */
    private RetryCounter retryCounter = new RetryCounter();

    /**
     * Reached from runDecryptTask only after the URL was found not pending; DownloadManager first
     * reports the state of the temp file before any download starts.
     */
    private void startDownload(final String ssid, final String downloadUrl, final String onlyId) {

        // An empty URL ends the task without sendDecryptResult, so no further task is polled from
        // here.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        pendingUrls.add(downloadUrl);
        final String savePath = getTempFilePath(onlyId);
        DownloadManager.getSharedInstance().checkRemoteFileAsync(downloadUrl, savePath, new CheckFileObserver() {
            @Override
            public void onFileIncomplete(DownloadInfo aDownloadInfo) {
                // 没有下载完
                Logger.i("AlarmDownloader", "没有下载完：继续下载");
                retryDownload(ssid, downloadUrl, onlyId);
            }

            @Override
            public void onFileCompleted(DownloadInfo aDownloadInfo) {
                // Same lock as resetRetryAndSchedule and the retry completion callback, so file
                // handling and counter changes do not interleave.
                synchronized (RetryCounter.class) {
                    File srcFile = new File(aDownloadInfo.getLoaclUrl());
                    // A file of 80 bytes or fewer is deleted and fetched again through
                    // retryDownload.
                    if (!srcFile.exists() || srcFile.length() <= 80) {
                        srcFile.delete();
                        retryDownload(ssid, downloadUrl, onlyId);
                    } else {
                        // The still-encrypted temp file is renamed from onlyId.png.temp to
                        // onlyId.png and recorded as the original file that runDecryptTask reads.
                        File dstFile = new File(getDecryptedFilePath(onlyId));
                        srcFile.renameTo(dstFile);
                        Logger.i("AlarmDownloader", "onExistAndCompleted() : " + dstFile.getPath());
                        EncryptedPicCache.getInstance().putOriginalPath(onlyId, dstFile.getPath());
                        pendingUrls.remove(downloadUrl);
                        // 下载完毕并且文件存在：立即解密
                        decryptFileAsync(ssid, dstFile, onlyId, downloadUrl);
                        retryCounter.increment();
                    }
                }
            }

            @Override
            public void onFileMissing(DownloadInfo aDownloadInfo) {
                // 没有文件：去下载
                Logger.i("AlarmDownloader", "没有文件：去下载");
                retryDownload(ssid, downloadUrl, onlyId);
            }
        });
    }

    /**
     * The file is read on the calling thread; only the native decrypt runs on decryptExecutor,
     * into a buffer as long as the input.
     */
    private void decryptFileAsync(final String ssid, File encryptedFile, final String onlyId, String downLoadUrl) {
        byte[] encryptBytes = MediaFileUtils.readFileBytes(encryptedFile);
        // An unreadable file reports status 0 with no path and moves the chain on with redecrypt
        // false.
        if (encryptBytes == null) {
            EncryptedPicCache.getInstance().updateStatusAndNotify(onlyId, null, 0);
            sendDecryptResult(false);
            return;
        }
        final byte[] picData = new byte[encryptBytes.length];
        final int picDataSize=picData.length;
        decryptExecutor.execute(() -> decryptPicData(ssid, encryptBytes, picDataSize, picData, onlyId, encryptedFile));
    }

    /**
     * 重置，再次打开App，或者网络重连的时候
     */
    private void resetRetryAndSchedule() {
        // Runs for each message 200; scheduleCheck posts the next one, so the reset repeats every
        // 150 ms while the loop runs.
        synchronized (RetryCounter.class) {
            retryCounter.reset();
            scheduleCheck();
        }
    }

    /**
     * While paused the request is held back; resume runs it again and posts a new check.
     */
    private void scheduleDecrypt(boolean redecyrpt) {
        if (paused) {
            decryptDropped = true;
            droppedReDecrypt = redecyrpt;
            return;
        }
        // Polling and starting the download or decrypt run on the five-thread pool, away from the
        // main thread that calls this from the handler.
        scheduleExecutor.execute(() -> runDecryptTask(redecyrpt));
    }

    private void decryptPicData(String ssid, byte[] encryptedFile, int encryptedFileLen, byte[] unencryptedFile, String onlyID, File originalFile) {
        // The password is looked up per ssid; only a positive result stores it back through
        // addPassword.
        String password = EncryptionPasswordManager.getInstance().getCurrentPassword(ssid);
        int ret = MNJni.DidDecryptPicData(ssid, password, encryptedFile, encryptedFileLen, unencryptedFile);
        Logger.i("AlarmDownloader", "===== 解密结果 ===== result : " + ret);
        // A result above 0 writes the decrypted buffer; -1 writes the input bytes unchanged; 0 and
        // other negatives fail, e.g. ret -3 reports status -3 with no path and keeps the encrypted
        // file.
        if (ret <= 0 && ret != -1) {
            sendDecryptResult(false);
            EncryptedPicCache.getInstance().updateStatusAndNotify(onlyID, null, ret);
        } else {
            String unencryptedFileName = onlyID + ".png";
            // Written to onlyId.png in the unencrypted dir, joined with PATH_SEPARATOR, unlike the
            // encryption-dir paths.
            String unencryptedFilePath = StorageDirs.getEncryptionUnencryptedDir() + AppConfig.PATH_SEPARATOR + unencryptedFileName;
            if (ret == -1) {
                MediaFileUtils.writeBytesToFile(encryptedFile, new File(unencryptedFilePath));
            } else {
                MediaFileUtils.writeBytesToFile(unencryptedFile, new File(unencryptedFilePath));
                // 缓存能输出真实图片的密码
                EncryptionPasswordManager.getInstance().addPassword(ssid, password);
            }
            Logger.i("AlarmDownloader", "===== 解密成功 =====");
            EncryptedPicCache.getInstance().updateStatusAndNotify(onlyID, unencryptedFilePath, ret);
            // The encrypted copy is deleted only after the cache holds the decrypted path.
            originalFile.delete();
            sendDecryptResult(true);
        }
    }

    /**
     * Static pools shared by all callers: at most five threads run runDecryptTask, and each native
     * decrypt gets a cached thread.
     */
    public static ExecutorService scheduleExecutor = Executors.newFixedThreadPool(5);
    public static ExecutorService decryptExecutor = Executors.newCachedThreadPool();

    /**
     * Handles one polled task. A missing file, or one of 80 bytes or fewer, starts a download
     * unless its URL is pending. An existing file is decrypted.
     */
    private void runDecryptTask(boolean reDecrypt) {
        DownloadBean bean = EncryptedPicCache.getInstance().pollTask();
        if (bean == null) {
            return;
        }
        // A null file, or one of 80 bytes or fewer, counts as not downloaded yet.
        File encryptedFile = EncryptedPicCache.getInstance().getOriginalFile(bean.getOnlyId());
        if (encryptedFile == null || encryptedFile.length() <= 80) {
            // Doesn't Exist or Incomplete File
            if (!pendingUrls.contains(bean.getDownloadUrl())) {
                startDownload(bean.getSsid(), bean.getDownloadUrl(), bean.getOnlyId());
            }
        } else {
            // encryptedFile exists and ready
            Logger.i("AlarmDownloader", "encryptedFile.length() : " + encryptedFile.length());
            decryptFileAsync(bean.getSsid(), encryptedFile, bean.getOnlyId(), bean.getDownloadUrl());
        }
    }

    /**
     * Downloads straight to the temp path; addIfAbsent keeps the URL listed once even after
     * startDownload added it.
     */
    public void retryDownload(final String ssid, final String downloadUrl, final String onlyId) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        pendingUrls.addIfAbsent(downloadUrl);
        final String savePath = getTempFilePath(onlyId);
        DownloadManager.getSharedInstance().startDownloadAtPath(downloadUrl, savePath, new DownloadObserver() {
            @Override
            public void onDownloadComplete(DownloadInfo aDownloadInfo) {
                synchronized (RetryCounter.class) {
                    File srcFile = new File(aDownloadInfo.getLoaclUrl());
                    // A short file here is not retried: it is deleted, its URL cleared, and the
                    // chain moves to the next task with redecrypt true.
                    if (!srcFile.exists() || srcFile.length() <= 80) {
                        // Doesn't exists or less than 80 bytes, should abort
                        srcFile.delete();
                        pendingUrls.remove(aDownloadInfo.getUrl());
                        sendDecryptResult(true);
                    } else {
                        File dstFile = new File(getDecryptedFilePath(onlyId));
                        srcFile.renameTo(dstFile);
                        Logger.i("AlarmDownloader", "onComplete() : " + dstFile.getPath());
                        EncryptedPicCache.getInstance().putOriginalPath(onlyId, dstFile.getPath());
                        pendingUrls.remove(downloadUrl);
                        // 下载完毕并且文件可解密: 可以安排去做解密
                        decryptFileAsync(ssid, dstFile, onlyId, downloadUrl);
                        retryCounter.increment();
                    }
                }
            }

            @Override
            public void onDownloadProgress(DownloadInfo aDownloadInfo) {
                // Keeps message 100 from starting another task during a download; the completion
                // path ends in sendDecryptResult, which clears it.
                decrypting = true;
            }
        });
    }


    /**
     * Path of the downloaded, still-encrypted file: onlyId a1 gives the encryption dir string
     * followed directly by a1.png, with no separator added here.
     */
    public String getDecryptedFilePath(String onlyId) {
        return StorageDirs.getEncryptionDir() + onlyId + ".png";
    }

    /**
     * Download target for the same name; completion renames it to getDecryptedFilePath.
     */
    public String getTempFilePath(String onlyId) {
        return StorageDirs.getEncryptionDir() + onlyId + ".png.temp";
    }

    /**
     * Clears decrypting and posts message 100 after 40 ms, carrying the redecrypt flag.
     */
    public void sendDecryptResult(boolean reDecrypt) {
        // Cleared before posting, so the handler sees false 40 ms later unless a progress callback
        // set it again meanwhile.
        decrypting = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean("redecrypt", reDecrypt);
        Message message = new Message();
        message.what = 100;
        message.setData(bundle);
        handler.sendMessageDelayed(message, 40);
    }

    /**
     * Each call posts one more message 200, which reposts itself after handling.
     */
    public void scheduleCheck() {
        Message message = new Message();
        message.what = 200;
        handler.sendMessageDelayed(message, 150);
    }

    /**
     * One queued job: ssid selects the password, onlyId names the files and cache entry, and
     * downloadUrl is fetched when no usable file exists.
     */
    public static class DownloadBean {
        @Override
        public String toString() {
            return "DownloadBean{" +
                    "ssid='" + ssid + '\'' +
                    ", onlyId='" + onlyId + '\'' +
                    ", downLoadUrl='" + downloadUrl + '\'' +
                    '}';
        }

        private String ssid;
        private String onlyId;
        private String downloadUrl;

        public DownloadBean(String ssid, String onlyId, String downloadUrl) {
            this.ssid = ssid;
            this.onlyId = onlyId;
            this.downloadUrl = downloadUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public String getSsid() {
            return ssid;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }

    public static class DownloadHandler extends Handler {
        /**
         * Weak, so queued messages do not keep the downloader reachable.
         */
        public WeakReference<AlarmDownloader> ownerRef;

        public DownloadHandler(AlarmDownloader owner) {
            super(Looper.getMainLooper());
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg != null && msg.what == 100 && ownerRef != null && ownerRef.get() != null) {
                // Dropped while a download runs; that download's completion posts a fresh message
                // 100.
                if (!ownerRef.get().decrypting) {
                    Bundle bundle = msg.getData() != null ? msg.getData() : null;
                    // A present bundle without the key reads false; true is used only when there
                    // is no bundle.
                    boolean reDecrypt = bundle != null ? bundle.getBoolean("redecrypt") : true;
                    ownerRef.get().scheduleDecrypt(reDecrypt);
                }
            } else if (msg != null && msg.what == 200 && ownerRef != null && ownerRef.get() != null) {
                ownerRef.get().resetRetryAndSchedule();
            }

        }
    }


}
