/*
 * Decides which service area (domain, country code nc, dial code ac, Chinese and English names)
 * the app uses and pushes that choice to storage, AppConfig, ApiUrls and the listeners.
 * resolveDomain tries its sources in a fixed order: the area stored in MMKV under "local_domain",
 * then the SharedPreferences keys below, then the SIM country, then the system locale country,
 * then a code derived from the language, and finally a built-in China area. Every path ends in
 * applyArea, which writes MMKV and SharedPreferences, so after the first resolution the MMKV entry
 * settles every later one. Resolution runs again each time a listener is added.
 */
package app.camera.support;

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
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.SpUtils;

/**
 * 区域/域名统一管理器
 * 功能：
 * 1. 根据 SIM、系统区域、语言 等因素决定 domain/nc/ac 等区域信息
 * 2. 维护 MmkvUtil("local_domain") 和 SharedPreferences 中的数据同步
 * 3. 更新 AppConfig 中的域名、api 接口域名 及 区号/国家码 静态变量
 * 4. 通知监听者 “区域/区号/国家码” 变更
 */
public class CountryDomainManager {

    // 统一定义区域数据持久化的 SP 键
    public static final String LOGIN_COUNTY_KEY = "logincounty";
    public static final String LOGIN_CODE_KEY = "logincode";
    public static final String LOGIN_CN_NAME_KEY = "logincnname";
    public static final String LOGIN_EN_NAME_KEY = "loginenname";
    public static final String LOGIN_AC_KEY = "loginac";

    private String TAG = this.getClass().getSimpleName();
    /**
     * Copy-on-write iteration means a callback that adds or removes a listener does not disturb
     * the loops in applyArea or updateCodes; addListener keeps duplicates out.
     */
    private CopyOnWriteArrayList<DomainListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Process-wide dial code and country code, written by applyArea and updateCodes and readable
     * from any class, so they hold whatever was last broadcast.
     */
    public static String areaCode = "";
    public static String countryCode = "";

    private CountryDomainManager() {
    }

    /**
     * Holder idiom: the instance is built when this class is first touched, and the public
     * instance field below calls getInstance while the outer class initializes, so that happens as
     * soon as CountryDomainManager itself is initialized.
     */
    private static class InstanceHolder {
        private static CountryDomainManager INSTANCE = new CountryDomainManager();

        public static CountryDomainManager get() {
            return INSTANCE;
        }
    }

    /** The same instance, for Kotlin callers (RegisterActivity). */
    public static final CountryDomainManager instance = getInstance();

    public static CountryDomainManager getInstance() {
        return InstanceHolder.get();
    }


