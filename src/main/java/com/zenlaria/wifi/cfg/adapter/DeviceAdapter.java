/*
 * Recycler adapter that binds one device-name string to each row.
 */
package com.zenlaria.wifi.cfg.adapter;

import android.content.Context;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

/**
 * Lists the names of the devices found nearby.
 */
public class DeviceAdapter extends BaseRecyclerAdapter<String> {

    public DeviceAdapter(Context context, List<String> data) {
        // Every row is inflated from this layout.
        super(context, data, R.layout.zenlaria_device_item);
    }

    @Override
    public void convert(BaseViewHolder holder, String deviceName) {
        holder.setText(R.id.tv_item_device, deviceName);
    }
}
