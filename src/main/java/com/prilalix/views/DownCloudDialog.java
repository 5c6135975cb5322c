/*
 * Cancelable progress dialog at 80% of screen width that shows either a circular progress view or
 * an icon, plus a message. setProgress and showIcon switch which of the two is visible, and
 * showWithMessage shows the dialog before loading the icon and text. initView runs from the
 * constructor and again in onCreate on first show, re-inflating the layout and rebinding the
 * views.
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

import app.util.ImageLoader;
import app.util.Logger;

/**
 * 创建 DownCloudDialog Dialog
 */
public class DownCloudDialog extends Dialog {

    private Context context;
    private TextView messageView;
    private ImageView iconView;
    private CircleProgress progressView;
    private PercentCircle percentCircle;

    /**
     * 构造方法,传入父类 Context 和 a dialog 的 theme
     *
     * @param context
     */
    public DownCloudDialog(Context context) {
        super(context, R.style.PreviewDialogStyle);
        this.context = context;
        initView();
    }


    /**
     * 初始化界面
     */
    public void initView() {
        try {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.dlg_down_preview, null);
            setContentView(view);
            iconView = (ImageView) findViewById(R.id.iv_tip_img);
            messageView = (TextView) findViewById(R.id.tv_tip_msg);
            progressView = (CircleProgress) findViewById(R.id.cir);

            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);// 宽度
            dialogWindow.setAttributes(lp);

            setCancelable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the progress view and loads the icon through ImageLoader from a resource id.
     */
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
     * Takes a fraction and passes a truncated percentage, e.g. 0.456 → 45.6 → 45; 1.0 gives 100.
     */
    public void setProgress(float progress) {
        progressView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
        float percent = progress * 100;

        Logger.i("fffff", progress + ",," + percent + ",,," + Float.valueOf(percent).intValue());
        progressView.setProgress(Float.valueOf(percent).intValue());
    }

    public void showWithMessage(int cloud_frist_tip, String value) {
        // show() comes first because on first display it triggers onCreate, which re-inflates;
        // setting the icon and text afterwards targets the views actually on screen.
        show();
        // A zero resource id leaves the current icon as it is.
        if (cloud_frist_tip != 0) {
            ImageLoader.getInstance().loadImage(context, iconView, cloud_frist_tip);
        }
        messageView.setText(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
