/*
 * Glide bitmap transformation that center-crops to the requested size, then paints the crop
 * through a bitmap shader inside a rounded rectangle, leaving the corners outside it undrawn. The
 * corner radius is a static field that every constructor overwrites, so all instances share it and
 * the last one built sets the radius used by every transform.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    private static float radius = 0f;

    public RoundedCornersTransformation(Context context) {
        // The default radius is 5 dp; at a density of 3.0 that is 15 px.
        this(context, 5);
    }

    public RoundedCornersTransformation(Fragment fragment) {
        this(fragment,5);
    }

    public RoundedCornersTransformation(Fragment fragment,int dp) {
        // System display metrics are read, not the given fragment's or context's, so the argument
        // only selects the overload.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        radius = metrics.density * dp;
    }

    public RoundedCornersTransformation(Context context, int dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        radius = metrics.density * dp;
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap of the same size is reused when available; otherwise a new one is
        // allocated. ARGB_8888 keeps an alpha channel for the corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle matches the source size, so the shader maps source pixels one to one.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    public Bitmap transform(@androidx.annotation.NonNull BitmapPool pool, @androidx.annotation.NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounding applies to the final output dimensions.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@androidx.annotation.NonNull  MessageDigest messageDigest) {

    }
}
