/*
 * Draws a battery icon, either horizontal or vertical: an outline, a cap, a fill whose length
 * follows power and whose colour depends on its band, and optionally a lightning-bolt polygon.
 * onMeasure derives all geometry, including body size, cap size and the bolt's six points, from
 * the measured size. onDraw only reads those fields, so drawing relies on a measure pass having
 * run first. setPower updates the level and whether the bolt shows, then redraws.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellalio.camera.R;

import java.util.ArrayList;

public class BatteryView extends View {

    private int width;
    private int height;
    private int orientation;        //0 横向  1 纵向
    private int power = 100;         //电池电量
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint pathFillPaint;
    public Paint pathStrokePaint;
    public int bodyHeight;          //电池盖高度
    public int boltWidth;           //闪电的宽
    public int boltHeight;          //闪电的高
    private boolean showPath = false;   //是否显示路径
    public int capSize = 5;         //电池盖宽度
    public int strokeWidth = 4;     //画笔宽度
    public int padding = 4;         //电池框内边距
    /**
     * Rebuilt on every onMeasure; drawPointPath joins the points in order into one polygon.
     */
    public ArrayList<Point2> points = new ArrayList<Point2>();

    /**
     * Mutable x/y pair used for the bolt's vertices.
     */
    public class Point2 {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

    }

    public BatteryView(Context context) {
        super(context);
        initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //获取自定义属性和默认值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Battery);
        // Any orientation other than 0 is drawn vertically by onDraw.
        orientation = typedArray.getInt(R.styleable.Battery_bv_orientation, 0);
        power = typedArray.getInt(R.styleable.Battery_bv_power, 100);

        typedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        //边框画笔
        borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        //填充画笔
        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_dark_text_color));
        fillPaint.setStrokeWidth(1);
        fillPaint.setAntiAlias(true);
        // Starts transparent; onDraw calls setColor before every fill, and that call replaces the
        // alpha with the colour resource's own.
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        pathFillPaint = new Paint();
        pathFillPaint.setColor(Color.BLACK);
        pathFillPaint.setAntiAlias(true);
        pathFillPaint.setStyle(Paint.Style.FILL);
        pathFillPaint.setStrokeJoin(Paint.Join.ROUND);
        pathFillPaint.setStrokeCap(Paint.Cap.ROUND);

        pathStrokePaint = new Paint();
        pathStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.style_blue_6_color));
        pathStrokePaint.setAntiAlias(true);
        pathStrokePaint.setStrokeWidth(0.1F);
        pathStrokePaint.setStyle(Paint.Style.STROKE);
        pathStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        pathStrokePaint.setStrokeCap(Paint.Cap.ROUND);

    }

    /**
     * Negative levels are raised to 0; other values are stored as given, and the fill covers power
     * / 100 of the inner width or height.
     */
    public void setPower(int power, boolean showPath) {
        this.power = power;
        if (this.power < 0) {
            this.power = 0;
        }
        this.showPath = showPath;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置不同电量对应的填充颜色
        if (power <= 25) {
            fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_red_1_color));
        } else if (power <= 50) {
            fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_yellow_0_color));
        } else if (power <= 75) {
            fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_green_3_color));
        } else {
            fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_blue_6_color));
        }
        if (orientation == 0)   //水平绘制
        {
            drawHorizontal(canvas);
        } else  //垂直绘制
        {
            drawVertical(canvas);
        }
    }

    //横放电池
    private void drawHorizontal(Canvas canvas) {
        //绘制电池外框
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        // width already excludes the cap, because onMeasure subtracts capSize, so the body ends
        // where the cap begins.
        RectF rect = new RectF(0, 0, width + 0, height + 0);
        // On API 21 and above the shapes get 3px rounded corners; older versions draw square ones.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(rect, 3, 3, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
        //绘制电池盖
        borderPaint.setStyle(Paint.Style.FILL);
        // The cap is capSize wide to the right of the body and bodyHeight tall, centred
        // vertically; e.g. a 100 x 40 measure gives bodyHeight 20, capSize 8 and width 92, so the
        // cap covers x 92..100 and y 10..30.
        rect = new RectF(width + 0, height / 2 + 0 - bodyHeight / 2,
                capSize + width + 0, height / 2 + 0 - bodyHeight / 2 + bodyHeight);
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(rect, 3, 3, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
        //绘制电池电量
        float factor = power / 100f;
        // Power 0 draws no fill; otherwise the fill is inset by padding and its width scales with
        // power; e.g. width 92, padding 4 and power 50 give (92 - 8) * 0.5 = 42, so x runs 4..46
        // and y runs 4..36.
        if (factor != 0) {
            rect = new RectF(padding + 0, padding + 0, padding + 0 + (int) ((width - padding * 2) * factor),
                    padding + 0 + height - padding * 2);
            if (Build.VERSION.SDK_INT >= 21) {
                canvas.drawRoundRect(rect, 3, 3, fillPaint);
            } else {
                canvas.drawRect(rect, fillPaint);
            }
        }
        //绘制指示路径
        if (showPath) {
            drawPointPath(canvas);
        }
    }

    //绘制路径
    private void drawPointPath(Canvas canvas) {
        // The same outline is built twice, first filled with pathFillPaint and then stroked with
        // pathStrokePaint. The first point is both the move target and the first line target,
        // which adds no length.
        Path path = new Path();
        //绘制背景
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                Point2 point = points.get(0);
                path.moveTo(point.getX(), point.getY());
            }
            path.lineTo(points.get(i).getX(), points.get(i).getY());
        }
        // The path is closed only when there are three or more points; with no points the path is
        // empty and nothing shows.
        if (points.size() >= 3) {
            path.close();
        }
        canvas.drawPath(path, pathFillPaint);
        //绘制线条
        path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                Point2 point = points.get(0);
                path.moveTo(point.getX(), point.getY());
            }
            path.lineTo(points.get(i).getX(), points.get(i).getY());
        }
        if (points.size() >= 3) {
            path.close();
        }
        // Stroke width is 1 for the horizontal icon and 2 for the vertical one.
        if (orientation == 0) {
            pathStrokePaint.setStrokeWidth(1);
        } else {
            pathStrokePaint.setStrokeWidth(2);
        }
        canvas.drawPath(path, pathStrokePaint);
    }

    //竖放电池
    private void drawVertical(Canvas canvas) {
        // The fill's height range is the body less four paddings, because the fill is inset by
        // padding * 2 at both top and bottom.
        int max_height = height - padding * 4;
        //绘制电池盖
        borderPaint.setStyle(Paint.Style.FILL);
        if (Build.VERSION.SDK_INT >= 21) {
            // The cap is centred horizontally at the top, capSize wide and bodyHeight tall; the
            // body is drawn below it.
            canvas.drawRoundRect(width / 2 - capSize / 2, 0, width / 2 - capSize / 2 + capSize, bodyHeight, 3, 3, borderPaint);
        } else {
            Rect rect = new Rect(width / 2 - capSize / 2, 0, width / 2 - capSize / 2 + capSize, bodyHeight);
            canvas.drawRect(rect, borderPaint);
        }
        //绘制外框
        borderPaint.setStyle(Paint.Style.STROKE);
        if (Build.VERSION.SDK_INT >= 21) {
            // The body spans bodyHeight to height + bodyHeight, which ends at the full measured
            // height because onMeasure subtracted bodyHeight from height.
            RectF rectf = new RectF(0 + 0, 0 + bodyHeight, width + 0, height + bodyHeight);
            canvas.drawRoundRect(rectf, 3, 3, borderPaint);
        } else {
            Rect rect = new Rect(0, bodyHeight + 0, width + 0, height + bodyHeight);
            canvas.drawRect(rect, borderPaint);
        }
        //绘制电池电量
        float factor = power / 100f;
        borderPaint.setStyle(Paint.Style.FILL);
        if (factor != 0) {
            // The fill grows upward from the bottom inset; e.g. a 40 x 100 measure gives
            // bodyHeight 8, height 92 and max_height 76, and power 50 gives top = 8 + 8 + 76 - 38
            // = 54 and bottom = 8 + 92 - 8 = 92, so 38 of 76 pixels are filled.
            int top = (int) (padding * 2 + bodyHeight + max_height - max_height * factor);
            if (Build.VERSION.SDK_INT >= 21) {
                RectF rectf = new RectF(0 + padding * 2, top,
                        width - padding * 2, bodyHeight + height - padding * 2);
                canvas.drawRoundRect(rectf, 3, 3, fillPaint);
            } else {
                Rect rect = new Rect(0 + padding * 2, top,
                        width - padding * 2, bodyHeight + height - padding * 2);
                canvas.drawRect(rect, fillPaint);
            }
        }
        //绘制指示路径
        if (showPath) {
            drawPointPath(canvas);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Clearing first keeps repeated measure passes from appending a second set of points.
        points.clear();
        //获取控件宽和高
        if (orientation == 0)   //水平放置
        {
            //测量控件宽度
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            //电池盖大小及电池高度
            bodyHeight = (int) (height * 0.5);
            capSize = (int) (bodyHeight * 0.4);
            // After the cap is subtracted, width is the body width that drawHorizontal uses.
            width -= capSize;
            boltHeight = (int) (height * 0.9);
            boltWidth = boltHeight * 3 / 5;
            //机身中心坐标
            int cx = width / 2;
            int cy = height / 2;
            //纹章绘制
            int margin = capSize / 3;
            Point2 point = new Point2();
            point.setX(cx - margin);
            point.setY(cy + margin);
            points.add(point);      //第一点
            point = new Point2();
            point.setX(cx - capSize);
            point.setY(cy + capSize);
            points.add(point);      //第二点
            point = new Point2();
            point.setX(cx);
            point.setY(0);
            points.add(point);      //第三点
            point = new Point2();
            point.setX(cx + margin);
            point.setY(cy - margin);
            points.add(point);      //第四点
            point = new Point2();
            point.setX(cx + capSize);
            point.setY(cy - capSize);
            points.add(point);      //第五点
            point = new Point2();
            point.setX(cx);
            point.setY(height);
            points.add(point);      //第六点

        } else  //垂直放置
        {
            width = getMeasuredWidth();
            // Vertical sizes come from the width: the cap is half the width and 0.4 of that tall,
            // and height leaves out the cap so the body takes the rest.
            capSize = (int) (width * 0.5);
            bodyHeight = (int) (capSize * 0.4);
            height = getMeasuredHeight() - bodyHeight;
            //闪电的高
            boltHeight = (int) (height * 0.9);
            boltWidth = width / 2;
            //第一个点Y
            int y_f = height / 2 - boltHeight / 2 + bodyHeight / 2 + padding * 2;
            //纹章大小
            int margin = boltWidth / 3;
            //闪电左边界与中心坐标
            int x_left = width / 2 - boltWidth / 2;
            // Example at 40 x 100: height 92 and boltHeight 82 give y_f = 46 - 41 + 4 + 8 = 17,
            // margin 6, x_left 10, cx 20 and cy = 46 + 4 + 4 = 54.
            int cx = width / 2;
            int cy = height / 2 + bodyHeight / 2 + padding;

            // Integer division rounds the margin fractions down: with margin 6, margin / 2 is 3
            // and margin / 4 is 1, so the first point is (23, 17) and the second is (10, 60).
            Point2 point = new Point2();
            point.setX(cx + margin / 2);
            point.setY(y_f);
            points.add(point);      //第一个点
            point = new Point2();
            point.setX(x_left);
            point.setY(cy + margin);
            points.add(point);      //第二个点
            point = new Point2();
            point.setX(cx - margin / 4);
            point.setY(cy + margin / 4);
            points.add(point);      //第三个点
            point = new Point2();
            point.setX(cx - margin / 2);
            point.setY(y_f + boltHeight + bodyHeight / 2 + padding);
            points.add(point);      //第四个点
            point = new Point2();
            point.setX(x_left + boltWidth);
            point.setY(cy - margin);
            points.add(point);      //第五个点
            point = new Point2();
            point.setX(cx + margin / 4);
            point.setY(cy - margin / 4);
            points.add(point);      //第六个点

        }
    }
}
