/*
 * Lists Wi-Fi scan results with 2.4 GHz networks first and 5 GHz networks after them. Each row
 * shows a signal-strength icon; 5 GHz entries are grayed and labeled unsupported. Taps go to a
 * WifiClickListener.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

public class WifiAdapter extends BaseRecyclerAdapter<ScanResult> {
    public List<ScanResult> m25GWifi = new ArrayList<>();
    public List<ScanResult> m5GWifi = new ArrayList<>();
    private WifiClickListener mOnClickListener;

    public WifiAdapter(Context context, List<ScanResult> data) {
        super(context, data, R.layout.zenlaria_wifi_item);
    }

    /**
     * Splits the results by band, keeping scan order within each band, then appends the 5 GHz list
     * to m25GWifi, so afterwards m25GWifi holds every entry and is the list given to setData.
     */
    public void refreshDate(List<ScanResult> data) {
        /* 先清空，防止重复 */
        m25GWifi.clear();
        m5GWifi.clear();
        for (ScanResult scanResult : data) {
            // Frequency is in MHz, so the first digit picks the band: 5180 starts with "5" and
            // goes to the 5 GHz list, while 2437 goes to the 2.4 GHz list.
            if (Integer.toString(scanResult.frequency).startsWith("5")) {
                //5G
                m5GWifi.add(scanResult);
            } else {
                //2.4G
                m25GWifi.add(scanResult);
            }
        }
        m25GWifi.addAll(m5GWifi);
        setData(m25GWifi);
    }


    public void setOnItemClickListener(WifiClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, final ScanResult scanResult) {
        boolean b_5g_frequency = Integer.toString(scanResult.frequency).startsWith("5");
        // calculateSignalLevel maps the RSSI to 0..4. Levels 4 and 3 get their own icons, and 0
        // through 2 share the strength_2 icon.
        int level = WifiManager.calculateSignalLevel(scanResult.level, 5);
        if (level == 4) {
            holder.setImageResource(R.id.iv_wifi_level, R.mipmap.add_icon_wifi_strength_4);
        } else if (level == 3) {
            holder.setImageResource(R.id.iv_wifi_level, R.mipmap.add_icon_wifi_strength_3);
        } else {
            holder.setImageResource(R.id.iv_wifi_level, R.mipmap.add_icon_wifi_strength_2);
        }

        if (b_5g_frequency) {
            holder.setText(R.id.tv_item_wifi, scanResult.SSID + "(" + mContext.getString(R.string.nonsupport_5g) + ")");
            holder.setTextColor(R.id.tv_item_wifi, mContext.getResources().getColor(R.color.style_gray_1_text_color));
        } else {
            holder.setText(R.id.tv_item_wifi, scanResult.SSID);
            holder.setTextColor(R.id.tv_item_wifi, mContext.getResources().getColor(R.color.style_dark_text_color));
        }

        holder.setOnClickListener(R.id.item_click_lay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps; with none set, taps are ignored.
                if (mOnClickListener != null) {
                    mOnClickListener.onWifiClick(scanResult);
                }
            }
        });
    }

    public interface WifiClickListener {
        void onWifiClick(ScanResult result);
    }
}
