/*
 * A ViewPager whose swiping can be switched off: while scrollEnable is false, both touch hooks
 * return false without calling the parent logic, so drags never turn pages.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NvrViewPager extends ViewPager {

    /**
     * Starts true, so it behaves as a plain ViewPager until setScrollEnable(false) is called.
     */
    private boolean scrollEnable = true;

    public NvrViewPager(Context context) {
        super(context);
    }

    public NvrViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.scrollEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.scrollEnable && super.onTouchEvent(ev);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }
}
