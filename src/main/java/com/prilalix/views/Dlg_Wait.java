package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * 创建 Dlg_Wait Dialog
 *
 */
public class Dlg_Wait extends Dialog {

    /**
     * 消息显示 TextView
     */
    public TextView messageView;

    /**
     * 构造方法,传入父类 Context 和 a dialog 的 theme
     *
     * @param context 上下文参数
     * @param theme   a dialog 的 theme
     */
    public Dlg_Wait(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dlg_wait);
        messageView = (TextView) this.findViewById(R.id.textView_dialog);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Makes the whole dialog window 70% opaque, content included.
        lp.alpha = 0.7f;
        dialogWindow.setAttributes(lp);
        // Outside touches are ignored. Back still cancels, because the dialog stays cancelable.
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置显示内容
     *
     * @param message 显示内容
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }
}
