/*
 * Lists the smart-home points of an action in edit mode. Each row of item_link_dosmart shows only
 * the point's name in item_if_point.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkDoDevPointBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 编辑下可以的智能家居适配器
 */
public class LinkEditDoSmartAdapter extends BaseQuickAdapter<LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean, BaseViewHolder> {

    public LinkEditDoSmartAdapter(@Nullable List<LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean> data) {
        super(R.layout.item_link_dosmart, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean item) {

        // This is the only binding: the row gets no check state and no click handling of its own.
        holder.setText(R.id.item_if_point,item.getName());
    }

}
