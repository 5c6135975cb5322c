/*
 * Confirmation dialog for formatting the TF card. It sizes its window from the default display,
 * closes on an outside touch or Cancel, and on OK dismisses itself before notifying the registered
 * listener. Callers must set the listener before OK is tapped to receive the confirmation.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

/**
 * TF卡格式化确认对话框
 */
public class TFFormatDlg extends Dialog implements View.OnClickListener {

    private String tag = TFFormatDlg.class.getSimpleName();


    private Display display;
    private RelativeLayout alarmLayout;
    private TextView titleView, cancelButton, okButton;
    private Context context;

    private OnFormatConfirmListener listener;


    public TFFormatDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_tf_format, null);
        setContentView(view);
        // 设置dialog的宽度为屏幕的90%
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.9);
        // Height keeps a 30:38 width-to-height ratio; on a 1080px display the width is 972 and the
        // height 972 × 38 / 30 = 1231.2, truncated to 1231.
        layoutParams.height = (int) (display.getWidth() * 0.9 * 38 / 30);

        setCanceledOnTouchOutside(true);

        alarmLayout = (RelativeLayout) view.findViewById(R.id.rl_alarm_next_lay);
        titleView = (TextView) view.findViewById(R.id.tv_dlg_title);
        cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        okButton = (TextView) view.findViewById(R.id.btn_ok);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public void setOnConfirmListener(OnFormatConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons register this listener, so no other ids arrive here.
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                dismiss();
                // With no listener set, OK just closes the dialog.
                if (listener != null) listener.OnClickOK();
                break;
        }
    }


    public interface OnFormatConfirmListener {
        void OnClickOK();
    }
}
