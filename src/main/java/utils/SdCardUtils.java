package utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * Size of the phone's shared storage, where the album keeps its files, in GB.
 */
public final class SdCardUtils {

    private static final float GB = 1024f * 1024f * 1024f;

    private SdCardUtils() {
    }

    public static float getAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return Math.round(stat.getAvailableBytes() / GB * 100) / 100f;
    }

    /** Rounded up to whole GB, as storage sizes are quoted. */
    public static int getTotalSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return (int) Math.ceil(stat.getTotalBytes() / GB);
    }
}
