package com.sellalio.camera.activity.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import com.prilalix.views.Tab_AiDetectionView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_CuriseView;
import com.prilalix.views.Tab_DeviceVoice_View;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;

import listener.EtsTunnelListener;
import listener.DeviceCallback;
import listener.CallOutCallback;
import listener.LivePlayListener;

import app.callback3.DevOnlineStateCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import app.camera.support.AuthorityFlags;
import app.camera.support.TfCardMonitor;
import app.camera.support.WifiSignalCache;
import app.ability.DeviceAbilityChecker;
import app.devconfig.DeviceCallbacks;
import app.hotspot.ApHotspotNameView;

/**
 * Live-play screen for one device. The activity is itself the listener for its tab panels, the
 * more-settings dialog and the device callbacks it implements. Tab switching is done in selectTab.
 */
public class LivePlayActivity extends AppCompatActivity implements Tab_GarrisonPosView.OnGarrisonListener
        , PrePositionDelCallback
        , PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback, EtsTunnelListener, DevOnlineStateCallback, DoorWakeCallback
        , DeviceCallback
        , LivePopDialogFragment.OnDialogMoreSetListener
        , Tab_TimeVideoView.TimeVideoListener, CallOutCallback, LivePlayListener, WifiSignalCache.WifiSignalListener, ApHotspotNameView
        , Tab_TurationStorageView.OnTurationClickListener {

    /**
     * Device shown on this screen. selectTab passes it to DeviceAbilityChecker in almost every
     * mode. Mode 9 also reads getAuthority() from it for shared devices and puts it into an
     * Intent.
     */
    DevicesBean mDevice;

    /**
     * ButterKnife assigns these fields when the activity is bound, so they must stay non-private
     * and non-static for its generated binder. selectTab dereferences them without null checks, so
     * it must not run before binding.
     */
    @BindView(R.id.tab_live_view)
    public View tabLiveView;
    @BindView(R.id.tv_tab_ptz)
    public TextView tvTabPtz;
    @BindView(R.id.tv_tab_location)
    public TextView tvTabLocation;
    @BindView(R.id.tv_tab_live_news)
    public TextView tvTabLiveNews;
    @BindView(R.id.tv_tab_turation)
    public TextView tvTabTuration;

    /**
     * Shown only by mode 9, and only for a shared device without device-config authority. That
     * branch also passes mDevice to the panel.
     */
    @BindView(R.id.tab_turation_storage_view)
    public Tab_TurationStorageView tabTurationStorageView;

    @BindView(R.id.tv_tab_live_callback)
    public TextView tvTabLiveCallback;
    /**
     * Shown only by mode 7.
     */
    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;

    @BindView(R.id.tv_tab_live_smart)
    public TextView tvTabLiveSmart;
    @BindView(R.id.tv_tab_cruise)
    public TextView tvTabCruise;
    /**
     * Cruise panel, shown only by mode 6.
     */
    @BindView(R.id.tab_curiseView)
    public Tab_CuriseView tabCurseView;
    /**
     * Shown by mode 1 as the PTZ pad when the device supports direction control, and by mode 2 as
     * the location view.
     */
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;
    /**
     * Hidden by every mode in selectTab and shown by none of them.
     */
    @BindView(R.id.tab_device_voice_view)
    public Tab_DeviceVoice_View tab_deviceVoice_view;
    /**
     * AI detection panel, shown only by mode 10.
     */
    @BindView(R.id.tab_ai_detection_view)
    public Tab_AiDetectionView tabAiDetectionView;
    /**
     * Alarm panel, shown only by mode 3.
     */
    @BindView(R.id.tab_AlarmControlView)
    public Tab_AlarmControlView tabAlarmControlView;
    /**
     * Light panel, shown only by mode 8, which is also the only mode that schedules its alert
     * refresh.
     */
    @BindView(R.id.tab_LightControlView)
    public Tab_LightView tabLightView;
    @BindView(R.id.tv_tab_ai)
    public TextView tvTabAi;
    @BindView(R.id.tv_tab_light)
    public TextView tvTabLight;
    @BindView(R.id.tv_tab_time)
    public TextView tvTabTime;

    /**
     * Last mode handled by selectTab, from 1 to 10. Values outside that range leave it unchanged.
     * Mode 9 sets it even when it opens another activity instead of showing a panel.
     */
    private int mTabTip;

    /**
     * Switches the bottom panel and the tab-button highlight for a mode from 1 to 10. The mapping
     * is: 1 PTZ or live, 2 location, 3 alarm list, 4 playback button, 5 tvTabLiveSmart, 6 cruise,
     * 7 time video, 8 light, 9 duration storage, 10 AI detection. The selected button gets its
     * _pre icon and style_blue_2_color, and the others get the plain icon and
     * style_gray_2_text_color. Each case hides and restyles everything itself, so a new panel or
     * button needs a line in every case.
     */
    public void selectTab(int mode) {
        // Hidden first for every mode, and only mode 1 on a device without direction control shows
        // it again. For a mode outside 1 to 10 this is the only change made. mTabTip, the panels
        // and the button styles all stay as they were.
        tabLiveView.setVisibility(View.GONE);
        switch (mode) {
            case 1:
                mTabTip = 1;
                // With direction control, the PTZ pad replaces the live view and the button shows
                // the selected PTZ icon. Without it, the live view is shown and the button shows
                // the selected live icon. The other modes repeat this check only to choose the
                // matching unselected icon.
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    ztpControlView.setVisibility(View.VISIBLE);
                    tabLiveView.setVisibility(View.GONE);
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz_pre, 0, 0);
                } else {
                    tabLiveView.setVisibility(View.VISIBLE);
                    ztpControlView.setVisibility(View.GONE);
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live_pre, 0, 0);
                }

                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);

                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 2:
                mTabTip = 2;
                // Location reuses the same ztpControlView as mode 1. It is shown regardless of
                // canControlDirection and is then switched to its location content by the two
                // calls below.
                ztpControlView.setVisibility(View.VISIBLE);
                ztpControlView.hidePtzControl2();
                ztpControlView.showLocationView2();
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                // Only the text colour of tvTabPtz is reset in this mode. Its icon is left as the
                // previous mode set it.
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position_pre, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 3:
                mTabTip = 3;
                ztpControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);

                tabAlarmControlView.setVisibility(View.VISIBLE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                // The cloud alarm list is requested only while the view holds no alarms. Coming
                // back to this tab after alarms have loaded makes no new request.
                if (!tabAlarmControlView.hadAlarms()) {
                    tabAlarmControlView.getCloudAlarm();//云报警列表
                }
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news_pre, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();

                break;
            case 4:
                mTabTip = 4;
                // Modes 4 and 5 show no panel of their own here. Every panel is hidden, and only
                // the highlighted button changes.
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback_pre, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;

            case 5:
                mTabTip = 5;
                // As in mode 4, every panel is hidden, and only tvTabLiveSmart is highlighted.
                ztpControlView.setVisibility(View.GONE);

                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy_pre, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 6:
                mTabTip = 6;
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.VISIBLE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise_pre, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 7:
                mTabTip = 7;
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.VISIBLE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time_pre, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
            case 8:
                mTabTip = 8;
                ztpControlView.setVisibility(View.GONE);
                tabAiDetectionView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light_pre, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tabLightView.setVisibility(View.VISIBLE);
                // This is the only place the alert refresh is scheduled. Every other mode cancels
                // it, so it runs only while the light tab is selected. Anything added to mode 8
                // that can return early must leave this pairing intact.
                tabLightView.scheduleAlertRefresh();
                break;
            case 9: {
                // Mode 9 has two outcomes. A device shared from another account without
                // device-config authority gets the duration storage panel inline, and the method
                // returns. Any other device opens TorraRexStrageSettingActivity instead.
                // mTabTip becomes 9 on both paths, even though only the first shows a panel on
                // this screen.
                mTabTip = 9;

                // Cancelled before the permission branch so the light alert refresh stops on both
                // paths, including the one that leaves this screen. In the check below,
                // getAuthority() is reached only for shared devices, because the && stops at a
                // device that is not shared.
                tabLightView.cancelAlertRefresh();
                // 共享给他人的设备，如果不具备设备配置权限，不允许进入该页面
                if (DeviceAbilityChecker.isSharedFromOthers(mDevice) && !AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
                    tabAiDetectionView.setVisibility(View.GONE);
                    ztpControlView.setVisibility(View.GONE);
                    tabAlarmControlView.setVisibility(View.GONE);
                    tabCurseView.setVisibility(View.GONE);
                    tabTimeVideoView.setVisibility(View.GONE);
                    tab_deviceVoice_view.setVisibility(View.GONE);
                    tabTurationStorageView.setVisibility(View.VISIBLE);
                    tabTurationStorageView.setDeviceInfo(mDevice);
                    tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration_pre, 0, 0);
                    tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));
                    if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                        tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                    } else {
                        tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                    }
                    tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                    tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                    tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                    tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                    tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                    tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                    tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                    tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                    tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                    tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai, 0, 0);
                    tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                    // The refresh was already cancelled at the start of this case, so hiding the
                    // view is enough here.
                    tabLightView.setVisibility(View.GONE);
                    // Returning skips the break below. The result is the same, because nothing
                    // follows the switch.
                    return;
                }
                // On this path no panel visibility and no tab icon or colour changes. The previous
                // mode's panel and highlight stay as they were. The exceptions are tabLiveView,
                // hidden at the top of the method, and the light alert refresh, cancelled at the
                // start of this case.
                Intent intent = new Intent(this, TorraRexStrageSettingActivity.class);
                // The device travels under the key "device", and the receiving activity has to
                // read that same key.
                intent.putExtra("device", mDevice);
                startActivity(intent);
            }
            break;
            case 10:
                mTabTip = 10;


                tabAiDetectionView.setVisibility(View.VISIBLE);
                // Runs on every entry to mode 10, right after the AI panel is made visible.
                setTabAiDetectionDeviceInfo();
                ztpControlView.setVisibility(View.GONE);
                tabAlarmControlView.setVisibility(View.GONE);
                tabCurseView.setVisibility(View.GONE);
                tabTimeVideoView.setVisibility(View.GONE);
                tabTurationStorageView.setVisibility(View.GONE);
                tab_deviceVoice_view.setVisibility(View.GONE);
                if (DeviceAbilityChecker.canControlDirection(mDevice)) {//如果设备支持就显示设备
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ptz, 0, 0);
                } else {
                    tvTabPtz.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_live, 0, 0);
                }
                tvTabPtz.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_position, 0, 0);
                tvTabLocation.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveNews.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_news, 0, 0);
                tvTabLiveNews.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_duration, 0, 0);
                tvTabTuration.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveCallback.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_playback, 0, 0);
                tvTabLiveCallback.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabLiveSmart.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_enjoy, 0, 0);
                tvTabLiveSmart.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabCruise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_cruise, 0, 0);
                tvTabCruise.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));
                tvTabTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_time, 0, 0);
                tvTabTime.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_light, 0, 0);
                tvTabLight.setTextColor(q0.d.getColor(this, R.color.style_gray_2_text_color));

                tvTabAi.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_tab_btn_ai_pre, 0, 0);
                tvTabAi.setTextColor(q0.d.getColor(this, R.color.style_blue_2_color));

                tabLightView.setVisibility(View.GONE);
                tabLightView.cancelAlertRefresh();
                break;
        }
    }
}
