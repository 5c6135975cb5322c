/*
 * Shows a three-option picker in a dialog that serves two sets of choices selected by mode: 0 for
 * the night set and any other value for the light set. The constructor only stores the context,
 * mode and listener and reads the default display. The layout is inflated in onCreate, so every
 * view field stays null until show() first runs. After that, callers use updateTexts and one of
 * the select methods to relabel the tiles and highlight one. A tap on a tile dismisses the dialog
 * and reports the choice through EyeModelListener.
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

public class EyeModelDialog extends Dialog {
    private Context context;
    public EyeModelListener listener;
    private Display display;
    /**
     * Decides the option set in updateTexts. 0 keeps the night title and tip plus the layout's own
     * tile labels and icons; any other value switches to the light titles, labels and icons.
     * Changing it later has no effect until updateTexts is called again.
     */
    public int mode;

    public EyeModelDialog(Context context, int mode, EyeModelListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        // 获取屏幕宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept so initView can size the window; the width is read there at inflation time, not
        // cached here.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * These tile views are public but assigned only by initView. They are null before the first
     * show(), so updateTexts and the select methods must not run before then.
     */
    public LinearLayout dialogAutoLayout;
    public LinearLayout dialogOpenLayout;
    public LinearLayout dialogOffLayout;
    public ImageView autoImage;
    public ImageView openImage;
    public ImageView offImage;
    public TextView autoText;
    public TextView openText;
    public TextView offText;
    public TextView titleText;
    public TextView tipText;

    public void initView() {
        // Inflated with a null parent, so no parent sizes the root; the window width set below
        // takes that role.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_eye, null);
        setContentView(view);

        ImageView ivExit = view.findViewById(R.id.dialog_exit);
        dialogAutoLayout = view.findViewById(R.id.dialog_auto);
        dialogOpenLayout = view.findViewById(R.id.dialog_open);
        dialogOffLayout = view.findViewById(R.id.dialog_off);
        autoImage = view.findViewById(R.id.dialog_img_auto);
        openImage = view.findViewById(R.id.dialog_img_open);
        offImage = view.findViewById(R.id.dialog_img_off);
        autoText = view.findViewById(R.id.dialog_txt_auto);
        openText = view.findViewById(R.id.dialog_txt_open);
        offText = view.findViewById(R.id.dialog_txt_off);
        titleText = view.findViewById(R.id.dialog_title);
        tipText = view.findViewById(R.id.dialog_tro2);

        setCanceledOnTouchOutside(true); // 外部点击取消
        // Edits the window attributes in place without calling setAttributes. This works because
        // onCreate runs inside show() before the window is added, so the changed width is used
        // then. On a 1080-pixel-wide display the dialog is 972 pixels wide.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.9); // 设置宽度屏幕的0.9

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialogAutoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile dismisses before notifying, so anything the listener opens appears
                // after this dialog starts closing. The listener must be non-null here or the tap
                // throws.
                dismiss();
                listener.onAutoSelected();
            }
        });

        dialogOpenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onOpenSelected();
            }
        });

        dialogOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onOffSelected();
            }
        });
    }

    public void updateTexts(){
        // Mode 0 sets only the night title and tip and leaves the tile labels and icons as
        // inflated. Other modes replace all three labels and all three icons with the light set.
        if (mode == 0){
            titleText.setText(context.getString(R.string.night_choose));
            tipText.setText(context.getString(R.string.night_mode));
        }else {
            titleText.setText(context.getString(R.string.white1_title));
            tipText.setText(context.getString(R.string.white1_tip));

            autoText.setText(context.getResources().getString(R.string.set_sw_0));
            openText.setText(context.getResources().getString(R.string.set_sw_1));
            offText.setText(context.getResources().getString(R.string.set_sw_2));
            autoImage.setImageResource(R.mipmap.set_icon_light_infrared);
            openImage.setImageResource(R.mipmap.set_icon_light_fullcolor);
            offImage.setImageResource(R.mipmap.set_icon_light_capacity);
        }
    }

    /**
     * selectAuto, selectNightOn and selectNightOff use the night icons, while selectInfrared,
     * selectFullColor and selectCapacity use the light icons. Each one frames one tile with
     * frame_pre, gives it the pressed icon and dark text, and resets the other two tiles to the
     * plain frame and grey text. Calling a method from the other set also swaps all three icons to
     * that set.
     */
    public void selectAuto(){
        dialogAutoLayout.setBackgroundResource(R.mipmap.frame_pre);
        dialogOpenLayout.setBackgroundResource(R.mipmap.frame);
        dialogOffLayout.setBackgroundResource(R.mipmap.frame);
        autoImage.setImageResource(R.mipmap.set_icon_night_auto_pre);
        openImage.setImageResource(R.mipmap.set_icon_night_on);
        offImage.setImageResource(R.mipmap.set_icon_night_off);
        autoText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        openText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        offText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
    }

    public void selectInfrared(){
        dialogAutoLayout.setBackgroundResource(R.mipmap.frame_pre);
        dialogOpenLayout.setBackgroundResource(R.mipmap.frame);
        dialogOffLayout.setBackgroundResource(R.mipmap.frame);
        autoImage.setImageResource(R.mipmap.set_icon_light_infrared_pre);
        openImage.setImageResource(R.mipmap.set_icon_light_fullcolor);
        offImage.setImageResource(R.mipmap.set_icon_light_capacity);
        autoText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        openText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        offText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
    }

    public void selectNightOff() {
        dialogAutoLayout.setBackgroundResource(R.mipmap.frame);
        dialogOpenLayout.setBackgroundResource(R.mipmap.frame);
        dialogOffLayout.setBackgroundResource(R.mipmap.frame_pre);
        autoImage.setImageResource(R.mipmap.set_icon_night_auto);
        openImage.setImageResource(R.mipmap.set_icon_night_on);
        offImage.setImageResource(R.mipmap.set_icon_night_off_pre);
        autoText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        openText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        offText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    public void selectCapacity() {
        dialogAutoLayout.setBackgroundResource(R.mipmap.frame);
        dialogOpenLayout.setBackgroundResource(R.mipmap.frame);
        dialogOffLayout.setBackgroundResource(R.mipmap.frame_pre);
        autoImage.setImageResource(R.mipmap.set_icon_light_infrared);
        openImage.setImageResource(R.mipmap.set_icon_light_fullcolor);
        offImage.setImageResource(R.mipmap.set_icon_light_capacity_pre);
        autoText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        openText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
        offText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    public void selectNightOn() {
        dialogAutoLayout.setBackgroundResource(R.mipmap.frame);
        dialogOpenLayout.setBackgroundResource(R.mipmap.frame_pre);
        dialogOffLayout.setBackgroundResource(R.mipmap.frame);
        autoImage.setImageResource(R.mipmap.set_icon_night_auto);
        openImage.setImageResource(R.mipmap.set_icon_night_on_pre);
        offImage.setImageResource(R.mipmap.set_icon_night_off);
        autoText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        openText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        offText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
    }

    public void selectFullColor() {
        dialogAutoLayout.setBackgroundResource(R.mipmap.frame);
        dialogOpenLayout.setBackgroundResource(R.mipmap.frame_pre);
        dialogOffLayout.setBackgroundResource(R.mipmap.frame);
        autoImage.setImageResource(R.mipmap.set_icon_light_infrared);
        openImage.setImageResource(R.mipmap.set_icon_light_fullcolor_pre);
        offImage.setImageResource(R.mipmap.set_icon_light_capacity);
        autoText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
        openText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        offText.setTextColor(context.getResources().getColor(R.color.style_gray_2_text_color));
    }

    public boolean flipState;
    public boolean mirrorState;

    /**
     * show() runs first, and on the first call it triggers onCreate and builds the views; only
     * then are the two flags stored.
     */
    public void showWithFlags(boolean showFlagP, boolean showFlagQ) {
        super.show();
        this.flipState = showFlagP;
        this.mirrorState = showFlagQ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the views here rather than in the constructor means a dialog that is never
        // shown never inflates its layout. It also means onCreate, and so initView, runs once per
        // instance, so tile styling persists across repeated shows.
        initView();
    }

    // 选择接口
    public interface EyeModelListener {
        // 自动
        void onAutoSelected();
        // 开
        void onOpenSelected();
        // 关
        void onOffSelected();
    }
}
