/*
 * Payment constants: H5 page URLs built from the mall base URL plus hash routes, URL prefixes and
 * schemes for recognising wallet payment links, custom-scheme URLs for activation pages and
 * closing the web view, and numeric codes. One static flag, computed once at class load, records
 * whether an SDK class can be loaded.
 */
package app.pay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.resources.ApiUrls;

/**
 *   desc   : 支付模块的常量
 */
public class PayConstants {
    /**
     * 支付宝支付模块常量
     */
    public static final int LOCAL_PORT = 8081;//本地服务器端口.

    /**
     * Built on each call by reading ApiUrls.mallBaseUrl, not cached. It yields base +
     * "/appv2/index.html#/fail".
     */
    public static String getFailUrl() {
        return getH5BaseUrl() + "#/fail";
    }

    public static String getPaySuccessUrl() {
        return getH5BaseUrl() + "#/paysuccess";
    }

    public static String getH5BaseUrl() {
        return ApiUrls.mallBaseUrl + "/appv2/index.html";
    }

    /**
     * 微信支付和微信 H5URL
     */
    //微信支付的打开的URL
    public static final String WECHAT_SCHEME_URL = "weixin://wap/pay?";

    public static final String WECHAT_PAY_URL_PREFIX = "https://wx.tenpay.com/";
    /**
     * 支付宝支付常量
     */
    public static final String ALIPAY_WEB_URL = "https://mclient.alipay.com/cashier/mobilepay.htm?";//支付宝网页版提供打开支付宝支付的url

    public static final String ALIPAY_SCHEME = "alipay";
    public static final String ALIPAYS_SCHEME = "alipays";

    // 判断 是否支持支付宝支付
    public static final boolean ALIPAY_SDK_PRESENT;

    static {
        // Class.forName runs once during class initialisation. Catching Throwable covers a missing
        // class and linkage errors alike, so the flag becomes false instead of class init failing.
        // The result stays fixed for the life of the process.
        boolean present;
        try {
            Class.forName("com.alipay.sdk.app.PayTask");
            present = true;
        } catch (Throwable ignore) {
            present = false;
        }
        ALIPAY_SDK_PRESENT = present;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time and cannot be seen at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayMarker {
    }

    public static final int PAY_CODE_1 = 1;
    public static final int PAY_CODE_2 = 0x2;
    public static final int PAY_CODE_3 = 0x3;
    public static final int PAY_CODE_4 = 0x4;
    public static final int PAY_CODE_5 = 0x5;
    public static final int PAY_CODE_6 = 0x6;
    public static final int PAY_CODE_8 = 0x8;

    //启用SIM卡
    public static final String ACTIVATE_ID_CARD_IMAGE_URL = "prilalix:///activateCamera///idCardImage";
    public static final String ACTIVATE_DEVICE_IMAGE_URL = "prilalix:///activateCamera///deviceImage";
    public static final String ACTIVATE_DESCRIPTION_URL = "prilalix:///activateCamera///description";
    public static final String CLOSE_WEB_VIEW_URL = "prilalix:///closeWebView";
    public static final String ACTIVATE_ICCID_URL = "prilalix:///activateCamera///iccid";
    public static final String ACTIVATE_QR_CODE_URL = "prilalix:///activateCamera///QRCode";

    //二维码
    public static final String SCAN_ACTION = "scan";


    /**
     * 判断是否为根页面的枚举类
     */
    public enum RootPageState {
        /**
         * Marks whether a page is the root of its page stack.
         */
        IS_ROOT_PAGE,
        IS_NOT_ROOT_PAGE
    }
}
