/*
 * Draws sensor history on a line chart (MPAndroidChart) that has no Y axes, grid, description or
 * legend. The constructor styles the chart once. setChartData replaces all data with one series.
 * addSeries adds a series to the existing data; on an empty chart it instead creates the data and
 * the x axis day labels. Readings of -10000 become NaN, and every other reading is divided by 10
 * to the power multi. The fill helpers only act on data sets already in the chart.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.sensor.LineChart;
import com.sellalio.camera.activity.sensor.LineChartMarkView;
import com.sellalio.camera.bean.SensorHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.util.AppConfig;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;

//线段图
public class LineChartHelper {
    private LineChart chart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private LimitLine limitLine;
    private XAxis xAxis;
    private Legend legend;

    /**
     * configureChart reads the same axes again, so both assignments hold the same axis objects.
     */
    public LineChartHelper(LineChart chart) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();

        configureChart(chart);
    }

    private void configureChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        // 不显示图表的描述信息
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        xAxis = lineChart.getXAxis();
        leftAxis = lineChart.getAxisLeft();
        rightAxis = lineChart.getAxisRight();

        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);

        //左边Y轴不绘制横向网格
        leftAxis.setDrawGridLines(false);

        // Both Y axes are hidden, so no value scale is drawn; only the x axis labels and the lines
        // show.
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        //X轴位于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at 0 with granularity 1 keeps x labels on whole indices. This is how
        // IndexAxisValueFormatter maps each x position i to entry i of the label list set later.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);



        //注释样式
        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // 关闭注释
        legend.setEnabled(false);
    }


    /**
     * Shared look for every series: a line of width 1 with fill, no point circles or value labels,
     * and a blue highlight line that is vertical only. A null mode selects cubic Bezier smoothing;
     * both callers here pass null.
     */
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        // 绘制点的线条颜色（折线的颜色）
        dataSet.setColor(color);
        dataSet.setLineWidth(1f);

        // 不绘制折线点
        dataSet.setDrawCircles(false);

        dataSet.setDrawValues(false);
        // 不绘制空心点
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10f);

        // 填充颜色
        dataSet.setDrawFilled(true);

        // 图例线宽和大小
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);

        // 选中状态时 高亮线的颜色
        dataSet.setHighLightColor(Color.argb(255, 73, 166, 246));
        dataSet.setHighlightLineWidth(1.3f);
        // 不绘制横向高亮显示线
        dataSet.setDrawHorizontalHighlightIndicator(false);

        if (mode == null) {
            // 默认使用平滑曲线
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            // 使用指定的曲线模式
            dataSet.setMode(mode);
        }
    }

    /**
     * Removing the data means the next addSeries finds no LineData and rebuilds the day labels.
     * The empty-chart text checks AppConfig.language for zh, a different setting from the
     * AppConfig.locale check used for the day labels.
     */
    public void clearChart(){
        chart.clear();
        chart.notifyDataSetChanged();
        if(AppConfig.language.equals("zh")){
            chart.setNoDataText("暂无数据");
        }else {
            chart.setNoDataText("No data");
        }
        chart.invalidate();
    }

    /**
     * Builds one series from list and either starts the chart with it or adds it next to the
     * existing series. type chooses the reading: 1 for value, 2 for max, 3 for min. Any other type
     * adds no entries, giving an empty series. A null list returns before the chart is touched.
     */
    public void addSeries(List<SensorHistoryBean.PointsBean.ValuesBean> list, String seriesName, int color, int type, int multi) {
        List<Entry> yValues = new ArrayList<>();

        if(list == null){
            return;
        }

        LineData lineData = chart.getLineData();
        List<String> xAxisValues = new ArrayList<>();

        for(int i =0; i< list.size(); i++){
            SensorHistoryBean.PointsBean.ValuesBean bean = list.get(i);
            // NaN is kept for the -10000 reading, so that point keeps its x index but has no real
            // value.
            float value = Float.NaN;

            if(type == 1){
                if(bean.getValue() != -10000){
                    // Readings are stored as scaled numbers. With multi 2, a value of 2345 becomes
                    // 2345 / 100 = 23.45; with multi 0 it is unchanged.
                    value = (float) (bean.getValue() / Math.pow(10, multi));
                }
                yValues.add(new Entry(i, value));
            }else if (type == 2){
                if(bean.getMax() != -10000){
                    value = (float) (bean.getMax() / Math.pow(10, multi));
                }
                yValues.add(new Entry(i, value));

            }else if(type ==3){
                if(bean.getMin() != -10000){
                    value = (float) (bean.getMin() / Math.pow(10, multi));
                }
                yValues.add(new Entry(i, value));
            }


            // Labels are built only while the chart has no data. Later series are drawn against
            // the labels made for the first series.
            if(lineData == null){
                String date = DateFormatter.formatRelativeDay(new Date(), i);
                // Index 0 gets the fixed word Today and index 1 gets Yesterday (Chinese when
                // AppConfig.locale is zh_CN). Every other index keeps the text from
                // DateFormatter.formatRelativeDay for offset i.
                if(i == 0){
                    if(AppConfig.locale.equals("zh_CN")){
                        date = "今天";
                    }else {
                        date ="Today";
                    }
                }else if (i == 1){
                    if(AppConfig.locale.equals("zh_CN")){
                        date = "昨天";
                    }else {
                        date ="Yesterday";
                    }
                }
                xAxisValues.add(date);
            }
        }

        // 为数据集设置样式
        LineDataSet series = new LineDataSet(yValues, seriesName);
        styleDataSet(series, color, null);

        if(lineData == null){
            // Reversing puts the label built for the last point at x index 0. For example, three
            // points give [label for i=2, Yesterday, Today], so x index 2 reads Today.
            Collections.reverse(xAxisValues);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
            LineData data = new LineData(series);
            chart.setData(data);
        }else {
            // Both notify calls make the data bounds and the chart's cached axis values get
            // recomputed before the redraw.
            lineData.addDataSet(series);
            lineData.notifyDataChanged();
            chart.notifyDataSetChanged();
        }



        chart.invalidate();
    }

    /**
     * On a chart with data, turns on filling for the data set at index 0, once per data set
     * present. It uses the drawable on SDK 18 and up, otherwise the style_blue_1 color resource.
     * It does not redraw, so the caller has to invalidate.
     */
    public void applyFillDrawable(Context mContext, Drawable fillDrawable) {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
                LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
                lineDataSet.setDrawFilled(true); //设置允许使用填充（可用于区分不同曲线填充不同颜色）

                if (Utils.getSDKInt() >= 18) {
                    lineDataSet.setFillDrawable(fillDrawable);//设置 LineDataSet 的填充色
                } else {
                    lineDataSet.setFillColor(ContextCompat.getColor(mContext, R.color.style_blue_1_color));
                }
            }
        }
    }

    /**
     * Gives each of the first three data sets its own fill: drawables[0], [1] and [2] on SDK 18
     * and up, otherwise the green, red and blue color resources. Data sets past index 2 are left
     * as they are. drawables needs an entry for each of the first three data sets present.
     */
    public void applyFillDrawables(Context mContext, Drawable[] drawables) {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
                LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(i);

                if(i == 0){
                    lineDataSet.setDrawFilled(true); //设置允许使用填充（可用于区分不同曲线填充不同颜色）

                    if (Utils.getSDKInt() >= 18) {
                        lineDataSet.setFillDrawable(drawables[0]);//设置 LineDataSet 的填充色
                    } else {
                        lineDataSet.setFillColor(ContextCompat.getColor(mContext, R.color.style_green_1_color));
                    }
                }else if (i == 1){
                    lineDataSet.setDrawFilled(true); //设置允许使用填充（可用于区分不同曲线填充不同颜色）

                    if (Utils.getSDKInt() >= 18) {
                        lineDataSet.setFillDrawable(drawables[1]);//设置 LineDataSet 的填充色
                    } else {
                        lineDataSet.setFillColor(ContextCompat.getColor(mContext, R.color.style_red_2_color));
                    }

                    // Only the second data set's branch triggers a redraw. With a single data set,
                    // the caller must invalidate for the fill to show.
                    chart.invalidate();
                }else if(i == 2){
                    lineDataSet.setDrawFilled(true); //设置允许使用填充（可用于区分不同曲线填充不同颜色）

                    if (Utils.getSDKInt() >= 18) {
                        lineDataSet.setFillDrawable(drawables[2]);//设置 LineDataSet 的填充色
                    } else {
                        lineDataSet.setFillColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
                    }
                }

            }

        }
    }

    /**
     * Replaces the disabled description set in configureChart with a new one holding the text, so
     * a description is drawn.
     */
    public void setDescriptionText(String descriptionText) {
        Description description = new Description();
        description.setText(descriptionText);
        chart.setDescription(description);
        chart.invalidate();
    }

    public void setMarkerView(Context context) {
        // The marker receives the formatter the x axis holds at the moment of this call.
        // setChartData and addSeries later install new formatter objects on the axis.
        MarkerView markerView = new LineChartMarkView(context, xAxis.getValueFormatter());
        markerView.setChartView(chart);
        chart.setMarker(markerView);
    }

    /**
     * Replaces whatever the chart shows with one series, always using getValue whatever type is.
     * type only decides the x labels. 2 gives reversed relative-day labels as in addSeries. 1
     * gives each point's time formatted with DateUtils.DATE_PATTERN. Any other type builds labels
     * but leaves the axis formatter unchanged. A null list clears the chart.
     */
    public void setChartData(List<SensorHistoryBean.PointsBean.ValuesBean> list, String seriesName, int color, int type, int multi) {

        List<Entry> yValues = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<>();

        if(list == null){
            clearChart();
            return;
        }

        for(int i =0; i< list.size(); i++){
            SensorHistoryBean.PointsBean.ValuesBean bean = list.get(i);
            float value = Float.NaN;

            if(bean.getValue() == -10000){
                value = Float.NaN;
            }else {
                value = (float) (bean.getValue() / Math.pow(10, multi));
            }
            Entry entry = new Entry(i, value);


            Logger.info("nan",value + "..." + entry.getY());
            yValues.add(entry);

            if(type == 2){
                String date = DateFormatter.formatRelativeDay(new Date(), i);
                if(i == 0){
                    if(AppConfig.locale.equals("zh_CN")){
                        date = "今天";
                    }else {
                        date ="Today";
                    }
                }else if (i == 1){
                    if(AppConfig.locale.equals("zh_CN")){
                        date = "昨天";
                    }else {
                        date ="Yesterday";
                    }
                }
                xAxisValues.add(date);
            }else {
                xAxisValues.add(DateUtils.formatTime(bean.getTime(),DateUtils.DATE_PATTERN));
            }
        }

        if(type == 2){
            Collections.reverse(xAxisValues);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        }else if(type ==1){
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        }
        // Aims for about six labels without forcing exactly six, so long lists skip labels rather
        // than crowd them.
        xAxis.setLabelCount(6,false);

        // 为数据集设置样式
        LineDataSet series = new LineDataSet(yValues, seriesName);
        styleDataSet(series, color, null);
        LineData data = new LineData(series);
        // setData discards any series that addSeries added earlier.
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * 刷新折线填充背景
     */
    public void refreshFills(Drawable[] drawables) {
        // Needs data already on the chart and at least one drawable per data set. drawables[i]
        // fills data set i with no SDK check, and the chart is redrawn once at the end.
        List<ILineDataSet> dataSets = chart.getData().getDataSets();

        for (int i = 0; i< dataSets.size(); i++){
            LineDataSet dataSetByIndex = (LineDataSet) dataSets.get(i);

            dataSetByIndex.setFillDrawable(drawables[i]);
            dataSetByIndex.setDrawFilled(true);
        }
        chart.invalidate();
    }


}
