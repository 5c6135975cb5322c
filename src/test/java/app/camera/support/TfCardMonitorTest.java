/*
 * Checks that TfCardMonitor reports a simulated camera's memory card as "Normal", "NeedFormat" or
 * "NULL" through the listener given at construction, which appends each report to results. check
 * starts a query for the serial, waits for the SDK stub's callbacks, runs the main looper, then
 * returns the newest report. The stub and the monitor are reset or released around each test, so
 * card state never carries over.
 */
package app.camera.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import MNSDK.MNCameras;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The memory-card check asks the camera through the SDK's tunnel and reports what the card needs. */
@RunWith(RobolectricTestRunner.class)
public class TfCardMonitorTest {
    private static final String SN = "DEMOCAM00001";
    private final List<String> results = new ArrayList<>();
    private TfCardMonitor monitor;

    @Before
    public void setUp() {
        MNCameras.reset();
        monitor = new TfCardMonitor(results::add);
    }

    @After
    public void tearDown() {
        monitor.release();
        MNCameras.reset();
    }

    private String check() {
        monitor.start(SN);
        MNCameras.awaitCallbacks();
        // Idling the main looper runs anything posted to it, so a report delivered on the main
        // thread is in the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(results.size() - 1);
    }

    @Test
    public void aRunningCardIsNormalOneInErrorNeedsFormatAndNoCardIsNull() {
        assertEquals("Normal", check());
        MNCameras.get(SN).cardNeedsFormat = true;
        assertEquals("NeedFormat", check());
        MNCameras.get(SN).tfCard = false;
        assertEquals("NULL", check());
        // Each check adds exactly one report, so three checks leave three.
        assertEquals(3, results.size());
    }
}
