/*
 * Keeps one shared in-memory cache of the user's devices and their per-device state: online state
 * and last offline time keyed by sn, territorial limit keyed by id, and device lists per group.
 * refreshDevices starts a group fetch whose callback first runs applyDeviceList, which records
 * states, collects battery device ids and starts a battery request. On a success code it then
 * replaces the device list and persists it, and finally notifies every registered DeviceListener2.
 * Battery and territorial-limit responses come back through the listener methods: battery data
 * goes into BatteryCache and listeners are told, while limits go into the map and the home
 * fragment is asked to redraw.
 */
package app.device;

import android.text.TextUtils;

import com.dev.config.bean.DeviceBatteryBean;
import com.kotlin.presenter.devices.TerritorialLimitViewModel;
import com.kotlin.presenter.share.BatterPowersViewModel;
import com.prilalix.player.bean.AblitityDeviceBean;
import com.prilalix.player.tools.AbilitySetManager;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BatchBatteryBean;
import com.sellalio.camera.bean.BatteryDataBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devices.TerritorialLimitBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;

import app.camera.support.BatteryCache;

import org.greenrobot.eventbus.EventBus;

import app.util.AppConfig;
import app.util.StringUtils;
import app.util.Logger;
import app.util.MmkvUtil;

import app.api3.SessionHelper;

import devgroup.DevGroupDataCallback;
import devgroup.DevsByGroupViewModel;

import app.ability.DeviceAbilityListener;
import app.ability.DeviceAbilityChecker;
import app.ability.DeviceAbilityNotifier;

import app.model.ValueHolder;

public class DeviceCache extends app.api3.SessionHelper implements BatterPowersViewModel.BatterPowersListener, TerritorialLimitViewModel.TerritorialLimitListener, DeviceAbilityListener {

    private String tag = this.getClass().getSimpleName();

    /**
     * Stores, per group id, the copy of the list built in setGroupDevices; an unknown group yields
     * null from getGroupDevices.
     */
    private ConcurrentHashMap<String, ArrayList<DevicesBean>> groupDevices = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Integer> onlineStates = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Long> lastOfflineTimes = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, so a listener can add or remove itself while a notification loop is
     * walking the list.
     */
    private CopyOnWriteArrayList<DeviceListener2> listeners = new CopyOnWriteArrayList<DeviceListener2>();
    /**
     * Ids of battery devices from the last applied list; this is the id list sent with the battery
     * request.
     */
    private ArrayList<String> deviceIds = new ArrayList<>();
    private ArrayList<String> pendingIds = new ArrayList<>();

    // 当前设备列表
    private CopyOnWriteArrayList<DevicesBean> devices = new CopyOnWriteArrayList<>();

    // 按设备 id 记录的地域限制状态
    private ConcurrentHashMap<String, Integer> territorialLimits = new ConcurrentHashMap<>();

    /**
     * Created on the first refreshDevices call and reused on every later call, so it keeps the
     * same callback.
     */
    public DevsByGroupViewModel deviceRefresher;

    /**
     * Built with this cache as its listener, so its results arrive in onBatterPowers.
     */
    public BatterPowersViewModel batteryViewModel;
    public TerritorialLimitViewModel territorialLimitViewModel;

