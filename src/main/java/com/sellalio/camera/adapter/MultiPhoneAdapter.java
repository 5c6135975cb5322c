/*
 * Lists logged-in client devices and lets the user mark them. Row 0 is always shown as the current
 * phone and ignores taps. setSelectModel toggles the selection icons for the other rows and
 * redraws. Tapping a row flips its uuid in selectClientMap, reports the change through itemClick
 * or itemRemoveClick, and redraws the list. setSelectClientMapClear empties the selection without
 * redrawing.
 */
package com.sellalio.camera.adapter;

import android.view.View;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.MultiClientBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MultiPhoneAdapter extends BaseQuickAdapter<MultiClientBean.DataBean, BaseViewHolder> {
    /**
     * Keyed by client uuid; only true entries count, and deselecting removes the key instead of
     * storing false.
     */
    private ConcurrentMap<String, Boolean> selectClientMap = new ConcurrentHashMap<>();
    private OnClientClickListener mListener;

    public interface OnClientClickListener {
        void itemClick(MultiClientBean.DataBean dataBean, int position);
        void itemRemoveClick(MultiClientBean.DataBean dataBean, int position);
    }


    public boolean isSelect;

    public MultiPhoneAdapter(@Nullable List<MultiClientBean.DataBean> data) {
        super(R.layout.adapter_item_multiphone, data);
    }

    public void setListener(OnClientClickListener listener) {
        mListener = listener;
    }

    public void setSelectClientMapClear() {
        selectClientMap.clear();
    }

    public void setSelectModel(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MultiClientBean.DataBean client) {
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.phone_me, true);
        } else {
            holder.setVisible(R.id.phone_me, false);
        }
        // Outside select mode the icon is hidden, but its checked state is still set below, so it
        // is already correct when the mode is switched on.
        if (isSelect && (holder.getAdapterPosition() != 0)) {
            holder.setVisible(R.id.iv_del_select, true);
        } else {
            holder.setVisible(R.id.iv_del_select, false);
        }
        if (selectClientMap.containsKey(client.getUuid()) && selectClientMap.get(client.getUuid())) {
            holder.setImageResource(R.id.iv_del_select, R.mipmap.news_edit_choice_pre);
        } else {
            holder.setImageResource(R.id.iv_del_select, R.mipmap.news_edit_choice);
        }
        holder.setText(R.id.tv_name, client.getClient_name());
        holder.setText(R.id.tv_time, DateUtils.formatDate(client.getLast_login_time(), DateUtils.DATE_TIME_FORMAT));
        holder.getView(R.id.cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so a row that has
                // moved since binding is judged by where it is now.
                if (holder.getAdapterPosition() == 0) return;
                if (selectClientMap.containsKey(client.getUuid()) && selectClientMap.get(client.getUuid())) {
                    selectClientMap.remove(client.getUuid());
                    if (mListener != null) {
                        mListener.itemRemoveClick(client, holder.getAdapterPosition());
                    }


                } else {
                    if (holder.getAdapterPosition() != 0) {
                        selectClientMap.put(client.getUuid(), true);
                        if (mListener != null) {
                            mListener.itemClick(client, holder.getAdapterPosition());
                        }

                    }
                }
                // Redrawing every row is what updates the tapped row's checkbox icon.
                notifyDataSetChanged();

            }
        });
    }


}
