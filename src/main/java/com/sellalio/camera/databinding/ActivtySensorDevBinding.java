/*
 * Holds typed references to the nineteen views of the activty_sensor_dev layout under a
 * RelativeLayout root. Its eight chart fields use the LineChart class from the app's own
 * activity.sensor package, not the charting-library class used by ActivtySensorBinding. Its
 * remaining eleven fields repeat that binding's ids and types. The inflate methods create the tree
 * and pass it to bind, and bind checks every id in turn and throws on the first one missing, so
 * each returned binding has all nineteen fields set.
 */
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

import com.prilalix.views.VerticalTextview;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.sensor.LineChart;

public final class ActivtySensorDevBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This and the seven fields after it are all the app's own LineChart type; a layout that
     * declared the library chart under these ids would fail in bind with ClassCastException.
     */
    @NonNull
    public final LineChart chartZhou;

    @NonNull
    public final LineChart chartpmDay;

    @NonNull
    public final LineChart chartqDay;

    @NonNull
    public final LineChart chartqZhou;

    @NonNull
    public final LineChart chartsDay;

    @NonNull
    public final LineChart chartsZhou;

    @NonNull
    public final LineChart chartwdDay;

    @NonNull
    public final LineChart chartwdZhou;

    /**
     * These eleven fields mirror ActivtySensorBinding one for one, so code that fills either
     * screen's text views can read the same field names.
     */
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

    @NonNull
    public final VerticalTextview vcalTv;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller, and the argument order must match the field order or views
     * would be stored under the wrong names without any compile error where types coincide.
     */
    private ActivtySensorDevBinding(@NonNull RelativeLayout rootView,
            @NonNull LineChart chartZhou, @NonNull LineChart chartpmDay,
            @NonNull LineChart chartqDay, @NonNull LineChart chartqZhou,
            @NonNull LineChart chartsDay, @NonNull LineChart chartsZhou,
            @NonNull LineChart chartwdDay, @NonNull LineChart chartwdZhou,
            @NonNull LinearLayout llWTip, @NonNull TextView senDay,
            @NonNull LinearLayout senWData, @NonNull TextView senWDay,
            @NonNull TextView senWZhou, @NonNull LinearLayout senZData,
            @NonNull TextView senZhou, @NonNull TextView sensorQuery,
            @NonNull TextView sensorQuest, @NonNull VerticalTextview vcalTv,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.chartZhou = chartZhou;
        this.chartpmDay = chartpmDay;
        this.chartqDay = chartqDay;
        this.chartqZhou = chartqZhou;
        this.chartsDay = chartsDay;
        this.chartsZhou = chartsZhou;
        this.chartwdDay = chartwdDay;
        this.chartwdZhou = chartwdZhou;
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
    public static ActivtySensorDevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only when attachToParent is true, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivtySensorDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the returned view is the layout root
        // itself, which bind then searches and casts.
        View root = inflater.inflate(R.layout.activty_sensor_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtySensorDevBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the exception can name a missing one
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below, skipping
        // the constructor; a successful pass returns from inside the block.
        missingId: {
            // Chart ids are camel case in the layout, unlike the underscore-style ids that follow,
            // so the R.id names must be kept exactly as declared.
            id = R.id.chartZhou;
            LineChart chartZhou = rootView.findViewById(R.id.chartZhou);
            if (chartZhou == null) {
                break missingId;
            }

            id = R.id.chartpmDay;
            LineChart chartpmDay = rootView.findViewById(R.id.chartpmDay);
            if (chartpmDay == null) {
                break missingId;
            }

            id = R.id.chartqDay;
            LineChart chartqDay = rootView.findViewById(R.id.chartqDay);
            if (chartqDay == null) {
                break missingId;
            }

            id = R.id.chartqZhou;
            LineChart chartqZhou = rootView.findViewById(R.id.chartqZhou);
            if (chartqZhou == null) {
                break missingId;
            }

            id = R.id.chartsDay;
            LineChart chartsDay = rootView.findViewById(R.id.chartsDay);
            if (chartsDay == null) {
                break missingId;
            }

            id = R.id.chartsZhou;
            LineChart chartsZhou = rootView.findViewById(R.id.chartsZhou);
            if (chartsZhou == null) {
                break missingId;
            }

            id = R.id.chartwdDay;
            LineChart chartwdDay = rootView.findViewById(R.id.chartwdDay);
            if (chartwdDay == null) {
                break missingId;
            }

            id = R.id.chartwdZhou;
            LineChart chartwdZhou = rootView.findViewById(R.id.chartwdZhou);
            if (chartwdZhou == null) {
                break missingId;
            }

            // From here on the ids match those read by ActivtySensorBinding. Both bindings resolve
            // the same R.id entries, so renaming one of them affects both classes.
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

            // Reached only when all nineteen lookups returned views; the cast throws
            // ClassCastException if the inflated root is not a RelativeLayout.
            return new ActivtySensorDevBinding((RelativeLayout) rootView, chartZhou, chartpmDay,
                    chartqDay, chartqZhou, chartsDay, chartsZhou, chartwdDay, chartwdZhou, llWTip,
                    senDay, senWData, senWDay, senWZhou, senZData, senZhou, sensorQuery, sensorQuest,
                    vcalTv, viewPager);
        }
        // id still holds the failing lookup, for example chartqDay if the first two charts were
        // found and that one was not, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
