/*
 * Renders condition rows into item_linkif, the same layout the execution list uses. The label in
 * tv_if1 depends on the condition type, and tv_content shows the value name. As a DraggableModule
 * it lets BaseQuickAdapter's drag support reorder the list.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkIfAdapter extends BaseQuickAdapter<ConditionsBean, BaseViewHolder> implements DraggableModule {

    /**
     * Used only to resolve the fixed label for type-1 conditions.
     */
    private Context mContext;

    public LinkIfAdapter(Context context,@Nullable List<ConditionsBean> data) {
        super(R.layout.item_linkif, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConditionsBean item) {
        // A null entry is skipped, and none of the row's views are set.
        if (item == null) return;

        // Type 3 shows the device name followed by a colon, and type 1 shows the fixed time label.
        // Other types clear tv_if1.
        if (item.getType() == 3) {
            holder.setText(R.id.tv_if1,item.getDev_name()+":");
        }else if (item.getType() == 1){
            holder.setText(R.id.tv_if1,mContext.getString(R.string.link_iot_add_time));
        }else {
            holder.setText(R.id.tv_if1,"");
        }

        holder.setText(R.id.tv_content,item.getValue_name());
    }

}
