package qrscan;

/**
 * Looks up the product of a scanned serial number for a QrScanView.
 */
public interface QrScanContract {
    void queryBySn(String sn);

    /** Cancels the lookup in flight and lets go of the view. */
    void onFinish();
}
