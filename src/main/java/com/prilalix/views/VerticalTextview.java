/*
 * Drives a TextSwitcher from a copied list of strings: setTextList shows the first line at once,
 * and the main-thread handler's `next` runnable advances one line per stillTime while scrolling is
 * on. currentId is shared by setTextList, showNextLine and getCurrentIndex. Call setTextStyle and
 * setAnimTime before setTextList, because the factory builds the two TextViews only once, when
 * there are no children yet.
 */
package com.prilalix.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of text shown one at a time, each rolling up out of sight as the next comes in from
 * below. A line stays textStillTime ms; the roll takes animTime ms.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    private float textSize = 15;
    private int padding = 5;
    private int textColor = 0xff666666;
    private long stillTime = 3000;
    private int currentId = -1;
    private boolean scrolling;

    /**
     * Reposts itself after each step only while `scrolling` is true, so stopScrolling ends the
     * loop even if this run is already queued.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNextLine();
            if (scrolling) {
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text size in sp, padding in px, and the colour's resource id. */
    public void setTextStyle(float textSize, int padding, int textColorRes) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = ContextCompat.getColor(getContext(), textColorRes);
        // setFactory makes both child views through makeView, so calling it again once they exist
        // would add more children; views already made keep the style they were built with.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animDuration);
        in.setInterpolator(getContext(), android.R.anim.linear_interpolator);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Reset to -1 so that the showNextLine just below lands on index 0, and so that an index
        // from a longer earlier list can never point past the new one.
        currentId = -1;
        if (getChildCount() == 0) {
            setFactory(this);
        }
        if (!textList.isEmpty()) {
            showNextLine();
        }
    }

    /** Index of the line shown, -1 before the first. */
    public int getCurrentIndex() {
        return currentId;
    }

    /** Shows the next line; TextSwitcher.setText itself flips to the view it wrote (showNext). */
    private void showNextLine() {
        if (textList.isEmpty()) {
            return;
        }
        // Wraps around the list. With 3 lines and currentId 2, (2 + 1) % 3 = 0 brings back the
        // first line.
        currentId = (currentId + 1) % textList.size();
        setText(textList.get(currentId));
    }

    public void startScrolling() {
        scrolling = true;
        // Removing first means a repeated start replaces the pending step rather than running two
        // loops at double speed.
        handler.removeCallbacks(next);
        handler.postDelayed(next, stillTime);
    }

    public void stopScrolling() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return t;
    }
}
