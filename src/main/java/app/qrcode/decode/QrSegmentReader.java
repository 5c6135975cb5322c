/*
 * Decoding starts in decode, which calls decodeFrom repeatedly from a bit offset and appends each
 * pass's text after CharsetConverter.convert. A second character held back by one pass becomes the
 * opening text of the next pass. decodeFrom resets the shared buffer and the BitSource position,
 * then runs decodeSegments. decodeSegments picks the numeric, alphanumeric or extended segment
 * decoder from the BitSource mode on each round. Each segment decoder peeks with a canDecode
 * check, reads characters with readChunk, readAlphanumeric or readExtended, and then looks for a
 * padding, terminator or marker pattern that switches the mode.
 */
package app.qrcode.decode;

import com.ailiwean.core.zxing.core.FormatException;
import com.ailiwean.core.zxing.core.NotFoundException;

import com.google.zxing.common.BitArray;

/**
 * Decodes a bit stream in a BitArray into text, switching between numeric, alphanumeric and
 * extended segments. One instance keeps its position and text buffer across calls, so calls on it
 * must not overlap.
 */
public final class QrSegmentReader {

    //工具类
    private final BitSource bitSource = new BitSource();
    /**
     * Shared text buffer: decodeFrom clears it, and the segment decoders append to it and copy it
     * into each DecodedText they return.
     */
    private final StringBuilder result = new StringBuilder();
    /**
     * The bit stream that every peek and read uses; its size bounds all length checks.
     */
    private final BitArray bits;

    //创建对象
    public QrSegmentReader(BitArray bits) {
        this.bits = bits;
    }

