package core;

import android.content.Context;

import app.util.AppConfig;

/**
 * Gives the scan code the app's context, the one the app keeps in AppConfig.context.
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    private AppHolder() {
    }

    public Context getContext() {
        return AppConfig.context;
    }
}
