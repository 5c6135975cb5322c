/*
 * Static fallbacks for three MediaSource queries, each taking the source as its first argument:
 * the source reports a single window, no tag and no initial timeline.
 */
package media.source.compat;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

import androidx.annotation.Nullable;

public final class MediaSourceDefaults {

    public static boolean $default$isSingleWindow(MediaSource _this) {
        return true;
    }

    @Deprecated
    @Nullable
    public static Object $default$getTag(MediaSource _this) {
        return null;
    }

    @Nullable
    public static Timeline $default$getInitialTimeline(MediaSource _this) {
        return null;
    }
}
