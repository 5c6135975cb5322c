/*
 * Dialog offering an at-home and a leave-home mode, reported to a listener as a boolean push
 * setting. The caller sets the listener, then calls setHomeMode, which highlights the current mode
 * and shows the dialog. A tap on either mode reports its value and then dismisses the dialog,
 * while the close icon only dismisses it.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sellalio.camera.R;

/**
 * 选择离家或在家模式弹窗
 */
public class UserPushEnableDlg extends Dialog implements
        android.view.View.OnClickListener {
    private Context context;
    /**
     * Default display, read once in the constructor and used only to size the dialog width.
     */
    private Display display;
    private ImageView ivClose;
    private RelativeLayout rlAtHomeMode;
    private RelativeLayout rlLeaveHomeMode;
    private TextView tvAtHomeMode;
    private TextView tvLeaveHomeMode;

    /**
     * May stay unset; every click still dismisses the dialog, it just reports nothing.
     */
    private OnUserPushEnableListener listener;

    public interface OnUserPushEnableListener {
        /*
        设置用户推送开关结果
         */
        void onUserPushEnable(boolean pushEnable);
    }

    public void setOnUserPushEnableListener(OnUserPushEnableListener listener) {
        this.listener = listener;
    }

    public UserPushEnableDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;

        // 获取屏幕
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_user_push_enable, null);
        setContentView(view);

        // 指定窗口宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 90 percent of the display width, cut to an int; a 1080-pixel display gives 972.
        params.width = (int) (display.getWidth() * 0.9);

        setCanceledOnTouchOutside(true);

        ivClose = view.findViewById(R.id.iv_close);
        rlAtHomeMode = view.findViewById(R.id.rl_at_home_mode);
        rlLeaveHomeMode = view.findViewById(R.id.rl_leave_home_mode);
        tvAtHomeMode = view.findViewById(R.id.tv_at_home_mode);
        tvLeaveHomeMode = view.findViewById(R.id.tv_leave_home_mode);

        rlAtHomeMode.setOnClickListener(this);
        rlLeaveHomeMode.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * Mode 1 highlights leave-home (blue background, dark text, selected icon) and dims at-home;
     * any other value, including 0 or a negative one, highlights at-home instead. Calling it also
     * shows the dialog.
     */
    public void setHomeMode(int mode) {
        if (mode == 1) {
            rlLeaveHomeMode.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_blue_10_normal));
            tvLeaveHomeMode.setTextColor(ContextCompat.getColor(context, R.color.style_dark_text_color));
            tvLeaveHomeMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.me_set_icon_outside_pre, 0, 0);
            rlAtHomeMode.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_gray_4_normal));
            tvAtHomeMode.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
            tvAtHomeMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.me_set_icon_home, 0, 0);
        } else {
            rlLeaveHomeMode.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_gray_4_normal));
            tvLeaveHomeMode.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
            tvLeaveHomeMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.me_set_icon_outside, 0, 0);
            rlAtHomeMode.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_blue_10_normal));
            tvAtHomeMode.setTextColor(ContextCompat.getColor(context, R.color.style_dark_text_color));
            tvAtHomeMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.me_set_icon_home_pre, 0, 0);
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // At-home maps to push disabled (false) and leave-home to push enabled (true); the close
        // icon matches neither branch.
        if (v.getId() == R.id.rl_at_home_mode) {
            if (listener != null) {
                listener.onUserPushEnable(false);
            }
        } else if (v.getId() == R.id.rl_leave_home_mode) {
            if (listener != null) {
                listener.onUserPushEnable(true);
            }
        }
        // Runs for every click, so the dialog closes after any choice or the close icon.
        dismiss();
    }
}
