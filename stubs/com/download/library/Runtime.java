// Stand-in for the downloader library's Runtime (not served): the one value the app reads of it,
// the name under which download records are kept.
package com.download.library;

public final class Runtime {

    private static final Runtime INSTANCE = new Runtime();

    private Runtime() {
    }

    public static Runtime getInstance() {
        return INSTANCE;
    }

    /** Name of the preferences file holding the download records. */
    public String getIdentify() {
        return "Download";
    }
}
