/*
 * Fills the network screen once when it opens. The network type and connection state come straight
 * from the system. Reachability of the cloud server is measured on a separate thread by opening a
 * TCP connection to the REST root's host, and the elapsed milliseconds are posted back to the UI
 * thread. A failed or timed-out connection is reported as -1, which shows as an error with a dash
 * for the delay.
 */
package com.sellalio.camera.activity.personal;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityMobileWifiInfoBinding;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import app.resources.ApiUrls;
import app.util.NetworkUtils;

/**
 * Shows the phone's network: its type (the Wi-Fi name, or mobile data), whether it is connected,
 * and whether the cloud server answers and how long it takes to.
 */
public class MobileWifiInfoActivity extends BaseActivity {
    private static final int SERVER_TIMEOUT_MS = 5000;
    private ActivityMobileWifiInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileWifiInfoBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        setTvTitle(getString(R.string.mobile_wifi_info_title));
        boolean connected = NetworkUtils.isNetworkConnected(this);
        if (NetworkUtils.isWifiConnected(this)) {
            // With no connection info, the Wi-Fi name is left empty.
            WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            binding.tvNetworkTypeView.setText(getString(R.string.mobile_wifi_info_wifi, info == null ? "" : info.getSSID()));
        } else {
            binding.tvNetworkTypeView.setText(getString(R.string.net_type_mobile));
        }
        binding.tvNetState.setText(getString(connected ? R.string.net_connect : R.string.net_err));
        binding.tvConnectServerView.setText(getString(R.string.mobile_wifi_info_checking));
        // A socket connect blocks, so it cannot run on the main thread.
        new Thread(this::checkServer).start();
    }

    /** Times a connection to the cloud server's HTTPS port. */
    private void checkServer() {
        long delay;
        try (Socket socket = new Socket()) {
            URI uri = URI.create(ApiUrls.getRestUrlRoot());
            long start = System.currentTimeMillis();
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? 443 : uri.getPort()), SERVER_TIMEOUT_MS);
            delay = System.currentTimeMillis() - start;
        } catch (Exception e) {
            delay = -1;
        }
        final long result = delay;
        runOnUiThread(() -> {
            // The screen may have closed while the connect was pending, and its views are then
            // left alone.
            if (isFinishing()) {
                return;
            }
            binding.tvConnectServerView.setText(getString(result < 0 ? R.string.net_err : R.string.net_connect));
            binding.tvNetworkDelayView.setText(result < 0 ? "-" : getString(R.string.mobile_wifi_info_delay, result));
        });
    }
}
