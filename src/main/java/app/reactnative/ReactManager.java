package app.reactnative;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;

import java.io.IOException;

/**
 * Starts the React Native runtime ahead of the first React screen (HomeActivity calls it once,
 * on its first resume), so that the settings screen opens without waiting for the JS bundle.
 * Without the bundle in the app's assets there is nothing to run, and the runtime is left alone.
 */
public class ReactManager {

    /** The asset React Native loads the JS screens from in a release build. */
    private static final String BUNDLE_ASSET = "index.android.bundle";

    private static final ReactManager INSTANCE = new ReactManager();

    private ReactManager() {
    }

    public static ReactManager getInstance() {
        return INSTANCE;
    }

    public void startApp(Activity activity) {
        if (!hasBundle(activity)) {
            return;
        }
        ReactInstanceManager manager = getReactInstanceManager(activity);
        if (!manager.hasStartedCreatingInitialContext()) {
            manager.createReactContextInBackground();
        }
    }

    public ReactInstanceManager getReactInstanceManager(Activity activity) {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    public boolean hasBundle(Context context) {
        try {
            context.getAssets().open(BUNDLE_ASSET).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
