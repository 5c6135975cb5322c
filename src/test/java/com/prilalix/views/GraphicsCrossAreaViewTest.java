/*
 * Checks GraphicsCrossAreaView on a 1000×1000 layout. outline builds numbered PointBeans from x,y
 * pairs and setPointBeans loads them; the crossing checks, the points and the changed flag are
 * then read back from the view. One test compares a bow-tie with a square; the other drags inside
 * the square and expects each corner moved by the drag's offset.
 */
package com.prilalix.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sellalio.camera.bean.PointBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An alarm area is a closed outline: one whose sides cross is refused, and a drag inside moves it whole. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsCrossAreaViewTest {
    private GraphicsCrossAreaView area;

    @Before
    public void setUp() {
        area = new GraphicsCrossAreaView(RuntimeEnvironment.getApplication(), null);
        // Measuring and laying it out at 1000×1000 gives it a size, so touches at a few hundred
        // pixels fall within its bounds.
        area.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        area.layout(0, 0, 1000, 1000);
    }

    private static ArrayList<PointBean> outline(float... xy) {
        ArrayList<PointBean> points = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            // Pairs become points numbered from 1: (100,100) is 1, (300,100) is 2, and so on,
            // since i / 2 + 1 counts pairs.
            points.add(new PointBean(xy[i], xy[i + 1], i / 2 + 1));
        }
        return points;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, with no meta state, and the event goes straight
        // to onTouchEvent.
        area.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void anOutlineWhoseSidesCrossIsRefused() {
        // Corners in the order (100,100), (300,300), (300,100), (100,300) make sides 1–2 and 3–4
        // cross at (200,200).
        area.setPointBeans(outline(100, 100, 300, 300, 300, 100, 100, 300));
        assertTrue(area.isLineCrossing());
        // The same four corners in order round the edge make a square whose sides don't cross.
        area.setPointBeans(outline(100, 100, 300, 100, 300, 300, 100, 300));
        assertFalse(area.hasCrossingLines());
    }

    @Test
    public void aDragInsideTheAreaMovesEveryPoint() {
        area.setPointBeans(outline(100, 100, 300, 100, 300, 300, 100, 300));
        assertFalse(area.isChanged());
        // (210,190) lies inside the square from 100 to 300.
        touch(MotionEvent.ACTION_DOWN, 210, 190);
        touch(MotionEvent.ACTION_MOVE, 260, 210);
        touch(MotionEvent.ACTION_UP, 260, 210);
        ArrayList<Float> moved = new ArrayList<>();
        for (PointBean p : area.getPointBeans()) {
            moved.add(p.getX());
            moved.add(p.getY());
        }
        // The drag from (210,190) to (260,210) is +50 in x and +20 in y, so (100,100) becomes
        // (150,120) and (300,300) becomes (350,320).
        assertEquals(Arrays.asList(150f, 120f, 350f, 120f, 350f, 320f, 150f, 320f), moved);
        assertTrue(area.isChanged());
    }
}
