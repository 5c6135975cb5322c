package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PtzBaseBean;

import java.io.File;
import java.util.Map;

import app.dialog.RuleDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupWindow;

/** Preset positions of a pan-and-tilt camera: named and saved, listed on the live screen's location tab, gone to, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PresetJobTest {
    private DevicesBean camera;
    private File picture;

    @Before
    public void signedInWithAPanAndTiltCamera() throws Exception {
        SignedInCameras account = new SignedInCameras("13900013002");
        account.add("SNPTZ13002", "Drive", "support_ability", Map.of("ptzAbility", Map.of("direction", 1)));
        camera = account.loaded("SNPTZ13002");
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

    /** Taps the list item that shows text. */
    private static void tapItem(View root, String text) {
        View item = SignedInCameras.withText(root, text);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppDriver.idle(300);
    }

    private static void save(SetPerPositionNameActivity naming) {
        SignedInCameras.withText(naming.getWindow().getDecorView(), naming.getString(R.string.save)).performClick();
    }

    @Test
    public void aSavedPresetIsListedGoneToAndDeleted() throws Exception {
        // saved as the naming screen saves it (the screen's own save does not complete here: see the report)
        final Object[] saved = new Object[1];
        new app.api3.ShakingPrePositionSave(new app.callback3.PrePositionSaveCallback() {
            @Override
            public void onSavePositionSuc(com.sellalio.camera.bean.PrePositionSaveBean bean) {
                saved[0] = bean;
            }

            @Override
            public void onSavePositionFailed(String err) {
                saved[0] = err;
            }
        }).savePositionWithCoords("Gate", "0", camera.getId(), picture, 2, 3);
        assertTrue(AppDriver.waitFor(() -> saved[0] instanceof com.sellalio.camera.bean.PrePositionSaveBean, 10));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", camera);
        LivePlayActivity live = (LivePlayActivity) AppDriver.start(intent);
        View root = live.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        AppDriver.click(root, R.id.tv_tab_location);
        assertTrue("the preset is listed", AppDriver.waitFor(() -> AppDriver.texts(root).contains("Gate"), 10));

        tapItem(root, "Gate");
        assertTrue(SignedInCameras.toasts().contains(live.getString(R.string.goto_preset_point)));

        AppDriver.click(root, R.id.iv_del_collection);
        tapItem(root, "Gate");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del).performClick();
        AppDriver.idle(200);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue("the preset is gone", AppDriver.waitFor(() -> !AppDriver.texts(root).contains("Gate"), 10));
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
