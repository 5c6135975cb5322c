/*
 * Single-method listener through which a caller passes a File.
 */
package app.callback4;

import java.io.File;

public interface FileCallback {
    void onFile(File file);
}
