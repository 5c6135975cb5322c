/*
 * Lets the user pick a start time and a recording length for one device's duration plan, then
 * submits that plan through TorraRexViewModel. onCreate reads the device id and serial from the
 * Intent and the cached plan data from SharedDataHub. It then builds the two picker windows, draws
 * the screen from the configurable duration, and registers LiveData observers. The device time
 * zone is requested at startup. If it has not arrived when the user submits, the submit waits and
 * resumes in onTimeZoneConfigCallBack. The picked start time, recording length, configurable
 * duration, time zone and two in-progress flags are fields shared by the click handlers, the
 * window listeners and the observers.
 */
package com.sellalio.camera.activity.devconfiguration;

import app.cache.SharedDataHub;
import app.devconfig.DeviceCallbacks;
import app.devconfig.TimeZoneConfigFetcher;
import app.duration.SelectDurationCountWindow;
import app.duration.SelectDurationTimeWindow;
import app.popup.LoadingDialog;
import app.reactnative.TimeZoneTable;
import app.util.AppUtil;
import app.util.DateUtils;
import app.util.DurationTracker;
import app.util.Logger;
import app.util.ToastUtil;
import app.ability.DeviceAbilityListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeZoneBean;
import com.google.gson.Gson;
import com.kotlin.presenter.torrarex.TorraRexViewModel;
import com.prilalix.player.bean.AblitityDeviceBean;
import com.prilalix.player.tools.AbilitySetManager;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.torrarex.DurationHoursBean;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.SettedMinuteBean;
import com.sellalio.camera.databinding.ActivityTorraRexPlanBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the time zone callbacks so the TimeZoneConfigFetcher created in initListener can
 * report the device zone back to this screen.
 */
public final class TorraRexPlanActivity extends BaseActivity implements DeviceCallbacks.TimeZoneCallback {
    /**
     * View binding inflated in onCreate. Every view access checks it for null, so a missing
     * binding silently skips the UI updates.
     */
    @Nullable
    private ActivityTorraRexPlanBinding binding;
    /**
     * Device id from the Intent extra "device_id". Submitting a plan, refreshing the plan list and
     * opening the shop page all do nothing while it is null.
     */
    @Nullable
    private String device_id;
    /**
     * Device serial from the Intent extra "device_sn". It is used for the time zone request and
     * the device state check.
     */
    @Nullable
    private String device_sn;
    /**
     * Created in initObserve. Both the submit and the plan list refresh go through it.
     */
    @Nullable
    private TorraRexViewModel torraRexModel;
    /**
     * Shown when a submit starts. It is closed by a failed check, by either LiveData result, or by
     * cancelPendingSubmit.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * True from the moment setDurationPlan sends a request until onSetDurationPlanResult clears
     * it. While true, further calls to setDurationPlan return at once, so only one request is in
     * flight.
     */
    private boolean recordIsSetting;
    /**
     * Total duration that can still be planned. It is seeded in onCreate from the cached plans and
     * refreshed in onDurationPlansResult. It caps recordCountTime and the count window, and zero
     * or less switches the screen to the no-remaining layout.
     */
    private long s_configurable_duration;
    /**
     * Last plan list response, taken either from SharedDataHub in onCreate or from the
     * resultDurationPlans observer.
     */
    @Nullable
    private DurationPlansBean s_durationPlans;
    /**
     * Set when a submit had to wait for the time zone. onTimeZoneConfigCallBack reads it to
     * continue that submit, and cancelPendingSubmit reads it to drop the submit.
     */
    private boolean set_getTimeZone;
    /**
     * Chosen start time in epoch milliseconds, since setRecordTime compares it with
     * System.currentTimeMillis. Zero means nothing was picked, and setRecordTime then fills in the
     * current time.
     */
    private long setting_startTime;
    @Nullable
    private SelectDurationCountWindow timeCountWindow;
    @Nullable
    private SelectDurationTimeWindow timeWindow;
    @Nullable
    private TimeZoneConfigFetcher timeZoneManager;
    /**
     * Taken from the plan data in onCreate and onDurationPlansResult.
     */
    private long wait_record_num;
    private String TAG = TorraRexPlanActivity.class.getSimpleName();
    /**
     * Recording length in seconds, because the count window listener stores hour*3600 + minute*60.
     * It starts at 600, which is ten minutes.
     */
    private long recordCountTime = 600;
    /**
     * Replaced by the device zone in onTimeZoneConfigCallBack. setRecordTime compares it with this
     * initial value to decide whether to fetch the zone first.
     */
    private int timeZone = 1000;

