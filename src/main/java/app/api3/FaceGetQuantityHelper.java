/*
 * Fetches how many face slots the current user can still use and caches that number. The static
 * method sends a GET with credential headers and AppConfig.userId. On code 2000 it writes the
 * count to SpUtils and to AppConfig.usableFaceQuantity before notifying the callback, so the
 * cached value is updated even when no listener is passed. Errors and other codes change no state.
 */
package app.api3;

import com.google.gson.Gson;
import com.sellalio.camera.bean.FaceQuantity;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.FaceQuantityCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

import okhttp3.Call;

public class FaceGetQuantityHelper {

    /**
     * Static and holds no fields, so there is no release; the listener passed in stays referenced
     * until the request completes.
     */
    public static void requestFaceQuantity(FaceQuantityCallback listener) {

        HttpRequestBuilder.get()
                .url(ApiUrls.usableFaceQuantityUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .addParams("user_id", AppConfig.userId)
                .build()
                .execute(new JsonCallback<FaceQuantity>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FaceGetQuantityHelper", e.getMessage());

                        if (listener != null) {
                            listener.onGetFaceQuantityFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(FaceQuantity response, int id) {
                        Logger.i("FaceGetQuantityHelper", "onResponse : " + new Gson().toJson(response));

                        // Cache first, callback second: a listener that reads
                        // AppConfig.usableFaceQuantity inside onGetFaceQuantitySuc already sees
                        // the new count.
                        if (response.getCode() == 2000) {
                            int faceQuantity = response.getData().getFace_quantity();
                            SpUtils.putInt("UsableFaceQuantity", "UsableFaceQuantity", faceQuantity);
                            AppConfig.usableFaceQuantity = faceQuantity;
                            // Net effect: the flag is false after every 2000 response, whatever it
                            // was before. Errors and other codes leave it unchanged.
                            if (AppConfig.needRefreshFaceQuantity) {
                                AppConfig.needRefreshFaceQuantity = false;
                            }
                            if (listener != null) {
                                listener.onGetFaceQuantitySuc(faceQuantity);
                            }
                        } else {
                            if (listener != null) {
                                listener.onGetFaceQuantityFailed(null);
                            }
                        }
                    }
                });
    }

}
