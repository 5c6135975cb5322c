package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Hands a file of the app (a picture, a video, a log archive) to another app through the system's
 * share sheet, as a content URI of the app's file provider that the receiver may read.
 */
public class FileShareHelper {

    public static final String AUTHORITY = "com.sellalio.camera.fileprovider";

    public static void shareImage(Context context, File file, String title) {
        share(context, file, "image/*", title);
    }

    public static void shareVideo(Context context, File file, String title) {
        share(context, file, "video/*", title);
    }

    /** The file's type is read from its extension; an unknown one is sent as any file. */
    public static void shareFile(Context context, File file, String title) {
        String name = file.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        share(context, file, type == null ? "*/*" : type, title);
    }

    public static void shareFileToApp(Context context, File file, String title) {
        shareFile(context, file, title);
    }

    private static void share(Context context, File file, String type, String title) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Logger.i("FileShareHelper", "no app takes " + type);
        }
    }
}
