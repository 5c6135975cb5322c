/*
 * Lets the user place up to two points on a grid, draws a line between them with a direction icon
 * at its midpoint, and lets them move one endpoint or the whole line by touch. Touches arrive in
 * onTouch. A press inside a band around the line (isOnLine) but away from both points switches to
 * whole-line dragging through dragGraphics. Any other press goes to selectOrAddPoint, which either
 * adds a point or selects the nearest one for dragPoint. The points list, touchAction,
 * selectedPoint and lastX/lastY carry state across a gesture, and the selection is reset on
 * release. The bounds for point dragging come from onSizeChanged, so point drags are refused until
 * the view has a size.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.PointBean;

import java.util.ArrayList;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;
import app.util.GeometryUtil;
import app.util.Logger;

/**
 * Acts as its own touch listener; the methods that change the points request a redraw so the next
 * onDraw reflects the list.
 */
public class GraphicsCrossLineView extends View implements View.OnTouchListener {


    public String tag = GraphicsCrossLineView.class.getSimpleName();
    public Paint labelPaint;
    public Paint outlinePaint;
    public Paint pointPaint;
    public Paint fillPaint;
    public Paint gridPaint;
    public Paint textPaint;
    /**
     * Device screen size, read once in initPaints; the grid is sized from it rather than from the
     * view's own width and height.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Each constructor runs initPaints, which also registers the view as its own touch listener.
     */
    public GraphicsCrossLineView(Context context) {
        super(context);
        initPaints(context);
    }

