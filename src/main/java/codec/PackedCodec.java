/*
 * Turns identifier strings into compact text made of hex digits and raw characters. Each entry
 * point gets bytes from the shared, replaceable converter. encodeWithMode then asks detectMode to
 * pick one of eight modes, writes a one- or two-character header through writeHeader, and runs the
 * matching packer: raw copy, hex, 5-bit letter packing, 6-bit packing, or a mix that packs a
 * prefix of up to 32 bytes one way and the rest another. The packers build MSB-first bit fields
 * with writeBits and insertBits and emit them as hex digits through writeHexDigits. The
 * multi-string entry points add their own two-digit length header, and separate helpers render
 * longs as zero-padded hex with a trailing checksum digit.
 */
package codec;

public class PackedCodec {
    /**
     * Lowercase digits indexed by nibble value; every digit this class emits, including headers,
     * block tags and checksums, is looked up here, so any index must stay in 0..15.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Shared by every static entry point through stringToBytes; setConverter replaces it for all
     * later calls.
     */
    private static ByteConverter converter = new StringBytesConverter();

    /**
     * Body bytes per block in splitIntoBlocks; with the two-character tag, each block is at most
     * 61 characters.
     */
    private static int chunkSize = 59;
    /**
     * Cap on the prefix length of the mixed modes 1, 2 and 4, which keeps length - 1 within the
     * five bits writeHeader can store.
     */
    private static int sizeLimit = 32;

    /**
     * Plain forward loop with no bounds or overlap handling; it returns size so callers can add it
     * to their running output length.
     */
    public static int copyBytes(byte[] src, int srcOffset, int size, byte[] dest, int destOffset) {
        for (int offset = 0; offset < size; offset++)
            dest[destOffset + offset] = src[srcOffset + offset];

        return size;
    }

    /**
     * XORs the value of every character, with non-hex characters counting as 0, then takes the
     * negation modulo 16. Example: "000000001" XORs to 1, and -1 & 0xf is 15, so the digit is 'f'.
     */
    private static char checksum(String id) {
        int currentChecksum = 0;

        for (int offset = 0, length = id.length(); offset < length; offset++)
            currentChecksum ^= hexDigitValue(id.charAt(offset));

        currentChecksum = (-currentChecksum) & 0xf;

        return HEX_DIGITS[currentChecksum % 16];
    }

    /**
     * Accepts only lowercase hex; uppercase letters and any other character fall through to 0, so
     * they leave the checksum unchanged.
     */
    private static int hexDigitValue(char digitChar) {
        switch(digitChar) {
        case '0':
            return 0;
        case '1':
            return 1;
        case '2':
            return 2;
        case '3':
            return 3;
        case '4':
            return 4;
        case '5':
            return 5;
        case '6':
            return 6;
        case '7':
            return 7;
        case '8':
            return 8;
        case '9':
            return 9;
        case 'a':
            return 10;
        case 'b':
            return 11;
        case 'c':
            return 12;
        case 'd':
            return 13;
        case 'e':
            return 14;
        case 'f':
            return 15;
        default:
            return 0;
        }
    }

    /**
     * Reads the bit range [fromOffset, toOffset) of dest as a number, counting bit 0 as the most
     * significant bit of dest[0]; only two bytes are ever touched, and the byte cast keeps at most
     * 8 bits. Example: bits 5..10 of {0x01, 0x40} take 001 from byte 0 and 01 from byte 1, giving
     * (1 << 2) | 1 = 5.
     */
    public static byte readBits(byte[] dest, int fromOffset, int toOffset) {
        int fromByte = fromOffset / 8;
        int toByte = toOffset / 8;
        if(fromByte == toByte) {
            return extractBits(dest[fromByte], fromOffset % 8, toOffset % 8);
        } else {
            int bitsInFirstPart = fromOffset % 8;
            int bitsInSecondPart = toOffset % 8;
            // The first part runs from the start bit to the end of its byte, and the second from
            // the top of the next byte for toOffset % 8 bits.
            int firstPart = extractBits(dest[fromByte], bitsInFirstPart, 8);
            int secondPart = extractBits(dest[toByte], 0, bitsInSecondPart);
            int result = (firstPart << bitsInSecondPart) | secondPart;
            return (byte)result;
        }
    }

