/*
 * Shows a device's 4G card status: plan name, formatted ICCID, expiry line and two swipeable pages
 * for remaining traffic and a 7-day usage chart. onCreate reads the device id from the Intent and
 * asks FourGHelper for the card info. onSuccFourG fills the header views, hands the data to the
 * remaining-traffic page, stores the ICCID and card traffic, then requests weekly usage, which is
 * passed to the statistics page. A code of 5002, null data or a request error swaps the content
 * for a placeholder; only the error placeholder can be tapped to retry. The progress HUD is shared
 * by both requests and is dismissed by whichever callback finishes them.
 */
package com.sellalio.camera.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.adapter.FourGFragmentAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.FourGWeekUsedbean;
import com.sellalio.camera.bean.FourgBean;
import com.sellalio.camera.fragment.FourGRemainingTrafficFrg;
import com.sellalio.camera.fragment.FourGTrafficStatisticsFrg;
import com.sellalio.camera.widget.progress.ZProgressHUD;

import app.callback3.FourGCallback;

import app.api3.FourGHelper;

import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 4G卡流量
 */
public class FourGActivity extends BaseActivity implements FourGCallback, ViewPager.OnPageChangeListener {
    @BindView(R.id.day7_traffic_statistics)
    public TextView day7TrafficStatistics;
    public String device_id;
    public String device_name;
    @BindView(R.id.four_name)
    public TextView fourName;
    @BindView(R.id.four_card)
    public TextView fourCard;
    @BindView(R.id.four_double)
    public TextView fourDouble;
    @BindView(R.id.four_month)
    public TextView fourMonth;
    @BindView(R.id.four_pay)
    public Button fourPay;
    @BindView(R.id.iv_no_4g_card)
    public ImageView ivNo4gCard;
    @BindView(R.id.tv_no_4g_card)
    public TextView tvNo4gCard;
    @BindView(R.id.ll_no4g_card)
    public LinearLayout llNo4gCard;
    @BindView(R.id.sl_view)
    public ScrollView slView;
    @BindView(R.id.ll_ssid_lay)
    public LinearLayout llSsidLay;
    @BindView(R.id.ll_package_lay)
    public LinearLayout llPackageLay;
    @BindView(R.id.ll_term_lay)
    public LinearLayout llTermLay;

    private FourGHelper fourGHelper;
    private ZProgressHUD progressHUD;
    /**
     * Set from the card info and sent with the weekly-usage request, so that request only makes
     * sense after a successful info callback.
     */
    public String m_Iccid = null;
    /**
     * Card traffic passed to both statistics callbacks; stays 1024 until onSuccFourG reads the
     * card's own value.
     */
    public int mTraffic = 1024;
    /**
     * Points at the live activity from onCreate until onDestroy resets it to null.
     */
    public static FourGActivity Instance;

    public ViewPager viewPager;
    public FourGFragmentAdapter mAdapter;

