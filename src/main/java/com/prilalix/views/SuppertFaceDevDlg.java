/*
 * Shows a fixed informational layout as a dialog, with two of its rows hidden. The constructor
 * caches the default display before building the view, because the window width is taken as 90% of
 * that display's width. The dialog closes through its exit image or a touch outside.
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

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

/**
 * Informational dialog, closed through its exit button or by touching outside.
 */
public class SuppertFaceDevDlg extends Dialog implements View.OnClickListener {


    /**
     * Kept from construction so the width can be read while the view is being built.
     */
    private Display display;
    private ImageView exitButton;


    public SuppertFaceDevDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_suppert_face, null);
        setContentView(view);
        RelativeLayout rl_n2_icon_lay = (RelativeLayout) view.findViewById(R.id.rl_n2_icon_lay);
        RelativeLayout rl_n2_name_lay = (RelativeLayout) view.findViewById(R.id.rl_n2_name_lay);
        // GONE removes both rows from layout entirely rather than leaving blank space.
        rl_n2_icon_lay.setVisibility(View.GONE);
        rl_n2_name_lay.setVisibility(View.GONE);
        // 设置dialog的宽度为屏幕的90%
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Example: on a 1080px-wide display this writes 972 into the window attributes.
        layoutParams.width = (int) (display.getWidth() * 0.90);
        setCanceledOnTouchOutside(true);

        exitButton = (ImageView) view.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Only the exit image registers this listener, so any click here closes the dialog.
        dismiss();
    }
}
