/*
 * Shows the remaining 4G data allowance in one shared fragment instance. onCreateView inflates the
 * layout only once into mView and binds the annotated views with ButterKnife. setShowView then
 * fills the texts, sets the sinking gauge from the remaining-to-total ratio, and picks a red,
 * gray, orange or blue image set. setShowView relies on the bound view fields, so it must run
 * after onCreateView and before onDestroyView unbinds them.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prilalix.views.SinkingView;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.FourgBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.util.DateUtils;

public class FourGRemainingTrafficFrg extends Fragment {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.sinking)
    public SinkingView sinking;
    @BindView(R.id.tv_remaining_flow)
    public TextView tvRemainingFlow;
    @BindView(R.id.tv_total_flow)
    public TextView tvTotalFlow;
    @BindView(R.id.rl_sinking_lay)
    public RelativeLayout rlSinkingLay;
    @BindView(R.id.settlement_date)
    public TextView settlementDate;

    /**
     * Replaced on every onCreateView and released in onDestroyView, so each view creation has its
     * own binding.
     */
    public Unbinder unbinder;
    /**
     * Kept across view destruction so later onCreateView calls reuse the same inflated tree
     * instead of inflating again.
     */
    public View mView;

    public FourGRemainingTrafficFrg() {
    }

    /**
     * Returns the same instance on every call; the holder's static field is created when
     * InstanceHolder is first loaded, and the JVM runs that class initialisation only once.
     */
    public static FourGRemainingTrafficFrg getInstance() {
        return FourGRemainingTrafficFrg.InstanceHolder.getInstance2();
    }

    public static class InstanceHolder {
        private static final FourGRemainingTrafficFrg instance = new FourGRemainingTrafficFrg();

        private InstanceHolder() {
        }

        public static FourGRemainingTrafficFrg getInstance2() {
            return InstanceHolder.instance;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // Inflating with a null root ignores the layout parameters of the XML root element.
            mView = inflater.inflate(R.layout.fragment_four_g_remaining, null);
        }
        // A reused mView may still be attached to the container of an earlier view creation, and
        // adding a view that already has a parent throws IllegalStateException, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets all the bound fields to null, so setShowView must not be called between
        // this point and the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Requires the fragment to be attached, because getContext and getString are read from it.
     */
    public void setShowView(FourgBean.DataBean dataBean) {
        int total = dataBean.getTraffic();
        double order_used_flow = dataBean.getUsed_traffic();
        double order_remaining_flow = dataBean.getRemain_traffic();
        long end_time = dataBean.getEnd_time();
        // A result of zero or less means end_time has already passed, and the package is shown as
        // expired.
        long long_time = end_time - System.currentTimeMillis();
        if (long_time <= 0) {
            settlementDate.setTextColor(ContextCompat.getColor(getContext(), R.color.style_red_2_color));
            settlementDate.setText(getString(R.string.the_package_has_expired));
        } else {
            // The day count comes from DateUtils, not from end_time.
            long durationDay = DateUtils.getSettlementDays();
            settlementDate.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
            settlementDate.setText(getString(R.string.distance_settlement_date) + durationDay + getString(R.string.distance_settlement_date_day));
        }
        tvTotalFlow.setText(getString(R.string.total_flow) + total + "MB");
        tvRemainingFlow.setText(order_remaining_flow + "MB");
        // The long is promoted to double before dividing. For example, 40 remaining out of 500
        // gives 0.08. A total of 0 gives Infinity, or NaN if the remaining amount is also 0.
        float remaining = (float) (order_remaining_flow / total);
        sinking.setPercent(remaining);
        // The checks run in priority order. Red wins when the state is 2 or used traffic has
        // reached the total, then gray when the package has expired. After that, orange applies at
        // 10 percent or less, so 40 of 500 (0.08) shows orange, and anything higher shows blue.
        if (dataBean.getState() == 2 || total - order_used_flow <= 0) {
            image.setImageResource(R.mipmap.save_img_red);
            rlSinkingLay.setBackgroundResource(R.mipmap.save_img_red_outside);
        } else {
            if (long_time <= 0) {
                image.setImageResource(R.mipmap.save_img_gray);
                rlSinkingLay.setBackgroundResource(R.mipmap.save_img_gray_outside);
            } else {
                if (remaining <= 0.1) {
                    image.setImageResource(R.mipmap.save_img_orange);
                    rlSinkingLay.setBackgroundResource(R.mipmap.save_img_orange_outside);
                } else {
                    image.setImageResource(R.mipmap.save_img_blue);
                    rlSinkingLay.setBackgroundResource(R.mipmap.save_img_blue_outside);
                }
            }
        }
    }


}
