// Replacement for LitePal (org.litepal, not served): the app only initializes it, with the application context that
// LitePal keeps for its database; nothing in the app reads or writes LitePal entities (see crud/LitePalSupport).
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }
}
