/*
 * Keeps a list of AreaBean, each owning its list of PointBean, together with the current area and
 * the picked point. pick sets both at once and copies the choice into each area's and each point's
 * current flag. On ACTION_DOWN, onTouchEvent decides whether the gesture drags a point, drags an
 * area or does nothing. On ACTION_UP, a motionless tap on the point already picked becomes
 * requestDelete. requestDelete only notifies listeners; the point is removed when a caller then
 * calls deletePoint, which checks the minimum again.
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
import java.util.List;

import app.util.GeometryUtil;

/**
 * Editor of up to MAX_AREAS closed areas (privacy masks) over the picture. A touch near a point
 * picks it and its area, and dragging moves it; a drag inside an area moves the whole area. A tap
 * on the point already picked asks to delete it: the listener hears that the delete is accepted,
 * or blocked because an area keeps at least MIN_POINTS points. deletePoint removes the picked
 * point.
 */
public class MultiGraphicsView extends View {

    public static final int MAX_AREAS = 4;
    public static final int MIN_POINTS = 3;
    private static final float HIT_RADIUS = 40f;

    /** Why a delete was refused. */
    public enum DelType {
        MIN_POINTS_REACHED
    }

    /** One area: its points in view pixels, in drawing order. */
    public static class AreaBean {
        private final int id;
        private ArrayList<PointBean> points = new ArrayList<>();
        /**
         * pick keeps this flag in step, and setAreaBeans reads it to choose the area that is
         * edited first.
         */
        private boolean current;

        public AreaBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public ArrayList<PointBean> getPoints() {
            return points;
        }

        /** current: whether this area is the one being edited. */
        public void setPoints(List<PointBean> points, boolean current) {
            // The list is copied, so later changes to the caller's list do not reach the area. The
            // PointBean objects are shared, though, so dragging them moves the caller's points
            // too.
            this.points = new ArrayList<>(points);
            this.current = current;
        }
    }

    /** The same area under the name the older screen uses. */
    public static class GraphicArea extends AreaBean {
        public GraphicArea(int id) {
            super(id);
        }
    }

    /** The picked point and the area it belongs to. */
    public static class GraphicItem {
        public final AreaBean area;
        public final PointBean point;

        public GraphicItem(AreaBean area, PointBean point) {
            this.area = area;
            this.point = point;
        }
    }

    public interface DelClickListener {
        void onMinPointReached(GraphicItem graphicItem);

        void onDelClick();
    }

    public interface OnDelClickListener {
        void onDelClickBlocked(DelType type);

        void onDelClickAccepted();
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<AreaBean> areas = new ArrayList<>();
    private AreaBean currentArea;
    private PointBean selected;
    /**
     * These flags are reset on each ACTION_DOWN. draggingArea marks a touch that started inside an
     * area rather than on a point, moved is set by any ACTION_MOVE, and wasSelected marks a touch
     * that landed on the point already picked.
     */
    private boolean draggingArea;
    private boolean moved;
    private boolean wasSelected;
    private float lastX;
    private float lastY;
    private DelClickListener delClickListener;
    private OnDelClickListener onDelClickListener;

