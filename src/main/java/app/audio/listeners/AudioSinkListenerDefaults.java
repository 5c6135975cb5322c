/*
 * Static do-nothing bodies for the four AudioSink.Listener callbacks. Each receives the listener
 * as its first argument and ignores it and any other argument.
 */
package app.audio.listeners;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListenerDefaults {
    public static void $default$onAudioSinkError(AudioSink.Listener listener, Exception exc) {
    }

    public static void $default$onOffloadBufferEmptying(AudioSink.Listener listener) {
    }

    public static void $default$onOffloadBufferFull(AudioSink.Listener listener, long j) {
    }

    public static void $default$onPositionAdvancing(AudioSink.Listener listener, long j) {
    }
}
