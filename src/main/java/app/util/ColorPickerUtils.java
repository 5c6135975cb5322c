/*
 * Interpolates colors along a gradient with several stops: interpolateColor finds the two stops
 * around a fraction, and blendColors mixes their RGB channels.
 */
package app.util;

import android.graphics.Color;

public class ColorPickerUtils {

    private static String TAG = "ColorPickerUtils";

    private static float ratio(float numerator, float denominator) {
        return numerator / denominator;
    }

    /**
     * Mixes each RGB channel linearly from color1 (ratio 0) to color2 (ratio 1), adding 0.5 before
     * the int cast so it rounds; alpha is always forced to 255.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        int red = Color.red(color1);
        int blue = Color.blue(color1);
        int green = Color.green(color1);
        int red2 = Color.red(color2);
        int blue2 = Color.blue(color2);
        return Color.argb(255, (int) (red + ((red2 - red) * ratio + 0.5)),
                (int) (green + ((Color.green(color2) - green) * ratio + 0.5)), (int) (blue + ((blue2 - blue) * ratio + 0.5)));
    }

    /**
     * 根据渐变色列表和比例返回对应百分位置的颜色
     *
     * @param colors   渐变列表 注:渐变列表颜色需要大于等于两种
     * @param fraction 比例 范围0.0-1.0f
     */
    public static int interpolateColor(int[] colors, float fraction) {
        if (fraction >= 1) {
            return colors[colors.length - 1];
        }
        // 按 (colors.length - 1) / colors.length 缩放比例
        fraction *= (float) (colors.length - 1) / (float) colors.length;
        for (int i = 0; i < colors.length; i++) {
            final float start = ratio(i, colors.length);
            if (fraction <= start) {
                if (i == 0) {
                    return colors[0];
                }
                if (i == colors.length) {
                    return colors[i - 1];
                }
                //两种颜色之间根据比例插值
                return blendColors(colors[i - 1], colors[i], inverseLerp(fraction, ratio(i - 1, colors.length), start));
            }
        }

        // Reached only for a NaN fraction or an empty array; for one or more stops, any other
        // fraction below 1 returns inside the loop.
        return -1;
    }

    private static float inverseLerp(float position, float min, float max) {
        return (position - min) / (max - min);
    }

}
