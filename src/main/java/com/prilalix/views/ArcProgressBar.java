/*
 * Draws a gauge-style progress arc: a background arc, a gradient progress arc whose sweep animates
 * toward the current value, an optional ring of tick marks, and optional title, value and unit
 * text at the centre. Construction reads XML attributes first, then initPaints builds the paints,
 * rect, centre point and gradient from those sizes, so the sizes must be set before initPaints
 * runs. setMaxValues sets degreesPerValue, which setCurrentValues uses to turn a clamped value
 * into a target sweep for a ValueAnimator. The animator's listener writes animatedSweep and value,
 * and onDraw reads them and asks for another frame after each draw.
 */
package com.prilalix.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.sellalio.camera.R;

public class ArcProgressBar extends View {
    private Paint arcPaint;
    private Paint progressPaint;
    /**
     * Field initializers can call dpToPx because they run after the View super constructor has
     * stored the context.
     */
    private float strokeWidth = dpToPx(2);
    private float progressWidth = dpToPx(10);
    //弧形背景图片的外接矩形
    private RectF arcRect;
    //起始角度
    private float startAngle = 135;
    //扫悬角度
    private float sweepAngle = 270;
    //渐变
    private SweepGradient gradient;
    //控制角度
    private Matrix rotateMatrix;
    //渐变色数组
    private int[] gradientColors = {Color.GREEN, Color.YELLOW, Color.RED, Color.RED};

    //圆心x坐标
    private float centerX;
    //圆心y坐标
    private float centerY;
    //直径
    private int diameter = 500;
    //抗锯齿画笔
    private PaintFlagsDrawFilter drawFilter;

    //最大值，最小为0
    private float maxValue = 60.0f;
    //当前值
    private float value = 0;

    //文字的画笔
    private Paint valuePaint;
    //文字内容
    private String unit;
    private Paint unitPaint;
    //文字大小
    private float valueTextSize = dpToPx(25);
    //标识文字大小
    private float hintSize = dpToPx(13);
    //标识文字颜色
    private String hintColor = "#575757";
    //数值文字颜色
    private String valueColor = "#3CCDB1";
    //动画当前角度
    private float animatedSweep = 0.0f;
    //动画开始角度
    private float startSweep;
    //动画时间
    private int animDuration = 1000;
    //虚线颜色
    private String dialColor = "#111111";
    //长虚线长度
    private float dialLength = dpToPx(13);
    private String dialMinorColor = "#111111";
    //短虚线长度
    private float dialShortLength = dpToPx(5);
    //每个值对应的角度数
    private float degreesPerValue;
    //是否需要刻度表
    private boolean needDial;
    //是否需要指示单位
    private boolean needUnit;
    //弧形背景颜色
    private String arcBgColor = "#D6F7EB";
    //是否显示数值
    private boolean showValue;

    private int sweepPadding;
    private int sizeHint;
    private final int padding = dpToPx(8.0f);
    private String title;
    private Paint titlePaint;
    private float titleSize = dpToPx(25);
    private boolean needTitle;
    private boolean animateEnabled = true;

    /**
     * dp转px
     *
     * @param attr dp
     * @return px
     */
    private int dpToPx(float attr) {
        // Multiplies by the display density and adds or subtracts 0.5 before truncating, so the
        // result is rounded half away from zero; e.g. 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28px, and 1.4dp at density 3 gives 4.2 + 0.5, truncated to 4px.
        return (int) (getContext().getResources().getDisplayMetrics().density * attr + (attr >= 0 ? 0.5f : -0.5f));
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Runs before initPaints, so every size and colour read here feeds the geometry and paints
        // built there.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);

        // The colors go from start to middle to end, and the end color is repeated as the
        // last entry. With null positions the four colors sit evenly at 0, 1/3, 2/3 and 1, so the
        // final third stays one color.
        final int defBgColor = a.getColor(R.styleable.ArcProgressBar_apb_startColor, 0xFF00FF00);
        final int afterRbg = a.getColor(R.styleable.ArcProgressBar_apb_middleColor, defBgColor);
        gradientColors = new int[]{defBgColor, afterRbg, a.getColor(R.styleable.ArcProgressBar_apb_endColor, defBgColor), a.getColor(R.styleable.ArcProgressBar_apb_endColor, defBgColor)};
        arcBgColor = a.getString(R.styleable.ArcProgressBar_apb_arcBgColor);
        // These colours are kept as strings because initPaints passes them to Color.parseColor.
        valueColor = a.getString(R.styleable.ArcProgressBar_apb_valueColor);
        //圆的直径
        diameter = a.getInteger(R.styleable.ArcProgressBar_apb_diameter, 100);
        sweepAngle = a.getInteger(R.styleable.ArcProgressBar_apb_sweepAngle, 270);
        //外环宽度
        strokeWidth = a.getDimension(R.styleable.ArcProgressBar_apb_bgArcWidth, dpToPx(2));
        progressWidth = a.getDimension(R.styleable.ArcProgressBar_apb_progressWidth, dpToPx(10));
        needTitle = a.getBoolean(R.styleable.ArcProgressBar_apb_needTitle, false);
        showValue = a.getBoolean(R.styleable.ArcProgressBar_apb_showValue, false);
        needUnit = a.getBoolean(R.styleable.ArcProgressBar_apb_needUnit, false);
        needDial = a.getBoolean(R.styleable.ArcProgressBar_apb_needDial, false);
        unit = a.getString(R.styleable.ArcProgressBar_apb_unit);
        title = a.getString(R.styleable.ArcProgressBar_apb_title);
        value = a.getFloat(R.styleable.ArcProgressBar_apb_currentValue, 0);
        maxValue = a.getFloat(R.styleable.ArcProgressBar_apb_maxValue, 100);
        // getDimensionPixelSize rounds the dimension to whole pixels; the fallback of 30 is taken
        // as pixels, not dp.
        valueTextSize = a.getDimensionPixelSize(R.styleable.ArcProgressBar_apb_valueTextSize, 30);
        // setMaxValues must run first because it sets degreesPerValue, which setCurrentValues
        // multiplies by the value to get the sweep target; with the defaults that is 270 / 100 =
        // 2.7 degrees per unit.
        setMaxValues(maxValue);
        setCurrentValues(value);
        a.recycle();
    }

