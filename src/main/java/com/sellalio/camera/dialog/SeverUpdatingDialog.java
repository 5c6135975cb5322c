/*
 * Shows a message with a single continue-waiting button in a dialog that outside touches cannot
 * close. The constructor stores the message, and initView writes it to the text view when it runs
 * from onCreate on the first show(). The button dismisses the dialog and then notifies the
 * callback.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

public class SeverUpdatingDialog extends Dialog {
    private Context context;
    public ContinueWaitListener callback;
    private Display display;
    private String message;

    public SeverUpdatingDialog(@NonNull Context context, String message, ContinueWaitListener callback) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.callback = callback;
        // 获取屏幕宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.message = message;
    }

    private TextView contentText;

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_severupdating, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // 80% of the display width, for example 864 pixels on a 1080-pixel display. It is set on
        // the attributes before show() adds the window.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.8); // 设置宽度屏幕的0.8

        View btnContinueWait = view.findViewById(R.id.btnContinueWait);
        contentText = view.findViewById(R.id.tvContent);
        contentText.setText(message);
        // 设置监听
        btnContinueWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the button does nothing at all, so only the back key can
                // close the dialog.
                if (callback != null) {
                    dismiss();
                    callback.onContinueWait();
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setMessage(String message) {
    }

    public interface ContinueWaitListener {
        void onContinueWait();
    }
}
