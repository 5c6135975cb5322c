/*
 * Lists recording time plans followed by an add button, using view type 0 for plan rows and type 1
 * for the button. Plan rows show the start and end times trimmed to hours and minutes, a serial
 * number and tags for the recording type. Taps go to OnPlanEditListener: a plan row reports its
 * position and bean for editing, and the button asks to add a plan.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;

import com.dev.config.bean.TimeScheduleBean;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

public class TFVideoPlanEditAdapter extends BaseMultiItemAdapter<TimeScheduleBean> {

    private OnPlanEditListener mListener;

    public TFVideoPlanEditAdapter(Context context, List data) {
        super(context, data);
    }

    public interface OnPlanEditListener {
        void onAddTimePlanClicked();

        void onEditTimePlanClicked(int index, TimeScheduleBean bean);
    }

    public void setOnItemClickListener(OnPlanEditListener listener) {
        this.mListener = listener;
    }

    @Override
    public void addItemLayout() {
        addItemType(0, R.layout.item_tf_video_plan_item);
        addItemType(1, R.layout.item_tf_video_plan_add_btn);
    }

    /**
     * Keeps the first two colon-separated fields, so "23:59:59" and "08:30:00" become "23:59" and
     * "08:30". A value with no colon, such as "8", is returned unchanged. The time must not be
     * null.
     */
    public String getLocalTime(String time) {
        String result = time;
        if ("23:59:59".equals(time)) {
            result = "23:59";
        } else {
            String[] times = time.split(":");
            if (times.length >= 2) {
                result = times[0] + ":" +  times[1];
            }
        }

        return result;
    }

    @Override
    public void convert(BaseViewHolder holder, TimeScheduleBean item) {

        switch (holder.getItemViewType()) {

            case 0:
                holder.setText(R.id.tv_plan_time, getLocalTime(item.getStartTime()) + "--" + getLocalTime(item.getEndTime()));
                // Serial numbers count from 1, so adapter position 0 shows 1.
                holder.setText(R.id.tv_plan_serialNo, mContext.getString(R.string.tv_time_plan_serialNo) + (holder.getAdapterPosition() + 1));
                String recordType = "getRecordType(): " + item.getRecordType();
                // Record type 0 hides both tags, 1 shows only the ordinary tag, 2 only the event
                // tag, 3 both, and any other value hides both.
                if (item.getRecordType() == 0) {
                    holder.setVisible(R.id.tv_ordinary, false);
                    holder.setVisible(R.id.tv_event, false);
                } else if (item.getRecordType() == 1) {
                    holder.setVisible(R.id.tv_ordinary, true);
                    holder.setVisible(R.id.tv_event, false);
                } else if (item.getRecordType() == 2) {
                    holder.setVisible(R.id.tv_ordinary, false);
                    holder.setVisible(R.id.tv_event, true);
                } else if (item.getRecordType() == 3) {
                    holder.setVisible(R.id.tv_ordinary, true);
                    holder.setVisible(R.id.tv_event, true);
                } else {
                    holder.setVisible(R.id.tv_ordinary, false);
                    holder.setVisible(R.id.tv_event, false);
                }
                holder.setOnClickListener(R.id.rl_plan_item, view -> {
                    onPlanItemClicked(holder, item, view);
                });
                break;
            case 1:
                holder.setOnClickListener(R.id.btn_add_plan, view -> {
                    onAddButtonClicked(view);
                });
                break;
        }
    }

    private void onPlanItemClicked(BaseViewHolder holder, TimeScheduleBean item, View view) {
        if (mListener != null) {
            // The position is taken at tap time, and the bean is the one bound to this row.
            mListener.onEditTimePlanClicked(holder.getLayoutPosition(), item);
        }
    }

    private void onAddButtonClicked(View view) {
        if (mListener != null) {
            mListener.onAddTimePlanClicked();
        }
    }
}
