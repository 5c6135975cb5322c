/*
 * Builds a settings row with a title, a value text, optional left and right icons and a spinner,
 * where the right icon shows a switch image. The XML constructor reads the combinationView
 * attributes before initView applies them, and the view's tag picks the switch's starting image.
 * startLoading swaps the right icon for the spinner and posts a timeout on the main looper. Either
 * onTimeout or setRightImg then hides the spinner again.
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

public class SettingItemSwitch extends RelativeLayout {
    private TextView valueView;
    private TextView titleView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ProgressBar progressBar;

    private String leftText;
    private String rightText;
    private int leftImgRes;
    private int rightImgRes;

    /**
     * Set when a timeout fires. startLoading clears it again and schedules a new timeout.
     */
    private boolean timedOut = false;
    private Handler handler = null;
    /**
     * Posted by startLoading; the flag check makes a task that fires after onTimeout has already
     * run do nothing.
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
     * Makes the right icon visible whether or not an image was configured for it.
     */
    public void onTimeout() {
        timedOut = true;
        progressBar.setVisibility(GONE);
        rightIcon.setVisibility(VISIBLE);
    }

    /**
     * Hides the switch icon and shows the spinner. If nothing else ends loading first, the spinner
     * is removed after 15 seconds. Each call replaces any pending task, so the time counts from the
     * latest call.
     */
    public void startLoading() {
        rightIcon.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        timedOut = false;
        // The handler is made once, on first use, and bound to the main looper, so the timeout
        // runs on the UI thread where the views may be changed.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 15 * 1000);
    }

    public SettingItemSwitch(Context context) {
        super(context);
        initView(context);
    }

    public SettingItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 means the icon attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.combinationView);
        // Null text attributes leave the layout's own texts in place, because initView sets only
        // non-null strings.
        leftText = ta.getString(R.styleable.combinationView_leftText);
        rightText = ta.getString(R.styleable.combinationView_rightText);
        leftImgRes = ta.getResourceId(R.styleable.combinationView_leftImg, -1);
        rightImgRes = ta.getResourceId(R.styleable.combinationView_rightImg, -1);
        ta.recycle();
        // Must follow the attribute reads, since initView applies the fields they fill.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.setting_item_viewtwo, this);
        titleView =  findViewById(R.id.textView1s);
        leftIcon =  findViewById(R.id.imageView1s);
        valueView =  findViewById(R.id.textView2s);
        rightIcon =  findViewById(R.id.imageView2s);
        progressBar =  findViewById(R.id.progress_image);

        if (leftText != null) {
            titleView.setText(leftText);
        }
        if (rightText != null) {
            valueView.setText(rightText);
        }
        if (leftImgRes != -1) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageResource(leftImgRes);
        } else {
            leftIcon.setVisibility(GONE);
        }
        if (rightImgRes != -1) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(rightImgRes);
        } else {
            rightIcon.setVisibility(GONE);
        }

        // The tag comes from the XML android:tag, which the View constructor has already read. No
        // tag, an empty tag or "on" shows the switch as on, and any other value shows it off. This
        // runs after the right-image setup, so the switch image replaces any rightImg resource.
        Object tagObject = getTag();
        String tag = tagObject == null ? null : tagObject.toString();
        if ("on".equals(tag) || tag == null || "".equals(tag)) {
            rightIcon.setImageResource(R.mipmap.st_switch_on);
        } else {
            rightIcon.setImageResource(R.mipmap.st_switch_off);
        }
    }

    public void setLeftImg(int resid) {
        if (resid != -1) {
            leftIcon.setImageResource(resid);
            leftIcon.setVisibility(VISIBLE);
        } else {
            leftIcon.setVisibility(GONE);
        }
    }

    public void setLeftText(String s) {
        titleView.setText(s);
    }

    public void setRightImg(int resid) {
        // Setting an image also ends the loading look by hiding the spinner.
        progressBar.setVisibility(GONE);

        if (resid != -1) {
            rightIcon.setImageResource(resid);
            rightIcon.setVisibility(VISIBLE);
        } else {
            rightIcon.setVisibility(GONE);
        }
    }

    public void setRightText(String s) {
        valueView.setText(s);
    }

    public void setLeftTextColor(int leftColor){
        titleView.setTextColor(leftColor);
    }

}
