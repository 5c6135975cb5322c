/*
 * Decodes one image row as a UPC/EAN barcode for subclasses that supply the middle digits and the
 * format. decodeRow finds a start guard with a clear zone before it, lets decodeMiddle append
 * digits to a reused builder, then finds the end guard and its clear zone. Text under 8 characters
 * or with a wrong check digit is rejected. It then tries an extension after the end guard, filters
 * on the allowed-extension-lengths hint and adds a country for EAN-13 and UPC-A. Guards and digits
 * are matched by comparing run widths with OneDReader.patternMatchVariance against the thresholds
 * here.
 */
package app.barcode.oned;

import app.barcode.common.BitMatrix2;
import app.barcode.core.BarcodeFormat2;
import app.barcode.core.DecodeHintType2;
import app.barcode.core.Result2;
import app.barcode.core.ResultMetadataType;
import app.barcode.core.ResultPoint2;
import app.barcode.core.ResultPointCallback2;

import com.ailiwean.core.zxing.core.ChecksumException;
import com.ailiwean.core.zxing.core.FormatException;
import com.ailiwean.core.zxing.core.NotFoundException;
import com.ailiwean.core.zxing.core.ReaderException;

import java.util.Arrays;
import java.util.Map;

public abstract class UpcEanReader extends OneDReader {
  /**
   * Largest average variance accepted for a guard or digit; the next constant caps the variance of
   * any single run.
   */
  private static final float MAX_AVG_VARIANCE=0.48f;
  private static final float MAX_INDIVIDUAL_VARIANCE=0.7f;
  /**
   * Bar-space-bar widths, used for the start guard and by findEndGuard.
   */
  public static final int[] START_END_PATTERN={
      1, 1, 1};

  public static final int[] MIDDLE_PATTERN={
      1, 1, 1, 1, 1};

  public static final int[] END_PATTERN={
      1, 1, 1, 1, 1, 1};
  /**
   * Run widths for digits 0-9, four runs adding to 7 each, e.g. digit 0 is 3+2+1+1.
   */
  public static final int[][] L_PATTERNS={
      {
          3, 2, 1, 1
      }
      ,
      // 0

      {
          2, 2, 2, 1
      }
      ,
      // 1

      {
          2, 1, 2, 2
      }
      ,
      // 2

      {
          1, 4, 1, 1
      }
      ,
      // 3

      {
          1, 1, 3, 2
      }
      ,
      // 4

      {
          1, 2, 3, 1
      }
      ,
      // 5

      {
          1, 1, 1, 4
      }
      ,
      // 6

      {
          1, 3, 1, 2
      }
      ,
      // 7

      {
          1, 2, 1, 3
      }
      ,
      // 8

      {
          3, 1, 1, 2
      }
      ,
      // 9

  };
  /**
   * Built in the static block: indices 0-9 are L_PATTERNS and 10-19 the same widths reversed, so
   * index 10 is {1,1,2,3}; a decodeDigit result r of 10 or more is digit r-10 reversed.
   */
  public static final int[][] L_AND_G_PATTERNS;

  /**
   * Reused by each decodeRow call on this instance and cleared at its start.
   */
  private final StringBuilder resultBuilder=new StringBuilder(20);
  private final app.barcode.oned.UpcEanExtensionReader extensionReader=new app.barcode.oned.UpcEanExtensionReader();
  private final app.barcode.oned.EANManufacturerOrgSupport eanManSupport=new app.barcode.oned.EANManufacturerOrgSupport();

  /**
   * Empty input gives false; a non-digit last character yields -1, which never matches, while a
   * non-digit elsewhere throws FormatException.
   */
  public static boolean validateChecksum(CharSequence s) throws FormatException {
    int length=s.length();
    if (length==0) {
      return false;
    }

    int check=Character.digit(s.charAt(length-1), 10);
    return computeChecksumDigit(s.subSequence(0, length-1))==check;
  }

