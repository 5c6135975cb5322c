/*
 * Sends one named click or page event to Umeng per call and logs each name first. Every public
 * method is a one-line wrapper that passes its own fixed name to event(), together with either the
 * caller's context or null. When no context comes in, the shared AppConfig.context is used
 * instead, so events from a call without a context are reported only once that context has been
 * set.
 */
package app.camera.support;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import app.util.AppConfig;
import app.util.Logger;

/**
 * Click and page events the app reports to its analytics (Umeng), one method a button. Each
 * event is named after its method; calls without a context report with the application's.
 */
public class ClickTracker {

    /**
     * Every event passes through here. The name string is what Umeng records, so changing a
     * literal reports the event under a different name.
     */
    private static void event(Context context, String name) {
        // Logged before the context check, so the log shows every call even when nothing is sent.
        Logger.i("ClickTracker", name);
        // A non-null context from the caller wins; otherwise the application context from
        // AppConfig is used, e.g. clickHelp() always takes this fallback.
        Context c = context != null ? context : AppConfig.context;
        // With both contexts null the event is dropped, not queued, so such calls are lost.
        if (c != null) {
            MobclickAgent.onEvent(c, name);
        }
    }

    /**
     * Passes null, so this event depends entirely on AppConfig.context being set.
     */
    public static void clickBindOther() {
        event(null, "clickBindOther");
    }

    public static void clickHelp() {
        event(null, "clickHelp");
    }

    public static void clickNext() {
        event(null, "clickNext");
    }

    public static void clickQrCode() {
        event(null, "clickQrCode");
    }

    public static void onAlbumClick() {
        event(null, "onAlbumClick");
    }

    public static void onCameraControlClick() {
        event(null, "onCameraControlClick");
    }

    public static void onDeviceQrCodeClick() {
        event(null, "onDeviceQrCodeClick");
    }

    /**
     * The first of the methods that take a context; passing null here behaves like the methods
     * without one.
     */
    public static void onFullScreenClicked(Context context) {
        event(context, "onFullScreenClicked");
    }

    public static void onHelpClick() {
        event(null, "onHelpClick");
    }

    public static void onHelpTipClick() {
        event(null, "onHelpTipClick");
    }

    public static void onMessageNotifyClick() {
        event(null, "onMessageNotifyClick");
    }

    public static void onNextClick() {
        event(null, "onNextClick");
    }

    public static void onNextStepClick() {
        event(null, "onNextStepClick");
    }

    public static void onOpenSettings() {
        event(null, "onOpenSettings");
    }

    public static void onSelectWifiClick() {
        event(null, "onSelectWifiClick");
    }

    public static void onShareClick() {
        event(null, "onShareClick");
    }

    /**
     * Shown and passed are two separate event names; a verification that is shown but not passed
     * reports only onSwipeVerifyShown.
     */
    public static void onSwipeVerifyPassed(Context context) {
        event(context, "onSwipeVerifyPassed");
    }

    public static void onSwipeVerifyShown(Context context) {
        event(context, "onSwipeVerifyShown");
    }

    public static void onTimeVideoClick() {
        event(null, "onTimeVideoClick");
    }

    public static void onToolsClick() {
        event(null, "onToolsClick");
    }

    public static void onWifiTipClick() {
        event(null, "onWifiTipClick");
    }

    /**
     * recordClick, recordNextClick and recordWifiNameClick share a prefix but are separate events.
     */
    public static void recordClick() {
        event(null, "recordClick");
    }

    public static void recordNextClick() {
        event(null, "recordNextClick");
    }

    public static void recordWifiNameClick() {
        event(null, "recordWifiNameClick");
    }

    /**
     * Reports under the bare name "track", apart from every event whose name starts with track.
     */
    public static void track() {
        event(null, "track");
    }

    public static void trackAdvancedSettingsClick() {
        event(null, "trackAdvancedSettingsClick");
    }

    /**
     * Differs from trackAlarmSetClick only in its name, as trackCameraSetClick differs from
     * trackCameraSettingsClick; each pair reports as two events.
     */
    public static void trackAlarmSetClick() {
        event(null, "trackAlarmSetClick");
    }

    public static void trackAlarmSettingsClick() {
        event(null, "trackAlarmSettingsClick");
    }

    public static void trackBreathingLampClick() {
        event(null, "trackBreathingLampClick");
    }

    public static void trackCameraSetClick() {
        event(null, "trackCameraSetClick");
    }

    public static void trackCameraSettingsClick() {
        event(null, "trackCameraSettingsClick");
    }

    /**
     * trackCloudService takes a context and trackCloudServiceClick does not; the two report under
     * different names.
     */
    public static void trackCloudService(Context context) {
        event(context, "trackCloudService");
    }

    public static void trackCloudServiceClick() {
        event(null, "trackCloudServiceClick");
    }

    public static void trackCollectClick(Context context) {
        event(context, "trackCollectClick");
    }

    public static void trackColorModeClick(Context context) {
        event(context, "trackColorModeClick");
    }

