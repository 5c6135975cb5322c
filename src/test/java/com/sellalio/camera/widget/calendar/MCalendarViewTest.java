/*
 * Robolectric tests of MCalendarView's month grid. setUp hosts the view in a plain activity, shows
 * March 2024 and idles so the RecyclerView lays the cells out. bind creates and binds a cell by
 * adapter position, so its day text and dot can be read directly. The click test instead presses a
 * laid-out cell and records what the listener receives.
 */
package com.sellalio.camera.widget.calendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseViewHolder;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.calendar2.CalendarListener;

/** The alarm calendar lays a month out Monday first and dots the days that have alarms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MCalendarViewTest {
    /**
     * A fresh view per test, showing March 2024 unless a test changes it.
     */
    private MCalendarView calendar;
    private RecyclerView grid;

    @Before
    public void setUp() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        calendar = new MCalendarView(activity, null);
        activity.setContentView(calendar);
        // Month 3 is March: the click test below gets back month 3 for a March day.
        calendar.showMonth(2024, 3);
        grid = calendar.findViewById(R.id.mRecycler);
        AppDriver.idle(100); // the window lays the month out
    }

    /**
     * Binds a fresh holder, created against a throwaway FrameLayout parent, at the given position.
     * This reads any cell's content without scrolling or depending on which cells are on screen.
     */
    private BaseViewHolder bind(int position) {
        RecyclerView.Adapter<BaseViewHolder> adapter = (RecyclerView.Adapter<BaseViewHolder>) grid.getAdapter();
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(calendar.getContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void marchTwentyFourStartsOnFridaySoFourFebruaryDaysLeadAndFiveWeeksFillIt() {
        // March 1, 2024 is a Friday, so a Monday-first week leads with February 26 to 29 (2024 is
        // a leap year). That is 4 + 31 = 35 cells, exactly five rows of seven. Position 0 is the
        // 26th, position 4 is March 1 and position 34 is March 31.
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals("26", ((TextView) bind(0).getView(R.id.tv_day)).getText().toString());
        assertEquals("1", ((TextView) bind(4).getView(R.id.tv_day)).getText().toString());
        assertEquals("31", ((TextView) bind(34).getView(R.id.tv_day)).getText().toString());
    }

    @Test
    public void onlyDaysKeyedInTheAlarmMapGetADot() {
        ConcurrentHashMap<String, AlarmExistBean.AlarmsForDatesBean> alarms = new ConcurrentHashMap<>();
        // Keys are "yyyy-MM-dd" strings with zero-padded month and day. March 7 sits at position 4
        // + 6 = 10.
        alarms.put("2024-03-07", new AlarmExistBean.AlarmsForDatesBean());
        calendar.setHadAlarm(alarms);
        assertEquals(View.VISIBLE, bind(10).getView(R.id.view_point).getVisibility());
        // Position 11 is March 8, which has no key in the map, so its dot is GONE.
        assertEquals(View.GONE, bind(11).getView(R.id.view_point).getVisibility());
    }

    @Test
    public void tappingADayTellsTheListenerThatDay() {
        List<String> picked = new ArrayList<>();
        calendar.setOnDayClickLinstener(new CalendarListener() {
            @Override
            public void onDayClick(int year, int month, int day) {
                picked.add(year + "-" + month + "-" + day);
            }

            @Override
            public void onDayViewDismiss() {
            }
        });
        // Position 30 is March 30 − 4 + 1 = 27. findViewHolderForAdapterPosition finds it only
        // because setUp let the grid lay out. The listener receives year, month and day as plain
        // ints.
        AppDriver.press(grid.findViewHolderForAdapterPosition(30).itemView);
        assertEquals("[2024-3-27]", picked.toString());
    }
}
