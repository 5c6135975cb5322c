/*
 * Requests a device-share QR code image over HTTP and hands the image bytes, or an error, to a
 * DataChunkCallback on the main thread. getShareQrCode builds the URL and headers and sends the
 * request asynchronously with OkHttp. Each result is posted through BaseApplication.mainHandler
 * and then reaches the callback through the notify helpers. The helper watches its LifecycleOwner,
 * and on ON_DESTROY it clears the callback so later responses are dropped.
 */
package com.sellalio.camera.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.resources.ApiUrls;

import app.callback3.DataChunkCallback;

import app.util.AppConfig;
import app.util.Logger;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>描述：生成分享链接二维码、并显示图片</p>
 */
public class ShareQrCodeImageHelper implements LifecycleObserver {

    /**
     * Receives results; onDestory sets it to null, and every notify helper checks for null, so
     * responses arriving after destroy are discarded.
     */
    private DataChunkCallback mPresenter;
    /**
     * Kept so onDestory can unregister this observer from the same lifecycle.
     */
    private LifecycleOwner mLifecycleOwner;
    private String TAG = getClass().getSimpleName();

    /**
     * A null owner skips registration, so onDestory never fires on its own and the callback stays
     * set.
     */
    public ShareQrCodeImageHelper(LifecycleOwner lifecycleOwner, DataChunkCallback presenter) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mPresenter = presenter;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * 获取分享链接二维码图片
     *
     * @param deviceid
     * @param authority
     * @param timelimited
     */
    public void getShareQrCode(String deviceid, int authority, int timelimited) {
        // Values are concatenated without encoding, e.g. deviceid "abc", authority 1 gives
        // "...?device_id=abc&authority=1".
        String url = ApiUrls.deviceShareQrcodeUrl + "?device_id=" + deviceid + "&authority=" + authority;
        // time_limit is added only for a positive value, e.g. 30 appends "&time_limit=30"; 0 or a
        // negative value leaves it out.
        if (timelimited > 0) {
            url = ApiUrls.deviceShareQrcodeUrl + "?device_id=" + deviceid + "&authority=" + authority + "&time_limit=" + timelimited;
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        // The access token is read from AppConfig when the request is built, so a later token
        // change affects only later requests.
        Request request = new Request.Builder().addHeader("app_key", "YOUR_APP_KEY").addHeader("app_secret", "YOUR_APP_SECRET").addHeader("access_token", AppConfig.accessToken).url(url).build();
        // enqueue returns at once and the callbacks below run on an OkHttp worker thread, which is
        // why each result is posted to the main handler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure, with no HTTP response, ends in onError(null).
                e.printStackTrace();
                BaseApplication.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyError();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers status codes 200 to 299; any other status goes to
                // notifyFailed.
                if (response.isSuccessful()) {
                    try {
                        Headers headers = response.headers();
                        long time = 0;
                        // The optional "time" header is parsed as a long; when it is absent, 0 is
                        // delivered.
                        if (headers != null && headers.get("time") != null) {
                            time = Long.valueOf(headers.get("time"));
                        }
                        // The whole body is read into memory here, off the main thread, before the
                        // post.
                        byte[] bytes = response.body().bytes();
                        long finalTime = time;
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyData(finalTime, bytes);
                            }
                        });
                    } catch (IOException e) {
                        // When reading the body fails, the callback is not notified at all.
                        e.printStackTrace();
                    }
                } else {
                    BaseApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyFailed();
                        }
                    });
                }
            }

            // A null message marks a network failure, distinct from the string resource message
            // used for an HTTP failure.
            private void notifyError() {
                if (mPresenter != null) {
                    mPresenter.onError(null);
                }
            }

            private void notifyData(long time, byte[] bytes) {
                if (mPresenter != null) {
                    mPresenter.onData(time, bytes);
                }
            }

            private void notifyFailed() {
                if (mPresenter != null) {
                    mPresenter.onError(BaseApplication.getAppContext().getString(R.string.get_verification_code_failed));
                }
            }
        });
    }


    /**
     * The callback is cleared before the observer is removed, so nothing can be delivered once
     * teardown starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        Logger.i(TAG, "=== onDestroy() OnLifecycleEvent ===");
        mPresenter = null;
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

}
