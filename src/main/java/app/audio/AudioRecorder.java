package app.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * The microphone while talking to a camera: it records 8000 Hz mono 16-bit sound for the talk
 * task and reports its loudness in decibels to the VolumeListener, about every 100 ms.
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 8000;

    private VolumeListener volumeListener;
    private volatile boolean recording;
    private Thread thread;

    public void setOnVolumeListener(VolumeListener listener) {
        this.volumeListener = listener;
    }

    /**
     * Starts recording for the talk task; mode 1 is hold-to-talk, mode 2 a two-way call. A
     * recording already running is stopped first.
     */
    @SuppressLint("MissingPermission")
    public synchronized void startTalk(long taskId, int mode) {
        stopRecording();
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        recording = true;
        thread = new Thread(() -> record(record, size), "AudioRecorder");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stopRecording() {
        recording = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private void record(AudioRecord record, int size) {
        short[] buffer = new short[SAMPLE_RATE / 10];
        try {
            record.startRecording();
            while (recording && !Thread.currentThread().isInterrupted()) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0 && volumeListener != null) {
                    volumeListener.onVolumeChanged(decibels(buffer, read));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            record.release();
        }
    }

    /** Loudness of the samples: 10·log10 of their mean square, 0 for silence. */
    static int decibels(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double mean = sum / count;
        return mean <= 1 ? 0 : (int) Math.round(10 * Math.log10(mean));
    }
}