    /**
     * Stores the low (toOffset - fromOffset) bits of val into bits [fromOffset, toOffset) of dest,
     * using readBits' MSB-first numbering and leaving the other bits unchanged. Example: writing 3
     * into bits 5..10 puts 000 into the last three bits of byte 0 and 11 into the top two bits of
     * byte 1.
     */
    public static void writeBits(byte[] dest, int fromOffset, int toOffset, byte val) {
        int fromByte = fromOffset / 8;
        int toByte = toOffset / 8;
        if(fromByte == toByte) {
            dest[fromByte] = insertBits(dest[fromByte], fromOffset % 8, toOffset % 8, val);
        } else {
            int bitsInFirstPart = fromOffset % 8;
            int bitsInSecondPart = toOffset % 8;
            // The high bits of val fill the end of the first byte, and the low bitsInSecondPart
            // bits fill the start of the next; when toOffset % 8 is 0, the second mask is empty
            // and dest[toByte] keeps its value.
            int firstPart = (val >> bitsInSecondPart);
            int secondPart = val & (255>>(8-bitsInSecondPart));
            dest[fromByte] = insertBits(dest[fromByte], bitsInFirstPart, 8, (byte)firstPart);
            dest[toByte] = insertBits(dest[toByte], 0, bitsInSecondPart, (byte)secondPart);
        }
    }

    /**
     * Builds a mask over bits [fromOffset, toOffset) counted from the top, shifts bits left so its
     * lowest bit lands just before toOffset, and merges it under the mask. Example: insertBits(0,
     * 0, 5, 3) uses mask 0xf8, shifts 3 to 0x18, and returns 0x18, whose top five bits are 00011.
     */
    public static byte insertBits(byte dest, int fromOffset, int toOffset, byte bits) {
        byte mask = (byte)((fromOffset>0? 0xff >> fromOffset: 0xff) & (toOffset<8? 0xff << (8 - toOffset): 0xff));
        int result = dest & (~mask) | ((bits << (8 - toOffset)) & mask);
        return (byte)result;
    }

    /**
     * Shifts the range down so that toOffset becomes the low end, then keeps the low (toOffset -
     * fromOffset) bits; the mask also drops the sign extension a negative byte brings in. Example:
     * extractBits((byte)0xb0, 1, 4) shifts 10110000 right by 4 and masks with 0x07, giving 3; an
     * empty range gives 0.
     */
    public static byte extractBits(byte src, int fromOffset, int toOffset) {
        int tmp;
        if(toOffset < 8) {
            tmp = src >> (8 - toOffset);
        } else {
            tmp = src;
        }
        return (byte)(tmp & ((0xff)>>(8-(toOffset - fromOffset))));
    }

    /**
     * Emits two hex digits per byte, high nibble first, and returns the digit count; the byte 0x3c
     * becomes "3c".
     */
    public static int encodeHex(byte[] src, int srcOffset, int size, byte[] dest, int destOffset) {
        int hexDigitCount = sizeForHexBytes(src, srcOffset, size);
        writeHexDigits(src, srcOffset, hexDigitCount, dest, destOffset);
        return hexDigitCount;
    }

    public static int sizeForHexBytes(byte[] src, int srcOffset, int size) {
        return size * 8 / 4;
    }

    /**
     * Packs each byte as its distance from 'a' into 5 bits, MSB first, in a scratch buffer, then
     * writes ceil(5 * size / 4) hex digits. Example: "abc" gives 00000 00001 00010, padded with
     * one zero bit to 0000 0000 0100 0100, so the output is "0044".
     */
    public static int encodeLowerLetters(byte[] src, int srcOffset, int size, byte[] dest, int destOffset) {
        int requiredSize = sizeForLowerLetters(src, srcOffset, size);
        // size bytes are at least the ceil(5 * size / 8) that the bits need, and the zeroed buffer
        // makes the padding bits of the last digit 0.
        byte[] buf = new byte[size];
        for(int offset = 0; offset < size; offset++) {
            writeBits(buf, 5 * offset, 5 * (offset + 1), (byte)(src[srcOffset + offset] - 'a'));
        }
        writeHexDigits(buf, 0, requiredSize, dest, destOffset);
        return requiredSize;
    }

