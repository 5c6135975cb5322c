/*
 * Single-method listener that receives one integer progress value.
 */
package app.callback4;

public interface ProgressCallback {
    void onProgress(int progress);
}
