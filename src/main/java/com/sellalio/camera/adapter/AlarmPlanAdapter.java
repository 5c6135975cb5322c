/*
 * Shows one row per weekday, each holding that day's list of time schedules drawn in a
 * TimeBarView, with an edit mode for ticking days. Row position is the day, from 0 for Sunday to 6
 * for Saturday. In edit mode taps toggle a per-position flag in selectIndexs and swap the check
 * icon in place; otherwise taps go to the ItemClickListener with the position. setEditState
 * switches modes and clears all ticks.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;

import com.dev.config.bean.TimeScheduleBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AlarmPlanAdapter extends BaseRecyclerAdapter<List<TimeScheduleBean>> {
    private Context mContext;
    private boolean EditState = false;
    /**
     * Maps position to a ticked flag; unticking stores false rather than removing the key, so only
     * entries whose value is true count as selected.
     */
    private ConcurrentHashMap<Integer, Boolean> selectIndexs = new ConcurrentHashMap<>();

    public AlarmPlanAdapter(Context context, List<List<TimeScheduleBean>> datas) {
        super(context, datas, R.layout.item_alarm_plan);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, List<TimeScheduleBean> timeScheduleBean) {
        // Position comes from the holder, so the day label and tick state follow the row's place
        // in the list.
        int position = holder.getLayoutPosition();

        TimeBarView timeBarView = (TimeBarView) holder.getView(R.id.time1_card_view);
        timeBarView.setTimes(timeScheduleBean);

        holder.setText(R.id.tv_day, getDayString(position));
        holder.setVisible(R.id.iv_margin, EditState);
        if (EditState) {
            if (selectIndexs.containsKey(position) && selectIndexs.get(position)) {
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check_pre);
            } else {
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check);
            }
        }
        // The click handler reads the holder's position again on each tap rather than using the
        // value captured at bind time.
        holder.setOnClickListener(R.id.ll_item_lay, v -> {
            handleItemClick(holder, v);
        });

    }
    private void handleItemClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition();

        // In edit mode the icon is swapped on this holder directly, without notifying the adapter;
        // the map is the record that survives rebinding.
        if (EditState) {
            if (selectIndexs.containsKey(position) && selectIndexs.get(position)) {
                selectIndexs.put(position, false);
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check);
            } else {
                selectIndexs.put(position, true);
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check_pre);
            }

        } else {
            if (null!=itemClickListener){
                itemClickListener.onItemClicked(position);
            }
        }
    }




    public void setEditState(boolean state) {
        EditState = state;
        // Entering or leaving edit mode discards all ticks, then rebinds every row to show or hide
        // the icons.
        selectIndexs.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map, so later toggles and the clear in setEditState show through
     * to the caller; check values as well as keys.
     */
    public ConcurrentHashMap<Integer, Boolean> getSelectDays() {
        return selectIndexs;
    }

    /**
     * Maps a position to a localized day name, e.g. 3 gives every_day_wed; anything outside 0 to
     * 6, such as 7 or -1, falls back to Sunday.
     */
    public String getDayString(int day) {
        if (day == 0) {
            return mContext.getString(R.string.every_day_sun);
        } else if (day == 1) {
            return mContext.getString(R.string.every_day_mon);
        } else if (day == 2) {
            return mContext.getString(R.string.every_day_tue);
        } else if (day == 3) {
            return mContext.getString(R.string.every_day_wed);
        } else if (day == 4) {
            return mContext.getString(R.string.every_day_thu);
        } else if (day == 5) {
            return mContext.getString(R.string.every_day_fri);
        } else if (day == 6) {
            return mContext.getString(R.string.every_day_sat);
        } else {
            return mContext.getString(R.string.every_day_sun);
        }
    }


    private AlarmPlanAdapter.ItemClickListener itemClickListener;
    public void setOnItemClickListener(AlarmPlanAdapter.ItemClickListener listener) {
        itemClickListener = listener;
    }
    public interface ItemClickListener {
        void onItemClicked(int position);
    }






}
