/*
 * Chooses the server region (domain, country codes and names) for the app, persists it and
 * notifies registered listeners. addListener triggers resolveDomain, which tries sources in order:
 * a cached area object, the plain preference values, the SIM country, the locale country, a
 * language-based guess, and finally a built-in China entry. The first source that yields an area
 * goes to saveArea. saveArea writes the area to both stores, updates AppConfig.serverDomain and
 * the API URLs, then calls onCountryChanged and onAreaChanged on every listener. The static
 * countryAc and countryNc are shared by all callers, and they are taken from an area only while
 * one of them is empty.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.CountryCodeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources.ApiUrls;

public class DomainManager {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Preference keys under AppConfig.SP_NAME for the last saved area; saveArea writes all five
     * and resolveDomain reads them back.
     */
    public static final String KEY_COUNTRY_DOMAIN = "logincounty";
    public static final String KEY_LOGIN_CODE = "logincode";
    public static final String KEY_LOGIN_AC = "loginac";
    public static final String KEY_LOGIN_CN_NAME = "logincnname";
    public static final String KEY_LOGIN_EN_NAME = "loginenname";
    /**
     * Last dispatched dialing code and country code; once both are non-empty, saveArea keeps them
     * rather than taking the new area's values.
     */
    public static String countryAc = "";
    public static String countryNc = "";

    private DomainManager() {
    }

    public static DomainManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is created when this holder class is initialized, which the JVM does once, so
     * getInstance always returns the same object.
     */
    public static class InstanceHolder {
        private static DomainManager INSTANCE = new DomainManager();

        private InstanceHolder() {
        }

        public static DomainManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Reads an asset into one string with its line breaks removed; on an IOException it returns
     * whatever was read before the failure, possibly an empty string.
     */
    private String getJson(String fileName, Context context) {
        LogUtil.i(TAG, "getJson() : " + fileName + " , context : " + context);
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    // 解析手机返回的手机对应国家
    private CountryCodeBean.AreasBean findAreaByCode(String code) {
        // 解析json
        CountryCodeBean bean = loadAreaList();
        // The asset file is read and parsed again on every lookup. code must be non-null; it is
        // compared to each area's nc with case-sensitive equals, and the first match is returned.
        // Null comes back when nothing matches or the list is missing or empty.
        if (null != bean && null != bean.getAreas() && bean.getAreas().size() > 0) {
            for (CountryCodeBean.AreasBean areasBean : bean.getAreas()) {
                if (code.equals(areasBean.getNc())) {
                    LogUtil.i(TAG, "<===========================> \n" + new Gson().toJson(areasBean));
                    return areasBean;
                }
            }
        }
        return null;
    }

    // 根据设备手机语言判定归属地
    private String detectRegionCode() {
        // The app's language string is checked alongside the locale language, in the order Thai,
        // Vietnamese, Chinese, so a device in vi with app_language zh_CN yields VN. Every other
        // combination, English or not, yields US.
        String localeLang = Locale.getDefault().getLanguage();
        String appLanguage = BaseApplication.getInstance().getString(R.string.app_language);
        if ("th_TH".equals(appLanguage) || "th".equals(localeLang))
            return "TH";
        else if ("vi_VN".equals(appLanguage) || "vi".equals(localeLang))
            return "VN";
        else if ("zh_CN".equals(appLanguage) || "zh".equals(localeLang)) {
            return "CN";
        } else if ("en_US".equals(appLanguage) && "en".equals(localeLang))
            return "US";
        else
            return "US";
    }

    // 解析域名
    private void resolveDomain() {

        // 1.优先本地缓存的
        CountryCodeBean.AreasBean localArea = MmkvUtil.getJsonObject("local_domain", CountryCodeBean.AreasBean.class);
        // Once any later branch has run saveArea, this cached object exists, so later calls end
        // here; the remaining steps only run until something has been saved.
        if (null != localArea) {
            LogUtil.i(TAG, "getDisplayDomain() localArea ==> " + new Gson().toJson(localArea));
            saveArea(localArea);
            return;
        }

        // Read with empty defaults; only readDomain decides whether this step applies, so the
        // other fields of the rebuilt area may be empty strings.
        String readDomain = SpUtils.getString(AppConfig.SP_NAME, KEY_COUNTRY_DOMAIN, "");
        String readNc = SpUtils.getString(AppConfig.SP_NAME, KEY_LOGIN_CODE, "");
        String readCnName = SpUtils.getString(AppConfig.SP_NAME, KEY_LOGIN_CN_NAME, "");
        String readEnName = SpUtils.getString(AppConfig.SP_NAME, KEY_LOGIN_EN_NAME, "");
        String readAc = SpUtils.getString(AppConfig.SP_NAME, KEY_LOGIN_AC, "");
        LogUtil.i(TAG, "readDomain => " + readDomain);
        LogUtil.i(TAG, "readNc => " + readNc);
        LogUtil.i(TAG, "readCnName => " + readCnName);
        LogUtil.i(TAG, "readEnName => " + readEnName);
        LogUtil.i(TAG, "readAc => " + readAc);
        // 2.优先历史保存的
        if (!TextUtils.isEmpty(readDomain)) {
            CountryCodeBean.AreasBean southeastArea = new CountryCodeBean.AreasBean();
            southeastArea.setNc(readNc);
            southeastArea.setAc(readAc);
            southeastArea.setDomain(readDomain);
            // The stored preferences hold no code, so it is fixed at 2 here, as in the default
            // entry below.
            southeastArea.setCode(2);
            southeastArea.setEn_name(readEnName);
            southeastArea.setCn_name(readCnName);
            saveArea(southeastArea);
            return;
        }

        // 3.优先手机sim卡号码
        String countryCode = ((TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toUpperCase(Locale.getDefault());
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCodeBean.AreasBean areasBean = findAreaByCode(countryCode);
            if (null != areasBean) {
                LogUtil.i(TAG, "getDisplayDomain(" + countryCode + ") 优先手机号码 ==> " + new Gson().toJson(areasBean));
                saveArea(areasBean);
                return;
            }
        }

        // 4.设备地区国家码
        String regionCode = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(regionCode)) {
            CountryCodeBean.AreasBean areasBean = findAreaByCode(regionCode);
            if (null != areasBean) {
                LogUtil.i(TAG, "getDisplayDomain(" + regionCode + ") 地区_国家码 ==> " + new Gson().toJson(areasBean));
                saveArea(areasBean);
                return;
            }
        }

        // 5.根据手机语言判断
        CountryCodeBean.AreasBean localeArea = findAreaByCode(detectRegionCode());
        if (null != localeArea) {
            LogUtil.i(TAG, "getDisplayDomain( " + localeArea + ") 根据手机语言判断 ==> " + new Gson().toJson(localeArea));
            saveArea(localeArea);
            return;
        }

        // 6. 否则所有情况都没有，默认中国
        CountryCodeBean.AreasBean china = new CountryCodeBean.AreasBean();
        china.setNc("CN");
        china.setAc("86");
        china.setDomain("cn.api-server.example");
        china.setCode(2);
        china.setEn_name("China");
        china.setCn_name("中国");
        LogUtil.i(TAG, "getDisplayDomain(" + localeArea + ") 默认中国 ==> " + new Gson().toJson(china));
        saveArea(china);
    }

    /**
     * Dispatch loops iterate a snapshot of this list, so a listener that adds or removes listeners
     * during a callback does not disturb the loop.
     */
    private CopyOnWriteArrayList<DomainListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Every call re-runs resolveDomain, even for a null or already registered listener, so the new
     * listener and all existing ones are notified straight away, while this object's lock is held.
     */
    public synchronized void addListener(DomainListener listener) {
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        resolveDomain();
    }

    public synchronized void removeListener(DomainListener listener) {
        if (null != listener && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Overwrites the shared codes and pushes them to each listener; because they are then
     * non-empty, later saveArea calls reuse them instead of the area's codes.
     */
    public synchronized void dispatchCountry(String ac, String nc) {
        countryAc = ac;
        countryNc = nc;
        for (DomainListener domainListener : listeners) {
            domainListener.onCountryChanged(countryAc, countryNc);
        }
    }

    public synchronized void saveArea(CountryCodeBean.AreasBean areasBean) {
        // Order matters: the cached object first, then the global domain, then the preference keys
        // with a synchronous commit, then ApiUrls.refreshUrls, which runs after
        // AppConfig.serverDomain has changed.
        MmkvUtil.putJson("local_domain", areasBean);
        AppConfig.serverDomain = areasBean.getDomain();
        SharedPreferences.Editor edit = SpUtils.getEditor(AppConfig.SP_NAME);
        edit.putString(KEY_COUNTRY_DOMAIN, AppConfig.serverDomain);
        edit.putString(KEY_LOGIN_CODE, areasBean.getNc());
        edit.putString(KEY_LOGIN_CN_NAME, areasBean.getCn_name());
        edit.putString(KEY_LOGIN_EN_NAME, areasBean.getEn_name());
        edit.putString(KEY_LOGIN_AC, areasBean.getAc());
        edit.commit();
        ApiUrls.refreshUrls();
        // If both codes are already 66 and TH, saving an area with 86 and CN still dispatches 66
        // and TH.
        if (TextUtils.isEmpty(countryAc) || TextUtils.isEmpty(countryNc)) {
            countryAc = areasBean.getAc();
            countryNc = areasBean.getNc();
        }
        dispatchCountry(countryAc, countryNc);
        LogUtil.i(TAG, "COUNTRY_AC_KEY : " + countryAc + " , COUNTRY_NC_KEY : " + countryNc);

        // Area callbacks come after the country callbacks, on the same listeners.
        for (DomainListener domainListener : listeners) {
            domainListener.onAreaChanged(areasBean);
        }
    }

    /**
     * Gson maps the asset JSON onto CountryCodeBean; an empty or unreadable asset gives null.
     */
    public CountryCodeBean loadAreaList() {
        String cityListJson = getJson("json/code_json.json", BaseApplication.getInstance());
        CountryCodeBean data = null;
        if (cityListJson != null && !"".equals(cityListJson)) {
            data = new Gson().fromJson(cityListJson, CountryCodeBean.class);
        }
        return data;
    }

    /**
     * Callbacks run on the thread that calls addListener, saveArea or dispatchCountry, while the
     * manager's lock is held.
     */
    public interface DomainListener {
        void onCountryChanged(String ac, String nc);

        void onAreaChanged(CountryCodeBean.AreasBean areasBean);
    }
}
