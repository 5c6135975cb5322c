package app.video.frame;

import com.prilalix.player.video.VideoBean;

/**
 * Receives the decoded frames of a FrameQueue, one at a time, on the queue's worker thread.
 */
public interface FrameCallback {
    void onFrame(VideoBean videoData);
}
