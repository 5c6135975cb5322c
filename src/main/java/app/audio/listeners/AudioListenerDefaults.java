/*
 * Static do-nothing bodies for the four AudioListener callbacks. Each takes the listener as its
 * first argument, followed by the callback's own argument, and ignores both, so calling one has no
 * effect.
 */
package app.audio.listeners;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

public final class AudioListenerDefaults {
    public static void $default$onAudioAttributesChanged(AudioListener audioListener, AudioAttributes audioAttributes) {
    }

    public static void $default$onAudioSessionIdChanged(AudioListener audioListener, int i) {
    }

    public static void $default$onSkipSilenceEnabledChanged(AudioListener audioListener, boolean z) {
    }

    public static void $default$onVolumeChanged(AudioListener audioListener, float f) {
    }
}
