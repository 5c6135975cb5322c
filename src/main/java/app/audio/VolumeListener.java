package app.audio;

/**
 * Receives the loudness of the microphone while talking, in decibels.
 */
public interface VolumeListener {
    void onVolumeChanged(int volume);
}
