/*
 * Supplies a static setPlaybackSpeed with an empty body, ignoring the renderer and both speeds.
 */
package app.media.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererDefaults {
   public static void setPlaybackSpeed(
           Renderer renderer, float currentPlaybackSpeed, float targetPlaybackSpeed)
            throws ExoPlaybackException {}
}
