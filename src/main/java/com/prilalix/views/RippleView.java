/*
 * Draws concentric circles centred in the view that grow outward frame by frame, using the colour,
 * speed, spacing, fill and fade read from XML attributes. onDraw hands off to drawRipples, which
 * paints each ripple. Only while running, it then enlarges the ripple, drops it once its radius
 * passes half the width, and adds a ripple at radius 0 once the newest one has grown past gap.
 * drawRipples also posts the next redraw, so drawing repeats on its own; start and stop only flip
 * the flag that lets ripples move. onMeasure fills viewWidth and viewHeight, which set the centre
 * and the removal limit.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class RippleView extends View {

    /**
     * New ripples are appended, so the spawn check in drawRipples reads the most recently added
     * one at the end of the list.
     */
    private List<Ripple> ripples;
    private boolean running = false;
    /**
     * Read from XML as a plain number and converted with DensityUtils.dp2px in initPaint before
     * any comparison.
     */
    private int gap;//值越大，浪纹之间间距越大
    private int color;
    private Paint paint;
    private int speed;

    private boolean fill;
    private boolean fade;

    private Context context;

    public RippleView(Context context) {
        this(context, null);
    }

    public class Ripple {
        public int radius;
        public int alpha;

        public Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        this.running = true;
    }

    public void stop() {
        this.running = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    /**
     * Set by onMeasure and zero before the first measure pass; drawRipples uses them for the
     * centre point and the removal radius.
     */
    private float viewWidth;
    private float viewHeight;
    private int maxRadius;

    // 以视图对角线的一半为最大半径，逐帧扩散并淡出
    private void drawExpandingRipples(Canvas canvas) {
        canvas.save();

        maxRadius = (int) (Math.sqrt(viewWidth * viewWidth + viewHeight * viewHeight) / 2);

        Ripple ripple;
        for (int i = 0; i < ripples.size(); i++) {
            ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, ripple.radius - paint.getStrokeWidth(), paint);

            if (ripple.radius > maxRadius) {
                ripples.remove(i);
            } else {
                ripple.alpha = (int) (255 - (ripple.radius * (255 / (double) maxRadius)));
                ripple.radius++;
            }
        }

        if (ripples.size() > 0 && ripples.get(ripples.size() - 1).radius == 50) {
            ripples.add(new Ripple(0, 255));
        }

        invalidate();
        canvas.restore();
    }


    private void drawRipples(Canvas canvas) {
        final float globalX = viewWidth / 2;
        canvas.save();
        Ripple ripple;
        for (int i = 0; i < ripples.size(); i++) {
            ripple = ripples.get(i);
            // The alpha used here was computed on the previous frame, so a ripple is drawn first
            // and faded afterwards.
            paint.setAlpha(ripple.alpha);
            canvas.drawCircle(globalX, viewHeight / 2, ripple.radius, paint);

            // When stopped, circles are still drawn but neither move, fade nor get replaced, so
            // the picture freezes while redraws continue.
            if (running) {
                if (ripple.radius > viewWidth / 2) {
                    ripples.remove(i);
                    continue;
                }

                if (fade) {
                    // Alpha falls linearly from 255 at the centre to 0 at half the width; e.g.
                    // width 300, radius 75 gives 255 - 75 * 1.7 = 127.5, stored as 127. Without
                    // fade every ripple keeps alpha 255.
                    ripple.alpha = (int) (255 - (ripple.radius * (255 / (double) (viewWidth / 2))));
                }

                // speed is in pixels per frame, so a larger rv_speed spreads the rings faster.
                ripple.radius += speed;
            }
        }

        // A new ripple appears only after the newest has grown past gap; if the list has emptied,
        // nothing is added again.
        if (running && ripples.size() > 0 && ripples.get(ripples.size()-1).radius > gap) {
            ripples.add(new Ripple(0, 255));
        }
        // Posted on every draw whether running or not, which keeps the view redrawing about every
        // 2 ms.
        postInvalidateDelayed(2);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModule = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY specs are honoured; AT_MOST and UNSPECIFIED both fall back to 120 dp.
        if (widthModule == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            viewWidth = DensityUtils.dp2px(context,120f);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            viewHeight = DensityUtils.dp2px(context,120f);
        }
        setMeasuredDimension((int)viewWidth, (int)viewHeight);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults apply when an attribute is absent: blue, speed 1, gap 10, stroke style, no
        // fade.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        color = ta.getColor(R.styleable.mRippleView_rv_color, Color.BLUE);
        speed = ta.getInt(R.styleable.mRippleView_rv_speed, 1);
        gap = ta.getInt(R.styleable.mRippleView_rv_gap, 10);
        fill = ta.getBoolean(R.styleable.mRippleView_rv_fill, false);
        fade = ta.getBoolean(R.styleable.mRippleView_rv_fade, false);
        ta.recycle();

        // Runs after the attribute reads because it needs color, fill and gap.
        initPaint();
    }

    private void initPaint() {
        // Stored here because onMeasure uses this field for its dp conversions.
        context = getContext();
        paint = new Paint();
        paint.setColor(color);
        // The 1 dp width only affects the outline in STROKE style; filled circles ignore it.
        paint.setStrokeWidth(DensityUtils.dp2px(context,1f));

        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        ripples = new ArrayList<>();
        // The first ripple starts at radius 85 pixels rather than 0, so a ring is visible before
        // any animation.
        Ripple ripple = new Ripple(85, 255);

        ripples.add(ripple);

        gap = DensityUtils.dp2px(context,gap);
        setBackgroundColor(0x00000000);
    }
}
