/*
 * Lists the time periods of one day followed by an add button, using view type 0 for a period row
 * and type 1 for the button row. A period row shows its start and end without seconds, a serial
 * number and record-type badges. Taps on a row or on the button go to the OnEditPlanListener; an
 * edit tap passes the row position and its bean.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dev.config.bean.TimeScheduleBean;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

public class AlertPlanEditAdapter extends BaseMultiItemAdapter<TimeScheduleBean> {

    private OnEditPlanListener mListener;

    public AlertPlanEditAdapter(Context context, List<TimeScheduleBean> data) {
        super(context, data);
    }

    public void setOnItemClickListener(OnEditPlanListener listener) {
        this.mListener = listener;
    }

    @Override
    public void addItemLayout() {
        // These type keys must match the cases convert switches on; a row of any other type is
        // left unbound.
        addItemType(0, R.layout.item_plan_edit_adapter);
        addItemType(1, R.layout.item_plan_add_btn_adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, TimeScheduleBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_plan_time, getLocalTime(item.getStartTime()) + "--" + getLocalTime(item.getEndTime()));
                // Serial numbers are one-based: the first row reads the label followed by 1.
                holder.setText(R.id.tv_plan_serialNo, mContext.getString(R.string.tv_time_plan_serialNo) + (holder.getAdapterPosition() + 1));

                String recordType = "getRecordType(): " + item.getRecordType();
                // The record type picks the badges: 1 shows the ordinary badge, 2 the event badge
                // and 3 both, while 0 or any other value hides both.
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
                // The position is read from the holder at tap time, so it matches the row's
                // current place in the list.
                holder.setOnClickListener(R.id.rl_plan_item, (v) -> handlePlanClick(holder, item, v));
                break;
            case 1:
                // Button rows ignore the bean and only signal the listener to add a period.
                holder.setOnClickListener(R.id.btn_add_plan, (v) -> handleAddClick(v));
                break;
            default:
                break;
        }
    }

    private void handlePlanClick(BaseViewHolder holder, TimeScheduleBean item, View v) {
        if (mListener != null) {
            mListener.onEditTimePlanClicked(holder.getLayoutPosition(), item);
        }
    }

    private void handleAddClick(View v) {
        if (mListener != null) {
            mListener.onAddTimePlanClicked();
        }
    }

    public String getLocalTime(String time) {
        // A null or empty time shows as an empty string, so a period missing one end still
        // renders.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // "23:59:59" yields "23:59", "07:15:00" yields "07:15", and text with no colon comes back
        // unchanged.
        if ("23:59:59".equals(time)) {
            return "23:59";
        } else {
            String[] times = time.split(":");
            if (times.length >= 2) {
                return times[0] + ":" + times[1];
            } else {
                return time;
            }
        }
    }

    public interface OnEditPlanListener {
        void onEditTimePlanClicked(int index, TimeScheduleBean item);

        void onAddTimePlanClicked();
    }

}
