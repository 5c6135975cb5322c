// Replacement for react-native-localize's native module (com.zoontek.rnlocalize, an npm package with no Maven
// artifact): the "RNLocalize" module, whose constants tell the JavaScript side the device's locales, country,
// time zone, clock and measuring system.
package com.zoontek.rnlocalize;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RNLocalizeModule extends ReactContextBaseJavaModule {
    public RNLocalizeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNLocalize";
    }

    @Override
    public Map<String, Object> getConstants() {
        Locale locale = Locale.getDefault();
        Map<String, Object> first = new HashMap<>();
        first.put("languageCode", locale.getLanguage());
        first.put("countryCode", locale.getCountry());
        first.put("languageTag", locale.toLanguageTag());
        first.put("isRTL", TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL);
        // Only the default locale goes into this list, whereas react-native-localize lists each of
        // the device's preferred locales.
        List<Object> locales = new ArrayList<>();
        locales.add(first);
        String country = locale.getCountry();
        Map<String, Object> constants = new HashMap<>();
        constants.put("locales", locales);
        constants.put("country", country.isEmpty() ? "US" : country);
        constants.put("timeZone", TimeZone.getDefault().getID());
        constants.put("uses24HourClock", DateFormat.is24HourFormat(getReactApplicationContext()));
        constants.put("usesMetricSystem", !"US".equals(country) && !"LR".equals(country) && !"MM".equals(country));
        return constants;
    }
}
