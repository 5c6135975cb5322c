/*
 * Restricts ExoPlayer to MPEG program-stream input by supplying a single PsExtractor per call.
 * Other containers go unrecognised.
 */
package player.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

/**
 * An {@link ExtractorsFactory} for {@link PsExtractor} instances.
 */
public final class PsExtractorsFactory implements ExtractorsFactory {

  public static final PsExtractorsFactory INSTANCE = new PsExtractorsFactory();

  /**
   * Building new objects here lets the one shared INSTANCE serve every load without carrying state
   * between them.
   */
  @Override
  public Extractor[] createExtractors() {
    return new Extractor[] {new PsExtractor()};
  }
}
