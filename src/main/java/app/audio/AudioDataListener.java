package app.audio;

/**
 * Receives the audio of a task from an AudioQueueWorker: 16-bit PCM, in the order it arrived.
 */
public interface AudioDataListener {
    void onAudioData(long taskId, int channel, long timeStamp, byte[] data, int length, int streamId);
}
