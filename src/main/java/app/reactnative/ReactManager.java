package app.reactnative;

import android.app.Activity;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;

/**
 * Starts the React Native runtime ahead of the first React screen (HomeActivity calls it once,
 * on its first resume), so that the settings screen opens without waiting for the JS bundle.
 */
public class ReactManager {

    private static final ReactManager INSTANCE = new ReactManager();

    private ReactManager() {
    }

    public static ReactManager getInstance() {
        return INSTANCE;
    }

    public void startApp(Activity activity) {
        ReactInstanceManager manager = ((ReactApplication) activity.getApplication())
                .getReactNativeHost().getReactInstanceManager();
        if (!manager.hasStartedCreatingInitialContext()) {
            manager.createReactContextInBackground();
        }
    }
}
