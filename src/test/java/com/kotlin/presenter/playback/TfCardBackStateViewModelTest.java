/*
 * Checks that TfCardBackStateViewModel gathers into one TfCardBackStateBean, posted to
 * tfAllDayVideosInfo, a camera's recordings of the day as JSON, its memory-card state and its
 * cloud storage state. Setup points the app at a fresh CloudStub, binds a new device to a
 * signed-in owner and adds a camera with the same serial to MNCameras. One test has an unpaid
 * device with a recording; the other a paid package with the camera offline.
 */
package com.kotlin.presenter.playback;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowMMKV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.sellalio.camera.bean.tfcard.TfCardBackStateBean;

import java.util.Map;

import MNSDK.MNCameras;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.CloudStoreManager.CloudStoreState;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Playback's state of a camera, its memory card, its recordings of a day and its cloud storage package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class TfCardBackStateViewModelTest {
    private CloudStub cloud;
    private CloudState.Device device;
    private MNCameras.Camera camera;
    /** Each test has a camera of its own: the stand-ins keep their state between tests. */
    private static int cameras;
    private String sn;

    @Before
    public void signedInWithACamera() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        CloudState.Account owner = cloud.state.addAccount("13900000051", "secret-51");
        // Pre-increment numbers the serials from 1: "SNTFC00001", "SNTFC00002", and at 10
        // "SNTFC000010".
        sn = "SNTFC0000" + ++cameras;
        device = cloud.state.addDevice(sn, Map.of("dev_name", "Porch"));
        cloud.state.bind(device, owner);
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
        // The cloud device and the SDK camera share the serial sn, so both kinds of query made by
        // the view model concern one camera.
        camera = MNCameras.add(sn, "Porch");
    }

    /**
     * No reset here: each test makes a new view model, so a value on its LiveData comes from that
     * test's call.
     */
    private static TfCardBackStateBean await(LiveData<TfCardBackStateBean> data) {
        AppDriver.waitFor(() -> data.getValue() != null, 10);
        return data.getValue();
    }

    @Test
    public void theDaysCardRecordingsComeWithTheUnpaidCloudState() throws Exception {
        camera.record("2026-03-02 07:00:00", "2026-03-02 07:20:00", 1);
        TfCardBackStateViewModel model = new TfCardBackStateViewModel();
        // Start and end are both noon on 2 March, yet the 07:00 recording still appears in the
        // answer.
        model.getTfStoreVideoInfo(sn, device.id, "2026-03-02 12:00:00", "2026-03-02 12:00:00", 0);
        TfCardBackStateBean day = await(model.tfAllDayVideosInfo);
        // The recordings arrive as raw JSON text, so a substring check finds the start time.
        assertTrue(day.recordJson.contains("\"starttime\":\"2026-03-02 07:00:00\""));
        assertEquals("AutoFormat", day.tfStateConfig.getParams().get(0).getState());
        assertEquals(CloudStoreState.Cloud_Store_State_NoReceived, day.cloudState);
    }

    @Test
    public void aPaidPackageIsInUseAndAnOfflineCameraReportsItsCardUnreachable() throws Exception {
        // Paid until three days from now: 3 × 86_400_000 ms = 259_200_000 ms.
        cloud.state.setPaid(device.sn, CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 3 * 86_400_000L);
        camera.online = false;
        TfCardBackStateViewModel model = new TfCardBackStateViewModel();
        model.getTfStoreVideoInfo(sn, device.id, "2026-03-02 12:00:00", "2026-03-02 12:00:00", 0);
        TfCardBackStateBean day = await(model.tfAllDayVideosInfo);
        // The card query of the offline camera answers 415, while the cloud state, asked
        // separately, still reads Using.
        assertEquals(415, day.tfStateConfig.getCode());
        assertEquals(CloudStoreState.Cloud_Store_State_Using, day.cloudState);
    }
}