    /**
     * Reads 5 bits first: 15 gives '$', and 5–14 give the digits by adding 43 (7 becomes 50, '2').
     * Otherwise it reads 6 bits: 32–57 add 33 to give 'A'–'Z' (32 becomes 65, 'A'), 58–62 map to
     * the five punctuation marks below, and any other value throws IllegalStateException.
     */
    private DecodedChar readAlphanumeric(int pos) {
        int n = readBitsAt(pos, 5);
        if (n == 0x0F) {
            return new DecodedChar(pos + 5, '$');
        }
        if (n >= 5 && n < 15) {
            n = n + (48 - 5); // -> 0 - 9
            return new DecodedChar(pos + 5, (char) n);
        }
        int m = readBitsAt(pos, 6);
        char c;
        if (m >= 32 && m < 58) {
            m = m + 33;
            return new DecodedChar(pos + 6, (char) m);
        }
        switch (m) {
            case 58:
                c = '*';
                break;
            case 59:
                c = ',';
                break;
            case 60:
                c = '-';
                break;
            case 61:
                c = '.';
                break;
            case 62:
                c = '/';
                break;
            default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + m);
        }
        return new DecodedChar(pos + 6, c);
    }

    /**
     * Shares the 5-bit cases of readAlphanumeric. It then reads 7 bits: 64–89 add 1 to give
     * 'A'–'Z', and 90–115 add 7 to give 'a'–'z' (90 becomes 97, 'a'). Otherwise the 8-bit values
     * 232–252 map to punctuation and space, and anything else throws FormatException.
     */
    private DecodedChar readExtended(int pos) throws FormatException {
        int n = readBitsAt(pos, 5);
        if (n == 0x0F) {
            return new DecodedChar(pos + 5, '$');
        }
        if (n >= 5 && n < 15) {
            n = n + (48 - 5); // -> 0 - 9
            return new DecodedChar(pos + 5, (char) n);
        }
        int w = readBitsAt(pos, 7);
        if (w >= 64 && w < 90) {
            return new DecodedChar(pos + 7, (char) (w + 1));
        }
        if (w >= 90 && w < 116) {
            return new DecodedChar(pos + 7, (char) (w + 7));
        }
        int x = readBitsAt(pos, 8);
        char c;
        switch (x) {
            case 232:
                c = '!';
                break;
            case 233:
                c = '"';
                break;
            case 234:
                c = '%';
                break;
            case 235:
                c = '&';
                break;
            case 236:
                c = '\'';
                break;
            case 237:
                c = '(';
                break;
            case 238:
                c = ')';
                break;
            case 239:
                c = '*';
                break;
            case 240:
                c = '+';
                break;
            case 241:
                c = ',';
                break;
            case 242:
                c = '-';
                break;
            case 243:
                c = '.';
                break;
            case 244:
                c = '/';
                break;
            case 245:
                c = ':';
                break;
            case 246:
                c = ';';
                break;
            case 247:
                c = '<';
                break;
            case 248:
                c = '=';
                break;
            case 249:
                c = '>';
                break;
            case 250:
                c = '?';
                break;
            case 251:
                c = '_';
                break;
            case 252:
                c = ' ';
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        return new DecodedChar(pos + 8, c);
    }

    /**
     * A 7-bit value v packs two digits as (v-8)/11 and (v-8)%11; v=50 gives 42/11=3 and 42%11=9.
     * With fewer than 7 bits left, it reads 4 bits and moves to the array end: a value of 0 puts
     * 10 in both slots, and otherwise the value minus one is the first slot and 10 the second.
     */
    private SegmentChunk readChunk(int pos) throws FormatException {
        if (pos + 7 > bits.getSize()) {
            int lastSegmentSize = readBitsAt(pos, 4);
            if (lastSegmentSize == 0) {
                return new SegmentChunk(bits.getSize(), 10, 10);
            }
            return new SegmentChunk(bits.getSize(), lastSegmentSize - 1, 10);
        }
        int threeDigitBits = readBitsAt(pos, 7);
        int firstDigit = (threeDigitBits - 8) / 11;
        int secondDigit = (threeDigitBits - 8) % 11;
        return new SegmentChunk(pos + 7, firstDigit, secondDigit);
    }

    /**
     * 从中读取指定的比特数 从bit矩阵中读取指定位数的bit值
     *
     * @param bitMatrix 矩阵
     * @param pos       bit偏移位置
     * @param n         需要读取的位数
     * @return 读取的值
     */
    public static int readBits(BitArray bitMatrix, int pos, int n) {
        // Builds the value most significant bit first, with the bit at pos+i setting 1 << (n-i-1);
        // bits 1,0,1 with n=3 give 5.
        int res = 0;
        for (int i = 0; i < n; i++) {
            if (bitMatrix.get(pos + i)) {
                res |= 1 << n - i - 1;
            }
        }
        return res;
    }

    /**
     * True only when at least three bits remain and all three are zero; two remaining zero bits
     * give false.
     */
    private boolean isTerminator(int pos) {
        int n = pos + 3;
        if (n > bits.getSize()) {
            return false;
        }
        while (pos < n) {
            if (bits.get(pos)) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * Matches 0,0,1,0,0 from pos, but only over bits that exist, because the loop breaks at the
     * array end. A tail of just 0,0 therefore also matches, while the bit at pos+2 must be set
     * whenever it exists.
     */
    private boolean hasEndMarker(int pos) {
        if (pos + 1 > bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int k = i + pos;
            if (k >= bits.getSize()) {
                break;
            }
            if (i == 2) {
                if (!bits.get(pos + 2)) {
                    return false;
                }
            } else if (bits.get(k)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when at least one bit remains and the next four bits, or fewer at the end, are all
     * zero.
     */
    private boolean isPadding(int pos) {
        if (pos + 1 > bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            int k = i + pos;
            if (k >= bits.getSize()) {
                break;
            }
            if (bits.get(k)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts the 5-bit values 5–15 or the 6-bit values 16–62, which covers the cases
     * readAlphanumeric returns without throwing. Each width is checked against the array size
     * before peeking.
     */
    private boolean canDecodeAlphanumeric(int pos) {
        if (pos + 5 > bits.getSize()) {
            return false;
        }
        int peekAhead = readBitsAt(pos, 5);
        if (peekAhead >= 5 && peekAhead < 16) {
            return true;
        }
        if (pos + 6 > bits.getSize()) {
            return false;
        }
        peekAhead = readBitsAt(pos, 6);
        return peekAhead >= 16 && peekAhead < 63;
    }

    /**
     * Accepts the 5-bit values 5–15, the 7-bit values 64–115 or the 8-bit values 232–252, matching
     * the cases readExtended decodes, with a size check before each wider peek.
     */
    private boolean canDecodeExtended(int pos) {
        if (pos + 5 > bits.getSize()) {
            return false;
        }
        int peekAhead = readBitsAt(pos, 5);
        if (peekAhead >= 5 && peekAhead < 16) {
            return true;
        }
        if (pos + 7 > bits.getSize()) {
            return false;
        }
        peekAhead = readBitsAt(pos, 7);
        if (peekAhead >= 64 && peekAhead < 116) {
            return true;
        }
        if (pos + 8 > bits.getSize()) {
            return false;
        }
        peekAhead = readBitsAt(pos, 8);
        return peekAhead >= 232 && peekAhead < 253;
    }

    /**
     * With fewer than 7 bits left, 4 bits are enough for readChunk's short form. Otherwise a chunk
     * is accepted when any of its first four bits is set, and four leading zeros are left for
     * isPadding to handle as the switch to alphanumeric.
     */
    private boolean canDecodeNumeric(int pos) {
        if (pos + 7 > bits.getSize()) {
            return pos + 4 <= bits.getSize();
        }
        for (int i = pos; i < pos + 3; ++i) {
            if (bits.get(i)) {
                return true;
            }
        }
        return bits.get(pos + 3);
    }

    /**
     * Appends characters while they decode, and returns the text so far with the end flag once a
     * character reports isFnc1. When characters stop, three zero bits switch to numeric and the
     * 00100 marker switches to extended, with the position clamped to the array end when five or
     * fewer bits remain. The terminator is checked first; with neither pattern, the mode stays as
     * it is.
     */
    private SegmentResult decodeAlphanumericSegment() {
        while (canDecodeAlphanumeric(bitSource.getPosition())) {
            DecodedChar nextChar = readAlphanumeric(bitSource.getPosition());
            bitSource.setPosition(nextChar.getNewPosition());
            if (nextChar.isFnc1()) {
                final DecodedText decodedText = new DecodedText(bitSource.getPosition(), result.toString());
                return new SegmentResult(decodedText, true);
            }
            result.append(nextChar.getValue());
        }

        if (isTerminator(bitSource.getPosition())) {
            bitSource.skip(3);
            bitSource.setNumeric();
        } else if (hasEndMarker(bitSource.getPosition())) {
            if (bitSource.getPosition() + 5 < bits.getSize()) {
                bitSource.skip(5);
            } else {
                bitSource.setPosition(bits.getSize());
            }
            bitSource.setExtended();
        }

        return new SegmentResult(false);
    }

    /**
     * Rounds continue while each segment consumes bits, so a mode switch leads to another round in
     * the new mode. Returning when the position did not move ends the loop on bits that no decoder
     * accepts.
     */
    private DecodedText decodeSegments() throws FormatException {

        do {
            int oldPosition = bitSource.getPosition();
            SegmentResult result;
            boolean isEnd;
            if (bitSource.isAlphanumeric()) {
                result = decodeAlphanumericSegment();
                isEnd = result.isEnd();
            } else if (bitSource.isExtended()) {
                result = decodeExtendedSegment();
                isEnd = result.isEnd();
            } else {
                result = decodeNumericSegment();
                isEnd = result.isEnd();
            }
            boolean end = isEnd;

            // Stop once a segment ends the text or no bits were consumed
            if (end || oldPosition == bitSource.getPosition())
                return result.getText();
        } while (true);
    }


    /**
     * Same shape as decodeAlphanumericSegment, except that the 00100 marker switches back to
     * alphanumeric.
     */
    private SegmentResult decodeExtendedSegment() throws FormatException {
        while (canDecodeExtended(bitSource.getPosition())) {
            DecodedChar nextChar = readExtended(bitSource.getPosition());
            bitSource.setPosition(nextChar.getNewPosition());
            if (nextChar.isFnc1()) {
                final DecodedText decodedText = new DecodedText(bitSource.getPosition(), result.toString());
                return new SegmentResult(decodedText, true);
            }
            result.append(nextChar.getValue());
        }

        if (isTerminator(bitSource.getPosition())) {
            bitSource.skip(3);
            bitSource.setNumeric();
        } else if (hasEndMarker(bitSource.getPosition())) {
            if (bitSource.getPosition() + 5 < bits.getSize()) {
                bitSource.skip(5);
            } else {
                bitSource.setPosition(bits.getSize());
            }
            bitSource.setAlphanumeric();
        }

        return new SegmentResult(false);
    }

    /**
     * A chunk reporting isEnd returns the text, carrying its second value unless it is a single
     * character. A single-character chunk returns right after its first value is appended. Four
     * zero bits after the digits set alphanumeric mode and are skipped.
     */
    private SegmentResult decodeNumericSegment() throws FormatException {
        // Read two digits at a time
        while (canDecodeNumeric(bitSource.getPosition())) {
            SegmentChunk chunk = readChunk(bitSource.getPosition());
            bitSource.setPosition(chunk.getNewPosition());
            if (chunk.isEnd()) {
                DecodedText decodedText;
                if (chunk.isSingleChar()) {
                    decodedText = new DecodedText(bitSource.getPosition(), result.toString());
                } else {
                    decodedText = new DecodedText(bitSource.getPosition(), result.toString(), chunk.getSecondValue());
                }
                return new SegmentResult(decodedText, true);
            }
            result.append(chunk.getFirstValue());
            if (chunk.isSingleChar()) {
                DecodedText decodedText = new DecodedText(bitSource.getPosition(), result.toString());
                return new SegmentResult(decodedText, true);
            }
            result.append(chunk.getSecondValue());
        }

        if (isPadding(bitSource.getPosition())) {
            bitSource.setAlphanumeric();
            bitSource.skip(4);
        }

        return new SegmentResult(false);
    }

    //这个方法是解析的入口
    //最好是传进去 新的StringBuilder，结果就在stringBuilder里面.
    public String decode(StringBuilder stringBuilder, int offset)
            throws NotFoundException, FormatException {
        DecodedText lastDecoded = null;
        while (true) {
            // A pass whose result holds a second character starts the next pass with it; the first
            // pass, with lastDecoded still null, starts empty.
            lastDecoded = decodeFrom(offset, null == lastDecoded || !lastDecoded.hasSecondChar() ? null : String.valueOf(lastDecoded.getSecondChar()));
            String lastFragmentStr = lastDecoded.getText();
            lastFragmentStr = CharsetConverter.convert(lastFragmentStr);
            if (lastFragmentStr != null)
                stringBuilder.append(lastFragmentStr);

            // The final pass, which consumed no bits, still has its converted text appended before
            // the loop ends.
            if (offset == lastDecoded.getNewPosition()) break;
            offset = lastDecoded.getNewPosition();
        }
        return stringBuilder.toString();
    }

    /**
     * Clearing the shared buffer and resetting the position discard any earlier pass; textContext
     * is placed at the front. The returned position is where the BitSource stopped, and any second
     * character held in the segment result is copied into the returned DecodedText.
     */
    public DecodedText decodeFrom(int startOffest, String textContext) throws FormatException {
        result.setLength(0);
        if (textContext != null)
            result.append(textContext);
        bitSource.setPosition(startOffest);
        DecodedText decoded = decodeSegments();
        if (decoded != null && decoded.hasSecondChar()) {
            return new DecodedText(bitSource.getPosition(), result.toString(), decoded.getSecondChar());
        } else {
            return new DecodedText(bitSource.getPosition(), result.toString());
        }
    }

    /**
     * Reads n bits from this instance's bit stream, most significant bit first, through readBits.
     */
    public int readBitsAt(int pos, int n) {
        return readBits(bits, pos, n);
    }

}
