package scan;

/**
 * Whether the app's QR scanners may act on what they read; a scan screen clears it while it is
 * set up.
 */
public class ScanState {
    public static boolean scanEnabled = true;
}