    /**
     * Rounds 5 bits per byte up to whole hex digits: 3 bytes are 15 bits, so 4 digits.
     */
    public static int sizeForLowerLetters(byte[] src, int srcOffset, int size) {
        int bitSize = size * 5;
        return bitSize % 4 > 0 ? bitSize/4 + 1: bitSize/4;
    }

    /**
     * Same packing as encodeLowerLetters, with values measured from 'A'.
     */
    public static int encodeUpperLetters(byte[] src, int srcOffset, int size, byte[] dest, int destOffset) {
        int requiredSize = sizeForUpperLetters(src, srcOffset, size);
        byte[] buf = new byte[size];
        for(int offset = 0; offset < size; offset++) {
            writeBits(buf, 5 * offset, 5 * (offset + 1), (byte)(src[srcOffset + offset] - 'A'));
        }
        writeHexDigits(buf, 0, requiredSize, dest, destOffset);
        return requiredSize;
    }

    public static int sizeForUpperLetters(byte[] src, int srcOffset, int size) {
        return sizeForLowerLetters(src, srcOffset, size);
    }

    /**
     * Packs the CharTypes.toSixBit value of each byte into 6 bits, MSB first, and writes ceil(6 *
     * size / 4) digits, so 3 bytes give 18 bits and 5 digits; the masks in writeBits keep only the
     * low 6 bits of each value.
     */
    public static int encodeSixBit(byte[] src, int srcOffset, int size, byte[] dest, int destOffset) {
        int requiredSize = sizeForSixBit(src, srcOffset, size);
        byte[] buf = new byte[size];
        for(int offset = 0; offset < size; offset++) {
            writeBits(buf, 6 * offset, 6 * (offset + 1), (byte)CharTypes.toSixBit(src[srcOffset + offset]));
        }
        writeHexDigits(buf, 0, requiredSize, dest, destOffset);
        return requiredSize;
    }

    public static int sizeForSixBit(byte[] src, int srcOffset, int srcSize) {
        int bitSize = srcSize * 6;
        return bitSize % 4 > 0 ? bitSize/4 + 1: bitSize/4;
    }

    /**
     * A raw copy writes one character per byte.
     */
    public static int sizeOfCopy(byte[] src, int srcOffset, int size) {
        return size;
    }

    /**
     * Writes type << 1 as the first digit; types 1, 2 and 4 add a second digit for size - 1.
     * Returns the header length. Example: type 2 with size 20 gives size - 1 = 0x13, a first digit
     * of 4 | 1 = '5' and a second of '3', so "53"; type 3 alone gives "6".
     */
    public static int writeHeader(int type, int size, byte[] dest, int offset) {
        int headerSize = 0;

        // This slot holds a number rather than a character until the final lookup turns it into a
        // digit, after the length bit has been ORed in.
        dest[offset + headerSize] = (byte)(type << 1);
        headerSize += headerLength(type, size);

        if (headerSize > 1) {
            // the fifth bit of (size - 1) goes into the first digit, the low four bits into the second
            dest[offset + 0] |= ((size - 1) & 0x10) >> 4;
            dest[offset + 1] = (byte)(HEX_DIGITS[(size - 1) & 0x0F]);
        }

        dest[offset + 0] = (byte)HEX_DIGITS[dest[offset + 0]];

        return headerSize;
    }

    /**
     * Every later stringToBytes call, and so every string entry point except the getBytes path in
     * encodeKeyAndString, uses the new converter; nothing restores the default.
     */
    public static void setConverter(ByteConverter newConverter) {
        converter = newConverter;
    }

    public static byte[] stringToBytes(String src) {
        return converter.toBytes(src);
    }

