/*
 * Draws a watermark image and up to two text lines over a copy of a background bitmap and returns
 * the new bitmap. The watermark is scaled and centered near the bottom. The address is centered on
 * the watermark's bottom edge, and the time sits just inside its top edge.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

public class ImageWatermarker {
    /**
     * Color shared by both the address and time text.
     */
    private static int textColor = Color.parseColor("#1c4776");
    /**
     * 合成水印图片
     * @param bgsource  原图
     * @param source    水印图
     * @param address       地址内容
     * @param textSize      字体大小
     * @param time          时间内容
     */
    public static Bitmap composeWatermark(Bitmap bgsource,Bitmap source, String address, int textSize,String time) {

        //水印合成
        Bitmap bitmap = Bitmap.createBitmap(bgsource.getWidth(), bgsource.getHeight(), Bitmap.Config.ARGB_8888);
        Logger.i("CanvasImageUtils", "bgsource : " + bgsource.getWidth() + " x " + bgsource.getHeight());
        Canvas canvas = new Canvas(bitmap);
        // The background is drawn first so the watermark and text paint over it; the input bitmaps
        // are only read.
        canvas.drawBitmap(bgsource, 0, 0, new Paint());
        Logger.i("CanvasImageUtils", "bgsource : " + bitmap.getWidth() + " x " + bitmap.getHeight());

        int w1 = source.getWidth();
        int h1 = source.getHeight();
        // Both target sizes use the background width, so the watermark becomes a square half that
        // width whatever its own aspect: a 1080-wide background gives 540x540.
        int targetW1 = bgsource.getWidth() * 1 / 2;
        int targetH1 = bgsource.getWidth() * 1 / 2;
        Logger.i("CanvasImageUtils", "source new : " + targetW1 + " x " + targetH1);
        Matrix matrix1 = new Matrix();
        matrix1.postScale(targetW1 * 1.0f / w1, targetH1 * 1.0f / h1);
        Bitmap source1 = Bitmap.createBitmap(source, 0, 0, w1, h1, matrix1, true);

        Logger.i("CanvasImageUtils", "source def : " + source1.getWidth() + " x " + source1.getHeight());
        Paint cPaint = new Paint();
        // The bottom margin scales as 128 px per 1920 px of height: 1920 tall gives 128, 960 tall
        // gives 64.
        int dp_128 = bgsource.getHeight() * 128 / 1920;
        // The watermark's bottom edge sits dp_128 above the background's bottom.
        canvas.drawBitmap(source1, (bgsource.getWidth() - source1.getWidth()) / 2, bgsource.getHeight() - source1.getHeight() - dp_128, cPaint);
        //画文字
        if (!TextUtils.isEmpty(address)) {
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(2);
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            Rect rect = new Rect();
            //水印文字上下居中
            textPaint.getTextBounds(address, 0, address.length(), rect);
            // The baseline is half the text height below the watermark's bottom edge, so the
            // address is vertically centered on that edge.
            canvas.drawText(address, (bgsource.getWidth() - rect.width()) / 2,bgsource.getHeight() - dp_128 + rect.height() / 2, textPaint);
        }
        if(!TextUtils.isEmpty(time)){
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(2);
            // The time uses a fixed size of 40 rather than textSize.
            textPaint.setTextSize(40);
            textPaint.setColor(textColor);
            Rect rect = new Rect();
            //水印文字上下居中
            textPaint.getTextBounds(time, 0, time.length(), rect);
            // The baseline is one text height below the watermark's top edge, so the time text
            // fits just inside it.
            canvas.drawText(time, (bgsource.getWidth() - rect.width()) / 2,bgsource.getHeight() - dp_128 - source1.getHeight() + rect.height(), textPaint);
        }
        canvas.save();
        canvas.restore();
        return bitmap;

    }
}
