package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose rows slide left to show a menu. A row is a ViewGroup whose last child is the menu,
 * laid out past the row's right edge; dragging a row left scrolls it by up to the menu's width,
 * and on release it settles open past half the width and closed otherwise. Opening a row closes
 * the one open before. setScrollEnable(false) stops rows from sliding.
 */
public class SlideRecyclerView extends RecyclerView {

    /** Told when a row starts sliding, when its menu settles open and when it settles closed. */
    public interface OnSlideListener {
        void onSlide();

        void onMenuOpened();

        void onMenuClosed();
    }

    /** The same three events under the names the alarm list uses. */
    public interface SlideListener {
        void onSlide();

        void onOpen();

        void onClose();
    }

    private final int touchSlop;
    private boolean slideEnabled = true;
    private OnSlideListener onSlideListener;
    private SlideListener slideListener;

    private View touchedRow;
    private View openRow;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.onSlideListener = listener;
    }

    public void setOnSlideListener(SlideListener listener) {
        this.slideListener = listener;
    }

    public void setScrollEnable(boolean enable) {
        this.slideEnabled = enable;
    }

    /** Width the row can slide: that of its menu, the last child of a row with two or more. */
    public static int menuWidth(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    public boolean isMenuOpen() {
        return openRow != null;
    }

    public void closeMenu() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
            notifyClosed();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!slideEnabled) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedRow = findChildViewUnder(e.getX(), e.getY());
                if (openRow != null && openRow != touchedRow) {
                    closeMenu();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (touchedRow != null && menuWidth(touchedRow) > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startSliding();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (slideEnabled && touchedRow != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (!sliding && Math.abs(e.getX() - downX) > touchSlop
                            && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY) && menuWidth(touchedRow) > 0) {
                        startSliding();
                    }
                    if (sliding) {
                        slideBy(lastX - e.getX());
                        lastX = e.getX();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (sliding) {
                        settle();
                        sliding = false;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private void startSliding() {
        sliding = true;
        lastX = downX;
        if (onSlideListener != null) {
            onSlideListener.onSlide();
        }
        if (slideListener != null) {
            slideListener.onSlide();
        }
    }

    /** Moves the touched row by dx pixels (positive opens), kept within 0 and the menu width. */
    public void slideBy(float dx) {
        int max = menuWidth(touchedRow);
        int x = (int) Math.max(0, Math.min(max, touchedRow.getScrollX() + dx));
        touchedRow.scrollTo(x, 0);
    }

    /** Opens the touched row if it slid past half its menu, else closes it. */
    public void settle() {
        int max = menuWidth(touchedRow);
        if (max > 0 && touchedRow.getScrollX() * 2 >= max) {
            touchedRow.scrollTo(max, 0);
            openRow = touchedRow;
            if (onSlideListener != null) {
                onSlideListener.onMenuOpened();
            }
            if (slideListener != null) {
                slideListener.onOpen();
            }
        } else {
            touchedRow.scrollTo(0, 0);
            if (openRow == touchedRow) {
                openRow = null;
            }
            notifyClosed();
        }
    }

    private void notifyClosed() {
        if (onSlideListener != null) {
            onSlideListener.onMenuClosed();
        }
        if (slideListener != null) {
            slideListener.onClose();
        }
    }
}
