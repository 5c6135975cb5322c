package app.barcode.oned;

/**
 * Reader whose code length is fixed at 9.
 */
public abstract class FixedLengthUpcReader extends BaseRowReader {


    /**
     * Same value for every subclass unless one overrides it again.
     */
    @Override
    public int getCodeLength() {
        return 9;
    }
}
