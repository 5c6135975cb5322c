/*
 * Static versions of Player.EventListener callbacks that take the listener as their first
 * argument; most do nothing, while onTimelineChanged with three arguments and onIsLoadingChanged
 * forward to the listener's deprecated methods.
 */
package app.media.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

public final class PlayerEventListenerDefaults {
   /**
    * Forwards to the listener's own three-argument onTimelineChanged, passing the reason number
    * unchanged and a manifest.
    */
   public static void onTimelineChanged(
                 Player.EventListener eventListener, Timeline timeline,int NUM) {

           Object manifest = null;
           // With zero or several windows no single manifest applies, so null is passed; with one,
           // window 0 is filled into a fresh Window and its manifest taken.
           if (timeline.getWindowCount() == 1) {
               Timeline.Window window = new Timeline.Window();
               timeline.getWindow(/* windowIndex= */ 0, window);
               manifest = window.manifest;
           }
           eventListener.onTimelineChanged(timeline, manifest, NUM);

   }
    /**
     * Like every other empty body here, calling this leaves the listener untouched.
     */
    public static void onShuffleModeEnabledChanged(
            Player.EventListener eventListener, boolean P) {}
    public static void onTracksChanged(
             Player.EventListener eventListener, TrackGroupArray TGA, TrackSelectionArray TSA) {}
    public static void onEvents(
            Player.EventListener eventListener, Player player, Player.Events events) {}
    public static void onMediaItemTransition(
                Player.EventListener eventListener, MediaItem mediaItem, int i) {}
    public static void onExperimentalOffloadSchedulingEnabledChanged(
                Player.EventListener eventListener, boolean OSEC) {}
    public static void onRepeatModeChanged(
                 Player.EventListener eventListener, int i) {}
    public static void onStaticMetadataChanged(
                 Player.EventListener eventListener, List list) {}
    /**
     * This four-argument overload is empty, so unlike the three-argument one it never reaches the
     * listener.
     */
    @Deprecated
    public static void onTimelineChanged(
                 Player.EventListener eventListener, Timeline timeline, Object o, int i) {}
    public static void onExperimentalSleepingForOffloadChanged(
                 Player.EventListener eventListener, boolean SFOC) {}
    public static void onPlayerError(
            Player.EventListener eventListener, ExoPlaybackException exope) {}
    @Deprecated
    public  static void onPlayerStateChanged(
                 Player.EventListener eventListener, boolean b, int i) {}
    /**
     * Maps the newer loading callback onto the deprecated onLoadingChanged with the same isLoading
     * value.
     */
    @SuppressWarnings("deprecation")
    public static void onIsLoadingChanged(Player.EventListener eventListener, boolean isLoading) {
    eventListener.onLoadingChanged(isLoading);
  }
    /**
     * Empty, so calling this form does not lead back into onIsLoadingChanged.
     */
    @Deprecated
    public static void onLoadingChanged(
            Player.EventListener eventListener, boolean isLoading) {}
    public static void onPlaybackSuppressionReasonChanged(
            Player.EventListener eventListener, int i) {}

    public static void onPlaybackParametersChanged(
                     Player.EventListener eventListener, PlaybackParameters PP) {}

    public static void onPlaybackStateChanged(
           Player.EventListener eventListener, int State) {}

    public static void onPlayWhenReadyChanged(
            Player.EventListener eventListener, boolean playWhenReady, int i) {}


    public static void onPositionDiscontinuity(
            Player.EventListener eventListener, int reason) {}
    @Deprecated
    public static void onSeekProcessed(
            Player.EventListener eventListener) {}
    public static void onIsPlayingChanged(Player.EventListener eventListener, boolean isPlaying) {}

}
