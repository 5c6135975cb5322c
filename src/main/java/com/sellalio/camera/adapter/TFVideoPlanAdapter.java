/*
 * Shows one row per weekday, each drawing that day's time schedules on a TimeBarView and labelled
 * by its position. In normal mode a row tap is forwarded to the listener as a position. In edit
 * mode a tap instead toggles a check mark and records it in selectIndexs, which getSelectDays
 * exposes to the caller. setEditState switches modes and always clears the selection, so
 * selections never survive a mode change.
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

public class TFVideoPlanAdapter extends BaseRecyclerAdapter<List<TimeScheduleBean>> {

    private boolean EditState = false;
    /**
     * Maps row position to a checked flag. Unchecking stores false rather than removing the key,
     * so tapping row 2 twice leaves {2=false}.
     */
    private ConcurrentHashMap<Integer, Boolean> selectIndexs = new ConcurrentHashMap<>();
    private OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        public void onItemClicked(int position);
    }

    private Context mContext;



    public TFVideoPlanAdapter(Context context, List data) {
        super(context, data, R.layout.item_tf_video_plan);
        mContext = context;

    }


    public void setEditState(boolean change) {
        EditState = change;
        selectIndexs.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, List<TimeScheduleBean> item) {
        // The bound position doubles as the weekday index for the label.
        int position = holder.getLayoutPosition();

        final TimeBarView timeBarView  = (TimeBarView)holder.getView(R.id.time1_card_view);
       timeBarView.setTimes(item);

        holder.setText(R.id.tv_day, getDayString(position));
        holder.setVisible(R.id.iv_margin, EditState);
        if (EditState) {
            // containsKey guards the unboxing of get, which would fail on a missing key.
            if (selectIndexs.containsKey(position) && selectIndexs.get(position)) {
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check_pre);
            } else {
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check);
            }
        }
        holder.setOnClickListener(R.id.ll_item_lay, view -> {
            onItemViewClicked(holder, view);
        });
    }

    /**
     * Position 0 is Sunday through 6 for Saturday; any other value, such as 7 or -1, falls back to
     * Sunday.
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
        }

        return mContext.getString(R.string.every_day_sun);
    }

    private void onItemViewClicked(BaseViewHolder holder, View view) {
        // The position is read again at tap time rather than captured at bind time, so it reflects
        // the row's current place.
        int position = holder.getLayoutPosition();
        if (EditState) {
            if (selectIndexs.containsKey(position) && selectIndexs.get(position)) {
                selectIndexs.put(position, false);
                // The icon is updated on this holder directly, without rebinding the list.
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check);
            } else {
                selectIndexs.put(position, true);
                holder.setImageResource(R.id.iv_margin, R.mipmap.add_setout_btn_check_pre);
            }
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(position);
            }
        }
    }

    public ConcurrentHashMap<Integer, Boolean> getSelectDays() {
        // Returns the live map, not a copy, so callers see later toggles and must check each
        // value, not just the key.
        return selectIndexs;
    }
}
