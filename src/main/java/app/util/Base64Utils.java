package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the pictures the player takes (BMP bytes): a screenshot into the album's images folder,
 * or a device's cover picture, which the device list then shows. Reads a picture back scaled down,
 * and a picture file as Base64 text for a web page.
 */
public class Base64Utils {

    /** A new screenshot in the images folder, named by the time it was taken; null if it cannot be written. */
    public static File writeToFile(byte[] bmp) {
        String name = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".bmp";
        File file = new File(StorageDirs.getImagesDir(), name);
        return write(file, bmp) ? file : null;
    }

    /** The device's cover picture, kept under its serial where showDevicePic reads it ("cutoPic"). */
    public static void saveBitmap(byte[] bmp, String sn) {
        File file = new File(StorageDirs.getCoverDir(), sn + ".bmp");
        if (write(file, bmp)) {
            SpUtils.putString("cutoPic", sn, file.getPath());
        }
    }

    /** The picture at path, halved until it fits width x height; null if it cannot be read. */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static boolean write(File file, byte[] data) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The file's bytes as Base64 text on one line, or "" if it cannot be read. */
    public static String fileToBase64(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
