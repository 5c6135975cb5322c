/*
 * Static no-op versions of DeviceListener's device info and volume callbacks; each takes the
 * listener first and ignores every argument.
 */
package app.player.device;

import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.device.DeviceListener;

/** 为 {@link DeviceListener} 提供方法的默认实现。 */
public final class DeviceListenerDefaults {

  public static void onDeviceInfoChanged(DeviceListener deviceListener, DeviceInfo deviceInfo) {}

  public static void onDeviceVolumeChanged(
      DeviceListener deviceListener, int volume, boolean muted) {}
}
