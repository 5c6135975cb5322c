/*
 * Shows the details of one system notice and picks a bottom-button action from the notice's alarm
 * type and sub-alarm type. A notice arrives in one of two forms. A serialized "system_notice"
 * extra is rendered at once. An id, taken from a "push_info" extra, a notification click or
 * onPushClick, is passed to onRefresh, which asks SystemNoticeViewModel for the details. The
 * observed result replaces systemNotice, clears the cached device and renders again through
 * setSystemNoticeUI. Coupon notices swap the main layout for ExchangeCouponView and load discount
 * or exchange details through CouponViewModel. The bottom button and the coupon view open live
 * playback, found by serial number when no device is cached, or go to shop purchase pages.
 */
package com.sellalio.camera.activity.msgs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.kotlin.presenter.coupon.CouponViewModel;
import com.kotlin.presenter.notices.SystemNoticeViewModel;
import com.prilalix.player.bean.AblitityDeviceBean;
import com.prilalix.player.tools.AbilitySetManager;
import com.prilalix.views.ExchangeCouponView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LiveNvrPlayActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DiscountDetailsBean;
import com.sellalio.camera.bean.ExchangeDetailsBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.bean.notices.SystemNotice;
import com.sellalio.camera.bean.notices.SystemNoticeDetailsBeans;
import com.sellalio.camera.databinding.ActivitySystemNoticeBinding;

import app.ability.DeviceAbilityListener;
import app.popup.LoadingDialog;
import app.push.PushManager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * 系统通知消息页面
 */
public final class SystemNoticeActivity extends BaseActivity implements ExchangeCouponView.OnSeeDeviceListener {

    /**
     * Tag used for every Logger call in this activity.
     */
    private final String TAG = SystemNoticeActivity.class.getSimpleName();

    @Nullable
    private ActivitySystemNoticeBinding binding;

    /**
     * Id of the notice to load. It is set from intent extras, push clicks or a fetched result, and
     * onRefresh does nothing while it is null.
     */
    @Nullable
    private String mSystemNoticeId;
    @Nullable
    private SystemNotice systemNotice;
    /**
     * Device cached for the live-view action. Each successful detail fetch clears it, so the
     * device of a newly loaded notice is looked up again by serial number.
     */
    @Nullable
    private DevicesBean device_info;
    /**
     * Chosen by setSystemNoticeUI and read by clickBottomAction. The renewal and coupon branches
     * do not assign it, so it keeps whatever value it had before.
     */
    @NotNull
    private BootomActionType mActionType = BootomActionType.NULL_ACTION;

    @Nullable
    private CouponViewModel couponViewModel;
    @Nullable
    private SystemNoticeViewModel sNoticeViewModel;
    @Nullable
    private LoadingDialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated before setView so later UI calls find their views.
        // setSystemNoticeUI and the observers skip their work while it is null.
        binding = ActivitySystemNoticeBinding.inflate(getLayoutInflater());
        assert binding != null;
        setView(binding.getRoot());
        setTvTitle(getString(R.string.tv_sys_push_notice));
        // Publishes this activity through the static field that Companion exposes, until onDestroy
        // clears it.
        instance = this;

        loadingDialog = new LoadingDialog(this);
        // View models and observers are registered before the extras are read, because onRefresh
        // below skips the request while sNoticeViewModel is still null.
        setCouponViewModel();

        // A serialized notice is shown without a network call. Its id is kept so that
        // onActivityResult and later refreshes reload the same notice.
        Object systemNotice = getIntent().getSerializableExtra("system_notice");
        if (systemNotice != null) {
            this.systemNotice = (SystemNotice) systemNotice;
            PushInfoBean pushInfo = new PushInfoBean();
            pushInfo.setAlarmId(this.systemNotice == null ? null : this.systemNotice.getId());
            this.mSystemNoticeId = this.systemNotice.getId();
            setSystemNoticeUI();
        }

