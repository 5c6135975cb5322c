/*
 * Waiting dialog with one message line, sized from the screen width. initView runs in the
 * constructor and again in onCreate on first show; onCreate saves the message text before
 * re-inflating and restores it, so text set before showing survives.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

public class FirmWaitDevOnlineDialog extends Dialog {

    private Context context;
    private TextView messageView;

    /**
     * 构造方法,传入父类 Context
     *
     * @param context
     */
    public FirmWaitDevOnlineDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        try {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.dlg_firm_preview, null);
            setContentView(view);

            messageView = (TextView) findViewById(R.id.tv_tip_msg);

            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);// 宽度
            // Height also derives from the width: a 1080 px wide screen gives 864 × 432.
            lp.height = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.4);// 高度
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置显示内容
     *
     * @param message 显示内容
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * resId is ignored; the text is set after show so it lands on the view bound by onCreate.
     */
    public void showWithMessage(int resId, String value) {
        show();
        messageView.setText(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before initView replaces messageView with a freshly inflated one.
        CharSequence message = messageView != null ? messageView.getText() : null;
        initView();
        if (message != null && messageView != null) {
            messageView.setText(message);
        }
    }
}
