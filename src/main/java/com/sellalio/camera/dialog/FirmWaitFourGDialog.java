/*
 * Shows a wait message in a dialog sized from the screen width. initView inflates the layout,
 * finds the tip TextView and makes the window 80% of the width wide and 40% of the width tall, so
 * a 1080-pixel-wide screen gives 864 by 432 pixels. Both the constructor and onCreate call
 * initView, and onCreate copies the current tip text onto the new view. showTip shows the dialog
 * before setting its text, so that text lands on the view built by onCreate.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * 等待预览的时间框(4g设备)
 */
public class FirmWaitFourGDialog extends Dialog {
    private TextView tipText;
    private Context context;

    public FirmWaitFourGDialog(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated here and again in onCreate on the first show. Text set before
        // that first show is carried over to the new view, while showTip sets it afterwards.
        initView();
    }

    public void initView() {
        // Any failure while inflating or sizing is printed and swallowed, so construction does not
        // throw from here.
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dlg_firm_preview, null);
            setContentView(view);
            //加载布局

            tipText = findViewById(R.id.tv_tip_msg);
            //页面参数设置
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            // Height is derived from the width pixels too, not from the screen height, so the box
            // keeps a 2:1 shape on any screen.
            lp.width = (int) (metrics.widthPixels * 0.8);
            lp.height = (int) (metrics.widthPixels * 0.4);
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTip(String msg) {
        tipText.setText(msg);
    }

    public void showTip(final int flag, final String tip) {
        this.show();
        tipText.setText(tip);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence tip = tipText != null ? tipText.getText() : null;
        initView();
        if (tip != null && tipText != null) {
            tipText.setText(tip);
        }
    }

}
