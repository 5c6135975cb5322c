package media.source.compat;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

import annotations.Nullable2;

public final class MediaSourceDefaults {

    /**
     * Assumes one window unless overridden.
     */
    public static boolean $default$isSingleWindow(MediaSource _this) {
        return true;
    }

    @Deprecated
    @Nullable2
    public static Object $default$getTag(MediaSource _this) {
        return null;
    }

    /**
     * Null means no timeline is offered up front.
     */
    @Nullable2
    public static Timeline $default$getInitialTimeline(MediaSource _this) {
        return null;
    }
}
