/*
 * Reference 720x1280 design size and density cutoff read by ScreenUtils scaling.
 */
package app.calendar;

public class ScreenConfig {

	public static int designWidth = 720;
	public static int designHeight = 1280;
	public static int densityThreshold = 4;
	public static String sharePrefsName = "app_share";
	
}
