/*
 * Both createExtractors forms end in the same empty result: the URI-aware one ignores its URI and
 * headers and routes back through ExtractorDefaults to the no-argument form.
 */
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/** An {@link ExtractorsFactory} that returns an empty array of extractors. */
public final class EmptyExtractorsFactory implements ExtractorsFactory {

  /**
   * Holds no state, so one shared instance serves all callers.
   */
  public static final EmptyExtractorsFactory instance = new EmptyExtractorsFactory();

  @Override
  public Extractor[] createExtractors() {
    return ExtractorDefaults.emptyExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorDefaults.createExtractors(this, uri, responseHeaders);
  }
}
