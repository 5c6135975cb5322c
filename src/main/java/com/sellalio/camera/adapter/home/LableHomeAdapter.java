/*
 * Lists labels with their name and device count, and passes three gestures on each card to a
 * single OnLableActionListener. A long press on the card starts a drag, a tap on the card opens
 * the label, and a tap on the delete view asks for deletion. Each gesture does nothing while no
 * listener has been set through setDraglistener.
 */
package com.sellalio.camera.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class LableHomeAdapter extends BaseRecyclerAdapter<DevGroupsBean.DataBean> {
    public ConcurrentHashMap<String, BaseViewHolder> baseViewHolder = new ConcurrentHashMap<>();
    private OnLableActionListener mDraglistener;


    public LableHomeAdapter(Context mContext, List<DevGroupsBean.DataBean> list) {
        super(mContext, list, R.layout.adapter_home_lable);
    }


    /**
     * Returns false, so the long press is not reported as consumed. The listener still receives
     * the holder it needs to start dragging.
     */
    private boolean onItemLongPress(BaseViewHolder holder, View v) {
        if (mDraglistener != null) {
            mDraglistener.startDragItem(holder);
        }
        return false;
    }

    private void onItemClick(DevGroupsBean.DataBean devEntity, View v) {
        if (mDraglistener != null) {
            mDraglistener.onItemClickListener(devEntity);
        }
    }

    private void onDeleteClick(DevGroupsBean.DataBean devEntity, View v) {
        if (mDraglistener != null) {
            mDraglistener.onItemDeleteListener(devEntity);
        }
    }


    public void setDraglistener(OnLableActionListener mDraglistener) {
        this.mDraglistener = mDraglistener;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, DevGroupsBean.DataBean dataBean) {
        viewHolder.setText(R.id.tv_lable_name, dataBean.getGroupName());
        // The count is joined straight onto the suffix string, for example 3 followed by the
        // localized "devices" text.
        viewHolder.setText(R.id.tv_dev_size, dataBean.getCount() + mContext.getString(R.string.tv_devices_size));
        viewHolder.getViewById(R.id.rl_action_lay).setBackgroundColor(ContextCompat.getColor(mContext, R.color.style_dark_card_color_dark));

        // The listeners are attached again on every bind, so the holder and dataBean they hold
        // match the row now shown.
        viewHolder.setOnLongClickListener(R.id.rl_action_lay, (view -> {
            return this.onItemLongPress(viewHolder, view);
        }));
        viewHolder.setOnClickListener(R.id.rl_action_lay, (view -> {
            this.onItemClick(dataBean, view);
        }));
        viewHolder.setOnClickListener(R.id.tv_delete, (view -> {
            this.onDeleteClick(dataBean, view);
        }));
        viewHolder.setImageResource(R.id.iv_add_lable, R.mipmap.btn_right);
    }

    public interface OnLableActionListener {
        void startDragItem(RecyclerView.ViewHolder holder);

        void onItemDeleteListener(DevGroupsBean.DataBean lablesBean);

        void onItemClickListener(DevGroupsBean.DataBean lablesBean);
    }

}
