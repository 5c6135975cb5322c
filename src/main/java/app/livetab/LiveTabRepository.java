/*
 * Supplies the ordered list of live tabs for a device, as a single shared instance. getTabData
 * returns a saved custom order when the device's flag is set. Otherwise it builds default tabs
 * from the device's abilities and caches them per serial number. saveSortCache stores an order as
 * JSON under the serial number, and loadCachedTabData reads it back.
 */
package app.livetab;

import com.google.gson.Gson;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabCacheBean;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabData;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

import app.util.Logger;
import app.util.MmkvUtil;

import app.ability.DeviceAbilityChecker;

public class LiveTabRepository {
    private int itemCount = 3;

    /**
     * Default lists per sn; the same list object is handed out on every call, so a caller that
     * changes it changes the cache.
     */
    private HashMap<String,List<LiveTabData>> cache = new HashMap<>();

    private LiveTabRepository(){

    }
    /**
     * The holder class delays creating the instance until first use, and class loading makes that
     * creation thread-safe.
     */
    public static class SingletonHolder{
        private static final LiveTabRepository instance = new LiveTabRepository();

        private SingletonHolder(){}

        public static LiveTabRepository getInstance(){
            return instance;
        }
    }
    public static LiveTabRepository getInstance(){
        return SingletonHolder.getInstance();
    }

    /**
     * 加载升级排序预加载数据
     * @param bean
     * @return
     */
    public List<LiveTabData> loadCachedTabData(@NonNull DevicesBean bean){
        String liveDataTabDataSort = MmkvUtil.getPrefixedString(bean.getSn(),"");
        // A missing value reads as an empty string, which Gson turns into null, so the method
        // falls back to the default tabs.
        LiveTabCacheBean cacheBean = new Gson().fromJson(liveDataTabDataSort,LiveTabCacheBean.class);
        if(cacheBean != null && cacheBean.getLiveTabData() != null){
            return cacheBean.getLiveTabData();
        }
        return buildDefaultTabs(bean);
    }

    public List<LiveTabData> getTabData(@NonNull DevicesBean bean){
        if(isCustomSort(bean)){
            return loadCachedTabData(bean);
        }else{
            return buildDefaultTabs(bean);
        }
    }
    public int countTabs(DevicesBean bean){
        // Starts from 3 on each call and adds one for each supported ability among lighting,
        // timing capture and cloud storage; for example, lighting and cloud alone give 5, and a
        // null bean gives 3.
        itemCount = 3;
        if(bean != null){
            if(DeviceAbilityChecker.canControlDirection(bean)){
            }

            if(DeviceAbilityChecker.isLightingMode3Supported(bean)){
                itemCount++;
            }
            if(DeviceAbilityChecker.isTimingCaptureSupported(bean)){
                itemCount++;
            }
            if(DeviceAbilityChecker.isCloudTimeStorageSupported(bean)){
                itemCount++;
            }
        }
        return itemCount;
    }

    public List<LiveTabData> buildDefaultTabs(DevicesBean bean){
        List<LiveTabData> data = new ArrayList<>();
        if(bean != null){
            if(cache.containsKey(bean.getSn())){
                return cache.get(bean.getSn());
            }else{
                // The first tab is type 2 with direction control, else type 1, and it is the only
                // one built with true; for example, direction plus lighting gives types
                // [2,3,6,7,8].
                if(DeviceAbilityChecker.canControlDirection(bean)){
                    data.add(new LiveTabData(2,true));
                }else{
                    data.add(new LiveTabData(1,true));
                }
                if(DeviceAbilityChecker.isLightingMode3Supported(bean)){
                    data.add(new LiveTabData(3,false));
                }
                if(DeviceAbilityChecker.isCloudTimeStorageSupported(bean)){
                    data.add(new LiveTabData(4,false));
                }
                if(DeviceAbilityChecker.isTimingCaptureSupported(bean)){
                    data.add(new LiveTabData(5,false));
                }
                // Types 6, 7 and 8 are always appended; a null bean skips all of this and gets an
                // empty list that is not cached.
                LiveTabData data6 = new LiveTabData(6,false);
                LiveTabData data7 = new LiveTabData(7,false);
                LiveTabData data8 = new LiveTabData(8,false);
                data.add(data6);
                data.add(data7);
                data.add(data8);
                cache.put(bean.getSn(),data);
            }
        }
        return data;
    }

    /**
     * 自定义排序缓存设备sn
     * @param bean
     * @return
     */
    public boolean isCustomSort(@NonNull DevicesBean bean){
        return MmkvUtil.getPrefixedBoolean(bean.getSn(),false);
    }




    /**
     * 存储排序后的数据
     * @param bean
     * @param data
     */
    public void saveSortCache(@NonNull DevicesBean bean, @NonNull List<LiveTabData> data){

        // Wraps the list in an object with a liveTabData field so loadCachedTabData can parse it
        // as LiveTabCacheBean.
        String json = "{\"msg\": \"OK\", \"code\": 2000,\"liveTabData\":"+new Gson().toJson(data)+"}";
        Logger.i("LiveTabRepository","saveLiveDataTabDataSortCache:::"+json);

        // Overwrites any earlier order for this sn; the custom-sort flag is not set here.
        MmkvUtil.putPrefixedString(bean.getSn(),json);
    }

    /**
     * 判断是否存在默认排序
     *
     * @param bean
     * @return
     */
    public boolean isDefaultSort(@NonNull DevicesBean bean){
        // Defaults to true when nothing is stored, the opposite of the default in isCustomSort.
        return MmkvUtil.getPrefixedBoolean(bean.getSn(),true);
    }
}
