/*
 * ScrollView that forwards every scroll-position change, after the framework's own handling, to
 * one optional ScrollViewListener along with the new and previous offsets.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private  ScrollViewListener scrollViewListener = null;
    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // A null listener means no callback; setScrollViewListener replaces any earlier listener
        // and accepts null to stop notifications.
        if (this.scrollViewListener != null) {
            this.scrollViewListener.onScroll(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScroll(CustomScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
