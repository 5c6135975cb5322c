package app.qrcode.decode;

/**
 * One char read from the bit stream, with the position after it. '$' is the FNC1 mark that ends
 * a text.
 */
final class DecodedChar {
    static final char FNC1 = '$';

    private final int newPosition;
    private final char value;

    DecodedChar(int newPosition, char value) {
        this.newPosition = newPosition;
        this.value = value;
    }

    int getNewPosition() {
        return newPosition;
    }

    char getValue() {
        return value;
    }

    boolean isFnc1() {
        return value == FNC1;
    }
}
