package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.base.DevicesBean;

import app.util.StorageDirs;
import cloudstub.CloudState;
import cloudstub.PlaybackArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 24-hour (duration) recordings: a plan's videos play from the plan list and download to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DurationPlayJobTest {
    private static final long HOUR = 3600_000L;
    private SignedInCameras account;
    private DevicesBean camera;

    @Before
    public void signedInWithRecordingTime() {
        account = new SignedInCameras("13900014002");
        account.add("SNDUR14002", "Garage");
        account.cloud.state.setPaid("SNDUR14002", CloudState.Package.DURATION, System.currentTimeMillis() + 30 * 24 * HOUR);
        camera = account.loaded("SNDUR14002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The plan list as the live screen opens it, with its one plan tapped. */
    private Intent tapThePlan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TorraRexStrageSettingActivity.class);
        intent.putExtra("device", camera);
        Activity plans = AppDriver.start(intent);
        RecyclerView list = plans.findViewById(R.id.recycler);
        assertTrue("the plan is listed", AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0, 10));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(list.getChildCount() - 1);
        View tap = row.findViewById(R.id.ll_click_item_lay);
        (tap != null ? tap : row).performClick();
        return AppDriver.nextStarted(3);
    }

    @Test
    public void aRecordingPlansVideosPlayAndDownloadToThePhone() throws Exception {
        long start = System.currentTimeMillis() - HOUR;
        String plan = PlaybackArea.planned(account.cloud.state, "SNDUR14002", start, 2 * 3600);
        PlaybackArea.recorded(account.cloud.state, plan, start, start + 10 * 60_000L);
        Intent play = tapThePlan();
        assertEquals(DurationPlayActivity.class.getName(), play.getComponent().getClassName());
        DurationPlayActivity screen = (DurationPlayActivity) AppDriver.start(play);
        assertTrue("the plan's video plays", AppDriver.waitFor(() -> screen.mnPlayControl.firstFrameRendered, 20));

        // the download, once the player runs: the recording lands in the phone's record folder
        assertTrue(AppDriver.waitFor(() -> screen.mnPlayControl.isMuted(), 10));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.btnDownload);
        File records = new File(StorageDirs.getRecordDir());
        assertTrue("the recording is saved", AppDriver.waitFor(() -> mp4s(records).length == 1 && mp4s(records)[0].length() > 0, 20));
        String saved = screen.getString(R.string.download_task_suc);
        assertTrue(AppDriver.waitFor(() -> SignedInCameras.toasts().contains(saved), 5));
    }

    private static File[] mp4s(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
        return files == null ? new File[0] : files;
    }
}
