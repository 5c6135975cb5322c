/*
 * Wraps a single DrmSessionManager given at construction so it can be passed wherever a
 * DrmSessionManagerProvider is expected.
 */
package media.source.compat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/**
 * Provides the same {@link DrmSessionManager} for every media item.
 */
public final class FixedDrmSessionManagerProvider implements DrmSessionManagerProvider {

    public final DrmSessionManager drmSessionManager;

    public FixedDrmSessionManagerProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // The media item is ignored, and whatever was passed to the constructor, null included, is
        // returned.
        return drmSessionManager;
    }
}
