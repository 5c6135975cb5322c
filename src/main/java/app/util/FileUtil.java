/*
 * Copies a folder tree out of the app's assets into a folder on disk. copyAssetFolder creates the
 * target folder and lists the asset folder. It then recurses into each entry that lists children
 * of its own, and hands every other entry to copyAsset, which streams its bytes into a file.
 * Failures are logged and turn the result false without stopping the rest of the copy.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies the asset folder (and its sub folders) into destDir, overwriting files of the same
     * name. Returns false when an asset cannot be read or a file cannot be written.
     */
    public static boolean copyAssetFolder(Context context, String assetDir, String destDir) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetDir);
            File dir = new File(destDir);
            // The target folder is made before the null check below, so it exists even when the
            // asset folder lists nothing.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            if (names == null) {
                return true;
            }
            boolean ok = true;
            for (String name : names) {
                String path = assetDir + "/" + name;
                String[] children = assets.list(path);
                if (children != null && children.length > 0) {
                    // &= keeps copying the remaining entries after one fails, yet the final result
                    // is still false.
                    ok &= copyAssetFolder(context, path, new File(dir, name).getPath());
                } else {
                    ok &= copyAsset(assets, path, new File(dir, name));
                }
            }
            return ok;
        } catch (IOException e) {
            Logger.e("FileUtil", "copyAssetFolder " + assetDir + ": " + e.getMessage());
            return false;
        }
    }

    private static boolean copyAsset(AssetManager assets, String path, File dest) {
        // FileOutputStream truncates an existing file, which is how a same-named file gets
        // overwritten; try-with-resources closes both streams on success and on failure.
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end and may fill the buffer only partly, so just n bytes are
            // written: a 20000-byte asset goes out as 8192, 8192 and 3616.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger.e("FileUtil", "copyAsset " + path + ": " + e.getMessage());
            return false;
        }
    }
}
