package com.prilalix.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

/**
 * Chat悬浮框
 */


public class ChatView extends RelativeLayout {

    /**
     * These only need to be distinct case labels for moveToEdge. snapToEdge uses only LEFT and
     * RIGHT.
     */
    private static final int EDGE_LEFT = 0; // Edge position on the left
    private static final int EDGE_RIGHT = 1; // Edge position on the right
    private static final int EDGE_TOP = 3; // Edge position on the top
    private static final int EDGE_BOTTOM = 4; // Edge position on the bottom

    private WindowManager windowManager; // WindowManager to add the view to the screen
    private WindowManager.LayoutParams layoutParams;

    private int screenHeight; // Height of the screen
    private int screenWidth; // Width of the screen
    private float downX; // X-coordinate when touch is down
    private float downY; // Y-coordinate when touch is down

    private boolean dragging; // Flag to determine if dragging is in progress
    private float touchRawX; // Touch X-coordinate relative to screen
    private float touchRawY; // Touch Y-coordinate relative to screen
    private int iconSize; // Size of the icon based on screen density

    /**
     * Adds itself to the window manager immediately and starts hidden. Call remove() to detach it.
     */
    public ChatView(Activity activity) {
        super(activity);

        LayoutInflater.from(activity).inflate(R.layout.view_chat, this);

        // Initialize the WindowManager
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Get display metrics to calculate the icon size based on screen density
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The result is used directly as a pixel size for the window and for the drag threshold.
        this.iconSize = getIconSizeForDensity(displayMetrics.densityDpi);

        // Get screen width and height
        this.screenWidth = windowManager.getDefaultDisplay().getWidth();
        this.screenHeight = windowManager.getDefaultDisplay().getHeight();

        // Set up the layout parameters for the floating view
        this.layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so the activity underneath keeps key input.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Set size for the floating view based on calculated icon size
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;

        // Set the starting Y-position of the view
        layoutParams.y = (screenHeight - iconSize) >> 1; // Centers the view vertically

        // Add the view to the screen
        windowManager.addView(this, layoutParams);

        // Initially hide the view
        hide();
    }

    // Method to snap the floating view to the nearest edge (left or right)
    private void snapToEdge() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        // If the view is closer to the left side, snap to the left edge, otherwise to the right
        if (location[0] < screenWidth / 2 - getWidth() / 2) {
            moveToEdge(EDGE_LEFT);
        } else {
            moveToEdge(EDGE_RIGHT);
        }
    }

    // Method to update the position of the floating view when dragging
    private void updatePosition() {
        // Subtracting the down offset keeps the finger over the same point of the icon. The y term
        // also lifts it by screenHeight / 25, which is 76 px on a 1920 px screen.
        layoutParams.x = (int) (touchRawX - downX); // Adjust X position
        layoutParams.y = (int) (touchRawY - downY - screenHeight / 25); // Adjust Y position
        windowManager.updateViewLayout(this, layoutParams); // Update the position of the view
    }

    // Method to move the view to the specified edge (left, right, top, or bottom)
    private void moveToEdge(int edge) {
        switch (edge) {
            case EDGE_LEFT:
                layoutParams.x = 0; // Snap to left edge
                break;
            case EDGE_RIGHT:
                layoutParams.x = screenWidth - iconSize; // Snap to right edge
                break;
            case EDGE_TOP:
                layoutParams.y = 0; // Snap to top edge
                break;
            case EDGE_BOTTOM:
                layoutParams.y = screenHeight - iconSize; // Snap to bottom edge
                break;
        }
        windowManager.updateViewLayout(this, layoutParams); // Update view with new position
    }

    // Method to remove the floating view from the screen
    public void remove() {
        hide();
        // Removes synchronously. The window manager must not be given this view again without
        // adding it first.
        windowManager.removeViewImmediate(this);
    }

    // Method to hide the floating view
    public void hide() {
        setVisibility(View.GONE); // Hide the view
    }

    // Method to show the floating view
    public void show() {
        if (isShown()) {
            return; // If already visible, return early
        }
        setVisibility(View.VISIBLE); // Show the view
    }

    // Override the onTouchEvent method to handle touch events (drag, press)
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        touchRawX = motionEvent.getRawX(); // Get raw touch X-coordinate
        touchRawY = motionEvent.getRawY(); // Get raw touch Y-coordinate

        // getAction() is not masked, so secondary-pointer events match no case and are only
        // consumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Record initial touch position
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If dragging is in progress, update the position
                if (dragging) {
                    updatePosition();
                } else {
                    // Check if swipe distance is large enough to start dragging
                    float swipeX = downX - motionEvent.getX();
                    float swipeY = downY - motionEvent.getY();
                    // Integer threshold: icon 96 gives 32 px. Once crossed, dragging stays set and
                    // later moves update without the check.
                    if (Math.abs(swipeX) > iconSize / 3 || Math.abs(swipeY) > iconSize / 3) {
                        updatePosition();
                    } else {
                        return true; // Ignore the swipe if it's too small
                    }
                }
                dragging = true; // Set dragging flag to true
                break;
            case MotionEvent.ACTION_UP:
                // If dragging is active, snap to the nearest edge
                if (dragging) {
                    snapToEdge();
                }
                dragging = false; // Reset dragging flag
                downX = 0;
                downY = 0;
                break;
        }
        return true; // Return true to indicate the event has been handled
    }

    // Method to get the appropriate icon size based on screen density
    private int getIconSizeForDensity(int density) {
        // Set icon size based on screen density
        if (density <= 120) {
            return 36; // Small screens
        } else if (density <= 160) {
            return 48; // Medium screens
        } else if (density <= 240) {
            return 72; // Large screens
        } else if (density <= 320) {
            return 96; // Extra-large screens
        } else {
            return 108; // Default size for very large screens
        }
    }
}
