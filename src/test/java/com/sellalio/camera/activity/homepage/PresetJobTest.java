/*
 * Robolectric tests of a pan-and-tilt camera on LivePlayActivity and of
 * SetPerPositionNameActivity, where presets are named. Setup signs in and adds a camera with a
 * ptzAbility map under a serial that is new for each test. It also writes a small JPEG to a
 * temporary file for use as the preset's picture. The helpers open screens the way the app does:
 * playing opens the live screen through a ScreenStack and waits for its player, and naming starts
 * the naming screen directly. collect and pushRight send raw touch events. The tests then check
 * toasts, texts in the view tree and which screens start next, and one test saves six presets
 * straight through the cloud API before opening the live screen.
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PrePositionSaveBean;
import com.sellalio.camera.bean.PtzBaseBean;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api3.ShakingPrePositionSave;
import app.callback3.PrePositionSaveCallback;
import app.dialog.RuleDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupWindow;

/** A pan-and-tilt camera on the live screen: its PTZ tab's rocker turns it; its preset positions are named and saved, listed with their picture on the location tab, gone to, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PresetJobTest {
    /**
     * Static, so the count goes on across the new instance JUnit makes for each test; every test
     * therefore gets a serial no earlier test used.
     */
    private static int tests;
    private SignedInCameras account;
    private DevicesBean camera;
    private File picture;

    @Before
    public void signedInWithAPanAndTiltCamera() throws Exception {
        account = new SignedInCameras("13900013002");
        // The first test run gets SNPTZ13001, the next SNPTZ13002, and so on.
        String sn = "SNPTZ1300" + (++tests); // the app keeps a camera it loaded once: a new one per test
        // The cloud record's support_ability carries a ptzAbility map; the guard test adds a
        // station entry to the same kind of map.
        account.add(sn, "Drive", "support_ability", Map.of("ptzAbility", Map.of("direction", 1)));
        camera = account.loaded(sn);
        // A 32x18 JPEG on disk, used as the naming screen's fileName extra and as the picture
        // uploaded with each preset.
        picture = File.createTempFile("preset", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(32, 18, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The naming screen as LivePlayActivity starts it once the camera took the preset's picture. */
    private SetPerPositionNameActivity naming(String positionId) throws Exception {
        // The position passed in the ptzPositionBean extra, with x 2 and y 3.
        PtzBaseBean.PositionBean position = new PtzBaseBean.PositionBean();
        position.setX(2);
        position.setY(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPerPositionNameActivity.class);
        intent.putExtra("fileName", picture.getPath());
        intent.putExtra("positionId", positionId);
        intent.putExtra("maxPositionId", 0);
        intent.putExtra("devId", camera.getId());
        intent.putExtra("ptzPositionBean", position);
        intent.putExtra("device", camera);
        // Starts the screen straight from the intent, with no live screen behind it.
        return (SetPerPositionNameActivity) AppDriver.start(intent);
    }

    private static void save(SetPerPositionNameActivity naming) {
        // Taps the view whose text is the save label.
        AppDriver.tap(naming.getWindow().getDecorView(), naming.getString(R.string.save));
    }

    /** The live screen as CamerasHomeView's onItemClick opens it for a tapped camera, once it plays. */
    private LivePlayActivity playing(ScreenStack screens) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", camera);
        // Opening through the ScreenStack lets later next and back calls find the screens this one
        // starts and returns to.
        LivePlayActivity live = screens.open(intent);
        // The player counts as playing once it reports muted; the test waits up to 20 for that.
        assertTrue(AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        return live;
    }

    /** Presses and lets go the pan-and-tilt panel's collect button. */
    private static void collect(View root) {
        // The events go straight to the button, so (0, 0) is in its own coordinates.
        View collect = root.findViewById(R.id.collection);
        long now = SystemClock.uptimeMillis();
        collect.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Press and release 50 ms apart make a tap; the idle afterwards lets the resulting work
        // run.
        collect.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.idle(300);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preset's picture is decoded as on a phone
    public void aPresetIsAddedNamedListedGoneToAndDeleted() throws Exception {
        ScreenStack screens = new ScreenStack();
        LivePlayActivity live = playing(screens);
        View root = live.getWindow().getDecorView();
        collect(root);
        // The first preset on a camera with none gets position id "0".
        SetPerPositionNameActivity naming = screens.next();
        assertEquals("0", naming.positionId);
        naming.etPerName.setText("Gate");
        save(naming);
        // Saving finishes the naming screen and returns to the same live screen instance.
        assertTrue(screens.back() == live);
        assertTrue("plays again", AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        assertTrue("the preset is listed", AppDriver.waitFor(() -> AppDriver.texts(root).contains("Gate"), 10));
        // The preset row's image view, which must load the JPEG instead of the placeholder.
        ImageView thumbnail = (ImageView) AppDriver.inRowOf(root, "Gate", R.id.iv_image);
        assertTrue("its picture loads", AppDriver.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable
                && shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != R.mipmap.pl_img_home, 10));

        AppDriver.tap(root, "Gate");
        // On failure the message lists every toast shown.
        assertTrue(SignedInCameras.toasts().toString(), SignedInCameras.toasts().contains(live.getString(R.string.goto_preset_point)));

        // Switches the list into delete mode, so the next tap on Gate opens a popup instead of
        // going to the preset.
        AppDriver.click(root, R.id.iv_del_collection);
        AppDriver.tap(root, "Gate");
        // Taps delete in the popup just shown, then confirms in the dialog that follows.
        AppDriver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_del);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("the preset is gone", AppDriver.waitFor(() -> !AppDriver.texts(root).contains("Gate"), 10));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRockerPushedRightTurnsTheCameraToItsEdge() throws Exception {
        LivePlayActivity live = playing(new ScreenStack());
        View root = live.getWindow().getDecorView();
        // The rocker sits on the PTZ tab and is not on screen until this tab is chosen.
        AppDriver.click(root, R.id.tv_tab_ptz);
        View rocker = root.findViewById(R.id.rv_rockerView);
        assertTrue("the PTZ tab shows its rocker", AppDriver.seen(rocker));
        String border = live.getString(R.string.to_the_border);
        for (int step = 0; step < 5; step++) pushRight(rocker); // the head turns five steps each way from the centre
        // Five pushes give no border toast yet.
        assertFalse("turned five steps", SignedInCameras.toasts().contains(border));
        pushRight(rocker);
        // The sixth push past the last step brings the border toast.
        assertTrue("at its edge", AppDriver.waitFor(() -> SignedInCameras.toasts().contains(border), 5));
    }

    @Test
    public void theGuardTabOfACameraWithAGuardPositionSetsItWhereTheCameraLooks() throws Exception {
        // A second serial from the same counter, not incremented, so it differs from the one
        // @Before used.
        String sn = "SNPTZ1390" + tests;
        account.add(sn, "Gate", "support_ability", Map.of("ptzAbility", Map.of("direction", 1, "station", 1)));
        // Replaces @Before's camera, so playing opens this one, whose ptzAbility also has a
        // station entry.
        camera = account.loaded(sn);
        LivePlayActivity live = playing(new ScreenStack());
        View root = live.getWindow().getDecorView();
        AppDriver.click(root, R.id.tv_tab_ptz);
        assertTrue("the PTZ tab shows its rocker beside the guard tab", AppDriver.seen(root.findViewById(R.id.rv_rockerView)));
        AppDriver.tap(root, "Garrison p");
        // Choosing the guard tab hides the rocker.
        assertFalse("the guard tab takes the rocker's place", AppDriver.seen(root.findViewById(R.id.rv_rockerView)));
        AppDriver.tap(root, live.getString(R.string.tv_set_garrison_pos));
        // Setting the position must bring the turned-on toast, and the guard tab must then offer
        // going there and cancelling.
        assertTrue(AppDriver.waitFor(() -> SignedInCameras.toasts().contains(live.getString(R.string.tv_garrison_turned_on)), 10));
        assertTrue("it can be gone to and cancelled now", AppDriver.waitFor(() -> AppDriver.texts(root).containsAll(List.of("Go pos", "Cancel garrison")), 10));
    }

    /** A finger on the rocker's centre, pushed to its right edge, then lifted. */
    private static void pushRight(View rocker) {
        // Finds the rocker in window coordinates, because the events go to the root view.
        int[] at = new int[2];
        rocker.getLocationInWindow(at);
        float x = at[0] + rocker.getWidth() / 2f, y = at[1] + rocker.getHeight() / 2f;
        View window = rocker.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves half the rocker's width right, to its edge; for a 200 px rocker at x
        // 20, the press is at 120 and the move ends at 220.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + rocker.getWidth() / 2f, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + rocker.getWidth() / 2f, y, 0));
        // Lets the app handle the gesture before the next push.
        AppDriver.idle(300);
    }

    @Test
    public void withAllSixPresetsTakenNoOtherIsCollected() throws Exception {
        // Collects every answer from the callback, success or failure, so the wait below counts
        // all six saves.
        List<Object> answers = new CopyOnWriteArrayList<>();
        ShakingPrePositionSave cloud = new ShakingPrePositionSave(new PrePositionSaveCallback() {
            @Override
            public void onSavePositionSuc(PrePositionSaveBean bean) {
                answers.add(bean);
            }

            @Override
            public void onSavePositionFailed(String err) {
                answers.add(err);
            }
        });
        for (int i = 0; i < 6; i++) {
            // Saves six presets with ids "0" to "5" straight through the cloud API, before the
            // live screen opens.
            cloud.savePosition("Spot" + i, String.valueOf(i), camera.getId(), picture);
        }
        assertTrue(AppDriver.waitFor(() -> answers.size() == 6, 10));
        LivePlayActivity live = playing(new ScreenStack());
        View root = live.getWindow().getDecorView();
        AppDriver.click(root, R.id.tv_tab_location);
        // Seeing Spot5 on the location tab shows the list loaded the last of the six.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(root).contains("Spot5"), 10));

        collect(root);
        // With all six positions taken, collecting shows the full toast.
        assertTrue(SignedInCameras.toasts().toString(), SignedInCameras.toasts().contains(live.getString(R.string.preset_point_full)));
        // No screen starts within 1, so the naming screen never opens.
        assertNull("no naming screen", AppDriver.nextStarted(1));
    }

    @Test
    public void anEmptyNameIsRefusedAndTheScreenStays() throws Exception {
        // The naming screen on its own, with position id "1".
        SetPerPositionNameActivity naming = naming("1");
        naming.etPerName.setText("");
        save(naming);
        AppDriver.idle(300);
        assertTrue(SignedInCameras.toasts().contains(naming.getString(R.string.briefly_describe)));
        // The refused save shows its toast and leaves the screen open.
        assertFalse(naming.isFinishing());
    }
}
