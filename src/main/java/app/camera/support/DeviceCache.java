/*
 * Keeps one process-wide map from device serial number to device bean, filled in batches and read
 * one device at a time. The instance is created eagerly when the holder class loads.
 */
package app.camera.support;

import com.sellalio.camera.base.DevicesBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DeviceCache {

    public static DeviceCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static DeviceCache instance = new DeviceCache();

        private SingletonHolder() {

        }

        public static DeviceCache getInstance() {
            return instance;
        }
    }

    private DeviceCache() {
        devices = new ConcurrentHashMap<>();
    }

    private ConcurrentMap<String,DevicesBean> devices;

    /**
     * Merges rather than replaces: a bean whose sn is already present overwrites the old one, and
     * entries missing from newData stay. ConcurrentHashMap rejects null keys, so a bean with a
     * null sn makes the put throw.
     */
    public synchronized void putDevices(List<DevicesBean> newData) {
        for (DevicesBean devicesBean:newData) {
            devices.put(devicesBean.getSn(),devicesBean);
        }
    }

    /**
     * Returns null when no device with this sn has been stored.
     */
    public synchronized DevicesBean getDevice(String sn) {
        DevicesBean value = null;
        if(devices != null) {
            if(devices.containsKey(sn)) {
                value = devices.get(sn);
            }
        }
        return value;
    }

}
