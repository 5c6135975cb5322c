/*
 * An ExpandableListView that draws a pinned group header over its rows. The adapter given to
 * setAdapter must also implement HeaderStateProvider. On every layout and scroll the list maps the
 * first visible row to a group/child pair, asks the adapter for a header state and positions the
 * view set by setHeaderView; dispatchDraw then paints it above the rows. While the header is
 * shown, touches inside its box are consumed. Tapping a group row does not expand or collapse it,
 * because onGroupClick returns true.
 */
package com.sellalio.camera.widget.subheadlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.sellalio.camera.R;

public class SubheadListview extends ExpandableListView implements
        AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    // Implemented by the adapter: decides how the pinned group header is shown and binds its content
    public interface HeaderStateProvider {
        /**
         * HIDDEN removes the overlay, PINNED keeps it at the top at full opacity, and PUSHED lets
         * the first visible row slide it upward and fade it.
         */
        int STATE_HIDDEN = 0;
        int STATE_PINNED = 1;
        int STATE_PUSHED = 2;

        /**
         * Binds group content into the header at the given alpha. 255 means opaque, and lower
         * values come only from the pushed case.
         */
        void drawHeader(View suspendView, int packedPositionGroup,
                        int packedPositionChild, int alpha);

        int getHeaderState(int packedPositionGroup, int packedPositionChild);

    }

    private static final int MAX_ALPHA = 255;
    private HeaderStateProvider headerCallback;
    private int headerHeight;
    private View headerView;
    private ImageView addIndicator;
    private ImageView delIndicator;
    private int headerWidth;
    /**
     * Starts at -1, which matches none of the three state constants, so the first onLayout that
     * gets one of them lays out the header again.
     */
    private int lastHeaderState = -1;
    /**
     * Whether the header is painted and intercepts touches. Set by updateHeader or
     * setSuspendViewState.
     */
    private boolean suspendViewShown;
    private float downX;
    private float downY;


    public SubheadListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    private void initListeners() {
        setOnScrollListener(this);
        setOnGroupClickListener(this);
    }

    /**
     * Without a header view, an adapter or at least one group, the method returns early and the
     * previous overlay state is kept.
     */
    public void updateHeader(int groupPos, int childPos) {
        if (headerView == null)
            return;
        if (headerCallback == null)
            return;
        // The cast holds because setAdapter stores the same ExpandableListAdapter object as the
        // provider.
        if (((ExpandableListAdapter) headerCallback).getGroupCount() == 0) {
            return;
        }
        int headerState = headerCallback.getHeaderState(groupPos, childPos);
        switch (headerState) {
            case HeaderStateProvider.STATE_HIDDEN:
                suspendViewShown = false;
                break;
            case HeaderStateProvider.STATE_PINNED:
                headerCallback.drawHeader(headerView, groupPos, childPos, MAX_ALPHA);
                int top = headerView.getTop();
                // Layout is redone only when the header has moved, so an already placed header
                // costs no layout pass on each scroll.
                if (top != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                suspendViewShown = true;
                break;
            case HeaderStateProvider.STATE_PUSHED:
                // The first visible row, whose bottom edge decides how far the header is pushed.
                View firstView = getChildAt(0);
                int bottom = firstView.getBottom();
                int height = headerView.getHeight();
                // Once the first row's bottom rises above the header height, the header shifts up
                // by the difference and fades in proportion. Example: bottom 30 and height 60 give
                // y = -30 and alpha 255*30/60 = 127.
                if (bottom < height) {
                    // the next group pushes the header up and fades it out
                    int y = bottom - height;
                    int alpha = (MAX_ALPHA * (y + height)) / height;
                    headerCallback.drawHeader(headerView, groupPos, childPos, alpha);
                    int top1 = headerView.getTop();
                    if (top1 != y) {
                        headerView.layout(0, y, headerWidth, headerHeight + y);
                    }
                } else {
                    headerCallback.drawHeader(headerView, groupPos, childPos, MAX_ALPHA);
                    int top1 = headerView.getTop();
                    if (top1 != 0) {
                        headerView.layout(0, 0, headerWidth, headerHeight);
                    }
                }
                suspendViewShown = true;
                break;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (suspendViewShown) {
            // Drawing after super puts the header over the rows. The header is measured and laid
            // out by hand in this class, and this call is what paints it.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Converts the first visible flat position into a packed group/child position, so the
        // header follows the top row.
        long pos = getExpandableListPosition(getFirstVisiblePosition());
        int packedPositionGroup = getPackedPositionGroup(pos);
        int packedPositionChild = getPackedPositionChild(pos);
        // Without an adapter the state equals lastHeaderState, so no new layout happens.
        int state = headerCallback != null
                ? headerCallback.getHeaderState(packedPositionGroup, packedPositionChild)
                : lastHeaderState;
        // On a state change the header is reset to the top before updateHeader applies any push
        // offset.
        if (headerView != null && headerCallback != null && state != lastHeaderState) {
            lastHeaderState = state;
            headerView.layout(0, 0, headerWidth, headerHeight);
        }
        updateHeader(packedPositionGroup, packedPositionChild);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Measured with the list's own specs, so headerWidth and headerHeight are known before
            // onLayout positions the header.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Same mapping as onLayout, so the header tracks scrolling between layout passes.
        long pos = getExpandableListPosition(firstVisibleItem);
        int packedPositionGroup = getPackedPositionGroup(pos);
        int packedPositionChild = getPackedPositionChild(pos);
        updateHeader(packedPositionGroup, packedPositionChild);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        // Returning true marks the click as handled, so the list skips its default expand and
        // collapse on group taps.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (suspendViewShown) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    downX = event.getX();
                    downY = event.getY();
                    // The header sits at the list's top-left corner, so a press inside its width
                    // and height is consumed and never reaches the rows below.
                    if (downX <= headerWidth && downY <= headerHeight) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float deltaX = Math.abs(currentX - downX);
                    float deltaY = Math.abs(currentY - downY);
                    // The release counts as a header tap only if it lands inside the header box
                    // and the finger moved no more than the header's size. Otherwise the event
                    // falls through to the list.
                    if (currentX <= headerWidth && currentY <= headerHeight && deltaX <= headerWidth
                            && deltaY <= headerHeight) {

                        if (headerView != null) {
                            onHeaderClick();
                        }

                        return true;
                    }
                    break;
            }

        }
        return super.onTouchEvent(event);
    }

    private void onHeaderClick() {

    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // The adapter must implement HeaderStateProvider, or this cast throws ClassCastException.
        headerCallback = (HeaderStateProvider) adapter;
    }

    public void setHeaderView(View view) {
        headerView = view;
        // Match-parent width with wrap-content height lets onMeasure give the header the list's
        // width and its natural height.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        if (headerView != null) {

            setFadingEdgeLength(0);
            // Both indicators are looked up in the header layout. setSubTitlState uses them, so it
            // must be called after setHeaderView with a layout that has these ids.
            addIndicator = this.headerView.findViewById(R.id.add_indictor);
            delIndicator = this.headerView.findViewById(R.id.del_indictor);
        }
        // requestLayout leads to onMeasure and onLayout, which give the new header its size and
        // position.
        requestLayout();
    }

    public void setSubTitlState(boolean state) {

        if (state) {
            addIndicator.setVisibility(VISIBLE);
            delIndicator.setVisibility(VISIBLE);

        } else {
            addIndicator.setVisibility(GONE);
            delIndicator.setVisibility(GONE);
        }
    }

    /**
     * Sets the shown flag directly. The next updateHeader call, from a scroll or a layout, sets it
     * again from the adapter's state.
     */
    public void setSuspendViewState(boolean suspendViewState) {
        this.suspendViewShown = suspendViewState;
    }


    public SubheadListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public SubheadListview(Context context) {
        super(context);
        initListeners();
    }

}
