/*
 * Signs a user in with account and password, and registers the device's push token with the
 * server. login builds the sign-in body with client metadata and the stored area code, and adds or
 * withholds the device uuid using the same first-run and multiClient flags as the token refresh
 * path. It logs a copy without the password and posts the body. On code 2000 it stores the access
 * token, idm token and user id in both AppConfig and the Info_Login preferences before telling the
 * listener. registerPushToken is static and needs no listener: it sends the stored push token with
 * the current access token and posts once more when the server answers 5001.
 */
package app.api3;

import android.content.SharedPreferences;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.LoginBeanInfo;

import app.callback3.LoginCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.login4.MultiClientLogin;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;

import java.util.HashMap;

import okhttp3.Call;

public class LoginHelper extends SessionHelper {

    /**
     * Stays null when the no-argument constructor is used; login then still stores tokens on code
     * 2000 but reports nothing.
     */
    public LoginCallback listener;

    public LoginHelper(LoginCallback listener) {
        this.listener = listener;
    }

    public LoginHelper() {
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * 登录
     */
    public void login(String account, String pwd) {
        final JSONObject jsonData = new JSONObject();
        jsonData.put("app_key", "YOUR_APP_KEY");
        jsonData.put("app_secret", "YOUR_APP_SECRET");
        jsonData.put("username", account);
        jsonData.put("password", pwd);
        jsonData.put("app_type", "Android");
        jsonData.put("app_version", "5.7.3");
        jsonData.put("system_version", Build.VERSION.RELEASE);
        jsonData.put("model", Build.BRAND + " " + Build.MODEL);
        // area_code falls back to AppConfig.defaultAreaCode when nothing is stored under
        // logincode.
        jsonData.put("area_code", SpUtils.getString(AppConfig.loginCodePrefs, "logincode", AppConfig.defaultAreaCode));
        // isNewFirst defaults to true, so the first login sends the uuid and flips the flags;
        // later logins then go through the multiClient branch.
        if (SpUtils.getBoolean("isFirst", "isNewFirst", true)) {
            jsonData.put("uuid", AppUtil.getUniqueDeviceId());
            SpUtils.putBoolean("isFirst", "isNewFirst", false);
            SpUtils.setBoolean("Info_Login", "multiClient", true);
            Logger.info("LoginHelper", "param jsonData:SharedPreferUtils.getBoolean(SHARE_PATH, isNewFirst, true)");
        } else {
            if (SpUtils.getBoolean("Info_Login", "multiClient")) {
                jsonData.put("uuid", AppUtil.getUniqueDeviceId());
                Logger.info("LoginHelper", "param jsonData:111111");
            } else {
                Logger.info("LoginHelper", "param jsonData:2222222" + SpUtils.getBoolean("Info_Login", "multiClient"));
                // Without multiClient the uuid is withheld, and registration goes through
                // MultiClientLogin with the stored user0 value instead.
                MultiClientLogin.registerMultiClient(SpUtils.getString("Info_Login", "user0", ""));
            }
        }
        // the password is left out of the logged request
        JSONObject logData = new JSONObject(new HashMap<>(jsonData));
        // The copy is a new HashMap, so removing the key here leaves jsonData, the body that is
        // actually sent, unchanged.
        logData.remove("password");
        Logger.info("LoginHelper", "param jsonData:"+logData.toJSONString());
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.signinUrl)
                .body(jsonData.toJSONString())
                .build()
                .enqueue(new JsonCallback<LoginBeanInfo>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.info("LoginHelper", "err" + e.getMessage());
                        if (listener != null) {
                            listener.onErrorLogin(e.getMessage());
                        }
                        Logger.log(TAG,"","----  用户登录失败 ---- onError ： "+e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(LoginBeanInfo welcome, int id) {
                        // A null bean counts as a failure and reaches onErrorLogin with an empty
                        // string rather than null.
                        if (welcome != null) {
                            Logger.info("LoginHelpess", "code " + welcome.getCode());
                            Logger.log(TAG,"","----  用户登录 ---- onResponse ： "+welcome.getCode());
                            // Only code 2000 stores credentials, yet every non-null response,
                            // success or not, goes to onSucc, so the listener has to read the
                            // code.
                            if (welcome.getCode() == 2000) {
                                String token = welcome.getAccess_token();
                                Logger.info("LoginHelper", "access token received");
                                String userid = welcome.getUser_id();
                                // These in-memory values feed later requests, such as the
                                // access_token params the other helpers add; the preferences
                                // written below keep them across restarts.
                                AppConfig.accessToken = token;
                                AppConfig.idmToken = welcome.getIdm_token();
                                AppConfig.userId = userid;
                                AppConfig.currentUserId = userid;
                                SharedPreferences.Editor editor = SpUtils.edit("Info_Login");
                                editor.putString("idm_token", welcome.getIdm_token());
                                editor.putString("access_token", token);
                                editor.putString("user_id", userid);
                                // The same user id is written under both user_id and USER_ID.
                                editor.putString("USER_ID", userid);
                                // commit writes synchronously on the callback thread, so the
                                // stored token is already saved when listener.onSucc runs.
                                editor.commit();
                            }
                            if (listener != null) {
                                listener.onSucc(welcome);
                            }

                        } else {
                            if (listener != null) {
                                listener.onErrorLogin("");
                            }
                        }
                    }
                });
    }

    //推送注册
    private static final String TAG = "LoginHelper";
    /**
     * static synchronized serializes body building across all callers on the class; the network
     * calls themselves still run asynchronously.
     */
    public synchronized static void registerPushToken() {
        // When push_token_file holds nothing, these defaults send an empty token with type 0.
        String pushToken = SpUtils.getString("push_token_file", "token","" );
        int pushType = SpUtils.getInt("push_token_file", "token_type",0);
        String pushAppType = "0";
        String language = SpUtils.getString("Info_Login", "system_language", AppConfig.language);
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token",AppConfig.accessToken);
        jsonObject.put("push_token",pushToken);
        jsonObject.put("push_type",pushType);
        // app_type is sent as the number 0, parsed from the string.
        jsonObject.put("app_type",Integer.parseInt(pushAppType));
        jsonObject.put("locale",language);
        jsonObject.put("app_version","5.7.3");
        jsonObject.put("unique_id",AppUtil.getUniqueDeviceId());

        final String data = jsonObject.toJSONString();
        Logger.log(TAG, "", "Opush Vpush----  注册推送服务 ---- Data ： "+data);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.pushRegisterUrl)
                .body(data)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("rigisterPushBaidu", e.getMessage());
                        Logger.log(TAG, "", "Opush Vpush----  注册推送服务失败 ---- onError ： " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response != null) {
                            Logger.log(TAG, "", "Opush Vpush----  注册推送服务 ---- onResponse ： " + new Gson().toJson(response));
                            // On 5001 the same captured body is posted exactly once more; that
                            // second reply is ignored, so no further attempt follows.
                            if (response.getCode() == 5001) {
                                HttpRequestBuilder.newRequest()
                                        .type(ApiUrls.jsonMediaType)
                                        .url(ApiUrls.pushRegisterUrl)
                                        .body(data)
                                        .build()
                                        .enqueue(new JsonCallback(new GsonParser()) {

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                            }

                                            @Override
                                            public void onResponse(Object welcome, int id) {
                                            }
                                        });
                            }
                        }
                    }
                });

    }


}
