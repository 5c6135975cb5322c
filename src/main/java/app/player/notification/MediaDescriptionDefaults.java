/*
 * Static default for a MediaDescriptionAdapter's current sub-text, taking the adapter and player
 * and always returning null, so no sub-text is supplied.
 */
package app.player.notification;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import androidx.annotation.Nullable;

/** 为 {@link PlayerNotificationManager.MediaDescriptionAdapter} 提供方法的默认实现。 */
public final class MediaDescriptionDefaults {

  @Nullable
  public static CharSequence getCurrentSubText(
      PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
    return null;
  }
}