  /**
   * Returns the pattern index with the lowest variance below 0.48; a tie keeps the earlier index,
   * and no pattern under that limit throws NotFoundException.
   */
  public static int decodeDigit(BitMatrix2 row,
      int[] counters,
      int rowOffset,
      int[][] patterns) throws NotFoundException {

    OneDReader.recordPattern(row, rowOffset, counters);
    float bestVariance=MAX_AVG_VARIANCE; // worst variance we'll accept
    int bestMatch=-1;
    int max=patterns.length;
    for (int i=0; i<max; i++) {
      int[] pattern=patterns[i];
      float variance=OneDReader.patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE);
      if (variance<bestVariance) {
        bestVariance=variance;
        bestMatch=i;
      }
    }
    if (bestMatch>=0) {
      return bestMatch;
    } else {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  public static int[] findGuardPattern(BitMatrix2 row,
      int rowOffset,
      boolean whiteFirst,
      int[] pattern) throws NotFoundException {
    // A fresh counter array per call; findStartGuard passes its own cleared one instead.
    return findGuardPatternCounted(row,rowOffset,whiteFirst,pattern,new int[pattern.length]);
  }
  private static int[] findGuardPatternCounted(BitMatrix2 row,
                                        int rowOffset,
                                        boolean whiteFirst,
                                        int[] pattern,
                                        int[] counter) throws NotFoundException {
    int width=row.getWidth();
    // Starts at the first pixel of the starting color, so leading pixels of the other color are
    // not counted.
    int patternStart=whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
    boolean isWhite=whiteFirst;
    int counterPosition=0;
    int patternLength=pattern.length;
    int[] counters = counter;
    for (int x=patternStart; x<width; x++) {
      // True while the pixel has the color of the current run, which then grows by one.
      if (row.get(x)^isWhite) {
        counters[counterPosition]++;
      } else {
        // Runs are tested only once all are filled and the color changes; the returned end x is
        // the first pixel after the last run.
        if (counterPosition==patternLength-1) {
          if (OneDReader.patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE)<MAX_AVG_VARIANCE) {
            return new int[]{patternStart, x};
          }
          // No match: slide by one bar and one space so the first run keeps its color; with runs
          // [4,2,5] the start moves by 6 and the counters become [5,1,0] once the new run opens.
          patternStart+=counters[0]+counters[1];
          System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
          counters[counterPosition-1]=0;
          counters[counterPosition]=0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition]=1;
        isWhite=!isWhite;
      }
    }
    // Reaching the row end throws even if the last runs would match, since testing happens only at
    // a color change.
    throw NotFoundException.getNotFoundInstance();
  }


  /**
   * Digits at odd positions from the right weigh 3, the rest 1, and the result tops the total up
   * to a multiple of 10: for 03600029145, 3*(5+1+2+0+6+0)=42 plus 4+9+0+0+3=16 gives 58, so 2.
   */
  public static int computeChecksumDigit(CharSequence s) throws FormatException {
    int sum=0;
    for (int i=s.length()-1; i>=0; i-=2) {
      int digit=s.charAt(i)-'0';
      if (digit<0 || digit>9) {
        throw FormatException.getFormatInstance();
      }
      sum+=digit;
    }
    sum*=3;
    for (int i=s.length()-2; i>=0; i-=2) {
      int digit=s.charAt(i)-'0';
      if (digit<0 || digit>9) {
        throw FormatException.getFormatInstance();
      }
      sum+=digit;
    }
    return (1000-sum)%10;
  }

  public static int[] findStartGuard(BitMatrix2 row) throws NotFoundException {
    boolean foundStart=false;
    int[] startRange=null;
    int nextStart=0;

    int[] counters=new int[START_END_PATTERN.length];
    while (!foundStart) {
      // Cleared each round because findGuardPatternCounted adds to the existing counts.
      Arrays.fill(counters, 0, START_END_PATTERN.length, 0);
      startRange=findGuardPatternCounted(row, nextStart, false, START_END_PATTERN,counters);
      int start=startRange[0];
      nextStart=startRange[1];
      // Make sure there is a quiet zone at least as big as the start pattern before the barcode.
      // If this check would run off the left edge of the image, do not accept this barcode.
      int quietStart=start-(nextStart-start);
      // If the zone would start left of x 0, foundStart stays false and the search goes on from
      // nextStart; a guard at 10 to 13 needs white from 7 up to 10.
      if (quietStart>=0) {
        foundStart=row.isRange(quietStart, start, false);
      }
    }
    return startRange;
  }

  @Override
  public Result2 decodeRow(int rowNumber,
      BitMatrix2 row,
      Map<DecodeHintType2,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    return decodeRow(rowNumber, row, findStartGuard(row), hints);
  }