    /**
     * 解析域名
     *
     */
    private void resolveDomain() {
        // 判断 MmkvUtil 中有没有 local_domain key值,有则使用，没有则把系统获取的区域码取出 和 ac 植
        CountryCodeBean.AreasBean localArea = MmkvUtil.getJsonObject("local_domain", CountryCodeBean.AreasBean.class);
        if (null != localArea) {
            Logger.i(TAG, "getDisplayDomain() localArea ==> " + new Gson().toJson(localArea));
            applyArea(localArea);
            return;
        }
            // 读取 SharedPreferences.xml 中的 本地地理位置的域名、国际码ac、国家码nc
            String readDomain = SpUtils.getString(AppConfig.appContext, LOGIN_COUNTY_KEY, "");
            String readNc = SpUtils.getString(AppConfig.appContext, LOGIN_CODE_KEY, "");
            String readCnName = SpUtils.getString(AppConfig.appContext, LOGIN_CN_NAME_KEY, "");
            String readEnName = SpUtils.getString(AppConfig.appContext, LOGIN_EN_NAME_KEY, "");
            String readAc = SpUtils.getString(AppConfig.appContext, LOGIN_AC_KEY, "");
            Logger.i(TAG, "readDomain => " + readDomain);
            Logger.i(TAG, "readNc => " + readNc);
            Logger.i(TAG, "readCnName => " + readCnName);
            Logger.i(TAG, "readEnName => " + readEnName);
            Logger.i(TAG, "readAc => " + readAc);
            // Only a non-empty stored domain counts as a saved area; nc, ac and the names are used
            // as stored even if empty, and code is fixed at 2, as in the default area below.
            if (!TextUtils.isEmpty(readDomain)) {
                CountryCodeBean.AreasBean areasBean = new CountryCodeBean.AreasBean();
                areasBean.setNc(readNc);
                areasBean.setAc(readAc);
                areasBean.setDomain(readDomain);
                areasBean.setCode(2);
                areasBean.setEn_name(readEnName);
                areasBean.setCn_name(readCnName);
                applyArea(areasBean);
                return;
            }
            // getSimCountryIso gives lowercase ISO codes, hence the upper-casing: a SIM reporting
            // "th" becomes "TH" and matches an nc of "TH"; an empty result skips this step.
            TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // SIM 卡国家码
            String simCountryIso = tm.getSimCountryIso().toUpperCase(Locale.getDefault());
        if (!TextUtils.isEmpty(simCountryIso)) {
                CountryCodeBean.AreasBean simArea = findAreaByCode(simCountryIso);
            if (null != simArea) {
                    Logger.i(TAG, "getDisplayDomain(" + simCountryIso + ") 优先手机号码 ==> " + new Gson().toJson(simArea));
                applyArea(simArea);
                return;
            }
        }
        // 地区_国家码
            String localCountry = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(localCountry)) {
                CountryCodeBean.AreasBean localCountryArea = findAreaByCode(localCountry);
            if (null != localCountryArea) {
                    Logger.i(TAG, "getDisplayDomain(" + localCountry + ") 地区_国家码 ==> " + new Gson().toJson(localCountryArea));
                applyArea(localCountryArea);
                return;
            }
        }

