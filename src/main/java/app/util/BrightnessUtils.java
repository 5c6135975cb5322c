/*
 * Reads and writes the device-wide brightness value and brightness mode through Settings.System,
 * which use a 0 to 255 integer. It also sets one Activity's window brightness through
 * LayoutParams.screenBrightness, which takes a 0 to 1 float, so the level-based helpers divide by
 * 255. fadeBrightness combines the two: it starts from the system value and raises only the window
 * brightness in timed steps. The methods share no state.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

import app.dialog.FirmTaskTimer;

public class BrightnessUtils {

	/**
	 * 设置自动亮度模式
	 *
	 * @param context ctx
	 * @param enable  true启用false禁用
	 * @return 是否成功
	 */
	public static boolean setAutoBrightness(Context context, boolean enable) {
		// Returns putInt's own success flag; writing system settings needs the WRITE_SETTINGS
		// permission.
		return Settings.System.putInt(context.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				enable ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
						: Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	/**
	 * 获取系统亮度 最大值:255 最小值:0
	 *
	 * @param context ctx
	 */
	public static int getBrightness(Context context) {
		ContentResolver cr = context.getContentResolver();
		int defVal = 0;
		try {
			// A missing key or failed read is printed and the initial 0 is returned, so a 0 result
			// cannot tell an unset value from a failure.
			defVal = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defVal;
	}

	/**
	 * 获取系统亮度 最大值:255 最小值:0
	 *
	 * @param context ctx
	 */
	public static int getBrightnessStrict(Context context) throws Settings.SettingNotFoundException {
		ContentResolver cr = context.getContentResolver();
		int defVal = 0;
		try {
			// Every exception is caught here as in getBrightness, so a missing key also yields 0.
			defVal = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defVal;
	}

	/**
	 * 获取系统显示亮度的模式，是否启动了自动调节亮度的功能
	 *
	 * @param context ctx
	 * @return 是否
	 */
	public static boolean isAutoBrightness(Context context) {
		boolean auto = false;
		ContentResolver cr = context.getContentResolver();
		try {
			// Only an exact match with the automatic constant gives true; a missing key leaves
			// false.
			if (Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE)
					== Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
				auto = true;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return auto;
	}

	/**
	 * 以下设置立即生效,并通知观察者(content.notifyChange)
	 */
	public static void setBrightnessAndNotify(Context context, int value) {
		ContentResolver resolver = context.getContentResolver();
		Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, value);
		// notifyChange with a null observer tells every observer registered on the brightness URI
		// about the new value.
		resolver.notifyChange(uri, null);
	}

	/**
	 * 定时逐步调整窗口亮度
	 *
	 * @param activity 当前Activity
	 */
	public static void fadeBrightness(final Activity activity) {
		final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		// A one-element array lets the anonymous listener update the value, since captured locals
		// must be effectively final.
		final int[] brightness = {getBrightness(activity)};
		// 每次增加的步长
		final int step = (255 - brightness[0]) / 5;

		// The step is one fifth of the gap to 255, using integer division: from 100 it is 31, so
		// five runs of OnTimerRun reach 255; from 101 it is 30, and five runs stop at 251.
		new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
			@Override
			public void OnTimerRun() {
				brightness[0] += step;
				// Maps the 0 to 255 level to the window's 0 to 1 fraction, e.g. 131 gives about
				// 0.514; the same params object is rewritten and reapplied on each tick.
				params.screenBrightness = Float.valueOf(brightness[0]) * (1f / 255f);
				Logger.debug("BrightnessTools", "setAutoBrightness==>" + params.screenBrightness);
				activity.getWindow().setAttributes(params);
			}

			@Override
			public void OnTimerFinished() {

			}
		}).start(200, 5);
	}

	/**
	 * 设置窗口亮度(调整当前Activity)
	 *
	 * @param activity         当前Activity
	 * @param screenBrightness 窗口Brightness
	 */
	public static void setWindowBrightness(Activity activity, float screenBrightness) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.screenBrightness = screenBrightness;
		activity.getWindow().setAttributes(lp);
	}

	public static void setWindowBrightnessLevel(Activity activity, int brightness){
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// Same conversion as in fadeBrightness: 255 gives 1.0 and 0 gives 0.0.
		lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * 设置系统亮度
	 *
	 * @param context    ctx
	 * @param brightness 系统亮度
	 */
	public static void setSystemBrightness(Context context, int brightness) {
		// Unlike setBrightnessAndNotify, this neither notifies observers nor returns putInt's
		// result.
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
	}
}
