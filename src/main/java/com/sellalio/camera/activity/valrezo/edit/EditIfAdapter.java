/*
 * Binds ConditionsBean items into the same item_linkif row layout that EditDoAdapter uses, filling
 * a label and a content line, with drag support from DraggableModule.
 */
package com.sellalio.camera.activity.valrezo.edit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditIfAdapter extends BaseQuickAdapter<ConditionsBean, BaseViewHolder> implements DraggableModule {

    public EditIfAdapter(@Nullable List<ConditionsBean> data) {
        super(R.layout.item_linkif, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConditionsBean item) {
        // Type 3 shows the device name followed by a colon, and type 1 shows a fixed time label.
        // Any other type clears tv_if1.
        if (item.getType() == 3) {
            // String concatenation turns a null dev_name into the text null followed by the colon.
            helper.setText(R.id.tv_if1, item.getDev_name() + ":");
        } else if (item.getType() == 1) {
            helper.setText(R.id.tv_if1, getContext().getString(R.string.link_iot_add_time));
        } else {
            // Clearing is needed because a recycled row may still hold the label set for an
            // earlier type 3 or type 1 item.
            helper.setText(R.id.tv_if1, "");
        }
        helper.setText(R.id.tv_content, item.getValue_name());
    }
}
