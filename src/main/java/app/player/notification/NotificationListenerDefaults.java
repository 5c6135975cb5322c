/*
 * Static no-op versions of PlayerNotificationManager.NotificationListener callbacks, each taking
 * the listener first and ignoring its arguments. The started callback and the cancel callback
 * without the dismissed-by-user flag are marked deprecated.
 */
package app.player.notification;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/** 为 {@link PlayerNotificationManager.NotificationListener} 提供方法的默认实现。 */
public final class NotificationListenerDefaults {

  @Deprecated
  public static void onNotificationStarted(
      PlayerNotificationManager.NotificationListener notificationListener, int notificationId, Notification notification) {}

  public static void onNotificationPosted(
      PlayerNotificationManager.NotificationListener notificationListener,
      int notificationId,
      Notification notification,
      boolean ongoing) {}

  @Deprecated
  public static void onNotificationCancelled(
      PlayerNotificationManager.NotificationListener notificationListener, int notificationId) {}

  /**
   * Overload carrying dismissedByUser; like the deprecated two-argument form, it does nothing.
   */
  public static void onNotificationCancelled(
      PlayerNotificationManager.NotificationListener notificationListener, int notificationId, boolean dismissedByUser) {}
}
