/*
 * Binds a list that mixes header rows and condition-choice rows for a linkage condition picker.
 * The item type each DevicesBean reports selects the layout registered in the constructor, and
 * convert branches on the holder's view type to fill it. Entries show either the time option or a
 * device whose icon comes from its type.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkConditionBean;

import java.util.List;

public class MultipleItemLinkConditionAdapter extends BaseMultiItemQuickAdapter<LinkConditionBean.ConditionInfosBean.DevicesBean, BaseViewHolder> {

    private Context mContext;

    public MultipleItemLinkConditionAdapter(Context context, List<LinkConditionBean.ConditionInfosBean.DevicesBean> data) {
        super(data);
        this.mContext = context;
        addItemType(1, R.layout.item_text_view);
        addItemType(3, R.layout.item_img_text_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LinkConditionBean.ConditionInfosBean.DevicesBean item) {
        // Only view types 1 and 3 are registered, so only they are bound here.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv, item.getTitle());
                break;
            case 3:
                int contentType = item.getContentType();
                // contentType 1 is the time option with a localized label, and 2 is a device. Any
                // other value leaves the row unbound.
                if (contentType == 1) {
                    helper.setImageResource(R.id.iv,R.mipmap.enjoy_set_btn_time);
                    helper.setText(R.id.tv, mContext.getString(R.string.link_iot_time));
                } else if (contentType == 2) { //2表示设备
                    int type = item.getType();
                    // Unrecognized device types fall back to add_choice_img_4g, the same icon as
                    // type 21.
                    if (type == 10) {
                        helper.setImageResource(R.id.iv, R.mipmap.enjoy_set_btn_10);
                    } else if (type == 16) {
                        helper.setImageResource(R.id.iv, R.mipmap.enjoy_set_btn_16);
                    } else if (type == 21) {
                        helper.setImageResource(R.id.iv, R.mipmap.add_choice_img_4g);
                    } else if (type == 26) {
                        helper.setImageResource(R.id.iv, R.mipmap.enjoy_set_btn_twentysix);
                    } else {
                        helper.setImageResource(R.id.iv, R.mipmap.add_choice_img_4g);
                    }
                    helper.setText(R.id.tv, item.getDev_name());
                }
                break;
        }
    }


}
