/*
 * Robolectric tests of the smart-scene screens. Before each test, a new account is signed in with
 * one camera, "Porch", that can pan and tilt and reports alarms. Some tests build a scene through
 * the screens themselves, and others save scenes straight to the cloud through SceneApi. Each
 * screen a tap starts is taken with screens.next() and left with screens.back(). The scene list is
 * DeviceLinkageFragment, hosted by listPage(). The helpers addTurnToGate, time, point and
 * presetTurn build the preset-turn action and the beans that the direct saves need.
 */
package com.sellalio.camera.activity.valrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.activity.valrezo.bean.RequestBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;
import com.sellalio.camera.activity.valrezo.edit.LinkAddEditSceneActivity;
import com.sellalio.camera.fragment.DeviceLinkageFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.api2.SceneApi;
import app.api3.ShakingPrePositionSave;
import app.util.AppConfig;
import cloudstub.CloudState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Smart scenes: made on the add screen from a camera's alarm and a turn to one of its presets,
 * listed, renamed with a time window added, deleted; and the checks the add screen makes.
 * IntelligentFragment is on no tab of HomeActivity, so the list page (DeviceLinkageFragment) is
 * hosted as its parent page would host it, and its host asks it to load (initLoadDate).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class ScenesJobTest {
    /**
     * Static so it keeps counting across test instances. On the first run the account is
     * "13900019100" and the camera serial, read after the increment, is "SNSCENE001".
     */
    private static int accounts;
    private final ScreenStack screens = new ScreenStack();
    /**
     * Set before each test. Tests use its id and serial in the beans they build, and one test
     * changes its fields before the screens read them.
     */
    private CloudState.Device porch;

    @Before
    public void signedInWithAPanTiltCameraThatAlarms() {
        SignedInCameras account = new SignedInCameras("1390001910" + accounts++);
        // A direction value in the PTZ ability and one alarm type give the camera an alarm point
        // that the condition screens list as "Alarm type 1". It also gets the "Turn to preset
        // position" action.
        porch = account.add("SNSCENE00" + accounts, "Porch", "support_ability",
                Map.of("ptzAbility", Map.of("direction", 1), "alarmAbility", List.of(Map.of("alarmType", 1))));
    }

    @Test
    public void aSceneOfACameraAlarmAndAPresetTurnIsCreatedAndListed() throws Exception {
        DeviceLinkageFragment list = listPage();

        // the list page's add button: new Intent(getActivity(), LinkAddSceneActivity.class)
        AppDriver.click(list.thisView, R.id.link_home_add);
        // The add button started the add screen, and screens.next() takes it from the stack.
        LinkAddSceneActivity add = screens.next();
        View root = add.getWindow().getDecorView();
        // The name row opens the rename screen. Confirming there with the "go" text sends the
        // typed name back, and the add screen shows it.
        AppDriver.click(root, R.id.link_add_name);
        LinkReNameActivity rename = screens.next();
        rename.editEdits.setText("Night watch");
        ScreenStack.tapText(rename, rename.getString(R.string.link_add_scenes_go));
        screens.back();
        assertEquals("Night watch", add.linkAddName.getText().toString());

        // The condition list loads its devices, so the test waits for the Porch row. Tapping the
        // alarm point's dev_move control and then Next returns to the add screen with a "Porch:"
        // condition line.
        AppDriver.click(root, R.id.link_add_if);
        LinkConditionActivity conditions = screens.next();
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(conditions.getWindow().getDecorView(), "Porch") != null, 10));
        ScreenStack.tapRow(conditions, "Porch", 0);
        LinkDevSetActivity points = screens.next();
        ScreenStack.tapRow(points, "Alarm type 1", R.id.dev_move);
        ScreenStack.tapText(points, points.getString(R.string.link_add_scenes_next));
        screens.back();
        assertTrue(AppDriver.texts(root).contains("Porch:"));

        // Adds the preset turn. The add screen then shows a row made of the turn text followed by
        // the preset name, Gate.
        addTurnToGate(root);
        assertTrue(ScreenStack.find(root, add.getString(R.string.link_add_scenes_turn) + "Gate") != null);

        // OK saves the scene and closes the add screen. Popping back reveals the list, which must
        // reload and show the new name.
        ScreenStack.tapText(add, add.getString(R.string.link_ok));
        screens.back();
        assertTrue("the list reloads with the new scene", AppDriver.waitFor(() -> AppDriver.texts(list.thisView).contains("Night watch"), 10));
    }

    @Test
    public void aSceneForAllItsConditionsIsSavedSo() throws Exception {
        LinkAddSceneActivity add = screens.open(new Intent(RuntimeEnvironment.getApplication(), LinkAddSceneActivity.class));
        View root = add.getWindow().getDecorView();
        // Gives the add screen the name "Dawn" through its activity result, with 101 as both the
        // request and the result code, without opening the rename screen.
        add.onActivityResult(101, 101, new Intent().putExtra("linkName", "Dawn"));
        AppDriver.click(root, R.id.link_add_if);
        LinkConditionActivity conditions = screens.next();
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(conditions.getWindow().getDecorView(), conditions.getString(R.string.link_iot_time)) != null, 10));
        ScreenStack.tapRow(conditions, conditions.getString(R.string.link_iot_time), 0);
        LinkTimeModelActivity window = screens.next();
        ScreenStack.tapText(window, window.getString(R.string.link_add_scenes_next));
        screens.back();
        // The time screen's Next leaves the condition list open under it, so the list is finished
        // by hand before returning to the add screen.
        conditions.finish();
        screens.back();
        addTurnToGate(root);

        // if_all asks for every condition to hold. The scene read back from the cloud must then
        // carry condition_operation 1. The scenes this class saves directly use 2.
        AppDriver.click(root, R.id.if_all);
        ScreenStack.tapText(add, add.getString(R.string.link_ok));
        assertTrue(AppDriver.waitFor(add::isFinishing, 10));
        assertEquals(1, SceneApi.service().getSceneList(SceneApi.headers()).blockingFirst().getScenes().get(0).getCondition_operation());
    }

    @Test
    public void aListedSceneIsRenamedGivenAWeekdayWindowThenDeleted() throws Exception {
        // Saves two scenes straight to the cloud, at 07:30 and 22:00, each repeating on days 0 and
        // 6 and each turning the porch camera to Gate. A reply code of 2000 marks each save as
        // accepted.
        for (String[] saved : new String[][] {{"Morning", "07:30:00"}, {"Attic guard", "22:00:00"}}) {
            RequestBean scene = new RequestBean();
            scene.setName(saved[0]);
            scene.setCondition_operation(2);
            scene.setConditions(new ArrayList<>(List.of(time(saved[1], Arrays.asList(0, 6)))));
            scene.setActions(new ArrayList<>(List.of(presetTurn())));
            assertEquals(2000, SceneApi.service().addScene(SceneApi.headers(), scene).blockingFirst().getCode());
        }
        DeviceLinkageFragment list = listPage();
        assertTrue("each scene's card shows its name", AppDriver.waitFor(() -> AppDriver.texts(list.thisView).containsAll(List.of("Morning", "Attic guard")), 10));

        // Tapping a card opens the edit screen. The rename screen there starts out holding the
        // scene's current name.
        ScreenStack.tapRow(list.getActivity(), "Morning", 0);
        LinkAddEditSceneActivity edit = screens.next();
        View root = edit.getWindow().getDecorView();
        AppDriver.click(root, R.id.link_add_name);
        LinkReNameActivity rename = screens.next();
        assertEquals("Morning", rename.editEdits.getText().toString());
        rename.editEdits.setText("Evening");
        ScreenStack.tapText(rename, rename.getString(R.string.link_add_scenes_go));
        screens.back();
        AppDriver.click(root, R.id.link_add_if);
        LinkConditionActivity conditions = screens.next();
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(conditions.getWindow().getDecorView(), conditions.getString(R.string.link_iot_time)) != null, 10));
        ScreenStack.tapRow(conditions, conditions.getString(R.string.link_iot_time), 0);
        LinkTimeModelActivity window = screens.next();
        // Taps the day boxes time_7 and time_6 on the time screen. After Next, the edit screen
        // must show the link_add_work text.
        AppDriver.click(window.getWindow().getDecorView(), R.id.time_7);
        AppDriver.click(window.getWindow().getDecorView(), R.id.time_6);
        ScreenStack.tapText(window, window.getString(R.string.link_add_scenes_next));
        screens.back();
        conditions.finish();
        screens.back();
        assertTrue(ScreenStack.find(root, window.getString(R.string.link_add_work)) != null);
        // The edit screen's save button closes it. The list must then show the new name.
        AppDriver.click(root, R.id.link_edit_btn_do);
        screens.back();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list.thisView).contains("Evening"), 10));

        // Reopening the scene checks that the window was saved. Delete and the dialog's positive
        // button then remove the scene, and it drops out of the list.
        ScreenStack.tapRow(list.getActivity(), "Evening", 0);
        LinkAddEditSceneActivity again = screens.next();
        assertTrue("the window was saved", ScreenStack.find(again.getWindow().getDecorView(), again.getString(R.string.link_add_work)) != null);
        ScreenStack.tapText(again, again.getString(R.string.link_add_delete));
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        screens.back();
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(list.thisView).contains("Evening"), 10));
    }

    /** The point screen opens from the scene screen itself (no condition list below it): Next comes back to it. */
    @Test
    public void aDeviceConditionsNewPointIsSavedFromTheSceneScreen() throws Exception {
        // Replaces the camera's abilities with two alarm types, type 2 listed first, so the point
        // screen can offer "Alarm type 2". The change comes before any screen asks the cloud for
        // them.
        porch.fields.put("support_ability", Map.of("ptzAbility", Map.of("direction", 1),
                "alarmAbility", List.of(Map.of("alarmType", 2), Map.of("alarmType", 1))));
        String trigger = RuntimeEnvironment.getApplication().getString(R.string.link_add_scenes_trigger);
        // A device alarm condition as the screens would save it: type 3, point 1, value "true",
        // and a name made of the trigger text plus "Alarm type 1".
        ConditionsBean alarm = new ConditionsBean();
        alarm.setType(3);
        alarm.setDevice_id(porch.id);
        alarm.setPoint_id(1);
        alarm.setPoint_type(1);
        alarm.setValue("true");
        alarm.setValue_name(trigger + "Alarm type 1");
        alarm.setDev_name("Porch");
        alarm.setComparison("=");
        RequestBean scene = new RequestBean();
        scene.setName("Doorstep");
        scene.setCondition_operation(2);
        scene.setConditions(new ArrayList<>(List.of(alarm)));
        scene.setActions(new ArrayList<>(List.of(presetTurn())));
        assertEquals(2000, SceneApi.service().addScene(SceneApi.headers(), scene).blockingFirst().getCode());
        DeviceLinkageFragment list = listPage();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list.thisView).contains("Doorstep"), 10));

        ScreenStack.tapRow(list.getActivity(), "Doorstep", 0);
        LinkAddEditSceneActivity edit = screens.next();
        // On the edit screen, the condition's "Porch:" row opens the point screen directly,
        // without the condition list in between.
        ScreenStack.tapRow(edit, "Porch:", 0);
        LinkIfDevEditSetPointActivity points = screens.next();
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(points.getWindow().getDecorView(), "Alarm type 2") != null, 10));
        ScreenStack.tapRow(points, "Alarm type 2", 0);
        ScreenStack.tapText(points, points.getString(R.string.link_add_scenes_next));
        assertSame("Next returns to the scene screen", edit, screens.back());
        assertTrue(ScreenStack.find(edit.getWindow().getDecorView(), trigger + "Alarm type 2") != null);
        AppDriver.click(edit.getWindow().getDecorView(), R.id.link_edit_btn_do);
        screens.back();
        // The first saved condition must now point at alarm point 2.
        ConditionsBean saved = SceneApi.service().getSceneList(SceneApi.headers()).blockingFirst().getScenes().get(0).getConditions().get(0);
        assertEquals(2, saved.getPoint_id());
    }

    @Test
    public void theAddScreenAsksForANameThenAConditionBeforeActions() throws Exception {
        LinkAddSceneActivity add = screens.open(new Intent(RuntimeEnvironment.getApplication(), LinkAddSceneActivity.class));
        // OK with no name only shows the name prompt, and the screen stays open.
        ScreenStack.tapText(add, add.getString(R.string.link_ok));
        assertEquals(add.getString(R.string.link_add_scenes_name), AppDriver.lastToast());
        // The action button with no condition shows the condition prompt. nextStarted(1) finds no
        // started screen.
        AppDriver.click(add.getWindow().getDecorView(), R.id.add_action_go);
        assertEquals(add.getString(R.string.link_add_scenes_if), AppDriver.lastToast());
        assertNull("no action screen without a condition", AppDriver.nextStarted(1));
        Intent named = new Intent().putExtra("linkName", "Porch lights");
        // Even with a name set, OK still asks for a condition, and the add screen stays open.
        add.onActivityResult(101, 101, named);
        ScreenStack.tapText(add, add.getString(R.string.link_ok));
        assertEquals(add.getString(R.string.link_add_scenes_if), AppDriver.lastToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theSameTimeWindowTwiceIsRefused() throws Exception {
        LinkAddSceneActivity add = screens.open(new Intent(RuntimeEnvironment.getApplication(), LinkAddSceneActivity.class));
        // Round 0 adds a time window with the screen's default values. Round 1 tries the same
        // defaults again: the time screen must show the link_add_docreateed toast and stay open,
        // and the test ends there.
        for (int round = 0; round < 2; round++) {
            AppDriver.click(add.getWindow().getDecorView(), R.id.link_add_if);
            LinkConditionActivity conditions = screens.next();
            assertTrue(AppDriver.waitFor(() -> ScreenStack.find(conditions.getWindow().getDecorView(), conditions.getString(R.string.link_iot_time)) != null, 10));
            ScreenStack.tapRow(conditions, conditions.getString(R.string.link_iot_time), 0);
            LinkTimeModelActivity window = screens.next();
            ScreenStack.tapText(window, window.getString(R.string.link_add_scenes_next));
            if (round == 1) {
                assertEquals(window.getString(R.string.link_add_docreateed), AppDriver.lastToast());
                assertFalse(window.isFinishing());
                return;
            }
            screens.back();
            conditions.finish();
            screens.back();
        }
    }

    /** The action list hands the camera with its points; a second tap after coming back picks the second point. */
    @Test
    public void theActionCarriesThePointTappedLast() throws Exception {
        // A camera handed to the action screen with two points, 9 and 12. point() makes their
        // product ids "P9" and "P12".
        LinkExecutionBean.ActionInfosBean.DevicesBean camera = new LinkExecutionBean.ActionInfosBean.DevicesBean();
        camera.setId(porch.id);
        camera.setSn(porch.sn);
        camera.setDev_name("Porch");
        camera.setIot_points(new ArrayList<>(List.of(point(9, "Turn to preset position"), point(12, "Sound the siren"))));
        LinkDoSmartActivity smart = screens.open(new Intent(RuntimeEnvironment.getApplication(), LinkDoSmartActivity.class).putExtra("actionBean", camera));
        ScreenStack.tapRow(smart, "Turn to preset position", 0);
        // The first tap opens the preset screen, which is finished and popped at once. The second
        // tap must build its action from the point tapped then, point 12 with product id "P12".
        screens.<LinkDoPtzPointActivity>next().finish();
        screens.back();
        ScreenStack.tapRow(smart, "Sound the siren", 0);
        LinkDoPtzPointActivity second = screens.next();
        assertEquals(12, second.actionsBean.getPoint_id());
        assertEquals("P12", second.actionsBean.getProduct_id());
    }

    /** A refresh of the action list that the cloud refuses leaves the listed devices as they were, still tappable. */
    @Test
    public void aRefusedRefreshOfTheActionListKeepsItsDevices() throws Exception {
        // The action list loads its devices on open, so the test waits for Porch before
        // refreshing.
        LinkExecutionActivity actions = screens.open(new Intent(RuntimeEnvironment.getApplication(), LinkExecutionActivity.class));
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(actions.getWindow().getDecorView(), "Porch") != null, 10));
        AppConfig.accessToken = "expired"; // the session ran out: the cloud answers 3000
        actions.onRefresh(); // the user pulls the list down
        assertTrue(AppDriver.waitFor(() -> "access_token invalid".equals(AppDriver.lastToast()), 10));
        // After the refused refresh, the Porch row still opens the smart-action screen, and its
        // intent still carries the Porch device.
        ScreenStack.tapRow(actions, "Porch", 0);
        LinkDoSmartActivity smart = screens.next();
        assertEquals("Porch", ((LinkExecutionBean.ActionInfosBean.DevicesBean) smart.getIntent().getSerializableExtra("actionBean")).getDev_name());
    }

    /** The camera Porch's preset Gate, saved on the cloud, is picked as an action through the action screens. */
    private void addTurnToGate(View root) throws Exception {
        // A small .jpg file is written to a temporary location and given to savePosition as the
        // preset's picture.
        File picture = File.createTempFile("preset", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Saves the preset Gate for the porch camera on the cloud, so the preset screen lists it
        // when loaded. root must be the decor view of the add or edit screen now on top.
        new ShakingPrePositionSave(null).savePosition("Gate", "1", porch.id, picture);
        // Goes through the action list, the camera's actions and its preset list, waiting for each
        // list that loads. Next on the preset screen returns to the caller's scene screen.
        AppDriver.click(root, R.id.add_action_go);
        LinkExecutionActivity actions = screens.next();
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(actions.getWindow().getDecorView(), "Porch") != null, 10));
        ScreenStack.tapRow(actions, "Porch", 0);
        LinkDoSmartActivity smart = screens.next();
        ScreenStack.tapRow(smart, "Turn to preset position", 0);
        LinkDoPtzPointActivity presets = screens.next();
        assertTrue(AppDriver.waitFor(() -> ScreenStack.find(presets.getWindow().getDecorView(), "Gate") != null, 10));
        ScreenStack.tapRow(presets, "Gate", 0);
        ScreenStack.tapText(presets, presets.getString(R.string.link_add_scenes_next));
        screens.back();
    }

    private DeviceLinkageFragment listPage() throws Exception {
        // DeviceLinkageFragment is hosted in a plain FragmentActivity. commitNow adds it at once,
        // so its view exists before initLoadDate asks it to load its scenes.
        FragmentActivity host = screens.open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        DeviceLinkageFragment page = DeviceLinkageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initLoadDate();
        AppDriver.idle(200); // the page is laid out on the screen before the user taps it
        return page;
    }

    /**
     * Builds a time condition of type 1 that repeats on the given days. The value is also used as
     * the shown name, for example "07:30:00" for both.
     */
    private static ConditionsBean time(String value, List<Integer> days) {
        ConditionsBean condition = new ConditionsBean();
        condition.setType(1);
        condition.setValue(value);
        condition.setValue_name(value);
        condition.setRepeat(days);
        condition.setComparison("=");
        condition.setHour_offset(8);
        return condition;
    }

    /**
     * The product id is "P" followed by the id, so point(12, …) gives "P12", the value that
     * theActionCarriesThePointTappedLast checks.
     */
    private static LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean point(int id, String name) {
        LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean point = new LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean();
        point.setPoint_id(id);
        point.setProduct_id("P" + id);
        point.setName(name);
        return point;
    }

    /**
     * Builds a type-11 action on the porch camera: point 9, value "1", named Gate. These are the
     * name and the "1" that addTurnToGate saves the preset with.
     */
    private ActionsBean presetTurn() {
        ActionsBean action = new ActionsBean();
        action.setType(11);
        action.setDevice_id(porch.id);
        action.setDevice_sn(porch.sn);
        action.setPoint_id(9);
        action.setPoint_type(9);
        action.setValue("1");
        action.setValue_name("Gate");
        action.setDev_name("Porch");
        return action;
    }
}
