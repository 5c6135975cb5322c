// Replacement for RockerView (com.kongqw.rockerlibrary.view, not served): a joystick whose knob follows the finger
// inside its circle and reports the direction it points to (eight ways, or four), on press and on release.
package com.kongqw.rockerlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RockerView extends View {
    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    /** Eight sectors of 45 degrees; or four of 90 degrees centred on up, down, left and right. */
    public enum DirectionMode {
        DIRECTION_8, DIRECTION_4_ROTATE_45
    }

    /** Tell each move, or only when the direction changes. */
    public enum CallBackMode {
        CALL_BACK_MODE_MOVE, CALL_BACK_MODE_STATE_CHANGE
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    /** Within this share of the radius the knob points nowhere. */
    private static final float DEAD_ZONE = 0.2f;

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private OnShakeListener listener;
    private Direction last = Direction.DIRECTION_CENTER;
    private float centerX;
    private float centerY;
    private float knobX;
    private float knobY;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaPaint.setColor(Color.argb(0x40, 0x80, 0x80, 0x80));
        knobPaint.setColor(Color.argb(0xC0, 0xFF, 0xFF, 0xFF));
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
    }

    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        directionMode = mode;
        this.listener = listener;
    }

    /** Re-centres the knob for the view's current size (e.g. after its size was changed). */
    public void recenter() {
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        knobX = centerX;
        knobY = centerY;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        recenter();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The direction from the centre to (dx, dy); y grows downwards. */
    Direction directionOf(float dx, float dy) {
        if (Math.hypot(dx, dy) < radius() * DEAD_ZONE) {
            return Direction.DIRECTION_CENTER;
        }
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
            Direction[] four = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_UP,
                    Direction.DIRECTION_LEFT, Direction.DIRECTION_DOWN};
            return four[(int) (((angle + 45) % 360) / 90)];
        }
        Direction[] eight = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_UP_RIGHT, Direction.DIRECTION_UP,
                Direction.DIRECTION_UP_LEFT, Direction.DIRECTION_LEFT, Direction.DIRECTION_DOWN_LEFT,
                Direction.DIRECTION_DOWN, Direction.DIRECTION_DOWN_RIGHT};
        return eight[(int) (((angle + 22.5) % 360) / 45)];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = Direction.DIRECTION_CENTER;
                if (listener != null) {
                    listener.onStart();
                }
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = centerX;
                knobY = centerY;
                invalidate();
                last = Direction.DIRECTION_CENTER;
                if (listener != null) {
                    listener.onFinish();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveKnob(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        float max = radius() * 0.7f;
        float distance = (float) Math.hypot(dx, dy);
        if (distance > max) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        knobX = centerX + dx;
        knobY = centerY + dy;
        invalidate();
        Direction d = directionOf(dx, dy);
        if (listener != null && (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || d != last)) {
            listener.direction(d);
        }
        last = d;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        canvas.drawCircle(centerX, centerY, r, areaPaint);
        canvas.drawCircle(knobX, knobY, r * 0.3f, knobPaint);
    }
}
