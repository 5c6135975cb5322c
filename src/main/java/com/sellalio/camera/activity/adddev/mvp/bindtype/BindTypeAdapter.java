/*
 * Binds a list of DataBean bind options to rows of the item_adapter_bindtype layout, filling in an
 * icon, a name and a description for each row.
 */
package com.sellalio.camera.activity.adddev.mvp.bindtype;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;

public class BindTypeAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;

    public BindTypeAdapter(Context mContext, @Nullable List<DataBean> data) {
        super(R.layout.item_adapter_bindtype, data);
        this.mContext = mContext;
    }

    /**
     * Called for each row being bound, with that row's item. The icon is loaded from the
     * bind_type_icon string through ImageLoader using the constructor's context, and the two text
     * views take the name and description as given.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, DataBean item) {
        ImageView img = (ImageView) helper.findView(R.id.img);
        ImageLoader.getInstance().loadImage(mContext, img, item.getBind_type_icon());
        helper.setText(R.id.typename, item.getBind_type_name());
        helper.setText(R.id.typecontent, item.getBind_type_desc());
    }
}
