/*
 * Keeps process-wide state in public static fields that any class reads and writes directly, with
 * no locking. Many constants are aliases: each group of names holds one value, such as the
 * preferences file name, cache suffix, home tab extra, default domain, default region code or face
 * count. The final list and map aliases point to one shared object, so a change made through one
 * name shows under all of them. Locale and time-zone values are read once, when the class loads.
 */
package app.util;

import android.content.Context;
import android.media.AudioFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Process-wide settings and session state. The Application sets {@link #context} and
 * {@link #appContext} first; sign-in fills the session fields (accessToken, userId, idmToken, ...).
 */
public class AppConfig {

    /* ---------- the application ---------- */
    public static Context context;
    /**
     * Static, so whatever Context is stored here stays referenced for the life of the process.
     */
    public static Context appContext;

    /* ---------- preference files and keys ---------- */
    /** The preferences file that holds the session and the chosen region ("logincounty", "logincode", ...). */
    public static final String LOGIN_FILE = "Info_Login";
    /**
     * Every name from here to LOGIN_AREA_SP is a compile-time constant equal to LOGIN_FILE. Java
     * copies such constants into the classes that use them, so a change here needs those classes
     * recompiled.
     */
    public static final String LOGINFILE = LOGIN_FILE;
    public static final String loginFile = LOGIN_FILE;
    public static final String LOGIN_PREF = LOGIN_FILE;
    public static final String loginPrefs = LOGIN_FILE;
    public static final String loginPrefsName = LOGIN_FILE;
    public static final String loginSpName = LOGIN_FILE;
    public static final String loginStore = LOGIN_FILE;
    public static final String loginConfig = LOGIN_FILE;
    public static final String loginCodePrefs = LOGIN_FILE;
    public static final String loginAccountPrefName = LOGIN_FILE;
    public static final String PREF_NAME = LOGIN_FILE;
    public static final String prefsFile = LOGIN_FILE;
    public static final String spName = LOGIN_FILE;
    public static final String SP_NAME = LOGIN_FILE;
    public static final String serverSpName = LOGIN_FILE;
    public static final String areaSpName = LOGIN_FILE;
    public static final String regionPrefs = LOGIN_FILE;
    public static final String countryPrefs = LOGIN_FILE;
    public static final String countryInfoFile = LOGIN_FILE;
    public static final String COUNTY = LOGIN_FILE;
    public static final String PRODUCT_CONFIG = LOGIN_FILE;
    public static final String LOGIN_AREA_SP = LOGIN_FILE;

    /** Suffix of the per-app cache files (device list order, face groups, cloud devices). */
    public static final String CACHE_SUFFIX = "_cache";
    /**
     * SP_SUFFIX and cacheKeyPart hold the same suffix as CACHE_SUFFIX.
     */
    public static final String SP_SUFFIX = CACHE_SUFFIX;
    public static final String cacheKeyPart = CACHE_SUFFIX;
    /** Key of the multi-screen device order in its preferences file. */
    public static final String spKey = "multi_screen_sort";
    /** Prefix of the keys that MMKV and the decrypted-picture cache keep. */
    public static final String KEY_PREFIX = "ext_";
    public static final String LOG_KEY = "live";
    /**
     * Both names hold File.separator, which is "/" on Android.
     */
    public static final String SEPARATOR = File.separator;
    public static final String PATH_SEPARATOR = File.separator;

    /** Intent extra: the tab the home screen opens on. */
    public static final String Home_Index = "home_index";
    public static final String EXTRA_TAB_INDEX = Home_Index;
    public static final String HOME_INTENT_KEY = Home_Index;
    public static final String homeTabKey = Home_Index;

    /* ---------- region ---------- */
    /** Domain of the cloud when no region is stored, in the form the region list keeps ("cn.service.example"): "https://rest" + domain is the REST host. */
    public static final String defaultDomain = "cn.camera-cloud.example";
    /**
     * Every name down to LOGIN_COUNTY holds the defaultDomain string, including the names that
     * mention countries.
     */
    public static final String DEFAULT_DOMAIN = defaultDomain;
    public static final String defaultCountry = defaultDomain;
    public static final String DEFAULT_COUNTRY = defaultDomain;
    public static final String DEFAULT_COUNTY = defaultDomain;
    public static final String DEFAULT_LOGIN_COUNTY = defaultDomain;
    public static final String defaultLoginCounty = defaultDomain;
    public static final String defaultLoginCountry = defaultDomain;
    public static final String defLoginCountry = defaultDomain;
    public static final String loginCountry = defaultDomain;
    public static final String defaultServer = defaultDomain;
    public static final String MN_DOMAIN = defaultDomain;
    public static final String LOGIN_COUNTY = defaultDomain;
    /** Region code ("logincode") when none is stored. */
    public static final String defaultLoginCode = "CN";
    /**
     * The names down to DEFAULT_VALUE all hold defaultLoginCode.
     */
    public static final String DEFAULT_CODE = defaultLoginCode;
    public static final String DEFAULT_LOGIN_CODE = defaultLoginCode;
    public static final String defaultCountryCode = defaultLoginCode;
    public static final String defaultCode = defaultLoginCode;
    public static final String defLoginCode = defaultLoginCode;
    public static final String loginCode = defaultLoginCode;
    public static final String defaultNc = defaultLoginCode;
    public static final String NC = defaultLoginCode;
    public static final String defaultAreaCode = defaultLoginCode;
    public static final String MN_AREA_CODE = defaultLoginCode;
    public static final String DEFAULT_VALUE = defaultLoginCode;
    /**
     * Both start null, unlike defaultDomain, so a reader sees null until something assigns them.
     */
    public static String currentDomain;
    public static String serverDomain;
    /**
     * Separate fields with the same starting value; assigning one leaves the other as it was.
     */
    public static String countryCode = "86";
    public static String areaCode = "86";

    /* ---------- language ---------- */
    public static String language = Locale.getDefault().getLanguage();
    /**
     * LANGUAGE holds Locale.toString(), such as "en_US", while language holds only the code, such
     * as "en". Both read the default locale once, at class load.
     */
    public static String LANGUAGE = Locale.getDefault().toString();
    /**
     * Copies LANGUAGE's value at class load; assigning LANGUAGE later does not change appLanguage.
     */
    public static String appLanguage = LANGUAGE;
    /**
     * Final and never updated, so it keeps the locale the process started with. The four names
     * after it, verifyCodeType among them, hold the same string.
     */
    public static final String systemLanguage = Locale.getDefault().toString();
    public static final String system_language = systemLanguage;
    public static final String locale = systemLanguage;
    public static final String LOCALE = systemLanguage;
    public static final String verifyCodeType = systemLanguage;
    public static String devLanguage;
    public static String videoStandard;
    /**
     * Built once by sortedTimeZones. The array is shared, and any caller can still change its
     * elements.
     */
    public static final String[] timeZoneNames = sortedTimeZones();

    /* ---------- session ---------- */
    public static String accessToken = "";
    /**
     * accessToken, userId, idmToken and userName start as empty strings, while the session fields
     * from uid onward start null, so code testing them must handle both kinds of unset value.
     */
    public static String userId = "";
    public static String idmToken = "";
    /** The signed-in account (phone or e-mail); its entries in the login file (nickname, head image, ...) start with it. */
    public static String userName = "";
    public static String uid;
    public static String UID;
    public static String ACCESS_TOKEN_CLOUD;
    public static String USER_ID_CLOUD;
    public static String USER_ID_NO_XXX_CLOUD;
    public static String USER_NAME_NO_XXX_CLOUD;
    public static String idm_token_cloud;
    public static String currentUserId;
    public static String loginUserId;
    public static String uniqueUserId;
    public static String userIdAlt;
    public static String userAvatarUrl;
    public static String openId;
    public static String thirdToken;
    public static String thirdPartyToken;
    public static String cookie = "";
    /**
     * These times stay 0 until assigned.
     */
    public static long logoutTime;
    public static long LOGOUT_TIME;
    public static long cancelLogoutTime;
    public static int loginType;
    public static int loginFlag;
    public static int loginPage;
    public static int loginFrom;
    public static int comeTypeValue;
    public static int wechatAuthType;
    public static int appType;
    /**
     * Starts true, as do canSelectCountry and countryCodeEnabled; the other flags in this group
     * start false.
     */
    public static boolean loginClickable = true;
    public static boolean skipRelogin;
    public static boolean SKIP_DOMAIN_CHECK;
    public static boolean isPwdChanging;
    public static boolean toNewUserStarted;
    public static boolean canSelectCountry = true;
    public static boolean countryCodeEnabled = true;
    public static boolean countryPickerOpen;
    public static boolean isStopped;
    public static boolean appStopped;
    public static boolean isInForeground;
    public static boolean foregroundActive;

    /* ---------- devices ---------- */
    public static final List<String> snList = new ArrayList<>();
    /**
     * linkedDevices and the four names after it are one ArrayList, so a serial added through
     * linkingSnList shows in linkedDevices too. snList is a separate list. ArrayList has no
     * locking of its own.
     */
    public static final List<String> linkedDevices = new ArrayList<>();
    public static final List<String> LINKED_DEVICES = linkedDevices;
    public static final List<String> linkedDeviceSns = linkedDevices;
    public static final List<String> linkingDevices = linkedDevices;
    public static final List<String> linkingSnList = linkedDevices;
    /**
     * Not final, so it can be replaced by a new list; code that kept the old reference does not
     * see the new one.
     */
    public static ArrayList<String> deviceSns = new ArrayList<>();
    /**
     * One HashMap under three names; any of them reads and writes the same entries.
     */
    public static final Map<String, String> deviceNames = new HashMap<>();
    public static final Map<String, String> deviceRemarkNames = deviceNames;
    public static final Map<String, String> devNameCache = deviceNames;
    /** The camera being added (its serial), from the first step of an add flow to the last. */
    public static String deviceSn;
    public static String lastDevSn;
    public static String lastUnbindSn;
    public static String unbindingSn;
    public static String sharedDeviceSn;
    public static String lastShareDeviceSn;
    public static String bindParam;
    public static String pendingBindDevice;
    public static String selectedLabelId = "";
    public static String dragTargetGroupId;
    /**
     * apHotspotPrefix can be reassigned, while apSsidPrefix is final with the same starting value,
     * so changing the first leaves the second as it is.
     */
    public static String apHotspotPrefix = "MV";
    public static final String apSsidPrefix = "MV";
    /**
     * apHotspotNameConfigKey and apHotspotHost hold this same key string.
     */
    public static final String apHotspotConfigKey = "ap_hotspot_name";
    public static final String apHotspotNameConfigKey = apHotspotConfigKey;
    public static final String apHotspotHost = apHotspotConfigKey;
    public static int apHotspotNameConfig;
    public static String errorTag = "";
    public static String IS_BIND_SN;
    public static long lastShareDueTime;
    public static long lastUnbindTime;
    public static long unbindStartTime;
    public static long lastRefreshTime;
    public static long bindRequestTime;
    public static long firstSendWaveTime;
    public static long scanStartTime;
    public static long clickAddTime;
    public static long clickSendTime;
    public static int addType;
    public static int bindMode;
    public static int sendWaveCount;
    public static int pointSendNum;
    /**
     * devModelFlag and networkType start at -1; the other ints in this group start at 0.
     */
    public static int devModelFlag = -1;
    public static int deviceLinkMode;
    public static int networkType = -1;
    public static int idmState;
    public static int idmStatus;
    public static int idmOnlineState;
    public static int SORT_POSITION;
    public static int pagerTop;
    public static int currentMainTab;
    public static int currentPage;
    public static double latitude;
    public static double longitude;
    public static boolean pointReceived;
    public static boolean IS_BIND_SUC;
    public static boolean IS_BIND_SHARE;
    public static boolean IS_BIND_TYPE;
    public static boolean IS_SORT_SUC;
    public static boolean isBindSuccess;
    public static boolean isRepeatBind;
    public static boolean isRebinding;
    public static boolean isUnbinding;
    public static boolean isDeleteHandled;
    public static boolean bindFailed;
    /**
     * Starts true, while the other bind and share flags start false.
     */
    public static boolean canRequestBind = true;
    public static boolean deviceListChanged;
    public static boolean deviceDeleted;
    public static boolean newSharedDevice;
    public static boolean refreshSharedDevice;
    public static boolean shareBindDone;
    public static boolean shareBindNotify;
    public static boolean isSupportStorage;
    /**
     * A final false, so any branch that tests it is fixed at compile time.
     */
    public static final boolean supportFlag = false;
    public static boolean isPushClickComing;
    public static boolean isAddPageStopped;
    public static boolean isAddPageDestroyed;
    public static boolean isAddDevPageStopped;
    public static boolean pendingResume;
    public static boolean scanPageVisible;
    public static boolean isSortMode;
    public static boolean isListEditMode;
    public static boolean isDragging;
    public static boolean refreshLocked;
    public static boolean slideSettled;
    public static final int dragTopOffset = 0;

    /* ---------- screens ---------- */
    /** Cleared while a tap is being handled so a second tap is ignored. */
    public static boolean clickEnabled = true;
    /**
     * clickEnable is a separate field from clickEnabled; clearing one leaves the other set.
     */
    public static boolean clickEnable = true;
    public static boolean addDevClickEnabled = true;
    public static boolean isClickInProgress;
    public static boolean isDownloadingUpdate;
    public static boolean hasShownPushTip;
    public static boolean hasShownNotifyTip;
    public static boolean notificationReminderShown;
    public static boolean smartSettingsOpened;
    public static boolean picActivityVisible;
    public static boolean isLivePageShowing;
    public static boolean isLowBackToForGroundComing;
    public static boolean orientationChanged;
    public static boolean skipNextOrientation;
    public static int orientationSkipCount;
    /**
     * autoPlay can change at run time, while autoPlayEnabled (true) and autoPlayWithoutWifi
     * (false) are fixed.
     */
    public static boolean autoPlay = true;
    public static boolean autoPlay4G;
    public static final boolean autoPlayEnabled = true;
    public static final boolean autoPlayWithoutWifi = false;
    public static boolean tfVideoDownloading;
    public static final boolean FOURG_PAUSE_SKIPPED = false;
    /**
     * SWIPE_VERIFY_COUNT and swipeVerifyCount are two separate counters, both starting at 0;
     * SWIPE_VERIFY_VISIBLE is fixed at 3.
     */
    public static int SWIPE_VERIFY_COUNT;
    public static final int SWIPE_VERIFY_VISIBLE = 3;
    public static int swipeVerifyCount;
    public static int fivePauseCount;
    public static int pauseCount;
    /**
     * These four are final 0 and cannot be set.
     */
    public static final int playMode = 0;
    public static final int displayMode = 0;
    public static final int localPlayState = 0;
    public static final int renderMode = 0;
    public static boolean buyFaceFlag;
    /**
     * Starts true, while the other face fields start at 0 or false.
     */
    public static boolean needRefreshFaceQuantity = true;
    public static int usableFaceQuantity;
    public static int faceRecognitionState;
    /**
     * Four names for the same constant 3.
     */
    public static final int FACE_COUNT = 3;
    public static final int maxFaceCount = FACE_COUNT;
    public static final int maxFacePersons = FACE_COUNT;
    public static final int maxPersonCount = FACE_COUNT;

    /* ---------- audio ---------- */
    public static int sampleRate = 8000;
    /**
     * With mono 16-bit PCM each sample is 2 bytes, so at the starting sampleRate of 8000 Hz one
     * second of audio takes 8000 × 2 = 16000 bytes. sampleRate can be reassigned; channelConfig
     * and audioFormat are final.
     */
    public static final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    public static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /* ---------- phone models ---------- */
    public static final String[] specialPhoneModels = {};
    /**
     * specialPhoneModels is empty, so any lookup in it finds no model; miSpecies is the same array
     * object.
     */
    public static final String[] miSpecies = specialPhoneModels;

    /**
     * Sorts the IDs in String's natural order, which compares UTF-16 code units, so
     * "America/New_York" comes before "Asia/Tokyo".
     */
    private static String[] sortedTimeZones() {
        String[] ids = TimeZone.getAvailableIDs();
        java.util.Arrays.sort(ids);
        return ids;
    }
}
