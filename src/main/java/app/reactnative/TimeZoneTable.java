package app.reactnative;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

/**
 * Names a camera's time zone for the React Native settings screen. The camera reports its zone as
 * an index into the app's zone list (R.array.timezones_array, entries "zone|city"); the name is
 * the zone part, read as the native settings screen reads it (an index past the end takes the
 * entry before it).
 */
public class TimeZoneTable {

    private static final TimeZoneTable INSTANCE = new TimeZoneTable();

    public static TimeZoneTable getInstance() {
        return INSTANCE;
    }

    public String getTimeZoneName(int timeZone) {
        String[] zones = BaseApplication.getInstance().getResources().getStringArray(R.array.timezones_array);
        if (zones.length == 0) {
            return "";
        }
        if (timeZone < zones.length) {
            return zones[timeZone].split("\\|")[0];
        }
        return zones[timeZone - 1].split("\\|")[0];
    }

    /** The zone's offset from GMT in seconds, read from its name ("GMT+08:00" gives 28800). */
    public long getTimeZoneOffset(int timeZone) {
        String name = getTimeZoneName(timeZone);
        int sign = name.charAt(3) == '-' ? -1 : 1;
        return sign * (Integer.parseInt(name.substring(4, 6)) * 3600L + Integer.parseInt(name.substring(7, 9)) * 60L);
    }
}
