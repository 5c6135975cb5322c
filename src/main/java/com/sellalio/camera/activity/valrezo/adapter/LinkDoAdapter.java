package com.sellalio.camera.activity.valrezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 执行的适配器
 */
public class LinkDoAdapter extends BaseQuickAdapter<ActionsBean, BaseViewHolder> implements DraggableModule {

    public LinkDoAdapter(@Nullable List<ActionsBean> data) {
        super(R.layout.item_linkif, data);
    }

    /**
     * Only type 11 shows the device name in tv_if1; other rows clear it. Every row writes tv_content from the
     * value name. Shares item_linkif with LinkIfAdapter.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ActionsBean item) {

        if (item.getType() == 11){
            holder.setText(R.id.tv_if1,item.getDev_name());
        } else {
            holder.setText(R.id.tv_if1, "");
        }

        holder.setText(R.id.tv_content,item.getValue_name());
    }

}
