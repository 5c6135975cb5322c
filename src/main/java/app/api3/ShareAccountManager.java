/*
 * Shares a device with another account by posting the serial, permission level, contact details,
 * country code and locale to the device share endpoint, then reports success or failure to a
 * ShareAccountCallback. The country code is read from shared preferences and the locale is derived
 * from the system language. A code 3000 answer also triggers SessionHelper.autoLogin before the
 * failure callback.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.ShareAccountCallback;
import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

import java.util.Locale;

import okhttp3.Call;

public class ShareAccountManager extends SessionHelper {
    private ShareAccountCallback listener;

    public ShareAccountManager(ShareAccountCallback listener) {
        this.listener = listener;
    }

    /**
     * Read at response time so that release makes callbacks still pending return early.
     */
    public static ShareAccountCallback getListener(ShareAccountManager dev) {
        return dev.listener;
    }

    /**
     * A valid_days value below zero leaves time_limit out of the body, while zero and above are
     * sent unchanged. account is sent as the authority field, and phone and email are both always
     * put, even when null.
     */
    public void shareAccount(String sn, int valid_days, int account, String account_cellphone, String account_email) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sn", sn);
        if (valid_days >= 0) {
            jsonObject.put("time_limit", valid_days);
        }
        // Uses "86" when nothing is stored under that key.
        String reg_countryCode = SpUtils.getString(AppConfig.loginAccountPrefName, "loginac", "86");
        jsonObject.put("country_code", reg_countryCode);
        jsonObject.put("authority", account);
        jsonObject.put("phone", account_cellphone);
        jsonObject.put("email", account_email);
        String locale = Locale.getDefault().getLanguage();
        // Only two locale values are sent. Any language code starting with zh maps to zh_CN and
        // every other language maps to en_US, so "de" gives en_US.
        if (!locale.startsWith("zh")) {
            jsonObject.put("locale", "en_US");
        } else {
            jsonObject.put("locale", "zh_CN");
        }
        String bodyJson = jsonObject.toJSONString();
        Logger.i("ShareAccountHelper", "strJson : " + bodyJson);
        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.devicesShareUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(bodyJson).build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getListener(ShareAccountManager.this) == null) {
                            return;
                        }
                        // Transport errors report failure with null, while server refusals below
                        // pass the response itself.
                        Logger.i("ShareAccountHelper", e.toString());
                        getListener(ShareAccountManager.this).onShareAccountFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (getListener(ShareAccountManager.this) == null) {
                            return;
                        }
                        // A null parsed response produces no callback at all.
                        if (null != response) {
                            Logger.i("ShareAccountHelper", "response : " + new Gson().toJson(response));
                            // Code 2000 succeeds. Code 3000 starts an automatic login and still
                            // reports failure with the response, and every other code reports
                            // failure with the response.
                            if (null != response && response.getCode() == 2000) {
                                getListener(ShareAccountManager.this).onShareAccountSuc();
                            } else if (null != response && response.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                getListener(ShareAccountManager.this).onShareAccountFailed(response);
                            } else {
                                getListener(ShareAccountManager.this).onShareAccountFailed(response);
                            }
                        }
                    }
                });

    }

    @Override
    public void release() {
        listener = null;
    }
}
