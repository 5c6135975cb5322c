/*
 * Recycler adapter that turns each scan result into a row showing a strength icon and the SSID.
 * Clicks run through one row-level listener that checks the selectable flag and the stored
 * listener at tap time. Because of that check, both can change after binding and still take effect
 * on rows already bound.
 */
package com.zenlaria.wifi.cfg.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

/**
 * Lists scanned networks with their signal strength. When it is selectable, a tap hands the
 * network's name to the OnWifiClickListener.
 */
public class WifiAdapter extends BaseRecyclerAdapter<ScanResult> {
    /**
     * Read when a row is tapped, not when it is bound.
     */
    private boolean selectable;
    private OnWifiClickListener mOnWifiClickListener;

    public WifiAdapter(Context context, List<ScanResult> data, boolean selectable) {
        super(context, data, R.layout.zenlaria_wifi_item);
        this.selectable = selectable;
    }

    /**
     * Replaces the listener and the flag together.
     */
    public void setOnClickListener(OnWifiClickListener listener, boolean selectable) {
        this.mOnWifiClickListener = listener;
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder holder, final ScanResult scanResult) {
        // Maps the RSSI to one of five levels, 0 to 4.
        int level = WifiManager.calculateSignalLevel(scanResult.level, 5);
        if (level == 4) {
            holder.setImageResource(R.id.iv_wifi_level, R.mipmap.add_icon_wifi_strength_4);
        } else if (level == 3) {
            holder.setImageResource(R.id.iv_wifi_level, R.mipmap.add_icon_wifi_strength_3);
        } else {
            holder.setImageResource(R.id.iv_wifi_level, R.mipmap.add_icon_wifi_strength_2);
        }
        holder.setText(R.id.tv_item_wifi, scanResult.SSID);
        // The tap handler captures this row's scan result, so it reports this row's SSID.
        holder.setOnClickListener(R.id.item_click_lay, v -> {
            if (selectable && mOnWifiClickListener != null) {
                mOnWifiClickListener.onWifiClick(scanResult.SSID);
            }
        });
    }

    public interface OnWifiClickListener {
        void onWifiClick(String wifiName);
    }
}
