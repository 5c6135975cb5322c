package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.databinding.ViewGarrisonPosTabBinding;

/**
 * The guard-position tab of the pan-tilt panel: set the guard position to where the camera looks
 * now, go to it, or cancel it. Going and cancelling are shown only while a guard position is set.
 */
public final class Tab_GarrisonPosView extends LinearLayout implements View.OnClickListener {
    private final ViewGarrisonPosTabBinding binding;
    private OnGarrisonListener listener;

    public interface OnGarrisonListener {
        void onClickSetGarrisonPoint();

        void onClickGotoGarrisonPoint();

        void onClickDelGarrisonPoint();
    }

    public Tab_GarrisonPosView(Context context) {
        this(context, null);
    }

    public Tab_GarrisonPosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGarrisonPosTabBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rlGarrisonLay.setOnClickListener(this);
        binding.rlGotoGarrisonManualLay.setOnClickListener(this);
        binding.rlCancelGarrisonLay.setOnClickListener(this);
        setCurrentGarrisonPos(null);
    }

    public void setOnItemClickListener(OnGarrisonListener listener) {
        this.listener = listener;
    }

    /** A null position means none is set: only "set" is offered. */
    public void setCurrentGarrisonPos(GarrisonPosDataBean result) {
        int visibility = result == null ? GONE : VISIBLE;
        binding.rlGotoGarrisonManualLay.setVisibility(visibility);
        binding.tvGoPos.setVisibility(visibility);
        binding.rlCancelGarrisonLay.setVisibility(visibility);
        binding.tvCancelGarrison.setVisibility(visibility);
        binding.ivCancelGarrison.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == binding.rlGarrisonLay) {
            listener.onClickSetGarrisonPoint();
        } else if (v == binding.rlGotoGarrisonManualLay) {
            listener.onClickGotoGarrisonPoint();
        } else if (v == binding.rlCancelGarrisonLay) {
            listener.onClickDelGarrisonPoint();
        }
    }
}
