package reader.multi;

import com.ailiwean.core.zxing.core.NotFoundException;
import com.ailiwean.core.zxing.core.ReaderException;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat2;
import barcode.BinaryBitmap2;
import barcode.DecodeHintType2;
import barcode.Result2;
import barcode.ResultMetadataType;
import barcode.ResultPoint2;

import qrdecoder.QrDecoderMetadata;

import common.DecoderResult2;
import common.DetectorResult2;

import app.decode.MultiReader;

import detector.MultiDetector;

import qrcode.QrCodeReader;

/**
 * 同时识别多个二维码，并合并结构化追加的结果
 */
public final class MultiQrReader  extends QrCodeReader implements MultiReader {

    private static final Result2[] EMPTY_RESULTS = new Result2[0];
    private static final ResultPoint2[] EMPTY_POINTS = new ResultPoint2[0];

    
    public static List<Result2> mergeStructuredAppend(List<Result2> results) {
        boolean hasSA = false;

        List<Result2> noSA = new ArrayList<>();
        List<Result2> sa = new ArrayList<>();

        for (Result2 result : results) {
            if(result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)){
                hasSA = true;
                sa.add(result);
            }else{
                noSA.add(result);
            }
        }

        if (!hasSA) {
            return results;
        }
        Collections.sort(sa,new StructuredAppendComparator());

        StringBuilder newText = new StringBuilder();
        ByteArrayOutputStream newRawBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream newByteSegment = new ByteArrayOutputStream();

        for (Result2 saResult : sa) {
            newText.append(saResult.getText());
            byte[] saBytes = saResult.getRawBytes();
            newRawBytes.write(saBytes, 0, saBytes.length);
            @SuppressWarnings("unchecked")
            Iterable<byte[]> byteSegments =
                    (Iterable<byte[]>) saResult.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
            if (byteSegments != null) {
                for (byte[] segment : byteSegments) {
                    newByteSegment.write(segment, 0, segment.length);
                }
            }
        }

        Result2 newResult =
                new Result2(newText.toString(), newRawBytes.toByteArray(), EMPTY_POINTS, BarcodeFormat2.QR_CODE);
        if (newByteSegment.size() > 0) {
            newResult.putMetadata(
                    ResultMetadataType.BYTE_SEGMENTS, Collections.singletonList(newByteSegment.toByteArray()));
        }
        noSA.add(newResult);
        return noSA;
    }

    public static final class StructuredAppendComparator implements Comparator<Result2>, Serializable {

        @Override
        public int compare(Result2 a, Result2 b) {

            int aNumber = (Integer) a.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
            int bNumber = (Integer) b.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);

            return Integer.compare(aNumber, bNumber);
        }
    }

    @Override
    public Result2[] decodeMultiple(BinaryBitmap2 image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result2[] decodeMultiple(
            BinaryBitmap2 image, Map<DecodeHintType2, ?> hints) throws NotFoundException {
        List<Result2> results = new ArrayList<>();
        MultiDetector analyzer = new MultiDetector(image.getBlackMatrix());
        for (DetectorResult2 dataArea : analyzer.detectMulti(hints)) {
            try {
                DecoderResult2 result = getDecoder().decode(dataArea.getBits(), hints);
                ResultPoint2[] resultPoints = dataArea.getPoints();
                if (result.getOther() instanceof QrDecoderMetadata) {
                    ((QrDecoderMetadata) result.getOther()).applyMirroredCorrection(resultPoints);
                }
                Result2 res = new Result2(result.getText(), result.getRawBytes(), resultPoints, BarcodeFormat2.QR_CODE);
                List<byte[]> byteSegments = result.getByteSegments();
                if (byteSegments != null) {
                    res.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                }
                String ecLevel = result.getEcLevel();
                if (ecLevel != null) {
                    res.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                }
                if (result.hasStructuredAppend()) {
                    res.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, result.getStructuredAppendSequenceNumber());
                    res.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, result.getStructuredAppendParity());
                }
                results.add(res);
            } catch (ReaderException re) {
                // ignore and continue
            }
        }
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return mergeStructuredAppend(results).toArray(EMPTY_RESULTS);
        }
    }


}
