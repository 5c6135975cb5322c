/*
 * Checks where the QR scanner leads for each kind of code, and that the preparation step's next
 * button can be tapped again. The codes cover a free camera of a known product, one bound to
 * another account, one already the user's, a code with no serial, and an unknown serial. Before
 * each test, the account 13900001701 is found or made, and product 1701's catalog entry is put
 * with a preparation text. Each test opens home on tab 0 through SignedInHome. It then hands a
 * code to the scanner's result callback instead of a camera image and inspects the intent the app
 * starts next.
 */
package com.sellalio.camera.activity.adddev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import java.util.List;
import java.util.Map;

import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Scanning a camera's QR code from the home screen's add button, and where each answer leads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AddByQrCodeTest {

    private CloudStub cloud;
    private CloudState.Account me;

    @Before
    public void signIn() {
        cloud = AppDriver.pointAtCloud();
        // The account is reused when an earlier test made it, since the cloud's state outlives a
        // test.
        me = SignedInHome.account(cloud, "13900001701");
        // Product 1701's config: the check screen shows its prepare_text, and
        // distributionNetworkAbility lists the single value 2.
        cloud.state.putCatalog("product", "1701", Map.of("product_config", Map.of("product_type", 1701, "audio_type", 2,
                "prepare_text", "Plug the camera in and wait for the yellow light",
                "product_ability", Map.of("distributionNetworkAbility", List.of(2)))));
    }

    /** The scanner as AllCamerasFragment's add button starts it, given what the camera's code reads. */
    static Intent scan(String code) throws Exception {
        // The scanner is started directly and the code goes straight to zxingview's callback. The
        // result is the next started intent, or null when none starts within 10.
        AddQRcodeActivity scanner = (AddQRcodeActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddQRcodeActivity.class));
        scanner.zxingview.mCallBack.onResult(code);
        return AppDriver.nextStarted(10);
    }

    @Test
    public void aFreeCameraScannedFromTheHomeAddButtonShowsItsPreparation() throws Exception {
        // Added but bound to nobody, so it is a free, online camera of product 1701.
        cloud.state.addDevice("SNADD1701A", Map.of("type", 1701, "online", 1));
        HomeActivity home = SignedInHome.open(cloud, me, 0);
        AppDriver.click(home.getWindow().getDecorView(), R.id.iv_add_dev);
        Intent scanner = AppDriver.nextStarted(5);
        assertEquals(AddQRcodeActivity.class.getName(), scanner.getComponent().getClassName());

        AddQRcodeActivity scanning = (AddQRcodeActivity) AppDriver.start(scanner);
        // VN:1701 names the product whose catalog entry signIn put.
        scanning.zxingview.mCallBack.onResult("SN:SNADD1701A VN:1701");
        Intent next = AppDriver.nextStarted(10);
        assertEquals(AddCheckDevActivity.class.getName(), next.getComponent().getClassName());
        AddCheckDevActivity check = (AddCheckDevActivity) AppDriver.start(next);
        List<String> shown = AppDriver.texts(check.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Plug the camera in and wait for the yellow light"));
        assertTrue("its prompt plays", ReflectionHelpers.<MediaPlayer>getField(check, "mp").isPlaying());
    }

    /** Declining the location explanation, or an interrupted permission request, leaves next to be tapped again. */
    @Test
    public void nextCanBeTappedAgainAfterTheLocationPermissionIsNotGiven() throws Exception {
        cloud.state.addDevice("SNADD1701D", Map.of("type", 1701, "online", 1));
        SignedInHome.open(cloud, me, 0);
        AddCheckDevActivity check = (AddCheckDevActivity) AppDriver.start(scan("SN:SNADD1701D VN:1701"));
        // Next first shows the location explanation; tv_cancel declines it, after which yellowNext
        // must be enabled again.
        AppDriver.click(AppDriver.root(check), R.id.yellow_next);
        assertTrue("the location explanation shows", AppDriver.waitFor(() -> AppDriver.shownDialog() != null, 5));
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.tv_cancel);
        assertTrue("declined", check.yellowNext.isEnabled());

        AppDriver.click(AppDriver.root(check), R.id.yellow_next);
        assertTrue(AppDriver.waitFor(() -> AppDriver.shownDialog() != null, 5));
        // tv_ok accepts the explanation. The answer below, with request code 100 and empty arrays,
        // must still leave yellowNext enabled.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.tv_ok);
        // the system's answer to a request that was interrupted
        check.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertTrue("interrupted", check.yellowNext.isEnabled());
    }

    @Test
    public void aCameraBoundToAnotherAccountOpensTheExclamationScreen() throws Exception {
        // Bound to a second account, so the scan leads to the exclamation screen with the serial
        // passed as devSn.
        CloudState.Device taken = cloud.state.addDevice("SNADD1701B", Map.of("type", 1701));
        cloud.state.bind(taken, cloud.state.addAccount("13900001702", "secret-1702"));
        SignedInHome.open(cloud, me, 0);
        Intent next = scan("SN:SNADD1701B");
        assertEquals(AddDeviceExclamationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SNADD1701B", next.getStringExtra("devSn"));
    }

    @Test
    public void aCameraAlreadyMineOpensItsBoundStateScreen() throws Exception {
        // Bound to the user with online 1, so the bound-state screen gets linestate 1; -1 is only
        // the default for a missing extra.
        cloud.state.bind(cloud.state.addDevice("SNADD1701C", Map.of("type", 1701, "online", 1)), me);
        SignedInHome.open(cloud, me, 0);
        Intent next = scan("SN:SNADD1701C");
        assertEquals(AddBindmelinestateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("linestate", -1));
    }

    @Test
    public void aCodeWithoutASerialIsRefusedAndAnUnknownSerialLeadsToTheProductList() throws Exception {
        // A code with no SN: field starts no screen and shows the unrecognized_QR toast. A
        // well-formed serial that the cloud lacks opens the product list.
        SignedInHome.open(cloud, me, 0);
        assertNull(scan("https://example.com/not-a-camera"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unrecognized_QR), AppDriver.lastToast());

        Intent next = scan("SN:SNADD1701Z");
        assertEquals(AddMultiDevActivity.class.getName(), next.getComponent().getClassName());
    }
}
