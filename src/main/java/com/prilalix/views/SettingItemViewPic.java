/*
 * Builds a settings row with left and right texts, left and right images and a spinner. The
 * constructor reads the combinationView attributes and applies only those present, leaving the
 * layout's defaults for the rest. startLoading hides the right text and posts a timeout on the
 * main looper. onTimeout, from that timeout or from setRightText, hides the spinner and shows the
 * text. The shared timedOut flag stops a later timeout from acting again.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class SettingItemViewPic extends RelativeLayout {
    private TextView leftView;
    private TextView rightView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ProgressBar progressBar;

    private String leftText;
    private String rightText;
    private int leftImgRes;
    private int rightImgRes;

    private boolean timedOut = false;
    private Handler handler = null;
    /**
     * Fires fifteen seconds after the latest startLoading and does nothing once setRightText or an
     * earlier timeout has set timedOut.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!timedOut) {
                onTimeout();
            }
        }
    };
    
    public void setLeftImg(int resid) {
        leftIcon.setImageResource(resid);
    }

    public void setLeftText(String leftText) {
        leftView.setText(leftText);
    }

    /**
     * Ends loading and marks the view timed out, so a pending timeout does nothing.
     */
    public void setRightText(String rightText) {
        onTimeout();
        rightView.setVisibility(VISIBLE);
        rightView.setText(rightText);
    }

    /**
     * Controls only the right image; the right text and spinner keep their own visibility.
     */
    public void setRightVisibility(int visibility) {
        rightIcon.setVisibility(visibility);
    }

    public String getRightText() {
        return rightView.getText().toString();
    }

    public void setTextColor(int textColor){
        leftView.setTextColor(textColor);
    }

    public void setRightTextColor(int textColor) {
        rightView.setTextColor(textColor);
    }

    /**
     * Leaves both icons untouched; only the spinner and the right text change.
     */
    public void onTimeout() {
        timedOut = true;
        progressBar.setVisibility(GONE);
        rightView.setVisibility(VISIBLE);
    }

    /**
     * Shows the spinner in place of the right text for up to 15 seconds. Each call starts a fresh
     * timeout and cancels any earlier one.
     */
    public void startLoading() {
        rightView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        timedOut = false;
        // Created once on first use and bound to the main looper, so the timeout runs on the UI
        // thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 15 * 1000);
    }

    public SettingItemViewPic(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.combinationView);
        leftText = ta.getString(R.styleable.combinationView_leftText);
        rightText = ta.getString(R.styleable.combinationView_rightText);
        leftImgRes = ta.getResourceId(R.styleable.combinationView_leftImg, -1);
        rightImgRes = ta.getResourceId(R.styleable.combinationView_rightImg, -1);
        // The values are copied out before the typed array is recycled, and the layout is inflated
        // only afterwards.
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.setting_item_view_pic, this);
        leftView =  findViewById(R.id.tv_left);
        rightView =  findViewById(R.id.tv_right);
        leftIcon =  findViewById(R.id.iv_left);
        rightIcon =  findViewById(R.id.iv_right);
        progressBar =  findViewById(R.id.progress_image);

        if (leftText != null) {
            leftView.setText(leftText);
        }
        if (rightText != null) {
            rightView.setText(rightText);
        }
        // An image id of -1 leaves the icon's image and visibility as the layout declares them.
        if (leftImgRes != -1) {
            leftIcon.setImageResource(leftImgRes);
        }
        if (rightImgRes != -1) {
            rightIcon.setImageResource(rightImgRes);
        }
    }
}
