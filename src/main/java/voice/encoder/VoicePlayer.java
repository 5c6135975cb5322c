package voice.encoder;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import codec.PlayerListener;

/**
 * Plays a hex code as a sound wave that a camera hears: a start tone, one tone per hex digit (the
 * digit's frequency from setFreqs, or the repeat tone when a digit equals the one before it) and an
 * end tone. Codes queued with play are played one after another on a thread of their own.
 */
public class VoicePlayer {
    private static final int SAMPLE_RATE = 44100;
    private static final int TONE_MS = 50;
    /** Indexes into the frequency table after the 16 hex digits. */
    private static final int START_TONE = 16;
    private static final int END_TONE = 17;
    private static final int REPEAT_TONE = 18;

    private int[] freqs = new int[0];
    private int playerType;
    private PlayerListener listener;
    private final Object lock = new Object();
    private Thread playThread;
    private volatile boolean stopped;

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setFreqs(int[] freqs) {
        this.freqs = freqs;
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Plays code playCount times with muteInterval milliseconds of silence before each time, after
     * any code queued earlier.
     */
    public void play(final String code, final int playCount, final int muteInterval) {
        synchronized (lock) {
            stopped = false;
            final Thread previous = playThread;
            playThread = new Thread(() -> {
                if (previous != null) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                playCode(code, playCount, muteInterval);
            });
            playThread.start();
        }
    }

    public void stop() {
        synchronized (lock) {
            stopped = true;
            if (playThread != null) {
                playThread.interrupt();
                playThread = null;
            }
        }
    }

    private void playCode(String code, int playCount, int muteInterval) {
        short[] samples = encode(code);
        // 16-bit PCM in the platform's byte order, as AudioTrack's byte writes take it.
        byte[] pcm = new byte[samples.length * 2];
        java.nio.ByteBuffer.wrap(pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(pcm.length,
                AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)),
                AudioTrack.MODE_STREAM);
        if (listener != null) {
            listener.onPlayStart(this);
        }
        int frames = 0;
        try {
            track.play();
            for (int i = 0; i < playCount && !stopped; i++) {
                Thread.sleep(muteInterval);
                track.write(pcm, 0, pcm.length);
                frames += pcm.length / 2;
            }
            while (!stopped && track.getPlaybackHeadPosition() < frames) {
                Thread.sleep((frames - track.getPlaybackHeadPosition()) * 1000L / SAMPLE_RATE + 1);
            }
        } catch (InterruptedException e) {
            // stopped
        } finally {
            track.stop();
            track.release();
        }
        if (listener != null) {
            listener.onPlayEnd(this);
        }
    }

    /** 16-bit PCM for the start tone, the code's digits and the end tone. */
    short[] encode(String code) {
        int toneLength = SAMPLE_RATE * TONE_MS / 1000;
        short[] samples = new short[(code.length() + 2) * toneLength];
        int previous = -1;
        int offset = writeTone(samples, 0, toneLength, START_TONE);
        for (int i = 0; i < code.length(); i++) {
            int digit = Character.digit(code.charAt(i), 16);
            offset = writeTone(samples, offset, toneLength, digit == previous ? REPEAT_TONE : digit);
            previous = digit;
        }
        writeTone(samples, offset, toneLength, END_TONE);
        return samples;
    }

    private int writeTone(short[] samples, int offset, int length, int index) {
        int freq = index >= 0 && index < freqs.length ? freqs[index] : 0;
        for (int i = 0; i < length; i++) {
            samples[offset + i] = (short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * Short.MAX_VALUE * 0.8);
        }
        return offset + length;
    }
}
