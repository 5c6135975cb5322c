/*
 * Groups QR code helpers for ZXing decoding of an image file, rendering content as a QR bitmap
 * with or without a centred logo, a hand-rolled UTF-8 encoder with a round-trip normaliser, and a
 * torch switch for the camera that CameraManager holds. Decoding reports through a ScanCallback:
 * it either hands over the result with its bitmap or asks for a preview restart. Both encoders use
 * error correction level H and no quiet-zone margin. The logo variant paints background pixels
 * white, while the plain variant leaves them transparent.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import camera.BitmapLuminanceSource;
import camera.CameraManager;
import formats.BarcodeFormats;
import scan.ScanCallback;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Vector;

public class QrCodeHelper {
    public static final String LAYOUT_ID_KEY = "layout_id";
    public static final String RESULT_STRING_KEY = "result_string";
    public static final String RESULT_TYPE_KEY = "result_type";
    public static final int RESULT_TYPE_IMAGE = 2;
    public static final int RESULT_TYPE_TEXT = 1;
    /**
     * Opaque black in Android's ARGB int layout, used for every dark QR module.
     */
    private static final int COLOR_BLACK = 0xFF000000;

    //根据路径得到图片，并识别二维码
    public static void decodeQrFromFile(String photo_path, ScanCallback callback) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight, so the sample size can be chosen
        // before any pixels are loaded.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo_path, opts);
        opts.inJustDecodeBounds = false; // 设为 false
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = (int) (opts.outHeight / (float) 400);
        if (be <= 0) be = 1;
        opts.inSampleSize = be;
        Bitmap bitmap = BitmapFactory.decodeFile(photo_path, opts);
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = null;
        // decodeFormats is always null at this check, so the hint always lists the primary,
        // secondary and tertiary format sets together.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(BarcodeFormats.PRIMARY_FORMATS);
            decodeFormats.addAll(BarcodeFormats.SECONDARY_FORMATS);
            decodeFormats.addAll(BarcodeFormats.TERTIARY_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);
        Result result = null;
        try {
            // If decoding throws, for example ZXing's NotFoundException when no code is present,
            // the trace is printed and result stays null.
            BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);

            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            result = multiFormatReader.decodeWithState(bitmap1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a callback the decode still runs, but nothing is told the outcome.
        if (result != null) {
            if (callback != null)
                callback.handleDecode(result, bitmap);
        } else {
            if (callback != null)
                callback.restartPreview();
        }
    }

    /**
     * @param content   二维码内容
     * @param widthPix  二维码宽度
     * @param heightPix 二维码高度
     * @param logoBm    logo
     *                  //margin = 0 remove white padding on border
     */
    public static Bitmap createQrCodeWithLogo(String content, int widthPix,
                                              int heightPix, Bitmap logoBm) {
        // Paints the QR modules black on white and overlays the logo in the centre, scaled to fit
        // a fifth of each side. Level H error correction is what lets the code stay readable with
        // its centre covered. Empty or null content returns null before any encoding.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // logo图片
            Bitmap logoScaleBitmap = scaleLogo(logoBm, widthPix, heightPix);
            // 中间图片起始绘制坐标
            int logoStartW = widthPix / 2;
            int logoStartH = heightPix / 2;
            // 中间图片宽高
            int logoBmW = 0;
            int logoBmH = 0;
            // With no logo, logoBmW and logoBmH stay 0, so the overlay range in the loop is empty
            // and every pixel comes from the matrix. Example: a 500x500 code with a 200x100 logo
            // scales the logo by 0.5 to 100x50 and places it from x 200, y 225.
            if (logoScaleBitmap != null) {
                logoBmW = logoScaleBitmap.getWidth();
                logoBmH = logoScaleBitmap.getHeight();
                logoStartW = (widthPix - logoBmW) / 2;
                logoStartH = (heightPix - logoBmH) / 2;
            }
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix bitMatrix = qrCodeWriter.encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Inside the logo rectangle the logo pixel wins, except that a pixel of
                    // exactly 0 (fully transparent) lets the QR module show through. Partly
                    // transparent pixels are copied as they are.
                    if (x >= logoStartW && x < logoStartW + logoBmW
                            && y >= logoStartH && y < logoStartH + logoBmH) {
                        int pixel = logoScaleBitmap.getPixel(x - logoStartW, y
                                - logoStartH);
                        if (pixel == 0) {
                            if (bitMatrix.get(x, y)) {
                                pixel = COLOR_BLACK;
                            } else {
                                pixel = 0xffffffff;// COLOR_WHITE
                            }
                        }
                        pixels[y * widthPix + x] = pixel;
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * widthPix + x] = COLOR_BLACK;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;// COLOR_WHITE
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Renders a square QR code with side heigh and throws WriterException to the caller. Only dark
     * modules are written, and all other pixels keep the array's default 0, so the background is
     * transparent rather than white. The bitmap is sized from the matrix ZXing returns.
     */
    public static Bitmap createQrCode(String content, int heigh)
            throws WriterException {
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hst.put(EncodeHintType.MARGIN, 0);
        //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, heigh, heigh, hst);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = COLOR_BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Scales the logo uniformly by the smaller of the two ratios, so it fits within a fifth of
     * both target sides. Example: a 50x50 logo for a 400x400 code gets min(1.6, 1.6) = 1.6 and
     * grows to 80x80. A null logo yields null.
     */
    private static Bitmap scaleLogo(Bitmap logoBm, int w, int h) {
        if (logoBm == null) {
            return null;
        }
        Matrix matrix = new Matrix();

        float sx = w * 1.0F / 5.0F / logoBm.getWidth();
        float sy = h * 1.0F / 5.0F / logoBm.getHeight();
        sx = Math.min(sx, sy);
        sy = sx;
        matrix.postScale(sx, sy);
        Bitmap bm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(),
                logoBm.getHeight(), matrix, true);
        return bm;
    }

    /**
     * Encodes each UTF-16 char on its own: chars below 0x80 take one byte, all others take three,
     * and surrogate halves are encoded separately. Example: 'A' becomes 41 and U+4E2D becomes E4
     * B8 AD, so "A" followed by that char yields 4 bytes copied out of a 6-byte buffer. A null str
     * throws NullPointerException.
     */
    public static byte[] encodeUtf8(String str) {
        // str is UTF-16.  UTF-8 is three bytes always.
        byte[] utf8Data = new byte[str.length() * 3];
        int utf8Index = 0;
        int input, output;
        for (int index = 0, length = str.length(); index < length; ) {
            input = str.charAt(index++);
            if (input < 0x80 && input >= 0x00) {
                utf8Data[utf8Index++] = (byte) input;
            } else {
                output = 0xe0 | (input >> 12);
                utf8Data[utf8Index++] = (byte) output;
                output = 0x80 | (0x3f & (input >> 6));
                utf8Data[utf8Index++] = (byte) output;
                output = 0x80 | (0x3f & input);
                utf8Data[utf8Index++] = (byte) output;
            }
        }
        // Trimming is skipped when every char took three bytes or the string is empty, because the
        // buffer is then already exact.
        if (utf8Index < utf8Data.length) {
            byte[] temp = utf8Data;
            utf8Data = new byte[utf8Index];
            System.arraycopy(temp, 0, utf8Data, 0, utf8Index);
        }
        return utf8Data;
    }

    /**
     * Round-trips the string through UTF-8 bytes, and a lone surrogate comes back as '?' because
     * getBytes replaces unmappable input. The Java platform always supports UTF-8, so the catch
     * does not run in practice.
     */
    public static String normalizeUtf8(String str) {
        try {
            byte[] plainText = str.getBytes("UTF-8");
            return new String(plainText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new InternalError();
        }
    }

    //设置闪光灯开关
    public static void setFlashlight(boolean isOpen) {
        // Switches the torch on or off on whatever camera CameraManager currently holds, and does
        // nothing when no camera is open. Camera.setParameters throws a RuntimeException for an
        // unsupported mode, and nothing here catches it.
        if (isOpen) {
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
            }
        } else {
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        }
    }
}
