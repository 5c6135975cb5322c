/*
 * Shows a view-binding layout that offers either a buy button or a buy-service text link, and
 * forwards taps on those and on the close icon to one listener.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.databinding.ViewBackPlayNoCardBinding;

public class BackPlayNoCardView extends RelativeLayout implements View.OnClickListener {

    public ViewBackPlayNoCardBinding binding;
    private OnBuyCloudServiceListener listener;


    public BackPlayNoCardView(Context context) {
        this(context, null);
    }

    public BackPlayNoCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackPlayNoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this layout and attaches the result, so the binding's root becomes a child
        // of this view.
        binding = ViewBackPlayNoCardBinding.inflate(LayoutInflater.from(context), this, true);


        initListener();
        // Starts with the buy button shown; unlike showBuyButton, this leaves the expired layout
        // at whatever visibility the layout file gives it.
        binding.btnBuy.setVisibility(VISIBLE);
        binding.tvBuyService.setVisibility(GONE);
    }

    /**
     * showBuyService and showBuyButton each set all three views, so only one of the buy button and
     * the service link is visible at a time.
     */
    public void showBuyService() {
        binding.btnBuy.setVisibility(GONE);
        binding.tvBuyService.setVisibility(VISIBLE);
        binding.tvCloudExpiredLay.setVisibility(GONE);
    }

    public void showBuyButton() {
        binding.btnBuy.setVisibility(VISIBLE);
        binding.tvBuyService.setVisibility(GONE);
        binding.tvCloudExpiredLay.setVisibility(VISIBLE);
    }

    private void initListener() {
        binding.tvBuyService.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);

        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buy views lead to the same callback; taps are ignored when no listener is set.
        if (v.getId() == R.id.tv_buy_service || v.getId() == R.id.btn_buy) {
            if (listener != null) {
                listener.OnBuyCloudService();
            }
        } else if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.OnCloseNoCardView();
            }
        }
    }

    public void setOnBuyCloudServiceListener(OnBuyCloudServiceListener listener) {
        this.listener = listener;
    }


    public interface OnBuyCloudServiceListener {
        void OnBuyCloudService();

        void OnCloseNoCardView();
    }
}
