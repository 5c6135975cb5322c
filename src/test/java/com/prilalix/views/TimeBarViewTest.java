/*
 * Checks where TimeBarView draws TimeScheduleBean periods on a bar 720 pixels wide. draw goes to a
 * Canvas subclass that records the left and right of each drawRect made with the bar's
 * segmentPaint and ignores all other drawing. Three periods go in, one with an empty start, and
 * two segments come out.
 */
package com.prilalix.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dev.config.bean.TimeScheduleBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A day's schedule bar puts each period at its share of the 24 hours across the width. */
@RunWith(RobolectricTestRunner.class)
public class TimeBarViewTest {

    private static TimeScheduleBean period(String start, String end) {
        TimeScheduleBean bean = new TimeScheduleBean();
        bean.setStartTime(start);
        bean.setEndTime(end);
        return bean;
    }

    @Test
    public void periodsAreDrawnWhereTheirTimesFallOnTheDay() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TimeBarView bar = new TimeBarView(RuntimeEnvironment.getApplication());
        parent.addView(bar, new FrameLayout.LayoutParams(720, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The middle period has an empty start and gives no segment; the first and third do.
        bar.setTimes(Arrays.asList(period("06:00", "12:30"), period("", "13:00"), period("23:59:59", "23:59:59")));
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        List<float[]> segments = new ArrayList<>();
        bar.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Matching the paint object itself counts only period segments, not other
                // rectangles the bar draws.
                if (paint == bar.segmentPaint) {
                    segments.add(new float[]{left, right});
                }
            }
        });

        assertEquals(2, segments.size());
        // 06:00 is 6/24 of 720 = 180; 12:30 is 12.5/24 × 720 = 375.
        assertEquals(180f, segments.get(0)[0], 0.01f);
        assertEquals(375f, segments.get(0)[1], 0.01f);
        // A period too short to see is drawn one pixel wide.
        assertEquals(719.99f, segments.get(1)[0], 0.01f);
        // 23:59:59 is 86399/86400 × 720 ≈ 719.99, and its right edge is 1 further, ≈ 720.99.
        assertEquals(720.99f, segments.get(1)[1], 0.01f);
    }
}
