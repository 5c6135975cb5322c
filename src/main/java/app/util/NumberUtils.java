package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of the text a user types or a push carries, and int/String arrays as the JSON arrays
 * that the camera's config requests take.
 */
public class NumberUtils {

    private static final Pattern DIGITS = Pattern.compile("\\d+");
    private static final Pattern SIGNED_NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** Mainland mobile numbers: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PHONE = Pattern.compile("^\\+?\\d{5,15}$");
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    /** Letters of any script, digits, spaces, '_' and '-': no other symbols. */
    private static final Pattern NAME = Pattern.compile("^[\\p{L}\\p{N} _-]+$");

    private static boolean matches(Pattern p, String s) {
        return s != null && p.matcher(s).matches();
    }

    /** Only the digits 0-9. */
    public static boolean isNumber(String s) {
        return matches(DIGITS, s);
    }

    /** A decimal number, optionally negative. */
    public static boolean isNumeric(String s) {
        return matches(SIGNED_NUMBER, s);
    }

    public static boolean isEmail(String s) {
        return matches(EMAIL, s);
    }

    public static boolean isMobile(String s) {
        return matches(MOBILE, s);
    }

    public static boolean isPhoneNumber(String s) {
        return matches(PHONE, s);
    }

    public static boolean isValidIp(String s) {
        return matches(IPV4, s);
    }

    public static boolean isIpAddress(String s) {
        return isValidIp(s);
    }

    public static boolean isLegal(String s) {
        return matches(NAME, s);
    }

    public static boolean isValidName(String s) {
        return isLegal(s);
    }

    public static boolean isValidLabelName(String s) {
        return isLegal(s);
    }

    /** int array as a JSON array, e.g. [1,2,3]. */
    public static String arrayToString(int[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; values != null && i < values.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(values[i]);
        }
        return sb.append(']').toString();
    }

    public static String intArrayToString(int[] values) {
        return arrayToString(values);
    }

    public static String join(int[] values) {
        return arrayToString(values);
    }

    public static String joinInts(int[] values) {
        return arrayToString(values);
    }

    /** String array as a JSON array of strings, e.g. ["a","b"]. */
    public static String stringArrayToString(String[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; values != null && i < values.length; i++) {
            if (i > 0) sb.append(',');
            sb.append('"').append(values[i]).append('"');
        }
        return sb.append(']').toString();
    }

    /** A SIM card's ICCID in groups of four, e.g. "8986 0012 3456". */
    public static String formatIccid(String iccid) {
        if (TextUtils.isEmpty(iccid)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < iccid.length(); i += 4) {
            if (i > 0) sb.append(' ');
            sb.append(iccid, i, Math.min(iccid.length(), i + 4));
        }
        return sb.toString();
    }

    /** The sign-up screen's names for the checks above. */
    public static boolean isValidPhone(String s) {
        return isPhoneNumber(s);
    }

    public static boolean isValidEmail(String s) {
        return isEmail(s);
    }
}
