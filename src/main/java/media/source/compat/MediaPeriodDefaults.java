/*
 * Static fallback for the MediaPeriod stream-key query, taking the period as an explicit first
 * argument.
 */
package media.source.compat;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodDefaults {

    public static List $default$getStreamKeys(MediaPeriod _this, List trackSelectionArgs) {
        // Empty no matter which track selections are passed.
        return Collections.emptyList();
    }
}
