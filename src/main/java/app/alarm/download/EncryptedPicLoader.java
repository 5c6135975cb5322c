/*
 * Fetches one camera picture, decrypts it with a device password and reports the outcome through a
 * DecryptCallback. init stores the device id, password, extra info, the local encrypted and
 * decrypted paths and the URL, then calls load right away. load uses an existing decrypted file if
 * there is one, else decrypts an existing encrypted file, else downloads to the encrypted path and
 * decrypts afterwards. Decryption runs on an RxJava io thread, and its string result is mapped to
 * a callback on the Android main thread; a successful decryption also records the password through
 * EncryptionPasswordManager.
 */
package app.alarm.download;

import MNSDK.MNJni;

import android.text.TextUtils;

import app.http.HttpRequestBuilder;
import app.http.callback.DownloadListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import app.util.Logger;
import app.util.MediaFileUtils;

public class EncryptedPicLoader {

    private String tag = getClass().getSimpleName();
    private String deviceId;
    private String password;
    private String extraInfo;
    private String encryptedPath;
    private String decryptedPath;
    private String downloadUrl;
    /**
     * Read when each result arrives, not when work starts, so clearCallback or setCallback also
     * affects results still pending.
     */
    private DecryptCallback callback;

    public EncryptedPicLoader() {
    }

