/*
 * Shows a device's duration-storage status as a compound view. setDeviceInfo first switches to the
 * unsupported panel. A tap on ivImgTip with a stored device shows the loading dialog and posts the
 * device id to the duration-validity endpoint. The reply picks one of several panels, and those
 * panels also set clickAction. A later tap on rlTurationLay reads clickAction to decide which
 * OnTurationClickListener callback receives deviceInfo.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.torrarex.DurationValidityBean;
import com.sellalio.camera.databinding.ViewTurationStorageBinding;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.http.request.RequestCall;
import app.popup.LoadingDialog;
import app.resources.ApiUrls;
import okhttp3.Call;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.util.AppConfig;
import app.util.Logger;

public final class Tab_TurationStorageView extends LinearLayout implements View.OnClickListener {
    private OnTurationClickListener listener;
    @NotNull
    private String TAG = "Tab_TurationStorageView";
    private ViewTurationStorageBinding binding;
    private LoadingDialog loadingDialog;
    private DevicesBean deviceInfo;
    /**
     * Set to 1 by the buy and free-trial panels and to 2 by the in-use panel; it stays 0 until one
     * of them runs, and onClick treats 0 the same as 2.
     */
    private int clickAction;

    /**
     * Receives taps on the status row; both methods are passed the stored deviceInfo, which may be
     * null if setDevice_info was never called.
     */
    public interface OnTurationClickListener {
        void gotoBuyDurationStrag(DevicesBean devicesBean);

        void gotoDurationStrageSetting(DevicesBean devicesBean);
    }

    public Tab_TurationStorageView(@NotNull Context context) {
        this(context, null);
    }

    public Tab_TurationStorageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tab_TurationStorageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout, so no separate addView is needed.
        binding = ViewTurationStorageBinding.inflate(LayoutInflater.from(context), this, true);
        if (null != binding) {
            if (null != binding.rlTurationLay) {
                binding.rlTurationLay.setOnClickListener(this);
            }
        }
        if (null != binding) {
            if (null != binding.ivImgTip) {
                binding.ivImgTip.setOnClickListener(this);
            }
        }

        // Both network callbacks and onClick reach this dialog through getLoadingDialog, so
        // replacing it via setLoadingDialog changes which dialog they show and dismiss.
        loadingDialog = new LoadingDialog(context);
        Logger.i(TAG, " <== init ==> ");

        final ViewTurationStorageBinding binding2 = this.binding;
        if (null != binding2) {
            // Heights are only known after layout, so the tip image is sized in a global layout
            // callback rather than in the constructor.
            binding2.rlMainLay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Leaves room for the error text plus 30 px; for example, a 200 px main layout
                    // with a 50 px error tip gives the image 200 - 50 - 30 = 120.
                    int cldHeight = ((binding2.rlMainLay.getHeight() - binding2.tvErrTip.getHeight()) - 30);
                    // Both heights are zero before the first real layout pass, so sizing waits
                    // until both are positive.
                    if (binding2.rlMainLay.getHeight() > 0 && binding2.tvErrTip.getHeight() > 0) {
                        // The listener is unregistered once the size has been applied.
                        binding2.ivImgTip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = binding2.ivImgTip.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = cldHeight;
                        binding2.ivImgTip.setLayoutParams(layoutParams);
                        Logger.i(Tab_TurationStorageView.this.TAG, "ivImgTip.setLayoutParams(layoutParams) maxHeight ==> " + cldHeight);
                    }
                }
            });
        }
    }


    /**
     * 获取云时长授权状态信息
     *
     * @param deviceid
     */
    private void getDurationValidity(String deviceid) {
        JSONObject json = new JSONObject();
        json.put("device_id", deviceid);
        // Sends the JSON body with app credentials and the current AppConfig.accessToken as
        // headers.
        RequestCall okHttpRequest = HttpRequestBuilder.postString().mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceDurationValidityUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(json.toJSONString()).build();
        // The reply is parsed into DurationValidityBean; both branches dismiss the loading dialog
        // that onClick showed before choosing a panel.
        okHttpRequest.execute(new JsonCallback<DurationValidityBean>(new GsonParser()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                Logger.i("TorraRexModel", "getDevServices  onError==" + e.getMessage());
                if (null != getLoadingDialog()) {
                    getLoadingDialog().dismissLoading();
                }
                showGetErrLay();
            }

            @Override
            public void onResponse(@NotNull DurationValidityBean durationValidityBean, int i) {
                Logger.i("TorraRexModel", "getDevServices  onResponse==" + new Gson().toJson(durationValidityBean));
                if (null != getLoadingDialog()) {
                    getLoadingDialog().dismissLoading();
                }
                // Only code 2000 is treated as success; any other code shows the same retry panel
                // as a transport error.
                if (2000 == durationValidityBean.getCode()) {
                    // A positive remaining duration wins over trial eligibility. With
                    // available_duration 0, a can_receive_trial_pack of 0 selects the free-trial
                    // panel and any other value selects the buy panel.
                    if (durationValidityBean.getAvailable_duration() > 0) {
                        showNormalUseingLay();
                    } else {
                        if (0 == durationValidityBean.getCan_receive_trial_pack()) {
                            showFreeTimeLay();
                        } else {
                            showBuyTurationLay();
                        }
                    }
                } else {
                    showGetErrLay();
                }
            }
        });

    }

    /**
     * Shows the details text and hides the buy row, with clickAction 1 so a tap on the row opens
     * purchase.
     */
    private void showBuyTurationLay() {
        if (null != binding) {
            setClick_action(1);
            binding.llUnsupportedLay.setVisibility(GONE);
            binding.tvCheckDetails.setVisibility(VISIBLE);
            binding.llGobuyLay.setVisibility(GONE);
            binding.tvGoBuy.setText(getContext().getString(R.string.tv_check_details));
            binding.tvDescribe.setText(getContext().getString(R.string.tv_duration_buy_package));
            binding.ivStateImage.setImageResource(R.mipmap.duration_icon_time);
        }

    }

    /**
     * Shows the collect row and hides the details text; clickAction 1 routes a tap to the purchase
     * callback.
     */
    private void showFreeTimeLay() {
        if (null != binding) {
            setClick_action(1);
            binding.llUnsupportedLay.setVisibility(GONE);
            binding.tvCheckDetails.setVisibility(GONE);
            binding.llGobuyLay.setVisibility(VISIBLE);
            binding.tvGoBuy.setText(getContext().getString(R.string.pay_free_go_to_collect));
            binding.tvDescribe.setText(getContext().getString(R.string.fre_get_duractionStorage));
            binding.ivStateImage.setImageResource(R.mipmap.live_time_img_receive);
        }

    }

    /**
     * Hides the status row and shows the error panel with a retry message; clickAction keeps its
     * previous value.
     */
    private void showGetErrLay() {
        if (null != binding) {
            binding.rlTurationLay.setVisibility(GONE);
            binding.llUnsupportedLay.setVisibility(VISIBLE);
            binding.tvErrTip.setText(getContext().getString(R.string.net_err_and_try));
        }
    }

    /**
     * Shows the in-use description with clickAction 2, so a tap on the row opens the settings
     * callback.
     */
    private void showNormalUseingLay() {
        if (null != binding) {
            setClick_action(2);
            binding.llUnsupportedLay.setVisibility(GONE);
            binding.tvCheckDetails.setVisibility(VISIBLE);
            binding.llGobuyLay.setVisibility(GONE);
            binding.tvGoBuy.setText(getContext().getString(R.string.pay_free_go_to_collect));
            binding.tvDescribe.setText(getContext().getString(R.string.tv_time_cloud_useing));
            binding.ivStateImage.setImageResource(R.mipmap.duration_icon_time);
        }
    }

    /**
     * Unlike the network-error panel, this one also makes the tip image unclickable, so no
     * validity request can start from it.
     */
    private void showUnsupportedLay() {
        if (null != binding) {
            binding.rlTurationLay.setVisibility(GONE);
            binding.llUnsupportedLay.setVisibility(VISIBLE);
            binding.ivImgTip.setClickable(false);
            binding.tvErrTip.setText(getContext().getString(R.string.Err_NoRight));
        }

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.i(TAG, " <== onAttachedToWindow ==> ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.i(TAG, " <== onDetachedFromWindow ==> ");
    }

    /**
     * Two views share this listener: the tip image starts a validity request, and every other
     * view, in practice rlTurationLay, dispatches to the listener.
     */
    @Override
    public void onClick(@NotNull View v) {
        if (v.getId() == R.id.iv_img_tip) {
            // Without a stored device no request or loading dialog is started, and the tap does
            // nothing.
            if (null != deviceInfo) {
                if (null != getLoadingDialog()) {
                    getLoadingDialog().showLoading();
                }
                getDurationValidity(deviceInfo.getId());
            }

        } else {
            if (clickAction == 1) {
                if (null != listener) {
                    listener.gotoBuyDurationStrag(deviceInfo);
                }
            } else {
                if (null != listener) {
                    listener.gotoDurationStrageSetting(deviceInfo);
                }
            }

        }
    }

    /**
     * The device argument is not stored here; deviceInfo is only changed through setDevice_info.
     */
    public void setDeviceInfo(@NotNull DevicesBean device) {
        Logger.i(TAG, " <== setDeviceInfo ==> ");
        showUnsupportedLay();
    }

    public void setOnTurationClickListener(OnTurationClickListener l) {
        listener = l;
    }

    public DevicesBean getDevice_info() {
        return deviceInfo;
    }

    public void setDevice_info(DevicesBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    public int getClick_action() {
        return clickAction;
    }

    public void setClick_action(int click_action) {
        this.clickAction = click_action;
    }

    public OnTurationClickListener getMLinstener() {
        return listener;
    }

    /**
     * Same field as setOnTurationClickListener; either setter replaces the listener used by
     * onClick.
     */
    public void setMLinstener(OnTurationClickListener MLinstener) {
        this.listener = MLinstener;
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

}
