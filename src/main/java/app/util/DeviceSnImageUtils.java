/*
 * Builds a new bitmap the size of a background image and copies the background into it. It then
 * scales a second image to a square half the background's width and centres it horizontally, with
 * its bottom edge at the vertical middle. A title is drawn just above that square, and an "SN"
 * label and the serial text are drawn below the middle, all horizontally centred. Every position
 * is derived from the background's size, so the layout keeps its proportions across backgrounds.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

public class DeviceSnImageUtils {

    /**
     * The title and the "SN" label use TITLE_COLOR; only the serial value uses SN_COLOR.
     */
    private static int TITLE_COLOR = Color.parseColor("#333333");
    private static int SN_COLOR = Color.parseColor("#A9ACB7");

    private static String LOG_TAG = "CanvasDevSnImageUtils";

    /**
     * 生成带设备信息图片
     *
     * @param source       背景图片
     * @param sourceBitmap 二维码图片
     * @param title        名称
     * @param deviceSn     sn
     * @param deviceType   设备型号(未使用)
     * @param deviceSnSize sn文字大小
     * @return bitmap
     */
    public static Bitmap composeDeviceSnImage(Bitmap source, Bitmap sourceBitmap,
                                              String title, String deviceSn,
                                              String deviceType, int deviceSnSize) {

        Bitmap composedBm = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        Logger.i(LOG_TAG, "bgSource : " + source.getWidth() + " x " + source.getHeight());
        Canvas canvas = new Canvas(composedBm);
        canvas.drawBitmap(source, 0, 0, new Paint());

        Logger.i(LOG_TAG, "bgSource : " + composedBm.getWidth() + " x " + composedBm.getHeight());

        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        int toWidth = (source.getWidth() / 2);
        // Both target sides use the background width, so the second image becomes a square
        // whatever its own aspect ratio; e.g. a 1080 by 1920 background gives 540 by 540.
        int toHeight = (source.getWidth() / 2);
        Logger.i(LOG_TAG, "source new : " + toWidth + " x " + toHeight);

        float scaleWidth = toWidth * 1.0f / width;
        float scaleHeight = toHeight * 1.0f / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The scaled copy replaces the local reference, so later offsets use the scaled size;
        // passing true filters the resampling.
        sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);
        Logger.i(LOG_TAG, "source def : " + sourceBitmap.getWidth() + " x " + sourceBitmap.getHeight());

        Paint sourcePaint = new Paint();
        // Half the background height: for 1080 by 1920 it is 960, so the image's top lands at 1920
        // - 540 - 960 = 420 and its left edge at (1080 - 540) / 2 = 270.
        int bottomHeight = source.getHeight() * 960 / 1920;
        canvas.drawBitmap(sourceBitmap, (source.getWidth() - sourceBitmap.getWidth()) / 2f, source.getHeight() - sourceBitmap.getHeight() - bottomHeight, sourcePaint);

        //生成标题
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // 抗锯齿
        paint.setStrokeWidth(2f);
        // 笔的宽度
        float textSize = 40f;
        // 字体大小
        paint.setTextSize(textSize);
        // 字体颜色
        paint.setColor(TITLE_COLOR);
        Rect rect = new Rect();
        if (!TextUtils.isEmpty(title)) {
            paint.getTextBounds(title, 0, title.length(), rect);
            int offsetX = (source.getWidth() - rect.width()) / 2;
            // drawText takes a baseline, so subtracting the text height h places the title's
            // baseline h above the image's top edge, e.g. at 420 - h.
            int offsetY = source.getHeight() - sourceBitmap.getHeight() - bottomHeight - rect.height();
            canvas.drawText(title, offsetX, offsetY, paint);
        }

        // 生成设备编号
        if (!TextUtils.isEmpty(deviceSn)) {
            Paint paintDeviceSn = new Paint();
            paintDeviceSn.setAntiAlias(true);
            // 抗锯齿
            paintDeviceSn.setStrokeWidth(2f);
            // 笔的宽度
            float sizeDeviceSn = 30f;
            // 字体大小
            paintDeviceSn.setTextSize(sizeDeviceSn);
            // 字体颜色
            paintDeviceSn.setColor(TITLE_COLOR);
            Rect rectOne = new Rect();
            paintDeviceSn.getTextBounds("SN", 0, "SN".length(), rectOne);
            int offsetX = (source.getWidth() - rectOne.width()) / 2;
            // Offsets below the middle are multiples of the label height h measured at 30 px: the
            // label's baseline sits at height minus bottomHeight plus 8h, and the value's baseline
            // at plus 11h.
            int offsetY = (source.getHeight()) - bottomHeight + rectOne.height() * 8;
            canvas.drawText("SN", offsetX, offsetY, paintDeviceSn);

            Paint paintSn = new Paint();
            paintSn.setAntiAlias(true);
            // 抗锯齿
            paintSn.setStrokeWidth(2f);
            // 笔的宽度
            float sizeSn = deviceSnSize;
            // 字体大小
            paintSn.setTextSize(sizeSn);
            // 字体颜色
            paintSn.setColor(SN_COLOR);
            Rect rectTwo = new Rect();
            paintSn.getTextBounds(deviceSn, 0, deviceSn.length(), rectTwo);
            offsetX = (source.getWidth() - rectTwo.width()) / 2;
            // rectOne sets the spacing rather than rectTwo, so a larger deviceSnSize does not move
            // the value's baseline.
            offsetY = (source.getHeight()) - bottomHeight + rectOne.height() * 11;
            canvas.drawText(deviceSn, offsetX, offsetY, paintSn);

        }

        canvas.save();
        canvas.restore();
        return composedBm;
    }
}
