/*
 * Contract for decoding all barcodes in an image in one call, with or without decode hints.
 * Finding none is signalled through the declared NotFoundException.
 */
package app.decode;

import com.google.zxing.NotFoundException;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

/**
 * 尝试从图像解码多个条形码.
 */
public interface MultiReader {

    Result[] decodeAll(BinaryBitmap image) throws NotFoundException;

    Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
