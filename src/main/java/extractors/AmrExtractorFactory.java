/*
 * Gives ExoPlayer an extractor factory that yields only AMR extractors, shared through one static
 * instance. The no-argument method builds a fresh one-element array holding a new AmrExtractor on
 * each call, and the Uri-and-map overload hands this factory to
 * ExtractorDefaults.createExtractors.
 */
package extractors;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

import extractor.ExtractorDefaults;

import java.util.Map;

public final class AmrExtractorFactory implements ExtractorsFactory {
    public static final AmrExtractorFactory INSTANCE = new AmrExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new AmrExtractor()};
    }
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorDefaults.createExtractors(this, uri, map);
    }
}
