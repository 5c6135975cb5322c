package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.Map;

import cloudstub.CloudState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cloud storage page of a camera, started as the settings bridge's gotoCloudStorageActivity
 * starts it (pageType 1, the camera under "deviceData"): one is offered until one is paid for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DevSetCloudActivityTest {

    private static DevSetCloudActivity open(SettingsScreens app) {
        return start(DevSetCloudActivity.class, intent(DevSetCloudActivity.class).putExtra("deviceData", app.bean()).putExtra("pageType", 1));
    }

    @Test
    public void anUnpaidCameraIsOfferedOne() {
        SettingsScreens app = new SettingsScreens("13960000041", "SNDEVCLD01", "Kitchen", Map.of());
        DevSetCloudActivity screen = open(app);
        assertTrue(waitFor(() -> screen.cloudToget.getVisibility() == View.VISIBLE, 20));
        assertEquals(string(R.string.pay_free_cloud_to_receive), screen.cloudTitleTip.getText().toString());
        assertEquals(View.GONE, screen.cPayPar.getVisibility());
    }

    @Test
    public void aPaidPackageShowsUntilWhen() {
        SettingsScreens app = new SettingsScreens("13960000042", "SNDEVCLD02", "Hall", Map.of());
        app.cloud.state.setPaid("SNDEVCLD02", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86_400_000L);
        DevSetCloudActivity screen = open(app);
        assertTrue(waitFor(() -> screen.cPayPar.getVisibility() == View.VISIBLE, 20));
        assertEquals(View.GONE, screen.cloudToget.getVisibility());
        assertTrue(screen.cPayEndtime.getText().toString().startsWith(string(R.string.cloud_vali)));
    }
}
