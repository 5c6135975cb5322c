/*
 * Sends analytics events to a single buried-point upload endpoint as fire-and-forget POSTs whose
 * results are only logged. Each method builds the same envelope: account, app name, a fixed app
 * version string, the OS release, and an upload_type that marks which event it is. The event
 * payload goes into detail as a JSON string, so detail arrives as escaped text inside the outer
 * object rather than as a nested object. Six of the methods are static; reportDeviceInfo and
 * reportValueAddService need an instance although they use no instance state, and clear2 has
 * nothing to release because no listener is held.
 */
package app.api3;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.CountryCodeBean;
import com.sellalio.camera.bean.PointFormatDetailBean;
import com.sellalio.camera.bean.PointUploadBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.FirmUpgradeManager;
import app.util.Logger;
import app.util.SpUtils;

import okhttp3.Call;

/**
 * 数据上报
 */
public class PointReportHelper extends SessionHelper {

    /**
     * Log tag for every message in this class; filter logs by this exact value.
     */
    private static final String TAG = "PointFirmHelper";


    /**
     * 上报国家码、区域信息
     */
    public static void reportCountryCode(CountryCodeBean.AreasBean bean) {
        // The account comes from the Info_Login preferences with an empty default, so a user who
        // is not logged in still sends a report, with an empty account.
        JSONObject object = new JSONObject();
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        // Each method uses its own upload_type: 11 here, 8 for format, 10 for factory reset, 9 for
        // restart, 12 for storage card, 4 for raw detail, 1 for device info, and the caller's
        // value for value-added events.
        object.put("upload_type", 11);//上传埋点信息类型
        // The area bean is turned into Gson text and stored as a string value, so the server must
        // parse detail a second time.
        object.put("detail", new Gson().toJson(bean));

        String jsonData = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData);

