/*
 * Reads two cache metadata entries: the content length, or -1 when none is stored, and the
 * redirect target, parsed into a Uri or null when absent.
 */
package cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

import androidx.annotation.Nullable;

public final class ContentMetadataUtil {
    public static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    @Nullable
    public static Uri getRedirectedUri(ContentMetadata contentMetadata) {
        String redirectedUri = contentMetadata.get("exo_redir", (String) null);
        if (redirectedUri == null) {
            return null;
        }
        return Uri.parse(redirectedUri);
    }
}
