package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** ExoPlayer sources for plain video links (MP4 and the like, over HTTP or HTTPS). */
public final class PlayerMediaSource {

    private PlayerMediaSource() {
    }

    public static MediaSource buildMediaSource(String url) {
        return new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    }
}
