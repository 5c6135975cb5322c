/*
 * Non-cancelable download progress dialog at 80% of screen width, showing a circular progress view
 * or an icon, a message and a cancel button. The progress view receives a color from a style
 * resource via setColorBlue. Tapping cancel only notifies the CancelListener; the dialog stays
 * open, and since Back cannot close it, closing is left to the listener's owner. initView runs in
 * the constructor and again on first show via onCreate.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.core.content.ContextCompat;

import app.util.ImageLoader;
import app.util.Logger;

/**
 * 创建 DownTFVideoDialog Dialog
 */
public class DownTFVideoDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView messageView;
    private ImageView iconView;
    private CircleProgress progressView;
    private PercentCircle percentCircle;

    private TextView cancelView;

    public interface CancelListener {
        void onCancel();
    }

    private CancelListener listener;

    /**
     * 构造方法,传入父类 Context 和 a dialog 的 theme
     *
     * @param context
     */
    public DownTFVideoDialog(Context context, CancelListener listener) {
        super(context, R.style.PreviewDialogStyle);
        this.context = context;
        this.listener = listener;
        initView();
    }


    /**
     * 初始化界面
     */
    public void initView() {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dlg_dowload_tf_video, null);
            setContentView(view);
            iconView = (ImageView) findViewById(R.id.iv_tip_img);
            messageView = (TextView) findViewById(R.id.tv_tip_msg);
            cancelView = (TextView) findViewById(R.id.tv_cancel);
            progressView = (CircleProgress) findViewById(R.id.cir);
            progressView.setColorBlue(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
            cancelView.setOnClickListener(this);

            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);// 宽度
            dialogWindow.setAttributes(lp);
            // Back cannot dismiss, so the user's exit goes through the cancel button and its
            // listener.
            setCancelable(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showIcon(int res) {
        iconView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        ImageLoader.getInstance().loadImage(context, iconView, res);

    }

    /**
     * 设置显示内容
     *
     * @param message 显示内容
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Converts a fraction to a truncated percent, e.g. 0.999 → 99.9 → 99.
     */
    public void setProgress(float progress) {
        progressView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
        float percent = progress * 100;

        Logger.i("fffff", progress + ",," + percent + ",,," + Float.valueOf(percent).intValue());
        progressView.setProgress(Float.valueOf(percent).intValue());
    }

    public void showWithMessage(int resId, String value) {
        // Showing first lets onCreate re-inflate before the icon and message are set.
        show();
        if (resId != 0) {
            ImageLoader.getInstance().loadImage(context, iconView, resId);
        }
        messageView.setText(value);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
