/*
 * Binds a list of ActionsBean items into rows of the item_linkif layout through the
 * BaseQuickAdapter library. DraggableModule adds the library's drag support so rows can be
 * reordered.
 */
package com.sellalio.camera.activity.valrezo.edit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditDoAdapter extends BaseQuickAdapter<ActionsBean, BaseViewHolder> implements DraggableModule {

    public EditDoAdapter(@Nullable List<ActionsBean> data) {
        super(R.layout.item_linkif, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActionsBean item) {
        // Only type 11 shows the device name in tv_if1; any other type clears it.
        if (item.getType() == 11) {
            helper.setText(R.id.tv_if1, item.getDev_name());
        } else {
            // Rows are recycled, so this branch must clear tv_if1. Otherwise a row reused from a
            // type 11 item would keep showing the old device name.
            helper.setText(R.id.tv_if1, "");
        }
        helper.setText(R.id.tv_content, item.getValue_name());

    }

}
