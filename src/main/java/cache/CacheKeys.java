/*
 * Picks a DataSpec's cache key: its own key if set, else its URI string.
 */
package cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class CacheKeys {
    public static String getCacheKey(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
