/*
 * Builds one of two dialogs, chosen by the type field when onCreate calls initView. TYPE_3
 * inflates an exit prompt with a title and two buttons: exit calls CancelListener.onCancel and
 * continue dismisses. Any other type, including the default 0 from the image constructor, shows a
 * single image that dismisses when tapped. Both layouts are sized to 80 percent of the display
 * width.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

public class CustomDialog extends Dialog {

    private Display display;
    private Context context;
    private CancelListener listener;
    public TextView titleView;
    private String titleText;
    /**
     * Left at 0 by the image constructor, so that constructor always yields the image layout.
     */
    private int type;
    private int imageResId;

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;//带取消按钮的退出提示


    /**
     * imageResId is only read in the non-TYPE_3 branch. The listener stays null, but that code
     * path is never reached because type stays 0.
     */
    public CustomDialog(Context context, int imageResId) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.imageResId = imageResId;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    public void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        if (type == TYPE_3) {
            final View view = inflater.inflate(R.layout.sl_exit_add_dialog, null);
            setContentView(view);
            Button btnExit = view.findViewById(R.id.btnExit);
            titleView = view.findViewById(R.id.tvTitle);
            Button btnContinueWait = view.findViewById(R.id.btnContinueWait);

            // The exit handler does not dismiss; closing the dialog is left to onCancel.
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancel();
                }
            });
            btnContinueWait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.this.dismiss();
                }
            });
        } else {
            final View view = inflater.inflate(R.layout.sl_custom_dialog, null);
            setContentView(view);

            ImageView imgGreenLightNoSplash = (ImageView) view.findViewById(R.id.green_light_no_splash);
            imgGreenLightNoSplash.setImageResource(imageResId);
            imgGreenLightNoSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.this.dismiss();
                }
            });
        }
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);
    }

    /**
     * titleView is only assigned in the TYPE_3 branch during onCreate. For other types, or before
     * creation, the call throws inside the try, and the catch only prints the stack trace.
     */
    public void setTitle(String title) {
        try {
            titleView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoginView {
        void onInput(String s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    /**
     * TYPE_3 needs a non-null listener, since the exit button calls it without a check.
     */
    public CustomDialog(Context context, int type, CancelListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.type = type;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public interface CancelListener {
        void onCancel();

    }
}