    /**
     * Reads nibbles from its first array starting at destOffset and writes size digit characters
     * into its fourth array starting at srcOffset. Even positions take the high nibble of byte
     * offset / 2, and odd positions take the low nibble. An odd size stops after a high nibble,
     * which drops the pad bits of the packers' last byte.
     */
    public static void writeHexDigits(byte[] dest, int destOffset, int size, byte[] src, int srcOffset) {
        for(int offset = 0; offset < size; offset++) {
            if(offset % 2 == 0) {
                src[offset + srcOffset] = (byte)HEX_DIGITS[(dest[(offset / 2) + destOffset] >> 4) & 0xf];
            } else {
                src[offset + srcOffset] = (byte)HEX_DIGITS[dest[(offset / 2) + destOffset] & 0xf];
            }
        }
    }

    /**
     * Drops the last character, which toCheckedHex fills with the checksum, without checking it,
     * and parses the rest as hex into decimal text. An empty input throws in substring, a
     * one-character input throws in parseLong, and sixteen digits above 7fffffffffffffff, as
     * toCheckedHex gives for negative longs, throw NumberFormatException.
     */
    public static String decodeLongId(String encodedId) {
        long decodedId = Long.parseLong(encodedId.substring(0, encodedId.length() - 1), 16);
        String baseId = String.valueOf(decodedId);
        if (decodedId > 1000000000 && decodedId < 10000000000L) {
            long limb = decodedId / 1000000000;

            if (limb == 3 || limb == 4 || limb == 5 || limb == 8) {
                baseId = "" + baseId;
            }
        }
        return baseId;
    }

    /**
     * Lowercase hex left-padded with zeros to at least nine digits, plus the checksum digit.
     * Example: 1 becomes "000000001" and then "000000001f"; negative values come out as sixteen
     * two's-complement digits.
     */
    public static String toCheckedHex(long hex) {
        String id = Long.toHexString(hex);
        while (id.length() < 9) {
            id = "0" + id;
        }

        return id + checksum(id);
    }

    /**
     * Recomputes the checksum over all but the last character and compares it with that character;
     * an uppercase final digit never matches, and an empty string throws in charAt.
     */
    public static boolean isValidChecksum(String id) {
        return id.charAt(id.length() - 1) == checksum(id.substring(0, id.length() - 1));
    }

    /**
     * Only the mixed modes carry a prefix length and so a second digit; size is not consulted.
     */
    public static int headerLength(int type, int size) {
        return (type == 1 || type == 2 || type == 4) ? 2 : 1;
    }

    /**
     * Cuts the first size bytes of buf into chunkSize-byte blocks, with the remainder in the last
     * block. Each block is tagged 'e' plus a digit whose low two bits are the block index and
     * whose upper bits are the block count minus one. Example: 130 bytes give blocks of 59, 59 and
     * 12 bytes, and the second is tagged "e9" since 1 | (2 << 2) is 9. More than four blocks
     * throw, and size 0 yields an empty array.
     */
    public static String[] splitIntoBlocks(byte[] buf, int size) {
        // A single scratch buffer serves every block because each new String copies the bytes it
        // is built from.
        byte[] blockBuf = new byte[chunkSize + 2];

        int bodySize = size % chunkSize;
        int totalBlocks = (size / chunkSize);

        if(bodySize > 0) {
            totalBlocks += 1;
        }

        // Four is the most the tag digit can describe: two bits of index plus two bits of count -
        // 1.
        if (totalBlocks > 4) {
            throw new RuntimeException("too much blocks");
        }

        String[] result = new String[totalBlocks];

        for(int index = 0; index < totalBlocks; index++) {
            blockBuf[0] = (byte)HEX_DIGITS[14];
            blockBuf[1] = (byte)HEX_DIGITS[(index & 0x03) | ((totalBlocks - 1) << 2)];

            if (index < (totalBlocks - 1)) {
                bodySize = chunkSize;
            } else {
                // The last block takes what is left, a full chunkSize when size is an exact
                // multiple.
                bodySize = size - chunkSize * index;
            }

            System.arraycopy(buf, chunkSize * index, blockBuf, 2, bodySize);
            // Decoded with the platform default charset.
            result[index] = new String(blockBuf, 0, bodySize + 2);
        }
        return result;
    }

