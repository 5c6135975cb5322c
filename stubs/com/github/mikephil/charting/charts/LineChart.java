// Replacement for MPAndroidChart (com.github.mikephil.charting, v3.1 API, not served): a line chart that draws its
// data sets (straight or smoothed, with gaps at NaN, optionally filled), its X axis labels, and a marker at a tapped point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines through each data set's points, scaled so that the data's x and y ranges fill the space
 * above the X axis labels. A tap highlights the nearest x and shows the marker there.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint();
    private final GestureDetector taps;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private boolean doubleTapToZoom = true;
    private Highlight highlight;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;
    private float left;
    private float top;
    private float right;
    private float bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.GRAY);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightAt(e.getX());
                return true;
            }
        });
    }

    /**
     * Neither Y axis is drawn, and their settings never affect scaling in this stub, unlike
     * MPAndroidChart, which draws left and right Y axis labels and applies each axis's minimum and
     * maximum to the value range.
     */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getLineData() {
        return data;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * The flag is stored and never read, and no pinch, drag or double-tap zoom happens in this
     * stub, unlike MPAndroidChart, where double-tap zooms by default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    @Override
    public void clear() {
        highlight = null;
        super.clear();
    }

    @Override
    protected boolean hasValues() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single taps are handled in this stub: no drag or scale gestures, unlike
        // MPAndroidChart, whose line chart pans and zooms by touch.
        return hasValues() ? taps.onTouchEvent(event) : super.onTouchEvent(event);
    }

    private void computeBounds() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                if (!Float.isNaN(e.getY())) {
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        // A set X axis minimum can only lower the lowest x here, never raise it above the data's,
        // unlike MPAndroidChart, where the value set is used as given.
        minX = Math.min(minX, xAxis.minimumOr(minX));
        if (minY > maxY) {
            minY = 0;
            maxY = 1;
        }
        if (maxY == minY) {
            maxY += 1;
            minY -= 1;
        }
        float pad = (maxY - minY) * 0.1f;
        maxY += pad;
        minY -= pad;
        if (maxX == minX) {
            maxX += 1;
        }
        float labelSpace = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(8) : 0;
        boolean legendBelow = legend.isEnabled() && !legend.isDrawInsideEnabled();
        left = getPaddingLeft() + dp(16);
        right = getWidth() - getPaddingRight() - dp(16);
        top = getPaddingTop() + dp(8) + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelSpace : 0);
        bottom = getHeight() - getPaddingBottom() - dp(4)
                - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelSpace : 0)
                - (legendBelow ? dp(legend.getTextSize()) + dp(6) : 0);
    }

    float xPx(float x) {
        return left + (x - minX) / (maxX - minX) * (right - left);
    }

    float yPx(float y) {
        return bottom - (y - minY) / (maxY - minY) * (bottom - top);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeBounds();
        if (drawGridBackground) {
            axisPaint.setStyle(Paint.Style.FILL);
            axisPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, axisPaint);
            axisPaint.setColor(Color.GRAY);
        }
        axisPaint.setStyle(Paint.Style.STROKE);
        if (drawBorders) {
            canvas.drawRect(left, top, right, bottom, axisPaint);
        }
        drawXAxis(canvas);
        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            if (set instanceof LineDataSet) {
                drawSet(canvas, (LineDataSet) set);
            }
        }
        drawHighlight(canvas);
        drawLegend(canvas, sets);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, axisY, right, axisY, axisPaint);
        }
        float step = (maxX - minX) / Math.max(1, xAxis.getLabelCount() - 1);
        if (xAxis.getGranularity() > 0) {
            step = Math.max(xAxis.getGranularity(),
                    (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity());
        }
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? bottom + dp(4) + dp(xAxis.getTextSize()) : top - dp(4);
        for (float x = minX; x <= maxX + step / 1000; x += step) {
            float px = xPx(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, top, px, bottom, axisPaint);
            }
            canvas.drawText(formatter.getFormattedValue(x, xAxis), px, textY, textPaint);
        }
    }

    /** The points of a set as runs without NaN: a line is drawn through each run. */
    private List<List<Entry>> runs(LineDataSet set) {
        List<List<Entry>> runs = new ArrayList<>();
        List<Entry> run = new ArrayList<>();
        for (Entry e : set.getValues()) {
            if (Float.isNaN(e.getY())) {
                if (!run.isEmpty()) {
                    runs.add(run);
                    run = new ArrayList<>();
                }
            } else {
                run.add(e);
            }
        }
        if (!run.isEmpty()) {
            runs.add(run);
        }
        return runs;
    }

    private Path pathOf(List<Entry> run, LineDataSet.Mode mode) {
        Path path = new Path();
        Entry first = run.get(0);
        path.moveTo(xPx(first.getX()), yPx(first.getY()));
        for (int i = 1; i < run.size(); i++) {
            Entry prev = run.get(i - 1);
            Entry cur = run.get(i);
            if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (xPx(prev.getX()) + xPx(cur.getX())) / 2;
                path.cubicTo(midX, yPx(prev.getY()), midX, yPx(cur.getY()), xPx(cur.getX()), yPx(cur.getY()));
            } else {
                path.lineTo(xPx(cur.getX()), yPx(cur.getY()));
            }
        }
        return path;
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        for (List<Entry> run : runs(set)) {
            Path line = pathOf(run, set.getMode());
            if (set.isDrawFilledEnabled() && run.size() > 1) {
                Path fill = new Path(line);
                fill.lineTo(xPx(run.get(run.size() - 1).getX()), bottom);
                fill.lineTo(xPx(run.get(0).getX()), bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setColor(set.getFillColor());
                    fillPaint.setAlpha(85);
                    canvas.drawPath(fill, fillPaint);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, linePaint);
            if (set.isDrawCirclesEnabled()) {
                Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
                for (Entry e : run) {
                    dot.setColor(set.getColor());
                    canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), dp(4), dot);
                    if (set.isDrawCircleHoleEnabled()) {
                        dot.setColor(Color.WHITE);
                        canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), dp(2), dot);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : run) {
                    canvas.drawText(String.valueOf(e.getY()), xPx(e.getX()), yPx(e.getY()) - dp(6), textPaint);
                }
            }
        }
    }

    /** Highlights the entry whose x is nearest to the tapped position. */
    void highlightAt(float px) {
        computeBounds();
        Entry best = null;
        int bestSet = -1;
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getValues()) {
                if (!Float.isNaN(e.getY()) && (best == null || Math.abs(xPx(e.getX()) - px) < Math.abs(xPx(best.getX()) - px))) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        // Tapping the highlighted point again keeps the highlight in this stub, unlike
        // MPAndroidChart, which clears it.
        highlight = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        if (best != null && marker != null) {
            marker.refreshContent(best, highlight);
        }
        invalidate();
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        float x = xPx(highlight.getX());
        float y = yPx(highlight.getY());
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set instanceof LineDataSet) {
            LineDataSet line = (LineDataSet) set;
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(line.getHighLightColor());
            p.setStrokeWidth(dp(line.getHighlightLineWidth()));
            canvas.drawLine(x, top, x, bottom, p);
            if (line.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(left, y, right, y, p);
            }
        }
        if (marker != null) {
            marker.draw(canvas, x, y);
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets) {
        if (!legend.isEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - getPaddingBottom() - dp(4) : getPaddingTop() + dp(legend.getTextSize());
        float x = getPaddingLeft() + dp(8);
        for (ILineDataSet set : sets) {
            if (!(set instanceof LineDataSet) || set.getLabel() == null) {
                continue;
            }
            LineDataSet line = (LineDataSet) set;
            Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
            form.setColor(line.getColor());
            form.setStrokeWidth(dp(line.getFormLineWidth()));
            float size = dp(line.getFormSize());
            float mid = y - dp(legend.getTextSize()) / 3;
            if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawLine(x, mid, x + size, mid, form);
            } else {
                canvas.drawRect(x, mid - size / 2, x + size, mid + size / 2, form);
            }
            x += size + dp(4);
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(12);
        }
    }
}
