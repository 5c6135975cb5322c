/*
 * Compound view holding a data-bound row of four dot images for 15, 30, 45 and 60 seconds.
 * setDefultTime highlights one dot, and the bound layout receives a TimeSelectPresenter that
 * forwards onTimeSelected to the listener set through setListener.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.databinding.ViewAlertTinePointBinding;

import androidx.annotation.Nullable;

public class AlertTinePointView extends LinearLayout {

    public ViewAlertTinePointBinding binding;

    public OnTimeSelectListener listener;
    /**
     * Delegates to the two-argument constructor, which creates the binding.
     */
    public AlertTinePointView(Context context) {
        this(context, null);
    }

    /**
     * Shows the highlighted dot for the matching value and plain dots for the other three, e.g. 30
     * highlights only the second; any other value leaves every image as it was.
     */
    public void setDefultTime(int time) {
        switch (time) {
            case 15:
                binding.iv15sView.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                binding.iv30sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv45sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv60sView.setImageResource(R.mipmap.set_firmware_img_dot);
                break;
            case 30:
                binding.iv15sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv30sView.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                binding.iv45sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv60sView.setImageResource(R.mipmap.set_firmware_img_dot);
                break;
            case 45:
                binding.iv15sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv30sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv45sView.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                binding.iv60sView.setImageResource(R.mipmap.set_firmware_img_dot);
                break;
            case 60:
                binding.iv15sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv30sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv45sView.setImageResource(R.mipmap.set_firmware_img_dot);
                binding.iv60sView.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the listener at call time, so a listener set after construction still gets taps, and a
     * null listener drops them.
     */
    public class TimeSelectPresenter implements OnTimeSelectListener{

        @Override
        public void onTimeSelected(int time) {
            if(listener!=null)listener.onTimeSelected(time);
        }
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public AlertTinePointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates straight into this layout (attach = true), so the bound views are children of
        // this view.
        binding = ViewAlertTinePointBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setPresenter(new TimeSelectPresenter());
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int time);  //time 为 15 30 45 60
    }
}