        // This extra carries only an id, so the details must be fetched. If both extras are
        // present, the first notice is shown and then replaced when the fetch returns.
        Object pushInfo = getIntent().getSerializableExtra("push_info");
        if (pushInfo != null) {
            mSystemNoticeId = ((PushInfoBean) pushInfo).getAlarmId();
            onRefresh();
        }

        // Also runs on creation, so an activity started from a notification click loads the pushed
        // notice.
        processExtraData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference so Companion.getInstance returns null once this activity is
        // destroyed.
        instance = null;
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes processExtraData and later getIntent calls read the
        // new intent instead of the launch intent.
        setIntent(intent);
        processExtraData();
    }

    /**
     * 消息推送中点击事件处理
     *
     * @param pushInfo 推送信息体
     */
    public final void onPushClick(@Nullable PushInfoBean pushInfo) {
        // A null info or a null alarm id leaves the current notice and id unchanged.
        if (pushInfo != null) {
            String alarmId = pushInfo.getAlarmId();
            if (alarmId != null) {
                mSystemNoticeId = alarmId;
                onRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same shared flag is set in both onPause and onStop, so it is true again whichever
        // callback runs first.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    /**
     * Shows the loading dialog, then requests the details. The resultNoticeDetails observer in
     * setCouponViewModel dismisses the dialog on success and on failure. With a null id, no dialog
     * appears.
     */
    public final void onRefresh() {
        String systemNoticeId = mSystemNoticeId;
        if (systemNoticeId != null) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            if (sNoticeViewModel != null) {
                sNoticeViewModel.getSysNoticeDetails(this, systemNoticeId);
            }
        }
    }

    /**
     * 处理额外的数据
     */
    public final void processExtraData() {
        Logger.i(TAG, "HuaWei processExtraData start");
        // Acts only when PushManager2 reports a notification click. parseIntent receives a
        // callback that finishes this activity, and a null result returns and keeps the current
        // notice.
        if (PushManager2.getInstance().isClickNotification(this)) {
            PushInfoBean pushInfo = PushManager2.getInstance().parseIntent(this, SystemNoticeActivity.class, () -> {
                finish();
            });
            Logger.i(TAG, "HuaWei mPushInfo " + pushInfo);

            if (pushInfo == null) {
                return;
            }

            mSystemNoticeId = pushInfo.getAlarmId();
            onRefresh();
        }

    }


    private final void gotoSeeView(DevicesBean dv) {
        // A device of type 4 opens the NVR player, and any other type opens the single-camera
        // player. Both receive the device under the "device_info" key.
        if (dv.getType() == 4) {
            Intent intent = new Intent(this, LiveNvrPlayActivity.class);
            intent.putExtra("device_info", dv);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LivePlayActivity.class);
            intent.putExtra("device_info", dv);
            startActivity(intent);
        }
    }


    @Override
    public void OnGotoSeeDevice(@NotNull String sn) {
        SystemNotice notice = systemNotice;
        if (notice != null) {
            if (this.device_info != null) {
                if (this.device_info != null) {
                    gotoSeeView(this.device_info);
                }
            } else {
                // On a cache miss, AbilitySetManager looks the device up by serial number.
                // onDeviceResult caches the device and opens the player, and onAbilityUpdated
                // shows the network-error toast.
                AbilitySetManager setManager = new AbilitySetManager(this, new DeviceAbilityListener() {
                    @Override
                    public void onDeviceResult(boolean success, @NotNull DevicesBean devicesBean) {
                        Logger.i(TAG, "AbilitySetManager.back() 去查看设备 22 => " + new Gson().toJson(devicesBean));
                        device_info = devicesBean;
                        gotoSeeView(devicesBean);
                    }

                    @Override
                    public void onAbilityUpdated(@NotNull AblitityDeviceBean abilityBean) {
                        if (abilityBean.getCode() == 5001) {
                            ToastUtil.show(getString(R.string.net_err_and_try));
                        } else {
                            ToastUtil.show(getString(R.string.net_err_and_try));
                        }
                    }
                });
                setManager.abilitySetBySn(notice.getSn());
            }
        }
    }


    /**
     * Dispatches on mActionType. NULL_ACTION does nothing, and no action runs until a notice is
     * loaded.
     */
    public final void clickBottomAction(@NotNull View v) {
        Logger.i(TAG, "去查看设备 => " + device_info + " , mActionType => " + mActionType);
        SystemNotice notice = systemNotice;
        if (notice != null) {
            if (mActionType == BootomActionType.LOOK_DEVICE_LIVE_ACTION) {
                if (device_info != null) {
                    if (device_info != null) {
                        gotoSeeView(device_info);
                    }
                } else {
                    // Same lookup as in OnGotoSeeDevice: the first tap fetches the device and
                    // caches it in device_info, and later taps open the player from the cache.
                    AbilitySetManager setManager = new AbilitySetManager(this, new DeviceAbilityListener() {
                        @Override
                        public void onDeviceResult(boolean success, @NotNull DevicesBean devicesBean) {
                            Logger.i(TAG, "AbilitySetManager.back() 去查看设备 => " + new Gson().toJson(devicesBean));
                            device_info = devicesBean;
                            gotoSeeView(devicesBean);
                        }

                        @Override
                        public void onAbilityUpdated(@NotNull AblitityDeviceBean abilityBean) {
                            ToastUtil.show(getString(R.string.net_err_and_try));
                        }
                    });
                    setManager.abilitySetBySn(notice.getSn());
                }
            } else if (mActionType == BootomActionType.FOUR_TRAFFIC_ACTION) {
                // The 4G and cloud purchase pages both receive the notice's device_id.
                ShopH5Activity.gotoBuy4GFlow(this, notice.getDevice_id());
            } else if (mActionType == BootomActionType.CLOUD_STORAGE_ACTION) {
                ShopH5Activity.gotoBuyCloudStorage(this, notice.getDevice_id());
            }

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the notice whatever the request or result code, for example after returning from
        // a purchase page, so the view shows current data. It does nothing if no id is known yet.
        onRefresh();
    }

    /**
     * 更新UI
     */
    public final void setSystemNoticeUI() {
        // Returns without changes if either the binding or the notice is null. The title is first
        // set from notice_name and may be replaced by a branch below.
        SystemNotice notice;
        ActivitySystemNoticeBinding systemNoticeBinding = binding;
        if (systemNoticeBinding != null) {
            notice = this.systemNotice;
            if (notice != null) {
                Logger.i(TAG, "setSystemNoticeUI => " + new Gson().toJson(systemNotice));
                systemNoticeBinding.tvTitleView.setText(notice.getNotice_name());

                // Content is hidden when it is empty or equal to the title, so the same text never
                // appears twice. For example, name "Update" with content "Update" hides the
                // content view.
                if (TextUtils.isEmpty(notice.getContent())) {
                    systemNoticeBinding.tvContentView.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(notice.getNotice_name()) && notice.getNotice_name().equals(notice.getContent())) {
                        systemNoticeBinding.tvContentView.setVisibility(View.GONE);
                    } else {
                        systemNoticeBinding.tvContentView.setText(notice.getContent());
                        systemNoticeBinding.tvContentView.setVisibility(View.VISIBLE);
                    }
                }

                if (TextUtils.isEmpty(notice.getDevice_name())) {
                    systemNoticeBinding.tvDevNameView.setVisibility(View.GONE);
                } else {
                    systemNoticeBinding.tvDevNameView.setVisibility(View.VISIBLE);
                    // Prefixes the device name with the localized label. An empty name hides the
                    // row instead.
                    systemNoticeBinding.tvDevNameView.setText(getString(R.string.g4_dev_name) + notice.getDevice_name());
                }
                // Restores the main layout before the type branches, because only the coupon
                // branch hides it again.
                systemNoticeBinding.rlMainLay.setVisibility(View.VISIBLE);
                systemNoticeBinding.rlExchangeCouponLay.setVisibility(View.GONE);

                // Branches are tested in order on the alarm type and sub-alarm type. For example,
                // alarm_type 1000 with sub-type 14 skips the first four branches and reaches the
                // coupon branch, where it gets the exchange title and an exchange-details request.
                if (notice.getAlarm_type() == 2 && notice.getSub_alarm_type() == 12) {
                    // 低电量提醒
                    systemNoticeBinding.ivHeadView.setImageResource(R.mipmap.news_system_img_battery);
                    systemNoticeBinding.tvTitleView.setText(getString(R.string.tv_lowbattery_alarm));
                    // The percent string gets a "%" suffix, so "15" shows as "15%". A missing
                    // percent hides the label.
                    if (!TextUtils.isEmpty(notice.getPercent())) {
                        systemNoticeBinding.tvElectricity.setVisibility(View.VISIBLE);
                        systemNoticeBinding.tvElectricity.setText(notice.getPercent() + "%");
                    } else {
                        systemNoticeBinding.tvElectricity.setVisibility(View.GONE);
                    }

                    this.mActionType = BootomActionType.LOOK_DEVICE_LIVE_ACTION;
                    // A device_exist of 0 hides the button and shows the unbound notice. Any other
                    // value shows the button. The 4G and cloud branches repeat this rule.
                    if (notice.getDevice_exist() == 0) {
                        if (binding != null) {
                            systemNoticeBinding.btnBottomAction.setVisibility(View.GONE);
                        }
                        if (binding != null) {
                            systemNoticeBinding.tvDeviceUnbound.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (binding != null) {
                            systemNoticeBinding.btnBottomAction.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (notice.getAlarm_type() == 1000 && (notice.getSub_alarm_type() == 3 || notice.getSub_alarm_type() == 4 || notice.getSub_alarm_type() == 5 ||
                        notice.getSub_alarm_type() == 7 || notice.getSub_alarm_type() == 21)) {
                    // 4G流量
                    systemNoticeBinding.ivHeadView.setImageResource(R.mipmap.news_system_img_4g);
                    systemNoticeBinding.btnBottomAction.setVisibility(View.VISIBLE);
                    systemNoticeBinding.btnBottomAction.setText(getString(R.string.tv_buy_package));
                    systemNoticeBinding.tvElectricity.setVisibility(View.GONE);

                    this.mActionType = BootomActionType.FOUR_TRAFFIC_ACTION;

                    if (notice.getDevice_exist() == 0) {
                        if (binding != null) {
                            systemNoticeBinding.btnBottomAction.setVisibility(View.GONE);
                        }
                        if (binding != null) {
                            systemNoticeBinding.tvDeviceUnbound.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (binding != null) {
                            systemNoticeBinding.btnBottomAction.setVisibility(View.VISIBLE);
                        }
                    }


                } else if (notice.getAlarm_type() == 1000 && (notice.getSub_alarm_type() == 8 || notice.getSub_alarm_type() == 9 || notice.getSub_alarm_type() == 10)) {
                    // 续期
                    systemNoticeBinding.ivHeadView.setImageResource(R.mipmap.news_system_img_renewal);
                    systemNoticeBinding.tvElectricity.setVisibility(View.GONE);
                    systemNoticeBinding.btnBottomAction.setVisibility(View.GONE);

                } else if (notice.getAlarm_type() == 1000 && (notice.getSub_alarm_type() == 11 || notice.getSub_alarm_type() == 12 || notice.getSub_alarm_type() == 13 ||
                        notice.getSub_alarm_type() == 14 || notice.getSub_alarm_type() == 15 || notice.getSub_alarm_type() == 16)) {
                    // 优惠券
                    systemNoticeBinding.rlMainLay.setVisibility(View.GONE);
                    systemNoticeBinding.tvElectricity.setVisibility(View.GONE);
                    systemNoticeBinding.rlExchangeCouponLay.setVisibility(View.VISIBLE);
                    // Gives the raw notice to the coupon view and registers this activity as its
                    // see-device listener. The details loaded next fill the rest of the view
                    // through the observers.
                    systemNoticeBinding.rlExchangeCouponLay.setSystemNotice(notice);
                    systemNoticeBinding.rlExchangeCouponLay.setOnSeeDeviceListener(this);

                    systemNoticeBinding.btnBottomAction.setText(getString(R.string.tv_buy_package));

                    // Sub-types 11 to 13 load discount details, and 14 to 16 load exchange
                    // details. Both use discount_ticket_dtl_id, and a null id skips the request.
                    if (notice.getSub_alarm_type() == 11 || notice.getSub_alarm_type() == 12 || notice.getSub_alarm_type() == 13) {
                        setTvTitle(getString(R.string.tv_discount_title));
                        getDiscountDetails(notice.getDiscount_ticket_dtl_id());
                    } else {
                        setTvTitle(getString(R.string.tv_exchange_title));
                        getExchangeDetails(notice.getDiscount_ticket_dtl_id());
                    }

                } else if (notice.getAlarm_type() == 1000 && (notice.getSub_alarm_type() == 17 || notice.getSub_alarm_type() == 18)) {
                    // 分享
                    systemNoticeBinding.ivHeadView.setImageResource(R.mipmap.news_system_img_share);
                    systemNoticeBinding.tvElectricity.setVisibility(View.GONE);
                    systemNoticeBinding.btnBottomAction.setVisibility(View.GONE);

                    this.mActionType = BootomActionType.NULL_ACTION;
                } else if (notice.getAlarm_type() == 1000 && (notice.getSub_alarm_type() == 19 || notice.getSub_alarm_type() == 20)) {
                    // 云存充值
                    systemNoticeBinding.ivHeadView.setImageResource(R.mipmap.news_system_img_cloud);
                    systemNoticeBinding.tvElectricity.setVisibility(View.GONE);
                    // The label is set here, and the device_exist check below decides whether the
                    // button is shown.
                    systemNoticeBinding.btnBottomAction.setText(getString(R.string.tv_buy_package));

                    this.mActionType = BootomActionType.CLOUD_STORAGE_ACTION;

                    if (notice.getDevice_exist() == 0) {
                        if (binding != null) {
                            systemNoticeBinding.btnBottomAction.setVisibility(View.GONE);
                        }
                        if (binding != null) {
                            systemNoticeBinding.tvDeviceUnbound.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (binding != null) {
                            systemNoticeBinding.btnBottomAction.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // Fallback for any other combination, for example alarm_type 2 with a sub-type
                    // other than 12. It shows the generic icon and leaves the button with no
                    // action.
                    systemNoticeBinding.ivHeadView.setImageResource(R.mipmap.news_system_img_other);
                    systemNoticeBinding.btnBottomAction.setVisibility(View.GONE);
                    systemNoticeBinding.tvElectricity.setVisibility(View.GONE);

                    this.mActionType = BootomActionType.NULL_ACTION;
                }

                // The ctime value is formatted with DateUtils.DATE_FORMAT and shown after the
                // localized event-time label. This runs for every branch.
                String formattedDate = DateUtils.formatDate(notice.getCtime(), DateUtils.DATE_FORMAT);
                systemNoticeBinding.tvTimeView.setText(getString(R.string.event_time) + formattedDate);
            }

        }

    }

    /**
     * Shows the loading dialog and starts the request. The discountDetails observer dismisses the
     * dialog and fills the coupon view, and a null id does nothing.
     */
    public final void getDiscountDetails(@Nullable String discountId) {
        if (discountId != null) {
            if (this.loadingDialog != null) {
                this.loadingDialog.showLoading();
            }

            if (this.couponViewModel != null) {
                this.couponViewModel.getDiscountDetails(this, discountId);
            }
        }

    }

    /**
     * Same as getDiscountDetails, but the result goes to the exchangeDetails observer.
     */
    public final void getExchangeDetails(@Nullable String discountId) {
        if (discountId != null) {
            if (this.loadingDialog != null) {
                this.loadingDialog.showLoading();
            }
            if (this.couponViewModel != null) {
                this.couponViewModel.getExchangeDetails(this, discountId);
            }
        }
    }


    /**
     * 注册观察者
     */
    public final void setCouponViewModel() {
        // ViewModelProvider scoped to this activity returns the same view model while the activity
        // owner lives, so requests and LiveData survive configuration changes.
        CouponViewModel ViewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        this.couponViewModel = ViewModel;

        if (this.couponViewModel != null) {
            LiveData discountDetails = couponViewModel.discountDetails;
            if (discountDetails != null) {
                // Observers are tied to this activity's lifecycle. Each emission first dismisses
                // the loading dialog, then passes the bean to the coupon view.
                discountDetails.observe(this, (Observer<DiscountDetailsBean>) discountDetailsBean -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                    ActivitySystemNoticeBinding notBinding = binding;
                    if (notBinding != null) {
                        ExchangeCouponView exchangeCouponView = notBinding.rlExchangeCouponLay;
                        if (exchangeCouponView != null) {
                            exchangeCouponView.setDiscountDetails(discountDetailsBean);
                        }
                    }
                });
            }
        }

        if (this.couponViewModel != null) {
            LiveData exchangeDetails = couponViewModel.exchangeDetails;
            if (exchangeDetails != null) {
                exchangeDetails.observe(this, (Observer<ExchangeDetailsBean>) exchangeDetailsBean -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                    ActivitySystemNoticeBinding notBinding = binding;
                    if (notBinding != null) {
                        ExchangeCouponView exchangeCouponView = notBinding.rlExchangeCouponLay;
                        if (exchangeCouponView != null) {
                            exchangeCouponView.setExchangeDetails(exchangeDetailsBean);
                        }
                    }
                });
            }
        }

        // Registered in this same method, so every view model is ready before onCreate reads the
        // extras.
        SystemNoticeViewModel systemNoticeViewModel = new ViewModelProvider(this).get(SystemNoticeViewModel.class);
        this.sNoticeViewModel = systemNoticeViewModel;
        if (this.sNoticeViewModel != null) {
            LiveData resultNoticeDetails = systemNoticeViewModel.resultNoticeDetails;
            if (resultNoticeDetails != null) {
                resultNoticeDetails.observe(this, (Observer<SystemNoticeDetailsBeans>) systemNoticeDetailsBeans -> {
                    // Only code 2000 takes the success path. It replaces the notice, clears
                    // device_info so the next live view looks the device up again, takes the id
                    // from the response and renders. Any other code shows a toast and keeps the
                    // previous notice. The dialog is dismissed either way.
                    if (systemNoticeDetailsBeans.getCode() == 2000) {
                        systemNotice = systemNoticeDetailsBeans.getData();
                        device_info = null;
                        mSystemNoticeId = systemNotice == null ? null : systemNotice.getId();
                        setSystemNoticeUI();
                    } else {
                        ToastUtil.showToast(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                });
            }
        }

    }

    /**
     * Static accessors for the instance field. The private constructor leaves the public Companion
     * field as the only object of this type.
     */
    public static final class Companion {
        @Nullable
        public final SystemNoticeActivity getInstance() {
            return SystemNoticeActivity.instance;
        }

        public final void setInstance(@Nullable SystemNoticeActivity activity) {
            SystemNoticeActivity.instance = activity;
        }

        private Companion() {
        }
    }

    /**
     * Action run by the bottom button. setSystemNoticeUI chooses the value and clickBottomAction
     * reads it.
     */
    public enum BootomActionType {

        NULL_ACTION,
        LOOK_DEVICE_LIVE_ACTION,
        FOUR_TRAFFIC_ACTION,
        CLOUD_STORAGE_ACTION;

    }

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no activity is between
     * those calls.
     */
    @Nullable
    private static SystemNoticeActivity instance;
}
