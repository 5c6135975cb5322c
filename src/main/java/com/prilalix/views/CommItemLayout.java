package com.prilalix.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import widget.ScrollHelper;

/**
 * Swipe-to-reveal list row. The content fills the width and the menu sits just past its right
 * edge; shifting both left by an offset reveals the menu.
 */
public class CommItemLayout extends FrameLayout {

    /**
     * Set only on ACTION_DOWN, so move deltas are measured from the down point, not from the
     * previous move.
     */
    private int lastTouchX; // Last touch X position for swipe gestures
    private ScrollHelper contentScroller; // Scroller for content area
    private ScrollHelper menuScroller; // Scroller for menu area
    private int scrollStartX; // Starting X position for scrolling

    private View contentView = null;  // Content area view
    private View menuView = null;  // Menu area view
    private Interpolator contentInterpolator = null;  // Interpolator for content animation
    private Interpolator menuInterpolator = null;  // Interpolator for menu animation

    /**
     * Flipped when an animation starts, not when it ends, and it selects which scroller
     * computeScroll reads.
     */
    private int menuState = 0; // Menu state: 0 -> closed, 1 -> open
    private final int STATE_CLOSED = 0; // Closed state for the menu
    private final int STATE_OPEN = 1; // Open state for the menu

    // Constructor for creating the layout with custom views and interpolators
    public CommItemLayout(View content, View menu, Interpolator contentInterp, Interpolator menuInterp) {
        super(content.getContext());
        this.contentView = content; // Initialize content view
        this.menuView = menu; // Initialize menu view
        this.contentInterpolator = contentInterp; // Initialize content interpolator
        this.menuInterpolator = menuInterp; // Initialize menu interpolator
        initLayout(); // Call to initialize the layout
    }

    // Initialize the layout and setup scrolling helpers
    private void initLayout() {
        // Set layout parameters for this view
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

        // Initialize scrolling helpers for content and menu
        if (contentInterpolator != null) {
            this.contentScroller = ScrollHelper.create(getContext(), contentInterpolator);
        } else {
            this.contentScroller = ScrollHelper.create(getContext());
        }
        if (menuInterpolator != null) {
            this.menuScroller = ScrollHelper.create(getContext(), menuInterpolator);
        } else {
            this.menuScroller = ScrollHelper.create(getContext());
        }

        // Set layout parameters for content and menu views
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.contentView.setLayoutParams(contentParams);
        this.menuView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Add content and menu views to this layout
        addView(this.contentView);
        addView(this.menuView);
    }

    // Move the content view based on touch input
    private void moveContent(int offset) {
        int currentPosition = menuView.getWidth(); // Get the width of the menu view
        if (offset > currentPosition) {
            offset = currentPosition; // Limit offset to the menu width
        }
        if (offset < 0) {
            offset = 0; // Ensure the position doesn't go below zero
        }
        // Update the layout of the content view to match the new position
        this.contentView.layout(
                -offset,
                contentView.getTop(),
                contentView.getWidth() - offset,
                getMeasuredHeight());
        // Update the layout of the menu view to match the new position
        this.menuView.layout(
                contentView.getWidth() - offset,
                menuView.getTop(),
                contentView.getWidth() + menuView.getWidth() - offset,
                menuView.getBottom());
    }

    // Immediately close the menu without animation
    public void closeImmediately() {
        // If content is being scrolled, abort the scrolling
        if (this.contentScroller.computeScrollOffset()) {
            this.contentScroller.abortAnimation();
        }
        // If menu is open, reset it to the closed state
        if (this.menuState == STATE_OPEN) {
            this.menuState = STATE_CLOSED;
            moveContent(0);
        }
    }

    // Check if the menu is currently open
    public boolean isMenuOpen() {
        return this.menuState == STATE_OPEN;
    }

    // Called by the system to compute scroll values (used for animations)
    @Override
    public void computeScroll() {
        // Open: the menu scroller gives the absolute offset. Closed: the content scroller counts
        // up from 0, so the offset scrollStartX - currX falls to 0. Example: 200 - 50 = 150.
        if (this.menuState == STATE_OPEN) {
            // If the menu is open and still scrolling, update its position
            if (this.menuScroller.computeScrollOffset()) {
                moveContent(this.menuScroller.getCurrX());
                postInvalidate(); // Request redraw
            }
        } else {
            // If the content is scrolling, update its position
            if (this.contentScroller.computeScrollOffset()) {
                moveContent(this.scrollStartX - this.contentScroller.getCurrX());
                postInvalidate(); // Request redraw
            }
        }
    }

    // Handle touch events for swiping the content and menu
    public boolean handleTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Store the initial touch position
                this.lastTouchX = (int) motionEvent.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Calculate the movement and update the content position
                int deltaX = (int) (((float) this.lastTouchX) - motionEvent.getX());
                if (this.menuState == STATE_OPEN) {
                    moveContent(deltaX + this.menuView.getWidth());
                    return true;
                }
                moveContent(deltaX);
                return true;
            case MotionEvent.ACTION_UP:
                // Handle the end of the touch event and determine whether to open or close the menu
                if (((float) this.lastTouchX) - motionEvent.getX() > ((float) (this.menuView.getWidth() / 2))) {
                    openMenu();
                    return true;
                } else {
                    closeMenu();
                    return false;
                }
            default:
                return true;  // Return true by default (no specific event handled)
        }
    }

    // Immediately open the menu (without animation)
    public void openImmediately() {
        if (this.menuState == STATE_CLOSED) {
            this.menuState = STATE_OPEN;
            moveContent(this.menuView.getWidth());
        }
    }

    // Close the menu with a smooth scroll animation
    public void closeMenu() {
        this.menuState = STATE_CLOSED;
        // Current offset, since the content's left is negative while shifted. Example: left -120
        // animates 120 back to 0 over 350 ms.
        this.scrollStartX = -this.contentView.getLeft();
        this.contentScroller.startScroll(0, 0, this.scrollStartX, 0, 350);
        postInvalidate(); // Request redraw to reflect the changes
    }

    // Open the menu with a smooth scroll animation
    public void openMenu() {
        this.menuState = STATE_OPEN;
        // Starts at the current offset and adds a full menu width; moveContent clamps the
        // overshoot. Example: start 80 and width 200 end at 280, drawn as 200.
        this.menuScroller.startScroll(-this.contentView.getLeft(), 0, this.menuView.getWidth(), 0, 350);
        postInvalidate(); // Request redraw to reflect the changes
    }

    // Getter for the content view
    public View getContentView() {
        return contentView;
    }

    // Getter for the menu view
    public View getMenuView() {
        return menuView;
    }


    // Layout the views (content and menu) based on the current size of this layout
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        contentView.layout(0,
                0,
                getMeasuredWidth(),
                contentView.getMeasuredHeight());
        menuView.layout(getMeasuredWidth(),
                0,
                getMeasuredWidth() + menuView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
    }

    // Handle the measurement of this view and its child views
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure the menu view based on the height of the parent
        this.menuView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY)
        );
    }


}
