/*
 * Small string helpers: keyword highlighting for display, numbering suffixes for duplicate names,
 * picking a localized entry from a JSON language map, and rewriting one query parameter of a URL.
 * highlightKeyword gets its positions from the private findMatchIndexes; the other methods stand
 * alone.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 字符串处理类
 */
public class StringUtils {
    private static final String logTag = "StringUtils";

    /**
     * 高亮显示字符串中的关键字
     *
     * @param content  字符串内容
     * @param keyword  关键字
     * @param colorRes 高亮颜色
     * @return 字符串
     */
    public static SpannableStringBuilder highlightKeyword(String content, String keyword, int colorRes) {
        List<Integer> indexes = findMatchIndexes(content, keyword);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        if (indexes != null) {
            for (int startPos : indexes) {
                // Each match gets its own span of keyword.length() characters from its start, so
                // overlapping matches give overlapping spans.
                builder.setSpan(new ForegroundColorSpan(colorRes), startPos, startPos + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * 查找一个字符串后面的字符序号(字符从2开始)
     *
     * @param device   字符串
     * @param nickName 前缀
     */
    public static int getSuffixIndex(String device, String nickName) {
        // Returns the next number to append. Equal names give 2, "Cam 1" with prefix "Cam" also
        // gives 2, and "Cam 3" gives 4. A non-numeric or missing suffix, or an empty argument,
        // gives 0.
        int index = 0;
        if (!TextUtils.isEmpty(device) && !TextUtils.isEmpty(nickName)) {
            if (device.equals(nickName)) {
                index = 2;
            } else if (device.startsWith(nickName)) {
                String temp = device.substring(nickName.length()).trim();
                if (NumberUtils.isNumeric(temp)) {
                    int suffixIndex = Integer.parseInt(temp);
                    if (suffixIndex == 1) {
                        index = 2;
                    } else {
                        index = suffixIndex + 1;
                    }
                }
            }
        }
        return index;
    }

    public static String getLocalizedText(String src) {
        Gson gson = new Gson();
        // The JSON is read as a flat map of language codes to text. The app's own app_language
        // string is tried first, then en_US, then zh_CN, and the raw input is returned when none
        // is present.
        Map<String, String> allEvents = gson.fromJson(src, new HashMap<String, String>().getClass());
        if (allEvents.containsKey(BaseApplication.getInstance().getString(R.string.app_language))) {
            return allEvents.get(BaseApplication.getInstance().getString(R.string.app_language));
        }else if(allEvents.containsKey("en_US")){
            return allEvents.get("en_US");
        }else if(allEvents.containsKey("zh_CN")){
            return allEvents.get("zh_CN");
        }
        return src;
    }

    public static String replaceQueryParam(String url, String queryParameter, String newQueryParameterValue) {
        if (url == null || queryParameter == null) {
            return url;
        }
        if (!url.contains("?")) {
            return url;
        }
        if (!url.contains(queryParameter)) {
            return url;
        }
        // Rebuilds the query from a HashMap, so parameter order may change and pieces without
        // exactly one '=' are dropped. A name that only appears inside another key or value passes
        // the contains check but adds nothing. E.g. "p?a=1&b=2" with b and 9 yields a=1 and b=9
        // joined by '&' in map order.
        int length = url.indexOf("?") + 1;
        String beforeQueryParams = url.substring(0, length); // 参数前边部分
        String queryParams = url.substring(url.indexOf("?") + 1); // 参数部分
        String[] split = queryParams.split("&");
        Map<String, String> newQueryParams = new HashMap<>();
        for (String param : split) {
            String[] split1 = param.split("=");
            if (split1.length == 2) {
                if (split1[0].equals(queryParameter)) {
                    newQueryParams.put(split1[0], newQueryParameterValue);
                } else {
                    newQueryParams.put(split1[0], split1[1]);
                }
            }
        }
        String newUrlQueryParam = "";
        int loop = 1;
        for (Map.Entry<String, String> param : newQueryParams.entrySet()) {
            // '&' goes after every entry but the last, counted by loop.
            if (loop < newQueryParams.size()) {
                newUrlQueryParam += param.getKey() + "=" + param.getValue() + "&";
            } else {
                newUrlQueryParam += param.getKey() + "=" + param.getValue();
            }
            loop++;
        }
        url = beforeQueryParams + newUrlQueryParam; // 参数部分
        return url;
    }

    /**********************************************Private****************************************************/

    /**
     * 查找主串中所有匹配的字符串
     *
     * @param main 主串
     * @param sub  子串
     * @return 存储所有匹配的index
     */
    private static List<Integer> findMatchIndexes(String main, String sub) {
        List<Integer> indexes = new ArrayList<>();

        if (!TextUtils.isEmpty(main)) {
            // Both sides are lowercased with Locale.US, so matching ignores case.
            main = main.toLowerCase(Locale.US);
            sub = sub.toLowerCase(Locale.US);
            // an empty keyword would match at every position forever
            if (sub.isEmpty()) {
                return indexes;
            }
            int index = main.indexOf(sub);
            while (index != -1) {
                indexes.add(index);
                // Searching again from index + 1 also finds overlapping matches: "aa" in "aaa"
                // gives 0 and 1.
                index = main.indexOf(sub, index + 1);
            }
        }
        return indexes;
    }

}