    /**
     * Attaches the four click handlers, then creates the time zone fetcher and starts a zone
     * request right away. The zone is therefore usually known before the user presses the setting
     * button. No request is made while device_sn is null.
     */
    private final void initListener() {
        RelativeLayout relativeLayout;
        RelativeLayout relativeLayout2;
        Button button;
        Button button2;
        ActivityTorraRexPlanBinding activityTorraRexPlanBinding = this.binding;
        if (activityTorraRexPlanBinding != null && (relativeLayout2 = activityTorraRexPlanBinding.settingStartTime) != null) {
            relativeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TorraRexPlanActivity.onStartTimeClick(TorraRexPlanActivity.this, view);
                }
            });
        }
        ActivityTorraRexPlanBinding activityTorraRexPlanBinding2 = this.binding;
        if (activityTorraRexPlanBinding2 != null && (relativeLayout = activityTorraRexPlanBinding2.settingRecordCount) != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TorraRexPlanActivity.onRecordCountClick(TorraRexPlanActivity.this, view);
                }
            });
        }
        ActivityTorraRexPlanBinding activityTorraRexPlanBinding3 = this.binding;
        if (activityTorraRexPlanBinding3 != null && (button2 = activityTorraRexPlanBinding3.btnSetting) != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TorraRexPlanActivity.onSettingClick(TorraRexPlanActivity.this, view);
                }
            });
        }
        ActivityTorraRexPlanBinding activityTorraRexPlanBinding4 = this.binding;
        if (activityTorraRexPlanBinding4 != null && (button = activityTorraRexPlanBinding4.btnBuy) != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TorraRexPlanActivity.onBuyClick(TorraRexPlanActivity.this, view);
                }
            });
        }
        // The fetcher is kept in a field because setRecordTime reuses it when the zone is still
        // unknown at submit time.
        TorraRexPlanActivity torraRexPlanActivity = this;
        this.timeZoneManager = new TimeZoneConfigFetcher(torraRexPlanActivity);
        String deviceSn = this.device_sn;
        if (deviceSn != null) {
            TimeZoneConfigFetcher manager = this.timeZoneManager;
            if (manager != null) {
                manager.requestTimeZone(deviceSn);
            }
        }
    }

    /**
     * Opens the start time picker anchored to popViewLine. It does nothing if initWindow has not
     * created the window.
     */
    private static final void onStartTimeClick(TorraRexPlanActivity activity, View view) {
        SelectDurationTimeWindow selectDurationTimeWindow = activity.timeWindow;
        if (selectDurationTimeWindow == null) {
            return;
        }
        ActivityTorraRexPlanBinding activityTorraRexPlanBinding = activity.binding;
        selectDurationTimeWindow.showAtLocation(activity, activityTorraRexPlanBinding == null ? null : activityTorraRexPlanBinding.popViewLine);
    }

    /**
     * Opens the recording length picker anchored to popViewLine. Changes made there arrive through
     * the listener set in initWindow.
     */
    private static final void onRecordCountClick(TorraRexPlanActivity activity, View view) {
        SelectDurationCountWindow selectDurationCountWindow = activity.timeCountWindow;
        if (selectDurationCountWindow == null) {
            return;
        }
        ActivityTorraRexPlanBinding activityTorraRexPlanBinding = activity.binding;
        selectDurationCountWindow.showAtLocation(activity, activityTorraRexPlanBinding == null ? null : activityTorraRexPlanBinding.popViewLine);
    }

    /**
     * Checks the device by serial before submitting. Only a result reporting the device online
     * leads to setRecordTime. Any other outcome shows a toast and stops.
     */
    private static final void onSettingClick(final TorraRexPlanActivity activity, View view) {
        AbilitySetManager abilitySetManager = new AbilitySetManager(activity, new DeviceAbilityListener() {
            @Override
            public void onDeviceResult(boolean shareFolderSuccess, @NotNull DevicesBean devicesBean) {
                // An online value other than 1 is treated as offline. The message shown is the
                // same one used for server code 4003 in onSetDurationPlanResult.
                if (devicesBean.getOnline() != 1) {
                    ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4003));
                } else {
                    activity.setRecordTime();
                }
            }

            @Override
            public void onAbilityUpdated(@NotNull AblitityDeviceBean abilityBean) {
                ToastUtil.showToast(activity.getString(R.string.net_err_and_try));
            }
        });
        abilitySetManager.abilitySetBySn(activity.device_sn);
    }

    /**
     * Opens the purchase page for this device. Plan data shown after returning is refreshed by
     * onActivityResult.
     */
    private static final void onBuyClick(TorraRexPlanActivity activity, View view) {
        if (activity.device_id == null) {
            return;
        }
        ShopH5Activity.gotoTorraRex(activity, activity.device_id);
    }

    /**
     * Draws the screen from s_configurable_duration and today's usage. With nothing configurable
     * it shows only the no-remaining layout. If today's total, the current hour's remaining value
     * or an already-set minute range blocks starting now, the start and count rows show prompts
     * and the count window gets zero. Otherwise it defaults to starting now, with a length of at
     * most 600 seconds. It is called from onCreate and again after every successful plan list
     * response.
     */
    private final void initView() {
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        LinearLayout linearLayout3;
        LinearLayout linearLayout4;
        SettingItemView settingItemView;
        SettingItemView settingItemView2;
        SettingItemView settingItemView3;
        SettingItemView settingItemView4;
        SettingItemView settingItemView5;
        // Read once, so every branch below works from the same value even if the field changes
        // later.
        final long configurableDuration = this.s_configurable_duration;
        ActivityTorraRexPlanBinding binding = getBinding();
        SettingItemView settingItemView6 = null;
        if (binding == null) {
            settingItemView = null;
        } else {
            settingItemView = binding.settingRemainingTime;
        }
        if (settingItemView != null) {
            settingItemView.setRightText(DurationTracker.formatDuration(configurableDuration));
        }
        Logger.i(this.TAG, "available_time ==> " + configurableDuration);
        // Zero or negative means nothing can be planned. Only the no-remaining layout is shown,
        // and neither picker row is updated.
        if (configurableDuration <= 0) {
            ActivityTorraRexPlanBinding binding2 = getBinding();
            if (binding2 == null) {
                linearLayout3 = null;
            } else {
                linearLayout3 = binding2.llNoRemainingTimeLay;
            }
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(View.VISIBLE);
            }
            ActivityTorraRexPlanBinding binding3 = getBinding();
            if (binding3 != null) {
                linearLayout2 = binding3.llHasRemainingTimeLay;
            } else {
                linearLayout2 = null;
            }
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        ActivityTorraRexPlanBinding binding4 = getBinding();
        if (binding4 == null) {
            linearLayout = null;
        } else {
            linearLayout = binding4.llNoRemainingTimeLay;
        }
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        ActivityTorraRexPlanBinding binding5 = getBinding();
        if (binding5 == null) {
            linearLayout4 = null;
        } else {
            linearLayout4 = binding5.llHasRemainingTimeLay;
        }
        if (linearLayout4 != null) {
            linearLayout4.setVisibility(View.VISIBLE);
        }
        // Looks up today's total by the formatted day of the current time.
        DurationTracker durationTracker = DurationTracker.getInstance();
        String formatDay = DurationTracker.getInstance().formatDay(System.currentTimeMillis());
        final long dayTime = durationTracker.getDayTime(formatDay);
        Logger.i(this.TAG, "used_duration 1 => " + dayTime);
        // A day total of 86400 or more blocks starting today. For example, a total of 86400 makes
        // both rows show their prompts and passes (0, true) to the count window.
        if (dayTime >= 86400) {
            ActivityTorraRexPlanBinding binding6 = getBinding();
            if (binding6 == null) {
                settingItemView3 = null;
            } else {
                settingItemView3 = binding6.settingStartTime;
            }
            if (settingItemView3 != null) {
                settingItemView3.setRightText(getString(R.string.tv_duration_set_start));
            }
            ActivityTorraRexPlanBinding binding7 = getBinding();
            if (binding7 == null) {
                settingItemView4 = null;
            } else {
                settingItemView4 = binding7.settingRecordCount;
            }
            if (settingItemView4 != null) {
                settingItemView4.setRightText(getString(R.string.tv_duration_set_duration));
            }
            SelectDurationCountWindow selectDurationCountWindow = this.timeCountWindow;
            if (selectDurationCountWindow == null) {
                return;
            }
            selectDurationCountWindow.setAvailableDuration(0L, true);
            return;
        }
        DurationTracker durationTracker2 = DurationTracker.getInstance();
        String formatHourKey = DurationTracker.getInstance().formatHourKey(System.currentTimeMillis());
        // Per-hour record for the current hour. When it is null, both hour checks are skipped and
        // the code falls through to the default start-now setup.
        DurationHoursBean hourBean = durationTracker2.getHourBean(formatHourKey);
        if (hourBean != null) {
            Logger.i(this.TAG, "it.remain_minutes  1 => " + hourBean.getRemain_minutes());
            // A remain_minutes value of 3600 or more is handled the same way as a full day, with
            // prompts and a zero count window.
            if (hourBean.getRemain_minutes() >= 3600) {
                ActivityTorraRexPlanBinding binding8 = getBinding();
                if (binding8 == null) {
                    settingItemView5 = null;
                } else {
                    settingItemView5 = binding8.settingStartTime;
                }
                if (settingItemView5 != null) {
                    settingItemView5.setRightText(getString(R.string.tv_duration_set_start));
                }
                ActivityTorraRexPlanBinding binding9 = getBinding();
                if (binding9 != null) {
                    settingItemView2 = binding9.settingRecordCount;
                } else {
                    settingItemView2 = null;
                }
                if (settingItemView2 != null) {
                    settingItemView2.setRightText(getString(R.string.tv_duration_set_duration));
                }
                SelectDurationCountWindow selectDurationCountWindow2 = this.timeCountWindow;
                if (selectDurationCountWindow2 == null) {
                    return;
                }
                selectDurationCountWindow2.setAvailableDuration(0L, true);
                return;
            }
            // The current minute is tested against each range already set in this hour.
            int currentMinute = DurationTracker.getInstance().getMinuteOfHour(System.currentTimeMillis());
            Logger.logWithPrefix(this.TAG, new Gson().toJson(Integer.valueOf(currentMinute)), "currentMinute  2 => ");
            List<SettedMinuteBean> setted_minutes = hourBean.getSetted_minutes();
            for (SettedMinuteBean it : setted_minutes) {
                // Ranges include the start minute and exclude the end minute. With start 10 and
                // end 20, minute 10 blocks a start now, while minute 20 does not.
                if (currentMinute >= it.getStart_minute() && currentMinute < it.getEnd_minute()) {
                    ActivityTorraRexPlanBinding binding10 = getBinding();
                    if (binding10 == null) {
                        settingItemView3 = null;
                    } else {
                        settingItemView3 = binding10.settingStartTime;
                    }
                    if (settingItemView3 != null) {
                        settingItemView3.setRightText(getString(R.string.tv_duration_set_start));
                    }
                    ActivityTorraRexPlanBinding binding11 = getBinding();
                    if (binding11 == null) {
                        settingItemView4 = null;
                    } else {
                        settingItemView4 = binding11.settingRecordCount;
                    }
                    if (settingItemView4 != null) {
                        settingItemView4.setRightText(getString(R.string.tv_duration_set_duration));
                    }
                    SelectDurationCountWindow selectDurationCountWindow3 = this.timeCountWindow;
                    if (selectDurationCountWindow3 == null) {
                        return;
                    }
                    selectDurationCountWindow3.setAvailableDuration(0L, true);
                    return;
                }
            }
        }
        // Default path. The start row shows the "current" label while setting_startTime stays 0,
        // so setRecordTime substitutes the current time at submit.
        ActivityTorraRexPlanBinding binding12 = getBinding();
        if (binding12 == null) {
            settingItemView = null;
        } else {
            settingItemView = binding12.settingStartTime;
        }
        if (settingItemView != null) {
            settingItemView.setRightText(getString(R.string.tv_duration_default_current));
        }
        // The default length is the smaller of 600 and the configurable duration. For example,
        // 1500 gives 600 and 300 gives 300.
        if (configurableDuration >= 600) {
            setRecordCountTime(600L);
        } else {
            setRecordCountTime(configurableDuration);
        }
        ActivityTorraRexPlanBinding binding13 = getBinding();
        if (binding13 != null) {
            settingItemView6 = binding13.settingRecordCount;
        }
        if (settingItemView6 != null) {
            settingItemView6.setRightText(DurationTracker.formatDuration(getRecordCountTime()));
        }
        // The count window is capped by whichever is smaller, the configurable duration or the
        // remaining time returned for now. For example, a configurable 1800 with 1200 remaining
        // passes (1200, true), while 900 with 1200 remaining passes (900, false).
        final long remainingTime = DurationTracker.getInstance().getRemainingTime(System.currentTimeMillis());
        long maxDuration = configurableDuration;
        if (configurableDuration > remainingTime) {
            maxDuration = remainingTime;
        }
        Logger.i(this.TAG, "maxTime ==> " + remainingTime + " , recordCountTime => " + getRecordCountTime());
        SelectDurationCountWindow selectDurationCountWindow4 = this.timeCountWindow;
        if (selectDurationCountWindow4 == null) {
            return;
        }
        // The flag is true only when the remaining time, not the configurable duration, set the
        // cap.
        selectDurationCountWindow4.setAvailableDuration(maxDuration, maxDuration < configurableDuration);
    }

    /**
     * Builds both picker windows. Choosing a start time stores it, recomputes the cap on the
     * length and resets the length to at most 600. Choosing a length stores it in seconds and
     * formats the row label. It must run before initView, which writes to timeCountWindow and
     * skips that step while it is null.
     */
    private final void initWindow() {
        TorraRexPlanActivity torraRexPlanActivity = this;
        this.timeWindow = new SelectDurationTimeWindow(torraRexPlanActivity);
        SelectDurationTimeWindow selectDurationTimeWindow = this.timeWindow;
        if (selectDurationTimeWindow != null) {
            selectDurationTimeWindow.setOnTimeListener(new SelectDurationTimeWindow.OnTimeListener() {
                @Override
                public void onSelectTime(long time, long maxTime) {
                    SettingItemView settingItemView;
                    SettingItemView settingItemView2;
                    SettingItemView settingItemView3;
                    // Stored as received. setRecordTime later rejects it if it is more than five
                    // minutes in the past.
                    TorraRexPlanActivity.this.setSetting_startTime(time);
                    Logger.i(TorraRexPlanActivity.this.TAG, "maxTime ==> " + maxTime);
                    // The cap on the length is the smaller of the window's maxTime and the
                    // configurable duration. With maxTime 3000 and configurable 1200 it becomes
                    // 1200.
                    if (TorraRexPlanActivity.this.getS_configurable_duration() <= maxTime) {
                        maxTime = TorraRexPlanActivity.this.getS_configurable_duration();
                    }
                    SelectDurationCountWindow timeCountWindow = TorraRexPlanActivity.this.getTimeCountWindow();
                    if (timeCountWindow != null) {
                        // Passes true as the second argument only when the window's maxTime, not
                        // the configurable duration, set the limit.
                        timeCountWindow.setAvailableDuration(maxTime, maxTime < TorraRexPlanActivity.this.getS_configurable_duration());
                    }
                    // Each new start time discards any earlier length choice. A cap of 1200 resets
                    // the length to 600, and a cap of 420 sets it to 420.
                    if (maxTime >= 600) {
                        TorraRexPlanActivity.this.setRecordCountTime(600L);
                        ActivityTorraRexPlanBinding binding = TorraRexPlanActivity.this.getBinding();
                        if (binding == null) {
                            settingItemView3 = null;
                        } else {
                            settingItemView3 = binding.settingRecordCount;
                        }
                        if (settingItemView3 != null) {
                            settingItemView3.setRightText(DurationTracker.formatDuration(600L));
                        }
                    } else {
                        TorraRexPlanActivity.this.setRecordCountTime(maxTime);
                        ActivityTorraRexPlanBinding binding2 = TorraRexPlanActivity.this.getBinding();
                        if (binding2 == null) {
                            settingItemView = null;
                        } else {
                            settingItemView = binding2.settingRecordCount;
                        }
                        if (settingItemView != null) {
                            settingItemView.setRightText(DurationTracker.formatDuration(maxTime));
                        }
                    }
                    // The start row shows the picked time formatted with DateUtils.TIME_PATTERN.
                    String time2 = DateUtils.formatTime(time, DateUtils.TIME_PATTERN);
                    ActivityTorraRexPlanBinding binding3 = TorraRexPlanActivity.this.getBinding();
                    if (binding3 == null) {
                        settingItemView2 = null;
                    } else {
                        settingItemView2 = binding3.settingStartTime;
                    }
                    if (settingItemView2 == null) {
                        return;
                    }
                    settingItemView2.setRightText(time2);
                }
            });
        }
        this.timeCountWindow = new SelectDurationCountWindow(torraRexPlanActivity);
        SelectDurationCountWindow selectDurationCountWindow = this.timeCountWindow;
        if (selectDurationCountWindow != null) {
            // Initial cap, used before any start time is picked, is the configurable duration read
            // in onCreate.
            selectDurationCountWindow.setAvailableDuration(this.s_configurable_duration, false);
        }
        SelectDurationCountWindow selectDurationCountWindow2 = this.timeCountWindow;
        if (selectDurationCountWindow2 != null) {
            selectDurationCountWindow2.setOnTimeListener(new SelectDurationCountWindow.OnTimeListener() {
                @Override
                public void onSelectTime(int hour, int minute) {
                    SettingItemView settingItemView3;
                    SettingItemView settingItemView4;
                    SettingItemView settingItemView5;
                    SettingItemView settingItemView6;
                    // Picking 0 hours and 0 minutes only restores the prompt label.
                    // recordCountTime keeps its earlier value, so a submit still sends that
                    // earlier length.
                    if (hour == 0 && minute == 0) {
                        ActivityTorraRexPlanBinding binding = TorraRexPlanActivity.this.getBinding();
                        if (binding == null) {
                            settingItemView6 = null;
                        } else {
                            settingItemView6 = binding.settingRecordCount;
                        }
                        if (settingItemView6 != null) {
                            settingItemView6.setRightText(TorraRexPlanActivity.this.getString(R.string.tv_duration_set_duration));
                        }
                    } else {
                        // Converts to seconds. For example, 1 hour 30 minutes gives 3600 + 1800 =
                        // 5400.
                        TorraRexPlanActivity.this.setRecordCountTime(hour * 60 * 60 + minute * 60);
                        // The label leaves out a zero part. For example, 0 hours 45 minutes shows
                        // only minutes, and 2 hours 0 minutes shows only hours.
                        if (hour == 0) {
                            ActivityTorraRexPlanBinding binding2 = TorraRexPlanActivity.this.getBinding();
                            if (binding2 == null) {
                                settingItemView5 = null;
                            } else {
                                settingItemView5 = binding2.settingRecordCount;
                            }
                            if (settingItemView5 != null) {
                                settingItemView5.setRightText(minute + TorraRexPlanActivity.this.getString(R.string.tv_time_minute));
                            }
                        } else if (minute == 0) {
                            ActivityTorraRexPlanBinding binding3 = TorraRexPlanActivity.this.getBinding();
                            if (binding3 == null) {
                                settingItemView4 = null;
                            } else {
                                settingItemView4 = binding3.settingRecordCount;
                            }
                            if (settingItemView4 != null) {
                                settingItemView4.setRightText(hour + TorraRexPlanActivity.this.getString(R.string.tv_time_hour));
                            }
                        } else {
                            ActivityTorraRexPlanBinding binding4 = TorraRexPlanActivity.this.getBinding();
                            if (binding4 == null) {
                                settingItemView3 = null;
                            } else {
                                settingItemView3 = binding4.settingRecordCount;
                            }
                            if (settingItemView3 != null) {
                                settingItemView3.setRightText(hour + TorraRexPlanActivity.this.getString(R.string.tv_time_hour) + ' ' + minute + TorraRexPlanActivity.this.getString(R.string.tv_time_minute));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Validates and submits the plan. It is reached from the device check in onSettingClick. Rapid
     * repeat taps are ignored before the loading dialog appears.
     */
    public final void setRecordTime() {
        if (AppUtil.isFastClick()) {
            return;
        }
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.setting_startTime;
        // Only exactly 0 is replaced with the current time. A positive value is checked against
        // the five-minute limit.
        if (startTime > 0) {
            // a start time more than five minutes in the past is rejected
            if (startTime < currentTimeMillis - 300000) {
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                ToastUtil.showToast(getString(R.string.tv_duration_set_err_100));
                return;
            }
        } else if (startTime == 0) {
            this.setting_startTime = currentTimeMillis;
        }
        // The formatted start is used only in the log line below.
        String startText = DateUtils.formatDateTime(this.setting_startTime);
        long countTime = this.recordCountTime;
        long configurableDuration = this.s_configurable_duration;
        // Clamps the length to the configurable duration. For example, 600 with 300 configurable
        // is sent as 300.
        if (countTime > configurableDuration) {
            this.recordCountTime = configurableDuration;
        }
        Logger.i(this.TAG, "btnSetting ==> " + this.device_id + " , " + startText + "  , recordCountTime = " + this.recordCountTime + " , s_configurable_duration = " + this.s_configurable_duration);
        // 1000 means the device time zone has not been fetched yet
        if (this.timeZone == 1000) {
            // The submit pauses here with the loading dialog still showing.
            // onTimeZoneConfigCallBack resumes it, and an error callback drops it.
            this.set_getTimeZone = true;
            String deviceSn = this.device_sn;
            if (deviceSn != null) {
                TimeZoneConfigFetcher manager = this.timeZoneManager;
                if (manager != null) {
                    manager.requestTimeZone(deviceSn);
                }
                return;
            }
            return;
        }
        setDurationPlan();
    }

    /**
     * Sends the plan once the zone is known: device id, start time in milliseconds, length in
     * seconds, and the offset for the zone. The reply arrives through the resultSetDurationPlan
     * observer registered in initObserve.
     */
    private final void setDurationPlan() {
        String deviceId = this.device_id;
        if (deviceId != null) {
            if (this.recordIsSetting) {
                return;
            }
            this.recordIsSetting = true;
            // Converts the stored zone code to the offset that TimeZoneTable holds for it, which
            // is passed on as a long.
            Number timezoneSeconds = TimeZoneTable.getInstance().getTimeZoneOffset(this.timeZone);
            TorraRexViewModel torraRexModel = getTorraRexModel();
            if (torraRexModel != null) {
                long setting_startTime = getSetting_startTime();
                long recordCountTime = getRecordCountTime();
                torraRexModel.setDurationPlan(this, deviceId, setting_startTime, recordCountTime, timezoneSeconds.longValue());
            }
        }
    }

    /**
     * The accessors below let the anonymous listeners in initWindow read and update this
     * activity's state.
     */
    @Nullable
    public final ActivityTorraRexPlanBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final String getDevice_id() {
        return this.device_id;
    }

    @Nullable
    public final String getDevice_sn() {
        return this.device_sn;
    }

    @Nullable
    public final TorraRexViewModel getTorraRexModel() {
        return this.torraRexModel;
    }

    @Nullable
    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final long getRecordCountTime() {
        return this.recordCountTime;
    }

    public final long getS_configurable_duration() {
        return this.s_configurable_duration;
    }

    @Nullable
    public final DurationPlansBean getS_durationPlans() {
        return this.s_durationPlans;
    }

    public final long getSetting_startTime() {
        return this.setting_startTime;
    }

    @Nullable
    public final SelectDurationCountWindow getTimeCountWindow() {
        return this.timeCountWindow;
    }

    @Nullable
    public final SelectDurationTimeWindow getTimeWindow() {
        return this.timeWindow;
    }

    public final long getWait_record_num() {
        return this.wait_record_num;
    }

    /**
     * Gets the view model scoped to this activity and observes its two results for as long as the
     * activity lifecycle runs. Each emission is routed to one of the two static handlers below.
     */
    public final void initObserve() {
        this.torraRexModel = new ViewModelProvider(this).get(TorraRexViewModel.class);
        TorraRexViewModel torraRexViewModel = this.torraRexModel;
        if (torraRexViewModel != null) {
            LiveData<BaseKotlinBean> resultSetDurationPlan = torraRexViewModel.resultSetDurationPlan;
            if (resultSetDurationPlan != null) {
                resultSetDurationPlan.observe(this, notifyBean -> TorraRexPlanActivity.onSetDurationPlanResult(this, notifyBean));
            }
        }
        TorraRexViewModel torraRexViewModel2 = this.torraRexModel;
        if (torraRexViewModel2 != null) {
            LiveData<DurationPlansBean> resultDurationPlans = torraRexViewModel2.resultDurationPlans;
            if (resultDurationPlans != null) {
                resultDurationPlans.observe(this, notifyBean -> TorraRexPlanActivity.onDurationPlansResult(this, notifyBean));
            }
        }
    }

    /**
     * Handles the reply to setDurationPlan. The in-flight flag is cleared first, so a rejected
     * plan can be submitted again. Code 2000 finishes the screen with result 200. The other known
     * codes each show their own message, and any unknown code shows a network error.
     */
    private static final void onSetDurationPlanResult(TorraRexPlanActivity activity, BaseKotlinBean durationResult) {
        activity.recordIsSetting = false;
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        Logger.i(activity.TAG, "observe ==> " + durationResult);
        if (durationResult.getCode() == 2000) {
            ToastUtil.showToast(activity.getString(R.string.tv_duration_plan_set_complete));
            activity.setResult(200);
            activity.finish();
        } else if (durationResult.getCode() == 4002) {
            ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4002));
        } else if (durationResult.getCode() == 4003) {
            ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4003));
        } else if (durationResult.getCode() == 4004) {
            ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4004));
        } else if (durationResult.getCode() != 4005 && durationResult.getCode() != 4006) {
            if (durationResult.getCode() == 4007) {
                ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4007));
            } else if (durationResult.getCode() == 4008) {
                ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4008));
            } else {
                ToastUtil.showToast(activity.getString(R.string.net_err_and_try));
            }
        } else {
            ToastUtil.showToast(activity.getString(R.string.tv_duration_set_err_4005));
        }
    }

    /**
     * Handles a plan list response. The bean is stored whatever its code. Only code 2000 updates
     * the durations and redraws, and if data is null the old durations stay in place while
     * initView still runs.
     */
    private static final void onDurationPlansResult(TorraRexPlanActivity activity, DurationPlansBean result) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        activity.s_durationPlans = result;
        Logger.i(activity.TAG, "observe 获取剩余录制时长 ==> " + new Gson().toJson(result));
        if (result.getCode() == 2000) {
            DurationPlansBean.DataBean data = result.getData();
            if (data != null) {
                activity.setS_configurable_duration((long) data.getConfigurable_duration());
            }
            DurationPlansBean.DataBean data2 = result.getData();
            if (data2 != null) {
                activity.setWait_record_num((long) data2.getWait_record_num());
            }
            activity.initView();
        }
    }

    /**
     * Any returning activity result triggers a new plan list request for this device. Its response
     * updates the screen through onDurationPlansResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        String deviceId;
        super.onActivityResult(requestCode, resultCode, intent);
        if (this.device_id != null && (deviceId = this.device_id) != null) {
            TorraRexViewModel torraRexViewModel = getTorraRexModel();
            if (torraRexViewModel == null) {
                return;
            }
            torraRexViewModel.getDurationPlanList(this, deviceId, 1, 0);
        }
    }

    /**
     * Required by the callback interface. This screen only reads the zone and never sets it.
     */
    @Override
    public void onSetTimeZoneConfigBackErr() {
    }

    @Override
    public void onSetTimeZoneConfigCallBack(@Nullable DevSetBaseBean devSetBaseBean) {
    }

    /**
     * A failed zone request shows an error. If a submit was waiting, it is dropped and the dialog
     * is closed.
     */
    @Override
    public void onTimeZoneConfigBackErr() {
        ToastUtil.showToast(getString(R.string.net_err_and_try));
        cancelPendingSubmit();
    }

    /**
     * Acts only when a submit was waiting for the zone. A failure of the startup request from
     * initListener therefore shows only a toast.
     */
    private void cancelPendingSubmit() {
        if (this.set_getTimeZone) {
            this.set_getTimeZone = false;
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
        }
    }

    /**
     * The device's zone is stored only from a successful response with params. A waiting submit
     * goes on only in that case; on failure it is dropped and the loading dialog is closed.
     */
    @Override
    public void onTimeZoneConfigCallBack(@Nullable TimeZoneBean timeZoneBean) {
        if (timeZoneBean != null && timeZoneBean.isResult() && timeZoneBean.getParams() != null) {
            this.timeZone = timeZoneBean.getParams().getTimeZone();
            // Once timeZone holds a fetched value, later submits skip the fetch and go straight to
            // setDurationPlan.
            if (this.set_getTimeZone) {
                setDurationPlan();
            }
            // Cleared even when no submit was waiting, so a later zone response cannot start an
            // unrequested submit.
            this.set_getTimeZone = false;
            return;
        }
        ToastUtil.showToast(getString(R.string.net_err_and_try));
        cancelPendingSubmit();
    }

    /**
     * Setup order matters. The binding must exist before listeners attach, the loading dialog
     * before any submit, and initWindow before initView, so the count window receives its cap.
     * initObserve runs last, before any click can submit.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TextView textView;
        super.onCreate(savedInstanceState);
        ActivityTorraRexPlanBinding inflate = ActivityTorraRexPlanBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setView(inflate.getRoot());
        setTvTitle(getString(R.string.tv_duration_record_plan));
        this.device_sn = getIntent().getStringExtra("device_sn");
        this.device_id = getIntent().getStringExtra("device_id");
        // Cached plan data under the key "s_durationPlans", cast to DurationPlansBean. Without it
        // the configurable duration stays 0, and initView shows the no-remaining layout.
        Object data = SharedDataHub.getInstance().getData("s_durationPlans");
        if (data != null) {
            setS_durationPlans((DurationPlansBean) data);
            DurationPlansBean s_durationPlans = getS_durationPlans();
            if (s_durationPlans != null) {
                DurationPlansBean.DataBean data2 = s_durationPlans.getData();
                if (data2 != null) {
                    setS_configurable_duration((long) data2.getConfigurable_duration());
                }
            }
            DurationPlansBean s_durationPlans2 = getS_durationPlans();
            if (s_durationPlans2 != null) {
                DurationPlansBean.DataBean data3 = s_durationPlans2.getData();
                if (data3 != null) {
                    setWait_record_num((long) data3.getWait_record_num());
                }
            }
        }
        // When the caller sets "isNoSetVailable", the tip text is replaced with the buy package
        // message.
        if (getIntent().getBooleanExtra("isNoSetVailable", false)) {
            ActivityTorraRexPlanBinding activityTorraRexPlanBinding = getBinding();
            if (activityTorraRexPlanBinding != null && (textView = activityTorraRexPlanBinding.tvTipMsgView) != null) {
                textView.setText(getString(R.string.tv_duration_buy_package));
            }
        }
        // Created before initListener starts the zone request, because the zone callbacks may
        // close this dialog.
        this.loadingDialog = new LoadingDialog(this);
        initListener();
        initWindow();
        initView();
        initObserve();
    }

    /**
     * The plain setters below write fields that the listeners and observers read.
     */
    public final void setBinding(@Nullable ActivityTorraRexPlanBinding activityTorraRexPlanBinding) {
        this.binding = activityTorraRexPlanBinding;
    }

    public final void setDevice_id(@Nullable String device_id) {
        this.device_id = device_id;
    }

    public final void setDevice_sn(@Nullable String device_sn) {
        this.device_sn = device_sn;
    }

    public final void setTorraRexModel(@Nullable TorraRexViewModel torraRexViewModel) {
        this.torraRexModel = torraRexViewModel;
    }

    public final void setLoadingDialog(@Nullable LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public final void setRecordCountTime(long recordCountTime) {
        this.recordCountTime = recordCountTime;
    }

    public final void setS_configurable_duration(long s_configurable_duration) {
        this.s_configurable_duration = s_configurable_duration;
    }

    public final void setS_durationPlans(@Nullable DurationPlansBean durationPlansBean) {
        this.s_durationPlans = durationPlansBean;
    }

    public final void setSetting_startTime(long setting_startTime) {
        this.setting_startTime = setting_startTime;
    }

    public final void setTimeCountWindow(@Nullable SelectDurationCountWindow selectDurationCountWindow) {
        this.timeCountWindow = selectDurationCountWindow;
    }

    public final void setTimeWindow(@Nullable SelectDurationTimeWindow selectDurationTimeWindow) {
        this.timeWindow = selectDurationTimeWindow;
    }

    public final void setWait_record_num(long wait_record_num) {
        this.wait_record_num = wait_record_num;
    }
}
