/*
 * Holds the string constants used as key names for the app's stored preferences. They cover user
 * identity and tokens, last login details, history and keyword records, autoplay and notification
 * switches, the home-screen device list layout and label, device cover data, the last upgraded app
 * version, and background settings.
 */
package app.util;

/**
 * 偏好存储对应的keyrs
 */
public class PrefKeys {
    /**
     * The key's text, not the constant's name, is what gets stored. Renaming a constant is
     * therefore harmless, but changing its string value leaves earlier data under the old text.
     */
    public static final String KEY_USER_ID = "USER_ID";
    public static final String KEY_USER_IDM_TOKEN = "USER_IDM_TOKEN";
    public static final String KEY_USER_ACCESS_TOKEN = "USER_ID_ACCESS_TOKEN";
    public static final String KEY_USER_REFRESH_ID = "USER_REFRESH_ID";
    public static final String KEY_USER_REFRESH_CODE = "USER_REFRESH_CODE";

    public static final String KEY_LAST_USER_NAME = "LAST_USER_NAME";
    public static final String KEY_LAST_USER_PWD = "LAST_USER_PWD";

    public static final String KEY_HISTORY_RECORDS = "HISTORY_RECORDS_KEY";
    public static final String KEY_KEYWORD_RECORDS = "KEYWORD_RECORDS_KEY";

    /**
     * KEY_ENABLE_AUTOPLAY and KEY_ENABLE_4G_AUTOPLAY are separate keys, so the mobile-network
     * autoplay choice is kept apart from the general one.
     */
    public static final String KEY_ENABLE_AUTOPLAY = "ENABLE_AUTOPLAY"; // 开启自动播放模式
    public static final String KEY_ENABLE_4G_AUTOPLAY = "ENABLE_4G_NETWORK_AUTOPLAY"; // 4G网络下是否自动播放的首选项

    public static final String KEY_SHOW_NOTIFICATION_TIP = "SHOW_NOTIFICATION_TIP"; // 是否显示通知提示

    public static final String KEY_HOME_DEV_MODEL_DEFAULT = "HOME_DEV_MODEL_DEFAULT"; // 首页默认的设备列表样式
    public static final String KEY_HOME_DEV_MODEL = "HOME_DEV_MODEL"; // 首页的设备列表样式

    public static final String KEY_HOME_LAST_LABEL_ID = "home_last_lable_id"; // 首页上次的标签ID
    public static final String KEY_HOME_USER_PUSH = "HOME_USER_PUSH"; // 是否开启推送

    public static final String KEY_DEV_COVER_INFO = "DEV_COVER_INFO"; // 设备封面信息

    public static final String KEY_APP_LAST_UPGRADED_VERSION = "APP_LAST_UPGRADED_VERSION"; // 上次升级的APP版本号

    public static final String KEY_APP_CURRENT_BACKGROUND = "APP_CURRENT_BACKGROUND"; // 当前app的主页背景参数
    public static final String KEY_APP_CURRENT_BACKGROUND_ID = "APP_CURRENT_BACKGROUND_ID"; // 当前背景ID
    public static final String KEY_APP_CURRENT_IS_DEFAULT_BG = "APP_CURREMT_IS_DEFAULT_BG"; // 是否是默认背景。
    public static final String KEY_APP_DEFAULT_BACKGROUND = "APP_DEFAULT_BACKGROUND"; // 默认背景参数
    public static final String KEY_APP_DEFAULT_BACKGROUND_ID = "APP_DEFAULT_BACKGROUND_ID"; // 默认背景ID



}
