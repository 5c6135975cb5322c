/*
 * Shows one row per schedule day, each drawing that day's list of periods in a time bar. The row's
 * layout position picks the weekday label and is the key in the selection map. In edit state each
 * row shows a check mark, and a tap toggles its entry in the map. Otherwise taps go to the
 * OnItemClickListener2, and the edit icon also passes that day's list.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan.adapter;

import android.content.Context;
import android.view.View;

import com.dev.config.bean.TimeScheduleBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.DateUtils;

/**
 * 时间计划列表
 */
public class AlertPlanAdapter extends BaseRecyclerAdapter<List<TimeScheduleBean>> {

    private String TAG = getClass().getSimpleName();
    private boolean EditState = false;
    private OnItemClickListener2 itemClickListener;
    private Context mContext;
    /**
     * Maps row position to a checked flag. Unchecking stores false rather than removing the key,
     * so readers must test the value and not just the key.
     */
    private ConcurrentHashMap<Integer, Boolean> selectIndexs = new ConcurrentHashMap<>();

    public AlertPlanAdapter(Context context, List<List<TimeScheduleBean>> datas) {
        super(context, datas, R.layout.item_alert_plan);
        mContext = context;
    }

    /**
     * Returns the live map, not a copy, so it reflects later taps until setEditState clears it.
     */
    public ConcurrentHashMap<Integer, Boolean> getSelectDays() {
        return selectIndexs;
    }

    /**
     * Switching state in either direction drops all selections and redraws every row.
     */
    public void setEditState(boolean state) {
        EditState = state;
        selectIndexs.clear();
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, List<TimeScheduleBean> item) {
        int pos = holder.getLayoutPosition();
        TimeBarView timeBarView1 = (TimeBarView) holder.getView(R.id.time1_card_view);
        timeBarView1.setTimes(item);
        // The day label comes from the row position, so the list order must match weekday order.
        holder.setText(R.id.tv_day, DateUtils.getWeekDayName(pos));
        holder.setVisible(R.id.iv_margin, EditState);
        if (EditState) {
            if (selectIndexs.containsKey(pos) && selectIndexs.get(pos)) {
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check_pre);
            } else {
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check);
            }
        }
        holder.setOnClickListener(R.id.ll_item_lay, (v) -> handleItemClick(holder, v));
        holder.setOnClickListener(R.id.ivEditImage, (v) -> handleEditClick(pos, v));
    }

    private void handleItemClick(BaseViewHolder holder, View v) {
        // The position is read at click time, unlike the edit icon, which uses the position
        // captured when the row was bound.
        int pos = holder.getLayoutPosition();
        if (EditState) {
            // A missing or false entry becomes true and shows the checked icon; a true entry
            // becomes false and shows the unchecked one.
            if (selectIndexs.containsKey(pos) && selectIndexs.get(pos)) {
                selectIndexs.put(pos, false);
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check);
            } else {
                selectIndexs.put(pos, true);
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check_pre);
            }
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(pos);
            }
        }
    }

    private void handleEditClick(int pos, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemEditClicked(pos, getItem(pos));
        }
    }

    public interface OnItemClickListener2 {
        void onItemClicked(int position);

        void onItemEditClicked(int position, List<TimeScheduleBean> item);
    }
}
