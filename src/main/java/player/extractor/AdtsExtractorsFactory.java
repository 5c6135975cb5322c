/*
 * Confines ExoPlayer's format detection to ADTS AAC streams by offering one AdtsExtractor, built
 * with its default flags.
 */
package player.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

/**
 * An {@link ExtractorsFactory} for {@link AdtsExtractor} instances.
 */
public final class AdtsExtractorsFactory implements ExtractorsFactory {

  public static final AdtsExtractorsFactory INSTANCE = new AdtsExtractorsFactory();

  /**
   * Each invocation creates its own extractor, so concurrent or repeated loads never reuse parser
   * state.
   */
  @Override
  public Extractor[] createExtractors() {
    return new Extractor[] {new AdtsExtractor()};
  }
}
