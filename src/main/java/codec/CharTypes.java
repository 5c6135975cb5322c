package codec;

/**
 * Character classes of the packed codec: which bytes fit each compact encoding, and the 6-bit
 * code of a byte (digits 0-9, a-z 10-35, A-Z 36-61, '_' 62, anything else 63).
 */
public final class CharTypes {

    private CharTypes() {
    }

    public static boolean isGoodTypeForLowercase(byte b) {
        return b >= 'a' && b <= 'z';
    }

    public static boolean isGoodTypeForUppercase(byte b) {
        return b >= 'A' && b <= 'Z';
    }

    public static boolean isGoodTypeForDigits(byte b) {
        return b >= '0' && b <= '9';
    }

    public static boolean isGoodTypeForHex(byte b) {
        return isGoodTypeForDigits(b) || (b >= 'a' && b <= 'f');
    }

    public static int toSixBit(byte b) {
        if (isGoodTypeForDigits(b)) {
            return b - '0';
        }
        if (isGoodTypeForLowercase(b)) {
            return 10 + (b - 'a');
        }
        if (isGoodTypeForUppercase(b)) {
            return 36 + (b - 'A');
        }
        return b == '_' ? 62 : 63;
    }
}
