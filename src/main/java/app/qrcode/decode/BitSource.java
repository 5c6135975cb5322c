package app.qrcode.decode;

/**
 * Where QrSegmentReader is in its bit stream and which kind of segment it is reading: numeric (at
 * the start), alphanumeric or extended.
 */
final class BitSource {
    private enum Mode {
        NUMERIC, ALPHANUMERIC, EXTENDED
    }

    private int position;
    private Mode mode = Mode.NUMERIC;

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    void skip(int bits) {
        position += bits;
    }

    boolean isAlphanumeric() {
        return mode == Mode.ALPHANUMERIC;
    }

    boolean isExtended() {
        return mode == Mode.EXTENDED;
    }

    void setNumeric() {
        mode = Mode.NUMERIC;
    }

    void setAlphanumeric() {
        mode = Mode.ALPHANUMERIC;
    }

    void setExtended() {
        mode = Mode.EXTENDED;
    }
}
