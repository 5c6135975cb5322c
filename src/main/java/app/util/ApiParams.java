/*
 * Builds a new fastjson object holding the app key, the app secret and AppConfig's access token as
 * read at call time.
 */
package app.util;

import com.alibaba.fastjson.JSONObject;

public class ApiParams {

    public static JSONObject buildBaseParams() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        return jsonObject;
    }
}
