/*
 * Robolectric tests that reach the cloud playback screen the way a user does. An account owning
 * one camera is seeded in the cloud stub, home opens, the messages tab is tapped, and the tap on
 * the camera's alarm card starts CloudPlayActivity. The screen is then read back: listed gives the
 * clip times visible in its list, clips formats seeded alarms the same way so the two lists
 * compare as strings, and played reads the alarm held by the player control. pick computes a
 * calendar cell's position and taps it, and delete confirms the delete dialog. openFromCard sets
 * the camera field, so it must run before anything that uses camera.
 */
package com.sellalio.camera.activity.alarm;

import static com.sellalio.camera.AppDriver.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.fragment.AllAlarmsFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.device.DeviceCache;
import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Cloud playback opened from a messages-tab card: another day picked on its calendar, the played alarm deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class CloudPlayDayAndDeleteTest {
    /**
     * Read once when the class loads; each seeded time is an offset from it, so the order of the
     * alarms is fixed, newest first.
     */
    private static final long NOW = System.currentTimeMillis();
    private CloudStub cloud;
    private CloudState.Device camera;

    @Before
    public void pointTheAppAtTheCloud() {
        // Runs before each test, so every test seeds its own cloud; openFromCard and the tests
        // read cloud.state from it.
        cloud = AppDriver.pointAtCloud();
    }

    /** Home for an account owning the camera, its messages tab, and the tap on the camera's alarm card. */
    private CloudPlayActivity openFromCard(String phone, String sn, String name) throws Exception {
        CloudState.Account owner = cloud.state.addAccount(phone, "secret");
        // The device gets a display name and an online flag; the name is later the text the alarm
        // card is found by.
        camera = cloud.state.addDevice(sn, Map.of("dev_name", name, "online", 1));
        cloud.state.bind(camera, owner);
        HomeActivity home = SignedInHome.open(cloud, owner, 0);
        // Up to 20 in waitFor's units, until the cache holds exactly this one camera, so the
        // messages tab is opened only after the camera list has loaded.
        assertTrue(AppDriver.waitFor(() -> DeviceCache.getInstance().getDevices().size() == 1 && DeviceCache.getInstance().findDevice(sn) != null, 20));
        // The messages tab is found by its label text; the short idle that follows lets the tab's
        // fragment lay out before its root view is read.
        AppDriver.tap(root(home), home.getString(R.string.tab_2_context));
        AppDriver.idle(200);
        AllAlarmsFragment alarms = home.bFragment.alarmsFragment;
        // The card is found by the camera's name among the fragment's texts, so the name must be
        // the only such text on that view for the tap to hit the right card.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(alarms.rootView).contains(name), 20));
        AppDriver.tap(alarms.rootView, name);
        // The Intent the tap started, taken within 5, is launched by AppDriver.start; the cast
        // assumes that Intent opens CloudPlayActivity.
        return (CloudPlayActivity) AppDriver.start(AppDriver.nextStarted(5));
    }

    /** The times of the day's clips that the screen shows, in the list's order. */
    private static List<String> listed(CloudPlayActivity screen) {
        List<String> times = new ArrayList<>();
        RecyclerView clips = screen.findViewById(R.id.recyclerView);
        // Only children currently laid out are walked, and a row's time counts only if
        // AppDriver.seen reports it shown, so clips scrolled off screen are left out.
        for (int i = 0; i < clips.getChildCount(); i++) {
            TextView time = clips.getChildAt(i).findViewById(R.id.tv_time);
            if (AppDriver.seen(time)) times.add(time.getText().toString());
        }
        return times;
    }

    private static List<String> clips(AlarmsArea.Alarm... alarms) {
        List<String> times = new ArrayList<>();
        // %tT formats the alarm's epoch millis as HH:MM:SS in the default time zone; 1:05:09 pm
        // becomes "13:05:09", the same text the list rows are compared with.
        for (AlarmsArea.Alarm alarm : alarms) times.add(String.format("%tT", alarm.time));
        return times;
    }

    private static String played(CloudPlayActivity screen) {
        // The player control's alarmBean field is read by reflection; when it is null nothing is
        // playing and played returns null.
        AlarmsBean alarm = ReflectionHelpers.getField(screen.findViewById(R.id.mn_play_control), "alarmBean");
        return alarm == null ? null : alarm.getAlarmId();
    }

    /** A finger on the day's cell of the calendar's month page (days from the Sunday before the 1st). */
    private static void pick(CloudPlayActivity screen, Calendar day) {
        // Child 1 of the calendar view is taken as the month page whose cells are tapped.
        View month = ((ViewGroup) screen.findViewById(R.id.calendarView)).getChildAt(1);
        // Drawing the page once into a bitmap of its own size runs its draw pass before any touch
        // arrives, as a shown screen would.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Worked case: if the 1st is a Wednesday, DAY_OF_WEEK is 4, so offset is 3; the 15th then
        // gets index 3+15-1 = 17, row 2, column 3, and a 31-day month needs (3+31+6)/7 = 5 rows.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int index = offset + day.get(Calendar.DAY_OF_MONTH) - 1;
        int rows = (offset + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The tap goes to the cell's centre; width/7 is integer division, so a 360-pixel page
        // gives 51-pixel columns and column 3 is centred at 3.5*51 = 178.5.
        float x = (index % 7 + 0.5f) * (month.getWidth() / 7);
        float y = (index / 7 + 0.5f) * (month.getHeight() / rows);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and sharing one down time, make one tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void anAlarmOfAnotherDayShowsOnlyOnceThatDayIsPicked() throws Exception {
        Calendar other = Calendar.getInstance();
        // yesterday; on the 1st tomorrow, so that the day is on the month page shown
        other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1);
        AlarmsArea.Alarm today = AlarmsArea.addAlarm(cloud.state, "CDAYSN01", 1, "0", NOW - 1000);
        AlarmsArea.Alarm thatDay = AlarmsArea.addAlarm(cloud.state, "CDAYSN01", 1, "0", other.getTimeInMillis());
        CloudPlayActivity screen = openFromCard("13900177001", "CDAYSN01", "Gate");
        // At first only today's clip is listed, so the screen opens on the current day even though
        // the cloud holds another day's alarm.
        assertTrue(AppDriver.waitFor(() -> listed(screen).equals(clips(today)), 10));
        Map<String, ?> marked = ReflectionHelpers.getField(screen.findViewById(R.id.calendarView), "schemes");
        // Keys of the schemes map are the year, two-digit month and two-digit day run together,
        // the form %tY%<tm%<td gives for the other day.
        assertTrue("the days with alarms are marked", AppDriver.waitFor(() -> marked.containsKey(String.format("%tY%<tm%<td", other)), 10));

        pick(screen, other);
        assertTrue(AppDriver.waitFor(() -> listed(screen).equals(clips(thatDay)), 10));
        // Picking the day also moves playback to that day's alarm.
        assertEquals(thatDay.id, played(screen));
    }

    /** The delete icon, and Delete in the dialog it asks with. */
    private static void delete(CloudPlayActivity screen) {
        AppDriver.click(root(screen), R.id.iv_del);
        // btn_pos is the confirm button of the dialog the delete icon shows.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
    }

    @Test
    public void deletingThePlayedAlarmRemovesItAtTheCloudAndPlaysTheNextUntilNoneIsLeft() throws Exception {
        // One second apart, so the list has newest first and the newest plays on opening.
        AlarmsArea.Alarm newest = AlarmsArea.addAlarm(cloud.state, "CDAYSN02", 1, "0", NOW - 1000);
        AlarmsArea.Alarm older = AlarmsArea.addAlarm(cloud.state, "CDAYSN02", 1, "0", NOW - 2000);
        CloudPlayActivity screen = openFromCard("13900177002", "CDAYSN02", "Shed");
        assertTrue(AppDriver.waitFor(() -> listed(screen).equals(clips(newest, older)), 10));
        assertEquals(newest.id, played(screen));

        delete(screen);
        assertTrue(AppDriver.waitFor(() -> listed(screen).equals(clips(older)), 10));
        // alarmsOf reads the stub's state directly, so these lines check that the delete reached
        // the cloud and removed only the played alarm.
        assertFalse(AlarmsArea.alarmsOf(cloud.state).contains(newest));
        assertTrue(AlarmsArea.alarmsOf(cloud.state).contains(older));
        assertEquals(older.id, played(screen));

        delete(screen); // the day's last alarm
        assertTrue(AppDriver.waitFor(() -> listed(screen).isEmpty(), 10));
        // With no alarm left, a press on the delete icon opens no dialog.
        AppDriver.click(root(screen), R.id.iv_del);
        assertNull("nothing is left to delete", AppDriver.shownDialog());
    }

    @Test
    public void anAlarmTheCloudRefusesToDeleteStaysListed() throws Exception {
        AlarmsArea.Alarm alarm = AlarmsArea.addAlarm(cloud.state, "CDAYSN03", 1, "0", NOW - 1000);
        CloudPlayActivity screen = openFromCard("13900177003", "CDAYSN03", "Barn");
        assertTrue(AppDriver.waitFor(() -> listed(screen).equals(clips(alarm)), 10));
        // the camera was unbound from the account (reset elsewhere) while the screen shows it
        cloud.state.bind(camera, null);

        delete(screen);
        // The refusal is shown as the failed_to_delete toast, and the next lines check that
        // neither the list nor the cloud lost the alarm.
        assertTrue(AppDriver.waitFor(() -> screen.getString(R.string.failed_to_delete).equals(AppDriver.lastToast()), 10));
        assertEquals(clips(alarm), listed(screen));
        assertTrue(AlarmsArea.alarmsOf(cloud.state).contains(alarm));
    }
}
