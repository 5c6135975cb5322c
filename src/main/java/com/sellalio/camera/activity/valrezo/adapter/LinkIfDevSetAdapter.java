/*
 * Lists a device's points for setting a condition and lets the user pick one. Each row shows a
 * prefix, the point's name and a suffix. A tap on dev_move records the row's position, redraws the
 * whole list and then notifies the optional ItemClickListener.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkConditionBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设置点位
 */
public class LinkIfDevSetAdapter extends BaseQuickAdapter<LinkConditionBean.ConditionInfosBean.DevicesBean.IotPointsBean, BaseViewHolder> {

    /**
     * Position of the tapped row; -1 until the first tap. It alone decides which row is checked.
     */
    public int selectPos = -1;

    public LinkIfDevSetAdapter(@Nullable List<LinkConditionBean.ConditionInfosBean.DevicesBean.IotPointsBean> data) {
        super(R.layout.item_ifdev_point, data);
    }

    private ItemClickListener itemClickListener;

    /**
     * Receives the tapped point and its adapter position. It is stored through
     * setOnItemClickListener and may stay null.
     */
    public interface ItemClickListener {
        void onItemClick(LinkConditionBean.ConditionInfosBean.DevicesBean.IotPointsBean data, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LinkConditionBean.ConditionInfosBean.DevicesBean.IotPointsBean item) {
        holder.setText(R.id.item_if_point,getContext().getString(R.string.link_adapter_cf)+item.getName()+getContext().getString(R.string.link_adpter_bj));
        // There is no preselection flag here, so nothing is checked until a row is tapped.
        if (selectPos == holder.getAdapterPosition()) {
            holder.setImageResource(R.id.dev_iv_move, R.mipmap.add_setout_btn_check_pre);
        } else {
            holder.setImageResource(R.id.dev_iv_move, R.mipmap.add_setout_btn_check);
        }

        holder.getView(R.id.dev_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectPos is set before the redraw so that convert can check the new row. The
                // listener then gets the item captured when this row was bound, together with the
                // new position.
                selectPos = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, selectPos);
                }
            }
        });

    }

}
