/*
 * Loads, shrinks and re-encodes Android bitmaps from content URIs, files and in-memory images, and
 * writes them out as JPEG. Scaling takes two decodes. A bounds-only pass reads width and height,
 * an integer sample size is worked out from the longer side against a target, and a second decode
 * applies it. Size limits are met by re-encoding to JPEG in a byte buffer at falling quality until
 * the size in whole KB fits. The static helpers work on content URIs, while the instance methods
 * chain decode, scale or compress, then save and optionally delete the source file.
 */
package app.popup;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Opens the URI twice, once for bounds and once for pixels, so the provider must allow the
     * stream to be reopened; returns null when the bounds cannot be read.
     */
    public static Bitmap loadScaledFromUri(ContentResolver cr, Uri mUri) throws FileNotFoundException, IOException {
        Bitmap bitmap2 = null;
        // 320 by 320 is the target box for the longer side of the image.
        int SCREEN_WIDTH = 320;
        int SCREEN_HEIGHT = 320;
        InputStream is = cr.openInputStream(mUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, so the first pass
        // allocates no pixel memory.
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(is, null, options);
        is.close();
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        int scale = 1;

        // outWidth and outHeight stay -1 when the stream is not a decodable image.
        if (srcWidth != -1 && srcHeight != -1) {
            // Example: 1280x960 gives scale 1280/320 = 4. A square image matches neither branch
            // and keeps scale 1.
            if (srcWidth > srcHeight && srcWidth > SCREEN_WIDTH) {
                scale = srcWidth / SCREEN_WIDTH;
            } else if (srcWidth < srcHeight && srcHeight > SCREEN_HEIGHT) {
                scale = srcHeight / SCREEN_HEIGHT;
            }
            if (scale <= 0) {
                scale = 1;
            }

            // New options object so inJustDecodeBounds is cleared and the second decode returns
            // pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            is = cr.openInputStream(mUri);
            bitmap2 = BitmapFactory.decodeStream(is, null, options);

            is.close();

            // Re-encode the sampled bitmap as JPEG until it is at most 100 KB
            return ImageUtils.compressBitmap(bitmap2);
        }

        // Image bounds could not be read
        return null;
    }

    /**
     * Decode the uri with resampling at 1/2
     */
    public static Bitmap loadFromUri(ContentResolver cr, Uri mUri) {
        // Only FileNotFoundException from opening the stream is caught; it is logged and null is
        // returned.
        try {
            InputStream is = cr.openInputStream(mUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A 100 KB scratch buffer for decoding; RGB_565 uses 2 bytes per pixel instead of 4.
            options.inTempStorage = new byte[100 * 1024];
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            // A sample size of 2 halves both sides, so 2000x1500 decodes to 1000x750.
            options.inSampleSize = 2;
            options.inInputShareable = true;
            Bitmap pic = BitmapFactory.decodeStream(is, null, options);

            return pic;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the pixel size, encodes to JPEG and decodes the final bytes back into a new Bitmap.
     * The loop tries quality 100, then 100 again, then 90, 80, down to 0.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // The integer division floors the KB count, so a buffer stops the loop once it is under
        // 101*1024 bytes: 103,423 bytes counts as 100 and passes.
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());


        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 图片压缩并保存
     * @param bmp 原图bitmap
     * @param filePath 保存地址
     * @param maxKb  希望压缩到表示大小
     * @throws IOException
     */
    public void saveCompressed(final Bitmap bmp, final String filePath, final int maxKb) throws IOException {
        // Here quality is lowered before each re-encode, so the tries are 100, 90, ..., 0. At
        // quality 0 the loop ends even if the data is still over maxKb.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int quality = 100;
        while (baos.toByteArray().length / 1024 > maxKb && quality > 0) { //循环判断如果压缩后图片是否大于_maxKb,大于继续压缩
            baos.reset();//重置baos即清空baos
            quality -= 10;//每次都减少10
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
        }
        // Creates or truncates filePath and writes the last encoded bytes.
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
    }

    /**
     * 读取文件并压缩图片再保存
     * @param srcFilePath
     * @param destFilePath
     * @param maxKb
     * @param delSrcFile 是否删除源文件
     * @throws IOException
     */
    public void compressFile(final String srcFilePath, final String destFilePath, final int maxKb, final boolean delSrcFile) throws IOException {
        // The source is decoded at full size in RGB_565, so memory grows with the original pixel
        // count. If saving throws, the delete step is skipped.
        saveCompressed(decodeFile(srcFilePath), destFilePath, maxKb);
        if (delSrcFile) {
            File srcFile = new File(srcFilePath);
            // The result of delete is ignored.
            if (srcFile.exists())
                srcFile.delete();
        }
    }

    /**
     * 解码文件
     * @param srcFilePath
     * @return
     */
    public Bitmap decodeFile(final String srcFilePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;//同时设置才会有效
        opts.inInputShareable = true;//当系统内存不够时候图片自动被回收

        opts.inSampleSize = 1;//原始尺寸解码
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bm = BitmapFactory.decodeFile(srcFilePath, opts);

        return bm;
    }

    /**
     * Encodes bm to JPEG at quality 100 and falls back to 50 if that is over 1024 KB. It reads
     * bounds from those bytes, then decodes them again with a sample size from the longer side
     * against reqWidth or reqHeight.
     */
    public Bitmap scaleBitmap(final Bitmap bm, final float reqWidth, final float reqHeight) {

        //申明比例系数，options.inSampleSize=1图片质量不变 =2，图片的长和宽均为原来的1/2
        int inSampleSize = 1;

        //1.利用ByteArrayOutputStream，通过质量压缩法压缩图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //判断压缩后图片是否大于1M,大于则以50的质量重新压缩
        int byte_count = baos.toByteArray().length / 1024;
        // byte_count is in KB, so this limit is 1 MB.
        if (byte_count > 1024) {
            //重置baos即清空baos
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }

        //2.将压缩后的图片从ByteArrayOutputStream转换为ByteArray
        ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
        //ByteArrayInputStream作为BitmapFactory.decodeStream的参数以Bitmap的方式读取图片
        BitmapFactory.Options options = new BitmapFactory.Options();

        //开始读入图片，此时把options.inJustDecodeBounds 设回true
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Bounds-only decode: only the options out fields are used from it.
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        options.inJustDecodeBounds = false;

        //计算图片缩放比例
        int w = options.outWidth;
        int h = options.outHeight;

        // Example: w=3000, h=2000 and reqWidth=800 give (int)3.75 = 3. The decoder rounds this
        // down to the power of two 2, giving 1500x1000.
        if (w > h && w > reqWidth) {
            inSampleSize = (int) (w / reqWidth);
        } else if (w < h && h > reqHeight) {
            inSampleSize = (int) (h / reqHeight);
        } else
            inSampleSize = 1;

        // Keeps the sample size at least 1, for example when a negative reqWidth makes the
        // quotient negative.
        if (inSampleSize <= 0)
            inSampleSize = 1;

        //3.利用ByteArrayInputStream生成新的Bitmap
        options.inSampleSize = inSampleSize;

        // A new stream over the same bytes is needed because the bounds pass used up the first
        // one.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
    }

    /**
     * 按比例解码文件
     * @param srcFilePath
     */
    public Bitmap decodeScaledFile(final String srcFilePath, final float reqWidth, final float reqHeight) {
        //申明比例系数，options.inSampleSize=1图片质量不变 =2，图片的长和宽均为原来的1/2
        int inSampleSize = 1;
        // The same two-pass sizing as scaleBitmap, but it reads the file directly with no JPEG
        // re-encode first.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(srcFilePath, options);
        options.inJustDecodeBounds = false;

        //计算图片缩放比例
        int w = options.outWidth;
        int h = options.outHeight;

        if (w > h && w > reqWidth) {
            inSampleSize = (int) (w / reqWidth);
        } else if (w < h && h > reqHeight) {
            inSampleSize = (int) (h / reqHeight);
        } else
            inSampleSize = 1;

        if (inSampleSize <= 0)
            inSampleSize = 1;


        //按缩放比例重新解码文件
        options.inSampleSize = inSampleSize;

        // Returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(srcFilePath, options);
    }

    /**
     * 图片按比例大小压缩并保存
     * @param bm
     * @param dstFilePath
     * @param reqWidth
     * @param reqHeight
     * @throws FileNotFoundException
     */

    public void saveScaled(final Bitmap bm, final String dstFilePath, final float reqWidth, final float reqHeight) throws FileNotFoundException {
        // The output fits the target only roughly, because the sample size is a whole number.
        Bitmap bitmap = scaleBitmap(bm, reqWidth, reqHeight);
        writeBitmap(bitmap, dstFilePath);
    }

    /**
     * 读取文件并转换为缩放图片
     * @param srcFilePath
     * @param dstFilePath
     * @param reqWidth
     * @param reqHeight
     * @param delSrcFile  是否删除源文件
     * @throws FileNotFoundException
     */

    public void scaleFile(final String srcFilePath, String dstFilePath, final float reqWidth, final float reqHeight, boolean delSrcFile) throws FileNotFoundException {
        Bitmap bitmap = decodeScaledFile(srcFilePath, reqWidth, reqHeight);
        writeBitmap(bitmap, dstFilePath);

        // Deletion happens only after writeBitmap has returned without throwing.
        if (delSrcFile) {
            // Delete the file
            File srcFile = new File(srcFilePath);
            if (srcFile.exists())
                srcFile.delete();
        }
    }

    public void writeBitmap(final Bitmap bm, final String dstFilePath) throws FileNotFoundException {

        // Creates or truncates dstFilePath and writes the bitmap as JPEG at quality 100.
        FileOutputStream fos = new FileOutputStream(dstFilePath);
        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
    }
}
