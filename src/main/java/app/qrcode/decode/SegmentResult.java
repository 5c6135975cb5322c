package app.qrcode.decode;

/**
 * What one segment decoder gives back: whether the text has ended, and the text when it has.
 */
final class SegmentResult {
    private final DecodedText text;
    private final boolean end;

    SegmentResult(boolean end) {
        this(null, end);
    }

    SegmentResult(DecodedText text, boolean end) {
        this.text = text;
        this.end = end;
    }

    DecodedText getText() {
        return text;
    }

    boolean isEnd() {
        return end;
    }
}