    /**
     * Skips readAttributes, so the field defaults apply and degreesPerValue stays 0 until
     * setMaxValues is called.
     */
    public ArcProgressBar(Context context) {
        super(context, null);
        initPaints();
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //如果直径大于屏幕宽度则减小直径
        if (diameter > getScreenWidth()) {
            // Example: on a 1080px-wide screen, a diameter of 1200 becomes 1080 * 3 / 5 = 648.
            diameter = getScreenWidth() * 3 / 5;
        }
        arcRect = new RectF();
        //重新分配空间
        arcRect.top = dialLength + progressWidth / 2 + padding;
        arcRect.left = dialLength + progressWidth / 2 + padding;
        arcRect.right = diameter + (dialLength + progressWidth / 2 + padding);
        arcRect.bottom = diameter + (dialLength + progressWidth / 2 + padding);
        //圆心
        centerX = (diameter + dialLength * 2 + progressWidth + padding * 2) / 2;
        centerY = (diameter + dialLength * 2 + progressWidth + padding * 2) / 2;
        //刻度盘画笔
        dialPaint = new Paint();
        dialPaint.setColor(Color.parseColor(dialColor));
        //弧形画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(Color.parseColor(arcBgColor));
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        //进度弧形画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);
        //圆环中提示文字的画笔
        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(Color.parseColor(valueColor));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        //指示单位提示文字的画笔
        unitPaint = new Paint();
        unitPaint.setTextSize(hintSize);
        unitPaint.setColor(Color.parseColor(hintColor));
        unitPaint.setTextAlign(Paint.Align.CENTER);

        titlePaint = new Paint();
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(Color.parseColor(hintColor));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        //初始化抗锯齿画笔
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        //渐变
        gradient = new SweepGradient(centerX, centerY, gradientColors, null);
        //角度
        rotateMatrix = new Matrix();
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth() {
        // Reads the default display's width in pixels through WindowManager; initPaints compares
        // it with diameter.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    /**
     * 以动画改变进度角度
     */
    private void animateSweep(float start, float end, int duration) {
        // Cancelling the running animator first lets a new target replace the old one, so two
        // animators never write animatedSweep at the same time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setTarget(animatedSweep);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame stores the sweep and divides it by degreesPerValue to get the value,
                // so the number drawn in onDraw counts along with the arc; e.g. a sweep of 135 at
                // 2.7 degrees per unit shows 50.00.
                animatedSweep = (float) valueAnimator.getAnimatedValue();
                value = animatedSweep / degreesPerValue;
            }
        });
        animator.start();
    }


    private Paint dialPaint;

    private void setIsNeedDial(boolean g0) {
        this.needDial = g0;
    }

    private void setIsNeedTitle(boolean needTitle) {
        this.needTitle = needTitle;
    }

    private void setIsNeedUnit(boolean f0) {
        this.needUnit = f0;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private ValueAnimator animator;

    @Override
    public void onDraw(Canvas canvas) {
        // Applies anti-aliasing and bitmap filtering to everything drawn on this canvas.
        canvas.setDrawFilter(drawFilter);
        //画出虚线
        if (needDial) {
            // 40 steps of 9 degrees make one full turn, so the canvas is back in its starting
            // orientation when the arcs are drawn. Each tick is drawn straight up from the centre,
            // and the canvas is then rotated to the next position.
            for (int i = 0; i < 40; i++) {
                //跳过底部缺口处的刻度
                if (!(i > 15 && i < 25)) {
                    // Every fifth tick is long. With the default 270-degree sweep, ticks 15 and 25
                    // sit 135 and 225 degrees clockwise from the top, which are the two ends of
                    // the arc that starts at 135.
                    if (i % 5 == 0) {
                        dialPaint.setStrokeWidth(dpToPx(2));
                        dialPaint.setColor(Color.parseColor(dialColor));
                        //绘制长刻度线
                        canvas.drawLine(centerX, centerY - diameter / 2 - progressWidth / 2 - padding, centerX,
                                centerY - diameter / 2 - progressWidth / 2 - padding - dialLength, dialPaint);
                    } else {
                        // Short ticks are moved out by half the length difference, so they are
                        // centred within the span of the long ticks.
                        dialPaint.setStrokeWidth(dpToPx(1.4f));
                        dialPaint.setColor(Color.parseColor(dialMinorColor));
                        //绘制短刻度线
                        canvas.drawLine(centerX, centerY - diameter / 2 - progressWidth / 2 - padding - (dialLength - dialShortLength) / 2,
                                centerX, centerY - diameter / 2 - progressWidth / 2 - padding - (dialLength - dialShortLength) / 2 - dialShortLength, dialPaint);
                    }
                    canvas.rotate(9, centerX, centerY);//刻度旋转9度
                } else {
                    // Skipped ticks must still rotate the canvas; otherwise every later tick would
                    // be drawn 9 degrees short.
                    canvas.rotate(9, centerX, centerY);//刻度旋转9度
                }
            }
        }
        //绘制弧形
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);
        // A sweep gradient starts at the positive x axis. Rotating it 130 degrees about the centre
        // moves its first colour to just before the arc's 135-degree start, so the colours run
        // along the arc from the start colour.
        rotateMatrix.setRotate(130, centerX, centerY);
        gradient.setLocalMatrix(rotateMatrix);
        progressPaint.setShader(gradient);
        //绘制跟着进度改变的圆形进度条
        canvas.drawArc(arcRect, startAngle, animatedSweep, false, progressPaint);
        // With a title, three lines stack around the centre. The title sits two thirds of the
        // value text size above it, the value one third below and the unit two thirds below; e.g.
        // valueTextSize 30 puts them at centerY - 20, + 10 and + 20.
        if (needTitle) {
            //绘制标题文字
            canvas.drawText(title, centerX, centerY - valueTextSize * 2 / 3, titlePaint);
            if (showValue) {
                canvas.drawText(String.format("%.2f", value), centerX, centerY + valueTextSize / 3, valuePaint);
            }

            if (needUnit) {
                //绘制UNIT文字
                canvas.drawText(unit, centerX, centerY + valueTextSize * 2 / 3, unitPaint);
            }
        } else {
            // Without a title, the value moves up to one third above the centre and the unit sits
            // one third below.
            if (showValue) {
                canvas.drawText(String.format("%.2f", value), centerX, centerY - valueTextSize / 3, valuePaint);
            }

            if (needUnit) {
                //绘制UNIT文字
                canvas.drawText(unit, centerX, centerY + valueTextSize / 3, unitPaint);
            }
        }
        // The animator listener only changes fields, so this repeated request to redraw is what
        // keeps the arc and number following the animation.
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and reports a square made of the diameter plus both
        // tick lengths, the progress stroke and both paddings; e.g. diameter 500 at density 3
        // gives 500 + 78 + 30 + 48 = 656.
        setMeasuredDimension((int) (dialLength * 2 + progressWidth + diameter + padding * 2), (int) (dialLength * 2 + progressWidth + diameter + padding * 2));
    }


    public void setProgressWidth(int len) {
        // Takes pixels as given, unlike setDiameter, which converts its argument from dp.
        progressWidth = (float) len;
    }

    public void setBgArcWidth(int len) {
        strokeWidth = (float) len;
    }

    public void setCurrentValues(float x) {
        // Clamps the input to 0..maxValue, then animates from the sweep currently shown, so a
        // change made mid-animation continues from where the arc is; e.g. max 100 and input 150
        // become 100, with a target of 270 degrees.
        if (x > this.maxValue) {
            x = this.maxValue;
        }
        if (x < 0) {
            x = 0;
        }
        this.value = x;
        this.startSweep = this.animatedSweep;
        animateSweep(startSweep, this.value * degreesPerValue, this.animDuration);
    }

    public void setDiameter(int len) {
        diameter = dpToPx(len);
    }

    public void setHintSize(int len) {
        hintSize = (float) len;
    }

    public void setMaxValues(float x) {
        maxValue = x;
        // Converts the full sweep into degrees per unit; e.g. 270 / 60 = 4.5. Only later calls to
        // setCurrentValues use the new ratio.
        degreesPerValue = sweepAngle / maxValue;
    }

    public void setTextSize(int s) {
        valueTextSize = (float) s;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }
}
