/*
 * Keeps a label list and the index of the selected one. sectionX maps an index to a pixel x and
 * sectionAt maps a touch x back to the nearest index, so drawing and touch share one layout rule.
 * Touches rewrite currentIndex and redraw; setSections resets it to 0 and setCurrentSection looks
 * a label up, and neither notifies the listener.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * A track split into labelled sections with a thumb on one of them. Tapping or dragging moves the
 * thumb to the nearest section and, on release, tells the listener that section's label;
 * setCurrentSection moves the thumb without telling it. The labels come from android:entries, or
 * are the alert times 15S, 30S, 45S and 60S.
 */
public class SegmentSlidButton extends View {

    public interface SlidButtonListener {
        void onSlidSectionValue(String slidValue);
    }

    static final String[] DEFAULT_SECTIONS = {"15S", "30S", "45S", "60S"};

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> sections;
    /**
     * Index of the thumb into sections; getCurrentSection, onDraw and the release callback all
     * read sections at it, so sections needs at least one label.
     */
    private int currentIndex;
    private SlidButtonListener listener;

    public SegmentSlidButton(Context context) {
        this(context, null);
    }

    public SegmentSlidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence[] entries = null;
        if (attrs != null) {
            // Reads only android:entries; an absent or empty array falls back to the defaults
            // below.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            entries = a.getTextArray(0);
            a.recycle();
        }
        if (entries != null && entries.length > 0) {
            String[] labels = new String[entries.length];
            for (int i = 0; i < entries.length; i++) {
                labels[i] = entries[i].toString();
            }
            sections = Arrays.asList(labels);
        } else {
            sections = Arrays.asList(DEFAULT_SECTIONS);
        }
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSlidButtonListener(SlidButtonListener listener) {
        this.listener = listener;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
        // Back to the first section, since the old index may lie past the end of the new list.
        currentIndex = 0;
        invalidate();
    }

    /** Puts the thumb on the section with this label; an unknown label leaves it where it is. */
    public void setCurrentSection(String section) {
        // indexOf compares with equals and takes the first match, so duplicate labels resolve to
        // the earliest one.
        int index = sections.indexOf(section);
        if (index >= 0) {
            currentIndex = index;
            invalidate();
        }
    }

    public String getCurrentSection() {
        return sections.get(currentIndex);
    }

    private float padding() {
        return 16 * getResources().getDisplayMetrics().density;
    }

    /** x of the centre of a section on the track. */
    public float sectionX(int index) {
        float left = padding();
        float width = getWidth() - 2 * left;
        // Spreads the sections evenly between 16dp margins. For example, with width 400px, density
        // 2 and four sections, left is 32 and the track is 336, so index 1 sits at 32 + 336/3 =
        // 144. A single section sits at the centre.
        return sections.size() < 2 ? getWidth() / 2f : left + width * index / (sections.size() - 1);
    }

    /** Section nearest to x. */
    public int sectionAt(float x) {
        int best = 0;
        for (int i = 1; i < sections.size(); i++) {
            // The strict comparison keeps the lower index on a tie: with sections at 32 and 144, x
            // = 88 is 56 from both and selects 0.
            if (Math.abs(sectionX(i) - x) < Math.abs(sectionX(best) - x)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                currentIndex = sectionAt(event.getX());
                invalidate();
                // Consuming ACTION_DOWN is what lets MOVE and UP arrive; while the finger moves,
                // only the thumb changes.
                return true;
            case MotionEvent.ACTION_UP:
                currentIndex = sectionAt(event.getX());
                invalidate();
                if (listener != null) {
                    listener.onSlidSectionValue(sections.get(currentIndex));
                }
                return true;
            default:
                // ACTION_CANCEL ends up here: the thumb stays where the last move left it and
                // nothing is reported.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        // The track sits at a third of the height and the labels near the bottom edge.
        float y = getHeight() / 3f;
        canvas.drawLine(sectionX(0), y, sectionX(sections.size() - 1), y, trackPaint);
        for (int i = 0; i < sections.size(); i++) {
            canvas.drawCircle(sectionX(i), y, 3 * density, trackPaint);
            canvas.drawText(sections.get(i), sectionX(i), getHeight() - 4 * density, textPaint);
        }
        // Drawn last so the thumb covers the dot of its section.
        canvas.drawCircle(sectionX(currentIndex), y, 8 * density, thumbPaint);
    }
}
