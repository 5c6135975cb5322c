package extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

/**
 * Fallback for the seek-finished hook; it does nothing with the seeker.
 */
public final class SeekerDefaults {
    /**
     * Called when the seek finishes.
     *
     * @param timestampSeeker The {@link BinarySearchSeeker.TimestampSeeker}.
     */
    public static void onSeekFinished(BinarySearchSeeker.TimestampSeeker timestampSeeker) {}
}
