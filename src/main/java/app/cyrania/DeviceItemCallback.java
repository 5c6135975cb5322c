/*
 * Callbacks that a device list raises for a row tap, a long press, the settings, battery and
 * signal touches on a device.
 */
package app.cyrania;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.WifiSignBean;

/**
 * 设备列表点击事件
 */
public interface DeviceItemCallback {
    void onItemClick(DevicesBean bean);

    void onItemLongClick(RecyclerView.ViewHolder bean);

    void onMoreSetClick(DevicesBean bean);

    void onBatteryClick(DevicesBean bean);

    void onSignalClick(DevicesBean bean, WifiSignBean signBean);

}
