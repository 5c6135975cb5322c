/*
 * Offers a two-row on/off choice. onCreate runs initView, which inflates the layout, binds the
 * rows, icons and texts into public fields, wires the exit icon and both rows, lets outside taps
 * cancel and sets the width to 90 percent of the display. A row tap restyles with selectTop or
 * selectDown, notifies DayLightListener, and only then dismisses, so the listener runs while the
 * dialog is still showing.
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

public class DayLightDialog extends Dialog {


    private Display display;
    private Context context;
    public DayLightListener listener;
    public LinearLayout topLayout, downLayout;
    public ImageView topImage, downImage;
    public TextView topText, downText;

    public DayLightDialog(Context context, DayLightListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public interface DayLightListener {
        void onTopClick();

        void onDownClick();
    }

    /**
     * Dismisses without calling the listener, so closing this way leaves the current selection
     * unreported.
     */
    private void onExitClick(View v) {
        this.dismiss();
    }

    /**
     * The listener is called without a null check, so the constructor must receive a non-null one.
     */
    private void onTopClick(View v) {
        selectTop();
        listener.onTopClick();
        this.dismiss();
    }

    private void onDownClick(View v) {
        selectDown();
        listener.onDownClick();
        this.dismiss();

    }

    public void initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_daylight, null);
        setContentView(view);
        topLayout = view.findViewById(R.id.dialog_top);
        downLayout = view.findViewById(R.id.dialog_down);
        topImage = view.findViewById(R.id.dialog_img_top);
        downImage = view.findViewById(R.id.dialog_img_down);
        ImageView exitImageview = view.findViewById(R.id.dialog_exit);
        topText = view.findViewById(R.id.dialog_txt_top);
        downText = view.findViewById(R.id.dialog_txt_down);

        exitImageview.setOnClickListener((v) -> onExitClick(v));

        topLayout.setOnClickListener((v)-> onTopClick(v));

        downLayout.setOnClickListener((v)-> onDownClick(v));

        setCanceledOnTouchOutside(true);
        // The cast truncates: a 1440-pixel-wide display yields 1296.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.9);
    }

    /**
     * Requires initView to have run. The selected row gets the pressed frame, the pressed variant
     * of its icon and the dark text colour, while the other row gets the plain frame, the plain
     * icon and the gray_1 colour. selectDown applies the reverse.
     */
    public void selectTop() {
        topLayout.setBackgroundResource(R.mipmap.frame_pre);
        downLayout.setBackgroundResource(R.mipmap.frame);
        topImage.setImageResource(R.mipmap.set_icon_turnon_p);
        downImage.setImageResource(R.mipmap.set_icon_turnoff);
        topText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
    }

    public void selectDown() {
        topLayout.setBackgroundResource(R.mipmap.frame);
        downLayout.setBackgroundResource(R.mipmap.frame_pre);
        topImage.setImageResource(R.mipmap.set_icon_turnon);
        downImage.setImageResource(R.mipmap.set_icon_turnoff_p);
        topText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
