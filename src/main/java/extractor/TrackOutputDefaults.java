/*
 * Static adapters that forward the shorter sampleData forms to the longer TrackOutput overloads,
 * passing 0 as the extra trailing argument in both.
 */
package extractor;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class TrackOutputDefaults {
    /**
     * Returns the count the four-argument overload reports; an IOException from reading
     * propagates.
     */
    public static int sampleData(TrackOutput trackOutput, DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return trackOutput.sampleData(input, length, allowEndOfInput, 0);
    }

    public static void sampleData(TrackOutput trackOutput, ParsableByteArray data, int length) {
        trackOutput.sampleData(data, length, 0);
    }
}
