/*
 * Gives ExoPlayer exactly one candidate extractor, AC-4. Inputs in any other format find no
 * matching extractor.
 */
package player.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

/**
 * An {@link ExtractorsFactory} for {@link Ac4Extractor} instances.
 */
public final class Ac4ExtractorsFactory implements ExtractorsFactory {

  public static final Ac4ExtractorsFactory INSTANCE = new Ac4ExtractorsFactory();

  /**
   * A fresh array and extractor on each call keep separate loads independent even though INSTANCE
   * is shared.
   */
  @Override
  public Extractor[] createExtractors() {
    return new Extractor[] {new Ac4Extractor()};
  }
}
