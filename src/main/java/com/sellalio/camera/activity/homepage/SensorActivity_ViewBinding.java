/*
 * Binds SensorActivity's pager, line charts, layouts and text views by id. Taps on seven of them
 * (senDay, senZhou, senWDay, senWZhou, vcalTv, sensorQuest and sensorQuery) go to the activity's
 * single onClick method through ButterKnife's DebouncingOnClickListener. Each clickable view is
 * also kept in a field here, so unbind can remove its listener after all target fields are nulled.
 * The binding holds the activity until unbind, which may be called only once.
 */
package com.sellalio.camera.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.VerticalTextview;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.sensor.LineChart;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SensorActivity_ViewBinding implements Unbinder {
    private SensorActivity target;
    /**
     * One field per clickable view. unbind clears their listeners and then drops them.
     */
    private View senDayView;
    private View senZhouView;
    private View senWDayView;
    private View senWZhouView;
    private View vcalTvView;
    private View sensorQuestView;
    private View sensorQueryView;

    /**
     * Uses the window's decor view as the root, so the layout must be set before binding.
     */
    @UiThread
    public SensorActivity_ViewBinding(SensorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SensorActivity_ViewBinding(final SensorActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of a different type makes binding fail with the given field
        // description.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.chartsdDay = Utils.findRequiredViewAsType(source, R.id.chartsDay, "field 'chartsdDay'", LineChart.class);
        target.llWTip = Utils.findRequiredViewAsType(source, R.id.ll_w_tip, "field 'llWTip'", LinearLayout.class);
        // For each clickable view, the view is found, cast into its target field, kept for unbind,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.sen_day, "field 'senDay' and method 'onClick'");
        target.senDay = Utils.castView(view, R.id.sen_day, "field 'senDay'", TextView.class);
        senDayView = view;
        // All seven listeners call the same onClick, which has to tell the views apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sen_zhou, "field 'senZhou' and method 'onClick'");
        target.senZhou = Utils.castView(view, R.id.sen_zhou, "field 'senZhou'", TextView.class);
        senZhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sen_w_day, "field 'senWDay' and method 'onClick'");
        target.senWDay = Utils.castView(view, R.id.sen_w_day, "field 'senWDay'", TextView.class);
        senWDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sen_w_zhou, "field 'senWZhou' and method 'onClick'");
        target.senWZhou = Utils.castView(view, R.id.sen_w_zhou, "field 'senWZhou'", TextView.class);
        senWZhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vcal_tv, "field 'vcalTv' and method 'onClick'");
        // vcal_tv is cast to VerticalTextview, so the layout must use that class for the cast to
        // succeed.
        target.vcalTv = Utils.castView(view, R.id.vcal_tv, "field 'vcalTv'", VerticalTextview.class);
        vcalTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sensor_quest, "field 'sensorQuest' and method 'onClick'");
        target.sensorQuest = Utils.castView(view, R.id.sensor_quest, "field 'sensorQuest'", TextView.class);
        sensorQuestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // sensor_query is the last of the clickable views. The views after it are bound without
        // listeners.
        view = Utils.findRequiredView(source, R.id.sensor_query, "field 'sensorQuery' and method 'onClick'");
        target.sensorQuery = Utils.castView(view, R.id.sensor_query, "field 'sensorQuery'", TextView.class);
        sensorQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The two data layouts and the remaining charts are only looked up and cast; they get no
        // listeners.
        target.senZData = Utils.findRequiredViewAsType(source, R.id.sen_z_data, "field 'senZData'", LinearLayout.class);
        target.senWData = Utils.findRequiredViewAsType(source, R.id.sen_w_data, "field 'senWData'", LinearLayout.class);
        // Seven LineChart fields are bound in this block; chartsdDay was bound earlier.
        target.chartpmDay = Utils.findRequiredViewAsType(source, R.id.chartpmDay, "field 'chartpmDay'", LineChart.class);
        target.chartZhou = Utils.findRequiredViewAsType(source, R.id.chartZhou, "field 'chartZhou'", LineChart.class);
        target.chartwdDay = Utils.findRequiredViewAsType(source, R.id.chartwdDay, "field 'chartwdDay'", LineChart.class);
        target.chartwdZhou = Utils.findRequiredViewAsType(source, R.id.chartwdZhou, "field 'chartwdZhou'", LineChart.class);
        target.chartqDay = Utils.findRequiredViewAsType(source, R.id.chartqDay, "field 'chartqDay'", LineChart.class);
        target.chartqZhou = Utils.findRequiredViewAsType(source, R.id.chartqZhou, "field 'chartqZhou'", LineChart.class);
        target.chartsdZhou = Utils.findRequiredViewAsType(source, R.id.chartsZhou, "field 'chartsdZhou'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SensorActivity target = this.target;
        // A second call throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the activity is set to null, including those that had listeners.
        target.mViewPager = null;
        target.chartsdDay = null;
        target.llWTip = null;
        target.senDay = null;
        target.senZhou = null;
        target.senWDay = null;
        target.senWZhou = null;
        target.vcalTv = null;
        target.sensorQuest = null;
        target.sensorQuery = null;
        target.senZData = null;
        target.senWData = null;
        target.chartpmDay = null;
        target.chartZhou = null;
        target.chartwdDay = null;
        target.chartwdZhou = null;
        target.chartqDay = null;
        target.chartqZhou = null;
        target.chartsdZhou = null;

        // Each kept view loses its click listener before its field is dropped, so no listener is
        // left pointing at the activity.
        senDayView.setOnClickListener(null);
        senDayView = null;
        senZhouView.setOnClickListener(null);
        senZhouView = null;
        senWDayView.setOnClickListener(null);
        senWDayView = null;
        senWZhouView.setOnClickListener(null);
        senWZhouView = null;
        vcalTvView.setOnClickListener(null);
        vcalTvView = null;
        sensorQuestView.setOnClickListener(null);
        sensorQuestView = null;
        sensorQueryView.setOnClickListener(null);
        sensorQueryView = null;
    }
}
