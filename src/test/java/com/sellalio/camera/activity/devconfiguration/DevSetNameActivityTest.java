/*
 * Tests the camera rename screen against a CloudStub started for each test. The app is pointed at
 * the stub's domain and signed in as the account that owns the first device, while the second
 * device belongs to another account. start builds the screen with a DevicesBean under
 * "device_info". The tests then set the edit field, press next, and check both the cloud's stored
 * name and the activity's finish state and result.
 */
package com.sellalio.camera.activity.devconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowArguments;
import com.sellalio.camera.ShadowMMKV;
import com.google.gson.JsonElement;
import com.sellalio.camera.base.DevicesBean;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Renaming a camera on the cloud from the name screen, started with the camera under "device_info". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArguments.class, ShadowMMKV.class}, qualifiers = "w360dp-h640dp")
public class DevSetNameActivityTest {
    private CloudStub cloud;
    private CloudState.Device mine;
    private CloudState.Device others;

    @Before
    public void signIn() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        // The domain is stored before ApiUrls.refreshUrls, so the refresh builds the request URLs
        // on the stub.
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        CloudState.Account me = cloud.state.addAccount("13900000011", "secret-1");
        mine = cloud.state.addDevice("SNNAME0001", Map.of("dev_name", "Front door"));
        cloud.state.bind(mine, me);
        others = cloud.state.addDevice("SNNAME0002", Map.of("dev_name", "Garden"));
        // This device is bound to a second account, so renaming it as the signed-in user is
        // refused.
        cloud.state.bind(others, cloud.state.addAccount("13900000012", "secret-2"));
        // The token is set after both bindings, so every request from the screen acts as the first
        // account.
        AppConfig.accessToken = cloud.state.signIn(me).accessToken;
    }

    private static DevSetNameActivity start(String sn, String name) {
        DevicesBean device = new DevicesBean();
        device.setSn(sn);
        device.setDev_name(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevSetNameActivity.class)
                .putExtra("device_info", device);
        return Robolectric.buildActivity(DevSetNameActivity.class, intent).setup().get();
    }

    @Test
    public void theNewNameReachesTheCloudAndGoesBackToTheCaller() throws InterruptedException {
        DevSetNameActivity activity = start("SNNAME0001", "Front door");
        // The field starts with the name carried in "device_info".
        assertEquals("Front door", activity.editEdits.getText().toString());

        // The cloud ends up with "Porch", so surrounding spaces are trimmed before sending.
        activity.editEdits.setText("  Porch  ");
        AppDriver.press(activity.yellowNext);
        AppDriver.waitFor(activity::isFinishing, 3);

        // After an update the stored field is a JsonElement, whereas addDevice stored a plain
        // String. That is why the later test compares with a String to prove nothing was written.
        assertEquals("Porch", ((JsonElement) mine.fields.get("dev_name")).getAsString());
        ShadowActivity shadow = shadowOf(activity);
        // Result code 20 with a "name" extra is what the hub test delivers back to the hub.
        assertEquals(20, shadow.getResultCode());
        assertEquals("Porch", shadow.getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aBlankNameIsNotSentAndARefusedOneKeepsTheScreen() throws InterruptedException {
        DevSetNameActivity blank = start("SNNAME0001", "Front door");
        blank.editEdits.setText("   ");
        AppDriver.press(blank.yellowNext);
        // A blank name is rejected without a request, so running the main looper's queue is enough
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Front door", mine.fields.get("dev_name"));
        assertFalse(blank.isFinishing());

        // a camera of another account: the cloud refuses and the screen stays for another try
        DevSetNameActivity refused = start("SNNAME0002", "Garden");
        refused.editEdits.setText("Mine now");
        AppDriver.press(refused.yellowNext);
        // The condition is always false, so this waits the full time and gives the refused request
        // its chance to return.
        AppDriver.waitFor(() -> false, 3);
        assertEquals("Garden", others.fields.get("dev_name"));
        assertFalse(refused.isFinishing());
    }
}