    public static void trackContinuousRecordClick(Context context) {
        event(context, "trackContinuousRecordClick");
    }

    public static void trackCoverCancel() {
        event(null, "trackCoverCancel");
    }

    public static void trackCruiseClick(Context context) {
        event(context, "trackCruiseClick");
    }

    /**
     * Turning two-way talk off and turning it on are separate events, not one event with a state.
     */
    public static void trackDoubleTalkOff(Context context) {
        event(context, "trackDoubleTalkOff");
    }

    public static void trackDoubleTalkOn(Context context) {
        event(context, "trackDoubleTalkOn");
    }

    public static void trackEventRecordClick(Context context) {
        event(context, "trackEventRecordClick");
    }

    public static void trackEyeModelClick() {
        event(null, "trackEyeModelClick");
    }

    public static void trackFirmwareUpgrade() {
        event(null, "trackFirmwareUpgrade");
    }

    public static void trackFormatClick(Context context) {
        event(context, "trackFormatClick");
    }

    public static void trackHelpTip() {
        event(null, "trackHelpTip");
    }

    public static void trackHumanoidClick() {
        event(null, "trackHumanoidClick");
    }

    public static void trackLightTabClick(Context context) {
        event(context, "trackLightTabClick");
    }

    /**
     * When the caller passes its screen's context, this event is reported even while
     * AppConfig.context is not set.
     */
    public static void trackLivePlay(Context context) {
        event(context, "trackLivePlay");
    }

    public static void trackLocationTabClick(Context context) {
        event(context, "trackLocationTabClick");
    }

    public static void trackMirrorClick() {
        event(null, "trackMirrorClick");
    }

    /**
     * Each mirror choice reports under its own name, apart from trackMirrorClick.
     */
    public static void trackMirrorDownSelected() {
        event(null, "trackMirrorDownSelected");
    }

    public static void trackMirrorTopSelected() {
        event(null, "trackMirrorTopSelected");
    }

    public static void trackMotionClick() {
        event(null, "trackMotionClick");
    }

    public static void trackMultiScreen(Context context) {
        event(context, "trackMultiScreen");
    }

    public static void trackNewsTabClick(Context context) {
        event(context, "trackNewsTabClick");
    }

    /**
     * Several next-button events exist (clickNext, onNextClick, onNextStepClick, trackNextClick,
     * trackNextStep); each reports under its own name, so they are counted apart.
     */
    public static void trackNextClick() {
        event(null, "trackNextClick");
    }

    public static void trackNextStep() {
        event(null, "trackNextStep");
    }

    public static void trackNormalModeClick(Context context) {
        event(context, "trackNormalModeClick");
    }

    /**
     * A page event sent through the same onEvent call as the clicks, not through a page-view API.
     */
    public static void trackPageShow() {
        event(null, "trackPageShow");
    }

    public static void trackPhoneModeClick(Context context) {
        event(context, "trackPhoneModeClick");
    }

    public static void trackPirClick() {
        event(null, "trackPirClick");
    }

    public static void trackPlaybackClick(Context context) {
        event(context, "trackPlaybackClick");
    }

    public static void trackPushSettings(Context context) {
        event(context, "trackPushSettings");
    }

    public static void trackQrCodeClick() {
        event(null, "trackQrCodeClick");
    }

    public static void trackRecordClick(Context context) {
        event(context, "trackRecordClick");
    }

    public static void trackResetAngleClick(Context context) {
        event(context, "trackResetAngleClick");
    }

    public static void trackScreenshotClick(Context context) {
        event(context, "trackScreenshotClick");
    }

    public static void trackSearch() {
        event(null, "trackSearch");
    }

    public static void trackServiceClick() {
        event(null, "trackServiceClick");
    }

    public static void trackShare(Context context) {
        event(context, "trackShare");
    }

    public static void trackStepShown() {
        event(null, "trackStepShown");
    }

    public static void trackStreamSwitchClick(Context context) {
        event(context, "trackStreamSwitchClick");
    }

    public static void trackTalkClick(Context context) {
        event(context, "trackTalkClick");
    }

    public static void trackTalkModeClick(Context context) {
        event(context, "trackTalkModeClick");
    }

    public static void trackTfCardClick(Context context) {
        event(context, "trackTfCardClick");
    }

    public static void trackTipClick() {
        event(null, "trackTipClick");
    }

    public static void trackTrafficQuery(Context context) {
        event(context, "trackTrafficQuery");
    }

    public static void trackUnbindClick(Context context) {
        event(context, "trackUnbindClick");
    }

    public static void trackVoiceClick(Context context) {
        event(context, "trackVoiceClick");
    }

    public static void trackWifiInfoClick() {
        event(null, "trackWifiInfoClick");
    }

    public static void trackWorkModeClick() {
        event(null, "trackWorkModeClick");
    }

    /**
     * A new event is added as another method of this same form, with its name passed to event().
     */
    public static void trackZoneClick() {
        event(null, "trackZoneClick");
    }
}
