/*
 * Robolectric tests that drive the attendance screens and a camera's face-library screens. Each
 * test signs in a fresh account through SignedInCameras and adds a camera to it, then starts the
 * screen with the intent its caller builds. The tests then assert on the texts the window shows,
 * the toasts, the adapter's count and the result the screen finishes with. Punch records and
 * library persons are put straight into the cloud state and the camera object beforehand, so the
 * screens read them as they load.
 */
package com.sellalio.camera.modules.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.face.FaceInfoActivity;
import com.sellalio.camera.activity.face.FaceRegisterActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import MNSDK.MNCameras;
import app.util.DateUtils;
import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Attendance: a face camera's punch records of today, searched by name; a person added to its face library, which is searched by name; and its set-up screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AttendanceJobTest {
    /**
     * Appended to a fixed prefix to make each test's phone number distinct: the first test signs
     * in as "13900019400", the next as "13900019401". It is static because JUnit makes a new
     * instance for every test method.
     */
    private static int accounts;

    @Test
    public void todaysPunchRecordsAreListedAndSearchedByName() throws Exception {
        SignedInCameras account = new SignedInCameras("1390001940" + accounts++);
        account.add("SNATTEND01", "Office door");
        DevicesBean door = account.loaded("SNATTEND01");
        // The start of today in milliseconds. The punches below are placed relative to it, so they
        // fall on the intended day whenever the test runs.
        long today = DateUtils.getStartOfDay(new java.util.Date(), 0).getTime();
        // 9 × 3,600,000 ms is nine hours, so Ann punches at 09:00 today.
        punch(account.cloud.state, "Ann", today + 9 * 3_600_000L);
        // Ben punches 300,000 ms (five minutes) after Ann, at 09:05 today.
        punch(account.cloud.state, "Ben", today + 9 * 3_600_000L + 300_000);
        // One hour before the start of today is 23:00 of the day before, so this record must not
        // be listed.
        punch(account.cloud.state, "Cy", today - 3_600_000L);

        // as AttendanceDeviceListActivity opens the camera tapped in its list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class).putExtra("device", door);
        AttendanceActivity records = (AttendanceActivity) AppDriver.start(intent);
        // The wait is for "Ben", a record known to be today's. If it fails, the message dumps
        // every text in the window.
        assertTrue(AppDriver.texts(records.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(records.getWindow().getDecorView()).contains("Ben"), 10));
        List<String> shown = AppDriver.texts(records.getWindow().getDecorView());
        // Only checked once Ben is shown, so the list has loaded and Cy's absence means the record
        // was filtered out, not still pending.
        assertFalse("yesterday's record is not today's", shown.contains("Cy"));

        // Setting the text alone does not search; the IME search action on the next line starts
        // it.
        records.tietSearchText.setText("Zed");
        records.tietSearchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The expected message is two string resources with the searched name between them,
        // separated by single spaces.
        assertTrue("a name nobody has says so", AppDriver.waitFor(() -> records.atdTvErrMsg.isShown()
                && records.atdTvErrMsg.getText().toString().equals(records.getString(R.string.no_atd_person_msg) + " Zed " + records.getString(R.string.no_atd_person_msg2)), 10));
    }

    @Test
    public void theSetUpScreenGoesOnToTheNetworkSetUp() throws Exception {
        // No camera is needed here; the account only has to be signed in for the screen to open.
        new SignedInCameras("1390001940" + accounts++);
        // AddMultiDevActivity's attendance route: new Intent(this, AttendanceCfgMainActivity.class)
        AttendanceCfgMainActivity setUp = (AttendanceCfgMainActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AttendanceCfgMainActivity.class));
        // The network set-up is reached from this tap. The next started intent names a class
        // outside this package, so it is compared by its class name.
        AppDriver.click(setUp.getWindow().getDecorView(), R.id.tv_configure_the_network);
        Intent next = AppDriver.nextStarted(5);
        assertEquals("com.zenlaria.wifi.cfg.activity.ZenlaRiaWifiMainActivity", next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPersonIsAddedToTheCamerasFaceLibraryByName() throws Exception {
        SignedInCameras account = new SignedInCameras("1390001940" + accounts++);
        account.add("SNATTEND02", "Front desk");
        DevicesBean desk = account.loaded("SNATTEND02");
        // as FaceInfoActivity's add button opens it, with the camera's library
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRegisterActivity.class).putExtra("device", desk).putExtra("groupId", "1");
        FaceRegisterActivity adding = (FaceRegisterActivity) AppDriver.start(intent);
        View screen = adding.getWindow().getDecorView();
        // Saving with the name field still empty must not reach the camera; the screen answers
        // with the "name can not be empty" toast instead.
        AppDriver.click(screen, R.id.tv_save);
        assertEquals(adding.getString(R.string.name_can_not_be_empty), AppDriver.lastToast());

        // The tap lands on the row's layout, not on the field itself. The assertion shows the row
        // hands focus to the field.
        AppDriver.click(screen, R.id.l_name_lay);
        assertTrue("a tap on the name row puts the cursor in its field", adding.etName.hasFocus());
        AppDriver.type(screen, R.id.et_name, "Dora");
        AppDriver.click(screen, R.id.tv_save);
        // Success is observed as the screen finishing. The result code 200 checked next is what it
        // sets before finishing.
        assertTrue("the camera took the person", AppDriver.waitFor(adding::isFinishing, 10));
        assertEquals(200, shadowOf(adding).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCamerasFaceLibraryIsSearchedByNameThoughOnePersonHasNone() throws Exception {
        SignedInCameras account = new SignedInCameras("1390001940" + accounts++);
        account.add("SNATTEND03", "Back door");
        DevicesBean door = account.loaded("SNATTEND03");
        // the camera's library: Dora, and a person entered on the camera with no name
        JsonArray persons = ReflectionHelpers.getField(MNCameras.get("SNATTEND03"), "persons");
        persons.add(JsonParser.parseString("{'personID':'8','groupID':'1','name':'Dora','images':[]}"));
        persons.add(JsonParser.parseString("{'personID':'9','groupID':'1','images':[]}"));
        // as the camera's settings open it (Old_DevSetMainActivity, set_face_info)
        FaceInfoActivity library = (FaceInfoActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), FaceInfoActivity.class).putExtra("device", door));
        assertTrue(AppDriver.shows(library, "Dora"));
        AppDriver.type(AppDriver.root(library), R.id.filter_edit, "Do");
        // Typing "Do" filters the list down to one of the two persons. This also shows the
        // nameless person is dropped rather than breaking the filter.
        assertEquals("only Dora is left", 1, library.mAdapter.getItemCount());
    }

    /**
     * Records an alarm on the camera SNATTEND01 with the person's name set. The serial is fixed,
     * so these records only serve the first test's camera.
     */
    private static void punch(CloudState state, String person, long time) {
        AlarmsArea.addAlarm(state, "SNATTEND01", 3, "3", time).personName = person;
    }
}
