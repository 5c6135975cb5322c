/*
 * Decides, per gesture, whether the refresh layout may intercept. ACTION_DOWN records the start
 * point. Each move compares horizontal and vertical travel, and the first move that is mostly
 * sideways latches draggingAcross until up or cancel. While that flag is set, super is skipped, so
 * the child keeps the gesture.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves sideways drags to what it holds (a pager or sliding rows): once a
 * drag moves more across than down it stops taking the gesture until the next touch.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean draggingAcross;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                draggingAcross = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once latched, every later move returns false without reaching super, so a
                // refresh cannot start midway through a sideways drag.
                if (draggingAcross) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Both conditions are needed. With a slop of 8, dx = 20 and dy = 5 counts as
                // sideways, but dx = 6 does not, however small dy is.
                if (dx > touchSlop && dx > dy) {
                    draggingAcross = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingAcross = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
