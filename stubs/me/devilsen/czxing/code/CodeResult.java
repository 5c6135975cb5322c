// Replacement for CZXing (me.devilsen.czxing, not served): reads QR and other codes from a picture, handing the
// decoding on to ZXing core.
package me.devilsen.czxing.code;

public class CodeResult {
    private final String text;
    private final String format;

    public CodeResult(String text, String format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "CodeResult{format=" + format + ", text=" + text + "}";
    }
}