        // detectRegionCode never returns null, so a miss here happens only when that code is
        // absent from the asset list or the list could not be loaded.
        String language = detectRegionCode();
        CountryCodeBean.AreasBean langArea = findAreaByCode(language);
        if (null != langArea) {
            Logger.i(TAG, "getDisplayDomain( " + langArea + ") 根据手机语言判断 ==> " + new Gson().toJson(langArea));
            applyArea(langArea);
            return;
        }
        // Reached only when every lookup missed, for example when json/code_json.json is empty or
        // unreadable and loadCountryList returns null.
        CountryCodeBean.AreasBean defaultArea = new CountryCodeBean.AreasBean();
        defaultArea.setNc("CN");
        defaultArea.setAc("86");
        defaultArea.setDomain("cn.service.example");
        defaultArea.setCode(2);
        defaultArea.setEn_name("China");
        defaultArea.setCn_name("中国");
        Logger.i(TAG, "getDisplayDomain(" + langArea + ") 默认中国 ==> " + new Gson().toJson(defaultArea));
        applyArea(defaultArea);
    }

    /**
     * Linear search returning the first area whose nc equals code exactly, case-sensitive, or
     * null; code must be non-null. The asset is read and parsed again on every call, so one
     * resolveDomain can parse it up to three times.
     */
    private CountryCodeBean.AreasBean findAreaByCode(String code) {
        CountryCodeBean countryCodeBean = loadCountryList();
        if (null != countryCodeBean) {
            if (null != countryCodeBean.getAreas() && countryCodeBean.getAreas().size() > 0) {
                Iterator<CountryCodeBean.AreasBean> iterator = countryCodeBean.getAreas().iterator();
                while (iterator.hasNext()) {
                    CountryCodeBean.AreasBean next = iterator.next();
                    if (code.equals(next.getNc())) {
                        Logger.i(TAG, "<===========================> \n" + new Gson().toJson(next));
                        return next;
                    }
                }

            }
        }
        return null;
    }

    /**
     * Joins the asset's lines with no separator, so line breaks are dropped; an IOException is
     * printed and whatever was read so far, possibly an empty string, is returned.
     */
    private String readAsset(String fileName, Context context) {
        Logger.i(TAG, "getJson() : " + fileName + " , context : " + context);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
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

    /**
     * An empty asset text gives null, which findAreaByCode treats as no match.
     */
    public CountryCodeBean loadCountryList() {
        String countryJson = readAsset("json/code_json.json", BaseApplication.getInstance());
        if (null != countryJson && !"".equals(countryJson)) {
            return new Gson().fromJson(countryJson, CountryCodeBean.class);
        }
        return null;
    }

    /**
     * Get the current region code.
     */
    private String detectRegionCode() {
        // Either the app_language resource string or the system language can select a region,
        // checked in the order Thai, Vietnamese, Chinese; any other combination, such as system
        // language "fr", yields "US".
        String language = Locale.getDefault().getLanguage();
        String string = BaseApplication.getInstance().getString(R.string.app_language);
        if ("th_TH".equals(string) || "th".equals(language)) {
            return "TH";
        } else if ("vi_VN".equals(string) || "vi".equals(language)) {
            return "VN";
        } else if ("zh_CN".equals(string) || "zh".equals(language)) {
            return "CN";
        } else if ("en_US".equals(string) && "en".equals(language)) {
            return "US";
        }
        return "US";
    }

    /**
     * 规范化的统一入口：更新内存配置、持久化并通知域名变化
     */
    public synchronized void applyArea(CountryCodeBean.AreasBean area) {
        // Single place that makes an area current; it is synchronized with updateCodes and the
        // listener methods, so the steps of one call do not interleave with those of another.
        MmkvUtil.putJson("local_domain", area);
        AppConfig.currentDomain = area.getDomain();
        // 持久化到SharedPreferences
        SharedPreferences.Editor edit =SpUtils.getEditor(AppConfig.appContext);
        // commit writes synchronously, so these keys are saved before ApiUrls.refreshUrls and the
        // listener callbacks run.
        edit.putString(LOGIN_COUNTY_KEY, AppConfig.currentDomain);
        edit.putString(LOGIN_CODE_KEY, area.getNc());
        edit.putString(LOGIN_CN_NAME_KEY, area.getCn_name());
        edit.putString(LOGIN_EN_NAME_KEY, area.getEn_name());
        edit.putString(LOGIN_AC_KEY, area.getAc());
        edit.commit();
        // 更新api接口域名
        ApiUrls.refreshUrls();
        // 更新区号和国家码
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(countryCode)) {
            areaCode = area.getAc();
            countryCode = area.getNc();
        }
        updateCodes(areaCode, countryCode);

        // Area callbacks go out after updateCodes, so listeners receive onCodesChanged before
        // onAreaChanged.
        for (DomainListener listener : listeners) {
            listener.onAreaChanged(area);
        }
    }

    /**
     * Replaces both codes unconditionally and notifies every listener; it can be called alone to
     * change the codes without touching the domain.
     */
    public synchronized void updateCodes(String ac, String nc) {
        areaCode = ac;
        countryCode = nc;
        for (DomainListener listener : listeners) {
            listener.onCodesChanged(areaCode, countryCode);
        }
    }

    /**
     * Resolution runs again even when the listener is null or already registered, so every
     * registered listener, not only the new one, receives onCodesChanged and onAreaChanged.
     */
    public synchronized void addListener( DomainListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        resolveDomain();
    }

    public synchronized void removeListener( DomainListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /** A listener implements one name of each pair: the sign-in by code screen the second. */
    public interface DomainListener {
        /**
         * Each pair forwards by default, so overriding either name receives the event; if both are
         * overridden, the forwarding method runs only when its override calls the other.
         */
        default void onAreaChanged(CountryCodeBean.AreasBean area) { onDomainChanged(area); }

        default void onDomainChanged(CountryCodeBean.AreasBean area) {
        }

        default void onAcAndNcChanged(String ac, String nc) {
        }

        /**
         * Called when area/nation codes change.
         *
         * @param ac 区号
         * @param nc 国家码
         */
        default void onCodesChanged(String ac, String nc) { onAcAndNcChanged(ac, nc); }
    }
}
