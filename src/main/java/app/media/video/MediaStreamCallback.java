/*
 * Callbacks a media stream calls for lifecycle changes, for chunks of audio bytes, and for video
 * frames given as separate Y, U and V plane buffers.
 */
package app.media.video;

import java.nio.ByteBuffer;

public interface MediaStreamCallback {

    void onStart();

    void onStop();

    void onPause();

    void onAudioData(byte[] audioData, int isAes, int landscape);

    void onVideoFrame(int width, int height, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, long timeStamp);

    void onReset();

    void onResume();

    void onClose();
}
