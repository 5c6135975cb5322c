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

/** Preset positions of a pan-and-tilt camera: named and saved, listed with their picture on the live screen's location tab, gone to, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PresetJobTest {
    private static int tests;
    private DevicesBean camera;
    private File picture;

    @Before
    public void signedInWithAPanAndTiltCamera() throws Exception {
        SignedInCameras account = new SignedInCameras("13900013002");
        String sn = "SNPTZ1300" + (++tests); // the app keeps a camera it loaded once: a new one per test
        account.add(sn, "Drive", "support_ability", Map.of("ptzAbility", Map.of("direction", 1)));
        camera = account.loaded(sn);
        picture = File.createTempFile("preset", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(32, 18, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The naming screen as LivePlayActivity starts it once the camera took the preset's picture. */
    private SetPerPositionNameActivity naming(String positionId) throws Exception {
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
        return (SetPerPositionNameActivity) AppDriver.start(intent);
    }

    private static void save(SetPerPositionNameActivity naming) {
        SignedInCameras.withText(naming.getWindow().getDecorView(), naming.getString(R.string.save)).performClick();
    }

    /** The live screen as CamerasHomeView's onItemClick opens it for a tapped camera, once it plays. */
    private LivePlayActivity playing(ScreenStack screens) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", camera);
        LivePlayActivity live = screens.open(intent);
        assertTrue(AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        return live;
    }

    /** Presses and lets go the pan-and-tilt panel's collect button. */
    private static void collect(View root) {
        View collect = root.findViewById(R.id.collection);
        long now = SystemClock.uptimeMillis();
        collect.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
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
        SetPerPositionNameActivity naming = screens.next();
        assertEquals("0", naming.positionId);
        naming.etPerName.setText("Gate");
        save(naming);
        assertTrue(screens.back() == live);
        assertTrue("plays again", AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        assertTrue("the preset is listed", AppDriver.waitFor(() -> AppDriver.texts(root).contains("Gate"), 10));
        ImageView thumbnail = (ImageView) AppDriver.inRowOf(root, "Gate", R.id.iv_image);
        assertTrue("its picture loads", AppDriver.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable
                && shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != R.mipmap.pl_img_home, 10));

        AppDriver.tap(root, "Gate");
        assertTrue(SignedInCameras.toasts().toString(), SignedInCameras.toasts().contains(live.getString(R.string.goto_preset_point)));

        AppDriver.click(root, R.id.iv_del_collection);
        AppDriver.tap(root, "Gate");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del).performClick();
        AppDriver.idle(200);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("the preset is gone", AppDriver.waitFor(() -> !AppDriver.texts(root).contains("Gate"), 10));
    }

    @Test
    public void withAllSixPresetsTakenNoOtherIsCollected() throws Exception {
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
            cloud.savePosition("Spot" + i, String.valueOf(i), camera.getId(), picture);
        }
        assertTrue(AppDriver.waitFor(() -> answers.size() == 6, 10));
        LivePlayActivity live = playing(new ScreenStack());
        View root = live.getWindow().getDecorView();
        AppDriver.click(root, R.id.tv_tab_location);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(root).contains("Spot5"), 10));

        collect(root);
        assertTrue(SignedInCameras.toasts().toString(), SignedInCameras.toasts().contains(live.getString(R.string.preset_point_full)));
        assertNull("no naming screen", AppDriver.nextStarted(1));
    }

    @Test
    public void anEmptyNameIsRefusedAndTheScreenStays() throws Exception {
        SetPerPositionNameActivity naming = naming("1");
        naming.etPerName.setText("");
        save(naming);
        AppDriver.idle(300);
        assertTrue(SignedInCameras.toasts().contains(naming.getString(R.string.briefly_describe)));
        assertFalse(naming.isFinishing());
    }
}
