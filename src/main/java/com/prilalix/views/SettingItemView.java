/*
 * Builds a settings row with left and right texts, a status description, left and right icons and
 * a spinner. The constructor reads the combinationView attributes, inflates the layout and applies
 * them in one pass. startLoading hides the right text behind the spinner and posts a timeout on
 * the main looper. onTimeout, called by that timeout or by setRightText, hides the spinner and
 * shows the right text again. Both paths share the timedOut flag, so a timeout that fires after
 * the text was set does nothing more.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class SettingItemView extends RelativeLayout {
    private TextView leftView;
    private TextView rightView;
    private TextView statusView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ProgressBar progressBar;

    private String leftText;
    private String rightText;
    private String statusText;
    private int leftImgRes;
    private int rightImgRes;

    private boolean timedOut = false;
    private Handler handler = null;
    /**
     * Runs fifteen seconds after the latest startLoading, and returns without touching the views
     * once setRightText has set timedOut.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!timedOut) {
                onTimeout();
            }
        }
    };
    
    /**
     * Only swaps the drawable; a left icon hidden by the constructor stays hidden.
     */
    public void setLeftImg(int resid) {
        leftIcon.setImageResource(resid);
    }

    public void setLeftText(String leftText) {
        leftView.setText(leftText);
    }

    public void setRightImage(int resid) {
        rightIcon.setImageResource(resid);
    }

    /**
     * Ends any loading state before showing the text. It also marks the view as timed out, so
     * a pending timeout does nothing.
     */
    public void setRightText(String rightText) {
        onTimeout();
        rightView.setVisibility(VISIBLE);
        rightView.setText(rightText);
    }

    public void setTextColor(int textColor){
        leftView.setTextColor(textColor);
    }

    /**
     * Affects only the right icon, not the right text or the spinner.
     */
    public void setRightVisibility(int visibility) {
        rightIcon.setVisibility(visibility);
    }

    /**
     * Reads the text view itself, so it returns text even while the spinner hides it.
     */
    public String getRightText() {
        return rightView.getText().toString();
    }

    public String getLeftText() {
        return leftView.getText().toString();
    }

    public void setStatusDescription(String text) {
        statusView.setText(text);
    }

    public void setStatusTextColor(int statusTextColor) {
        statusView.setTextColor(statusTextColor);
    }

    public void setRightTextColor(int textColor) {
        rightView.setTextColor(textColor);
    }

    /**
     * Changes only the spinner and the right text; the icons keep their state.
     */
    public void onTimeout() {
        timedOut = true;
        progressBar.setVisibility(GONE);
        rightView.setVisibility(VISIBLE);
    }

    /**
     * Hides the right text behind the spinner for at most 15 seconds. Each call starts a fresh
     * timeout and cancels any earlier one.
     */
    public void startLoading() {
        rightView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        timedOut = false;
        if (handler == null) {
            // Made on first use and bound to the main looper, so the timeout runs on the UI
            // thread; startLoading itself changes views and so also needs that thread.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 15 * 1000);
    }

    /**
     * Only the XML constructor exists. Besides the attributes SettingItemSwitch reads, it reads
     * the status text.
     */
    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.combinationView);
        leftText = ta.getString(R.styleable.combinationView_leftText);
        statusText = ta.getString(R.styleable.combinationView_statusText);
        rightText = ta.getString(R.styleable.combinationView_rightText);
        leftImgRes = ta.getResourceId(R.styleable.combinationView_leftImg, -1);
        rightImgRes = ta.getResourceId(R.styleable.combinationView_rightImg, -1);
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.setting_item_view, this);
        leftView =  findViewById(R.id.tv_left);
        statusView = findViewById(R.id.tvStatusDescription);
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
        // An absent left image hides its icon, while an absent right image leaves the right icon
        // as the layout declares it.
        if (leftImgRes != -1) {
            leftIcon.setImageResource(leftImgRes);
        } else {
            leftIcon.setVisibility(GONE);
        }
        if (rightImgRes != -1) {
            rightIcon.setImageResource(rightImgRes);
        }

        // Both null and empty status text leave the layout's own status text.
        if (!TextUtils.isEmpty(statusText)) {
            statusView.setText(statusText);
        }
    }
}
