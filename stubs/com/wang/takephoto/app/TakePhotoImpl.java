// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.wang.takephoto.compress.CompressConfig;
import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TExceptionType;
import com.wang.takephoto.model.TImage;
import com.wang.takephoto.model.TResult;
import com.wang.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the camera or the system picker, copies each picked photo to a file of this app, crops it
 * here (centred, to the asked aspect or size) and compresses it off the main thread.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int REQUEST_CAPTURE = 1001;
    static final int REQUEST_PICK = 1002;
    static final int REQUEST_PICK_MULTIPLE = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().create();
    private CropOptions cropOptions;
    private Uri outPutUri;
    private Uri captureUri;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        onPickMultipleWithCrop(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        start(null, options, limit);
        // The library opens its own multi-image gallery that stops at the limit; here the system
        // picker may let the user choose any number, and onActivityResult keeps only the first
        // limit of them.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        launch(intent, REQUEST_PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options, 1);
        launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
    }

    @Override
    public void onPickFromDocuments() {
        onPickFromDocumentsWithCrop(null, null);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options, 1);
        launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                REQUEST_PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options, 1);
        captureUri = options == null ? outPutUri : Uri.fromFile(newFile("capture"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(captureUri))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launch(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no progress dialog appears while compressing, unlike
        // the library, which shows one when it is true.
        compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options == null ? new TakePhotoOptions.Builder().create() : options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        captureUri = savedInstanceState.getParcelable("takephoto.captureUri");
        limit = savedInstanceState.getInt("takephoto.limit", 1);
        takePhotoOptions = new TakePhotoOptions.Builder()
                .setCorrectImage(savedInstanceState.getBoolean("takephoto.correctImage")).create();
        if (savedInstanceState.getBoolean("takephoto.crop")) {
            cropOptions = new CropOptions.Builder()
                    .setAspectX(savedInstanceState.getInt("takephoto.aspectX"))
                    .setAspectY(savedInstanceState.getInt("takephoto.aspectY"))
                    .setOutputX(savedInstanceState.getInt("takephoto.outputX"))
                    .setOutputY(savedInstanceState.getInt("takephoto.outputY"))
                    .setWithOwnCrop(true).create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putParcelable("takephoto.captureUri", captureUri);
        outState.putInt("takephoto.limit", limit);
        outState.putBoolean("takephoto.correctImage", takePhotoOptions.isCorrectImage());
        outState.putBoolean("takephoto.crop", cropOptions != null);
        if (cropOptions != null) {
            outState.putInt("takephoto.aspectX", cropOptions.getAspectX());
            outState.putInt("takephoto.aspectY", cropOptions.getAspectY());
            outState.putInt("takephoto.outputX", cropOptions.getOutputX());
            outState.putInt("takephoto.outputY", cropOptions.getOutputY());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_PICK_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            picked.add(captureUri);
        } else if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount() && picked.size() < Math.max(1, limit); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }
        if (picked.isEmpty() || picked.contains(null)) {
            listener.takeFail(TResult.empty(), TExceptionType.READ_FAILED);
            return;
        }
        boolean captured = requestCode == REQUEST_CAPTURE;
        new Thread(() -> process(picked, captured), "takephoto").start();
    }

    private void start(Uri outPutUri, CropOptions options, int limit) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.limit = limit;
    }

    private void launch(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.empty(), TExceptionType.READ_FAILED);
        }
    }

    /** A file uri as other apps may open it: through the app's file provider where there is one. */
    private Uri shareable(Uri uri) {
        if (!"file".equals(uri.getScheme()) || Build.VERSION.SDK_INT < 24) {
            return uri;
        }
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(uri.getPath()));
        } catch (IllegalArgumentException e) {
            return uri;
        }
    }

    private File newFile(String kind) {
        File dir = activity.getExternalFilesDir(null);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        dir = new File(dir, "takephoto");
        dir.mkdirs();
        return new File(dir, kind + "_" + System.nanoTime() + ".jpg");
    }

    /** Runs off the main thread; the listener hears the result on the main thread. */
    private void process(List<Uri> picked, boolean captured) {
        List<TImage> images = new ArrayList<>();
        TExceptionType failure = null;
        for (int i = 0; i < picked.size(); i++) {
            File file;
            try {
                file = "file".equals(picked.get(i).getScheme()) ? new File(picked.get(i).getPath())
                        : copy(picked.get(i), newFile("pick"));
                if (captured && takePhotoOptions.isCorrectImage()) {
                    turnUpright(file);
                }
            } catch (IOException e) {
                failure = TExceptionType.READ_FAILED;
                continue;
            }
            // The crop runs here with no screen at all, cutting the centred part to the asked
            // aspect, and withOwnCrop is never read; the library instead opens a crop screen, its
            // own or the system's, where the user picks the area.
            if (cropOptions != null) {
                File target = outPutUri != null && picked.size() == 1 ? new File(outPutUri.getPath()) : newFile("crop");
                if (crop(file, target, cropOptions)) {
                    file = target;
                } else {
                    failure = TExceptionType.CROP_FAILED;
                }
            }
            TImage image = new TImage(file.getAbsolutePath());
            if (compressConfig != null) {
                File out = compressConfig.isReserveRaw() ? newFile("compress") : file;
                if (compress(file, out, compressConfig)) {
                    image.setCompressPath(out.getAbsolutePath());
                } else {
                    failure = TExceptionType.COMPRESS_FAILED;
                }
            }
            images.add(image);
        }
        TResult result = TResult.of(images);
        TExceptionType type = failure;
        main.post(() -> {
            if (type == null) {
                listener.takeSuccess(result);
            } else {
                listener.takeFail(result, type);
            }
        });
    }

    private File copy(Uri uri, File target) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    /** Rotates the photo as its EXIF orientation says. */
    static void turnUpright(File file) throws IOException {
        int orientation = new ExifInterface(file.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (!write(upright, file, 95)) {
            throw new IOException("cannot write " + file);
        }
    }

    /**
     * Cuts the largest centred part with the asked aspect (aspectX:aspectY, else outputX:outputY)
     * and scales it to outputX x outputY when those are given.
     */
    static boolean crop(File source, File target, CropOptions options) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        int ax = options.getAspectX() > 0 ? options.getAspectX() : options.getOutputX();
        int ay = options.getAspectY() > 0 ? options.getAspectY() : options.getOutputY();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) {
                w = (int) ((long) h * ax / ay);
            } else {
                h = (int) ((long) w * ay / ax);
            }
        }
        Bitmap part = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            part = Bitmap.createScaledBitmap(part, options.getOutputX(), options.getOutputY(), true);
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return write(part, target, 95);
    }

    /**
     * Scales the photo down until it fits maxPixel (and maxWidth x maxHeight where given), then
     * lowers the JPEG quality until the file is at most maxSize bytes.
     */
    static boolean compress(File source, File target, CompressConfig config) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        float scale = 1f;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (config.getMaxPixel() > 0 && longer > config.getMaxPixel()) {
            scale = (float) config.getMaxPixel() / longer;
        }
        if (config.getMaxWidth() > 0 && bitmap.getWidth() * scale > config.getMaxWidth()) {
            scale = (float) config.getMaxWidth() / bitmap.getWidth();
        }
        if (config.getMaxHeight() > 0 && bitmap.getHeight() * scale > config.getMaxHeight()) {
            scale = (float) config.getMaxHeight() / bitmap.getHeight();
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        for (int quality = 90; quality >= 10; quality -= 10) {
            if (!write(bitmap, target, quality)) {
                return false;
            }
            if (config.getMaxSize() <= 0 || target.length() <= config.getMaxSize()) {
                return true;
            }
        }
        return true;
    }

    private static boolean write(Bitmap bitmap, File target, int quality) {
        try (OutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
