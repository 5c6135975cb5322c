package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.adapter.TimeVideoAdapter;
import com.sellalio.camera.widget.calendar.CalendarAdapter;
import com.sellalio.camera.widget.calendar.CalendarBean;
import com.sellalio.camera.widget.calendar.MCalendarView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.StorageDirs;
import cloudstub.CloudState;
import cloudstub.TimeMachineArea;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Time-lapse records: recorded from a camera's live view, listed by day and camera, marked and deleted, played. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class TimeLapseJobTest {
    private SignedInCameras account;
    private ActivityController<LivePlayActivity> live;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900014005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a phone's video encoder takes a whole frame of the camera's pictures (Robolectric's takes 512 bytes)
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
    }

    @After
    public void leaveTheLiveView() {
        if (live != null) {
            live.pause().stop().destroy();
            AppDriver.idle(200);
        }
    }

    /** A camera's live view, as the home list's onItemClick opens it. */
    private LivePlayActivity openLive(String sn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", account.loaded(sn));
        intent.putExtra("imgStr", "");
        live = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
        AppDriver.idle(200);
        return live.get();
    }

    /** Taps the live view's time-lapse tab: the tab it shows. */
    private static View timeLapseTab(LivePlayActivity screen) throws InterruptedException {
        Thread.sleep(200); // the live view takes no tap within 150 ms of the one before
        AppDriver.click(screen.getWindow().getDecorView(), R.id.tv_tab_time);
        View tab = screen.findViewById(R.id.tab_time_video_View);
        assertTrue(AppDriver.seen(tab));
        return tab;
    }

    /**
     * Turns a picker's wheel by items (more: the next ones) as a slow finger drag does, so that it
     * settles there and reports the item (the pickers' wheels show 18sp text, 2.2 lines an item).
     */
    private static void turn(View wheel, int items) {
        float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100L, MotionEvent.ACTION_MOVE, x, y - items * item * step / 20f, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2500L, MotionEvent.ACTION_UP, x, y - items * item, 0));
        AppDriver.idle(100);
    }

    /** Waits for the tab to show its recording controls (its camera's cloud storage and time machine read). */
    private static boolean ready(View tab) {
        return AppDriver.waitFor(() -> tab.findViewById(R.id.ll_main_lay).isShown(), 15);
    }

    /** Whether the user sees a view of the tab once a swipe has brought it onto the screen. */
    private static boolean seen(View tab, int id) {
        return AppDriver.seenOnceScrolledTo(tab.findViewById(id));
    }

    /** The text of a view of the tab as the user reads it, once a swipe has brought it onto the screen; "" when not seen. */
    private static String read(View tab, int id) {
        return seen(tab, id) ? ((TextView) tab.findViewById(id)).getText().toString() : "";
    }

    /** As a time-lapse push opens it (PushNavigator): every camera's records. */
    private TimeVideoActivity open() throws Exception {
        return (TimeVideoActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TimeVideoActivity.class));
    }

    /** Taps the time filter and, in the calendar it drops down, the day daysAgo before today. */
    private static void pickDay(TimeVideoActivity screen, int daysAgo) {
        AppDriver.click(screen.getWindow().getDecorView(), R.id.rl_filter_time_lay);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        MCalendarView calendar = popup.getContentView().findViewById(R.id.calendarView);
        RecyclerView grid = calendar.findViewById(R.id.mRecycler);
        if (dayCell(grid, day) < 0) AppDriver.click(calendar, R.id.view_LastMonth); // a day of the month before
        AppDriver.idle(200);
        AppDriver.press(grid.findViewHolderForAdapterPosition(dayCell(grid, day)).itemView);
    }

    /** The calendar's cell of the day, or -1 when the month shown has none. */
    private static int dayCell(RecyclerView grid, Calendar day) {
        List<CalendarBean> days = ((CalendarAdapter) grid.getAdapter()).getData();
        for (int i = 0; i < days.size(); i++) {
            CalendarBean cell = days.get(i);
            if (cell.year == day.get(Calendar.YEAR) && cell.month == day.get(Calendar.MONTH) + 1 && cell.day == day.get(Calendar.DAY_OF_MONTH)) return i;
        }
        return -1;
    }

    /** A picture of a record, as the camera uploads it. */
    private static byte[] jpeg() {
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, picture);
        return picture.toByteArray();
    }

    /** Taps the first record of the list, laid out as on a phone. */
    private static void tapFirstRecord(TimeVideoActivity screen) {
        AppDriver.idle(200); // the window lays the list out
        AppDriver.press(screen.recyclerView.getChildAt(0).findViewById(R.id.rl_alarm_main_lay));
    }

    /** Taps the first record of the list: the player screen it opens. */
    private static TimeVideoPlayActivity openFirstRecord(TimeVideoActivity screen) throws Exception {
        tapFirstRecord(screen);
        Intent play = AppDriver.nextStarted(3);
        assertEquals(TimeVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        return (TimeVideoPlayActivity) AppDriver.start(play);
    }

    @Test
    public void aPickedDaysRecordPlaysItsPictures() throws Exception {
        account.add("SNTIME1405", "Balcony", "support_ability", Map.of("timingCaptureAbility", 1));
        long today = DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L;
        byte[] jpeg = jpeg();
        TimeMachineArea.upload(account.cloud.state, "SNTIME1405", "TL1405A", today, false, List.of(jpeg, jpeg, jpeg));
        TimeMachineArea.upload(account.cloud.state, "SNTIME1405", "TL1405B", today - 86_400_000L, true, List.of(jpeg));
        TimeVideoActivity screen = open();
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue("the recent days' records are listed", AppDriver.waitFor(() -> list.getData().size() == 2, 10));

        pickDay(screen, 3);
        assertTrue("a day without records", AppDriver.waitFor(() -> screen.rlNullDevLay.getVisibility() == View.VISIBLE, 10));
        pickDay(screen, 0);
        assertTrue("today's record", AppDriver.waitFor(() -> list.getData().size() == 1, 10));
        assertEquals("TL1405A", list.getData().get(0).getId());

        TimeVideoPlayActivity player = openFirstRecord(screen);
        assertTrue("the pictures play to the end", AppDriver.waitFor(() -> "finished".equals(player.llPlayLay.getTag()), 20));
        assertEquals(100, player.seekProgress.getProgress());
        assertTrue(player.tvTimePerTitle.getText().length() > 0);
    }

    @Test
    public void theVideoMadeOfARecordPlaysAndItsScreenCloses() throws Exception {
        account.add("SNTIME1409", "Attic", "support_ability", Map.of("timingCaptureAbility", 1));
        TimeMachineArea.upload(account.cloud.state, "SNTIME1409", "TL1409A",
                DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L, true, List.of(jpeg(), jpeg()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        TimeVideoActivity screen = open();
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue(AppDriver.waitFor(() -> list.getData().size() == 1, 10));

        tapFirstRecord(screen);
        File results = new File(StorageDirs.getTimeMachineMp4ResultDir());
        assertTrue("the pictures become a video in the result folder",
                AppDriver.waitFor(() -> results.list((dir, name) -> name.endsWith("_TL1409A.mp4")).length == 1, 20));
        TimeVideoPlayActivity player = openFirstRecord(screen);
        File made = new File(player.getIntent().getStringExtra("time_video_url"));
        assertTrue(made.getParentFile().equals(results) && made.length() > 0);
        assertTrue("the video plays", AlbumTest.playsOnceDrawn());
        AppDriver.click(player.getWindow().getDecorView(), R.id.iv_back);
        assertTrue("the screen closes", player.isFinishing());
    }

    /** Back while the record's video plays in full screen leaves the full screen and keeps the player open; back again closes it. */
    @Test
    public void backInTheVideosFullScreenLeavesItAndKeepsThePlayer() throws Exception {
        account.add("SNTIME1414", "Cellar", "support_ability", Map.of("timingCaptureAbility", 1));
        TimeMachineArea.upload(account.cloud.state, "SNTIME1414", "TL1414A",
                DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L, true, List.of(jpeg(), jpeg()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        TimeVideoActivity screen = open();
        assertTrue(AppDriver.waitFor(() -> screen.recyclerView.getAdapter().getItemCount() == 1, 10));
        tapFirstRecord(screen);
        File results = new File(StorageDirs.getTimeMachineMp4ResultDir());
        assertTrue(AppDriver.waitFor(() -> results.list((dir, name) -> name.endsWith("_TL1414A.mp4")).length == 1, 20));
        TimeVideoPlayActivity player = openFirstRecord(screen);
        assertTrue(AlbumTest.playsOnceDrawn());
        // a phone's renderer reports the first frame drawn, on which the player shows it plays
        shadowOf(((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertTrue(AppDriver.waitFor(() -> player.jcVideoplayer.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING, 5));
        View video = player.jcVideoplayer.findViewById(cn.jzvd.R.id.surface_container);
        long down = SystemClock.uptimeMillis(); // a tap on the video shows its controls
        video.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        AppDriver.click(player.jcVideoplayer, cn.jzvd.R.id.fullscreen);
        assertEquals("full screen", JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, JZVideoPlayerManager.getCurrentJzvd().currentScreen);

        Thread.sleep(350); // the player takes no back within 300 ms of entering its full screen
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("the full screen is left", JZVideoPlayerManager.getSecondFloor() == null);
        assertTrue("the player stays open", !player.isFinishing());
        Thread.sleep(350);
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("back again closes it", player.isFinishing());
    }

    @Test
    public void theVideoMadeOfARecordIsKeptWhenTheAppStartsAgain() throws Exception {
        account.add("SNTIME1413", "Loft", "support_ability", Map.of("timingCaptureAbility", 1));
        TimeMachineArea.upload(account.cloud.state, "SNTIME1413", "TL1413A",
                DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L, true, List.of(jpeg(), jpeg()));
        TimeVideoActivity screen = open();
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue(AppDriver.waitFor(() -> list.getData().size() == 1, 10));
        tapFirstRecord(screen);
        File results = new File(StorageDirs.getTimeMachineMp4ResultDir());
        assertTrue(AppDriver.waitFor(() -> results.list((dir, name) -> name.endsWith("_TL1413A.mp4")).length == 1, 20));

        SignedInHome.open(account.cloud, account.owner, 0);
        Thread.sleep(1000); // the home screen clears old files on a thread of its own
        SignedInHome.close();
        assertEquals("the video is still there", 1, results.list((dir, name) -> name.endsWith("_TL1413A.mp4")).length);
    }

    @Test
    public void aStartTimeAtTheHourWheelsMidnightIsNotNow() throws Exception {
        account.add("SNTIME1412", "Yard", "support_ability", Map.of("timingCaptureAbility", 1));
        account.cloud.state.setPaid("SNTIME1412", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86_400_000L);
        LivePlayActivity screen = openLive("SNTIME1412");
        View tab = timeLapseTab(screen);
        assertTrue(ready(tab));
        // the hour wheel turned back from this hour to its last entry, the "00" after 23
        AppDriver.click(tab, R.id.rl_recording_start_time_lay);
        Dialog startTime = AppDriver.shownDialog();
        turn(startTime.findViewById(R.id.picker_hour_time), -1);
        AppDriver.click(startTime.getWindow().getDecorView(), R.id.tv_ok);
        assertNotEquals("midnight is a later start, not now", screen.getString(R.string.tv_start_immediately_time),
                read(tab, R.id.tv_recording_start_time));
    }

    /**
     * As a user goes: the personal page shows no time-lapse row (PersonalFragment hides me_time for
     * every account), so the list opens from a camera's live view, its time-lapse tab's "My
     * time-lapse videos": that camera's records, then another camera picked in the filter.
     */
    @Test
    public void fromALiveViewsTimeLapseTabAPickedCameraListsOnlyItsRecordsAndOnePlays() throws Exception {
        account.add("SNTIME1407", "Porch", "support_ability", Map.of("timingCaptureAbility", 1));
        account.add("SNTIME1408", "Shed", "support_ability", Map.of("timingCaptureAbility", 1));
        account.cloud.state.setPaid("SNTIME1407", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86_400_000L);
        long today = DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L;
        TimeMachineArea.upload(account.cloud.state, "SNTIME1407", "TL1407A", today, true, List.of());
        TimeMachineArea.upload(account.cloud.state, "SNTIME1408", "TL1408A", today, true, List.of());
        TimeMachineArea.upload(account.cloud.state, "SNTIME1408", "TL1408B", today + 60_000L, false, List.of(jpeg()));
        View tab = timeLapseTab(openLive("SNTIME1407"));
        assertTrue(ready(tab));
        AppDriver.click(tab, R.id.tv_goto_time_video);
        TimeVideoActivity screen = (TimeVideoActivity) AppDriver.start(AppDriver.nextStarted(5));
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue("the live view's camera's records", AppDriver.waitFor(() -> list.getData().size() == 1, 10));
        assertEquals("TL1407A", list.getData().get(0).getId());
        assertEquals("Porch", screen.tvDevs.getText().toString());

        AppDriver.click(screen.getWindow().getDecorView(), R.id.rl_filter_dev_lay);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.idle(200); // the popup lays its list out
        AppDriver.tap(popup.getContentView(), "Shed");
        assertTrue("the picked camera's records", AppDriver.waitFor(() -> list.getData().size() == 2, 10));
        assertEquals("TL1408B", list.getData().get(0).getId());
        assertEquals("TL1408A", list.getData().get(1).getId());
        assertEquals("Shed", screen.tvDevs.getText().toString());

        TimeVideoPlayActivity player = openFirstRecord(screen);
        assertTrue("the record plays", AppDriver.waitFor(() -> "finished".equals(player.llPlayLay.getTag()), 20));
    }

    /** With one camera picked in the filter, select all and delete removes that camera's records only. */
    @Test
    public void selectAllAndDeleteForAPickedCameraKeepsTheOtherCamerasRecords() throws Exception {
        account.add("SNTIME1415", "Porch", "support_ability", Map.of("timingCaptureAbility", 1));
        account.add("SNTIME1416", "Shed", "support_ability", Map.of("timingCaptureAbility", 1));
        long today = DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L;
        TimeMachineArea.upload(account.cloud.state, "SNTIME1415", "TL1415A", today, true, List.of(jpeg()));
        TimeMachineArea.upload(account.cloud.state, "SNTIME1416", "TL1416A", today + 60_000L, true, List.of(jpeg()));
        TimeVideoActivity screen = open();
        View root = screen.getWindow().getDecorView();
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue(AppDriver.waitFor(() -> list.getData().size() == 2, 10));
        AppDriver.click(root, R.id.rl_filter_dev_lay);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.idle(200); // the popup lays its list out
        AppDriver.tap(popup.getContentView(), "Shed");
        assertTrue(AppDriver.waitFor(() -> list.getData().size() == 1, 10));

        AppDriver.click(root, R.id.iv_edit_view);
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.click(root, R.id.tv_select_all);
        AppDriver.click(bar, R.id.ll_del_lay);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("the picked camera's record is deleted", AppDriver.waitFor(() -> TimeMachineArea.recordsOf(account.cloud.state, "SNTIME1416").isEmpty(), 10));
        assertEquals("the other camera's is kept", List.of("TL1415A"), TimeMachineArea.recordsOf(account.cloud.state, "SNTIME1415"));
    }

    @Test
    public void withoutATimeLapseCameraThereIsNothingToFilter() throws Exception {
        account.add("SNTIME1406", "Hall");
        TimeVideoActivity screen = open();
        assertTrue(AppDriver.waitFor(() -> screen.rlNullDevLay.getVisibility() == View.VISIBLE, 10));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.rl_filter_time_lay);
        assertEquals(screen.getString(R.string._you_has_no_dev), AppDriver.lastToast());
    }
    /**
     * The live view's time-lapse tab of a camera with cloud storage, as a user goes: a recording time
     * under an hour can't be picked (the day wheel turned and the picker cancelled, day 0 still offers hours from 1); an hour's
     * record starts now and runs, its pictures can be watched, and it ends; one set for tomorrow waits
     * and is cancelled; the ended one is in the camera's list and becomes a video there.
     */
    @Test
    public void aRecordOfTheLiveViewsTimeLapseTabRunsEndsAndBecomesAVideoAndALaterOneIsCancelled() throws Exception {
        account.add("SNTIME1410", "Garden", "support_ability", Map.of("timingCaptureAbility", 1));
        account.cloud.state.setPaid("SNTIME1410", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86_400_000L);
        LivePlayActivity screen = openLive("SNTIME1410");
        View tab = timeLapseTab(screen);
        String start = screen.getString(R.string.tv_start_recording), end = screen.getString(R.string.tv_end_recording);
        assertTrue("the tab is ready to record", ready(tab) && start.equals(read(tab, R.id.tv_record_btn)));
        assertEquals("1" + screen.getString(R.string.tv_time_hour), read(tab, R.id.tv_record_time));

        // the recording time: the day wheel turned to a day and the picker cancelled, then its hour turned down from 1
        AppDriver.click(tab, R.id.rl_select_record_time_lay);
        Dialog picker = AppDriver.shownDialog();
        turn(picker.findViewById(R.id.picker_day_time), 1);
        AppDriver.click(picker.getWindow().getDecorView(), R.id.tv_cancel);
        AppDriver.click(tab, R.id.rl_select_record_time_lay);
        turn(picker.findViewById(R.id.picker_hour_time), -1);
        AppDriver.click(picker.getWindow().getDecorView(), R.id.tv_ok);
        assertEquals("no hour 0 on day 0: it comes round to 23", "23" + screen.getString(R.string.tv_time_hour), read(tab, R.id.tv_record_time));
        assertTrue(TimeMachineArea.recordsOf(account.cloud.state, "SNTIME1410").isEmpty());

        AppDriver.click(tab, R.id.rl_select_record_time_lay);
        turn(picker.findViewById(R.id.picker_hour_time), 1);
        AppDriver.click(picker.getWindow().getDecorView(), R.id.tv_ok);
        assertEquals("1" + screen.getString(R.string.tv_time_hour), read(tab, R.id.tv_record_time));
        AppDriver.click(tab, R.id.tv_record_btn);
        String timeLeft = screen.getString(R.string.tv_time_left).replace("%1$s", "").trim();
        assertTrue("recording, with its time left", AppDriver.waitFor(() -> end.equals(read(tab, R.id.tv_record_btn))
                && read(tab, R.id.tv_time_left).startsWith(timeLeft), 15));
        List<String> records = TimeMachineArea.recordsOf(account.cloud.state, "SNTIME1410");
        assertEquals(1, records.size());

        AppDriver.click(tab, R.id.ll_opened_lay);
        Intent watch = AppDriver.nextStarted(10);
        assertEquals("what it has recorded plays", TimeVideoPlayActivity.class.getName(), watch.getComponent().getClassName());

        AppDriver.click(tab, R.id.tv_record_btn);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("ended", AppDriver.waitFor(() -> start.equals(read(tab, R.id.tv_record_btn)), 15));

        // tomorrow's record waits for its start time, and is cancelled
        AppDriver.click(tab, R.id.rl_recording_start_time_lay);
        Dialog startTime = AppDriver.shownDialog();
        turn(startTime.findViewById(R.id.picker_day_time), 1);
        AppDriver.click(startTime.getWindow().getDecorView(), R.id.tv_ok);
        assertTrue(read(tab, R.id.tv_recording_start_time).startsWith(screen.getString(R.string.tv_start_tomorrow)));
        AppDriver.click(tab, R.id.tv_record_btn);
        String cancel = screen.getString(R.string.tv_cancel_record);
        assertTrue("waiting", AppDriver.waitFor(() -> cancel.equals(read(tab, R.id.tv_record_btn))
                && seen(tab, R.id.ll_waiting_lay)
                && AppDriver.texts(tab.findViewById(R.id.ll_waiting_lay)).contains(screen.getString(R.string.time_lapse_waiting)), 15));
        AppDriver.click(tab, R.id.tv_record_btn);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("cancelled", AppDriver.waitFor(() -> start.equals(read(tab, R.id.tv_record_btn)), 15));
        assertEquals("only the ended record is kept", records, TimeMachineArea.recordsOf(account.cloud.state, "SNTIME1410"));

        // the ended record in the camera's list: its pictures become a video, which opens marked viewed
        AppDriver.click(tab, R.id.tv_goto_time_video);
        TimeVideoActivity list = (TimeVideoActivity) AppDriver.start(AppDriver.nextStarted(5));
        TimeVideoAdapter rows = (TimeVideoAdapter) list.recyclerView.getAdapter();
        assertTrue(AppDriver.waitFor(() -> rows.getData().size() == 1 && rows.getData().get(0).getState() == 1, 10));
        AppDriver.click(list.getWindow().getDecorView(), R.id.rl_alarm_main_lay);
        File results = new File(StorageDirs.getTimeMachineMp4ResultDir());
        assertTrue("the pictures become a video", AppDriver.waitFor(() -> results.list((dir, name) -> name.endsWith("_" + records.get(0) + ".mp4")).length == 1, 20));
        Thread.sleep(150); // the list takes no tap within 100 ms of the one before
        AppDriver.click(list.getWindow().getDecorView(), R.id.rl_alarm_main_lay);
        assertEquals(TimeVideoPlayActivity.class.getName(), AppDriver.nextStarted(5).getComponent().getClassName());
        assertTrue("opened, it is viewed", AppDriver.waitFor(() -> TimeMachineArea.viewed(account.cloud.state, records.get(0)), 10));
    }

    /** The list's edit mode: two picked records are marked viewed, then one picked is deleted, at the cloud and from the list. */
    @Test
    public void inEditModePickedRecordsAreMarkedViewedAndOneDeleted() throws Exception {
        account.add("SNTIME1411", "Yard", "support_ability", Map.of("timingCaptureAbility", 1));
        long today = DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L;
        for (int i = 0; i < 3; i++) {
            TimeMachineArea.upload(account.cloud.state, "SNTIME1411", "TL1411" + (char) ('A' + i), today + i * 60_000L, true, List.of(jpeg()));
        }
        TimeVideoActivity screen = open();
        View root = screen.getWindow().getDecorView();
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue(AppDriver.waitFor(() -> list.getData().size() == 3, 10));
        String first = DateUtils.formatTime(today, "yyyyMMdd HH:mm:ss"), third = DateUtils.formatTime(today + 120_000L, "yyyyMMdd HH:mm:ss");

        AppDriver.click(root, R.id.iv_edit_view);
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Thread.sleep(150); // the list takes no tap within 100 ms of the one before
        AppDriver.tap(root, first);
        Thread.sleep(150);
        AppDriver.tap(root, third);
        AppDriver.click(bar, R.id.ll_mark_read_lay);
        assertTrue("marked at the cloud", AppDriver.waitFor(() -> TimeMachineArea.viewed(account.cloud.state, "TL1411A")
                && TimeMachineArea.viewed(account.cloud.state, "TL1411C"), 10));
        assertTrue(!TimeMachineArea.viewed(account.cloud.state, "TL1411B"));
        assertTrue("edit mode ends", AppDriver.waitFor(() -> AppDriver.seen(screen.ivEditView), 5));

        AppDriver.click(root, R.id.iv_edit_view);
        bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Thread.sleep(150);
        AppDriver.tap(root, first);
        AppDriver.click(bar, R.id.ll_del_lay);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("deleted at the cloud", AppDriver.waitFor(() -> TimeMachineArea.recordsOf(account.cloud.state, "SNTIME1411")
                .equals(List.of("TL1411B", "TL1411C")), 10));
        assertTrue("and from the list", AppDriver.waitFor(() -> !AppDriver.texts(root).contains(first)
                && AppDriver.texts(root).contains(third), 10));
    }
}
