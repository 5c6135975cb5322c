/*
 * Keeps the area as one list of PointBean in view pixels, which touch handling edits in place and
 * onDraw turns into a closed path with a handle for each point. touchAction carries a gesture from
 * ACTION_DOWN to the moves that follow. lastX and lastY keep the position of the previous event,
 * so an area drag moves by the step between events. changed records any user edit since
 * setPointBeans, and point positions are numbered from 1 in list order.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sellalio.camera.bean.PointBean;

import java.util.ArrayList;

import app.util.GeometryUtil;

/**
 * Editor of an alarm area: a closed outline of up to maxPointCount points over the picture. A tap
 * away from the outline adds a point, a tap near a point picks it and dragging moves it, and a drag
 * inside moves the whole area; DEL_POINT removes the picked point. An outline whose sides cross
 * cannot be an area (isLineCrossing). The side that raises the alarm (detection direction) is
 * written in the middle of the area.
 */
public class GraphicsCrossAreaView extends View {

    public enum DetectionDirection {
        GO_INSIDE_DETECTION, GO_OUT_DETECTION, BILATERAL_DETECTION
    }

    public enum TouchAction {
        ADD_POINT, DRAG_POINT, DRAG_GRAPHICS, DEL_POINT
    }

    private static final float HIT_RADIUS = 40f;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<PointBean> points = new ArrayList<>();
    private DetectionDirection detectionDirection = DetectionDirection.GO_INSIDE_DETECTION;
    private TouchAction touchAction = TouchAction.ADD_POINT;
    private int maxPointCount = 6;
    private boolean changed;
    private PointBean selected;
    private float lastX;
    private float lastY;

