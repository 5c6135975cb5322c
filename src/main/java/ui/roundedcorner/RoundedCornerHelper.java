/*
 * Gives a host view rounded corners or a circle shape, with an optional border. initAttributes
 * reads the styled attributes and creates the paint, path, region and bounds. setSize and
 * updatePath then build the padded shape path and its integer clip region. draw uses PorterDuff
 * modes to erase canvas pixels outside that path and paint the border. updateDrawableState maps
 * the view's current state flags to a stroke color from the attribute's color state list.
 * initAttributes must run before the other methods, because they use the objects it creates.
 */
package ui.roundedcorner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornerHelper {
    public Paint paint;
    public RectF bounds;
    public Path path;
    public Region clipRegion;
    public int strokeWidth;
    public int strokeColor;
    public ColorStateList strokeColorStateList;
    /** Corner radii in Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left (x, y each). */
    public float[] radii = new float[8];

    public int borderColor;
    public boolean clipBackground;
    public boolean roundAsCircle = false;

    public boolean pendingRedraw;
    public OnViewStateListener listener;

    public interface OnViewStateListener {
        void onViewStateChanged(View view, boolean pressed);
    }

    /**
     * Builds an Android state set from the view's current flags. If the stroke color list is
     * stateful, it passes the matching color to the view through setStrokeColor. Views that do not
     * implement RoundedCornerView are ignored.
     */
    public void updateDrawableState(View view) {
        if (view instanceof RoundedCornerView) {
            List<Integer> states = new ArrayList<>();

            if (view instanceof Checkable) {
                states.add(android.R.attr.state_checkable);
                if (((Checkable) view).isChecked()) {
                    states.add(android.R.attr.state_checked);
                }
            }

            if (view.isEnabled()) {
                states.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                states.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                states.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                states.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                states.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                states.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                states.add(android.R.attr.state_window_focused);
            }

            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                int[] stateSet = new int[states.size()];
                for (int i = 0; i < states.size(); i++) {
                    stateSet[i] = states.get(i);
                }
                // strokeColor is the fallback color when no entry in the list matches the current
                // state set.
                int colorForState = strokeColorStateList.getColorForState(stateSet, strokeColor);
                ((RoundedCornerView) view).setStrokeColor(colorForState);
            }
        }
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);

        roundAsCircle = a.getBoolean(R.styleable.RCAttrs_rc_round_as_circle, false);

        strokeColorStateList = a.getColorStateList(R.styleable.RCAttrs_rc_stroke_color);
        // Without a stroke color attribute, both the border and stroke colors default to white.
        if (strokeColorStateList != null) {
            borderColor = strokeColorStateList.getDefaultColor();
            strokeColor = strokeColorStateList.getDefaultColor();
        } else {
            borderColor = Color.WHITE;
            strokeColor = Color.WHITE;
        }

        strokeWidth = a.getDimensionPixelSize(R.styleable.RCAttrs_rc_stroke_width, 0);

        clipBackground = a.getBoolean(R.styleable.RCAttrs_rc_clip_background, false);

        // A per-corner attribute overrides the shared rc_round_corner value. For example,
        // round_corner 8px with top_left 0 gives radii 0,0,8,8,8,8,8,8.
        int defRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_rc_round_corner, 0);
        int topLeftRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_rc_round_corner_top_left, defRadius);
        int topRightRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_rc_round_corner_top_right, defRadius);
        int bottomLeftRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_rc_round_corner_bottom_left, defRadius);
        int bottomRightRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_rc_round_corner_bottom_right, defRadius);

        // recycle must come after the last read from the TypedArray.
        a.recycle();

        // Each corner gets the same x and y radius, so every corner is a circular arc.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;

        // These drawing objects exist only after this call, so setSize, updatePath and draw depend
        // on initAttributes having run first.
        bounds = new RectF();
        path = new Path();
        clipRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public void draw(Canvas canvas) {
        // The stroke is centred on the path, so width strokeWidth*2 reaches strokeWidth on each
        // side. The DST_OUT pass clears that band, and the SRC_OVER pass then paints it in
        // borderColor with the same width.
        if (strokeWidth > 0) {
            // Clear the area under the stroke, then draw the stroke over it
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }

        // Both branches keep only pixels inside the path. Up to O_MR1, DST_IN keeps the
        // destination where the white fill covers it. Later versions erase the full rectangle
        // minus the path with DST_OUT.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        } else {
            // Erase everything outside the rounded path
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path erase = new Path();
            // The rectangle spans the whole bounds, not only the padded area, so padding outside
            // the shape is erased too.
            erase.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            erase.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(erase, paint);
        }
    }

    public void setSize(View view, int w, int h) {
        // bounds is always anchored at the origin, so its width and height equal the view size
        // that updatePath reads.
        bounds.set(0, 0, w, h);
        updatePath(view);
    }

    public void updatePath(View view) {
        int w = (int) bounds.width();
        int h = (int) bounds.height();

        RectF borderRect = new RectF();
        // Padding insets the shape. For example, a 100x60 view with padding 10 gives the rect
        // 10,10 to 90,50.
        borderRect.left = view.getPaddingStart();
        borderRect.top = view.getPaddingTop();
        borderRect.right = w - view.getPaddingEnd();
        borderRect.bottom = h - view.getPaddingBottom();
        path.reset();
        if (roundAsCircle) {
            // The circle fits the shorter side of the padded rect. For that 80x40 rect the radius
            // is 20, and it is centred on the view's centre (integer halves of w and h), not on
            // the padded rect's centre.
            float radius = borderRect.width() >= borderRect.height()
                    ? borderRect.height() / 2 : borderRect.width() / 2;
            PointF center = new PointF(w / 2, h / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                path.addCircle(center.x, center.y, radius, Path.Direction.CW);
                path.moveTo(0, 0);
                path.moveTo(w, h);
            } else {
                path.moveTo(borderRect.left, center.y - radius);
                // The y argument works out to center.y, so this circle matches the one drawn in
                // the other branch.
                path.addCircle(center.x, center.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(borderRect, radii, Path.Direction.CW);
        }

        // The region is the path clipped to the padded rect. The int casts drop fractional edges.
        Region r = new Region((int) borderRect.left, (int) borderRect.top,
                (int) borderRect.right, (int) borderRect.bottom);
        clipRegion.setPath(path, r);
    }
}
