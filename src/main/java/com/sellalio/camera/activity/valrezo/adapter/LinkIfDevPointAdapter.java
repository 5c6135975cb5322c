/*
 * Shows a device's points so that one can be picked. Each row's text is a touch prefix, the
 * point's name and an alarm suffix. A check image marks the selected row, whose position comes
 * from taps on dev_move.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkIfDevPointBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设备点位
 */
public class LinkIfDevPointAdapter extends BaseQuickAdapter<LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean, BaseViewHolder> {

    /**
     * Adapter position of the tapped row; -1 means no row has been tapped yet.
     */
    public int selectPos = -1;

    public LinkIfDevPointAdapter(@Nullable List<LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean> data) {
        super(R.layout.item_ifdev_point, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean item) {
        holder.setText(R.id.item_if_point,getContext().getString(R.string.iot_scene_touch)+item.getName()+getContext().getString(R.string.iot_scene_alarm));
        if (selectPos == holder.getAdapterPosition()) {
            holder.setImageResource(R.id.dev_iv_move, R.mipmap.add_setout_btn_check_pre);
        } else {
            // An item's choose flag marks a preselected point. It is drawn checked once and the
            // flag is then cleared, so later redraws rely on selectPos alone. Example: row 2 is
            // preselected and the user taps row 0, so selectPos becomes 0, and the redraw shows
            // row 2 unchecked.
            if(item.isChoose()) {
                holder.setImageResource(R.id.dev_iv_move, R.mipmap.add_setout_btn_check_pre);
                item.setChoose(false);
            }
            else {
                holder.setImageResource(R.id.dev_iv_move, R.mipmap.add_setout_btn_check);
            }
        }

        holder.getView(R.id.dev_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = holder.getAdapterPosition();
                // A full refresh redraws both the old and the new selected rows.
                notifyDataSetChanged();
            }
        });

    }

}
