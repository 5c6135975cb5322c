/*
 * Single-method listener through which a caller passes a byte array.
 */
package app.callback4;

public interface DataCallback {
    void onData(byte[] data);
}