        // Uses the same three headers as the other helpers; errors and responses are only logged,
        // so a lost report is never retried.
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "点了国家码 onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "点了国家码 onResponse===>" + response);
                    }
                });
    }


    /**
     * 上传格式化时间
     * @param sn sn码
     */
    public static void reportFormatTime(String sn) {
        JSONObject object = new JSONObject();
        // sn is optional here: a null or empty sn leaves the key out entirely instead of sending
        // an empty value.
        if (!TextUtils.isEmpty(sn)) {
            object.put("sn", sn);   // 序列号
        }
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", 8);//上传埋点信息类型

        PointFormatDetailBean bean = new PointFormatDetailBean();
        bean.setModel(Build.MODEL);
        // Milliseconds since the epoch, as a decimal string, taken when this method runs, so it
        // matches the event only if it is called right when the format happens.
        bean.setFormat_time(String.valueOf(System.currentTimeMillis()));

        object.put("detail", new Gson().toJson(bean));

        String jsonData = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "格式化的埋点 onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "格式化的埋点 onResponse===>" + response);
                    }
                });
    }


    /**
     * 上传恢复出厂设置时间
     * @param sn sn码
     */
    public static void reportFactoryResetTime(String sn) {
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(sn)) {
            object.put("sn", sn);   // 序列号
        }
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", 10);//上传埋点信息类型

        PointFormatDetailBean bean = new PointFormatDetailBean();
        bean.setModel(Build.MODEL);
        // Same detail bean as the format report, but only the factory-reset time field is filled
        // along with the model.
        bean.setFactory_reset_time(String.valueOf(System.currentTimeMillis()));

        object.put("detail", new Gson().toJson(bean));

        String jsonData = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "恢复出厂设置时间的埋点 onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "恢复出厂设置时间的埋点 onResponse===>" + response);
                    }
                });
    }

    /**
     * 手动重启上报埋点
     *
     * @param sn sn码
     */
    public static void reportRestartTime(String sn) {
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(sn)) {
            object.put("sn", sn);// 序列号
        }
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", 9);//上传埋点信息类型

        PointFormatDetailBean bean = new PointFormatDetailBean();
        bean.setModel(Build.MODEL);
        // Only the restart time and model are set, so other bean fields are left unset in the Gson
        // text.
        bean.setRestart_time(String.valueOf(System.currentTimeMillis()));

        object.put("detail", new Gson().toJson(bean));

        String jsonData = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "设备手动重启的埋点 onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "设备手动重启的埋点 onResponse===>" + response);
                    }
                });
    }


    /**
     * 上传存储卡状态信息
     *
     * @param sn sn码
     * @param state 状态
     * @param position 位置
     * @param resultJison 原样拼入 detail 的 JSON 文本
     */
    public static void reportSdCardState(String sn, String state, int position, String resultJison) {
        // Read once so that the envelope's account and the detail's user_id are always the same
        // value.
        String userId = SpUtils.getString("Info_Login", "user0", "");
        JSONObject object = new JSONObject();
        // sn is added here even when empty, unlike the time reports that skip it.
        object.put("sn", sn);
        object.put("account", userId); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", 12);//上传存储卡状态
        // detail is assembled by hand. sn, userId and state are placed between quotes as they are,
        // so they must not contain quotes or backslashes. resultJison is inserted without quotes,
        // so it must already be a complete JSON value or detail will not parse. Example: sn A1,
        // user u, state ok, position 2, resultJison {} gives
        // {"sn":"A1","user_id":"u","state":"ok","position":2,"result_json":{}}.
        StringBuilder tempStr = new StringBuilder();
        tempStr.append("{" + "\"sn\":").append("\"" + sn + "\",");
        tempStr.append("\"user_id\":").append("\"" + userId + "\",");
        tempStr.append("\"state\":").append("\"" + state + "\",");
        tempStr.append("\"position\":").append(position + ",");
        tempStr.append("\"result_json\":").append(resultJison).append("}");

        // The hand-built text is stored as a string, so fastjson escapes its quotes when
        // serializing the outer object.
        object.put("detail", tempStr.toString());
        String jsonData = object.toJSONString();
        Logger.i(TAG, "上传存储卡状态埋点 jsonData===>" + jsonData);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "上传存储卡状态埋点 onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "上传存储卡状态埋点 onResponse===>" + response);
                    }
                });
    }


    /**
     * 上传埋点详情
     *
     * @param sn sn码
     * @param jsonData 详情
     */
    public static void reportRawDetail(String sn,String jsonData) {
        // jsonData is passed through untouched as detail, so its format is entirely up to the
        // caller.
        JSONObject object = new JSONObject();
        object.put("sn", sn);   // 序列号
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", 4);//上传埋点信息类型
        object.put("detail", jsonData);

        // Named jsonData1 because the parameter already uses the name jsonData; this is the full
        // request body.
        String jsonData1 = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData1);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData1)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "onResponse===>" + response);
                    }
                });
    }

    /**
     * 上传设备相关信息
     *
     * @param sn      sn码
     * @param upgradeState 升级状态
     */
    public void reportDeviceInfo(String sn, FirmUpgradeManager.UpgradeState upgradeState) {
        JSONObject object = new JSONObject();
        object.put("sn", sn);   // 序列号
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", 1);//上传设备信息
        // The upgrade state is serialized whole with Gson, so every field Gson can write ends up
        // in detail.
        object.put("detail", new Gson().toJson(upgradeState));

        String jsonData = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "onResponse===>" + response);
                    }
                });
    }


    /**
     * 增值服务埋点
     *
     * @param sn sn码
     * @param pageNum  页面编号
     * @param eventNum 事件编号
     * @param uploadType 上传埋点信息类型
     */
    public void reportValueAddService(String sn, int pageNum, int eventNum, int uploadType) {
        // upload_type comes from the caller, so the same page-and-event detail shape serves
        // several event types.
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(sn)) {
            object.put("sn", sn);   // 序列号
        }
        object.put("account", SpUtils.getString("Info_Login", "user0", "")); // 用户名
        object.put("app_name", "超级卫士");
        object.put("app_version", "5.7.3");//app版本号
        object.put("system_version", Build.VERSION.RELEASE);//手机系统版本
        object.put("upload_type", uploadType);//上传埋点信息类型

        // detail holds only the two numbers; for example, page 3 and event 5 become the Gson text
        // of a PointUploadBean holding those values.
        PointUploadBean bean = new PointUploadBean();
        bean.setPage_num(pageNum);
        bean.setEvent_num(eventNum);

        object.put("detail", new Gson().toJson(bean));

        String jsonData = object.toJSONString();
        Logger.i(TAG, "jsonData===>" + jsonData);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "增值服务埋点 onError===>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.i(TAG, "增值服务埋点 onResponse===>" + response);
                    }
                });
    }

    /**
     * Nothing to release: this helper holds no listener, and its replies are only logged.
     */
    @Override
    public void clear2() {
    }

}