  public Result2 decodeRow(int rowNumber,
                             BitMatrix2 row,
                             int[] startGuardRange,
                             Map<DecodeHintType2, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {

    // With null hints no callback is looked up, so no points are reported.
    ResultPointCallback2 resultPointCallback =
            hints == null ? null : (ResultPointCallback2) hints.get(DecodeHintType2.NEED_RESULT_POINT_CALLBACK);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint2(
              (startGuardRange[0] + startGuardRange[1]) / 2.0f, rowNumber));
    }

    StringBuilder result = resultBuilder;
    result.setLength(0);
    // decodeMiddle appends the digits and returns the x where the end guard search starts.
    int endStart = decodeMiddle(row, startGuardRange, result);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint2(endStart, rowNumber));
    }

    int[] endRange = findEndGuard(row, endStart);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint2(
              (endRange[0] + endRange[1]) / 2.0f, rowNumber));
    }

    // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
    int end = endRange[1];

    // quietEnd must stay below the row width and the span must be white, e.g. end range [95,98]
    // needs white from 98 up to 101.
    int quietEnd = end + (end - endRange[0]);
    if (quietEnd >= row.getWidth() || !row.isRange(end, quietEnd, false)) {
      throw NotFoundException.getNotFoundInstance();
    }

    String resultString = result.toString();
    // UPC/EAN should never be less than 8 chars
    if (resultString.length() < 8) {
      throw FormatException.getFormatInstance();
    }
    // checkChecksum may be overridden; by default it calls validateChecksum.
    if (!checkChecksum(resultString)) {
      throw ChecksumException.getChecksumInstance();
    }

    float left = (startGuardRange[1] + startGuardRange[0]) / 2.0f;
    float right = (endRange[1] + endRange[0]) / 2.0f;
    BarcodeFormat2 format = getBarcodeFormat();
    Result2 decodeResult = new Result2(resultString,
            null, // no natural byte representation for these barcodes
            new ResultPoint2[]{
                    new ResultPoint2(left, rowNumber),
                    new ResultPoint2(right, rowNumber)},
            format);

    int extensionLength = 0;
    try {
      // Searched right after the end guard; a ReaderException leaves extensionLength at 0 and the
      // main result stands.
      Result2 extensionResult = extensionReader.decodeRow(rowNumber, row, endRange[1]);
      decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
      decodeResult.putAllMetadata(extensionResult.getResultMetadata());
      decodeResult.addResultPoints(extensionResult.getResultPoints());
      extensionLength = extensionResult.getText().length();
    } catch (ReaderException re) {
      // continue
    }

    int[] allowedExtensions =
            hints == null ? null : (int[]) hints.get(DecodeHintType2.ALLOWED_EAN_EXTENSIONS);
    // With this hint, the extension length must be listed; a missing extension counts as 0, so
    // hint {2,5} rejects a barcode without one.
    if (allowedExtensions != null) {
      boolean valid = false;
      for (int length : allowedExtensions) {
        if (extensionLength == length) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        throw NotFoundException.getNotFoundInstance();
      }
    }

    // A null country adds no metadata.
    if (format == BarcodeFormat2.EAN_13 || format == BarcodeFormat2.UPC_A) {
      String countryID = eanManSupport.lookupCountry(resultString);
      if (countryID != null) {
        decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
      }
    }

    return decodeResult;
  }

  public boolean checkChecksum(String s) throws FormatException {
    return validateChecksum(s);
  }

  /**
   * Searches black-first for the three-run guard from rowOffset; subclasses can override it.
   */
  public int[] findEndGuard(BitMatrix2 row, int rowOffset) throws NotFoundException {
    return findGuardPattern(row, rowOffset, false, START_END_PATTERN);
  }

  public abstract int decodeMiddle(BitMatrix2 row,
                                   int[] startRange,
                                   StringBuilder resultString) throws NotFoundException;

  public abstract BarcodeFormat2 getBarcodeFormat();

  static {
    // L_PATTERNS is already set here, because static initializers run in textual order.
    int[][] ls = L_PATTERNS;
    L_AND_G_PATTERNS = new int[ls.length * 2][];
    System.arraycopy(ls, 0, L_AND_G_PATTERNS, 0, ls.length);
    for (int i = ls.length; i < ls.length * 2; i++) {
      int[] ln = ls[i - ls.length];
      int[] gn = new int[ln.length];
      for (int pn = 0; pn < ln.length; pn++) {
        gn[pn] = ln[ln.length - pn - 1];
      }
      L_AND_G_PATTERNS[i] = gn;
    }
  }


}