    public MultiGraphicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.argb(0x60, 0x30, 0x30, 0x30));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        pointPaint.setColor(Color.WHITE);
    }

    public void setDottedLine(boolean dottedLine) {
        linePaint.setPathEffect(dottedLine ? new DashPathEffect(new float[]{18, 10}, 0) : null);
        invalidate();
    }

    public void setOnDelClickListener(DelClickListener listener) {
        delClickListener = listener;
    }

    public void setOnDelClickListener(OnDelClickListener listener) {
        onDelClickListener = listener;
    }

    /** Shows these areas instead of the current ones; the one marked current is edited first. */
    public void setAreaBeans(List<? extends AreaBean> areaBeans) {
        areas.clear();
        areas.addAll(areaBeans);
        currentArea = null;
        // The loop has no break, so when several areas are marked current the last one wins.
        // Nothing is redrawn here; refreshAreas does that.
        for (AreaBean area : areas) {
            if (area.current) {
                currentArea = area;
            }
        }
        selected = null;
    }

    /**
     * The areas shown. Areas are GraphicArea when added here or handed in as such, so each screen
     * reads them back as the type it handed in.
     */
    @SuppressWarnings("unchecked")
    public <T extends AreaBean> List<T> getGraphics() {
        // The live list is returned, so adding to it or removing from it changes what the view
        // shows and edits.
        return (List<T>) areas;
    }

    public void refreshAreas() {
        invalidate();
    }

    /** Adds a square in the middle, shifted a little per area; false once MAX_AREAS are shown. */
    public boolean addArea() {
        if (areas.size() >= MAX_AREAS) {
            return false;
        }
        // Each area already shown moves the new square 30 pixels right and down, and half is a
        // sixth of the shorter side. On a 600 by 400 view with one area shown, the corners are
        // about (263, 163) and (397, 297).
        float shift = areas.size() * 30f;
        float cx = getWidth() / 2f + shift;
        float cy = getHeight() / 2f + shift;
        float half = Math.min(getWidth(), getHeight()) / 6f;
        GraphicArea area = new GraphicArea(areas.size());
        ArrayList<PointBean> points = new ArrayList<>();
        points.add(new PointBean(cx - half, cy - half, 0));
        points.add(new PointBean(cx + half, cy - half, 1));
        points.add(new PointBean(cx + half, cy + half, 2));
        points.add(new PointBean(cx - half, cy + half, 3));
        area.setPoints(points, true);
        areas.add(area);
        pick(area, null);
        invalidate();
        return true;
    }

    public void clearAreas() {
        areas.clear();
        currentArea = null;
        selected = null;
        invalidate();
    }

    /** Removes the picked point, if any; an area with MIN_POINTS points is reported blocked. */
    public void deletePoint() {
        if (currentArea == null || selected == null) {
            return;
        }
        // The check repeats here, so a caller that deletes without asking still cannot take an
        // area below MIN_POINTS. With four points, one is removed and the other three are
        // renumbered 0 to 2.
        if (currentArea.getPoints().size() <= MIN_POINTS) {
            notifyBlocked(DelType.MIN_POINTS_REACHED);
            return;
        }
        currentArea.getPoints().remove(selected);
        for (int i = 0; i < currentArea.getPoints().size(); i++) {
            currentArea.getPoints().get(i).setPosition(i);
        }
        selected = null;
        invalidate();
    }

    private void notifyBlocked(DelType type) {
        // Every listener that is set hears about a blocked or accepted delete, with the
        // DelClickListener first; this one gets the current area and the picked point.
        if (delClickListener != null) {
            delClickListener.onMinPointReached(new GraphicItem(currentArea, selected));
        }
        if (onDelClickListener != null) {
            onDelClickListener.onDelClickBlocked(type);
        }
    }

    private void requestDelete() {
        if (currentArea.getPoints().size() <= MIN_POINTS) {
            notifyBlocked(DelType.MIN_POINTS_REACHED);
            return;
        }
        if (delClickListener != null) {
            delClickListener.onDelClick();
        }
        if (onDelClickListener != null) {
            onDelClickListener.onDelClickAccepted();
        }
    }

    private void pick(AreaBean area, PointBean point) {
        for (AreaBean a : areas) {
            // Only this area and this point are flagged current, and the flag is cleared on all
            // others; a null point leaves every point unflagged.
            a.current = a == area;
            for (PointBean p : a.getPoints()) {
                p.setCurrent(p == point);
            }
        }
        currentArea = area;
        selected = point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                draggingArea = false;
                wasSelected = false;
                boolean found = false;
                // Areas are searched in list order and the first point in range wins. Where areas
                // overlap, the earlier area's point is picked even when another area is current.
                for (AreaBean area : areas) {
                    for (PointBean p : area.getPoints()) {
                        if (GeometryUtil.distance(x, p.getX(), y, p.getY()) < HIT_RADIUS) {
                            // The comparison runs before pick replaces selected, so it is true
                            // only when the finger landed on the point that was already picked.
                            wasSelected = p == selected;
                            pick(area, p);
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                }
                if (!found) {
                    // A touch away from every point first drops the picked point but keeps the
                    // current area. Then the first area in list order that has at least MIN_POINTS
                    // points and contains the touch becomes current and is dragged.
                    pick(currentArea, null);
                    for (AreaBean area : areas) {
                        if (area.getPoints().size() >= MIN_POINTS
                                && GeometryUtil.isPointInPolygon(new PointBean(x, y, 0), area.getPoints())) {
                            pick(area, null);
                            draggingArea = true;
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                // When a point was hit, the picked point follows the clamped finger. When the
                // touch started inside an area, that area moves by the step since the previous
                // event.
                if (selected != null && !draggingArea) {
                    selected.setX(x);
                    selected.setY(y);
                } else if (draggingArea && currentArea != null) {
                    for (PointBean p : currentArea.getPoints()) {
                        p.setX(p.getX() + x - lastX);
                        p.setY(p.getY() + y - lastY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap that moved at all, or that picked a different point, never asks to delete;
                // only a second motionless tap on the same point does.
                if (!moved && wasSelected && selected != null) {
                    requestDelete();
                }
                break;
            default:
                break;
        }
        // The position is saved after every event, including ACTION_DOWN, so the first step of an
        // area drag is measured from where the finger went down.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (AreaBean area : areas) {
            List<PointBean> points = area.getPoints();
            if (points.isEmpty()) {
                continue;
            }
            Path outline = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointBean p = points.get(i);
                if (i == 0) {
                    outline.moveTo(p.getX(), p.getY());
                } else {
                    outline.lineTo(p.getX(), p.getY());
                }
            }
            if (points.size() >= MIN_POINTS) {
                outline.close();
                canvas.drawPath(outline, fillPaint);
            }
            canvas.drawPath(outline, linePaint);
            // Handles are drawn only for the current area, yet a touch can still hit the hidden
            // points of other areas.
            if (area == currentArea) {
                for (PointBean p : points) {
                    canvas.drawCircle(p.getX(), p.getY(), p.isCurrent() ? 14 : 10, pointPaint);
                }
            }
        }
    }
}
