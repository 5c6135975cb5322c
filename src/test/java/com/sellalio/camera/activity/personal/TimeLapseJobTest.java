package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.adapter.TimeVideoAdapter;
import com.sellalio.camera.widget.calendar.MCalendarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.device.DeviceCache;
import app.util.DateFormatter;
import app.util.StorageDirs;
import cloudstub.TimeMachineArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Time-lapse records (the personal page's time machine): pick a day, open a record, its pictures play in turn. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class TimeLapseJobTest {
    private SignedInCameras account;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900014005");
    }

    /** As the personal page's time machine entry (PersonalFragment, R.id.me_time) opens it. */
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
        // as a day cell of the calendar answers its tap (CalendarAdapter)
        ((MCalendarView) popup.getContentView().findViewById(R.id.calendarView))
                .onDateSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    /** A picture of a record, as the camera uploads it. */
    private static byte[] jpeg() {
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, picture);
        return picture.toByteArray();
    }

    /** Taps the first record of the list, laid out as on a phone. */
    private static void tapFirstRecord(TimeVideoActivity screen) {
        RecyclerView rows = screen.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.rl_alarm_main_lay).performClick();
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
        assertTrue("the camera is listed", AppDriver.waitFor(() -> screen.rlNullDevLay.getVisibility() == View.GONE, 10));

        pickDay(screen, 3);
        assertTrue("a day without records", AppDriver.waitFor(() -> screen.rlNullDevLay.getVisibility() == View.VISIBLE, 10));
        pickDay(screen, 0);
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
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

    /** As a user goes: home loads the cameras (and caches their list), then personal → time machine. */
    @Test
    public void fromThePersonalTabAPickedCameraListsOnlyItsRecordsAndOnePlays() throws Exception {
        account.add("SNTIME1407", "Porch", "support_ability", Map.of("timingCaptureAbility", 1));
        account.add("SNTIME1408", "Shed", "support_ability", Map.of("timingCaptureAbility", 1));
        long today = DateFormatter.getStartOfDay(new Date(), 0).getTime() + 60_000L;
        TimeMachineArea.upload(account.cloud.state, "SNTIME1407", "TL1407A", today, true, List.of());
        TimeMachineArea.upload(account.cloud.state, "SNTIME1408", "TL1408A", today, true, List.of());
        TimeMachineArea.upload(account.cloud.state, "SNTIME1408", "TL1408B", today + 60_000L, false, List.of(jpeg()));
        HomeActivity home = SignedInHome.open(account.cloud, account.owner, 2);
        assertTrue("home loads the cameras", AppDriver.waitFor(() -> DeviceCache.getInstance().findDevice("SNTIME1407") != null
                && DeviceCache.getInstance().findDevice("SNTIME1408") != null, 15));
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_time);
        TimeVideoActivity screen = (TimeVideoActivity) AppDriver.start(AppDriver.nextStarted(5));
        TimeVideoAdapter list = (TimeVideoAdapter) screen.recyclerView.getAdapter();
        assertTrue("every camera's records", AppDriver.waitFor(() -> list.getData().size() == 3, 10));

        AppDriver.click(screen.getWindow().getDecorView(), R.id.rl_filter_dev_lay);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cameras = popup.getContentView().findViewById(R.id.m_recycler);
        cameras.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cameras.layout(0, 0, 1080, 1920);
        for (int i = 0; i < cameras.getChildCount(); i++) {
            if (SignedInCameras.withText(cameras.getChildAt(i), "Shed") != null) cameras.getChildAt(i).performClick();
        }
        assertTrue("the picked camera's records", AppDriver.waitFor(() -> list.getData().size() == 2, 10));
        assertEquals("TL1408B", list.getData().get(0).getId());
        assertEquals("TL1408A", list.getData().get(1).getId());
        assertEquals("Shed", screen.tvDevs.getText().toString());

        TimeVideoPlayActivity player = openFirstRecord(screen);
        assertTrue("the record plays", AppDriver.waitFor(() -> "finished".equals(player.llPlayLay.getTag()), 20));
    }

    @Test
    public void withoutATimeLapseCameraThereIsNothingToFilter() throws Exception {
        account.add("SNTIME1406", "Hall");
        TimeVideoActivity screen = open();
        assertTrue(AppDriver.waitFor(() -> screen.rlNullDevLay.getVisibility() == View.VISIBLE, 10));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.rl_filter_time_lay);
        assertEquals(screen.getString(R.string._you_has_no_dev), AppDriver.lastToast());
    }
}