    /**
     * Writes one encoded string at destBuf[destBufOffset]: the header, then the body for the
     * detected mode, and returns the total characters written. In the mixed modes, length splits
     * buf: modes 1 and 2 pack the first length bytes and copy the rest raw, while mode 4 copies
     * the first length bytes raw and six-bit packs the rest.
     */
    public static int encodeWithMode(byte[] buf, byte[] destBuf, int destBufOffset) {
        // One-slot out-parameter; in modes without a prefix, length stays 0, which the one-digit
        // header ignores.
        int lengthArg[] =  new int[1];
        int type = detectMode(buf, buf.length, lengthArg);
        int size = 0;
        int length = lengthArg[0];

        size += writeHeader(type, length, destBuf, destBufOffset);

        if (type == 1) {// Lowercase encoder
            int encodedSize = encodeLowerLetters(buf, 0, length, destBuf, destBufOffset + size);
            size += encodedSize;

            int copied = copyBytes(buf, length, buf.length - length, destBuf, destBufOffset + size);
            size += copied;
        } else if (type == 2) {// packed encoder
            int encodedSize = encodeSixBit(buf, 0, length, destBuf, destBufOffset + size);
            size += encodedSize;

            int copied = copyBytes(buf, length, buf.length - length, destBuf, destBufOffset + size);
            size += copied;
        } else if (type == 4) {// packed encoder
            int copied = copyBytes(buf, 0, length, destBuf, destBufOffset + size);
            size += copied;

            int encodedSize = encodeSixBit(buf, length, buf.length - length, destBuf, destBufOffset + size);
            size += encodedSize;
        } else if (type == 0) {// simple data
            int copied = copyBytes(buf, 0, buf.length, destBuf, destBufOffset + size);
            size += copied;
        } else if (type == 3) {// hex encoder
            int encodedSize = encodeHex(buf, 0, buf.length, destBuf, destBufOffset + size);
            size += encodedSize;
        } else if (type == 5) {// Lowercase encoder
            int encodedSize = encodeLowerLetters(buf, 0, buf.length, destBuf, destBufOffset + size);
            size += encodedSize;
        } else if (type == 6) {// packed encoder
            int encodedSize = encodeSixBit(buf, 0, buf.length, destBuf, destBufOffset + size);
            size += encodedSize;
        } else if (type == 7) {// Uppercase encoder
            int encodedSize = encodeUpperLetters(buf, 0, buf.length, destBuf, destBufOffset + size);
            size += encodedSize;
        }

        return size;
    }