    /**
     * A null or empty list returns at once, leaving devModelFlag, deviceIds and the battery data
     * as they were. Otherwise devModelFlag restarts at -1 and becomes 1 if any device has
     * authority 0 and type 1 or 7. For example, a list whose only such device is authority 0, type
     * 7 posts a ValueHolder of 1 on EventBus.
     */
    private void applyDeviceList(DevListSortBean devListSortBean) {
        if (devListSortBean == null || devListSortBean.getDevices() == null || devListSortBean.getDevices().size() <= 0) {
            return;
        }
        AppConfig.devModelFlag = -1;
        // Cleared so that the battery request covers only the devices in this list.
        deviceIds.clear();
        for (DevicesBean device : devListSortBean.getDevices()) {
            onlineStates.put(device.getSn(), device.getOnline());
            lastOfflineTimes.put(device.getSn(), device.getLast_offline_time());
            if (device.getAuthority() == 0 && (device.getType() == 1 || device.getType() == 7)) {
                AppConfig.devModelFlag = 1;
            }
            if (DeviceAbilityChecker.isBatteryDevice(device)) {
                // Skips an id already added, so a device that appears twice is requested only
                // once.
                if (!deviceIds.contains(device.getId())) {
                    deviceIds.add(device.getId());
                }
            }
            if (DeviceAbilityChecker.isFourgEnabled(device)) {
                // Only online 4G devices are reset to 0; an offline one keeps whatever value it
                // already had, or none.
                if (device.getOnline() != 0) {
                    territorialLimits.put(device.getId(), 0);
                }
            }
        }
        // Runs after the loop so the request carries the complete set of battery device ids.
        this.loadBatteryInfo();

        EventBus.getDefault().post(new ValueHolder(AppConfig.devModelFlag));
    }

    public void setLastOfflineTime(String sn, long time) {
        lastOfflineTimes.put(sn, time);
    }

