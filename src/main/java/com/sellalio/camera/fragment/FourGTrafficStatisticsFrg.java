/*
 * Draws a seven-day bar chart of 4G data use into a container layout. setShowView with a week bean
 * first labels the seven days before today as MM-dd. It then overwrites those labels with the
 * bean's own dates, collects each day's usage, pads the values to seven, and reverses them to line
 * up with the labels. It finally replaces the container's content with a new HisogramoneView. The
 * other setShowView only shows a tap-to-load message, and tapping it asks the live FourGActivity
 * to fetch weekly usage. maxValue and the two date formatters are shared fields reused by every
 * call.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.prilalix.views.HisogramoneView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.FourGActivity;
import com.sellalio.camera.bean.FourGWeekUsedbean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.annotation.Nullable;

import app.util.Logger;
import app.util.DateUtil;

public class FourGTrafficStatisticsFrg extends Fragment {
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.customBarChart1)
    public LinearLayout customBarChart1;

    public Unbinder unbinder;
    public View mView;
    private final String TAG = FourGTrafficStatisticsFrg.class.getSimpleName();
    /**
     * The chart's upper bound. It is reset and recomputed on every data call, as the largest whole
     * MB value plus 100.
     */
    public int maxValue = 0;
    /**
     * dayFormat reads yyyyMMdd dates and labelFormat writes the MM-dd chart labels.
     * SimpleDateFormat is not thread safe, so these shared instances must stay on one thread.
     */
    public SimpleDateFormat dayFormat = DateUtil.newFormatter("yyyyMMdd");
    public SimpleDateFormat labelFormat = DateUtil.newFormatter("MM-dd");

    public FourGTrafficStatisticsFrg() {
    }

    public static FourGTrafficStatisticsFrg getInstance() {
        return FourGTrafficStatisticsFrg.InstanceHolder.getInstance3();
    }

    public static class InstanceHolder {
        private static final FourGTrafficStatisticsFrg instance = new FourGTrafficStatisticsFrg();

        private InstanceHolder() {
        }

        public static FourGTrafficStatisticsFrg getInstance3() {
            return FourGTrafficStatisticsFrg.InstanceHolder.instance;
        }
    }


    /**
     * Converts a yyyyMMdd string to MM-dd through the two shared formatters. Unparsable input is
     * logged and returns an empty string.
     */
    public String formatDateToMD(String date) {
        String format = "";
        try {
            Date d1 = dayFormat.parse(date);
            format = labelFormat.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }


    /**
     * 获取n天前的日期
     */
    public String getDateBefore(Date d, int day) {
        try {
            Calendar now = Calendar.getInstance();
            now.setTime(d);
            // Calendar is lenient by default, so a day value below 1 rolls back into the previous
            // month or year instead of failing.
            now.set(Calendar.DATE, now.get(Calendar.DATE) - day);

            return dayFormat.format(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when formatting throws, so callers get an empty label.
        return "";
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_four_g_statistics, null);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Shows the tap-to-load prompt no matter what arguments are given.
     */
    public void setShowView(String res, String date, final int bindType) {
        tvMsg.setText(getString(R.string.click_and_load));
        tvMsg.setVisibility(View.VISIBLE);
    }


    public void setShowView(FourGWeekUsedbean weekusedbean, final int bindType) {
        Gson gson = new Gson();
        String json = gson.toJson(weekusedbean);
        Logger.i(TAG, "mWeekUsedBean = " + json);
        tvMsg.setVisibility(View.GONE);
        // Reset so an earlier, larger week does not leave the scale too high.
        maxValue = 0;
        String[] reportTimes = new String[7];
        List<Float> values = new ArrayList<>();
        Date currentTime = new Date();
        for (int i = 0; i < 7; i++) {
            // i = 0 gives the day seven days ago and i = 6 gives yesterday, so today is never
            // labelled by default.
            String beforeDate = getDateBefore(currentTime, 7 - i);
            String beforeDateMD = formatDateToMD(beforeDate);
            Logger.i("FourGTrafficStatisticsFrg", "beforeDateMD : " + beforeDateMD);
            reportTimes[i] = beforeDateMD;
        }
        if (weekusedbean != null && weekusedbean.getList() != null) {
            List<FourGWeekUsedbean.ListBean> tempWheatherList = weekusedbean.getList();
            for (int i = 0; i < tempWheatherList.size(); i++) {
                FourGWeekUsedbean.ListBean listBean = weekusedbean.getList().get(i);
                // List item i writes label slot 6 - i, so the first item lands rightmost. A list
                // longer than seven items reaches a negative index and throws
                // ArrayIndexOutOfBoundsException.
                reportTimes[6 - i] = formatDateToMD(listBean.getDate());
                // Dividing by 1024 converts the amount to the chart's MB unit, for example 2048
                // becomes 2.0.
                float gprs = (float) (listBean.getGprs() / 1024f);
                values.add(gprs);
                Logger.i(TAG, "maxValue gprs = " + gprs);
                if (maxValue < gprs) {
                    // Truncates to whole MB, so 2.9 counts as 2.
                    maxValue = (int) gprs;
                }
            }

            // Zeros are appended after the real values. With three items, the values [a, b, c, 0,
            // 0, 0, 0] become [0, 0, 0, 0, c, b, a] after the reverse, matching the labels in
            // slots 4 to 6.
            if (values.size() < 7) {
                int listSize = values.size();
                int nullSize = 7 - listSize;
                for (int i = 0; i < nullSize; i++) {
                    values.add(0.0f);
                }
            }
        }
        // When the bean or its list is null, values stays empty and the chart gets the default
        // labels with no bars.
        Collections.reverse(values);
        // Adds headroom above the tallest bar; with no data the scale becomes 0 + 100.
        maxValue = maxValue + 100;
        HisogramoneView mCustomBarChart = new HisogramoneView(getContext(), reportTimes, values, maxValue, "MB", true);
        // Removes the previous chart so repeated calls do not stack charts.
        customBarChart1.removeAllViews();
        customBarChart1.addView(mCustomBarChart);
    }

    @OnClick(R.id.tv_msg)
    public void onClick() {
        // Instance is a static reference that may be null when that activity is not alive, in
        // which case the tap does nothing.
        if (FourGActivity.Instance != null) {
            FourGActivity.Instance.getFourGWeekUsedFuc();
        }
    }
}
