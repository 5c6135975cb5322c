/*
 * Lists the smart-home points of an execution action. Each row of item_link_dosmart shows only the
 * point's name in item_if_point.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 执行的智能家居适配器
 */
public class LinkDoSmartAdapter extends BaseQuickAdapter<LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean, BaseViewHolder> {

    public LinkDoSmartAdapter(@Nullable List<LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean> data) {
        super(R.layout.item_link_dosmart, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean item) {

        // No other field of the point is bound, and this adapter handles no selection or clicks.
        holder.setText(R.id.item_if_point,item.getName());
    }

}
