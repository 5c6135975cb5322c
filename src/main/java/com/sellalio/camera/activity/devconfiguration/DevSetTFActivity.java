/*
 * Shows how full a camera's memory card is and formats it. onCreate either shows the no-card view
 * straight away, when the hub passed state 2, or asks the fetcher for the card config. The answer
 * arrives in onGetTFStateConfigCallBack, which uses showOnly to pick one of three views. The
 * format button sends formatTfCard with the card name from the last answer. A successful format
 * queries the card again, and a failed one restores the button. The static instance is set in
 * onCreate and cleared in onDestroy.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.NoMemoryCardView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;
import java.util.Locale;

import app.devconfig.DeviceCallbacks;
import app.devconfig.TfFormatter;
import app.devconfig.TfStateFetcher;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.ToastUtil;

/**
 * A camera's memory card: its capacity and how much is used, and formatting it. Started with the
 * camera under "device" and, from the settings hub, what it last saw of the card under
 * "tfCardState" (0 not read yet, 1 there is a card, 2 not supported).
 */
public class DevSetTFActivity extends BaseActivity implements DeviceCallbacks.TfStateCallback, DeviceCallbacks.FormatCallback {

    /** The camera answered that it has no memory card. */
    private static final int CODE_NO_CARD = 407;

    /**
     * Shows the used share of the card as a percentage, with its maximum set to 100 in the config
     * callback.
     */
    public ProgressBar hvSdSize;
    public TextView tvSdSize;
    public LinearLayout tfSizeLay;
    public Button btnFormat;
    public RelativeLayout formatLay;
    public ProgressBar progressFormat;
    public TextView tvShouldFormat;
    public TextView tvTotalTitle1;
    public LinearLayout rlTotalTitleLay1;
    public TextView tvTotalTitle2;
    public TextView tvSdSize2;
    public ProgressBar hvSdSize2;
    public LinearLayout rlTotalTitleLay2;
    public LinearLayout llMainLay;
    public Button btnTryQuery;
    public RelativeLayout rlNetErrLay;
    public TextView tvMsgTip;
    public TextView tvTfcardFormat;
    public TabLayout nvrMsgTablayout;
    public FrameLayout uiContainer;
    public ViewPager nvrMsgPager;
    public ImageView ivMsgView;
    public NoMemoryCardView rlNoMemoryCardLay;

    private DevicesBean device;
    private TfStateFetcher stateFetcher;
    private TfFormatter formatter;
    private LoadingDialog loadingDialog;
    /** Name of the card that the camera reported, which formatting names. */
    private String tfName = "sd0";
    /** The screen while it lives (set in onCreate, cleared in onDestroy), for pushes to find. */
    private static DevSetTFActivity instance;

    public static DevSetTFActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setView(R.layout.activity_dev_set_tf);
        setTvTitle(getString(R.string.set_storage_management));
        // The device must be present, because query and format both read its serial.
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        nvrMsgTablayout.setVisibility(View.GONE);
        nvrMsgPager.setVisibility(View.GONE);
        rlTotalTitleLay2.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this);
        stateFetcher = new TfStateFetcher(this);
        formatter = new TfFormatter(this);
        // With state 2 no query is sent and the loading dialog is never shown.
        if (getIntent().getIntExtra("tfCardState", 0) == 2) {
            showOnly(rlNoMemoryCardLay);
            return;
        }
        query();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_format) {
            // The button stays disabled until onFormatErr runs or the next config answer
            // re-enables it, so a second format cannot start meanwhile.
            loadingDialog.show();
            formatLay.setVisibility(View.VISIBLE);
            btnFormat.setEnabled(false);
            formatter.formatTfCard(device.getSn(), tfName, 0);
        } else if (id == R.id.btn_try_query) {
            query();
        }
    }

    /**
     * Used by onCreate and by the retry button; the answer comes back in
     * onGetTFStateConfigCallBack, which dismisses the dialog.
     */
    private void query() {
        loadingDialog.show();
        stateFetcher.requestTfStateConfig(device.getSn());
    }

    /** Shows one of the screen's three states: the card, no card, or no answer. */
    private void showOnly(View shown) {
        for (View v : new View[]{llMainLay, rlNoMemoryCardLay, rlNetErrLay}) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Left empty because this screen reads the card only through the config callback.
     */
    @Override
    public void onGetTFStateCallBack(TFStateBean bean) {
    }

    @Override
    public void onGetTFStateConfigCallBack(TFStateConfigBean bean) {
        loadingDialog.dismiss();
        List<TFStateConfigBean.ParamsBean> cards = bean == null ? null : bean.getParams();
        // A null bean, or a failed answer with any code other than 407, shows the retry view. For
        // example, result false with code 407 shows the no-card view, while result false with code
        // 500 shows the error view.
        if (bean == null || (!bean.isResult() && bean.getCode() != CODE_NO_CARD)) {
            tvMsgTip.setText(R.string.failed_tf_card_information);
            showOnly(rlNetErrLay);
            return;
        }
        // A successful answer with no cards is also shown as no card.
        if (!bean.isResult() || cards == null || cards.isEmpty()) {
            showOnly(rlNoMemoryCardLay);
            return;
        }
        showOnly(llMainLay);
        // Only the first card is shown, and its name replaces the default that formatting sends.
        TFStateConfigBean.ParamsBean card = cards.get(0);
        tfName = card.getName();
        long total = card.getTotalBytes(), used = card.getUsedBytes();
        tvSdSize.setText(String.format(Locale.US, "%s / %s", size(used), size(total)));
        hvSdSize.setMax(100);
        // The multiply is done in long before the cast, and the result is truncated. For example,
        // 3 GiB used of 8 GiB gives 37. A total of 0 or less gives 0 instead of dividing by zero.
        hvSdSize.setProgress(total <= 0 ? 0 : (int) (used * 100 / total));
        boolean needFormat = "NeedFormat".equals(card.getState());
        tvShouldFormat.setVisibility(needFormat ? View.VISIBLE : View.GONE);
        // These reset the formatting overlay and button, which matters after the re-query that
        // follows a successful format.
        formatLay.setVisibility(View.GONE);
        btnFormat.setEnabled(true);
    }

    private static String size(long bytes) {
        // Divides by 1024 three times and keeps one decimal. For example, 8589934592 bytes gives
        // "8.0G". Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.1fG", bytes / 1024f / 1024f / 1024f);
    }

    @Override
    public void onFormatBack(DevSetBaseBean bean) {
        // On success the dialog stays open until the re-query's answer dismisses it.
        if (bean.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.format_tf_suc));
            stateFetcher.requestTfStateConfig(device.getSn());
        } else {
            onFormatErr();
        }
    }

    @Override
    public void onFormatErr() {
        loadingDialog.dismiss();
        formatLay.setVisibility(View.GONE);
        btnFormat.setEnabled(true);
        ToastUtil.showToastPosted(getString(R.string.format_tf_failed));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The settings hub blocks a second launch until this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stateFetcher.release();
        formatter.release();
        loadingDialog.dismiss();
        // After this, getInstance returns null.
        instance = null;
    }
}
