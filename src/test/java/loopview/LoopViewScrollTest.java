/*
 * Drives an AllowedLoopView's ScrollRunnable and FlingRunnable step by step, with no layout pass
 * or real frame timing. Setup gives ten items and sets the text height and spacing directly. The
 * assertions then treat each item as 20 px tall (10 × 2). A listener records every selection the
 * wheel reports.
 */
package loopview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.prilalix.views.loopview.AllowedLoopView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wheel settles on the item nearest to where it was let go, and a fling stops at its ends. */
@RunWith(RobolectricTestRunner.class)
public class LoopViewScrollTest {
    private AllowedLoopView wheel;
    /**
     * Every index the wheel reports through its listener, in order; the tests expect exactly one
     * report.
     */
    private final List<Integer> selected = new ArrayList<>();

    @Before
    public void setUp() {
        wheel = new AllowedLoopView(RuntimeEnvironment.getApplication());
        wheel.setItems(Arrays.asList("00", "01", "02", "03", "04", "05", "06", "07", "08", "09"));
        // Set by hand because the view is never measured; these two values fix the 20 px item
        // pitch the assertions use.
        wheel.maxTextHeight = 10;
        wheel.lineSpacingMultiplier = 2;
        wheel.setListener(selected::add);
    }

    @Test
    public void letGoPastHalfAnItemSettlesOnTheNextAndReportsIt() {
        wheel.setInitPosition(2);
        // 32 is 1.6 items past position 2, beyond half of the second item, so it should settle at
        // 40 (two items, 2 + 2 = item 4).
        wheel.totalScrollY = 32;
        ScrollRunnable settle = new ScrollRunnable(wheel, 8);
        // Steps the settle at most 100 times until nothing remains, then once more. The main
        // looper then idles 300 ms so the posted selection report arrives.
        for (int i = 0; i < 100 && settle.remaining != 0; i++) {
            settle.run();
        }
        settle.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(40, wheel.totalScrollY);
        assertEquals(4, wheel.getSelectedItem());
        assertEquals(Arrays.asList(4), selected);
    }

    @Test
    public void flingPastTheFirstItemStopsThereAndBouncesBack() {
        wheel.setInitPosition(1);
        // A 3000 fling from item 1 must stop at -20, one item up at item 0, leaving a velocity of
        // 20.
        FlingRunnable fling = new FlingRunnable(wheel, 3000);
        fling.run();
        assertEquals(-20, wheel.totalScrollY);
        assertEquals(0, wheel.getSelectedItem());
        assertEquals(20f, fling.currentVelocity, 0f);
    }
}
