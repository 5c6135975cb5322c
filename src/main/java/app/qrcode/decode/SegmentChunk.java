package app.qrcode.decode;

/**
 * Two digits read together from a numeric segment, with the position after them. A value of 10
 * is no digit but the end of the text: in the first place it ends the text before both, in the
 * second it leaves the first digit as the last one.
 */
final class SegmentChunk {
    static final int END = 10;

    private final int newPosition;
    private final int firstValue;
    private final int secondValue;

    SegmentChunk(int newPosition, int firstValue, int secondValue) {
        this.newPosition = newPosition;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    int getNewPosition() {
        return newPosition;
    }

    int getFirstValue() {
        return firstValue;
    }

    int getSecondValue() {
        return secondValue;
    }

    /** The text ends before the first digit. */
    boolean isEnd() {
        return firstValue == END;
    }

    /** Only the first digit belongs to the text. */
    boolean isSingleChar() {
        return secondValue == END;
    }
}
