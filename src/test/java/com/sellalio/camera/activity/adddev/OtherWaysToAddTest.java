/*
 * Covers ways of adding a device other than scanning and then sending Wi-Fi. These are a wired
 * camera whose product lists distribution ability 1, a product picked from the manual list, and
 * the two steps of a sensor. signIn puts products 1731 and 1732 in the catalog, grants location
 * and camera permissions and opens home. Both wired tests go through wiredSetupOf, which scans,
 * accepts the cable step, scans again in a second scanner and starts the waiting screen. The tests
 * then only watch which screen the waiting screen starts and whether the cloud gave the device an
 * owner.
 */
package com.sellalio.camera.activity.adddev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import java.util.List;
import java.util.Map;

import MNSDK.MNCameras;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A wired camera, a sensor, and a camera picked from the product list instead of scanned. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class OtherWaysToAddTest {

    private CloudStub cloud;
    private CloudState.Account me;

    @Before
    public void signIn() throws Exception {
        cloud = AppDriver.pointAtCloud();
        me = SignedInHome.account(cloud, "13900001731");
        // dev_name here is the product name the manual list shows; the list test finds 1732 by the
        // text "Bullet 1732".
        cloud.state.putCatalog("product", "1731", Map.of("dev_name", "Wired dome 1731", "product_config",
                Map.of("product_type", 1731, "audio_type", 2, "product_ability", Map.of("distributionNetworkAbility", List.of(1)))));
        cloud.state.putCatalog("product", "1732", Map.of("dev_name", "Bullet 1732", "product_config",
                Map.of("product_type", 1732, "audio_type", 2, "product_ability", Map.of("distributionNetworkAbility", List.of(2)))));
        // Granted before home opens, so none of the tests stops on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        SignedInHome.open(cloud, me, 0);
    }

    /** Scans a wired camera, follows the cable step, and scans again as the wired flow asks. */
    private static Intent wiredSetupOf(String sn) throws Exception {
        Activity check = AppDriver.start(AddByQrCodeTest.scan("SN:" + sn));
        // The preparation screen must show the bind_type_net text before yellow_next is pressed,
        // which ties this path to product 1731.
        assertTrue(AppDriver.texts(check.getWindow().getDecorView()).contains(check.getString(R.string.bind_type_net)));
        AppDriver.click(check.getWindow().getDecorView(), R.id.yellow_next);
        Intent scanAgain = AppDriver.nextStarted(10);
        assertEquals(AddQRcodeActivity.class.getName(), scanAgain.getComponent().getClassName());
        assertTrue(scanAgain.getBooleanExtra("isScanBind", false));
        AddQRcodeActivity scanner = (AddQRcodeActivity) AppDriver.start(scanAgain);
        // The serial is handed straight to the scanner's result callback, since Robolectric feeds
        // no camera frames to decode.
        scanner.zxingview.mCallBack.onResult("SN:" + sn);
        Intent waiting = AppDriver.nextStarted(10);
        assertEquals(AddPTwoSetNetActivity.class.getName(), waiting.getComponent().getClassName());
        AppDriver.start(waiting);
        // By the time this returns the waiting screen is running; callers then look only at what
        // it starts next.
        return waiting;
    }

    @Test
    public void aWiredCameraThatAnswersIsBound() throws Exception {
        CloudState.Device camera = cloud.state.addDevice("SNWIRE1731", Map.of("type", 1731, "online", 1));
        // The device is known to the SDK side as well as the cloud; the offline test below turns
        // off this same record's online flag.
        MNCameras.add("SNWIRE1731", "Wired 1731");
        wiredSetupOf("SNWIRE1731");
        Intent done = AppDriver.nextStarted(20);
        assertEquals(AddDeviceSucActivity.class.getName(), done.getComponent().getClassName());
        // Ownership in the cloud shows the wired flow bound the camera, not only that it changed
        // screen.
        assertEquals(me.userId, camera.ownerId);
    }

    @Test
    public void anOfflineWiredCameraEndsOnTheFailureScreenAfterItsWait() throws Exception {
        cloud.state.addDevice("SNWIRE1732", Map.of("type", 1731, "online", 0));
        MNCameras.add("SNWIRE1732", "Wired 1732").online = false;
        wiredSetupOf("SNWIRE1732");
        // Idles past the waiting screen's time limit before looking for the screen it starts.
        AppDriver.idle(32_000);
        Intent failed = AppDriver.nextStarted(5);
        assertEquals(AddDeviceFailedActivity.class.getName(), failed.getComponent().getClassName());
        Activity screen = AppDriver.start(failed);
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.ptwo_failed_text)));
        // A failed wired pairing leaves the cloud device with no owner.
        assertNull(cloud.state.device("SNWIRE1732").ownerId);
    }

    @Test
    public void aProductPickedFromTheListLeadsToItsPreparation() throws Exception {
        AddQRcodeActivity scanner = (AddQRcodeActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddQRcodeActivity.class));
        // add_Manual on the scanner leads to the product list instead of a scan.
        AppDriver.click(scanner.getWindow().getDecorView(), R.id.add_Manual);
        Intent list = AppDriver.nextStarted(5);
        assertEquals(AddMultiDevActivity.class.getName(), list.getComponent().getClassName());
        Activity products = AppDriver.start(list);
        assertTrue(AppDriver.shows(products, "Bullet 1732"));
        // The product is tapped by the dev_name shown in its row.
        AppDriver.tap(AppDriver.root(products), "Bullet 1732");
        Intent next = AppDriver.nextStarted(5);
        assertEquals(AddCheckDevActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSensorNeedsTheTickThenThePhoneOnItsOwnWifi() throws Exception {
        // Nothing in the app starts the sensor steps yet: started as a plain Intent.
        Activity step1 = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddSensorStep1Activity.class));
        View screen = step1.getWindow().getDecorView();
        AppDriver.click(screen, R.id.btn_next);
        // Without the tick on tv_selected, next starts nothing within a short wait.
        assertNull("next waits for the tick", AppDriver.nextStarted(1));
        AppDriver.click(screen, R.id.tv_selected);
        AppDriver.click(screen, R.id.btn_next);
        Intent step2 = AppDriver.nextStarted(5);
        assertEquals(AddSensorStep2Activity.class.getName(), step2.getComponent().getClassName());

        Activity joining = AppDriver.start(step2);
        View form = joining.getWindow().getDecorView();
        AppDriver.click(form, R.id.wifi_name_ll);
        // Only the Intent's action is checked; the Wi-Fi settings screen itself is never started.
        assertEquals("the Wi-Fi name row opens the phone's Wi-Fi settings", Settings.ACTION_WIFI_SETTINGS, AppDriver.nextStarted(5).getAction());
        ((TextView) form.findViewById(R.id.wifi_users)).setText("HomeNet1731");
        AppDriver.click(form, R.id.btn_next);
        // A Wi-Fi name the screen does not take for the sensor's network is refused with a toast
        // and no new screen.
        assertEquals(joining.getString(R.string.tv_please_select_correct_WIFI), AppDriver.lastToast());

        ((TextView) form.findViewById(R.id.wifi_users)).setText("prilalix-1731");
        AppDriver.click(form, R.id.btn_next);
        Dialog confirm = AppDriver.shownDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains(joining.getString(R.string.tv_confirm_phone_connected_sensor_WIFI)));
        // Confirming leads to the same Wi-Fi form the camera flows use.
        AppDriver.click(confirm.getWindow().getDecorView(), R.id.btn_pos);
        Intent wifiForm = AppDriver.nextStarted(5);
        assertEquals(AddWifiLoginActivity.class.getName(), wifiForm.getComponent().getClassName());
    }
}
