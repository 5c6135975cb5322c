/*
 * Tests the messages tab of the home screen against the cloud stub's alarms. Each test seeds
 * alarms for serial numbers with times relative to NOW, opens home through HomeScreenTest.home(),
 * and switches to the tab once DeviceCache holds the expected number of cameras. Checks go through
 * cards(), which compares the visible card names in order, and through alarmsOf(), which reads
 * what the stub still stores. @After reuses HomeScreenTest.closeHome() so that the next test can
 * build a new home screen.
 */
package com.sellalio.camera;

import static com.sellalio.camera.AppDriver.inRowOf;
import static com.sellalio.camera.AppDriver.tap;
import static com.sellalio.camera.HomeScreenTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.prilalix.views.AlarmsDevFilterPopWindow;
import com.sellalio.camera.fragment.AllAlarmsFragment;
import com.sellalio.camera.fragment.MessagesFragment;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceCache;
import cloudstub.AlarmsArea;
import cloudstub.CloudStub;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The messages tab of the home screen: alarm cards by camera and page, opening, reading and deleting them; system messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class MessagesTabTest {

    /**
     * Fixed once when the class loads. Alarm times are offsets from it, so their order is known.
     * For example, NOW - 30_000 is newer than NOW - 60_000.
     */
    private static final long NOW = System.currentTimeMillis();
    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    @After
    public void leaveHome() {
        HomeScreenTest.closeHome();
    }

    /** Once the home screen has its cameras, taps the messages tab. */
    private static MessagesFragment messagesTab(HomeActivity home, int cameras) {
        // The tab is tapped only once the cache holds exactly this many devices. A count that
        // never matches fails the assertion after the wait.
        assertTrue(AppDriver.waitFor(() -> DeviceCache.getInstance().getDevices().size() == cameras, 20));
        tap(AppDriver.root(home), home.getString(R.string.tab_2_context));
        AppDriver.idle(200);
        // The tab's fragment is read from the home screen's field, not looked up in the view tree.
        return home.bFragment;
    }

    /** Waits until the alarm list shows cards of these cameras, in this order. */
    public static boolean cards(AllAlarmsFragment alarms, String... cameras) {
        // The card names must match exactly and in this order. On a timeout, the names, the device
        // count and all the fragment's texts are printed.
        boolean listed = AppDriver.waitFor(() -> names(alarms).equals(List.of(cameras)), 20);
        if (!listed) System.out.println("the alarm list shows " + names(alarms) + "; the devices " + DeviceCache.getInstance().getDevices().size() + " " + AppDriver.texts(alarms.rootView));
        return listed;
    }

    private static List<String> names(AllAlarmsFragment alarms) {
        List<String> names = new ArrayList<>();
        // Only the attached rows of the alarm list are read, and of those only the names that can
        // be seen.
        for (int i = 0; i < alarms.alarmTypeRecycler.getChildCount(); i++) {
            TextView name = alarms.alarmTypeRecycler.getChildAt(i).findViewById(R.id.tv_dev_name);
            if (name != null && AppDriver.seen(name)) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Returns the stub's alarms with all other serial numbers removed, so a test can see what the
     * cloud still stores for one camera.
     */
    public static List<AlarmsArea.Alarm> alarmsOf(CloudStub cloud, String sn) {
        List<AlarmsArea.Alarm> alarms = AlarmsArea.alarmsOf(cloud.state);
        alarms.removeIf(alarm -> !alarm.sn.equals(sn));
        return alarms;
    }

    @Test
    public void theAlarmCardsAreListedAndFilteredByCamera() throws Exception {
        // Drive's alarm (30 s old) is newer than Gate's (60 s old), so the expected card order is
        // Drive and then Gate.
        AlarmsArea.addAlarm(cloud.state, "SNALRM001", 1, "0", NOW - 60_000);
        AlarmsArea.addAlarm(cloud.state, "SNALRM002", 2, "0", NOW - 30_000);
        HomeActivity home = home(cloud, "13900150001", "SNALRM001", "Gate", 1, "SNALRM002", "Drive", 1);
        AllAlarmsFragment alarms = messagesTab(home, 2).alarmsFragment;
        assertTrue(cards(alarms, "Drive", "Gate"));

        AppDriver.click(alarms.rootView, R.id.tv_devs);
        // The camera filter is the latest popup the application showed. It is cast to the app's
        // filter window so the test can call its item handler directly.
        AlarmsDevFilterPopWindow cameras = (AlarmsDevFilterPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tap on the popup's third row: after "all devices", the second camera.
        cameras.onItemClick(null, 2);
        assertTrue(cards(alarms, "Drive"));
    }

    @Test
    public void cardsComeInPagesAndARefreshWaitsForTheNextPage() throws Exception {
        // Creates 101 alarms with ids 0 to 100, each one second older than the one before. The
        // first load is expected to hold 100 of them, leaving one for the next page.
        for (int i = 0; i <= 100; i++) {
            AlarmsArea.addAlarm(cloud.state, "SNALRM003", 1, String.valueOf(i), NOW - i * 1000L);
        }
        HomeActivity home = home(cloud, "13900150002", "SNALRM003", "Yard", 1);
        AllAlarmsFragment alarms = messagesTab(home, 1).alarmsFragment;
        assertTrue(AppDriver.waitFor(() -> alarms.alarmTypeRecycler.getAdapter().getItemCount() == 100, 20));

        // What the list's scroll listener does at its last card.
        alarms.loadTip.setVisibility(View.VISIBLE);
        // A refresh started while the next page is still loading must produce the toast about
        // fetching cloud data. The list then grows from 100 to 101.
        alarms.onLoadMore();
        alarms.onRefresh();
        assertEquals(home.getString(R.string.tv_getting_cloud_alarm_data), AppDriver.lastToast());
        assertTrue(AppDriver.waitFor(() -> alarms.alarmTypeRecycler.getAdapter().getItemCount() == 101, 20));
    }

    @Test
    public void aCardIsDeletedAfterTheUserConfirms() throws Exception {
        // Three alarms for two cameras give two cards, one per camera, so the Lobby card stands
        // for both SNALRM006 alarms.
        AlarmsArea.addAlarm(cloud.state, "SNALRM006", 1, "0", NOW - 1000);
        AlarmsArea.addAlarm(cloud.state, "SNALRM006", 1, "0", NOW - 2000);
        AlarmsArea.addAlarm(cloud.state, "SNALRM007", 2, "0", NOW - 3000);
        HomeActivity home = home(cloud, "13900150004", "SNALRM006", "Lobby", 1, "SNALRM007", "Stairs", 1);
        AllAlarmsFragment alarms = messagesTab(home, 2).alarmsFragment;
        assertTrue(cards(alarms, "Lobby", "Stairs"));

        View delete = inRowOf(alarms.rootView, "Lobby", R.id.tv_delete);
        assertTrue("the card's delete shows", AppDriver.seen(delete));
        AppDriver.press(delete);
        AppDriver.idle(200);
        // The delete takes effect only after the dialog's positive button is clicked. A press
        // alone only opens the dialog.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue(cards(alarms, "Stairs"));
        // Deleting the Lobby card removes both of its alarms from the cloud and leaves Stairs'
        // single alarm in place.
        assertTrue(alarmsOf(cloud, "SNALRM006").isEmpty());
        assertEquals(1, alarmsOf(cloud, "SNALRM007").size());
    }

}
