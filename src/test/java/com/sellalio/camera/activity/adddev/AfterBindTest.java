/*
 * Drives the screens the app shows once a bind has ended, against a local cloud. signIn gives
 * every test a signed-in account, a catalog entry for product type 1741 and the home screen. Each
 * test puts a device in the cloud state and scans its serial so the add flow holds it. It then
 * starts the success or failure activity with a bare Intent and clicks through. Checks read either
 * the device fields the cloud stores or the next Intent the app started, which
 * AppDriver.nextStarted returns after waiting up to the given limit.
 */
package com.sellalio.camera.activity.adddev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;
import java.util.Map;

import app.util.AppConfig;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens after a bind: success (naming, smart setup, video encryption) and failure (retry). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AfterBindTest {

    /**
     * Built again before each test by signIn; tests add, bind and read devices through its state.
     */
    private CloudStub cloud;
    /**
     * The signed-in account; bind(camera, me) makes it the owner so the success screen has a
     * camera this account may rename.
     */
    private CloudState.Account me;

    @Before
    public void signIn() throws Exception {
        cloud = AppDriver.pointAtCloud();
        me = SignedInHome.account(cloud, "13900001741");
        // Product 1741 lists distribution ability 2 and guide_way 3; the first two tests add their
        // devices with type 1741 against this entry.
        cloud.state.putCatalog("product", "1741", Map.of("product_config", Map.of("product_type", 1741, "audio_type", 2, "guide_way", 3,
                "product_ability", Map.of("distributionNetworkAbility", List.of(2)))));
        SignedInHome.open(cloud, me, 0);
    }

    /** The camera's name as the cloud keeps it (a JSON string once the app has set it). */
    private static String name(CloudState.Device camera) {
        Object name = camera.fields.get("dev_name");
        // dev_name holds whatever the test put in, or a Gson JsonElement once the app has written
        // it back, so both shapes are read; an absent name gives null through the String cast.
        return name instanceof com.google.gson.JsonElement ? ((com.google.gson.JsonElement) name).getAsString() : (String) name;
    }

    @Test
    public void theSuccessScreenNamesTheCameraThenOffersVideoEncryption() throws Exception {
        // videoEncryption 1 under otherAbility is what this test needs to reach the encryption
        // offer after smart setup.
        CloudState.Device camera = cloud.state.addDevice("SNDONE1741", Map.of("type", 1741, "online", 1,
                "support_ability", Map.of("otherAbility", Map.of("videoEncryption", 1))));
        cloud.state.bind(camera, me);
        // The scan leaves the serial in the add flow's state, and the success screen reads it from
        // there: the Intent below carries no extras.
        AddByQrCodeTest.scan("SN:SNDONE1741");
        // As AddSoundWaveActivity opens it once the cloud has bound AppConfig.deviceSn.
        Activity success = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddDeviceSucActivity.class));
        View screen = success.getWindow().getDecorView();
        AppDriver.type(screen, R.id.add_succ_edit, "Nursery");
        // goHomeBtn saves the typed name and starts the smart setup screen; the name is asserted
        // right after that screen starts, with no wait of its own.
        AppDriver.click(screen, R.id.goHomeBtn);
        Intent smart = AppDriver.nextStarted(10);
        assertEquals("Nursery", name(camera));
        assertEquals(AddSmartActivity.class.getName(), smart.getComponent().getClassName());

        Activity smartSetup = AppDriver.start(smart);
        // Waits until no dialog covers the smart setup screen, so the click on smart_cancel
        // reaches the screen itself.
        AppDriver.waitFor(() -> AppDriver.shownDialog() == null, 5);
        AppDriver.click(smartSetup.getWindow().getDecorView(), R.id.smart_cancel);
        Intent encryption = AppDriver.nextStarted(5);
        assertEquals(AddEncryptedDevActivity.class.getName(), encryption.getComponent().getClassName());
        Activity offer = AppDriver.start(encryption);
        AppDriver.click(offer.getWindow().getDecorView(), R.id.btnContinueOpen);
        Intent password = AppDriver.nextStarted(5);
        // The password screen gets the camera as a serialized DevicesBean under deviceBean; its
        // serial shows the same camera was carried through three screens.
        assertEquals("SNDONE1741", ((DevicesBean) password.getSerializableExtra("deviceBean")).getSn());
    }

    @Test
    public void anEmptyNameGivesTheCameraTheDefaultName() throws Exception {
        CloudState.Device camera = cloud.state.addDevice("SNDONE1742", Map.of("type", 1741, "online", 1));
        cloud.state.bind(camera, me);
        AddByQrCodeTest.scan("SN:SNDONE1742");
        Activity success = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddDeviceSucActivity.class));
        AppDriver.type(success.getWindow().getDecorView(), R.id.add_succ_edit, "");
        AppDriver.click(success.getWindow().getDecorView(), R.id.goHomeBtn);
        // The default is the dev_type_name string resource; waitFor repeats the check until it
        // holds or its limit passes, because the name reaches the cloud some time after the click.
        assertTrue(AppDriver.waitFor(() -> success.getString(R.string.dev_type_name).equals(name(camera)), 10));
    }

    @Test
    public void aProductListedWithoutAbilitiesStillOpensTheSuccessScreen() throws Exception {
        // Unlike the entry from signIn, this one has no product_ability map at all.
        cloud.state.putCatalog("product", "1744", Map.of("product_config", Map.of("product_type", 1744, "audio_type", 2, "guide_way", 3)));
        CloudState.Device camera = cloud.state.addDevice("SNDONE1744", Map.of("type", 1744, "online", 1));
        cloud.state.bind(camera, me);
        AddByQrCodeTest.scan("SN:SNDONE1744");
        Activity success = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddDeviceSucActivity.class));
        AppDriver.type(success.getWindow().getDecorView(), R.id.add_succ_edit, "Attic");
        AppDriver.click(success.getWindow().getDecorView(), R.id.goHomeBtn);
        assertTrue(AppDriver.waitFor(() -> "Attic".equals(name(camera)), 10));
    }

    @Test
    public void theFailureScreenRetriesFromTheProductsPreparation() throws Exception {
        // Neither online nor bound: the device is in the cloud with no owner, as after a pairing
        // that failed.
        cloud.state.addDevice("SNDONE1743", Map.of("type", 1741));
        AddByQrCodeTest.scan("SN:SNDONE1743");
        AppDriver.openTaps();
        // As AddSoundWaveActivity opens it when the camera never answered (code 120).
        Activity failed = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddDeviceFailedActivity.class).putExtra("tipCode", 120));
        AppDriver.click(failed.getWindow().getDecorView(), R.id.goHomeBtn);
        Intent retry = AppDriver.nextStarted(5);
        // Retrying leads back to the product list, AddMultiDevActivity, not to the scanner.
        assertEquals(AddMultiDevActivity.class.getName(), retry.getComponent().getClassName());
        // The failure screen finishes itself as it starts the retry, so it is not left under the
        // product list.
        assertTrue(failed.isFinishing());
    }
}
