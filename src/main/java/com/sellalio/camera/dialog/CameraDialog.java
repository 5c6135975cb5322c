/*
 * Presents a top/bottom choice dialog. onCreate calls initView, which inflates the layout, stores
 * the row, icon and text views in public fields, and attaches click handlers. Tapping a row
 * restyles both rows with selectTop or selectDown, dismisses, then calls the matching
 * CameraListener method; the exit icon only dismisses. Taps outside also cancel, and the window
 * width is set to 90 percent of the default display width.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class CameraDialog extends Dialog {
    private Context context;
    private Display display;
    public LinearLayout topLayout, downLayout;
    public CameraListener listener;
    public TextView topText, downText;
    public ImageView topImage, downImage;

    public CameraDialog(Context context, CameraListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    /**
     * Called from onCreate. Calling it again would inflate and bind a fresh layout and replace the
     * stored view references.
     */
    public void initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(view);
        topLayout = view.findViewById(R.id.dialog_top);
        downLayout = view.findViewById(R.id.dialog_down);
        topImage = view.findViewById(R.id.dialog_img_top);
        downImage = view.findViewById(R.id.dialog_img_down);
        ImageView exitImageview = view.findViewById(R.id.dialog_exit);
        topText=view.findViewById(R.id.dialog_txt_top);
        downText=view.findViewById(R.id.dialog_txt_down);
        exitImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //仅仅是取消对话框
                CameraDialog.this.dismiss();
            }
        });

        // The listener is invoked after dismiss and without a null check, so a null listener
        // passed to the constructor would throw here.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTop();
                CameraDialog.this.dismiss();
                listener.onTopClick();
            }
        });
        downLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDown();
                CameraDialog.this.dismiss();
                listener.onDownClick();
            }
        });

        setCanceledOnTouchOutside(true);
        // The cast truncates: a 720-pixel-wide display gives 648.0, stored as 648.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.9);
    }

    /**
     * Only valid after initView has bound the views. The unselected row gets the plain frame and
     * the gray_1 colour, and the selected row gets the pressed frame and the dark colour.
     * selectTop applies the same pair reversed.
     */
    public void selectDown() {
        topLayout.setBackgroundResource(R.mipmap.frame);
        downLayout.setBackgroundResource(R.mipmap.frame_pre);
        topText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    public void selectTop() {
        topLayout.setBackgroundResource(R.mipmap.frame_pre);
        downLayout.setBackgroundResource(R.mipmap.frame);
        topText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public interface CameraListener {
        void onTopClick();

        void onDownClick();
    }
}
