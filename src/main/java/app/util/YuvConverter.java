/*
 * Converts camera YUV frames to ARGB bitmaps with RenderScript's YUV-to-RGB intrinsic, and can
 * dump a raw frame to a file. The RenderScript context and script are created in the constructor.
 * The allocations are created on the first yuvToBitmap call and reused afterwards.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import com.sellalio.camera.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class YuvConverter {
    public FileOutputStream debugStream = null;
    private RenderScript renderScript;
    private ScriptIntrinsicYuvToRGB yuvToRgbScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;
    private Type.Builder yuvTypeBuilder;
    private Type.Builder rgbaTypeBuilder;

    public YuvConverter(Context context) {
        this.renderScript = RenderScript.create(context);
        this.yuvToRgbScript = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
    }

    public Bitmap yuvToBitmap(byte[] data, int W, int H) {
        // Allocations are sized from the first call's data length, W and H, and later calls reuse
        // them, so every frame must have that same byte length and those dimensions.
        if (yuvTypeBuilder == null) {
            yuvTypeBuilder = new Type.Builder(renderScript, Element.U8(renderScript)).setX(data.length);
            inputAllocation = Allocation.createTyped(renderScript, yuvTypeBuilder.create(), Allocation.USAGE_SCRIPT);
            rgbaTypeBuilder = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(W).setY(H);
            outputAllocation = Allocation.createTyped(renderScript, rgbaTypeBuilder.create(), Allocation.USAGE_SCRIPT);
        }
        // Each call copies the frame in, runs the script over the whole output, then copies the
        // result into a fresh bitmap, so returned bitmaps do not share pixels.
        inputAllocation.copyFrom(data);
        yuvToRgbScript.setInput(inputAllocation);
        yuvToRgbScript.forEach(outputAllocation);
        Bitmap bmpout = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        outputAllocation.copyTo(bmpout);
        return bmpout;
    }

    public void dumpYuvToFile(byte[] data, int width, int height) {
        // The file sits in the app's external files directory and is overwritten on every call,
        // because the stream opens without append.
        File file = new File(BaseApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "aaa.yuv");
        if (!file.exists()) {
            File fileParent = file.getParentFile();
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            debugStream = new FileOutputStream(file);
            // Writes width*height*3/2 bytes, the size of a 4:2:0 frame; for 640x480 that is
            // 460,800 bytes. Shorter data makes write throw, and the exception is caught and
            // printed.
            debugStream.write(data, 0, width * height * 3 / 2);
            debugStream.flush();
            debugStream.close();
            LogUtil.i("nv21ToBitmap", file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
