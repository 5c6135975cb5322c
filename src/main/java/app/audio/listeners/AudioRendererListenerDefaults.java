/*
 * Static bodies for AudioRendererEventListener callbacks, each taking the listener explicitly as
 * its first argument. Every method here does nothing except the three-argument
 * onAudioInputFormatChanged. That one drops the DecoderReuseEvaluation and calls the listener's
 * deprecated one-argument onAudioInputFormatChanged, so a listener that only implements the older
 * form still hears about format changes.
 */
package app.audio.listeners;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioRendererListenerDefaults {
    public static void $default$onAudioDecoderInitialized(AudioRendererEventListener audioRendererEventListener, String str, long j, long j2) {
    }

    public static void $default$onAudioDecoderReleased(AudioRendererEventListener audioRendererEventListener, String str) {
    }

    public static void $default$onAudioDisabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void $default$onAudioEnabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void $default$onAudioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format) {
    }

    public static void $default$onAudioPositionAdvancing(AudioRendererEventListener audioRendererEventListener, long j) {
    }

    public static void $default$onAudioSinkError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void $default$onAudioUnderrun(AudioRendererEventListener audioRendererEventListener, int i, long j, long j2) {
    }

    public static void $default$onSkipSilenceEnabledChanged(AudioRendererEventListener audioRendererEventListener, boolean z) {
    }

    public static void $default$onAudioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        // The call is dispatched through the listener instance, so whatever one-argument method
        // that listener provides runs here. Only the format reaches it; the reuse evaluation stops
        // at this method.
        audioRendererEventListener.onAudioInputFormatChanged(format);
    }
}