    public FourGRemainingTrafficFrg trafficFrg;
    public FourGTrafficStatisticsFrg statisticsFrg;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_four_g);
        setTvTitle(getString(R.string.g4_traffic));
        fourGHelper = new FourGHelper(this);
        Intent intent = getIntent();
        device_id = intent.getStringExtra("device_id");
        device_name = intent.getStringExtra("device_name");
        fourName.setText(device_name);
        Instance = this;
        initViewPater();
        progressHUD = ZProgressHUD.create(this);
        progressHUD.setMessage(getString(R.string.task_load));
        progressHUD.show();
        // The HUD shown just above stays up until one of the info or weekly-usage callbacks
        // dismisses it.
        fourGHelper.getFourGInfo(device_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fourGHelper != null) {
            // Called on the helper this activity created in onCreate.
            fourGHelper.clear2();
        }
        Instance = null;
    }

    private void initViewPater() {
        viewPager = findViewById(R.id.viewPager);

        statisticsFrg = FourGTrafficStatisticsFrg.getInstance();
        trafficFrg = FourGRemainingTrafficFrg.getInstance();
        // List order sets page indexes: 0 is remaining traffic and 1 is the 7-day statistics;
        // onClick and onPageSelected both rely on this.
        fragments.add(trafficFrg);
        fragments.add(statisticsFrg);

        mAdapter = new FourGFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    public void getFourGWeekUsedFuc() {
        // Checked first so a HUD already showing from the info request is not shown twice.
        if (!progressHUD.isShowing()) {
            progressHUD.show();
        }
        fourGHelper.getFourGWeekUsed(m_Iccid);
    }

    @OnClick({R.id.four_pay, R.id.day7_traffic_statistics,
            R.id.tv_no_4g_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.four_pay://充值
                ShopH5Activity.gotoBuy4GFlow(FourGActivity.this, device_id);
                break;
            case R.id.day7_traffic_statistics://使用详情
                // The tag records which page is active; "0" means page 0 is shown, so the click
                // moves to page 1 and relabels the view as a back link to remaining traffic. Any
                // other tag value moves back to page 0.
                if ("0".equals((String) day7TrafficStatistics.getTag())) {
                    day7TrafficStatistics.setTag("1");
                    day7TrafficStatistics.setText("<" + getString(R.string.package_traffic_remaining));
                    viewPager.setCurrentItem(1);
                } else {
                    day7TrafficStatistics.setTag("0");
                    day7TrafficStatistics.setText(getString(R.string.traffic_statistics_for_7));
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_no_4g_card://点击加载4G卡
                // Only the request-error placeholder retries; a "no_card" tag from onSuccFourG
                // makes this tap do nothing.
                if ("network_failure".equals(tvNo4gCard.getTag())) {
                    progressHUD.show();
                    fourGHelper.getFourGInfo(device_id);
                }
                break;
        }
    }

    @Override
    public void onGetWeekUsedSuc(FourGWeekUsedbean weekUsedbean) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        statisticsFrg.setShowView(weekUsedbean, mTraffic);
    }

    @Override
    public void onGetWeekUsedFailed(String errorMsg) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        statisticsFrg.setShowView(errorMsg, m_Iccid, mTraffic);
    }

    @Override
    public void onSuccFourG(FourgBean bean) {
        // Either condition counts as no card, so the content and pay button are hidden and the
        // card placeholder is shown instead of reading the data.
        if (bean.getCode() == 5002 || bean.getData() == null) {
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
            fourPay.setVisibility(View.GONE);
            slView.setVisibility(View.GONE);
            llNo4gCard.setVisibility(View.VISIBLE);
            ivNo4gCard.setImageResource(R.mipmap.blank_img_card);
            tvNo4gCard.setText(getString(R.string.the_device_not_4G_card));
            tvNo4gCard.setTag("no_card");
            return;
        }
        try {
            FourgBean.DataBean data = bean.getData();
            trafficFrg.setShowView(data);
            llNo4gCard.setVisibility(View.GONE);
            fourPay.setVisibility(View.VISIBLE);
            slView.setVisibility(View.VISIBLE);

            m_Iccid = data.getIccid();
            // The HUD is not dismissed on this path; the weekly-usage request keeps it showing
            // until its own callback closes it.
            getFourGWeekUsedFuc();

            mTraffic = data.getTraffic();
            long endTime = data.getEnd_time();//到期时间
            long startTime = System.currentTimeMillis();//当前时间
            String endTex;
            // The method_format resource chooses the date layout; Calendar.MONTH is zero-based, so
            // January reaches getMonthName as 0.
            if ("en".equals(getString(R.string.method_format))) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endTime);
                endTex = getString(R.string.maturity) + DateUtils.getMonthName(calendar.get(Calendar.MONTH)) + " " + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR);
            } else {
                // Other languages get the pattern-formatted date with the maturity text after it
                // instead of before.
                endTex = DateUtils.formatDate(endTime, "yyyy\u5e74MM\u6708dd\u65e5") + getString(R.string.maturity);
            }
            int state = data.getState();
            // State 2 adds the stopped suffix, but it only shows when the card has not expired,
            // because the expired branch replaces the whole text.
            if (state == 2) {
                endTex += getString(R.string.stopped);
            }
            // An end time at or before now counts as expired: with end_time equal to the current
            // millis the difference is 0, so the red expired label is shown instead of the date.
            if (endTime - startTime <= 0) {
                fourMonth.setTextColor(ContextCompat.getColor(this, R.color.style_red_2_color));
                fourMonth.setText(getString(R.string.expired));
            } else {
                fourMonth.setTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
                fourMonth.setText(endTex);
            }

            fourCard.setText(NumberUtils.formatIccid(m_Iccid));
            fourDouble.setText(data.getPackage_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorFourG(String errorMsg) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        fourPay.setVisibility(View.GONE);
        slView.setVisibility(View.GONE);
        llNo4gCard.setVisibility(View.VISIBLE);
        ivNo4gCard.setImageResource(R.mipmap.blank_img_network);
        tvNo4gCard.setText(getString(R.string.click_and_load));
        // This tag is what lets a tap on the placeholder text retry the info request.
        tvNo4gCard.setTag("network_failure");
        ToastUtil.showToastPosted(getString(R.string.net_err));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the toggle's tag and label in step with swipes, so its next click goes to the
        // other page.
        if (position == 0) {
            day7TrafficStatistics.setTag("0");
            day7TrafficStatistics.setText(getString(R.string.traffic_statistics_for_7));
        } else {
            day7TrafficStatistics.setTag("1");
            day7TrafficStatistics.setText("<" + getString(R.string.package_traffic_remaining));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
