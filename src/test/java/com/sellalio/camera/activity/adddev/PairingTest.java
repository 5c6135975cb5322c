/*
 * Takes a scanned camera through each way of giving it the home Wi-Fi and checks the bind that
 * follows. signIn puts three products in the catalog whose distributionNetworkAbility lists 2, 3
 * and 4. The type a test gives its device picks the path: 1711 sound wave, 1712 a QR code shown
 * for the camera, 1713 the camera's hotspot. The helpers build on one another: wifiFormFor scans
 * and fills the Wi-Fi form, and waveSentFor presses its go button and the wave's send button.
 * Where the camera cannot act, cameraAsksToBind delivers the request it would send.
 */
package com.sellalio.camera.activity.adddev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import MNSDK.MNCameras;
import app.event.RequestBindListeners;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Giving a camera the home Wi-Fi after its QR code was scanned: by sound wave, by a QR code the
 * camera reads, by its hotspot; then the camera asks the app to bind it. A new camera of the
 * camera stand-in (MNCameras.unboxed) hears the wave and takes the hotspot's settings itself; the
 * QR code on the phone's screen it can't read, so that bind request is sent here as it would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PairingTest {

    private CloudStub cloud;
    private CloudState.Account me;

    @Before
    public void signIn() throws Exception {
        cloud = AppDriver.pointAtCloud();
        me = SignedInHome.account(cloud, "13900001711");
        product("1711", List.of(2));
        product("1712", List.of(3));
        product("1713", List.of(4));
        // Android lets an app read the connected SSID only with location permission, and the
        // hotspot step checks that SSID.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SignedInHome.open(cloud, me, 0);
    }

    private void product(String type, List<Integer> ways) {
        // Every product gets audio_type 2; only the list of distribution ways differs.
        cloud.state.putCatalog("product", type, Map.of("product_config", Map.of("product_type", Integer.parseInt(type), "audio_type", 2,
                "product_ability", Map.of("distributionNetworkAbility", ways))));
    }

    private static void joinWifi(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Android reports an SSID in double quotes, so the shadow gets the quoted form a real
        // phone would give.
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** The camera that read the code, on the network now, asks the app to bind it, from the SDK's thread. */
    private static void cameraAsksToBind(String sn, int bindState) throws InterruptedException {
        // The JSON the listener receives: deviceSn, vn built from the serial, and bindState; its
        // length goes along as the second argument.
        String request = "{\"deviceSn\":\"" + sn + "\",\"vn\":\"VN" + sn + "\",\"bindState\":" + bindState + "}";
        // Called from a thread of its own, as the SDK would call it; join makes sure the call has
        // returned before the test looks for the next screen.
        Thread sdk = new Thread(() -> RequestBindListeners.getInstance().notifyRequestToBindDevice(request, request.length()));
        sdk.start();
        sdk.join();
    }

    /** Scans the camera's code and follows the preparation screen to the Wi-Fi form, filled in. */
    private static Activity wifiFormFor(String sn) throws Exception {
        Activity check = AppDriver.start(AddByQrCodeTest.scan("SN:" + sn));
        // For these products yellow_next on the preparation screen opens the Wi-Fi form.
        AppDriver.click(check.getWindow().getDecorView(), R.id.yellow_next);
        Intent form = AppDriver.nextStarted(10);
        assertEquals(AddWifiLoginActivity.class.getName(), form.getComponent().getClassName());
        Activity login = AppDriver.start(form);
        AppDriver.type(login.getWindow().getDecorView(), R.id.wifi_users, "HomeNet1711");
        AppDriver.type(login.getWindow().getDecorView(), R.id.wifi_pwds, "pass-1711");
        return login;
    }

    /** The form's Wi-Fi sent by sound wave: the wave screen, its send button pressed. */
    private static AddSoundWaveActivity waveSentFor(String sn) throws Exception {
        Activity form = wifiFormFor(sn);
        // For a type-1711 device wifi_go opens the sound wave screen, passing the typed name as
        // the ssid extra.
        AppDriver.click(form.getWindow().getDecorView(), R.id.wifi_go);
        Intent wave = AppDriver.nextStarted(5);
        assertEquals(AddSoundWaveActivity.class.getName(), wave.getComponent().getClassName());
        assertEquals("HomeNet1711", wave.getStringExtra("ssid"));
        AddSoundWaveActivity sending = (AddSoundWaveActivity) AppDriver.start(wave);
        AppDriver.click(sending.getWindow().getDecorView(), R.id.iv_volume);
        return sending;
    }

    @Test
    public void soundWavePairingBindsTheCameraToTheAccount() throws Exception {
        CloudState.Device camera = cloud.state.addDevice("SNPAIR1711", Map.of("type", 1711, "online", 1));
        // Without this record, as in the next test, nothing answers the wave.
        MNCameras.unboxed("SNPAIR1711", "New 1711");
        waveSentFor("SNPAIR1711");
        Intent done = AppDriver.nextStarted(15);
        assertEquals(AddDeviceSucActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(me.userId, camera.ownerId);
        // The camera's online flag shows it joined the network it heard.
        assertTrue("on line in the home Wi-Fi", MNCameras.get("SNPAIR1711").online);
    }

    @Test
    public void aCameraTheStandInDoesNotKnowStaysSilentUntilTheAppGivesUp() throws Exception {
        cloud.state.addDevice("SNPAIR1716", Map.of("type", 1711, "online", 1));
        AddSoundWaveActivity sent = waveSentFor("SNPAIR1716");
        // ISBTN turning false is taken as the wave having finished playing; next_ok is pressed
        // only after that.
        assertTrue("the wave is played", AppDriver.waitFor(() -> !sent.ISBTN, 10));
        AppDriver.click(sent.getWindow().getDecorView(), R.id.next_ok);
        // next_ok asks in a dialog; btn_pos accepts it, and the app starts waiting for the bind.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101)); // the app's 100-second wait
        Intent failed = AppDriver.nextStarted(5);
        assertEquals(AddDeviceFailedActivity.class.getName(), failed.getComponent().getClassName());
        // 120 is the tipCode that AfterBindTest also gives the failure screen for a camera that
        // never answered.
        assertEquals(120, failed.getIntExtra("tipCode", 0));
        assertNull(cloud.state.device("SNPAIR1716").ownerId);
    }

    @Test
    public void anEmptyWifiNameIsRefused() throws Exception {
        cloud.state.addDevice("SNPAIR1712", Map.of("type", 1711));
        Activity form = wifiFormFor("SNPAIR1712");
        // A name of spaces only is refused, just as an empty one would be.
        AppDriver.type(form.getWindow().getDecorView(), R.id.wifi_users, "  ");
        AppDriver.click(form.getWindow().getDecorView(), R.id.wifi_go);
        // No screen starts; the refusal shows only as the chect_wifi toast.
        assertNull(AppDriver.nextStarted(1));
        assertEquals(form.getString(R.string.chect_wifi), AppDriver.lastToast());
    }

    @Test
    public void aCameraReadingTheQrCodeThatBelongsToAnotherAccountIsRefused() throws Exception {
        // SNPAIR1713 is bound to a second account first; this camera, not the scanned one, sends
        // the bind request below.
        cloud.state.bind(cloud.state.addDevice("SNPAIR1713", Map.of("type", 1712)), cloud.state.addAccount("13900001712", "secret-1712"));
        // SNPAIR1714 is the one scanned; type 1712 makes wifi_go open the screen with a QR code
        // for the camera.
        cloud.state.addDevice("SNPAIR1714", Map.of("type", 1712));
        Activity form = wifiFormFor("SNPAIR1714");
        AppDriver.click(form.getWindow().getDecorView(), R.id.wifi_go);
        Intent qr = AppDriver.nextStarted(5);
        assertEquals(AddQRCodeForDevActivity.class.getName(), qr.getComponent().getClassName());
        AddQRCodeForDevActivity showing = (AddQRCodeForDevActivity) AppDriver.start(qr);
        // Only that a drawable was set is checked, not what the code holds.
        assertTrue("the code for the camera is drawn", showing.ivQrCode.getDrawable() != null);

        // The request names the camera another account owns, and the app answers with the
        // exclamation screen carrying that serial as devSn.
        cameraAsksToBind("SNPAIR1713", 0);
        Intent refused = AppDriver.nextStarted(15);
        assertEquals(AddDeviceExclamationActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("SNPAIR1713", refused.getStringExtra("devSn"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void hotspotPairingNeedsThePhoneOnTheCamerasHotspot() throws Exception {
        CloudState.Device camera = cloud.state.addDevice("SNPAIR1715", Map.of("type", 1713, "online", 1));
        MNCameras.unboxed("SNPAIR1715", "New 1715");
        Intent step1 = AddByQrCodeTest.scan("SN:SNPAIR1715");
        // A type-1713 scan leads to the hotspot's first step; the test starts step two instead,
        // with the extras the Wi-Fi form passes.
        assertEquals(AddApWifiBindStep1Activity.class.getName(), step1.getComponent().getClassName());
        Activity step2 = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AddApWifiBindStep2Activity.class)
                .putExtra("ssid", "HomeNet1711").putExtra("password", "pass-1711")); // as AddWifiLoginActivity starts it
        View screen = step2.getWindow().getDecorView();
        AppDriver.click(screen, R.id.wifi_name_ll);
        assertEquals("the Wi-Fi name row opens the phone's Wi-Fi settings", Settings.ACTION_WIFI_SETTINGS, AppDriver.nextStarted(5).getAction());
        // The phone is on the home network, not the camera's hotspot, so next below is refused.
        joinWifi("HomeNet1711");
        AppDriver.click(screen, R.id.btn_next);
        assertEquals(step2.getString(R.string.tv_please_select_correct_WIFI), AppDriver.lastToast());

        // The name typed here is the one next checks; the idle lets the main thread settle before
        // the click.
        AppDriver.type(screen, R.id.wifi_users, "MV_SNPAIR1715");
        AppDriver.idle(1000);
        AppDriver.click(screen, R.id.btn_next);
        Intent wave = AppDriver.nextStarted(5);
        assertEquals(AddSoundWaveActivity.class.getName(), wave.getComponent().getClassName());
        AppDriver.start(wave);
        // No bind request is sent by the test: the bind in the cloud comes from the camera record
        // added with unboxed.
        assertTrue(AppDriver.waitFor(() -> me.userId.equals(camera.ownerId), 15));
    }
}
