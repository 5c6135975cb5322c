/*
 * Fills static arrays from string resources when init() runs; before that every field is null. The
 * text comes from the application context's resources at the moment of the call, and each call
 * replaces all arrays with new ones.
 */
package chart;

import android.content.Context;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
/**
 * The lines of the sensor screen's scrolling tip, one array per level: PM levels 1 to 6,
 * temperature/humidity levels 1 to 25 (five temperature bands of five humidity bands each) and
 * formaldehyde levels 1 (qualified) and 2 (not qualified). They are the tips the sensor
 * fragments show for the same level; init() reads them in the app's language.
 */
public class ChartLabels {
    public static String[] pmLevel1, pmLevel2, pmLevel3, pmLevel4, pmLevel5, pmLevel6;
    public static String[] wsLevel1, wsLevel2, wsLevel3, wsLevel4, wsLevel5, wsLevel6, wsLevel7, wsLevel8, wsLevel9, wsLevel10, wsLevel11, wsLevel12, wsLevel13, wsLevel14, wsLevel15, wsLevel16, wsLevel17, wsLevel18, wsLevel19, wsLevel20, wsLevel21, wsLevel22, wsLevel23, wsLevel24, wsLevel25;
    public static String[] qLevel1, qLevel2;

    /**
     * Resolves each resource id into the same index of a new array; with no ids it returns an
     * empty array. Every call here passes one id, so each level holds a single line.
     */
    private static String[] lines(Context context, int... tips) {
        String[] lines = new String[tips.length];
        for (int i = 0; i < tips.length; i++) {
            lines[i] = context.getString(tips[i]);
        }
        return lines;
    }

    /**
     * Needs BaseApplication's context; run it before any sensor screen reads these fields.
     */
    public static void init() {
        Context context = BaseApplication.getAppContext();
        pmLevel1 = lines(context, R.string.senesor_pm_1);
        pmLevel2 = lines(context, R.string.senesor_pm_2);
        pmLevel3 = lines(context, R.string.senesor_pm_3);
        pmLevel4 = lines(context, R.string.senesor_pm_4);
        pmLevel5 = lines(context, R.string.senesor_pm_5);
        pmLevel6 = lines(context, R.string.senesor_pm_6);
        // Numbering follows sensor_wN_M as level (N − 1) × 5 + M; for example sensor_w3_2 becomes
        // wsLevel12.
        wsLevel1 = lines(context, R.string.sensor_w1_1);
        wsLevel2 = lines(context, R.string.sensor_w1_2);
        wsLevel3 = lines(context, R.string.sensor_w1_3);
        wsLevel4 = lines(context, R.string.sensor_w1_4);
        wsLevel5 = lines(context, R.string.sensor_w1_5);
        wsLevel6 = lines(context, R.string.sensor_w2_1);
        wsLevel7 = lines(context, R.string.sensor_w2_2);
        wsLevel8 = lines(context, R.string.sensor_w2_3);
        wsLevel9 = lines(context, R.string.sensor_w2_4);
        wsLevel10 = lines(context, R.string.sensor_w2_5);
        wsLevel11 = lines(context, R.string.sensor_w3_1);
        wsLevel12 = lines(context, R.string.sensor_w3_2);
        wsLevel13 = lines(context, R.string.sensor_w3_3);
        wsLevel14 = lines(context, R.string.sensor_w3_4);
        wsLevel15 = lines(context, R.string.sensor_w3_5);
        wsLevel16 = lines(context, R.string.sensor_w4_1);
        wsLevel17 = lines(context, R.string.sensor_w4_2);
        wsLevel18 = lines(context, R.string.sensor_w4_3);
        wsLevel19 = lines(context, R.string.sensor_w4_4);
        wsLevel20 = lines(context, R.string.sensor_w4_5);
        wsLevel21 = lines(context, R.string.sensor_w5_1);
        wsLevel22 = lines(context, R.string.sensor_w5_2);
        wsLevel23 = lines(context, R.string.sensor_w5_3);
        wsLevel24 = lines(context, R.string.sensor_w5_4);
        wsLevel25 = lines(context, R.string.sensor_w5_5);
        qLevel1 = lines(context, R.string.sensor_q2);
        qLevel2 = lines(context, R.string.sensor_q1);
    }
}
