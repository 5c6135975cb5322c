/*
 * Downloads files over HTTP with OkHttp and reports progress through RxJava, using one shared
 * instance. A start call drops the URL if it already has a running Call. It then builds a
 * DownloadInfo (a blocking request for the content length), sets its progress from the bytes
 * already on disk, and lets DownloadSubscriber issue a ranged request that appends to the file and
 * emits progress. callsByUrl, guarded by this object's monitor, links each URL to its running
 * Call. cancelDownload and the subscriber's cleanup remove entries. The check methods compare the
 * local file length with the remote length on an io thread and deliver the result on the main
 * thread.
 */
package app.download;

import com.prilalix.download.CheckFileInfo;
import com.prilalix.download.DownloadInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    /**
     * At most one Call per URL. Entries are added only inside DownloadSubscriber under the manager
     * lock and removed by unregister or cancelDownload.
     */
    private HashMap<String, Call> callsByUrl;
    private OkHttpClient client;

    /**
     * filePath is the full target file path; the file name and folder come from it. The size lookup
     * blocks on the network.
     */
    private DownloadInfo createInfoAtPath(String url, String filePath) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        // Blocks on a network request. The total is -1 when the length could not be obtained.
        downloadInfo.setTotal(fetchContentLength(url));
        File file = new File(filePath);
        downloadInfo.setFileName(file.getName());
        // getParent returns null for a bare file name with no directory part, so loaclPath can be
        // null.
        downloadInfo.setLoaclPath(file.getParent());
        downloadInfo.setLoaclUrl(file.getPath());
        return downloadInfo;
    }

    private DownloadInfo createInfoInDirectory(String url, String directory) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        downloadInfo.setTotal(fetchContentLength(url));
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        downloadInfo.setFileName(fileName);
        File file = new File(directory, fileName);
        downloadInfo.setLoaclPath(directory);
        downloadInfo.setLoaclUrl(file.getPath());
        return downloadInfo;
    }

    /**
     * Issues a full GET and reads only the body's declared length. OkHttp reports -1 when the
     * length is unknown. A non-successful reply, a zero length or an IOException also yields -1.
     */
    private long fetchContentLength(String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = this.client.newCall(request).execute();
            if (response == null || !response.isSuccessful()) {
                return -1L;
            }
            long contentLength = response.body().contentLength();
            response.close();
            // A declared length of zero is folded into -1, so callers see one value for "no usable
            // length".
            if (contentLength == 0) {
                return -1L;
            }
            return contentLength;
        } catch (IOException e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * Synchronized so the lookup sees the same map state as the put and remove calls made under
     * the manager lock.
     */
    private synchronized boolean isNotDownloading(String url) throws Throwable {
        return !this.callsByUrl.containsKey(url);
    }

    /**
     * Sets progress to the number of bytes already on disk, which becomes the start of the Range
     * header. For example, a 4096-byte partial file gives progress 4096, and a missing file gives
     * 0.
     */
    private DownloadInfo refreshProgress(DownloadInfo downloadInfo) {
        downloadInfo.getTotal();
        File file = new File(downloadInfo.getLoaclUrl());
        downloadInfo.setProgress(file.exists() ? file.length() : 0L);
        downloadInfo.setFileName(file.getName());
        return downloadInfo;
    }

    /**
     * The instance is created when InstanceHolder is first loaded, which the JVM does once and
     * thread-safely.
     */
    public static DownloadManager getSharedInstance() {
        return InstanceHolder.getInstance();
    }

    private ObservableSource<DownloadInfo> localDownloadSource(DownloadInfo downloadInfo) throws Throwable {
        return Observable.create(new DownloadSubscriber(downloadInfo));
    }

    /**
     * The arguments are swapped: the directory comes first, then the URL.
     */
    private ObservableSource<DownloadInfo> localInfoSource(String directory, String url) throws Throwable {
        return Observable.just(createInfoInDirectory(url, directory));
    }

    /**
     * Emits one result and completes. If an exception is thrown, it is printed and passed to the
     * observer's onError.
     */
    private void checkLocalFile(String url, String directory, ObservableEmitter<CheckFileInfo> observableEmitter) throws Throwable {
        try {
            CheckFileInfo checkFileInfo = new CheckFileInfo();
            checkFileInfo.setUrl(url);
            DownloadInfo downloadInfo = createInfoInDirectory(url, directory);
            long total = downloadInfo.getTotal();
            File file = new File(downloadInfo.getLoaclUrl());
            long localLength = 0;
            if (file.exists()) {
                localLength = file.length();
                downloadInfo.setProgress(localLength);
                checkFileInfo.setFileExist(true);
            }
            // With total 10000 and 4096 bytes on disk, the file is incomplete. With 10000 or more
            // bytes on disk, it is completed.
            if (localLength >= total) {
                checkFileInfo.setFileCompleted(true);
            } else {
                checkFileInfo.setFileCompleted(false);
            }
            checkFileInfo.setDownloadInfo(downloadInfo);
            observableEmitter.onNext(checkFileInfo);
            observableEmitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            observableEmitter.onError(e);
        }
    }

    /**
     * Same as checkLocalFile, except that filePath is the full file path.
     */
    private void checkRemoteFile(String url, String filePath, ObservableEmitter<CheckFileInfo> observableEmitter) throws Throwable {
        try {
            CheckFileInfo checkFileInfo = new CheckFileInfo();
            checkFileInfo.setUrl(url);
            DownloadInfo downloadInfo = createInfoAtPath(url, filePath);
            long total = downloadInfo.getTotal();
            File file = new File(downloadInfo.getLoaclUrl());
            long localLength = 0;
            if (file.exists()) {
                localLength = file.length();
                downloadInfo.setProgress(localLength);
                checkFileInfo.setFileExist(true);
            }
            if (localLength >= total) {
                checkFileInfo.setFileCompleted(true);
            } else {
                checkFileInfo.setFileCompleted(false);
            }
            checkFileInfo.setDownloadInfo(downloadInfo);
            observableEmitter.onNext(checkFileInfo);
            observableEmitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            observableEmitter.onError(e);
        }
    }

    /**
     * Same check as isNotDownloading, used by the full-path start method.
     */
    private synchronized boolean isNotActive(String url) throws Throwable {
        return !this.callsByUrl.containsKey(url);
    }

    /**
     * Removes the entry only if the map still holds this exact Call. A Call that finishes late
     * therefore cannot drop a newer registration for the same URL.
     */
    private synchronized void unregister(String url, Call call) {
        if (this.callsByUrl.get(url) == call) {
            this.callsByUrl.remove(url);
        }
    }

    private ObservableSource<DownloadInfo> remoteDownloadSource(DownloadInfo downloadInfo) throws Throwable {
        return Observable.create(new DownloadSubscriber(downloadInfo));
    }

    /**
     * The arguments are swapped: the file path comes first, then the URL.
     */
    private ObservableSource<DownloadInfo> remoteSource(String filePath, String url) throws Throwable {
        return Observable.just(createInfoAtPath(url, filePath));
    }

    /**
     * Private, so the only instance is the one held by InstanceHolder.
     */
    private DownloadManager() {
        // Installs a process-wide handler for undeliverable RxJava errors. It builds a message and
        // discards it, so such errors are dropped instead of reaching RxJava's default handling,
        // which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> {
            String str = "MNDevConfigManager RxJavaPlugins   throw " + throwable.getMessage();
        });
        this.callsByUrl = new HashMap<>();
        this.client = new OkHttpClient.Builder().build();
    }

    /**
     * Cancelling makes the Call's execute or body read throw inside DownloadSubscriber. Its catch
     * block then closes the streams and rethrows, so the observer gets onError. The remove also
     * clears a URL that had no Call.
     */
    public synchronized void cancelDownload(String url) {
        Call call = this.callsByUrl.get(url);
        if (call != null) {
            call.cancel();
        }
        this.callsByUrl.remove(url);
    }

    /**
     * The result of delete is ignored, so a file that could not be deleted goes unreported.
     */
    public void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The check runs on an io thread because it blocks on the length request. The observer runs on
     * the main thread. The lock covers only assembling the chain, not the check itself.
     */
    public synchronized void checkLocalFileAsync(final String url, final String directory, CheckFileObserver checkFileObserver) {
        Observable.<CheckFileInfo>create(observableEmitter -> checkLocalFile(url, directory, observableEmitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(checkFileObserver);
    }

    public synchronized void checkRemoteFileAsync(final String url, final String filePath, CheckFileObserver checkFileObserver) {
        Observable.<CheckFileInfo>create(observableEmitter -> checkRemoteFile(url, filePath, observableEmitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(checkFileObserver);
    }

    /**
     * filePath is the full target path. A URL already in callsByUrl is filtered out, so the
     * observer sees only completion.
     */
    public synchronized void startDownloadAtPath(final String downloadUrl, final String filePath, DownloadObserver downloadObserver) {
        // Because of subscribeOn, the filter, the length request and the download all run on an io
        // thread. The observer is called on the main thread.
        Observable.just(downloadUrl).filter(url -> isNotActive(url))
                .flatMap(url -> remoteSource(filePath, url))
                .map(downloadInfo -> refreshProgress(downloadInfo))
                .flatMap(downloadInfo -> remoteDownloadSource(downloadInfo))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(downloadObserver);
    }

    /**
     * directory is the target directory; the file name comes from the URL.
     */
    public synchronized void startDownloadInDirectory(final String downloadUrl, final String directory, DownloadObserver downloadObserver) {
        // Same pipeline as startDownloadAtPath, except the file name comes from the URL and is
        // placed under directory.
        Observable.just(downloadUrl).filter(url -> isNotDownloading(url))
                .flatMap(url -> localInfoSource(directory, url))
                .map(downloadInfo -> refreshProgress(downloadInfo))
                .flatMap(downloadInfo -> localDownloadSource(downloadInfo))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(downloadObserver);
    }

    /**
     * Performs one ranged download per subscription for the given info. It updates that object's
     * progress in place and emits the same object after each read.
     */
    public class DownloadSubscriber implements ObservableOnSubscribe<DownloadInfo> {
        private DownloadInfo info;

        public DownloadSubscriber(DownloadInfo downloadInfo) {
            this.info = downloadInfo;
        }

        @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
        public void subscribe(ObservableEmitter<DownloadInfo> observableEmitter) throws Exception {
            String url = this.info.getUrl();
            long progress = this.info.getProgress();
            long total = this.info.getTotal();
            // The first emission happens before any request, so the observer first sees the
            // starting byte count taken from disk.
            observableEmitter.onNext(this.info);
            // With progress 4096 and total 10000, the header is "bytes=4096-10000".
            Request request = new Request.Builder().addHeader("RANGE", "bytes=" + progress + "-" + total).url(url).build();
            Call newCall = DownloadManager.this.client.newCall(request);
            // The check and the put happen under the manager lock, so two subscriptions for one
            // URL cannot both register. The later one completes right after its first emission and
            // makes no request.
            synchronized (DownloadManager.this) {
                if (DownloadManager.this.callsByUrl.containsKey(url)) {
                    observableEmitter.onComplete();
                    return;
                }
                DownloadManager.this.callsByUrl.put(url, newCall);
            }
            File file = new File(this.info.getLoaclUrl());
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                Response response = newCall.execute();
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx status becomes an exception. The catch block below turns it into
                    // onError for the observer.
                    throw new IOException("HTTP " + response.code());
                }
                // 206 means the range was honoured; otherwise the body is the whole file.
                boolean append = response.code() == 206;
                if (!append) {
                    // A 200 reply carries the whole file, so progress restarts at 0 and the file
                    // is truncated because append is false.
                    progress = 0L;
                    this.info.setProgress(progress);
                }
                inputStream = response.body().byteStream();
                // Append mode on a ranged reply, so the received bytes follow the bytes already on disk.
                fileOutputStream = new FileOutputStream(file, append);
                // Each read yields up to 2048 bytes and one onNext, so a 10000-byte body produces
                // at least five progress emissions.
                byte[] buffer = new byte[2048];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                    progress += read;
                    this.info.setProgress(progress);
                    observableEmitter.onNext(this.info);
                }
                fileOutputStream.flush();
                // Removed after the whole body is written, or when the download fails.
                unregister(url, newCall);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    fileOutputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Completion is signalled only after the file is flushed and both streams are
                // closed.
                observableEmitter.onComplete();
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                unregister(url, newCall);
                throw th;
            }
        }
    }

    /**
     * Holder for the lazily created shared instance returned by getSharedInstance.
     */
    public static class InstanceHolder {
        private static DownloadManager instance = new DownloadManager();

        private InstanceHolder() {
        }

        public static DownloadManager getInstance() {
            return instance;
        }
    }
}
