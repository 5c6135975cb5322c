/*
 * Offers a two-tile choice in a dialog that is built lazily. The layout is inflated in onCreate,
 * so the public view fields are null until show() first runs, and calling selectTop or selectDown
 * earlier would throw. Tapping a tile highlights it, calls one of the listener's two methods and
 * dismisses. The exit icon and an outside touch only dismiss, without calling the listener.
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

public class PhoneDialog extends Dialog {
    private Context context;
    public PhoneSelectListener listener;
    private Display display;

    public PhoneDialog(Context context, PhoneSelectListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        // 获取屏幕宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Public so callers can restyle the tiles, but assigned only by initView.
     */
    public LinearLayout topLayout;
    public LinearLayout downLayout;
    public ImageView topImage;
    public ImageView downImage;
    public TextView topText;
    public TextView downText;

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);
        setContentView(view);

        topLayout = view.findViewById(R.id.dialog_top);
        downLayout = view.findViewById(R.id.dialog_down);
        topImage = view.findViewById(R.id.dialog_img_top);
        downImage = view.findViewById(R.id.dialog_img_down);
        ImageView ivExit = view.findViewById(R.id.dialog_exit);
        topText = view.findViewById(R.id.dialog_txt_top);
        downText = view.findViewById(R.id.dialog_txt_down);

        ivExit.setOnClickListener(view1 -> onExitClick(view1));
        topLayout.setOnClickListener(view1 -> onTopClick(view1));
        downLayout.setOnClickListener(view1 -> onDownClick(view1));
        setCanceledOnTouchOutside(true); // 外部点击取消
        // Width is 90% of the display width, for example 972 pixels on a 1080-pixel display. It is
        // written into the attributes in place and used when show() adds the window after
        // onCreate.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.9); // 设置宽度屏幕的0.9
    }

    /**
     * 选择语音通话
     */
    public void selectDown() {
        // Highlights the lower tile and resets the upper one. selectTop is its mirror image, so
        // calling either one fully defines the look of both tiles.
        topLayout.setBackgroundResource(R.mipmap.frame);
        downLayout.setBackgroundResource(R.mipmap.frame_pre);
        topImage.setImageResource(R.mipmap.set_icon_phone_n);
        downImage.setImageResource(R.mipmap.set_icon_voice_pre);
        topText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    /**
     * 选择电话
     */
    public void selectTop() {
        topLayout.setBackgroundResource(R.mipmap.frame_pre);
        downLayout.setBackgroundResource(R.mipmap.frame);
        topImage.setImageResource(R.mipmap.set_icon_phone_pre);
        downImage.setImageResource(R.mipmap.set_icon_voice_n);
        topText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        downText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
    }

    // 选择接口
    public interface PhoneSelectListener {
        void onTopSelected();

        void onDownSelected();
    }

    private void onExitClick(View view) {
        this.dismiss();
    }

    private void onTopClick(View view) {
        // The highlight is applied before dismissing. Because initView runs only once per
        // instance, the next show() of the same dialog opens with this tile highlighted. The
        // listener must be non-null here.
        selectTop();
        listener.onDownSelected();
        this.dismiss();
    }

    private void onDownClick(View view) {
        selectDown();
        listener.onTopSelected();
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
