/*
 * Shows a weekly work plan as exactly seven day rows in a RecyclerView, each pairing a weekday
 * name with the time card for that day's WeekPlanBean. setData copies the supplied beans into
 * localData, and setEditState switches between two modes. In normal mode a row tap reports its
 * position to the OnItemClickListener2. In edit mode a tap toggles a checkbox icon and records the
 * choice in a position-to-Boolean map exposed by getSelectDays. In either mode the edit icon
 * reports the day's bean.
 */
package com.sellalio.camera.activity.devconfiguration.powerworkplan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.config.bean.SetWorkModeBean;
import com.sellalio.camera.R;
import com.sellalio.camera.databinding.ItemLowPowerWorkPlanBinding;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DateUtils;

public final class LowPowerWorkPlanAdapter extends RecyclerView.Adapter<LowPowerWorkPlanAdapter.MainHolder> {
    @Nullable
    private OnItemClickListener2 itemClickListener;
    /**
     * Controls both the checkbox visibility at bind time and what a row tap does; only
     * setEditState changes it.
     */
    private boolean EditState = false;

    @NotNull
    private ArrayList<SetWorkModeBean.WeekPlanBean> localData = new ArrayList<>();
    /**
     * Keyed by row position 0 to 6. A deselected row stays in the map with FALSE instead of being
     * removed, so readers must check the value and not just the key.
     */
    @NotNull
    private final ConcurrentHashMap<Integer, Boolean> selectIndexs = new ConcurrentHashMap<>();

    public static final class MainHolder extends RecyclerView.ViewHolder {
        @NotNull
        private ItemLowPowerWorkPlanBinding binding;

        public MainHolder(@NotNull ItemLowPowerWorkPlanBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @NotNull
        public final ItemLowPowerWorkPlanBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull ItemLowPowerWorkPlanBinding itemLowPowerWorkPlanBinding) {
            this.binding = itemLowPowerWorkPlanBinding;
        }
    }

    @Nullable
    public final SetWorkModeBean.WeekPlanBean getItem(int position) {
        // Returns null for any position past the end of localData. For example, if only five beans
        // were set, positions 5 and 6 get null, because the row count stays at seven.
        if (this.localData.size() > position) {
            return this.localData.get(position);
        }
        return null;
    }

    @NotNull
    public final ConcurrentHashMap<Integer, Boolean> getSelectDays() {
        return this.selectIndexs;
    }

    public final void setData(@Nullable ArrayList<SetWorkModeBean.WeekPlanBean> arrayList) {
        // Clears first so the adapter keeps its own copy of the list; a null argument leaves it
        // empty, and every row then binds a null item.
        this.localData.clear();
        if (arrayList != null) {
            this.localData.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    public final void setEditState(boolean editState) {
        this.EditState = editState;
        // Entering or leaving edit mode discards the earlier selection, so each edit session
        // starts with no day checked.
        this.selectIndexs.clear();
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(@Nullable LowPowerWorkPlanAdapter.OnItemClickListener2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    // One row per day of the week
    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(@NotNull MainHolder baseViewHolder, int position) {
        // setTimes receives null here when fewer than seven beans were supplied.
        baseViewHolder.getBinding().time1CardView.setTimes(getItem(position));
        baseViewHolder.getBinding().tvDay.setText(DateUtils.getWeekdayName(position));
        baseViewHolder.getBinding().ivMargin.setVisibility(this.EditState ? View.VISIBLE : View.GONE);
        if (this.EditState) {
            if (this.selectIndexs.containsKey(position) && Boolean.TRUE.equals(this.selectIndexs.get(position))) {
                baseViewHolder.getBinding().ivMargin.setImageResource(R.mipmap.add_setout_btn_check_pre);
            } else {
                baseViewHolder.getBinding().ivMargin.setImageResource(R.mipmap.add_setout_btn_check);
            }
        }
        // The lambda captures the bound position, which stays valid because the seven rows never
        // move. In edit mode a tap flips the stored flag and redraws only this row's icon, without
        // notifying the adapter.
        baseViewHolder.getBinding().llItemLay.setOnClickListener(view -> {
            if (this.EditState) {
                if (this.selectIndexs.containsKey(position) && Boolean.TRUE.equals(this.selectIndexs.get(position))) {
                    this.selectIndexs.put(position, Boolean.FALSE);
                    baseViewHolder.getBinding().ivMargin.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    this.selectIndexs.put(position, Boolean.TRUE);
                    baseViewHolder.getBinding().ivMargin.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
            } else {
                LowPowerWorkPlanAdapter.OnItemClickListener2 onItemClickListener = this.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(position);
                }
            }
        });
        // Does nothing when the day has no bean, so the listener is only called with a non-null
        // plan.
        baseViewHolder.getBinding().ivEditImage.setOnClickListener(view -> {
            SetWorkModeBean.WeekPlanBean data = getItem(position);
            if (data != null) {
                LowPowerWorkPlanAdapter.OnItemClickListener2 onItemClickListener = this.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemEditClicked(position, data);
                }
            }
        });
    }

    @Override
    @NotNull
    public MainHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        ItemLowPowerWorkPlanBinding inflate = ItemLowPowerWorkPlanBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new MainHolder(inflate);
    }

    public interface OnItemClickListener2 {
        void onItemClicked(int position);

        void onItemEditClicked(int position, @NotNull SetWorkModeBean.WeekPlanBean weekPlan);
    }
}
