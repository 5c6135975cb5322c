/*
 * Adds a picture or video file to the device's media collection. The two public savers pass
 * copyToMediaStore a collection, a folder and a fallback MIME type. On Android 10 (Q) and later it
 * writes a copy through the ContentResolver. Below Q it calls refreshGallery instead, which
 * broadcasts a media scan of the file where it lies.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * Puts saved pictures and videos into the phone's gallery: from Android 10 (Q) on by copying them
 * into the MediaStore's shared Pictures/Movies folders, before that by asking the media scanner
 * to index the file where it lies.
 */
public class MediaSaver {

    public static void insertVideo(Context context, File file) {
        copyToMediaStore(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    public static void saveImageViaScan(Context context, File file) {
        copyToMediaStore(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg");
    }

    public static void refreshGallery(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /** Adds a pending entry, copies the file's bytes into it, then publishes it. */
    private static void copyToMediaStore(Context context, File file, Uri collection, String folder, String defaultMime) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            refreshGallery(context, file);
            return;
        }
        // The type is guessed from the file name's extension, so a.png gives image/png; an unknown
        // extension gives null and the default below is used.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : defaultMime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        // IS_PENDING 1 keeps the new entry hidden from other apps until it is set back to 0 after
        // the copy.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when no row could be made, and then nothing has been written.
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the pending row on a failed copy leaves no half-written entry in the
            // collection.
            resolver.delete(uri, null, null);
            return;
        }
        // values is cleared so that the update changes only IS_PENDING, which publishes the entry.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
    }
}
