/*
 * Copies a file or a whole directory tree on a background thread and reports the outcome to a
 * listener on the main thread. copyAsync starts a thread that runs copyRecursive. That walk
 * records its outcome in the shared success and errorMessage fields. The thread then posts
 * ACTION_SUCCESS or ACTION_ERROR to a main-looper Handler, which calls the listener. There is one
 * shared instance, so concurrent copies would share those two fields.
 */
package app.camera.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSyncer {


    private Context context;
    /**
     * volatile so that the copy thread's final write is seen when it reads the flag back after
     * runSync.
     */
    private volatile boolean success;
    private String errorMessage;
    /**
     * Bound to the main looper, so onSuccess and onError always run on the UI thread. If no
     * listener is set when the message arrives, the result is dropped.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getListener() != null) {
                if (msg.what == ACTION_SUCCESS) {
                    getListener().onSuccess();
                }
                if (msg.what == ACTION_ERROR) {
                    getListener().onError(String.valueOf(msg.obj));
                }
            }

        }
    };
    private static final int ACTION_ERROR = 0x0;
    private static final int ACTION_SUCCESS = 0x1;


    /**
     * Streams in 1024-byte chunks until read returns -1, then closes both streams. An empty source
     * produces an empty destination file.
     */
    private static void copyStream(InputStream input, String dstPath) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(new File(dstPath));
        int len;
        byte[] buf = new byte[1024];
        while ((len = input.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
        }
        outputStream.flush();
        input.close();
        outputStream.close();
    }

    /**
     * dstPath is a full file path. A file already at that path is overwritten, because
     * FileOutputStream truncates it.
     */
    public static void copyFile(Context context, String srcPath, String dstPath) throws IOException {
        FileInputStream inputStream = new FileInputStream(srcPath);
        copyStream(inputStream, dstPath);
    }

    private FileSyncer(Context mContext) {
        context = mContext;
    }

    public FileSyncer setListener(SyncCallback listener) {
        this.listener = listener;
        return this;
    }

    private SyncCallback listener;

    private static FileSyncer instance;

    /**
     * Keeps the Context from the first call. Later calls return the same instance and ignore their
     * argument.
     */
    public static FileSyncer getInstance(Context mContext) {
        if (instance == null) {
            instance = new FileSyncer(mContext);
        }
        return instance;

    }


    private static boolean hasExtension(String filename) {

        if (filename.contains(".")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * dstPath is joined to names by plain string concatenation, so it must end with a separator.
     * For example, src /a/b.txt with dst /x/ copies to /x/b.txt. An empty source directory still
     * ends with success true.
     */
    private void copyRecursive(String srcPath, String dstPath) {


        try {

            File file = new File(srcPath);

            if (!file.exists()) {
                errorMessage = "srcRes is null";
                success = false;
                return;
            }
            File exist = new File(dstPath);

            // Creates the destination directory up front, so copyFile has a parent directory to
            // write into.
            if (!exist.exists()) {
                exist.mkdirs();
            }

            if (file.isFile()) {
                //给的文件夹模式
                String log = file.getPath() + "\n :" + dstPath + file.getName();

                copyFile(context, file.getPath(), dstPath + file.getName());
            } else if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children == null) {
                    errorMessage = "cannot list " + file.getPath();
                    success = false;
                    return;
                }
                // Files in a directory land directly in dstPath, and subdirectories recurse into
                // dstPath + name + "/". For example, /a/sub/c.txt copied to /x/ ends up at
                // /x/sub/c.txt.
                for (File child : children) {
                    String log;
                    if (!child.exists()) {
                        log = "文件不存在 : " + child.getPath();
                        continue;
                    }
                    copyRecursive(child.getPath(), child.isDirectory() ? dstPath + child.getName() + "/" : dstPath);
                    // Stops the walk at the first child that failed, which leaves success false
                    // and keeps that child's errorMessage.
                    if (!success) {
                        return;
                    }
                }
            }
            // Reached only when nothing above returned early. Each successful recursive call
            // resets the flag to true.
            success = true;

        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            success = false;
        }
    }


    private void runSync(String srcRes, String dstRes) {
        copyRecursive(srcRes, dstRes);
    }


    /**
     * Returns this at once, before the copy runs. Errors arrive through onError with the message
     * text, or "null" if none was recorded.
     */
    public FileSyncer copyAsync(final String srcRes, final String dstRes) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runSync(srcRes, dstRes);
                if (isSuccess()) {
                    getHandler().obtainMessage(ACTION_SUCCESS).sendToTarget();
                } else {
                    getHandler().obtainMessage(ACTION_ERROR, getErrorMessage()).sendToTarget();
                }
            }
        }).start();
        return this;
    }

    private SyncCallback getListener() {
        return listener;
    }

    private boolean isSuccess() {
        return success;
    }

    private Handler getHandler() {
        return handler;
    }

    private String getErrorMessage() {
        return errorMessage;
    }


    public interface SyncCallback {
        void onSuccess();
        void onError(String errorMsg);

    }


}