    /**
     * Emits at most one of TempNotExists, Success or DecryptFailed and then completes; an
     * exception is printed and nothing is emitted, so no callback fires.
     */
    private void decryptInBackground(ObservableEmitter<String> emitter) throws Throwable {
        try {
            if (!emitter.isDisposed()) {
                File encryptedFile = getEncryptedFileIfExists();
                if (encryptedFile == null) {
                    emitter.onNext("TempNotExists");
                    emitter.onComplete();
                    return;
                }
                byte[] encryptData = MediaFileUtils.readFileBytes(encryptedFile);
                // An empty or unreadable download is deleted, so the next load downloads it again
                // instead of reusing the same bytes.
                if (encryptData == null || encryptData.length == 0) {
                    encryptedFile.delete();
                    emitter.onNext("TempNotExists");
                    emitter.onComplete();
                    return;
                }
                // The output buffer has the input's length; the native call writes the decrypted
                // bytes into it and returns a result code.
                byte[] decryptData = new byte[encryptData.length];
                int result = MNJni.DidDecryptPicData(deviceId, password, encryptData, encryptData.length, decryptData);
                Logger.i(tag, "===== 解密结果 =====" + result);
                // A result above 0 means decrypted data and -1 means the input was not encrypted
                // and is copied unchanged; both count as Success. Any other value, such as 0 or
                // -2, is DecryptFailed and leaves the encrypted file on disk.
                if (result > 0 || result == -1) {
                    if (result == -1) {
                        //不需要解密，是原来的数据
                        MediaFileUtils.writeBytesToFile(encryptData, new File(decryptedPath));
                    } else {
                        //解密成功，需要保存解密后的图片
                        MediaFileUtils.writeBytesToFile(decryptData, new File(decryptedPath));
                        //设置解密成功
                        EncryptionPasswordManager.getInstance().addPassword(deviceId, password);
                    }
                    emitter.onNext("Success");
                    emitter.onComplete();
                } else {
                    //解密失败
                    emitter.onNext("DecryptFailed");
                    emitter.onComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取解密后的文件
     */
    private File getDecryptedFileIfExists() {
        // Only checks that the file exists, so a zero-length decrypted file still counts as a hit
        // in load.
        if (TextUtils.isEmpty(decryptedPath)) {
            return null;
        }
        File decryptedFile = new File(decryptedPath);
        if (!decryptedFile.exists()) {
            return null;
        } else {
            return decryptedFile;
        }
    }

    /**
     * 获取原始数据文件
     */
    private File getEncryptedFileIfExists() {
        if (TextUtils.isEmpty(encryptedPath)) {
            return null;
        }
        File encryptedFile = new File(encryptedPath);
        if (!encryptedFile.exists()) {
            return null;
        } else {
            return encryptedFile;
        }
    }

    /**
     * Drops the callback so later results are discarded; work already started still runs and still
     * writes files.
     */
    public void clearCallback() {
        callback = null;
    }

    /**
     * 异步解密
     */
    public void decryptAsync() {
        // The background result is delivered on the main thread, so every callback in onNext runs
        // there, and a callback set to null in the meantime is skipped.
        Observable.create((ObservableOnSubscribe<String>) emitter -> decryptInBackground(emitter))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<String>() {

                      @Override
                      public void onSubscribe(Disposable d) {

                      }

                      @Override
                      public void onNext(String result) {
                          if ("Success".equals(result)) {
                              Logger.i(tag, "===== 解密失败成功 =====" + result);
                              if (callback != null) {
                                  callback.onDecryptSuccess(deviceId,
                                             password,
                                             extraInfo,
                                             decryptedPath);
                              }
                          } else if ("DecryptFailed".equals(result)) {
                              Logger.i(tag, "===== 解密失败 =====" + result);
                              if (callback != null) {
                                  callback.onDecryptFailed(deviceId, password, extraInfo, encryptedPath);
                              }
                          } else if ("TempNotExists".equals(result) || "DownloadFailed".equals(result)) {
                              Logger.i(tag, "===== 下载失败或者下载文件无法读取 =====" + result);
                              if (callback != null) {
                                  callback.onDownloadFailed(downloadUrl);
                              }
                          }
                      }

                      @Override
                      public void onError(Throwable e) {

                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }

    /**
     * 下载原始图片数据
     */
    public void downloadPic() {
        // Both a URL and a target path are required; otherwise onDownloadFailed is called
        // synchronously with whatever URL is stored, possibly null or empty.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(encryptedPath)) {
            if (callback != null) {
                callback.onDownloadFailed(downloadUrl);
            }
            return;
        }
        HttpRequestBuilder.getInstance().download(downloadUrl, new File(encryptedPath), new DownloadListener() {
            @Override
            public void onFailed(String result) {
                // This callback receives the listener's failure text rather than downloadUrl.
                Logger.i(tag, "onDownloadFailed :" + result);
                if (callback != null) {
                    callback.onDownloadFailed(result);
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFile(File file) {
                Logger.i(tag, "onDownloadSuccess : " + file.getPath());
                // Decryption reads encryptedPath again rather than the file passed in, so the
                // download target must be that path.
                decryptAsync();
            }

        });
    }

    /**
     * 加载
     */
    public void load(String pw) {
        // The given password replaces the stored one and is the one that a later decryption and
        // the success callback use.
        password = pw;
        //先去查找解密后是否存在文件
        File decryptedFile = getDecryptedFileIfExists();
        // An existing decrypted file short-circuits everything: success fires synchronously, with
        // no decryption or download.
        if (decryptedFile != null) {
            Logger.i(tag, "文件已存在，返回成功");
            if (callback != null) {
                callback.onDecryptSuccess(deviceId, password, extraInfo, decryptedPath);
            }
        } else {
            File encryptedFile = getEncryptedFileIfExists();
            if (encryptedFile != null) {
                //文件已下载，则异步去解密
                Logger.i(tag, "文件下载，前往解密");
                decryptAsync();
            } else {
                //文件没有下载下来，去异步下载再解密
                Logger.i(tag, "文件未下载，前往下载");
                downloadPic();
            }
        }
    }

    /**
     * Calls load before returning, so the callback must be set before init to see a result that
     * fires synchronously. With new EncryptedPicLoader().init(...) followed by setCallback, an
     * already decrypted picture reports nothing.
     */
    public EncryptedPicLoader init(String deviceId,
                                   String password,
                                   String extraInfo,
                                   String encryptedPath,
                                   String decryptedPath,
                                   String downloadUrl) {
        this.deviceId = deviceId;
        this.password = password;
        this.extraInfo = extraInfo;
        this.encryptedPath = encryptedPath;
        this.decryptedPath = decryptedPath;
        this.downloadUrl = downloadUrl;
        load(password);
        return this;
    }

    public void setCallback(DecryptCallback callback) {
        this.callback = callback;
    }


    /**
     * Success carries the decrypted path, a decrypt failure carries the encrypted path, and a
     * download failure carries either the URL or the download error text.
     */
    public interface DecryptCallback {
        //成功
        void onDecryptSuccess(String deviceId, String password, String extraInfo, String decryptedPath);

        //解析失败
        void onDecryptFailed(String deviceId, String password, String extraInfo, String encryptedPath);

        //下载失败或者下载的文件无法读取
        void onDownloadFailed(String downloadUrl);

        //订阅
        void onSubscribe(Disposable disposable);
    }
}
