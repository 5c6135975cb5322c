/*
 * Follows the camera settings screen into its sound screens (alarm tone, volume, alert sound,
 * siren play count and alarm light mode). Each test checks both what app.camera stores and what
 * the calling screen shows afterwards. Each screen is opened from the Intent that the previous tap
 * returned. When the caller has to show a result, the test passes the child's result code and
 * Intent back through Robolectric's receiveResult, because activities built separately do not pass
 * results to each other. A value is read back by opening the same Intent again, which makes the
 * screen fetch it from the camera anew.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.fromHub;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.open;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.tap;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The camera's alarm tone and its speaker volume, reached from the hub's camera settings
 * ("set_camera") as a user taps: the tone picked from the camera's list, the volume dragged and
 * the alert mode's sound are what the camera keeps and shows again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlarmSoundTest {

    @Test
    public void theToneTappedIsTheCamerasAndTheSettingsShowIt() {
        // a camera whose alarm sound is on (model 1 reads it) and whose tone can be set
        SettingsScreens app = new SettingsScreens("13971000011", "SNDEVTON01", "Hall",
                Map.of("support_ability", Map.of("modelAbility", List.of(1), "otherAbility", Map.of("alarmAudioSet", 1))));
        // Three tone names. The list's rows follow this order, so position 2 below is "Bell", and
        // 2 is the Index the camera must store.
        app.camera.settings("AlarmAudioConfig", 0).add("AudioName", JsonParser.parseString("['Default','Siren','Bell']"));
        // Both entries are stored before the settings screen opens, so its first read of the
        // camera already sees them.
        app.camera.settings("AlarmAsossiatedConfig", 0).addProperty("AudioEnable", true);
        ActivityController<DevCameraSetActivity> settings = open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera));
        Intent pick = tap(settings, R.id.rl_set_alarm_tone_lay);
        // The tap only starts an Intent; checking its target class makes a wrong row id fail here
        // instead of later.
        assertEquals(SetAlarmToneVoiceActivity.class.getName(), pick.getComponent().getClassName());

        SetAlarmToneVoiceActivity tones = open(SetAlarmToneVoiceActivity.class, pick).get();
        // Row 2 has a view holder only once the tone list has arrived and the recycler has laid it
        // out, hence the wait before pressing it.
        assertTrue(waitFor(() -> tones.recycler.findViewHolderForAdapterPosition(2) != null, 20));
        AppDriver.press(tones.recycler.findViewHolderForAdapterPosition(2).itemView);
        // Picking a tone finishes the tone screen; only after that are the stored Index and the
        // success toast checked.
        assertTrue(waitFor(tones::isFinishing, 20));
        assertEquals(2, app.camera.settings("AlarmAudioConfig", 0).get("Index").getAsInt());
        assertEquals(string(R.string.tf_set_succ), AppDriver.lastToast());
        // Passes the tone screen's result to the settings screen as onActivityResult would; this
        // is what changes its tone text to "Bell".
        shadowOf(settings.get()).receiveResult(pick, shadowOf(tones).getResultCode(), shadowOf(tones).getResultIntent());
        assertEquals("Bell", settings.get().tvAlarmToneVoice.getText().toString());
    }

    @Test
    public void theVolumeDraggedIsKeptByTheCameraAndReadBack() {
        SettingsScreens app = new SettingsScreens("13971000012", "SNDEVVOL01", "Nursery", Map.of());
        Intent volume = tap(open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera)), R.id.set_audio);
        assertEquals(DevSetVolumeActivity.class.getName(), volume.getComponent().getClassName());

        DevSetVolumeActivity screen = open(DevSetVolumeActivity.class, volume).get();
        // setProgress alone does not count as a finished drag, so onStopTrackingTouch is called by
        // hand to send 35 to the camera.
        screen.volumeSeekBar.setProgress(35); // the user drags the bar to 35 and lets go
        screen.onStopTrackingTouch(screen.volumeSeekBar);
        // Gives the save time to reach the camera before a fresh screen reads the value back.
        AppDriver.idle(50);

        // A second screen built from the same Intent shows only what it reads from the camera, so
        // "35%" and progress 35 prove the value was kept.
        DevSetVolumeActivity again = open(DevSetVolumeActivity.class, volume).get();
        assertTrue(waitFor(() -> "35%".equals(again.volumeTv.getText().toString()), 20));
        assertEquals(35, again.volumeSeekBar.getProgress());
    }

    @Test
    public void theAlertSoundTappedInTheAlertModeIsTheCameras() {
        SettingsScreens app = new SettingsScreens("13971000013", "SNDEVTON02", "Gate", Map.of("support_ability", Map.of("modelAbility", List.of(2, 4))));
        // Two names, so the row at position 1 below is "Dog" and must be stored as Index 1.
        app.camera.settings("AlarmAudioConfig", 0).add("AudioName", JsonParser.parseString("['Default','Dog']"));
        ActivityController<AlertModelBaseActivity> alert =
                open(AlertModelBaseActivity.class, tap(open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera)), R.id.siv_alert_mode));
        // The alert-mode screen came from the siv_alert_mode row of the settings screen; its
        // custom-sound row starts the sound list.
        Intent sounds = tap(alert, R.id.siv_custom_alart);
        assertEquals(AlertModeActivity.class.getName(), sounds.getComponent().getClassName());

        RecyclerView list = open(AlertModeActivity.class, sounds).get().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 20));
        AppDriver.press(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(waitFor(() -> app.camera.settings("AlarmAudioConfig", 0).get("Index").getAsInt() == 1, 20));
        assertTrue(waitFor(() -> string(R.string.tf_set_succ).equals(AppDriver.lastToast()), 20));
    }

    @Test
    public void theSirenPlayCountTappedIsTheCamerasAndTheAlarmPageShowsIt() {
        // a sound-and-light camera (type 21, model 1) alarming with sound and light (linkage type 4), its siren on
        SettingsScreens app = new SettingsScreens("13971000014", "SNDEVTON03", "Shed",
                Map.of("type", 21, "support_ability", Map.of("modelAbility", List.of(1))));
        // LightType and AudioEnable are stored before the settings screen opens, so the
        // white_alart row can appear once the camera's answer is read.
        app.camera.settings("AlarmAsossiatedConfig", 0).addProperty("LightType", 4);
        app.camera.settings("AlarmAsossiatedConfig", 0).addProperty("AudioEnable", true);
        ActivityController<DevCameraSetActivity> settings = open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera));
        assertTrue(waitFor(() -> settings.get().whiteAlart.isShown(), 20)); // shown once the camera's alarm is read
        ActivityController<DevAlartModeActivity> alarm = open(DevAlartModeActivity.class, tap(settings, R.id.white_alart));
        AppDriver.idle(1000); // the camera's alarm settings arrive
        // Tapped only after the idle above, so the page already holds the camera's alarm settings.
        Intent times = tap(alarm, R.id.arert_times);
        assertEquals(DevPlayAudioTimesActivity.class.getName(), times.getComponent().getClassName());

        DevPlayAudioTimesActivity screen = open(DevPlayAudioTimesActivity.class, times).get();
        // Taps the text of the three-plays choice; the camera must then hold PlayCount 3 and the
        // screen must tick its third mark, iv3.
        AppDriver.tap(AppDriver.root(screen), string(R.string.siren_play_times_3));
        assertTrue(waitFor(() -> app.camera.settings("AlarmAsossiatedConfig", 0).get("PlayCount").getAsInt() == 3, 20));
        assertTrue(waitFor(() -> AppDriver.seen(screen.iv3), 20));
        // Leaving through the back arrow sets the result that the alarm page is handed next.
        AppDriver.tap(AppDriver.root(screen), "\u2039"); // back
        shadowOf(alarm.get()).receiveResult(times, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The int 3 concatenated with the dev_audio_times string, so the text is "3" followed by
        // the unit, as the play-count row shows on its right.
        assertEquals(3 + string(R.string.dev_audio_times), alarm.get().arertTimes.getRightText());
    }

    @Test
    public void theFourthAlertModeTappedIsTheCamerasAndShownAgain() {
        // a sound-and-light camera (type 21) that has the fourth alarm light mode (model 3)
        SettingsScreens app = new SettingsScreens("13971000015", "SNDEVTON04", "Porch",
                Map.of("type", 21, "support_ability", Map.of("modelAbility", List.of(1, 3))));
        ActivityController<DevCameraSetActivity> settings = open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera));
        assertTrue(waitFor(() -> settings.get().whiteAlart.isShown(), 20));
        Intent mode = tap(settings, R.id.white_alart);
        DevAlartModeActivity alarm = open(DevAlartModeActivity.class, mode).get();
        AppDriver.idle(1000); // the camera's alarm settings arrive
        // The fourth row is stored on the camera as LightType 3, one less than its row number.
        AppDriver.click(AppDriver.root(alarm), R.id.rlLay4);
        assertTrue(waitFor(() -> AppDriver.seen(alarm.ivSelect4), 20));
        assertEquals(3, app.camera.settings("AlarmAsossiatedConfig", 0).get("LightType").getAsInt());

        // Reopened from the same Intent, the page must tick the fourth row again from the value it
        // reads back from the camera.
        DevAlartModeActivity again = open(DevAlartModeActivity.class, mode).get();
        assertTrue(waitFor(() -> AppDriver.seen(again.ivSelect4), 20));
    }
}
