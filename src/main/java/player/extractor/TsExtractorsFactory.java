/*
 * Makes ExoPlayer parse input only as MPEG transport stream. It returns one TsExtractor built with
 * that class's default constructor.
 */
package player.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

/**
 * An {@link ExtractorsFactory} for {@link TsExtractor} instances.
 */
public final class TsExtractorsFactory implements ExtractorsFactory {

  public static final TsExtractorsFactory INSTANCE = new TsExtractorsFactory();

  /**
   * A fresh extractor per call means every load starts with clean packet and program state.
   */
  @Override
  public Extractor[] createExtractors() {
    return new Extractor[] {new TsExtractor()};
  }

}
