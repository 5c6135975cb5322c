package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.prilalix.views.VerticalTextview;
import com.sellalio.camera.R;

/**
 * Holds typed references to thirteen views of the activty_sensor layout under a RelativeLayout
 * root: two charting-library LineCharts, a ViewPager, a VerticalTextview, and several text views
 * and LinearLayouts. The inflate methods inflate the layout and hand the tree to bind, and bind
 * also works on a tree that is already inflated. bind resolves the ids in a fixed order and stops
 * at the first one absent, so a returned binding never holds a null field. ActivtySensorDevBinding
 * reads the same ids from llWTip onward.
 */
public final class ActivtySensorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both chart fields use the charting library's LineChart, so the views behind chart and chart1
     * must be that class or a subclass.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final LineChart chart1;

    @NonNull
    public final LinearLayout llWTip;

    @NonNull
    public final TextView senDay;

    @NonNull
    public final LinearLayout senWData;

    @NonNull
    public final TextView senWDay;

    @NonNull
    public final TextView senWZhou;

    @NonNull
    public final LinearLayout senZData;

    @NonNull
    public final TextView senZhou;

    @NonNull
    public final TextView sensorQuery;

    @NonNull
    public final TextView sensorQuest;

    /**
     * Typed as VerticalTextview from another package; the view behind vcal_tv must be that class
     * or a subclass.
     */
    @NonNull
    public final VerticalTextview vcalTv;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so the only way to get an instance is bind, which passes views in the same order as
     * the field declarations.
     */
    private ActivtySensorBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
            @NonNull LineChart chart1, @NonNull LinearLayout llWTip, @NonNull TextView senDay,
            @NonNull LinearLayout senWData, @NonNull TextView senWDay, @NonNull TextView senWZhou,
            @NonNull LinearLayout senZData, @NonNull TextView senZhou,
            @NonNull TextView sensorQuery, @NonNull TextView sensorQuest,
            @NonNull VerticalTextview vcalTv, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.chart = chart;
        this.chart1 = chart1;
        this.llWTip = llWTip;
        this.senDay = senDay;
        this.senWData = senWData;
        this.senWDay = senWDay;
        this.senWZhou = senWZhou;
        this.senZData = senZData;
        this.senZhou = senZhou;
        this.sensorQuery = sensorQuery;
        this.sensorQuest = sensorQuest;
        this.vcalTv = vcalTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtySensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the root is returned unattached and the caller adds it to a
     * container. With true it is added to parent at once, which needs parent to be non-null.
     */
    @NonNull
    public static ActivtySensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind expects to search and cast.
        View root = inflater.inflate(R.layout.activty_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtySensorBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the exception can name a missing one
        int id;
        // Each step records its id before the lookup, so a break leaves id pointing at the view
        // that was not found. findViewById also infers the field type, so an id bound to a view of
        // another class fails with ClassCastException at the assignment rather than here.
        missingId: {
            id = R.id.chart;
            LineChart chart = rootView.findViewById(R.id.chart);
            if (chart == null) {
                break missingId;
            }

            id = R.id.chart1;
            LineChart chart1 = rootView.findViewById(R.id.chart1);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.ll_w_tip;
            LinearLayout llWTip = rootView.findViewById(R.id.ll_w_tip);
            if (llWTip == null) {
                break missingId;
            }

            id = R.id.sen_day;
            TextView senDay = rootView.findViewById(R.id.sen_day);
            if (senDay == null) {
                break missingId;
            }

            id = R.id.sen_w_data;
            LinearLayout senWData = rootView.findViewById(R.id.sen_w_data);
            if (senWData == null) {
                break missingId;
            }

            id = R.id.sen_w_day;
            TextView senWDay = rootView.findViewById(R.id.sen_w_day);
            if (senWDay == null) {
                break missingId;
            }

            id = R.id.sen_w_zhou;
            TextView senWZhou = rootView.findViewById(R.id.sen_w_zhou);
            if (senWZhou == null) {
                break missingId;
            }

            id = R.id.sen_z_data;
            LinearLayout senZData = rootView.findViewById(R.id.sen_z_data);
            if (senZData == null) {
                break missingId;
            }

            id = R.id.sen_zhou;
            TextView senZhou = rootView.findViewById(R.id.sen_zhou);
            if (senZhou == null) {
                break missingId;
            }

            id = R.id.sensor_query;
            TextView sensorQuery = rootView.findViewById(R.id.sensor_query);
            if (sensorQuery == null) {
                break missingId;
            }

            id = R.id.sensor_quest;
            TextView sensorQuest = rootView.findViewById(R.id.sensor_quest);
            if (sensorQuest == null) {
                break missingId;
            }

            id = R.id.vcal_tv;
            VerticalTextview vcalTv = rootView.findViewById(R.id.vcal_tv);
            if (vcalTv == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // All thirteen lookups succeeded; the root cast throws ClassCastException if the
            // layout root is not a RelativeLayout.
            return new ActivtySensorBinding((RelativeLayout) rootView, chart, chart1, llWTip,
                    senDay, senWData, senWDay, senWZhou, senZData, senZhou, sensorQuery,
                    sensorQuest, vcalTv, viewPager);
        }
        // The resource name has the form package:id/name, for example ending in id/sen_day when
        // that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
