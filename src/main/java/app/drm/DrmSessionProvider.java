/*
 * Supplies ExoPlayer with the single DrmSessionManager given at construction, so every MediaItem
 * shares one DRM setup.
 */
package app.drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DrmSessionProvider implements DrmSessionManagerProvider {
    /**
     * Set once in the constructor and final. Null is not checked, so a null passed in is returned
     * as is.
     */
    public final DrmSessionManager drmSessionManager;

    public DrmSessionProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(final MediaItem mediaItem) {
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        // Always hands out the same fixed manager, whatever the media item
        return drmSessionManager;
    }
}
