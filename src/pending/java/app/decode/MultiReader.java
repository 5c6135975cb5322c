package app.decode;

import com.ailiwean.core.zxing.core.NotFoundException;

import java.util.Map;

import barcode.BinaryBitmap;
import barcode.DecodeHintType;
import barcode.Result;

/**
 * 尝试从图像解码多个条形码.
 */
public interface MultiReader {

    /**
     * Returns every barcode found, or throws NotFoundException when there are none.
     */
    Result[] decodeAll(BinaryBitmap image) throws NotFoundException;

    Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
