/*
 * Streams a response body into the file fileName under destDir, creating the directory if needed,
 * and returns that file as the parsed result. Each chunk read posts a progress update to the
 * executor of HttpRequestBuilder, so inProgress runs on that executor rather than on the reading
 * thread.
 */
package app.http.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.http.HttpRequestBuilder;

import okhttp3.Response;

public abstract class FileCallback extends Callback2<File> {
    private String destDir;
    private String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        return saveFile(response, id);
    }

    /**
     * Copies in 2048-byte chunks while tracking the running byte count; the body and both streams
     * are closed in finally whatever the outcome, and errors while closing are swallowed.
     */
    public File saveFile(Response response, final int id) throws IOException {
        InputStream is = null;
        final long total;
        long sum = 0;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // OkHttp reports -1 when the length is unknown, and the progress fractions then come
            // out negative.
            total = response.body().contentLength();

            File dir = new File(destDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // Copies the running total into a final local so the posted task reports the count
                // at this point and not a later one.
                final long finalSum = sum;
                HttpRequestBuilder.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // After 4096 of 8192 bytes this reports 0.5, with total 8192.
                        inProgress(finalSum * 1.0f / total, total, id);
                    }
                });
            }
            fos.flush();
            return file;

        } finally {
            try {
                response.body().close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
