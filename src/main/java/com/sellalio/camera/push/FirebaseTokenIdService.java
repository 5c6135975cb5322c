/*
 * Reads the Firebase instance id token synchronously and stores a non-empty one in push_token_file
 * as type 1, skipping devices whose default language starts with zh. Unlike FirebasePushReceiver,
 * it never calls LoginHelper to register the token.
 */
package com.sellalio.camera.push;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.Locale;

import app.util.SpUtils;
import app.util.Logger;

public class FirebaseTokenIdService extends FirebaseInstanceIdService {
    private static final String TAG = FirebaseTokenIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        try {
            if (Locale.getDefault().getLanguage().startsWith("zh")) {
                return;
            }
            String sRegId = FirebaseInstanceId.getInstance().getToken();
            if (!TextUtils.isEmpty(sRegId)) {
                SpUtils.putString("push_token_file", "token", sRegId);
                SpUtils.putInt("push_token_file", "token_type", 1);//1 FCM
            }
            Logger.i("FCM", "FCM onTokenRefresh Push_Token ：" + sRegId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string for zh locales or on any exception. Otherwise it returns exactly
     * what getToken gave, including null or empty when no token exists yet, in which case nothing
     * is stored.
     */
    public static String fetchToken() {
        try {
            if (Locale.getDefault().getLanguage().startsWith("zh")) {
                return "";
            }
            String sRegId = FirebaseInstanceId.getInstance().getToken();
            Logger.i("FCM", "FCM Push_Token 1 ：" + sRegId);
            if (!TextUtils.isEmpty(sRegId)) {
                SpUtils.putString("push_token_file", "token", sRegId);
                SpUtils.putInt("push_token_file", "token_type", 1);//1 FCM
            }
            return sRegId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
