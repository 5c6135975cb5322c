/*
 * Gives ExoPlayer a fixed extractor list that holds only a WAV extractor, through one shared
 * instance.
 */
package media.wav;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

/**
 * Factory for {@link Extractor}s for Wave files.
 */
public final class WavExtractorsFactory implements ExtractorsFactory {
    public static final WavExtractorsFactory INSTANCE = new WavExtractorsFactory();
    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new extractor, so separate loads never share parser state.
        return new Extractor[] {new WavExtractor()};
    }
}
