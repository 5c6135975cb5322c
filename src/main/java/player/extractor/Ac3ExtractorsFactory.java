/*
 * Limits ExoPlayer's container probing to AC-3 alone: each call returns a one-element array
 * holding a new Ac3Extractor.
 */
package player.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

public final class Ac3ExtractorsFactory implements ExtractorsFactory {

  public static final Ac3ExtractorsFactory INSTANCE = new Ac3ExtractorsFactory();

  /**
   * A new extractor is built on every call, so no parsing state is shared through the singleton.
   */
  @Override
  public Extractor[] createExtractors() {
    return new Extractor[] {new Ac3Extractor()};
  }
}