    public GraphicsCrossLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public GraphicsCrossLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }


    /**
     * Chooses which icon and rotation drawArrows uses; changed through setDetectionDirection.
     */
    private DetectionDirection detectionDirection = DetectionDirection.A_DETECTION;
    /**
     * Decides what ACTION_MOVE does: only DRAG_POINT and DRAG_GRAPHICS move anything, and
     * ACTION_UP sets it back to DRAG_POINT.
     */
    private TouchAction touchAction = TouchAction.ADD_POINT;
    /**
     * Spacing in pixels between grid lines.
     */
    private int gridSize = 30;
    /**
     * Pixel distance within which a touch selects an existing point instead of adding one; a point
     * drag that starts farther than this from every point is rejected.
     */
    private int hitRadius = 100;
    private int maxPoints = 2;//最多只能设置2个
    /**
     * Cleared when a point drag starts too far from every point, so the rest of that gesture moves
     * nothing; ACTION_UP sets it back.
     */
    private boolean allowDrag = true;

    /**
     * Four corners of the view, rebuilt in onSizeChanged; isInsideArea tests against this polygon.
     */
    public ArrayList<PointBean> boundsPoints = new ArrayList<>();
    /**
     * Line endpoints in placement order; position holds the 1-based index and is how selections
     * are matched.
     */
    public ArrayList<PointBean> points = new ArrayList<>();
    /**
     * Corners of the band around the line, rebuilt on each isOnLine call and drawn by
     * drawDottedLine.
     */
    public ArrayList<PointBean> warnAreaPoints = new ArrayList<>();
    public int width = 0;
    public int height = 0;
    /**
     * Point chosen by the first ACTION_MOVE of a point drag; it is kept for the rest of the
     * gesture, so the finger keeps moving the same point even if it passes nearer the other one.
     */
    public PointBean selectedPoint = null;
    /**
     * Last touch position; dragGraphics moves the line by the change from here and then updates
     * it.
     */
    public float lastX = 0;
    public float lastY = 0;
    public boolean downOnLine = false;
    /**
     * Set once any drag moves something; reset only by setPointBeans and read through isDragged.
     */
    public boolean dragged = false;
    public boolean enabled = false;
    private boolean dottedLine = true;

    /**
     * Strokes warnAreaPoints as a red dashed outline. With three or more corners the path is
     * closed, so the four-corner band from isOnLine draws as a closed shape. A new Paint and path
     * effect are allocated on each call.
     */
    private void drawDottedLine(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);//抗锯齿
        p.setColor(Color.RED);
        p.setStrokeWidth(4);
        p.setStyle(Paint.Style.STROKE);
        //笔刷样式
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        Path path = new Path();
        // Dash pattern of 18 px drawn and 10 px gap, repeated, with the pattern starting 1 px in.
        PathEffect effects = new DashPathEffect(new float[]{18, 10, 18, 10}, 1);

        for (int i = 0; i < warnAreaPoints.size(); i++) {
            if (i == 0) {
                PointBean point0 = warnAreaPoints.get(0);
                path.moveTo(point0.getX(), point0.getY());
            }
            path.lineTo(warnAreaPoints.get(i).getX(), warnAreaPoints.get(i).getY());
        }
        p.setPathEffect(effects);
        if (warnAreaPoints.size() >= 3) {
            path.close();
        }
        canvas.drawPath(path, p);

    }

    /**
     * Draws only when exactly two points exist: the line between them plus a bitmap icon centred
     * on its midpoint, rotated from the line's angle according to detectionDirection.
     */
    private void drawArrows(Canvas canvas) {
        //画警戒线和方向箭头
        Paint p = new Paint();
        p.setAntiAlias(true);//抗锯齿
        p.setColor(ContextCompat.getColor(this.getContext(), R.color.style_green_3_color));
        p.setStrokeWidth(6);
        //笔刷样式
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        if (points.size() == 2) {
            PointBean point0 = points.get(0);
            PointBean point1 = points.get(1);
            {
                canvas.drawLine(point0.x, point0.y, point1.x, point1.y, p);
                try {
                    // The icon is rotated into a new bitmap on every draw. Any failure here, such
                    // as the drawable not being a BitmapDrawable, is printed, and the line stays
                    // drawn without its icon.
                    Drawable drawable = getResources().getDrawable(R.mipmap.set_area_icon_arrow);
                    Bitmap rotationBmp = ((BitmapDrawable) drawable).getBitmap();
                    if (point0 != null && point1 != null && rotationBmp != null) {
                        float angle = angleBetween(point0, point1);

                        float centerX = (point0.x + point1.x) / 2;
                        float centerY = (point0.y + point1.y) / 2;

                        Rect targetRect = new Rect();
                        textPaint.getTextBounds("B", 0, "B".length(), targetRect);

                        if (detectionDirection == DetectionDirection.A_DETECTION) {
                            String info = "方向 --> A angle = " + angle;
                            // Direction A rotates the icon by angle - 90 degrees; direction B uses
                            // angle + 90, which turns it 180 degrees relative to A.
                            Matrix matrix = createRotateMatrix(angle - 90F);
                            Bitmap adjustedBitmap = Bitmap.createBitmap(rotationBmp, 0, 0, rotationBmp.getWidth(), rotationBmp.getHeight(), matrix, true);
                            // For angles that are not a multiple of 90 degrees the rotated bitmap
                            // is larger than the source, so it is centred using its own new width
                            // and height.
                            canvas.drawBitmap(adjustedBitmap, centerX - adjustedBitmap.getWidth() / 2, centerY - adjustedBitmap.getHeight() / 2, labelPaint);
                        } else if (detectionDirection == DetectionDirection.B_DETECTION) {
                            String info = "方向 --> B angle = " + angle;
                            Matrix matrix2 = createRotateMatrix(angle + 90);
                            Bitmap adjustedBitmap = Bitmap.createBitmap(rotationBmp, 0, 0, rotationBmp.getWidth(), rotationBmp.getHeight(), matrix2, true);
                            canvas.drawBitmap(adjustedBitmap, centerX - adjustedBitmap.getWidth() / 2, centerY - adjustedBitmap.getHeight() / 2, labelPaint);
                        } else {

                            // Any other direction, which here is AB_DETECTION, uses the two-way
                            // icon with the same rotation as direction A.
                            Drawable drawable2 = getResources().getDrawable(R.mipmap.set_area_icon_twoway);
                            Bitmap rotationBmp2 = ((BitmapDrawable) drawable2).getBitmap();
                            if (rotationBmp2 != null) {
                                Matrix matrix2 = createRotateMatrix(angle - 90F);
                                Bitmap adjustedBitmap2 = Bitmap.createBitmap(rotationBmp2, 0, 0, rotationBmp2.getWidth(), rotationBmp2.getHeight(), matrix2, true);
                                canvas.drawBitmap(adjustedBitmap2, centerX - adjustedBitmap2.getWidth() / 2f, centerY - adjustedBitmap2.getHeight() / 2f, labelPaint);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Draws each point as a filled 10-pixel-radius circle in pointPaint.
     */
    private void drawPoints(Canvas canvas) {
        for (int i = 0; i < points.size(); i++) {
            //点
            if (points.get(i).isCurrent()) {
                canvas.drawCircle(points.get(i).getX(), points.get(i).getY(), 10, pointPaint);
            } else {
                canvas.drawCircle(points.get(i).getX(), points.get(i).getY(), 10, pointPaint);
            }
        }
    }

    /**
     * Places the letters A and B 80 px from the line's midpoint on opposite sides, along angle -
     * 180 and angle degrees. For example, with angle 90, A lands at (cx, cy - 80) and B at (cx, cy
     * + 80), since the cos and sin of -90 degrees are 0 and -1.
     */
    private void drawWarnLabels(Canvas canvas) {
        if (points.size() == 2) {
            PointBean point0 = points.get(0);
            PointBean point1 = points.get(1);

            float centerX = (point0.x + point1.x) / 2;
            float centerY = (point0.y + point1.y) / 2;

            float angle = angleBetween(point0, point1);

            float acx = 0;
            float acy = 0;

            float bcx = 0;
            float bcy = 0;

            Rect targetRect = new Rect();
            // Both letters are centred using the bounds of B, so A is offset by the same
            // half-width and half-height.
            textPaint.getTextBounds("B", 0, "B".length(), targetRect);

            float side = 80F;//与中心点的半径

            double adgary = ((angle - 180)) * (Math.PI / 180);
            acx = (float) (centerX + side * Math.cos(adgary));
            acy = (float) (centerY + side * Math.sin(adgary));

            String info = "drawTextWarnLine()警戒线  画 -> A 画 -> A acx = " + acx + " , centerX=" + centerX;
            canvas.drawText("A", acx - targetRect.width() / 2, acy + targetRect.height() / 2, textPaint);


            double bdgary = (angle * (Math.PI / 180));
            bcx = (float) (centerX + side * Math.cos(bdgary));
            bcy = (float) (centerY + side * Math.sin(bdgary));
            canvas.drawText("B", bcx - targetRect.width() / 2, bcy + targetRect.height() / 2, textPaint);

        }
    }

    /**
     * Draws the caption text near the first point, offset along angle - 235 degrees by two thirds
     * of the caption's width.
     */
    private void drawWarnText(Canvas canvas) {
        //画文本
        if (points.size() == 2) {
            PointBean point0 = points.get(0);
            PointBean point1 = points.get(1);

            float angle = angleBetween(point0, point1);

            // Changes the shared labelPaint to size 35 and the style_green_3_color colour; these
            // settings stay on the paint for every later use, including drawArrows.
            labelPaint.setTextSize(35);
            labelPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.style_green_3_color));
            String warnInfo = "警戒线";
            Rect bounds1 = new Rect();
            labelPaint.getTextBounds(warnInfo, 0, warnInfo.length(), bounds1);
            String info = "drawTextWarnLine() angle = " + angle + " , " + bounds1.toString();
            double adgary = (angle - 235) * (Math.PI / 180);
            String info2 = "drawTextWarnLine()警戒线  radian radian  = " + adgary + " , ";
            // bounds1.width() * 2 / 3 is integer division, so a 100 px wide caption gives an
            // offset of 66 px, not 66.67.
            float dx = (float) (point0.x + Math.cos(adgary) * (bounds1.width() * 2 / 3));
            float dy = (float) (point0.y + Math.sin(adgary) * (bounds1.width() * 2 / 3));
            String info3 = "drawTextWarnLine()警戒线  point1 point1 x = " + point0.x + " , y=" + point0.y;
            String info4 = "drawTextWarnLine()警戒线  radian radian x = " + dx + " , y=" + dy;
            canvas.drawText(warnInfo, dx - bounds1.width() / 2, dy + bounds1.height() / 2, labelPaint);
        }
    }


    /**
     * Creates the shared paints, reads the screen size once for the grid, and registers this view
     * as its own touch listener.
     */
    private void initPaints(Context context) {
        labelPaint = new Paint();
        labelPaint.setStrokeWidth(2f);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(25f);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.style_blue_2_color));

        textPaint = new Paint();
        textPaint.setStrokeWidth(4f);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(50);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.style_green_3_color));

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(0.5f);
        gridPaint.setAntiAlias(true);
        gridPaint.setAlpha(30);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));

        pointPaint = new Paint();
        pointPaint.setStrokeWidth(4f);
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(25f);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.style_green_3_color));

        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(4f);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setTextSize(25f);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(ContextCompat.getColor(context, R.color.style_blue_2_color));

        fillPaint = new Paint();
        fillPaint.setStrokeWidth(4f);
        fillPaint.setAntiAlias(true);
        fillPaint.setTextSize(25f);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.style_blue_2_color));

        int[] arrays = DensityUtils.getScreenSize(context);
        this.screenWidth = arrays[0];
        this.screenHeight = arrays[1];

        setOnTouchListener(this);
    }

    /**
     * Does nothing once maxPoints points exist. Otherwise it clears the current flag on the others
     * and appends the new point as current with position size + 1, so with one point present the
     * new one gets position 2.
     */
    public void addPoint(float x, float y) {
        if (this.points.size() >= this.maxPoints) {
            return;
        }
        for (int i = 0; i < points.size(); i++) {
            points.get(i).setCurrent(false);
        }
        PointBean point = new PointBean();
        point.setX(x);
        point.setY(y);
        point.setCurrent(true);
        point.setPosition(points.size() + 1);
        points.add(point);
        this.dottedLine = true;
        invalidate();
    }

    /**
     * 清空点
     */
    public void clearPoints() {
        // Empties the list but leaves selectedPoint, touchAction and warnAreaPoints as they were.
        points.clear();
        invalidate();
    }

    /**
     * Shifts every point by (x, y) only if every shifted point stays inside the bounds polygon.
     * The first pass checks all points before the second pass moves any, so a rejected move leaves
     * the list unchanged and returns false. An empty list returns true, and before the first
     * onSizeChanged any non-empty list is rejected.
     */
    public boolean moveAllPoints(float x, float y) {
        for (int i = 0; i < points.size(); i++) {
            PointBean point = points.get(i);

            if (isInsideArea(point.getX() + x, point.getY() + y)) {

            } else {
                return false;
            }
        }
        for (int i = 0; i < points.size(); i++) {
            PointBean point = points.get(i);
            points.get(i).setX(point.getX() + x);
            points.get(i).setY(point.getY() + y);
        }
        this.dottedLine = true;
        invalidate();
        return true;
    }

    /**
     * 拖动图像
     */
    public void dragGraphics(float x, float y) {
        // The deltas are measured from the last touch position, so the line moves by the finger's
        // change rather than jumping to it.
        float dx = 0.0f;
        float dy = 0.0f;
        if (lastX != x) {
            dx = x - lastX;
        }
        if (lastY != y) {
            dy = y - lastY;
        }
        //边界判断
        for (int i = 0; i < points.size(); i++) {
            PointBean point = points.get(i);
            // Each axis is clamped separately: if moving any point would reach 0 or the view's
            // width or height on that axis, that axis's delta is zeroed for all points. For
            // example, with height 800, a point at y = 790 and dy = 20 gives 810, so dy becomes 0
            // while dx can still apply.
            if ((point.getY() + dy) > 0 && (point.getY() + dy) < this.height) {

            } else {
                dy = 0;
            }
            if ((point.getX() + dx) > 0 && (point.getX() + dx) < this.width) {

            } else {
                dx = 0;
            }
        }

        // The last position is updated even when the move was blocked, so a blocked motion is
        // dropped rather than applied later.
        lastX = x;
        lastY = y;
        if (dx != 0 || dy != 0) {
            for (int i = 0; i < points.size(); i++) {
                PointBean point = points.get(i);
                points.get(i).setX(point.getX() + dx);
                points.get(i).setY(point.getY() + dy);
            }
            this.dottedLine = true;
            invalidate();
        }
    }

    /**
     * 拖动点
     */
    public void dragPoint(float x, float y) {
        if (points.size() < 2) {
            return;//点的个数小于2, 则点恒定不变
        }
        // The nearest point is picked only at the start of a gesture. If even the nearest is more
        // than hitRadius away, allowDrag is cleared so onTouch ignores further moves until
        // ACTION_UP.
        if (selectedPoint == null) {
            double dist = 0;
            for (PointBean point : points) {
                double temp = GeometryUtil.distance(x, point.getX(), y, point.getY());
                if (selectedPoint == null) {
                    dist = temp;
                    selectedPoint = point;
                } else if (temp < dist) {
                    dist = temp;
                    selectedPoint = point;
                }
            }
            if (dist > hitRadius) {//离所有点都太远, 本次拖动无效
                allowDrag = false;
                selectedPoint = null;
                return;
            }
        }

        if (null != selectedPoint) {
            for (int i = 0; i < points.size(); i++) {
                PointBean point = points.get(i);
                // The point is matched by position, and the moved point becomes the only one
                // marked current.
                if (selectedPoint.getPosition() == point.getPosition()) {
                    points.get(i).setX(x);
                    points.get(i).setY(y);
                    points.get(i).setCurrent(true);
                } else {
                    points.get(i).setCurrent(false);
                }
            }
        }

        this.dottedLine = true;
        invalidate();
    }

    /**
     * Draws horizontal and vertical lines every gridSize pixels across the screen size. Integer
     * division sets the count: a 1080 px wide screen gives 36 vertical lines at x = 0 to 1050,
     * with none at the right edge.
     */
    public void drawGrid(Canvas canvas) {
        int heightSpan = this.screenHeight / gridSize;
        for (int i = 0; i < heightSpan; i++) {
            canvas.drawLine(0, gridSize * i, screenWidth, gridSize * i, gridPaint);
        }
        int widthSpan = this.screenWidth / gridSize;
        for (int i = 0; i < widthSpan; i++) {
            canvas.drawLine(gridSize * i, 0, gridSize * i, screenHeight, gridPaint);
        }
    }

    /**
     * Returns the live list, so changes made by callers affect what is drawn on the next redraw.
     */
    public ArrayList<PointBean> getPointBeans() {
        return points;
    }

    /**
     * Rotates by the given degrees about the origin; the scale of 1 leaves the matrix unchanged.
     * Bitmap.createBitmap places the transformed result in a bitmap starting at (0,0), so the
     * pivot does not shift the icons.
     */
    public Matrix createRotateMatrix(float instance) {
        Matrix matrix2 = new Matrix();
        matrix2.postScale(1, 1);
        matrix2.postRotate(instance);
        return matrix2;
    }

    /**
     * Every caller uses the result as degrees, either converting it with PI/180 or passing it to a
     * rotation.
     */
    public float angleBetween(PointBean p1, PointBean p2) {
        return GeometryUtil.computeAngle(p1.x, p1.y, p2.x, p2.y);
    }

    public boolean isDragged() {
        return dragged;
    }

    /**
     * Requests a redraw once attached, so any points set beforehand appear.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        postInvalidate();
    }

    /**
     * Order matters: grid first, then the line and icon, then the points, so the point dots sit on
     * top of the line. The draw filter turns on antialiasing and bitmap filtering for everything
     * drawn on this canvas.
     */
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0)
            return;

        // anti aliased text and graphics
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        //画网格
        drawGrid(canvas);

        //画箭头
        drawArrows(canvas);

        //画点
        drawPoints(canvas);


    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() <= 0 || getHeight() <= 0) return;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getWidth() <= 0 || getHeight() <= 0) return;
    }

    /**
     * Records the new size for dragGraphics and rebuilds the bounds rectangle from the top-left
     * corner round: (0,0), (w,0), (w,h), (0,h).
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        boundsPoints.clear();
        PointBean p1 = new PointBean();
        p1.setX(0F);
        p1.setY(0F);
        boundsPoints.add(p1);

        PointBean p2 = new PointBean();
        p2.setX((float) w);
        p2.setY(0F);
        boundsPoints.add(p2);

        PointBean p3 = new PointBean();
        p3.setX((float) w);
        p3.setY((float) h);
        boundsPoints.add(p3);

        PointBean p4 = new PointBean();
        p4.setX(0F);
        p4.setY((float) h);
        boundsPoints.add(p4);
    }

    /**
     * <p>
     * getAction()函数返回一个整数值，该整数值编码为事件索引及其代码。
     * ACTION_DOWN=0，向下推。
     * ACTION_UP=1，向上放松。
     * ACTION_CANCEL=3，取消此事件。
     * ACTION_OUTSIDE=四，超出屏幕区域的向下推。
     * Android触摸屏将运动代码分为三个阶段。
     * 1、初始向下触摸时-值0。
     * 2、ACTION_MOVE事件的定期检查和更新状态-可变值。
     * 3、当触摸屏上的手指被释放时-ACTION_UP
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On press, the line band is tested before point proximity. Only a press inside the band
        // and away from both points drags the whole line. Every other press goes to
        // selectOrAddPoint, which may add a point without changing touchAction.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();

            downOnLine = isOnLine(event.getX(), event.getY());
            boolean isInPointArea = isNearPoint(event.getX(), event.getY());
            Logger.i(tag, "isDownOnLine = " + downOnLine + " , isInPointArea = " + isInPointArea);
            if (downOnLine && !isInPointArea) {//在线上按下, 并且不在点区域, 拖动整个
                touchAction = TouchAction.DRAG_GRAPHICS;//表示拖动图形
                postInvalidate();
            } else {//具体细节策略
                selectOrAddPoint(event.getX(), event.getY());
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // In point mode, a move that leaves the view bounds or follows a rejected selection is
            // consumed without moving anything.
            if (touchAction == TouchAction.DRAG_POINT) {
                boolean isInside = isInsideArea(event.getX(), event.getY());
                if (allowDrag && isInside) {//拖动点
                    dragged = true;
                    dragPoint(event.getX(), event.getY());
                } else {
                    return true;
                }
            } else if (touchAction == TouchAction.DRAG_GRAPHICS) {
                dragged = true;
                dragGraphics(event.getX(), event.getY());
            }


        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Ending the gesture returns to point mode and clears the selection, so the next drag
            // picks its point afresh and is allowed again.
            touchAction = TouchAction.DRAG_POINT;
            if (touchAction == TouchAction.DRAG_POINT) {
                selectedPoint = null;
                allowDrag = true;
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * 是否在范围内
     */
    public boolean isInsideArea(float x, float y) {
        // Fewer than three bounds corners, as before the first onSizeChanged, counts as outside.
        if (boundsPoints.size() < 3) {
            return false;
        }
        PointBean bp = new PointBean();
        bp.setX(x);
        bp.setY(y);
        return GeometryUtil.isPointInPolygon(bp, boundsPoints);
    }


    /**
     * 是否靠近点的位置
     */
    public boolean isNearPoint(float x, float y) {
        // Uses the distance to the nearest point. A distance of exactly 0, a touch right on a
        // point, returns false, as does any distance of hitRadius or more.
        if (points.size() == 0) {
            return false;
        }
        double dist = 0;
        PointBean pb = null;
        for (PointBean point : points) {
            double temp = GeometryUtil.distance(x, point.getX(), y, point.getY());
            if (pb == null) {
                dist = temp;
                pb = point;
            } else if (temp < dist) {
                dist = temp;
                pb = point;
            }
        }
        return dist > 0 && dist < hitRadius;
    }

    public boolean isOnLine(float x, float y) {
        //根据计算确定点是否在区域内, 越靠近就认为是在区域内
        if (points.size() < 2) {
            return false;
        }
        // Rebuilds warnAreaPoints from the first two points on every call. Each endpoint is pushed
        // 50 px along angle - 180 degrees and along angle degrees, and the four corners are
        // ordered so the polygon runs along one side and back along the other. The press counts as
        // on the line when it falls inside that polygon.
        warnAreaPoints.clear();
        PointBean pointBean1 = this.points.get(0);
        PointBean pointBean2 = this.points.get(1);
        float angle = angleBetween(pointBean1, pointBean2);
        double yAngle = (angle - 180) * (Math.PI / 180);

        PointBean warnPoint1 = new PointBean((float) (pointBean1.x + 50 * Math.cos(yAngle)), (float) (pointBean1.y + 50 * Math.sin(yAngle)), 0);
        double radian = (angle * (Math.PI / 180));
        PointBean warnPoint2 = new PointBean((float) (pointBean1.x + 50 * Math.cos(radian)), (float) (pointBean1.y + 50 * Math.sin(radian)), 0);
        PointBean warnPoint3 = new PointBean((float) (pointBean2.x + 50 * Math.cos(radian)), (float) (pointBean2.y + 50 * Math.sin(radian)), 0);
        PointBean warnPoint4 = new PointBean((float) (pointBean2.x + 50 * Math.cos(yAngle)), (float) (pointBean2.y + 50 * Math.sin(yAngle)), 0);
        this.warnAreaPoints.add(warnPoint1);
        this.warnAreaPoints.add(warnPoint2);
        this.warnAreaPoints.add(warnPoint3);
        this.warnAreaPoints.add(warnPoint4);
        return GeometryUtil.isPointInPolygon(new PointBean(x, y, 0), warnAreaPoints);

    }

    /**
     * 选择和添加点
     */
    public void selectOrAddPoint(float x, float y) {
        // Finds the nearest existing point. With no points, or with the nearest beyond hitRadius,
        // a new point is added and touchAction is left as it was, so a following move only drags
        // if it was already DRAG_POINT. Otherwise the nearest point becomes the only current one
        // and point dragging is switched on.
        double dist = 0;
        PointBean point = null;
        for (PointBean p : this.points) {
            double temp = GeometryUtil.distance(x, p.getX(), y, p.getY());
            if (point == null) {
                dist = temp;
                point = p;
            } else if (temp < dist) {
                dist = temp;
                point = p;
            }
        }
        if (this.points.size() != 0) {
            if (dist > hitRadius) {//可能要添加了, 因为离存在的点而言，实在太远了
                addPoint(x, y);
                return;
            }
        } else {
            addPoint(x, y);
            return;
        }
        if (point != null) {
            for (int i = 0; i < points.size(); i++) {
                if (point.getPosition() == points.get(i).getPosition()) {
                    points.get(i).setCurrent(true);
                } else {
                    points.get(i).setCurrent(false);
                }
            }
        }
        this.touchAction = TouchAction.DRAG_POINT;
        invalidate();

    }

    /**
     * Uses postInvalidate, so it can be called from a non-UI thread.
     */
    public void setDetectionDirection(DetectionDirection detectionDirection) {
        this.detectionDirection = detectionDirection;
        postInvalidate();
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        invalidate();
    }

    /**
     * Only stores the flag in the enabled field; super is not called, so the View's own enabled
     * state is unchanged.
     */
    @Override
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * Copies the given elements into the existing list, so references obtained through
     * getPointBeans stay valid, while the PointBean objects themselves are shared with the caller.
     * Null or empty input just clears the list, and dragged is reset.
     */
    public void setPointBeans(ArrayList<PointBean> points) {
        this.points.clear();
        if (points != null && points.size() != 0) {
            this.points.addAll(points);
        }
        Logger.i(tag, "setPointBeans() => " + new Gson().toJson(points));
        this.dragged = false;
        invalidate();
    }

    /**
     * Selecting DEL_POINT immediately removes the first point marked current, then renumbers
     * positions from 1 so they match list order again. For example, deleting position 1 of two
     * leaves the remaining point with position 1. touchAction stays DEL_POINT until the next
     * ACTION_UP, and moves in that mode do nothing.
     */
    public void setTouchAction(TouchAction touchAction) {
        this.touchAction = touchAction;
        if (touchAction == TouchAction.DEL_POINT) {
            for (int i = 0; i < points.size(); i++) {
                if (points.get(i).isCurrent()) {
                    points.remove(i);
                    break;
                }
            }
            for (int i = 0; i < points.size(); i++) {
                points.get(i).setPosition(i + 1);
            }
            invalidate();
        }
    }

    /**
     * AB_DETECTION is drawn with the two-way icon.
     */
    public enum DetectionDirection {
        A_DETECTION,
        B_DETECTION,
        AB_DETECTION
    }

    /**
     * ADD_POINT is the starting mode; the touch handling itself only sets DRAG_GRAPHICS and
     * DRAG_POINT.
     */
    public enum TouchAction {
        ADD_POINT,
        DEL_POINT,
        DRAG_POINT,
        DRAG_GRAPHICS
    }
}
