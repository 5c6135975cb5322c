/*
 * Tests that open CloudPlayActivity directly, with the Intent an alarm card would build, and check
 * what the player control and the alarm dialog show. Each test signs in a fresh account and adds a
 * camera with one type-2 alarm from a minute ago, whose picture and clip URLs point at the stub's
 * REST host. A cloud storage package is put in force for 30 days only when paid is true. Every
 * test waits on the list adapter until its one alarm arrives, then checks the player or a
 * PlayCloudAlarmDlg opened on that same item.
 */
package com.sellalio.camera.activity.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.adapter.CloudPlayAdapter;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import java.util.ArrayList;

import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Cloud playback of a camera's alarms: the clips play with cloud storage in force; without it an alarm shows only its picture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class CloudPlayJobTest {
    private SignedInCameras account;

    @Before
    public void signedIn() {
        // Created before each test, so no camera or alarm carries over from one test to the next.
        account = new SignedInCameras("13900014001");
    }

    /** A camera that reported a motion alarm a minute ago, with its picture and clip uploaded. */
    private CloudState.Device cameraWithAnAlarm(String sn, boolean paid) {
        CloudState.Device device = account.add(sn, "Door " + sn);
        if (paid) {
            // Paid until 30 days from now: 30 * 86400000 is 2,592,000,000 ms, more than an int can
            // hold, so the L suffix keeps the product in long.
            account.cloud.state.setPaid(sn, CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86400000L);
        }
        // Type 2 with an empty sub type, 60000 ms (one minute) ago; open() filters on the same
        // type pair.
        AlarmsArea.Alarm alarm = AlarmsArea.addAlarm(account.cloud.state, sn, 2, "", System.currentTimeMillis() - 60000);
        // Both URLs are built from the alarm id, so each alarm has its own picture and clip on the
        // stub's host.
        alarm.imageUrl = "https://rest" + account.cloud.domain() + "/alarm/" + alarm.id + ".jpg";
        alarm.recordUrl = "https://rest" + account.cloud.domain() + "/alarm/" + alarm.id + ".mp4";
        account.loaded(sn);
        return device;
    }

    /** As AllAlarmsFragment opens it for a tapped alarm card. */
    private CloudPlayActivity open(CloudState.Device device) throws Exception {
        // The filter holds only type 2 with an empty sub type, the pair the seeded alarm carries.
        ArrayList<AlarmTypeBean> types = new ArrayList<>();
        AlarmTypeBean motion = new AlarmTypeBean();
        motion.setAlarmType(2);
        motion.setSubAlarmType("");
        types.add(motion);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudPlayActivity.class);
        intent.putExtra("alarmTypes", types);
        intent.putExtra("deviceSn", device.sn);
        intent.putExtra("deviceId", device.id);
        return (CloudPlayActivity) AppDriver.start(intent);
    }

    private static CloudPlayAdapter list(CloudPlayActivity screen) {
        // The cast assumes the list's adapter is a CloudPlayAdapter; getData and getItem in the
        // tests read it.
        return (CloudPlayAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void withCloudStorageTheNewestAlarmsClipPlays() throws Exception {
        CloudPlayActivity screen = open(cameraWithAnAlarm("SNCLOUD141", true));
        assertTrue(AppDriver.waitFor(() -> list(screen).getData().size() == 1, 10));
        PrilaLixPlayControl player = screen.findViewById(R.id.mn_play_control);
        // firstFrameRendered is polled for up to 20 until the player reports a rendered frame of
        // the clip.
        assertTrue("the clip plays", AppDriver.waitFor(() -> player.firstFrameRendered, 20));
    }

    @Test
    public void withCloudStorageTheAlarmDialogPlaysTheClipToItsEnd() throws Exception {
        CloudPlayActivity screen = open(cameraWithAnAlarm("SNCLOUD143", true));
        assertTrue(AppDriver.waitFor(() -> list(screen).getData().size() == 1, 10));
        // as the home list's alarm strip opens an alarm
        PlayCloudAlarmDlg dialog = new PlayCloudAlarmDlg(screen);
        dialog.setOwnerActivity(screen);
        dialog.showAlarm(list(screen).getItem(0));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.glSurfaceView.getVisibility());
        // A replay button tag of "finished" is taken as the clip having played to its end.
        assertTrue("the clip plays to its end", AppDriver.waitFor(() -> "finished".equals(dialog.replayButton.getTag()), 20));
    }

    /** A doorbell call the user declined (RingActivity reports it as alarm type 10, sub type 3) shows the declined label and icon. */
    @Test
    public void aDeclinedCallShowsTheDeclinedIcon() throws Exception {
        CloudPlayActivity screen = open(cameraWithAnAlarm("SNCLOUD144", false));
        assertTrue(AppDriver.waitFor(() -> list(screen).getData().size() == 1, 10));
        AlarmsBean call = list(screen).getItem(0); // the stand-in's alarm list carries no sub type
        // The bean is changed in place and the adapter is told to rebind, so the first row redraws
        // with type 10, sub type 3; the short idle lets that rebind lay out.
        call.setAlarmType(10);
        call.setSubAlarmType(3);
        list(screen).notifyDataSetChanged();
        AppDriver.idle(200);
        View row = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(screen.getString(R.string.call_rejected), ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        // Robolectric's shadow reports the resource id the drawable was created from, so the icon
        // is checked by id rather than by pixels.
        assertEquals(R.mipmap.news_icon_reject, shadowOf(((ImageView) row.findViewById(R.id.iv_alarm_type)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutCloudStorageAnAlarmShowsOnlyItsPicture() throws Exception {
        CloudPlayActivity screen = open(cameraWithAnAlarm("SNCLOUD142", false));
        assertTrue(AppDriver.waitFor(() -> list(screen).getData().size() == 1, 10));
        AlarmsBean alarm = list(screen).getItem(0);
        // Although the seeded alarm has a clip URL, the bean holds an empty record URL for a
        // camera with no package.
        assertEquals("", alarm.getRecordUrl());
        // Three seconds give the player time to start; no frame must have rendered by then.
        AppDriver.idle(3000);
        assertFalse(((PrilaLixPlayControl) screen.findViewById(R.id.mn_play_control)).firstFrameRendered);

        // as the home list's alarm strip opens an alarm
        PlayCloudAlarmDlg dialog = new PlayCloudAlarmDlg(screen);
        dialog.setOwnerActivity(screen);
        dialog.showAlarm(alarm);
        AppDriver.idle(300);
        assertTrue(dialog.isShowing());
        View shown = dialog.getWindow().getDecorView();
        // With no clip, the dialog falls back to the picture: the preview shows while the video
        // surface and replay button are gone.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.preview_img).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.glsf_view).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.iv_RePlay).getVisibility());
    }
}
