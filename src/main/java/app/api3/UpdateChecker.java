/*
 * Asks the upgrade endpoint under ApiUrls.restBaseUrl whether a newer app version exists, and
 * reports the result to an UpdateAppCallback. The request body carries the credentials, the app
 * identity, the current version with its dots turned into hyphens, and a language chosen from the
 * device locale. A reply with code 2000 goes to callbackOnSucc. Any other code goes to
 * callbackError with the server's message, and transport errors go to callbackError with the
 * exception message. This class does not extend SessionHelper, has no clear2, and never calls
 * autoLogin.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.UpdateAppBean;

import app.callback3.UpdateAppCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import java.util.Locale;

import okhttp3.Call;

/**
 * 更新检测
 */
public class UpdateChecker {
    /**
     * Set only by the constructor and never cleared. The callbacks still check it for null, which
     * covers a checker built with a null listener.
     */
    private UpdateAppCallback listener;

    public UpdateChecker(UpdateAppCallback listener) {
        this.listener = listener;
    }

    /**
     * 检测最新版本
     */
    public void checkNewVersion(String version) {
        try {
            String requestUrl;
            String language = Locale.getDefault().getLanguage();
            Logger.error("Update", version);
            // The dot is escaped because replaceAll takes a regex, where an unescaped "." matches
            // any character. For example, "2.1.0" becomes "2-1-0".
            String versionCode = version.replaceAll("\\.", "-");
            Logger.error("Update", versionCode);
            requestUrl = ApiUrls.restBaseUrl + "/api/v1/app/upgrade";
            JSONObject params = new JSONObject();
            params.put("app_key", "YOUR_APP_KEY");
            params.put("app_secret", "YOUR_APP_SECRET");
            params.put("access_token", AppConfig.accessToken);
            params.put("app_name", "超级卫士");
            params.put("os", "Android");
            params.put("version", versionCode);
            params.put("package_name", "com.sellalio.camera");
            // getLanguage returns only the language part of the locale, so any Chinese locale,
            // zh_TW included, sends zh_CN. Every other locale sends en_US.
            if (language.equals("zh")) {
                params.put("lang", "zh_CN");
            } else {
                params.put("lang", "en_US");
            }
            Logger.error("checkNewVersion", versionCode);
            HttpRequestBuilder.builder()
                    .contentType(ApiUrls.jsonMediaType)
                    .url(requestUrl)
                    .body(params.toJSONString())
                    .build()
                    .enqueue(new JsonCallback<UpdateAppBean>(new GsonParser()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                            Logger.error("checkNewVersion", e.getMessage());
                            if (null != listener) {
                                listener.callbackError(e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(UpdateAppBean response, int id) {

                            Logger.error("checkNewVersion", new Gson().toJson(response));
                            if (null != listener) {
                                // Any code other than 2000, 3000 included, goes to callbackError
                                // with response.getMsg().
                                if (response.getCode() == 2000) {
                                    listener.callbackOnSucc(response);
                                } else {
                                    listener.callbackError(response.getMsg());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // This catch only covers the synchronous setup. For example, a null version throws at
            // replaceAll, is printed here, and the listener is never called. Failures after
            // enqueue arrive through onError instead.
            e.printStackTrace();
        }
    }
    /**
     * Static accessor for the listener held by the given checker.
     */
    public static UpdateAppCallback getListener(UpdateChecker helper) {
        return helper.listener;
    }
}
