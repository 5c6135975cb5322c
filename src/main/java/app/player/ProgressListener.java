/*
 * Receives a progress value as a plain int; no range is fixed here.
 */
package app.player;

public interface ProgressListener {
    void onProgress(int progress);
}
