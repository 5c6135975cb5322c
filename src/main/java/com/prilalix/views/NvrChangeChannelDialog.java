/*
 * A dialog for choosing one of four channels, 0 to 3, for a device status entry. The choice is
 * reported through a listener when the user confirms. Views are built in onCreate, not in the
 * constructor, so the view fields stay null until the dialog is first shown. showWithStatus
 * therefore calls show() before selectChannel, which restyles those views. Tapping a row only
 * moves the highlight and selectedChannel; confirm passes statusBean and selectedChannel to the
 * listener and dismisses, while cancel dismisses without notifying.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.RemoteDeviceBean;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public class NvrChangeChannelDialog extends Dialog implements View.OnClickListener {

    // Context
    private int selectedChannel = -1;
    /**
     * Used to inflate the layout and to resolve colours in selectChannel.
     */
    private Context context;
    private Display display;
    /**
     * May stay null, in which case confirming simply closes the dialog.
     */
    private ChannelChangedListener listener;

    // View
    public RelativeLayout channel0Layout;
    /**
     * Each channel has a text, an icon and a clickable row, all assigned in initViews.
     */
    public TextView channel0Text;
    public ImageView channel0Icon;
    public RelativeLayout channel1Layout;
    public TextView channel1Text;
    public ImageView channel1Icon;
    public RelativeLayout channel2Layout;
    public TextView channel2Text;
    public ImageView channel2Icon;
    public RelativeLayout channel3Layout;
    public TextView channel3Text;
    public ImageView channel3Icon;
    public TextView cancelText;
    public TextView confirmText;
    /**
     * Stored by showWithStatus and handed back unchanged on confirm.
     */
    public RemoteDeviceBean.ParamsBean.StatusBean statusBean;

    public NvrChangeChannelDialog(@NonNull Context context) {
        // The custom dialog theme replaces the platform default window style.
        super(context, R.style.Theme_dialog);
        this.context = context;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Used only to size the window once the views are built.
        this.display = windowManager.getDefaultDisplay();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Runs from onCreate, so every view field below is null until the dialog has been shown
        // once.
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_nvr_change_channel, null);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        // Only the width is set: 70% of the display, so a 1080-pixel-wide display gives 756. The
        // height follows the layout.
        wl.width = (int) (display.getWidth() * 0.7);

        channel0Text = view.findViewById(R.id.tv_channel_0);
        channel0Icon = view.findViewById(R.id.iv_channel_0);
        channel0Layout = view.findViewById(R.id.rl_channel0_lay);
        channel1Text = view.findViewById(R.id.tv_channel_1);
        channel1Icon = view.findViewById(R.id.iv_channel_1);
        channel1Layout = view.findViewById(R.id.rl_channel1_lay);
        channel2Text = view.findViewById(R.id.tv_channel_2);
        channel2Icon = view.findViewById(R.id.iv_channel_2);
        channel2Layout = view.findViewById(R.id.rl_channel2_lay);
        channel3Text = view.findViewById(R.id.tv_channel_3);
        channel3Icon = view.findViewById(R.id.iv_channel_3);
        channel3Layout = view.findViewById(R.id.rl_channel3_lay);
        cancelText = view.findViewById(R.id.tv_cancel);
        confirmText = view.findViewById(R.id.tv_confirm);
        // set listener
        channel0Layout.setOnClickListener(this);
        channel1Layout.setOnClickListener(this);
        channel2Layout.setOnClickListener(this);
        channel3Layout.setOnClickListener(this);
        // Cancel dismisses without calling the listener, so selectedChannel is never reported.
        cancelText.setOnClickListener(view1 -> NvrChangeChannelDialog.this.onCancelClick(view1));
        confirmText.setOnClickListener(view1 -> NvrChangeChannelDialog.this.onConfirmClick(view1));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Confirm always reports and then dismisses; there is no check that a channel was picked.
        notifyChannelSelected();
    }

    /**
     * 选择通道号
     */
    private void selectChannel(int channel) {
        // The value is stored before any styling. A channel outside 0 to 3 is kept but matches no
        // branch, so the previous highlight stays on screen.
        selectedChannel = channel;
        // Each branch turns exactly one row blue with the selected icon and resets the other three
        // to grey with the plain icon.
        if (channel == 0) {
            channel0Text.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
            channel1Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel2Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel3Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel0Icon.setImageResource(R.mipmap.nvr_channe_btn_choice_pre);
            channel1Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel2Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel3Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
        } else if (channel == 1) {
            channel0Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel1Text.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
            channel2Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel3Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel0Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel1Icon.setImageResource(R.mipmap.nvr_channe_btn_choice_pre);
            channel2Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel3Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
        } else if (channel == 2) {
            channel0Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel1Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel2Text.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
            channel3Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel0Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel1Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel2Icon.setImageResource(R.mipmap.nvr_channe_btn_choice_pre);
            channel3Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
        } else if (channel == 3) {
            channel0Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel1Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel2Text.setTextColor(ContextCompat.getColor(context, R.color.style_gray_2_text_color));
            channel3Text.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
            channel0Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel1Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel2Icon.setImageResource(R.mipmap.nvr_channe_btn_choice);
            channel3Icon.setImageResource(R.mipmap.nvr_channe_btn_choice_pre);
        }
    }

    private void notifyChannelSelected() {
        // With no listener set, the dialog still dismisses.
        if(null != listener){
            // If the dialog was opened with show() instead of showWithStatus, this passes -1, or
            // the last chosen channel, together with a null or older statusBean.
            listener.onChannelChangedSumit(statusBean,selectedChannel);
        }
        dismiss();
    }

    /**
     * 设置频道监听器
     */
    public NvrChangeChannelDialog setChannelChangedListener(ChannelChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 根据状态显示选择的频道号
     */
    public void showWithStatus(RemoteDeviceBean.ParamsBean.StatusBean statusBean,int channel) {
        // show() must come first because it triggers onCreate, which builds the views that
        // selectChannel then styles.
        this.show();
        this.statusBean = statusBean;
        selectChannel(channel);
    }

    @Override
    public void onClick(View view) {
        // Only the four row ids are handled here; cancel and confirm have their own lambda
        // listeners.
        switch (view.getId()) {
            case R.id.rl_channel0_lay:
                selectChannel(0);
                break;
            case R.id.rl_channel1_lay:
                selectChannel(1);
                break;
            case R.id.rl_channel2_lay:
                selectChannel(2);
                break;
            case R.id.rl_channel3_lay:
                selectChannel(3);
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built after the base onCreate and only once, when the dialog is first created.
        this.initViews();

    }

    /**
     * One callback, fired on confirm with the stored status entry and the selected channel.
     */
    public interface ChannelChangedListener{
        void onChannelChangedSumit(RemoteDeviceBean.ParamsBean.StatusBean statusBean,int channel);
    }


}
