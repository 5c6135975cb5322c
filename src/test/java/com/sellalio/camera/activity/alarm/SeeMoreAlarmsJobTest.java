/*
 * Tests of the "see more" list of one camera's alarms, where SeeMoreAlarmActivity hosts an
 * AlarmsFragment whose adapter data and rows are read back. Each test signs in an account with one
 * camera, seeds alarms in the cloud stub at fixed offsets from today's noon, opens the screen with
 * a device_info extra, and waits until the listed ids and a shown row time match. Day and type
 * filters are driven through the popups the fragment shows. Edit mode's bottom-bar popup carries
 * mark-read and delete, the latter confirmed in a dialog, and results are checked both in the list
 * and in the stub's alarm state.
 */
package com.sellalio.camera.activity.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.AlarmsFilterPopWindow;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.adapter.AlarmsFrgAdapter;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.DynamicTypeBean;
import com.sellalio.camera.fragment.AlarmsFragment;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.popup.TimeFilterPopup;
import cloudstub.AlarmsArea;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A camera's alarms in "see more" (SeeMoreAlarmActivity, AlarmsFragment): by day, paged, marked read, deleted one by one or every page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class SeeMoreAlarmsJobTest {
    /**
     * Milliseconds in a day, 86,400,000, kept in long by the L suffix.
     */
    private static final long DAY = 24 * 3600_000L;
    /**
     * Today's noon, fixed once when the class loads.
     */
    private static final long NOON = noonDaysAgo(0);
    private SignedInCameras account;

    /**
     * Hour and minute are set but seconds and millis are kept from now; then whole 24-hour days
     * are subtracted, so days = 3 lands three days back near noon, and noon leaves twelve hours on
     * each side for an hour's clock shift to stay within the same day.
     */
    private static long noonDaysAgo(int days) {
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        return noon.getTimeInMillis() - days * DAY;
    }

    /**
     * The account is assigned here, so each test calls camera before seed, seeMore or atTheCloud,
     * which all read it; fields are passed on as extra device fields such as support_ability.
     */
    private void camera(String phone, String sn, Object... fields) {
        account = new SignedInCameras(phone);
        account.add(sn, "Orchard", fields);
    }

    /** The screen opened with exactly the Intent Tab_AlarmControlView.onClick ("see more" of the live screen's alarm tab) builds. */
    private AlarmsFragment seeMore(String sn) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeMoreAlarmActivity.class);
        intent.putExtra("device_info", account.loaded(sn));
        // The device bean account.loaded returns goes in under device_info, and the fragment is
        // taken as the first one in the activity's fragment manager.
        FragmentActivity screen = (FragmentActivity) AppDriver.start(intent);
        return (AlarmsFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static List<AlarmsBean> shown(AlarmsFragment alarms) {
        // The adapter's whole data, including rows not laid out on screen.
        return ((AlarmsFrgAdapter) alarms.binding.alarmXRecycer.getAdapter()).getData();
    }

    /** Waits until the list holds these alarms (a page runs past the screen) and shows rows of them. */
    private static boolean lists(AlarmsFragment alarms, List<AlarmsArea.Alarm> expected) {
        List<String> ids = expected.stream().map(alarm -> alarm.id).collect(Collectors.toList());
        // Both must hold: the adapter's ids equal the expected ids in order, and at least one
        // expected alarm's time, as yyyy-MM-dd HH:mm:ss, is among the shown texts; an empty
        // expected list can never pass the second check.
        return AppDriver.waitFor(() -> shown(alarms).stream().map(AlarmsBean::getAlarmId).collect(Collectors.toList()).equals(ids)
                && expected.stream().anyMatch(alarm -> AppDriver.texts(alarms.binding.alarmXRecycer).contains(String.format("%tF %<tT", alarm.time))), 20);
    }

    private List<AlarmsArea.Alarm> atTheCloud(String sn) {
        // The stub's alarms narrowed to one serial, kept in the stub's order.
        return AlarmsArea.alarmsOf(account.cloud.state).stream().filter(alarm -> alarm.sn.equals(sn)).collect(Collectors.toList());
    }

    private List<AlarmsArea.Alarm> seed(String sn, int count, long newest) {
        List<AlarmsArea.Alarm> seeded = new ArrayList<>();
        // Each alarm is a minute older than the one before: count 3 from newest N gives N, N-60000
        // and N-120000, all type 1 with sub type "0".
        for (int i = 0; i < count; i++) seeded.add(AlarmsArea.addAlarm(account.cloud.state, sn, 1, "0", newest - i * 60_000L));
        return seeded;
    }

    /** A tap on the row that shows the alarm's time. */
    private static void tapRow(AlarmsFragment alarms, AlarmsArea.Alarm alarm) throws InterruptedException {
        Thread.sleep(150); // the list takes no tap within 100 ms of the one before
        // The row is found by its shown time text in the same format lists uses.
        AppDriver.tap(alarms.binding.getRoot(), String.format("%tF %<tT", alarm.time));
    }

    /** A tap on the bottom bar's mark-read or delete; a delete asks first and is confirmed. */
    private static void bar(int action) {
        // The bar is the latest popup window the application showed.
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.click(bar, action);
        // A dialog is looked up after either action but used only for delete, whose Delete button
        // confirms; after mark-read it is left untouched.
        Dialog confirm = AppDriver.shownDialog();
        if (action == R.id.ll_del_lay) AppDriver.click(confirm.getWindow().getDecorView(), R.id.btn_pos);
    }

    @Test
    public void aPickedDayListsThatDaysAlarmsOnly() throws Exception {
        camera("13900770001", "SEEMDAY01");
        AlarmsArea.Alarm today = seed("SEEMDAY01", 1, NOON).get(0);
        AlarmsArea.Alarm threeDaysAgo = seed("SEEMDAY01", 1, noonDaysAgo(3)).get(0);
        AlarmsArea.Alarm fourDaysAgo = seed("SEEMDAY01", 1, noonDaysAgo(4)).get(0);
        AlarmsFragment alarms = seeMore("SEEMDAY01");
        assertTrue(lists(alarms, List.of(today, threeDaysAgo, fourDaysAgo)));

        AppDriver.click(alarms.binding.getRoot(), R.id.tv_times);
        // Tapping tv_times shows the day popup, fetched as the application's latest popup window.
        TimeFilterPopup days = (TimeFilterPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Calendar day = Calendar.getInstance();
        // The day is taken from the alarm's own time, so it is the alarm's local calendar day.
        day.setTimeInMillis(threeDaysAgo.time);
        // The tap on that day of the calendar (months from 1).
        days.dayClickListener.onDayClick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertTrue(lists(alarms, List.of(threeDaysAgo)));
    }

    @Test
    public void aPickedTypeListsThatTypesAlarmsOnly() throws Exception {
        // The camera declares alarm types 8 and 10 in its support_ability field; the test later
        // looks for the type-8 row among the type popup's rows.
        camera("13900770007", "SEEMTYPE01", "support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 8), Map.of("alarmType", 10))));
        AlarmsArea.Alarm motion = AlarmsArea.addAlarm(account.cloud.state, "SEEMTYPE01", 8, "", NOON);
        // One minute older than the motion alarm, so the list shows motion first, then the call.
        AlarmsArea.Alarm call = AlarmsArea.addAlarm(account.cloud.state, "SEEMTYPE01", 10, "1", NOON - 60_000);
        AlarmsFragment alarms = seeMore("SEEMTYPE01");
        assertTrue(lists(alarms, List.of(motion, call)));

        AppDriver.click(alarms.binding.getRoot(), R.id.tv_msgTyps);
        AlarmsFilterPopWindow types = (AlarmsFilterPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<DynamicTypeBean.DynamicType> rows = ((AlarmsFilterPopWindow.MyAdapter) ((RecyclerView) types.getContentView().findViewById(R.id.m_recycler)).getAdapter()).getData();
        int motionRow = 0;
        while (rows.get(motionRow).getAlarmType() != 8) motionRow++;
        types.onItemClick(null, motionRow); // the tap on the row of motion alarms
        assertTrue(lists(alarms, List.of(motion)));
    }

    @Test
    public void twoSelectedAlarmsAreDeletedAtTheCloudAndFromTheList() throws Exception {
        camera("13900770002", "SEEMDEL01");
        List<AlarmsArea.Alarm> seeded = seed("SEEMDEL01", 3, NOON);
        AlarmsFragment alarms = seeMore("SEEMDEL01");
        assertTrue(lists(alarms, seeded));

        AppDriver.click(alarms.binding.getRoot(), R.id.tv_edit_view);
        AppDriver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.ll_del_lay);
        // With no row selected, the bar's delete asks nothing.
        assertNull("nothing selected: nothing to ask", AppDriver.shownDialog());
        // The first and third alarms are selected, so only the middle one should remain.
        tapRow(alarms, seeded.get(0));
        tapRow(alarms, seeded.get(2));
        bar(R.id.ll_del_lay);
        assertTrue(lists(alarms, List.of(seeded.get(1))));
        assertEquals(List.of(seeded.get(1)), atTheCloud("SEEMDEL01"));
    }

    @Test
    public void thisPageSelectedIsMarkedReadAtTheCloud() throws Exception {
        camera("13900770003", "SEEMREAD01");
        List<AlarmsArea.Alarm> seeded = seed("SEEMREAD01", 2, NOON);
        AlarmsFragment alarms = seeMore("SEEMREAD01");
        assertTrue(lists(alarms, seeded));

        AppDriver.click(alarms.binding.getRoot(), R.id.tv_edit_view);
        // tv_select_current selects the rows of the page that is loaded.
        AppDriver.click(alarms.binding.getRoot(), R.id.tv_select_current);
        bar(R.id.ll_mark_read_lay);
        // The read flag is read on the stub's alarms, so this checks the cloud side; status 1 on
        // the beans is then taken as shown read.
        assertTrue(AppDriver.waitFor(() -> seeded.stream().allMatch(alarm -> alarm.read), 10));
        assertTrue("shown read", AppDriver.waitFor(() -> shown(alarms).stream().allMatch(alarm -> alarm.getStatus() == 1), 10));
    }

    @Test
    public void aTappedAlarmIsReadAndShownInTheAlarmDialog() throws Exception {
        camera("13900770006", "SEEMTAP01");
        List<AlarmsArea.Alarm> seeded = seed("SEEMTAP01", 2, NOON);
        // Only the second alarm gets a picture URL on the stub's REST host, the one the dialog
        // shows for the tapped row.
        seeded.get(1).imageUrl = account.cloud.restUrl() + "/alarm/picture-1.jpg";
        AlarmsFragment alarms = seeMore("SEEMTAP01");
        assertTrue(lists(alarms, seeded));

        tapRow(alarms, seeded.get(1));
        // Only the tapped alarm becomes read; the other stays unread.
        assertTrue(AppDriver.waitFor(() -> seeded.get(1).read, 10));
        assertFalse(seeded.get(0).read);
        assertTrue(AppDriver.shownDialog() instanceof PlayCloudAlarmDlg);
    }

    @Test
    public void everyPageSelectedDeletesTheCamerasWholeWindow() throws Exception {
        camera("13900770004", "SEEMALL01");
        // 25 alarms today plus one 40 days back; a page holds 20, so 5 of today's alarms are never
        // loaded.
        List<AlarmsArea.Alarm> seeded = seed("SEEMALL01", 25, NOON);
        AlarmsArea.Alarm older = seed("SEEMALL01", 1, noonDaysAgo(40)).get(0);
        AlarmsFragment alarms = seeMore("SEEMALL01");
        assertTrue(lists(alarms, seeded.subList(0, 20)));

        AppDriver.click(alarms.binding.getRoot(), R.id.tv_edit_view);
        AppDriver.click(alarms.binding.getRoot(), R.id.tv_select_all);
        bar(R.id.ll_del_lay);
        // Every page selected deletes all 25 today, including the 5 never loaded, yet keeps the
        // 40-day-old alarm outside the deleted window.
        assertTrue("the 5 not loaded go too", AppDriver.waitFor(() -> atTheCloud("SEEMALL01").equals(List.of(older)), 20));
        // Once emptied, the list's empty layout shows and the adapter holds nothing.
        assertTrue(AppDriver.waitFor(() -> alarms.binding.nullAlarmsLay.isShown() && shown(alarms).isEmpty(), 20));
    }

    @Test
    public void theListLoadsTheNextTwentyAtItsEnd() throws Exception {
        camera("13900770005", "SEEMPAGE01");
        // 45 alarms in pages of 20: one more page makes 40 listed, with the last 5 still unloaded.
        List<AlarmsArea.Alarm> seeded = seed("SEEMPAGE01", 45, NOON);
        AlarmsFragment alarms = seeMore("SEEMPAGE01");
        assertTrue(lists(alarms, seeded.subList(0, 20)));

        // A scroll far past the end of the list reaches its end and asks for the next page.
        alarms.binding.alarmXRecycer.smoothScrollBy(0, 100_000);
        assertTrue(lists(alarms, seeded.subList(0, 40)));
    }
}
