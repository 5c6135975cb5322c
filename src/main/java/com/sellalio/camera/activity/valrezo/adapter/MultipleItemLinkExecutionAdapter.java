/*
 * Binds a list that mixes header rows and device rows for choosing linkage actions. Each bean's
 * item type selects item_text_view for titles or item_img_text_view for devices, and convert fills
 * the matching views. Device icons come from the type, and the label is the device name.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;

import java.util.List;

public class MultipleItemLinkExecutionAdapter extends BaseMultiItemQuickAdapter<LinkExecutionBean.ActionInfosBean.DevicesBean, BaseViewHolder> {



    public MultipleItemLinkExecutionAdapter(List<LinkExecutionBean.ActionInfosBean.DevicesBean> data) {
        super(data);
        addItemType(1, R.layout.item_text_view);
        addItemType(3, R.layout.item_img_text_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LinkExecutionBean.ActionInfosBean.DevicesBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv, item.getTitle());
                break;
            case 3:
                // Types 10, 16, 21 and 26 have their own icons here, with different icons for 10
                // and 16 than the condition adapter uses. Any other type shows add_choice_img_4g,
                // as type 21 does.
                int type = item.getType();
                if (type == 10) {
                    helper.setImageResource(R.id.iv, R.mipmap.add_choice_img_p2);
                } else if (type == 16) {
                    helper.setImageResource(R.id.iv, R.mipmap.add_choice_img_lock);
                } else if (type == 21) {
                    helper.setImageResource(R.id.iv, R.mipmap.add_choice_img_4g);
                } else if (type == 26) {
                    helper.setImageResource(R.id.iv, R.mipmap.enjoy_set_btn_twentysix);
                } else {
                    helper.setImageResource(R.id.iv, R.mipmap.add_choice_img_4g);
                }
                helper.setText(R.id.tv, item.getDev_name());
                break;
        }
    }
}
