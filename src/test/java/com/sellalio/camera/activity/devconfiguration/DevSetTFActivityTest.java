/*
 * Tests the memory-card screen against the MNCameras test cameras, which are reset before and
 * after each test so that flags per serial do not carry over. start opens the screen with the
 * device and a tfCardState, as the hub does. The tests cover formatting a card that needs it, the
 * no-card and offline layouts, and the try-again button re-reading the card on the same screen.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowMMKV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sellalio.camera.base.DevicesBean;

import java.util.function.BooleanSupplier;

import MNSDK.MNCameras;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The memory-card screen reads the card from the camera and formats it, as the settings hub starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevSetTFActivityTest {
    /**
     * The serial every MNCameras lookup and every DevicesBean in these tests use.
     */
    private static final String SN = "DEMOCAM00001";

    @Before
    public void setUp() {
        MNCameras.reset();
        AppDriver.openTaps();
    }

    @After
    public void tearDown() {
        MNCameras.reset();
    }

    private static DevSetTFActivity start(int tfCardState) {
        DevicesBean device = new DevicesBean();
        device.setSn(SN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevSetTFActivity.class)
                .putExtra("device", device).putExtra("tfCardState", tfCardState);
        return Robolectric.buildActivity(DevSetTFActivity.class, intent).setup().get();
    }

    @Test
    public void aCardThatNeedsFormattingIsFormatted() throws InterruptedException {
        // Set before start, so the screen's first read already sees a card needing formatting.
        MNCameras.get(SN).cardNeedsFormat = true;
        DevSetTFActivity activity = start(1);
        // The read is asynchronous. The main layout, the enabled format button and the filled size
        // text all appear only after it.
        AppDriver.waitFor(() -> activity.llMainLay.getVisibility() == View.VISIBLE && activity.btnFormat.isEnabled()
                && activity.tvSdSize.getText().length() > 0, 3);
        assertEquals(View.VISIBLE, activity.tvShouldFormat.getVisibility());
        assertEquals(50, activity.hvSdSize.getProgress());

        AppDriver.press(activity.btnFormat);
        // The prompt disappears once formatting is done, and the camera's flag is cleared with it.
        AppDriver.waitFor(() -> activity.tvShouldFormat.getVisibility() == View.GONE, 3);
        assertFalse(MNCameras.get(SN).cardNeedsFormat);
        assertTrue(activity.btnFormat.isEnabled());
    }

    @Test
    public void noCardAndNoAnswerShowTheirOwnViewsAndTryAgainReadsTheCard() throws InterruptedException {
        // With no card, the no-card layout replaces the main one.
        MNCameras.get(SN).tfCard = false;
        DevSetTFActivity noCard = start(1);
        AppDriver.waitFor(() -> noCard.rlNoMemoryCardLay.getVisibility() == View.VISIBLE, 3);
        assertEquals(View.GONE, noCard.llMainLay.getVisibility());

        MNCameras.get(SN).tfCard = true;
        // The card is put back and the camera taken offline, so the network-error layout is tested
        // apart from the no-card one.
        MNCameras.setOnline(SN, false);
        DevSetTFActivity offline = start(1);
        AppDriver.waitFor(() -> offline.rlNetErrLay.getVisibility() == View.VISIBLE, 3);
        assertEquals(View.GONE, offline.llMainLay.getVisibility());

        // The camera is back online before the press, so the re-read on this same activity
        // succeeds and restores the main layout.
        MNCameras.setOnline(SN, true);
        AppDriver.press(offline.btnTryQuery);
        AppDriver.waitFor(() -> offline.llMainLay.getVisibility() == View.VISIBLE, 3);
        assertEquals(View.GONE, offline.rlNetErrLay.getVisibility());
    }
}
