/*
 * Draws a pattern-lock grid, follows a finger across it and reports each finished drawing to a
 * reset or verify listener. Touch events build the selected list, and onDraw paints it as coloured
 * dots joined by lines. When the finger lifts, finishDrawing copies the list and routes it by
 * mode. In reset mode, drawings shorter than minCount are rejected, the first accepted drawing is
 * stored in firstInput, and the next accepted one is compared with it; setMode clears firstInput.
 * In verify mode the drawing must equal the answer in order, and each miss uses up one of
 * tryTimes.
 */
package com.sellalio.camera.activity.personal.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pattern lock pad: a square grid of dotCount x dotCount dots, numbered row by row from 0.
 * A drawing is the list of dots the finger passed, each at most once.
 * Mode 0 sets a new pattern: the first drawing goes to onFirstInput, the second to onComplete with
 * whether it repeats the first. Mode 1 checks a drawing against the answer and counts failed tries.
 */
public class GestureLockLayout extends RelativeLayout {

    public static final int MODE_RESET = 0;
    public static final int MODE_VERIFY = 1;

    public interface OnLockResetListener {
        void onFirstInput(List<Integer> list);

        void onTooFewDots(int len, int mincount);

        void onComplete(boolean success, List<Integer> ans);
    }

    public interface OnLockVerifyListener {
        void onGestureSelected(int count);

        void onGestureFinished(boolean matched);

        void onTryTimesExceeded();
    }

    /**
     * Defaults are a 3 x 3 grid, at least 4 dots, reset mode and 5 tries.
     */
    private int dotCount = 3;
    private int minCount = 4;
    private int mode = MODE_RESET;
    private int tryTimes = 5;
    private boolean touchable = true;
    private List<Integer> answer = new ArrayList<>();
    /**
     * Null until reset mode accepts its first drawing; setMode nulls it, but resetGesture does
     * not.
     */
    private List<Integer> firstInput;
    /**
     * The drawing in progress, listed in the order the dots were reached and without repeats.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float fingerX;
    private float fingerY;
    private OnLockResetListener resetListener;
    private OnLockVerifyListener verifyListener;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A layout skips onDraw by default, so this turns drawing on for the dots and lines.
        setWillNotDraw(false);
        // The line and selected-dot colour is fixed, and the stroke width is 6 dp converted to
        // pixels.
        linePaint.setColor(Color.parseColor("#4287FA"));
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Changing the mode drops any stored first input, so setting a pattern starts over from
        // the first drawing.
        firstInput = null;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /** The pattern to check against in mode 1, in the list's text form, e.g. "[0, 1, 4, 7]". */
    public void setAnswer(String answerText) {
        answer = new ArrayList<>();
        // Brackets are stripped and the rest is split on commas, so "[0, 1, 4, 7]" gives 0, 1, 4,
        // 7 and "[]" gives an empty answer. A non-numeric part throws NumberFormatException, and
        // null text throws NullPointerException.
        String digits = answerText.replace("[", "").replace("]", "").trim();
        if (!digits.isEmpty()) {
            for (String part : digits.split(",")) {
                answer.add(Integer.parseInt(part.trim()));
            }
        }
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        this.resetListener = listener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        this.verifyListener = listener;
    }

    /** Clears the drawing on the pad; a first input of mode 0 is kept. */
    public void resetGesture() {
        selected.clear();
        invalidate();
    }

    public void reset() {
        resetGesture();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The given width is used for both sides, so the pad is measured as a square.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    private float cellSize() {
        // With dotCount 3 in a 300 px pad, cellSize is 100.
        return (float) Math.min(getWidth(), getHeight()) / dotCount;
    }

    private float centerX(int index) {
        return (index % dotCount + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        return (index / dotCount + 0.5f) * cellSize();
    }

    /** The dot under the point, within a third of a cell from its centre, or -1. */
    private int dotAt(float x, float y) {
        // The hit radius is a third of a cell, larger than the drawn dot's sixth, so a touch need
        // not land exactly on the dot; with 100 px cells, any point within about 33.3 px of a
        // centre counts.
        float radius = cellSize() / 3;
        for (int i = 0; i < dotCount * dotCount; i++) {
            if (Math.hypot(x - centerX(i), y - centerY(i)) <= radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            // Returning false lets the touch pass on while input is locked.
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts empty and then falls through to the MOVE case, so the dot
                // under the first touch is picked up too.
                selected.clear();
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(fingerX, fingerY);
                // Each dot is added only once; passing it again is ignored, and dots lying between
                // two reached dots are not filled in.
                if (dot >= 0 && !selected.contains(dot)) {
                    selected.add(dot);
                    // The running count is reported in either mode whenever a verify listener is
                    // set.
                    if (verifyListener != null) {
                        verifyListener.onGestureSelected(selected.size());
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!selected.isEmpty()) {
                    // A copy is handed on so the listener keeps its list after the next touch
                    // clears selected; the drawing stays on screen until then or until
                    // resetGesture.
                    finishDrawing(new ArrayList<>(selected));
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void finishDrawing(List<Integer> drawing) {
        if (mode == MODE_VERIFY) {
            // List equality needs the same dots in the same order, so 0, 1, 2 does not match 2, 1,
            // 0.
            boolean matched = drawing.equals(answer);
            if (!matched) {
                // Only misses count down, and the count is never restored here. With the default
                // of 5, the fifth miss brings it to 0 and onTryTimesExceeded follows
                // onGestureFinished(false); from then on that call follows every drawing, matched
                // or not.
                tryTimes--;
            }
            if (verifyListener != null) {
                verifyListener.onGestureFinished(matched);
                if (tryTimes <= 0) {
                    verifyListener.onTryTimesExceeded();
                }
            }
            return;
        }
        if (resetListener == null) {
            return;
        }
        // A drawing that is too short neither sets nor uses up the first input, so the user can
        // simply draw again.
        if (drawing.size() < minCount) {
            resetListener.onTooFewDots(drawing.size(), minCount);
        } else if (firstInput == null) {
            firstInput = drawing;
            resetListener.onFirstInput(drawing);
        } else {
            // The first input is kept after onComplete, so a later drawing is compared with it
            // again unless setMode is called.
            resetListener.onComplete(firstInput.equals(drawing), drawing);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dots are drawn at a sixth of a cell, which is half the touch radius.
        float radius = cellSize() / 6;
        for (int i = 0; i < dotCount * dotCount; i++) {
            dotPaint.setColor(selected.contains(i) ? Color.parseColor("#4287FA") : Color.parseColor("#D7DBE6"));
            canvas.drawCircle(centerX(i), centerY(i), radius, dotPaint);
        }
        // Lines join consecutive selections only; no line follows the finger to its current point.
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
    }
}
