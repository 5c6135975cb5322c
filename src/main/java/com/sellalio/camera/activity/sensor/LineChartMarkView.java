/*
 * Fills a chart marker with up to three series values and a formatted x label each time a point is
 * highlighted, then places the marker centred above that point. refreshContent looks up the same x
 * position in each line data set of the host chart. It writes label plus value into one of three
 * text rows, chosen by data set index, and hides the second and third rows when a data set's label
 * is empty. The date row text comes from the formatter given at construction.
 */
package com.sellalio.camera.activity.sensor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.sellalio.camera.R;

import java.util.List;

public class LineChartMarkView extends MarkerView {

    private TextView value0Text;

    private TextView value1Text;

    private TextView value2Text;

    private TextView dateText;

    /**
     * Turns the highlighted x into the date row text; getFormattedValue is called with a null
     * axis, so this formatter must not depend on one.
     */
    private IAxisValueFormatter formatter;

    public LineChartMarkView(Context context, IAxisValueFormatter formatter) {
        super(context, R.layout.layout_markview);
        this.formatter = formatter;
        dateText = (TextView) findViewById(R.id.tv_date);
        value0Text = (TextView) findViewById(R.id.tv_value0);
        value1Text = (TextView) findViewById(R.id.tv_value1);
        value2Text = (TextView) findViewById(R.id.tv_value2);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height so its bottom centre
        // sits on the point, e.g. a 120×60 marker gets offset (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    // 每次回调内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                try {
                    LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
                    // The entry's x is cast to an index into each data set's values, so x must
                    // equal the point's position in every set; an x past a set's end throws and
                    // that set is skipped by the catch below.
                    float value = lineDataSet.getValues().get((int) e.getX()).getY();
                    // Row visibility depends on data set order: a set with an empty label hides
                    // rows 1 and 2 even if an earlier set filled them, and sets past index 2 are
                    // read but written nowhere.
                    if ("".equals(lineDataSet.getLabel())) {
                        if (i == 0) {
                            value0Text.setText(lineDataSet.getLabel() + value);
                        }
                        value1Text.setVisibility(View.GONE);
                        value2Text.setVisibility(View.GONE);
                    } else {
                        if (i == 0) {
                            value0Text.setText(lineDataSet.getLabel() + value);
                        }
                        if (i == 1) {
                            value1Text.setVisibility(View.VISIBLE);
                            value1Text.setText(lineDataSet.getLabel() + value);
                        }
                        if (i == 2) {
                            value2Text.setVisibility(View.VISIBLE);
                            value2Text.setText(lineDataSet.getLabel() + value);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            dateText.setText(formatter.getFormattedValue(e.getX(), null));

        }
        // Runs for every chart type, so the base MarkerView re-measures and lays out the view for
        // the new text; a chart that is not a LineChart leaves the rows holding their previous
        // text.
        super.refreshContent(e, highlight);
    }
}
