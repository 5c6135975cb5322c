/*
 * Asks the update server whether a newer app build exists. checkNewVersion builds a JSON body with
 * the app identity, version and language, then posts it asynchronously. The parsed UpdateAppBean
 * or the error message goes to the UpdateCallback given at construction.
 */
package app.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.UpdateAppBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import java.util.Locale;

import okhttp3.Call;

public class UpdateChecker {
    private Context context;
    public UpdateCallback callback;

    public UpdateChecker(Context context, UpdateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void checkNewVersion() {
        try {
            String lang = Locale.getDefault().getLanguage();
            String versionName = "5.7.3";
            Logger.info("Update", versionName);
            // replaceAll takes a regular expression, so the dot is escaped; 5.7.3 is sent as
            // 5-7-3.
            versionName = versionName.replaceAll("\\.", "-");
            Logger.info("Update", versionName);
            String url = ApiUrls.restBaseUrl + "/api/v1/app/upgrade";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_key", "YOUR_APP_KEY");
            jsonObject.put("app_secret", "YOUR_APP_SECRET");
            jsonObject.put("app_name", "\u8d85\u7ea7\u536b\u58eb");
            jsonObject.put("os", "Android");
            jsonObject.put("version", versionName);
            jsonObject.put("package_name", "com.sellalio.camera");
            // Only the language code is checked, so any zh locale asks for zh_CN and every other
            // language asks for en_US.
            if (lang.equals("zh")) {
                jsonObject.put("lang", "zh_CN");
            } else {
                jsonObject.put("lang", "en_US");
            }
            // the secret is left out of the log
            JSONObject logObject = jsonObject.clone();
            // Removing the key from a copy keeps it in the request body sent below.
            logObject.remove("app_secret");
            Logger.info("checkNewVersion", versionName + "," + logObject.toJSONString());

            // The request runs asynchronously, so the callback is reached from one of the two
            // methods below and not from this call.
            HttpRequestBuilder.create()
                    .mediaType(ApiUrls.jsonMediaType)
                    .url(url)
                    .json(jsonObject.toJSONString())
                    .build()
                    .enqueue(new JsonCallback<UpdateAppBean>(new GsonParser()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The text passed on is the exception's message, which can be null.
                            Logger.info("checkNewVersion", e.getMessage());
                            callback.callbackError(e.getMessage());
                        }

                        @Override
                        public void onResponse(UpdateAppBean response, int id) {
                            Logger.info("checkNewVersion", new Gson().toJson(response));
                            callback.callbackOnSucc(response);
                        }
                    });
        } catch (Exception e) {
            // Failures while building or enqueueing the request are only printed, so the callback
            // never hears about them.
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of checkNewVersion: either the error message or the parsed
     * UpdateAppBean.
     */
    public interface UpdateCallback {
        void callbackError(String error);

        void callbackOnSucc(UpdateAppBean update);
    }
}
