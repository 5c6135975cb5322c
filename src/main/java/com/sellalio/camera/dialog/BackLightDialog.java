/*
 * Shows a two-option picker whose top and bottom rows are highlighted by selectTop or selectDown,
 * with the choice reported through BackLightListener. onCreate inflates the layout, binds the
 * views into the public fields, and wires the exit icon and both rows. A row tap first restyles
 * the rows, then dismisses, then calls the listener. In onCreate the window width is set to 90
 * percent of the default display width read in the constructor.
 */
package com.sellalio.camera.dialog;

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

import androidx.annotation.NonNull;

public class BackLightDialog extends android.app.Dialog {

    /**
     * Read once in the constructor; only its width is used, to size the window in onCreate.
     */
    public Display display;
    private Context context;
    public BackLightListener listener;
    public LinearLayout topLayout, downLayout;
    public ImageView topImage, downImage;
    public TextView topText, downText;

    public BackLightDialog(@NonNull Context context,  BackLightListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void onExitClick(View v) {
        this.dismiss();
    }

    /**
     * Restyles, dismisses, then notifies. The listener is called without a null check, so the
     * constructor must receive a non-null one.
     */
    private void onTopClick(View v) {
        selectTop();
        this.dismiss();
        listener.onTopClick();


    }

    private void onDownClick(View v) {
        selectDown();
        this.dismiss();
        listener.onDownClick();

    }

    public interface BackLightListener {
        void onTopClick();
        void onDownClick();
    }

    /**
     * Needs onCreate to have run, since the layout and text fields are only assigned there.
     * selectDown is the mirror image: it swaps which row gets the pressed frame and the dark text
     * colour.
     */
    public void selectTop() {
        topLayout.setBackgroundResource(R.mipmap.frame_pre);
        downLayout.setBackgroundResource(R.mipmap.frame);
        topText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
    }

    public void selectDown() {
        topLayout.setBackgroundResource(R.mipmap.frame);
        downLayout.setBackgroundResource(R.mipmap.frame_pre);
        topText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_backlight, null);
        setContentView(view);
        topLayout = view.findViewById(R.id.dialog_top);
        downLayout = view.findViewById(R.id.dialog_down);
        topImage = view.findViewById(R.id.dialog_img_top);
        downImage = view.findViewById(R.id.dialog_img_down);
        ImageView exitImageview = view.findViewById(R.id.dialog_exit);
        topText = view.findViewById(R.id.dialog_txt_top);
        downText = view.findViewById(R.id.dialog_txt_down);

        exitImageview.setOnClickListener((v) -> onExitClick(v));

        topLayout.setOnClickListener((v) -> onTopClick(v));

        downLayout.setOnClickListener((v) -> onDownClick(v));

        setCanceledOnTouchOutside(true);
        // The cast truncates: a display 1080 pixels wide gives 972.0, stored as 972.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.9);
    }
}