    // Picks the encoding mode for buf; for the mixed modes 1, 2 and 4 the prefix length is stored in lengthPtr[0]
    public static int detectMode(byte[] buf, int bufSize, int [] lengthPtr) {
        // Each Only flag stays true while every byte so far passes the matching CharTypes test; an
        // empty buf leaves all of them true and so gets mode 0.
        boolean isLowercaseOnly = true;
        boolean isUppercaseOnly = true;
        boolean isDigitOnly = true;
        boolean isHexOnly = true;
        // isLowercaseTail ends true when at least one lowercase-test byte is followed only by
        // hex-test bytes, and isUppercaseTail when at least one uppercase-test byte is followed
        // only by lowercase-test bytes. Each TailOffset holds where its prefix ends, or sizeLimit
        // if none was found.
        boolean isLowercaseTail = false;
        boolean isUppercaseTail = false;
        int lowercaseTailOffset = sizeLimit;
        int uppercaseTailOffset = sizeLimit;
        int hexTailOffset = sizeLimit;
        // Tracks whether the byte just read passed the lowercase test while every byte so far
        // passed the hex test; hexTailOffset keeps the latest offset where such a byte follows one
        // that did not.
        boolean previousIsHex = false;

        for(int offset = 0; offset < bufSize; offset++) {
            boolean isLowercaseChar = CharTypes.isGoodTypeForLowercase(buf[offset]);
            boolean isUppercaseChar = CharTypes.isGoodTypeForUppercase(buf[offset]);
            boolean isDigit = CharTypes.isGoodTypeForDigits(buf[offset]);
            boolean isHex = CharTypes.isGoodTypeForHex(buf[offset]);

            if (isLowercaseOnly && (!isLowercaseChar)) {
                // A failure at offset 0 means there is no prefix, so the tail flag stays false.
                if (offset > 0) {
                    lowercaseTailOffset = offset;
                    isLowercaseTail = isHex;
                }
                isLowercaseOnly = false;
            }

            // Any later byte that fails the hex test rules this mixed mode out.
            if (isLowercaseTail && !isHex) {
                isLowercaseTail = false;
            }

            if (isUppercaseOnly && !isUppercaseChar) {
                if (offset > 0) {
                    uppercaseTailOffset = offset;
                    isUppercaseTail = isLowercaseChar;
                }
                isUppercaseOnly = false;
            }

            if (isUppercaseTail && !isLowercaseChar) {
                isUppercaseTail = false;
            }


            if (isDigitOnly && !isDigit) {
                isDigitOnly = false;
            }

            if (isHexOnly && !isHex) {
                isHexOnly = false;
            }

            if (isHexOnly) {
                // Offset 0 is skipped, so a hex prefix always has at least one byte.
                if (offset > 0) {
                    if ((!previousIsHex) && isLowercaseChar) {
                        hexTailOffset = offset;
                    }

                    previousIsHex = isLowercaseChar;
                }
            } else {
                // Once a byte fails the hex test this stays false to the end, so mode 2 needs
                // every byte to pass it.
                previousIsHex = false;
            }
        }

        // The order sets priority: the three pure modes, then the mixed modes 1, 2 and 4, then
        // mode 6, with mode 3 as the fallback.
        if (isLowercaseOnly) {
            return 0;
        }

        if (isUppercaseOnly) {
            return 5;
        }

        if (isDigitOnly) {
            return 7;
        }

        // An uppercase prefix longer than sizeLimit falls through, since its length would not fit
        // the header.
        if (isUppercaseTail && uppercaseTailOffset <= sizeLimit) {
            lengthPtr[0] = uppercaseTailOffset;
            return 1;
        }

        // Example: if no earlier mode applies and the first two bytes fail the lowercase test
        // while the next three pass it, all passing the hex test, hexTailOffset is 2 and mode 2
        // six-bit packs two bytes and copies three raw.
        if (previousIsHex && hexTailOffset <= sizeLimit) {
            lengthPtr[0] = hexTailOffset;
            return 2;
        }

        if (isLowercaseTail) {
            // Unlike modes 1 and 2, a long prefix is cut to sizeLimit rather than rejected, and
            // everything after the cut is six-bit packed.
            lengthPtr[0] = (lowercaseTailOffset < sizeLimit) ? lowercaseTailOffset : sizeLimit;

            return 4;
        }

        if (isHexOnly) {
            return 6;
        }

        return 3;
    }

    /**
     * Writes '8' and one mode-encoded copy of the string; 2n + 7 covers every mode, since no body
     * needs more than two characters per byte plus a rounding digit, and the header is at most
     * two.
     */
    public static String encodeString(String idString) {
        byte[] buf = stringToBytes(idString);
        byte[] destBuf = new byte[2*buf.length + 7];
        destBuf[0] = (byte)HEX_DIGITS[8];
        int size = 1;
        size += encodeWithMode(buf, destBuf, 1);

        return new String(destBuf, 0, size);
    }

    /**
     * Same as encodeString, with '6' as the leading digit.
     */
    public static String encodeStringAlt(String idString) {
        byte[] buf = stringToBytes(idString);
        byte[] destBuf = new byte[2*buf.length + 7];
        destBuf[0] = (byte)HEX_DIGITS[6];
        int size = 1;
        size += encodeWithMode(buf, destBuf, 1);

        return new String(destBuf, 0, size);
    }

