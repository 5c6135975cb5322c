package app.util;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 设备震动
 * <uses-permission android:name="android.permission.VIBRATE" />
 */
public class VibrateUtils {

    /**
     * 需要震动权限
     *
     * @param activity 当前Activity
     * @param time     震动时长, 单位毫秒
     */
    public static void vibrate(Activity activity, long time) {
        //获得系统震动服务
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // time is in milliseconds. The call needs the VIBRATE permission.
        vib.vibrate(time);
    }


    /**
     * 需要震动权限
     *
     * @param pattern  :停止 开启 停止 开启 ,单位是毫秒 按顺序交替
     * @param isRepeat :设置震动重复播放 (true),即设置后会循环震动,
     *                 false则是按顺序播放震动,播放完后停止,
     *                 不同手机效果不同
     */
    public static void vibratePattern(Activity activity, long[] pattern, boolean isRepeat) {
        // 获得震动服务
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // 参数是一个数组,每两个为一组,每组的第一个代表停止震动的时间,
        // 第二个代表震动持续的时间,第三个代表停止时间,
        vib.vibrate(pattern, isRepeat ? 1 : -1);
        // 开始震动
    }

}
