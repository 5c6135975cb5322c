/*
 * Logs out of the native SDK off the main thread. SdkLogout stores the listener and starts a
 * thread running performLogout. performLogout destroys the link for each entry in
 * AppConfig.linkedDevices, calls MNJni.Logout, empties that shared list, and notifies the listener
 * on the worker thread.
 */
package app.resources;

import MNSDK.MNJni;

import android.os.Handler;
import android.os.Looper;

import app.util.AppConfig;

public class SdkLogoutManager {

    public interface LogoutListener {
        void onSdklogoutSuc();
    }

    private ResultCallback callback;
    private LogoutListener logoutListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResultCallback {
        void onSuccess();

        void onFailure();
    }


    public void SdkLogout(LogoutListener listener) {
        this.logoutListener = listener;
        new Thread(this::performLogout).start();
    }

    private void performLogout() {
        // With no listener, nothing is torn down.
        if (logoutListener == null) return;

        for (int i = 0; i < AppConfig.linkedDevices.size(); i++) {
            MNJni.DestroyLink(AppConfig.linkedDevices.get(i));
        }
        MNJni.Logout();
        if (AppConfig.linkedDevices.size() > 0) {
            AppConfig.linkedDevices.clear();
        }

        logoutListener.onSdklogoutSuc();
    }

}
