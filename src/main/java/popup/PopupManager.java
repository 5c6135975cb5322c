package popup;

import android.app.Application;

/** Holds the application, for popups that are shown outside a screen's own context. */
public class PopupManager {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
