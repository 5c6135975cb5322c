/*
 * Plays raw PCM audio through one shared Android AudioTrack in streaming mode. The holder class
 * creates the single instance, whose constructor fixes the rate at 8000 Hz and builds the track;
 * play, stop, close and write then forward to that track.
 */
package app.media2;

import android.media.AudioManager;
import android.media.AudioTrack;

import app.util.AppConfig;

public class AudioOutput {



    public static class InstanceHolder {
        private static AudioOutput INSTANCE = new AudioOutput();

        private InstanceHolder() {

        }

        public static AudioOutput get() {
            return INSTANCE;
        }
    }

    public static AudioTrack track;

    // the shared track is created once, with a fixed sample rate of 8000 Hz
    private AudioOutput() {

        long baseSampleRate = 8000;
        // Publishes the rate to the shared AppConfig before the next lines read it back, so other
        // code reading AppConfig.sampleRate sees 8000.
        AppConfig.sampleRate = (int) baseSampleRate;

        int minBufferSize = AudioTrack.getMinBufferSize((int) baseSampleRate, AppConfig.channelConfig, AppConfig.audioFormat);
        // The track is static, so the null check keeps a second construction from replacing it.
        if (track == null) {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, AppConfig.sampleRate, AppConfig.channelConfig,
                    AppConfig.audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
        }

    }

    public static AudioOutput getInstance(){
        return InstanceHolder.get();
    }

    public void play() {
        track.play();
    }

    public void stop() {
        track.stop();
    }

    public void close() {
        stop();
    }

    public void write(byte[] data, int offset, int size) {
        track.write(data, offset, size);
    }
}
