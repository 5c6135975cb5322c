/*
 * Keeps two in-memory maps of battery info keyed by device serial, one for the selected device and
 * one for all devices, and tells registered listeners about every store. Reads prefer the
 * selected-device map, so a serial stored through putActiveBattery shadows its entry from
 * putBattery. The single instance is built when InstanceHolder is first initialized, and entries
 * are only added or replaced, never removed.
 */
package app.camera.support;

import android.text.TextUtils;

import com.dev.config.bean.DeviceBatteryBean;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 电池缓存管理类，使用单例模式
 * 维护全局电池信息及电池状态变更监听器
 */
public class BatteryCache {
    // 日志标签
    private String logTag = getClass().getSimpleName();
    // 单例实例
    public static BatteryCache getInstance() { return InstanceHolder.get(); }
    
    /**
     * 单例持有者，使用静态内部类实现懒加载
     */
    public static class InstanceHolder {
        private static BatteryCache instance = new BatteryCache();
        public static BatteryCache get() { return instance; }
        private InstanceHolder() {}
    }

    //当前选中设备的电池信息
    private ConcurrentHashMap<String, DeviceBatteryBean.BatteryBean> activeBatteries = new ConcurrentHashMap<>();
    //全局设备的电池信息
    private ConcurrentHashMap<String, DeviceBatteryBean.BatteryBean> cachedBatteries = new ConcurrentHashMap<>();
    //电池状态变更监听器
    private CopyOnWriteArrayList<BatteryListener> listeners = new CopyOnWriteArrayList<BatteryListener>();

    /**
     * 获取设备电池信息（优先从活动缓存获取，其次从全局缓存）
     * @param sn 设备序列号
     * @return 电池信息对象
     */
    public DeviceBatteryBean.BatteryBean getBattery(String sn) {
        // A null serial throws NullPointerException here, since ConcurrentHashMap rejects null
        // keys; a serial found in neither map returns null.
        if (activeBatteries.containsKey(sn)) {
            return activeBatteries.get(sn);
        } else {
            return cachedBatteries.get(sn);
        }
    }

    /**
     * 存储全局设备电池信息并通知监听器
     * @param sn 设备序列号
     * @param energy 电池信息对象
     */
    public void putBattery(String sn, DeviceBatteryBean.BatteryBean energy) {
        try {
            // An empty serial or null value is not stored, yet the loop below still runs, so
            // listeners can receive an empty serial or a null battery.
            if (!TextUtils.isEmpty(sn) && energy != null) {
                cachedBatteries.put(sn, energy);
            }
            // Both put methods report through the same callback, so a listener cannot tell which
            // map changed; an exception from one listener is caught below and skips the listeners
            // after it.
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(sn, energy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储当前选中设备电池信息并通知监听器
     * @param sn 设备序列号
     * @param energy 电池信息对象
     */
    public void putActiveBattery(String sn, DeviceBatteryBean.BatteryBean energy) {
        try {
            if (!TextUtils.isEmpty(sn) && energy != null) {
                activeBatteries.put(sn, energy);
            }
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(sn, energy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加电池状态变更监听器
     * @param listener 监听器实例
     */
    public void subscribe(BatteryListener listener) {
        // Duplicates are judged by equals, so subscribing the same listener twice keeps one entry
        // and one callback per store.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除电池状态变更监听器
     * @param listener 监听器实例
     */
    public void unsubscribe(BatteryListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 电池状态变更监听器接口
     */
    public interface BatteryListener {
        /**
         * 电池状态变更回调
         * @param sn 设备序列号
         * @param battery 电池信息对象
         */
        void onBatteryChanged(String sn, DeviceBatteryBean.BatteryBean battery);
    }

    private BatteryCache() {
    }
}