    /**
     * Writes a two-digit header laid out like writeHeader's type 1 header, built from id1's byte
     * length - 1, then id1 and id2 each with their own mode header. Only five bits of the length
     * are written, so lengths 1 and 33 give the same header, and an empty id1 gives -1, written as
     * "3f".
     */
    public static String encodeStringsPrefix2(String id1, String id2) {
        byte[] buf1 = stringToBytes(id1);
        byte[] buf2 = stringToBytes(id2);
        byte[] destBuf = new byte[buf1.length*2 + buf2.length*2 + 7];
        int size = 0;
        int suffixSizeLimit1;
        suffixSizeLimit1 = (buf1.length - 1);
        destBuf[0] = (byte)HEX_DIGITS[(0x02)|((suffixSizeLimit1&0x10)>>4)];
        destBuf[1] = (byte)HEX_DIGITS[suffixSizeLimit1&0x0f];
        size = 2;
        size += encodeWithMode(buf1, destBuf, size);
        size += encodeWithMode(buf2, destBuf, size);

        return new String(destBuf, 0, size);
    }

    /**
     * Same layout as encodeStringsPrefix2, with 0x04 as the base of the first digit, like
     * writeHeader's type 2 header.
     */
    public static String encodeStringsPrefix4(String id1, String id2) {
        byte[] buf1 = stringToBytes(id1);
        byte[] buf2 = stringToBytes(id2);
        byte[] destBuf = new byte[buf1.length*2 + buf2.length*2 + 7];
        int size = 0;
        int suffixSizeLimit1;
        suffixSizeLimit1 = (buf1.length - 1);
        destBuf[0] = (byte)HEX_DIGITS[(0x04)|((suffixSizeLimit1&0x10)>>4)];
        destBuf[1] = (byte)HEX_DIGITS[suffixSizeLimit1&0x0f];
        size = 2;
        size += encodeWithMode(buf1, destBuf, size);
        size += encodeWithMode(buf2, destBuf, size);

        return new String(destBuf, 0, size);
    }

    /**
     * Takes the first part as ready bytes and converts big with the platform default charset via
     * getBytes rather than the shared converter; the first header digit has 0x00 as its base.
     */
    public static String encodeKeyAndString(byte[] buf1, String big) {
        byte[] buf2 = big.getBytes();
        byte[] destBuf = new byte[buf1.length*2 + buf2.length*2 + 7];
        int size = 0;
        int suffixSizeLimit1 = buf1.length - 1;
        destBuf[0] = (byte)HEX_DIGITS[(0x00)|((suffixSizeLimit1&0x10)>>4)];
        destBuf[1] = (byte)HEX_DIGITS[suffixSizeLimit1&0x0f];
        size = 2;
        size += encodeWithMode(buf1, destBuf, size);
        size += encodeWithMode(buf2, destBuf, size);
        return new String(destBuf, 0, size);
    }

    /**
     * The header carries idString1's length, but the bodies follow in the order idString3,
     * idString1, idString2; splitIntoBlocks then throws if the total exceeds 236 bytes, four
     * blocks of 59.
     */
    public static String[] encodeThreeStrings(String idString1, String idString2, String idString3) {
        byte[] buf1 = stringToBytes(idString1);
        byte[] buf2 = stringToBytes(idString2);
        byte[] buf3 = stringToBytes(idString3);

        byte[] bigBuf = new byte[buf1.length*2 + buf2.length*2 + 7 + 1 + 11];
        int size = 0;

        int suffixSizeLimit1;

        suffixSizeLimit1 = (buf1.length - 1);
        bigBuf[0] = (byte)HEX_DIGITS[(0x02)|((suffixSizeLimit1&0x10)>>4)];
        bigBuf[1] = (byte)HEX_DIGITS[suffixSizeLimit1&0x0f];
        size = 2;

        size += encodeWithMode(buf3, bigBuf, size);
        size += encodeWithMode(buf1, bigBuf, size);
        size += encodeWithMode(buf2, bigBuf, size);


        return splitIntoBlocks(bigBuf, size);
    }
}
