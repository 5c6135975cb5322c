/*
 * Extends ViewPager so that swiping between pages can be switched off for every instance at once
 * through the static enableScroll flag. While the flag is false, both the interception and the
 * touch handlers return false without calling the superclass, so the pager neither claims nor
 * handles touches. While it is true, the pager records the X position of each down touch in
 * startX, clears it on up or cancel, and then defers to the standard ViewPager behaviour.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    private String TAG = getClass().getSimpleName();

    /**
     * Static, so it is shared by all pagers in the process: setting it to false from anywhere
     * stops paging in each of them until it is set back to true.
     */
    public static boolean enableScroll = true;
    public float startX = 0;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableScroll) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the X of the down touch here as well, because a child view may consume
                // the gesture before onTouchEvent sees the down event.
                startX = event.getX();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableScroll) {
            return false;
        }

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // swipe direction, computed but not used further
                float deltaX = ev.getX() - startX;
                int direction;
                if (deltaX < 0) {
                    direction = -1;
                } else if (deltaX == 0) {
                    direction = 0;
                } else {
                    direction = 1;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Clears startX once the gesture ends, so the next gesture measures from its own
                // down position.
                startX = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                startX = 0;
                break;
        }
        return super.onTouchEvent(ev);

    }
}
