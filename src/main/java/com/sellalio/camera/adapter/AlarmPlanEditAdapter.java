/*
 * Lists time plans with two view types. Type 0 rows show a plan's time span, serial number and
 * record-type tags, and open the plan for editing on tap; type 1 is an add button. Taps go to the
 * PlanEditListener set through setOnItemClickListener, and with none set they do nothing.
 * getLocalTime cuts times down to hours and minutes.
 */
package com.sellalio.camera.adapter;

import android.content.Context;

import com.dev.config.bean.TimeScheduleBean;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

public class AlarmPlanEditAdapter extends BaseMultiItemAdapter<TimeScheduleBean> {

    private PlanEditListener mListener;

    public interface PlanEditListener {
        void onEditTimePlanClicked(int position, TimeScheduleBean timeScheduleBean);
        void onAddTimePlanClicked();
    }

    public AlarmPlanEditAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void addItemLayout() {
        // The type ids 0 and 1 must match the cases in convert; a row of any other type is bound
        // with nothing.
        addItemType(0, R.layout.item_alarm_plan_edit_adapter);
        addItemType(1, R.layout.item_tf_video_plan_add_btn);
    }


    @Override
    public void convert(BaseViewHolder holder, TimeScheduleBean timeScheduleBean) {
        int itemViewType = holder.getItemViewType();

        switch (itemViewType) {
            case 0:
                String startTime = timeScheduleBean.getStartTime();
                String endTime = timeScheduleBean.getEndTime();
                holder.setText(R.id.tv_plan_time, getLocalTime(startTime) + "--" + getLocalTime(endTime));
                // Serial numbers start at 1: the row at adapter position 0 shows the prefix string
                // followed by 1.
                holder.setText(R.id.tv_plan_serialNo, mContext.getString(R.string.tv_time_plan_serialNo) + (holder.getAdapterPosition() + 1));

                String typeStr = "getRecordType(): " + timeScheduleBean.getRecordType();
                // Record type 1 shows only the ordinary tag, 2 only the event tag, 3 both, and 0
                // or any other value neither.
                if (timeScheduleBean.getRecordType() == 0) {
                    holder.setVisible(R.id.tv_ordinary, false);
                    holder.setVisible(R.id.tv_event, false);
                } else if (timeScheduleBean.getRecordType() == 1) {
                    holder.setVisible(R.id.tv_ordinary, true);
                    holder.setVisible(R.id.tv_event, false);
                } else if (timeScheduleBean.getRecordType() == 2) {
                    holder.setVisible(R.id.tv_ordinary, false);
                    holder.setVisible(R.id.tv_event, true);
                } else if (timeScheduleBean.getRecordType() == 3) {
                    holder.setVisible(R.id.tv_ordinary, true);
                    holder.setVisible(R.id.tv_event, true);
                } else {
                    holder.setVisible(R.id.tv_ordinary, false);
                    holder.setVisible(R.id.tv_event, false);
                }
                holder.setOnClickListener(R.id.rl_plan_item, v -> {
                    if (mListener != null) {
                        // Position is read when tapped, not at bind time, and the bean passed is
                        // the one bound to this row.
                        mListener.onEditTimePlanClicked(holder.getLayoutPosition(), timeScheduleBean);
                    }
                });
                break;
            case 1:
                holder.setOnClickListener(R.id.btn_add_plan, v -> {
                    if (mListener != null) {
                        mListener.onAddTimePlanClicked();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the first two colon-separated fields: "08:30:00" becomes "08:30", "23:59:59" becomes
     * "23:59", and a string with no colon, such as "8", comes back unchanged. time must be
     * non-null, since split is called on it.
     */
    public String getLocalTime(String time) {
        if ("23:59:59".equals(time)) {
            return "23:59";
        } else {
            String[] times = time.split(":");
            if(times.length >= 2){
                return times[0] + ":" + times[1];
            }
            return time;
        }

    }

    public void setOnItemClickListener(PlanEditListener listener) {
        mListener = listener;
    }


}
