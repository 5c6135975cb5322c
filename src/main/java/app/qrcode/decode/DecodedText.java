package app.qrcode.decode;

/**
 * Text read up to a position, and possibly one digit read past the text's end that belongs to
 * the next pass.
 */
public final class DecodedText {
    private static final int NONE = -1;

    private final int newPosition;
    private final String text;
    private final int secondChar;

    DecodedText(int newPosition, String text) {
        this(newPosition, text, NONE);
    }

    DecodedText(int newPosition, String text, int secondChar) {
        this.newPosition = newPosition;
        this.text = text;
        this.secondChar = secondChar;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public String getText() {
        return text;
    }

    public boolean hasSecondChar() {
        return secondChar != NONE;
    }

    public int getSecondChar() {
        return secondChar;
    }
}
