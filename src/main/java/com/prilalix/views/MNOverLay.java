/*
 * Wraps its first child, a RecyclerView, and adds an elastic overscroll: when a drag runs past the
 * end of the list, the list moves by 30% of the finger travel and the child's own gesture is
 * cancelled. On release, the list animates back to the rectangle recorded at layout.
 * dispatchTouchEvent and resetPosition share downY, isPulling and canDispatchTouch, which decide
 * whether later events reach the child. isAtTop returns false on every path, so only the pull-up
 * at the bottom takes effect. The view must be inflated from XML and laid out before touches
 * arrive, because recyclerView and contentRect are filled in only then.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MNOverLay extends LinearLayout {

    /**
     * A 100px finger drag moves the list 30px.
     */
    private static final float DRAG_RATIO = 0.3f;// 拖动阻力大小
    private static final int ANIMATION_DURATION = 400;// 回弹动画时长

    // 子控件
    private RecyclerView recyclerView;

    // 位置信息
    private Rect contentRect = new Rect();

    private float downY;// 按下y坐标
    private ScrollListener scrollListener;// 下拉回调

    // 标志位
    private boolean isPulling = false;// 当前是否拉动状态
    /**
     * False while a pull is in progress, so the UP and out-of-range events that end the pull are
     * kept from the child.
     */
    private boolean canDispatchTouch = false;// 是否可以将事件分发给子控件

    public MNOverLay(Context context) {
        this(context, null);
    }

    public MNOverLay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNOverLay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private boolean isAtTop() {
        // 下拉回弹不生效，始终返回false
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The casts here and in isAtBottom require the child to use a LinearLayoutManager.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != 0 && recyclerView.getAdapter().getItemCount() != 0) {
            return false;
        }
        if (recyclerView.getChildCount() > 0) {
            recyclerView.getChildAt(0).getTop();
        }
        return false;
    }


    /**
     * True only when the last adapter item is on screen and its bottom edge lies within the
     * RecyclerView's height. With first visible 5, last visible 9 and 6 children, the index is
     * min(4, 5) = 4. With an empty adapter, both positions are -1, so the index is min(0, -1) =
     * -1; getChildAt(-1) returns null and the result is false.
     */
    private boolean isAtBottom() {
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        boolean flag = false;
        if (lastVisibleItemPosition >= (totalItemCount - 1)) {
            int childCount = Math.min(lastVisibleItemPosition - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), recyclerView.getChildCount() - 1);
            View lastChild = recyclerView.getChildAt(childCount);
            if (lastChild != null) {
                flag = lastChild.getBottom() <= recyclerView.getBottom() - recyclerView.getTop();
            }
        }
        return flag;
    }

    /**
     * 分发取消事件给子控件
     * @param ev 当前触摸事件
     */
    private void dispatchCancel(MotionEvent ev){
        // Changes the action of this very event object, so the child ends its own scroll or press
        // instead of seeing a move.
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
    }

    /**
     * 复位动画
     */
    private void resetPosition() {
        View childView = recyclerView;
        // Starts from the current offset: a list lifted 30px begins the animation at -30 and moves
        // to 0. The layout call on the next line snaps the view home at once, so the animation
        // only draws the return.
        TranslateAnimation animation = new TranslateAnimation(0, 0, childView.getTop() - contentRect.top, 0);
        animation.setDuration(ANIMATION_DURATION);
        childView.startAnimation(animation);
        childView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
        isPulling = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 垂直方向非滚动区域拦截接管
        if(ev.getY() < contentRect.bottom && ev.getY() > contentRect.top){
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN://手指按下记录位置，默认传给子view
                    // With no break, DOWN falls into the MOVE branch with deltaY 0, so it always
                    // goes on to the child.
                    downY = ev.getY();
                    // 继续按移动处理
                case MotionEvent.ACTION_MOVE://手指第一次移动时接管事件，之后都直接接管
                    // downY is reset on every move that is not a pull, so the pull distance counts
                    // only from where the list reached its end.
                    int deltaY = (int) (ev.getY() - downY);
                    boolean pullDown = (deltaY > 0 && isAtTop());
                    boolean pullUp = (deltaY < 0 && isAtBottom());
                    if (pullDown||pullUp){//当在前两个状态下
                        dispatchCancel(ev);// 将取消事件传给子控件
                        int distance = (int) (deltaY * DRAG_RATIO);
                        // Pulling up gives a negative distance, which shifts the list upward.
                        recyclerView.layout(contentRect.left, contentRect.top + distance, contentRect.right, contentRect.bottom + distance);
                        if (scrollListener != null) {
                            scrollListener.onDrag();
                        }
                        isPulling = true;
                        canDispatchTouch = false;
                        return true;
                    } else {
                        // 是一个新的事件序列，记录位置，允许分发给子控件
                        downY = ev.getY();
                        isPulling = false;
                        canDispatchTouch = true;
                        return super.dispatchTouchEvent(ev);
                    }
                case MotionEvent.ACTION_UP:
                    // 复位动画
                    if (isPulling) {
                        resetPosition();
                    }
                    // 允许分发时将抬起事件交给子控件
                    return !canDispatchTouch || super.dispatchTouchEvent(ev);
            }
        }else if(isPulling) resetPosition();// 垂直方向超出范围如果处于拉动状态则恢复
        else if(canDispatchTouch) return super.dispatchTouchEvent(ev);// 允许分发时继续交给子控件

        return true;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be a RecyclerView, or this cast fails.
        recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Refreshed on every layout pass and used as the home position by the drag and
        // resetPosition.
        contentRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());// 记录初始位置
    }

    public void setScrollListener(ScrollListener listener){
        scrollListener = listener;
    }

    /**
     * 下拉监听器
     */
    public interface ScrollListener{
        void onDrag();
    }
}
