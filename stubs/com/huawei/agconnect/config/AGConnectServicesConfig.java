// Stand-in for Huawei HMS push / AGConnect (not served here): HMS is not available, so no token is handed out and turning push on fails.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    /** There is no agconnect-services.json: every key is unset. */
    public String getString(String path) {
        return null;
    }
}
