package app.util;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil {

    /** Taps closer together than this count as one. */
    public static final long FAST_CLICK_MS = 500;
    private static long lastClickTime;

    /** True when called again within {@link #FAST_CLICK_MS} of the last call that returned false. */
    public static synchronized boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The phone's Android id, the same for this app until a factory reset. */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        String id = Settings.Secure.getString(AppConfig.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The value after "SN" (":" or "=") in a device's QR text, or "" when there is none. */
    public static String extractSn(String qr) {
        return extract(qr, "SN");
    }

    /** The value after "VN" (":" or "=") in a device's QR text, or "" when there is none. */
    public static String extractVn(String qr) {
        return extract(qr, "VN");
    }

    private static String extract(String qr, String key) {
        if (TextUtils.isEmpty(qr)) {
            return "";
        }
        Matcher m = Pattern.compile("(?i)\\b" + key + "\\s*[:=]\\s*([A-Za-z0-9]+)").matcher(qr);
        return m.find() ? m.group(1) : "";
    }

    /** "abcdef@mail.com" gives "ab****@mail.com". */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            return email;
        }
        int at = email.indexOf('@');
        String name = email.substring(0, at);
        String shown = name.length() <= 2 ? name.substring(0, 1) : name.substring(0, 2);
        return shown + "****" + email.substring(at);
    }

    /** "13812345678" gives "138****5678"; numbers shorter than 7 digits are returned as they are. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The overseas sign-in's name for {@link #getUniqueDeviceId()}. */
    public static String getUniqueDeviceID() {
        return getUniqueDeviceId();
    }
}
