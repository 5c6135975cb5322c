/*
 * Pull-to-refresh header that inflates its own layout and swaps an arrow image, a spinner image
 * and a status text as the refresh component reports pull-down, release, refreshing, completion
 * and reset. The arrow turns to 0 degrees while pulling and to 180 when releasing would start a
 * refresh. onRefresh hides the arrow, shows the spinner and starts its frame animation, and
 * onRefreshComplete hides both and stops it. Every constructor runs initView, so the child views
 * and spinnerAnimation are set before any callback arrives.
 */
package com.sellalio.camera.widget.refresh.head;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import refresh.RefreshHeader;

import com.sellalio.camera.R;

public class SmartRefreshHead extends LinearLayout implements RefreshHeader {

    public Context context;
    public ImageView loadMoreImage;
    public ImageView progressBar;
    public TextView stateText;
    /**
     * Frame animation read from the spinner image's drawable. setSpinnerType replaces it each time
     * it loads a new drawable, so start and stop act on the current one.
     */
    public AnimationDrawable spinnerAnimation;

    public SmartRefreshHead(Context context) {
        super(context);
        initView(context);
    }

    public SmartRefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SmartRefreshHead(Context contexttt, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(contexttt, attrs, defStyleAttr, defStyleRes);
        initView(contexttt);
    }

    public SmartRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.smart_refresh_head, this);
        loadMoreImage = findViewById(R.id.load_moreImage);
        progressBar = findViewById(R.id.proressBar);
        stateText = findViewById(R.id.load_state);
        // Type 3 has no case of its own, so the default round fading spinner is loaded. This also
        // sets spinnerAnimation before any start or stop call can use it.
        setSpinnerType(3);
    }


    @Override
    public void onPullDown() {
        loadMoreImage.setVisibility(VISIBLE);
        // animate() turns the arrow back to its resting angle as an animation instead of a jump.
        loadMoreImage.animate().rotation(0);
        progressBar.setVisibility(GONE);
        stateText.setText(context.getString(R.string.pull_to_refresh));
    }

    @Override
    public void onReleaseToRefresh() {
        loadMoreImage.setVisibility(VISIBLE);
        // Half a turn flips the arrow to show that letting go now starts a refresh.
        loadMoreImage.animate().rotation(180);
        progressBar.setVisibility(GONE);
        stateText.setText(context.getString(R.string.release_to_refresh));
    }

    @Override
    public void onRefreshComplete() {
        loadMoreImage.animate().rotation(0);
        loadMoreImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        stopAnimation();
        stateText.setText(context.getString(R.string.refresh_done));
    }

    @Override
    public void onReset() {
        loadMoreImage.setVisibility(VISIBLE);
        loadMoreImage.animate().rotation(0);
        progressBar.setVisibility(GONE);
        stateText.setText(context.getString(R.string.pull_to_refresh));
    }


    /**
     * Posting to the spinner view queues the stop on the UI thread after pending work such as
     * visibility changes, so callers need not be on that thread.
     */
    public void stopAnimation() {
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                spinnerAnimation.stop();
            }
        });
    }

    public void startAnimation() {
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                spinnerAnimation.start();
            }
        });
    }

    @Override
    public void onRefresh() {
        loadMoreImage.setVisibility(GONE);
        loadMoreImage.animate().rotation(0);
        progressBar.setVisibility(VISIBLE);
        startAnimation();
        stateText.setText(context.getString(R.string.refreshing));
    }

    /**
     * Values other than 0, 1 and 2 fall back to the same drawable as 0. The cast requires each
     * chosen resource to be a frame-animation drawable, or it throws ClassCastException.
     */
    public void setSpinnerType(int spinnerType) {
        switch (spinnerType) {
            case 0:
                progressBar.setImageResource(R.drawable.round_spinner_fade);
                break;

            case 1:
                progressBar.setImageResource(R.drawable.gear_spinner);
                break;

            case 2:
                progressBar.setImageResource(R.drawable.round_spinner);
                break;

            default:
                progressBar.setImageResource(R.drawable.round_spinner_fade);
        }
        spinnerAnimation = (AnimationDrawable) progressBar.getDrawable();
    }
}
