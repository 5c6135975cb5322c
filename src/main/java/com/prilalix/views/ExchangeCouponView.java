/*
 * Shows one coupon message. setSystemNotice fills the header and chooses between the use button
 * and the unbound note, and then setDiscountDetails or setExchangeDetails fills the coupon body.
 * The two details setters write to the same name and validity views, so whichever runs last
 * decides what those views show. setDiscountDetails shows the amount and currency views again
 * after setExchangeDetails has hidden them, so one view can switch between the two kinds.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellalio.camera.bean.DiscountDetailsBean;
import com.sellalio.camera.bean.ExchangeDetailsBean;
import com.sellalio.camera.bean.notices.SystemNotice;
import com.sellalio.camera.databinding.ViewExchangeCouponBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A coupon message (view_exchange_coupon): the message and its device, then the discount (amount,
 * currency, the packages it is for) or the exchange (the package it gives), each valid until a
 * date. "Use" asks the listener to open the device, unless the device is no longer bound.
 */
public class ExchangeCouponView extends FrameLayout {

    public interface OnSeeDeviceListener {
        void OnGotoSeeDevice(String sn);
    }

    private final ViewExchangeCouponBinding binding;
    private OnSeeDeviceListener listener;
    private SystemNotice notice;

    public ExchangeCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewExchangeCouponBinding.inflate(LayoutInflater.from(context), this, true);
        // The serial number comes from the last notice that was set. Before setSystemNotice is
        // called, or while no listener is set, a tap does nothing.
        binding.tvUseCouponView.setOnClickListener(v -> {
            if (listener != null && notice != null) {
                listener.OnGotoSeeDevice(notice.getSn());
            }
        });
    }

    public void setOnSeeDeviceListener(OnSeeDeviceListener listener) {
        this.listener = listener;
    }

    public void setSystemNotice(SystemNotice notice) {
        this.notice = notice;
        binding.tvTitleView.setText(notice.getNotice_name());
        binding.tvDevNameView.setText(notice.getDevice_name());
        // Only device_exist 0 counts as unbound; any other value shows the use button and hides
        // the note.
        boolean unbound = notice.getDevice_exist() == 0;
        binding.tvDeviceUnbound.setVisibility(unbound ? VISIBLE : GONE);
        binding.tvUseCouponView.setVisibility(unbound ? GONE : VISIBLE);
    }

    /** The day a coupon is valid until, from its time in milliseconds. */
    public static String validUntil(long time) {
        // A new formatter is made for each call, so no SimpleDateFormat state is shared between
        // threads. The time is read as milliseconds in the device's time zone, so 86400000 gives
        // 1970-01-02 where that zone is UTC.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    public void setDiscountDetails(DiscountDetailsBean bean) {
        // An empty response returns early and leaves whatever the view showed before.
        if (bean == null || bean.getData() == null) {
            return;
        }
        DiscountDetailsBean.DataBean data = bean.getData();
        binding.tvAmountView.setVisibility(VISIBLE);
        binding.tvCurrencyType.setVisibility(VISIBLE);
        binding.tvAmountView.setText(data.getDiscount_money());
        binding.tvCurrencyType.setText(data.getCurrency());
        // Package names are joined with a comma and a space, so packs A and B give "A, B". A null
        // or empty list leaves the name empty.
        StringBuilder packs = new StringBuilder();
        if (data.getPacks() != null) {
            for (DiscountDetailsBean.DataBean.PacksBean pack : data.getPacks()) {
                if (packs.length() > 0) {
                    packs.append(", ");
                }
                packs.append(pack.getName());
            }
        }
        binding.tvCouponNameView.setText(packs);
        binding.tvValidityPeriodView.setText(validUntil(data.getValid_date()));
    }

    public void setExchangeDetails(ExchangeDetailsBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        ExchangeDetailsBean.DataBean data = bean.getData();
        binding.tvAmountView.setVisibility(GONE);
        binding.tvCurrencyType.setVisibility(GONE);
        binding.tvCouponNameView.setText(data.getPack_name());
        binding.tvValidityPeriodView.setText(validUntil(data.getValid_date()));
    }
}
