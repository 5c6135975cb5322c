/*
 * Shows a full-width settings popup, inflated from its layout, with three setting rows.
 * LiveSetPopWindow_ViewBinding wires the row views and the click handler. The window takes focus,
 * accepts touches outside itself, and can dim the host activity through setBackgroundAlpha.
 */
package com.prilalix.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import app.util.Logger;

public class LiveSetPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private DevicesBean deviceBean;

    @BindView(R.id.dev_install)
    public SettingItemSwitch devInstall; // 设备安装
    @BindView(R.id.dev_model_eye)
    public SettingItemView devModelEye; // 护眼模式
    @BindView(R.id.set_phone)
    public SettingItemView setPhone;

    private LayoutInflater inflater;
    public Context context;
    private View contentView;

    public LiveSetPopWindow(Context contextWrapper) {
        super(contextWrapper);
        context = contextWrapper;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup's width and height set below govern its size
        // rather than any layout params on the root.
        contentView = inflater.inflate(R.layout.pop_live_set_window, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.live_set_pop_style);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.style_gray_2_text_color)));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Returns true only for ACTION_OUTSIDE, marking those events as handled by the
        // interceptor; all other events pass on to the content.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.i("AlarmsDevFilterPopWindow", "setTouchInterceptor : " + (event.getAction() == MotionEvent.ACTION_OUTSIDE));
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });
        setOnDismissListener(this);
    }

    /**
     * Casts the stored context to Activity, so any other context throws ClassCastException. It
     * turns on dimming behind the window and applies the alpha to the activity window, e.g. 0.5
     * for half opacity.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        attributes.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Receives clicks from all three rows through the binding's debounced listeners and branches
     * on the clicked view's id.
     */
    @OnClick({R.id.dev_install, R.id.dev_model_eye, R.id.set_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dev_install:
                break;
            case R.id.dev_model_eye:
                break;
            case R.id.set_phone:
                break;
        }
    }
}