    /**
     * Looks the device up by sn or id but stores the 0 under the device's id, even when the
     * argument was an sn.
     */
    public void resetTerritorialLimit(String deviceId) {
        try {
            DevicesBean device = findDevice(deviceId);
            if (DeviceAbilityChecker.isFourgEnabled(device)) {
                territorialLimits.put(device.getId(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateTerritorialLimit(String deviceId, int territorialLimit) {
        try {
            territorialLimits.put(deviceId, territorialLimit);
            if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                HomeActivity.getInstance().getAllFragment().deviceStateChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onTerritorialLimitBack(@NonNull TerritorialLimitBean bean) {
        try {
            // Only a response with code 2000 changes the map, but the home fragment is asked to
            // redraw whatever the code was.
            if (bean != null && bean.getCode() == 2000) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    for (TerritorialLimitBean.DataBean territorial : bean.getData()) {
                        int territorialLimit = territorial.getTerritorial_limit();
                        territorialLimits.put(territorial.getDevice_id(), territorialLimit);
                    }
                }
            }
            if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                HomeActivity.getInstance().getAllFragment().deviceStateChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry becomes a BatteryBean stored in BatteryCache under its device id. Listeners are
     * notified only for code 2000 with non-empty data.
     */
    @Override public void onBatterPowers(BatchBatteryBean bean) {
        try {
            if (bean != null && bean.getCode() == 2000) {
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    for (BatteryDataBean datum : bean.getData()) {
                        DeviceBatteryBean.BatteryBean battery = new DeviceBatteryBean.BatteryBean();
                        battery.setCharging(datum.isCharging());
                        battery.setPercent(datum.getPercent());
                        BatteryCache.getInstance().putBattery(datum.getDevice_id(), battery);
                    }

                    for (DeviceListener2 requestLinstener : listeners) {
                        requestLinstener.RequestBatterysResult();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized CopyOnWriteArrayList<DevicesBean> getDevices() {
        return devices;
    }

    public int getOnlineState(String devSn) {
        try {
            if (onlineStates == null) {
                return 0;
            } else {
                // An unknown sn makes get return null, and unboxing that throws
                // NullPointerException; the catch turns this into 0.
                return onlineStates.get(devSn);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 根据sn或id查找设备
     */
    public synchronized DevicesBean findDevice(String sn) {
        try {
            if (TextUtils.isEmpty(sn) || devices == null) {
                return null;
            }
            // Returns the first device in list order whose sn or id equals the argument, and null
            // when none matches.
            for (DevicesBean cameraBean : devices) {
                if(sn.equals(cameraBean.getSn()) || sn.equals(cameraBean.getId())) {
                    return cameraBean;
                }
            }
        } catch (Exception e) {
            Logger.i(tag, "Exception => "+e.getLocalizedMessage());
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<DevicesBean> getGroupDevices(String groupId) {
        return groupDevices.get(groupId);
    }

    /**
     * 生成唯一的设备名称
     */
    public synchronized String generateUniqueName(String baseName) {
        try {
            if (TextUtils.isEmpty(baseName) || devices == null) {
                return baseName;
            }
            // The result is baseName, a space and the largest suffix found. For example, if the
            // largest suffix is 2 for base "Cam", the result is "Cam 2". When no suffix is above
            // 0, baseName is returned unchanged.
            int maxSuffix = 0;
            for (DevicesBean camera : devices) {
                String name = camera.getDev_name();
                if (!TextUtils.isEmpty(name) && name.startsWith(baseName)) {
                    int suffix = StringUtils.getSuffixIndex(name, baseName);
                    if (suffix > maxSuffix) {
                        maxSuffix = suffix;
                    }
                }
            }
            if (maxSuffix > 0) {
                return baseName + " " + maxSuffix;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseName;
    }

    public long getLastOfflineTime(String sn) {
        if (lastOfflineTimes == null) {
            return 0;
        } else {
            Long time = lastOfflineTimes.get(sn);
            // Returns 0 for an sn with no recorded time.
            return time == null ? 0 : time;
        }
    }

    public int getTerritorialLimit(String devId) {
        try {
            if (territorialLimits.containsKey(devId)) {
                return territorialLimits.get(devId);
            }
        } catch (Exception e) {
            Logger.i(tag, "Exception => "+e.getLocalizedMessage());
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Created on the first loadAbilitySet call, using the current HomeActivity, with this cache as
     * its listener.
     */
    public AbilitySetManager abilitySetManager;


    public void loadAbilitySet(String sn) {
        if (abilitySetManager == null) {
            abilitySetManager = new AbilitySetManager(HomeActivity.getInstance(), this);
        }
        abilitySetManager.abilitySetBySn(sn);
    }

    @Override
    public void onAbilityUpdated(AblitityDeviceBean bean) {
        // Passes the ability result to DeviceAbilityNotifier along with this cache.
        DeviceAbilityNotifier.notifyAbility(this, bean);
    }

    public void onAbilityFinished() {
    }

    /**
     * Every call starts a new fetch through getDevsByGroups. The callback locks on the DeviceCache
     * class object, which is a different monitor from the instance lock used by the synchronized
     * methods.
     */
    public void refreshDevices() {
        Logger.i(tag, "MNJni  onRefresh()");
        if (deviceRefresher == null) {
            deviceRefresher = new DevsByGroupViewModel(new DevGroupDataCallback() {
                @Override public void onLoaded(DevGroupsBean groups, DevListSortBean sortBean) {
                    synchronized (DeviceCache.class) {
                        try {
                            // 更新设备信息
                            applyDeviceList(sortBean);
                            if (sortBean != null && sortBean.getCode() == 2000) {
                                if (sortBean.getDevices() != null && sortBean.getDevices().size() >= 30) {
                                    // The first time a fetch returns 30 or more devices,
                                    // HOME_DEV_MODEL is set to 2 and the default flag is cleared.
                                    // Later fetches then leave the stored model alone.
                                    if (MmkvUtil.getPrefixedBoolean("HOME_DEV_MODEL_DEFAULT", true)) {
                                        MmkvUtil.putPrefixedInt("HOME_DEV_MODEL", 2);
                                        MmkvUtil.putPrefixedBoolean("HOME_DEV_MODEL_DEFAULT", false);
                                    }
                                }
                                // The cached list is replaced only on code 2000; on any other code
                                // the previous devices stay in place.
                                devices.clear();
                                if (sortBean.getDevices() != null) {
                                    devices.addAll(sortBean.getDevices());
                                }
                                DevListSortBean.writeSerializableObject(sortBean);
                            } else if (sortBean != null && sortBean.getCode() == 3000) {
                                // 登录失效，重新登录
                                app.api3.SessionHelper.autoLogin();
                            }

                            Logger.i(tag, "onGetDevsByGroupSuc() requestLinsteners : " + listeners.size());

                            // Listeners are notified for every response, including failures, so
                            // they may receive a null sortBean.
                            for (DeviceListener2 requestLinstener : listeners) {
                                requestLinstener.RequestDevicesResult(groups, sortBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override public void onComplete() {
                    synchronized (DeviceCache.class) {
                        for (DeviceListener2 requestLinstener : listeners) {
                            // Both arguments are null here, so RequestDevicesResult must accept
                            // nulls.
                            requestLinstener.RequestDevicesResult(null, null);
                        }
                    }
                }
            });
        }
        deviceRefresher.getDevsByGroups();
    }

    public void loadBatteryInfo() {
        if (batteryViewModel == null) {
            batteryViewModel = new BatterPowersViewModel(this);
        }
        // The view model is still created when no battery devices exist, but no request is sent.
        if (!deviceIds.isEmpty()) {
            batteryViewModel.getDeviceSharer(HomeActivity.getInstance(), deviceIds);
        }
    }

    public void loadTerritorialLimits(List<String> device_ids) {
        // Sends no request when the id list is null or empty, or when there is no HomeActivity
        // instance.
        if (device_ids != null && device_ids.size() > 0 && HomeActivity.getInstance() != null) {
            if (territorialLimitViewModel == null) {
                territorialLimitViewModel = new TerritorialLimitViewModel(this);
            }
            territorialLimitViewModel.getTerritorialLimitInfo(HomeActivity.getInstance(), device_ids);
        }
    }


    /**
     * Callbacks for device-list and battery results, called in registration order by the loops
     * over listeners.
     */
    public interface DeviceListener2 {
        void RequestDevicesResult(DevGroupsBean groupsBean, DevListSortBean devListSortBean);
        void RequestBatterysResult();
    }

    public synchronized void addListener(DeviceListener2 requestLinstener) {
        // A listener that is already registered is not added again, so it is never called twice
        // per event.
        if (!listeners.contains(requestLinstener)) {
            listeners.add(requestLinstener);
        }
        Logger.i(tag, "onGetDevsByGroupSuc() register : " + listeners.size());
    }

    public synchronized void removeListener(DeviceListener2 requestLinstener) {
        if (listeners.contains(requestLinstener)) {
            listeners.remove(requestLinstener);
        }
    }

    public void setOnlineState(String sn, int onlineState) {
        onlineStates.put(sn, onlineState);
    }

    @Override
    public void onDeviceResult(boolean isok, DevicesBean devicesBean) {
        // For a 4G device, asks for the territorial limit of that one device id.
        if (DeviceAbilityChecker.isFourgEnabled(devicesBean) && HomeActivity.getInstance() != null) {
            ArrayList<String> devIds = new ArrayList<String>();
            devIds.add(devicesBean.getId());
            this.loadTerritorialLimits(devIds);
        }
    }

    /**
     * Copies the given elements into a new ArrayList, so later changes to the argument list do not
     * change the stored one. A null or empty argument stores an empty list for the group,
     * replacing any earlier one. Each device's online state, last offline time and, for online 4G
     * devices, a 0 territorial limit are recorded as well.
     */
    public void setGroupDevices(String groupId, CopyOnWriteArrayList<DevicesBean> devices) {
        ArrayList<DevicesBean> devBeans = new ArrayList<>();
        if (devices != null && devices.size() > 0) {
            devBeans.addAll(devices);
            for (DevicesBean devicesBean : devBeans) {
                onlineStates.put(devicesBean.getSn(), devicesBean.getOnline());
                lastOfflineTimes.put(devicesBean.getSn(), devicesBean.getLast_offline_time());
                if (DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
                    if (devicesBean.getOnline() != 0) {
                        territorialLimits.put(devicesBean.getId(), 0);
                    }
                }
            }
        }
        groupDevices.put(groupId, devBeans);
    }

    private DeviceCache() {

    }

    /**
     * The JVM creates the single instance when this holder class is first initialized, which
     * happens once.
     */
    public static class InstanceHolder {
        private static DeviceCache instance = new DeviceCache();

        public static DeviceCache getInstance() {
            return instance;
        }

        private InstanceHolder() {

        }
    }

    public static DeviceCache getInstance() {
        return InstanceHolder.getInstance();
    }
}
