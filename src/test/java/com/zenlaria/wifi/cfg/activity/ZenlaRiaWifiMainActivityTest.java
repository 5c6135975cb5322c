/*
 * Robolectric tests of the Wi-Fi picker activity. Setup grants fine location and seeds the shadow
 * WifiManager with three scan results. Each test then sets Wi-Fi on or off and launches the picker
 * with "selectAll". The first test checks the listed names and what a tap sends back. The second
 * checks what is shown while Wi-Fi is off.
 */
package com.zenlaria.wifi.cfg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowScanResult;

/** The Wi-Fi picker the add-camera Wi-Fi form opens (AddWifiLoginActivity, "selectAll", request 2000). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class ZenlaRiaWifiMainActivityTest {

    /**
     * Shared between setup, which seeds its scan results, and each test, which switches Wi-Fi
     * before starting the picker.
     */
    private WifiManager wifi;

    @Before
    public void phoneSeesNetworks() {
        // Android hands scan results only to apps holding fine location, so the permission is
        // granted before any scan result is set or read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Two results share the name HomeNet1751 on different BSSIDs and 2.4 GHz channels (2412
        // and 2437 MHz). Office1751 is on 5180 MHz, a 5 GHz channel. That lets the test see both
        // de-duplication and band order.
        shadowOf(wifi).setScanResults(List.of(
                ShadowScanResult.newInstance("HomeNet1751", "00:00:00:00:17:51", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("HomeNet1751", "00:00:00:00:17:52", "[WPA2-PSK]", -60, 2437),
                ShadowScanResult.newInstance("Office1751", "00:00:00:00:17:53", "[WPA2-PSK]", -50, 5180)));
    }

    /**
     * Each call starts a fresh picker, so a test must set the Wi-Fi state before calling it.
     */
    private static Activity picker() throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ZenlaRiaWifiMainActivity.class).putExtra("selectAll", true));
    }

    @Test
    public void pickingANetworkHandsItsNameBackToTheForm() throws Exception {
        wifi.setWifiEnabled(true);
        Activity picker = picker();
        RecyclerView list = picker.findViewById(R.id.rlv);
        // Expects the two HomeNet1751 results as one row, and Office1751 last although its -50 dBm
        // is stronger than the -60 dBm duplicate.
        List<String> names = AppDriver.texts(list);
        assertEquals("each network once, the 5 GHz ones last", List.of("HomeNet1751", "Office1751"), names);

        // A tap must set result code 200 with the name under "wifiName" and finish the picker.
        AppDriver.tap(list, "Office1751");
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(200, shadow.getResultCode());
        assertEquals("Office1751", shadow.getResultIntent().getStringExtra("wifiName"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withWifiOffItAsksToTurnItOn() throws Exception {
        wifi.setWifiEnabled(false);
        Activity picker = picker();
        // Although scan results are seeded, Wi-Fi off must show the open_wifi_frist toast, show
        // the no-Wi-Fi layout and leave the list empty.
        assertEquals(picker.getString(R.string.open_wifi_frist), AppDriver.lastToast());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_no_wifi_lay).getVisibility());
        assertEquals(Collections.emptyList(), AppDriver.texts(picker.findViewById(R.id.rlv)));
    }
}
