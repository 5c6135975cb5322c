/*
 * Caches Wi-Fi signal info per device serial in memory and in MMKV, and tells listeners when new
 * info is saved. getSignalInfo can first start a network request whose successful reply is saved
 * through saveSignalInfo, but it returns what the caches hold at call time, so fresh data reaches
 * callers only through listeners or a later read.
 */
package app.camera.support;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.bean.WifiSignBean;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import observer.BaseObserver;
import app.devconfig.AlertConfigApi;
import app.device.DeviceCache;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.SpUtils;

/**
 * Wi-Fi信号缓存管理类，使用单例模式
 * 维护设备的Wi-Fi信号信息及信号状态变更监听器
 */
public class WifiSignalCache {
    // 日志标签
    private String logTag = getClass().getSimpleName();
    // 单例实例
    public static WifiSignalCache getInstance() { return InstanceHolder.get(); }
    
    /**
     * 单例持有者，使用静态内部类实现懒加载
     */
    public static class InstanceHolder {
        private static WifiSignalCache instance = new WifiSignalCache();
        public static WifiSignalCache get() { return instance; }
        private InstanceHolder() {}
    }

    // 设备Wi-Fi信号缓存
    private ConcurrentHashMap<String, WifiSignBean> signalCache = new ConcurrentHashMap<>();
    // Wi-Fi信号状态变更监听器
    private CopyOnWriteArrayList<WifiSignalListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Wi-Fi信号状态变更监听器接口
     */
    public interface WifiSignalListener {
        /**
         * Wi-Fi信号状态变更回调
         * @param sn 设备序列号
         * @param energy Wi-Fi信号信息
         */
        void OnGlobalDevSignalInfo(String sn, WifiSignBean energy);
    }

    /**
     * 获取设备Wi-Fi信号信息
     * @param sn 设备序列号
     * @param iSend 是否发送请求获取最新信息
     * @return Wi-Fi信号信息
     */
    public WifiSignBean getSignalInfo(String sn, boolean iSend) {
        WifiSignBean signalInfo;
        if (iSend) {
            // 如果需要发送请求，调用接口获取最新信息
            getDevSignalInfo(sn);
        }
        // A null sn throws NullPointerException at containsKey, because ConcurrentHashMap rejects
        // null keys; getDevSignalInfo skips it earlier.
        if (signalCache.containsKey(sn)) {
            // 从内存缓存获取
            signalInfo = signalCache.get(sn);
        } else {
            // 从MMKV缓存获取
            signalInfo = MmkvUtil.getPrefixedJsonObject("device_wifi_signal_" + sn, WifiSignBean.class);
        }
        return signalInfo;
    }

    /**
     * 保存设备Wi-Fi信号信息并通知监听器
     * @param sn 设备序列号
     * @param energy Wi-Fi信号信息
     */
    public void saveSignalInfo(String sn, WifiSignBean energy) {
        try {
            // An empty serial or null info is dropped without notifying listeners.
            if (!TextUtils.isEmpty(sn) && energy != null) {
                // 保存到内存缓存
                signalCache.put(sn, energy);
                // 保存到MMKV缓存
                MmkvUtil.putPrefixedJson("device_wifi_signal_" + sn, energy);
                // 保存GModule版本号
                if (energy != null && energy.isResult() && energy.getParams() != null) {
                    SpUtils.saveString("gmodule", sn, energy.getParams().getGmoduleVer());
                }
                // 通知所有监听器
                try {
                    // An exception from one listener is caught here and skips the listeners after
                    // it; a failure while storing is caught by the outer try, before any listener
                    // runs.
                    for (WifiSignalListener listener : listeners) {
                        listener.OnGlobalDevSignalInfo(sn, energy);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // 捕获并打印异常
            e.printStackTrace();
        }
    }

    /**
     * 获取设备Wi-Fi信号信息
     * 通过API调用获取最新信息并保存到缓存
     * @param sn 设备序列号
     */
    private void getDevSignalInfo(String sn) {
        // No request is made without a live home activity, which is passed to the request, or with
        // an empty serial.
        if (HomeActivity.getInstance() != null && !TextUtils.isEmpty(sn)) {
            // 查询设备状态
            int status = DeviceCache.getInstance().getOnlineState(sn);
            // Only a nonzero online state from DeviceCache starts a request.
            if (status != 0) {
                // 调用API获取设备信号信息
                AlertConfigApi.getDeviceBaseInfo(HomeActivity.getInstance(), sn, new BaseObserver<WifiSignBean>() {
                    /**
                     * 结果返回回调
                     * @param isSuccess 请求是否成功
                     * @param signBean 信号信息对象
                     */
                    @Override
                    public void onResult(boolean isSuccess, WifiSignBean signBean) {
                        Logger.i(logTag, "getDevSignalInfo() result => " + new Gson().toJson(signBean));
                        // Failed or empty replies are only logged, leaving both caches and
                        // listeners untouched.
                        if (signBean != null && signBean.isResult() && signBean.getParams() != null) {
                            // 保存信号信息
                            saveSignalInfo(sn, signBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * 添加Wi-Fi信号状态变更监听器
     * @param listener 监听器实例
     */
    public void subscribe(WifiSignalListener listener) {
        // Duplicates are judged by equals, so one listener receives one call per save.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除Wi-Fi信号状态变更监听器
     * @param listener 监听器实例
     */
    public void unsubscribe(WifiSignalListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private WifiSignalCache() {
    }
}
