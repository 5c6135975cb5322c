/*
 * Gives ExoPlayer an extractor factory that offers only the Matroska extractor, so media is parsed
 * only as that container format.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

public final class MatroskaExtractorFactory implements com.google.android.exoplayer2.extractor.ExtractorsFactory {
        /**
         * Shared instance; the public constructor still allows separate ones.
         */
        public static final MatroskaExtractorFactory instance = new MatroskaExtractorFactory();

        public MatroskaExtractorFactory() {
        }

        @Override
        public final Extractor[] createExtractors() {
                // Builds a new one-element array holding a fresh extractor on every call.
                return new Extractor[] {new MatroskaExtractor()};
        }}
