package app.video;

import MNSDK.MNJni;

import com.google.gson.Gson;
import com.sellalio.camera.bean.TimeMachineDetailsBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.alarm.download.EncryptionPasswordManager;
import app.http.HttpRequestBuilder;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MediaFileUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 时光机预览: downloads a time-lapse record's pictures in order, decrypts each with its camera's
 * password and hands it to the screen as the next frame, with the share shown so far. A picture the
 * password can't open stops the preview until decryptExisting brings another password.
 */
public class TimeMachineDownloader {

    /**
     * How long each picture stays on screen.
     */
    private static final long FRAME_MILLIS = 200;

    public interface DownloadCallback {
        void onImageReady(String filePath);

        void onFinished();

        void onDownloadFailed(String sn, String imageId);

        void onProgress(float progress);
    }

    private static final String TAG = TimeMachineDownloader.class.getSimpleName();

    private DownloadCallback callback;
    private List<TimeMachineDetailsBean.ImagesBean> images = new ArrayList<>();
    private String tempDir;
    private String resultDir;
    private int index;
    private boolean paused;
    private boolean waitingPassword;
    /**
     * Each start or cancel moves it on; a run that sees another value than its own stops.
     */
    private int generation;
    /**
     * Passwords typed for a camera (sn) on this screen; else the camera's saved password is tried.
     */
    private final Map<String, String> passwords = new HashMap<>();

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public synchronized void start(List<TimeMachineDetailsBean.ImagesBean> list, String tempDir, String resultDir) {
        this.images = new ArrayList<>(list);
        this.tempDir = tempDir;
        this.resultDir = resultDir;
        index = 0;
        paused = false;
        waitingPassword = false;
        final int run = ++generation;
        new Thread(() -> play(run)).start();
    }

    /**
     * Shows the pictures again from the first; those already decrypted are not downloaded again.
     */
    public void retry() {
        start(images, tempDir, resultDir);
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    public synchronized void cancel() {
        generation++;
        notifyAll();
    }

    /**
     * Goes on from the picture that failed, with the password typed for camera sn.
     */
    public synchronized void decryptExisting(String sn, String password) {
        passwords.put(sn, password);
        waitingPassword = false;
        notifyAll();
    }

    private void play(int run) {
        try {
            while (true) {
                TimeMachineDetailsBean.ImagesBean image;
                String password;
                synchronized (this) {
                    while (run == generation && (paused || waitingPassword)) {
                        wait();
                    }
                    if (run != generation) return;
                    if (index >= images.size()) break;
                    image = images.get(index);
                    password = passwordOf(passwords, image.getSn());
                }
                String path;
                try {
                    path = loadPicture(image, tempDir, resultDir, password);
                } catch (IOException e) {
                    // A picture that can't be downloaded is left out of the preview.
                    Logger.i(TAG, "picture " + image.getId() + " not downloaded: " + e.getMessage());
                    synchronized (this) {
                        index++;
                    }
                    continue;
                }
                float progress;
                synchronized (this) {
                    if (run != generation) return;
                    if (path == null) {
                        waitingPassword = true;
                    } else {
                        index++;
                    }
                    progress = index / (float) images.size();
                }
                if (callback == null) continue;
                if (path == null) {
                    callback.onDownloadFailed(image.getSn(), image.getId());
                } else {
                    callback.onImageReady(path);
                    callback.onProgress(progress);
                    Thread.sleep(FRAME_MILLIS);
                }
            }
            if (callback != null) callback.onFinished();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static String passwordOf(Map<String, String> typed, String sn) {
        String password = typed.get(sn);
        return password != null ? password : EncryptionPasswordManager.getInstance().getCurrentPassword(sn);
    }

    /**
     * The pictures of time-lapse record recordId, as the cloud lists them (time_machine/list_image).
     */
    static List<TimeMachineDetailsBean.ImagesBean> fetchImages(String recordId) throws IOException {
        Request request = HttpRequestBuilder.get()
                .url(ApiUrls.timeMachineListImageUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .addParams("id", recordId)
                .build()
                .getRequest();
        try (Response response = HttpRequestBuilder.getInstance().getClient().newCall(request).execute()) {
            TimeMachineDetailsBean bean = new Gson().fromJson(response.body().string(), TimeMachineDetailsBean.class);
            if (bean == null || bean.getCode() != 2000) {
                throw new IOException("list_image: " + (bean == null ? "no answer" : bean.getMsg()));
            }
            return bean.getImages() != null ? bean.getImages() : new ArrayList<>();
        }
    }

    /**
     * The decrypted picture in resultDir (downloaded to tempDir first): its path, or null when the
     * password does not open it. A picture that was never encrypted is kept as it came.
     */
    static String loadPicture(TimeMachineDetailsBean.ImagesBean image, String tempDir, String resultDir,
                              String password) throws IOException {
        File result = new File(resultDir, image.getId() + ".jpg");
        if (result.exists()) return result.getPath();
        File temp = new File(tempDir, image.getId() + ".jpg");
        if (!temp.exists()) {
            Request request = new Request.Builder().url(image.getImage_url()).build();
            try (Response response = HttpRequestBuilder.getInstance().getClient().newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                MediaFileUtils.writeBytesToFile(response.body().bytes(), temp);
            }
        }
        byte[] data = MediaFileUtils.readFileBytes(temp);
        if (data == null || data.length == 0) {
            temp.delete();
            throw new IOException("empty picture");
        }
        byte[] plain = new byte[data.length];
        int ret = MNJni.DidDecryptPicData(image.getSn(), password, data, data.length, plain);
        if (ret == 0 || ret < -1) return null;
        if (ret > 0) {
            MediaFileUtils.writeBytesToFile(Arrays.copyOf(plain, ret), result);
            EncryptionPasswordManager.getInstance().addPassword(image.getSn(), password);
        } else {
            MediaFileUtils.writeBytesToFile(data, result);
        }
        temp.delete();
        return result.getPath();
    }
}
