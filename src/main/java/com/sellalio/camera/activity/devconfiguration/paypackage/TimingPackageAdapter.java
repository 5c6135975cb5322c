/*
 * Binds each Package in a list into an item_timing_package row through BaseQuickAdapter, which
 * calls convert for each row it shows. A row shows the package name, a type tag whose visibility
 * depends on the charge type, a status label whose text and colour come from the state code, and
 * the capacity formatted by DurationTracker.
 */
package com.sellalio.camera.activity.devconfiguration.paypackage;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.util.DurationTracker;

public class TimingPackageAdapter extends BaseQuickAdapter<Package, BaseViewHolder> {
    public Context context;

    public TimingPackageAdapter(Context context, @Nullable List<Package> list) {
        super(R.layout.item_timing_package, list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Package item) {

        holder.setText(R.id.tv_page_type_name, item.getPackage_name());
        // Only charge type 2 shows the tag; the else branch hides it so that a recycled row does
        // not keep a tag from its previous item.
        if (item.getCharge_type() == 2) {
            holder.setVisible(R.id.tv_page_type, true);
        } else {
            holder.setVisible(R.id.tv_page_type, false);
        }
        // States 1, 2 and 3 map to expired, in force and pending. Any other value leaves the label
        // as it was, so a recycled row keeps the text and colour it last showed.
        if (item.getState() == 1) {
            holder.setText(R.id.tv_user_type, context.getString(R.string.expired));
            holder.setTextColor(R.id.tv_user_type, ContextCompat.getColor(context, R.color.style_gray_1_text_color));
        } else if (item.getState() == 2) {
            holder.setText(R.id.tv_user_type, context.getString(R.string.in_force_page));
            holder.setTextColor(R.id.tv_user_type, ContextCompat.getColor(context, R.color.style_blue_2_color));
        } else if (item.getState() == 3) {
            holder.setText(R.id.tv_user_type, context.getString(R.string.tv_pending_effect_page));
            holder.setTextColor(R.id.tv_user_type, ContextCompat.getColor(context, R.color.style_dark_text_color));
        }
        holder.setText(R.id.tv_validity_time, DurationTracker.formatDuration(Long.valueOf((long) item.getCapacity())));

    }


}