    public GraphicsCrossAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.argb(0x40, 0xff, 0x30, 0x30));
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        pointPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /**
     * This is the live list, not a copy: the caller and later touches edit the same list and
     * points.
     */
    public ArrayList<PointBean> getPointBeans() {
        return points;
    }

    /** Shows these points as the area; it counts as unchanged until the user edits it. */
    public void setPointBeans(ArrayList<PointBean> points) {
        this.points = points == null ? new ArrayList<>() : points;
        selected = null;
        changed = false;
        invalidate();
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setDetectionDirection(DetectionDirection detectionDirection) {
        this.detectionDirection = detectionDirection;
        invalidate();
    }

    public void setDottedLine(boolean dottedLine) {
        linePaint.setPathEffect(dottedLine ? new DashPathEffect(new float[]{18, 10}, 0) : null);
        invalidate();
    }

    /** DEL_POINT removes the picked point at once and numbers the others 1 to n again. */
    public void setTouchAction(TouchAction touchAction) {
        if (touchAction == TouchAction.DEL_POINT) {
            // Nothing happens when no point is picked. If remove returns false, nothing is
            // renumbered or marked changed.
            if (selected != null && points.remove(selected)) {
                for (int i = 0; i < points.size(); i++) {
                    points.get(i).setPosition(i + 1);
                }
                selected = null;
                changed = true;
                invalidate();
            }
            // DEL_POINT is a one-off action rather than a mode, so the view goes back to ADD_POINT
            // whether or not a point was removed.
            this.touchAction = TouchAction.ADD_POINT;
        } else {
            this.touchAction = touchAction;
        }
    }

    public void clearPoints() {
        points.clear();
        selected = null;
        changed = true;
        invalidate();
    }

    /** Whether the user has added, moved or removed points since they were set. */
    public boolean isChanged() {
        return changed;
    }

    /** Whether two sides of the closed outline that do not meet at a point cross each other. */
    public boolean isLineCrossing() {
        int n = points.size();
        // Three or fewer points give sides that each share a corner with every other side, so no
        // crossing is possible.
        if (n < 4) {
            return false;
        }
        // Side i runs from point i to point i+1, and the closing side runs from n-1 back to 0.
        // Starting j at i+2 skips the neighbouring side, and the pair (0, n-1) is skipped because
        // those two sides meet at point 0. With four points only the pairs (0,2) and (1,3) are
        // tested.
        for (int i = 0; i < n; i++) {
            for (int j = i + 2; j < n; j++) {
                if (i == 0 && j == n - 1) {
                    continue;
                }
                if (GeometryUtil.isSegmentIntersect(points.get(i), points.get(i + 1),
                        points.get(j), points.get((j + 1) % n))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasCrossingLines() {
        return isLineCrossing();
    }

    private PointBean pointNear(float x, float y) {
        for (PointBean p : points) {
            // The first point within HIT_RADIUS in list order wins, so among overlapping handles
            // the lower-numbered point is picked.
            if (GeometryUtil.distance(x, p.getX(), y, p.getY()) < HIT_RADIUS) {
                return p;
            }
        }
        return null;
    }

    private void select(PointBean point) {
        for (PointBean p : points) {
            p.setCurrent(p == point);
        }
        selected = point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Coordinates are clamped to the view, so a dragged point cannot leave it, and an area
        // drag stops moving in a direction once the finger passes that edge.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A point handle wins over the inside of the area. When neither is hit and
                // maxPointCount points already exist, touchAction keeps its value, which is
                // ADD_POINT after a finished gesture, so the moves that follow do nothing.
                PointBean near = pointNear(x, y);
                if (near != null) {
                    select(near);
                    touchAction = TouchAction.DRAG_POINT;
                } else if (points.size() >= 3 && GeometryUtil.isPointInPolygon(new PointBean(x, y, 0), points)) {
                    touchAction = TouchAction.DRAG_GRAPHICS;
                } else if (points.size() < maxPointCount) {
                    // The new point is numbered one past the current count and is picked at once,
                    // so the same gesture can drag it into place.
                    PointBean added = new PointBean(x, y, points.size() + 1);
                    points.add(added);
                    select(added);
                    changed = true;
                    touchAction = TouchAction.DRAG_POINT;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchAction == TouchAction.DRAG_POINT && selected != null) {
                    selected.setX(x);
                    selected.setY(y);
                    changed = true;
                } else if (touchAction == TouchAction.DRAG_GRAPHICS) {
                    for (PointBean p : points) {
                        // Moving from (100, 50) to (104, 47) shifts every point 4 pixels right and
                        // 3 pixels up.
                        p.setX(p.getX() + x - lastX);
                        p.setY(p.getY() + y - lastY);
                    }
                    changed = true;
                }
                break;
            default:
                // Release, cancel and other actions end the gesture, but the picked point stays
                // picked for a later DEL_POINT.
                touchAction = TouchAction.ADD_POINT;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }
        Path outline = new Path();
        float cx = 0;
        float cy = 0;
        for (int i = 0; i < points.size(); i++) {
            PointBean p = points.get(i);
            if (i == 0) {
                outline.moveTo(p.getX(), p.getY());
            } else {
                outline.lineTo(p.getX(), p.getY());
            }
            // Adding each coordinate divided by the count gives the mean of the points, which is
            // where the label goes; the square (0,0), (100,0), (100,100), (0,100) gives (50, 50).
            cx += p.getX() / points.size();
            cy += p.getY() / points.size();
        }
        // With one or two points the path stays open and unfilled, so only a line or the handles
        // are drawn.
        if (points.size() >= 3) {
            outline.close();
            canvas.drawPath(outline, fillPaint);
            String side = detectionDirection == DetectionDirection.GO_INSIDE_DETECTION ? "IN"
                    : detectionDirection == DetectionDirection.GO_OUT_DETECTION ? "OUT" : "IN / OUT";
            canvas.drawText(side, cx, cy, textPaint);
        }
        canvas.drawPath(outline, linePaint);
        for (PointBean p : points) {
            canvas.drawCircle(p.getX(), p.getY(), p.isCurrent() ? 14 : 10, pointPaint);
        }
    }
}
