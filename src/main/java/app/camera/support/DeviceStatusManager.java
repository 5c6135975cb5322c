/*
 * Declares a singleton that acts as a FirmTaskTimer listener, with callback interfaces for battery
 * and Wi-Fi signal data and fields for two data sources, one listener of each kind and the
 * selected device serial. Field initializers run while the single instance is constructed, so the
 * timer is created with that instance as its listener.
 */
package app.camera.support;

import com.dev.config.bean.DeviceBatteryBean;
import com.sellalio.camera.bean.WifiSignBean;

import app.devconfig.DeviceBaseInfoFetcher;
import app.devconfig.PowerStateController;
import app.dialog.FirmTaskTimer;

/**
 * 设备状态管理类，使用单例模式
 */
public class DeviceStatusManager implements FirmTaskTimer.TimerListener {
    /**
     * 单例持有者，使用静态内部类实现懒加载
     */
    public static class InstanceHolder {
        /**
         * The instance, and with it the timer, is created when InstanceHolder is first
         * initialized, normally by the first getInstance call.
         */
        private static DeviceStatusManager instance = new DeviceStatusManager();
        public static DeviceStatusManager get() { return instance; }
        private InstanceHolder() {}
    }
    /**
     * 获取单例实例
     * @return DeviceStatusManager实例
     */
    public static DeviceStatusManager getInstance() { return InstanceHolder.get(); }
    /**
     * 电池数据监听器接口
     */
    public interface BatteryDataListener {
        void onBatteryData(DeviceBatteryBean energy);
    }
    /**
     * Wi-Fi信号数据监听器接口
     */
    public interface WifiSignalDataListener {
        void onWifiSignalData(WifiSignBean signInfo);
    }

    public void addBatteryListener(BatteryDataListener listener) {}

    public void addWifiListener(WifiSignalDataListener listener) {}

    public void start() {}

    public void selectDevice(String sn) {}

    public void stop() {}

    /**
     * 定时器运行回调
     */
    @Override
    public void OnTimerRun() {}
    
    /**
     * 定时器完成回调
     */
    @Override
    public void OnTimerFinished() {}

    //定时器
    private FirmTaskTimer timer = new FirmTaskTimer(this);
    //电池&wifi信号 数据源
    private PowerStateController dataSource;
    private DeviceBaseInfoFetcher statusSource;
    //数据接口
    private BatteryDataListener batteryListener;
    private WifiSignalDataListener wifiSignListener;
    //选中的设备
    private String selectedSn;

    /**
     * Private, so the holder's instance is the only one.
     */
    private DeviceStatusManager(){
    }
}
