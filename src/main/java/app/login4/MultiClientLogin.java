package app.login4;

import android.text.TextUtils;

import app.util.SpUtils;

/**
 * An account that signs in on more than one phone. Once registered, sign-in sends this phone's
 * id (uuid) with the account, as LoginHelper and AutoRefreshHelper read from "multiClient".
 */
public class MultiClientLogin {

    public static void registerMultiClient(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        SpUtils.putString("Info_Login", "multi_client_account", account);
        SpUtils.putBoolean("Info_Login", "multiClient", true);
    }
}
