/*
 * Holds three tip texts and one buy button. Each public show method goes through show, which makes
 * one tip visible by identity, hides the other two and sets the button separately. The button
 * click is the only event passed on to the listener.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellalio.camera.databinding.ViewTurationStorageTipBinding;

/**
 * What the recording-time storage screen shows instead of its plans: the free package to collect,
 * no plan yet, or a package to buy. The button of the first and last tells the listener.
 */
public class TurationStorageTipView extends RelativeLayout {

    public interface OnBuyPackageListener {
        void onBuyPackage();
    }

    private final ViewTurationStorageTipBinding binding;
    private OnBuyPackageListener listener;

    public TurationStorageTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTurationStorageTipBinding.inflate(LayoutInflater.from(context), this, true);
        // The same button serves the collect and buy tips, so the listener gets onBuyPackage for
        // both and cannot tell them apart here.
        binding.butBuy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBuyPackage();
            }
        });
    }

    public void setOnBuyPackgeListener(OnBuyPackageListener listener) {
        this.listener = listener;
    }

    private void show(View tip, boolean withButton) {
        binding.tvReceivePackageTip.setVisibility(tip == binding.tvReceivePackageTip ? VISIBLE : GONE);
        binding.tvAddPlanTip.setVisibility(tip == binding.tvAddPlanTip ? VISIBLE : GONE);
        binding.tvBuyPackageTip.setVisibility(tip == binding.tvBuyPackageTip ? VISIBLE : GONE);
        binding.butBuy.setVisibility(withButton ? VISIBLE : GONE);
    }

    public void showReceiveTip() {
        show(binding.tvReceivePackageTip, true);
    }

    public void showNoPlanTip() {
        // The no-plan tip hides the button, so no callback can come while it shows.
        show(binding.tvAddPlanTip, false);
    }

    public void showBuyPackageTip() {
        show(binding.tvBuyPackageTip, true);
    }
}
