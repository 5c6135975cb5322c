/*
 * Exchanges a code for a refreshed login at the token refresh endpoint and reports the parsed
 * AutoRefreshBean to an AutoRefreshCallback. autoRefreshLogin first uses two stored flags to
 * decide whether to send the device uuid. On the first run it sends the uuid and flips the flags.
 * Later it sends the uuid only when multiClient is set, and otherwise calls
 * MultiClientLogin.registerMultiClient with the stored user0 value. The request then goes out
 * asynchronously, and its callback reaches the listener unless clear2 has set it to null.
 */
package app.api3;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.AutoRefreshBean;

import app.callback3.AutoRefreshCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.login4.MultiClientLogin;
import app.resources.ApiUrls;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;

import okhttp3.Call;

public class AutoRefreshHelper extends SessionHelper {


    public AutoRefreshCallback listener;
    private String tag = "AutoRefreshHelper";

    public AutoRefreshHelper(AutoRefreshCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * synchronized keeps the isFirst read and its reset together, so concurrent calls on this
     * instance cannot both take the first-run branch.
     */
    public synchronized void autoRefreshLogin(String code, String value) {
        final JSONObject jsonData = new JSONObject();
        jsonData.put("code", code);
        // isNewFirst defaults to true, so the very first call sends the uuid and writes both
        // flags; every later call then takes the multiClient branch, which includes the uuid.
        if (SpUtils.getBoolean("isFirst", "isNewFirst", true)) {
            jsonData.put("uuid", AppUtil.getUniqueDeviceId());
            SpUtils.putBoolean("isFirst", "isNewFirst", false);
            SpUtils.putBoolean("Info_Login", "multiClient", true);
        } else {
            // When multiClient is false the request is still sent, only without a uuid, after
            // registerMultiClient has been called.
            if (SpUtils.getBoolean("Info_Login", "multiClient")) {
                jsonData.put("uuid", AppUtil.getUniqueDeviceId());
                Logger.info(tag, "增加uuid");
            } else {
                Logger.info(tag, "param jsonData:setClientToTrust " + SpUtils.getBoolean("Info_Login", "multiClient"));
                MultiClientLogin.registerMultiClient(SpUtils.getString("Info_Login", "user0", ""));
            }
        }

        // Client metadata goes with every refresh: the platform, the app version string, the
        // Android release, and the brand and model joined by a single space.
        jsonData.put("app_type", "Android");
        jsonData.put("app_version", "5.7.3");
        jsonData.put("system_version", Build.VERSION.RELEASE);
        jsonData.put("model", Build.BRAND + " " + Build.MODEL);
        final String data = jsonData.toJSONString();
        Logger.info(tag, ApiUrls.tokenRefreshUrl + " , jsonData===>" + data);
        HttpRequestBuilder.newRequest()
                .type(JSON_TYPE)
                .url(ApiUrls.tokenRefreshUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .body(data)
                .tag("this")
                .build()
                .enqueue(new JsonCallback<AutoRefreshBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.log(tag, "", "........ 短信自动登录返回数据onError:  " + e.getMessage());
                        if (listener != null) {
                            listener.onErrorAutoRefreshToLoginData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(AutoRefreshBean autoRefreshBean, int id) {
                        // A null bean produces no callback at all; an exception thrown while
                        // handling the bean, including one from the listener, is routed to
                        // onErrorAutoRefreshToLoginData instead.
                        try {
                            Logger.log(tag, "", "........ 短信自动登录返回数据:" + autoRefreshBean.getMsg());
                            if (autoRefreshBean != null) {
                                if (listener != null) {
                                    listener.onSuccAutoRefreshToLoginData(autoRefreshBean);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onErrorAutoRefreshToLoginData(e.getMessage());
                            }
                            Logger.log(tag, "", "........ 短信自动登录返回数据Exception:  " + e.getMessage());
                        }
                    }
                });
    }
}
