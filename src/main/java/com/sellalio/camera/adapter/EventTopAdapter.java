/*
 * Shows a horizontal list of alarm snapshots, each with its formatted time, and replaces the whole
 * list on every update. Tapping a snapshot passes its position and alarm to the listener given in
 * the constructor.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmsBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.DateUtils;
import app.util.Logger;

public class EventTopAdapter extends RecyclerView.Adapter<EventTopAdapter.ReViewHoder> {
    private Context context;
    private OnCloudItemClickListener itemClickListener;
    /**
     * The backing list is public, so the adapter is not notified of any change made to it
     * directly.
     */
    public List<AlarmsBean> _data = new ArrayList<>();

    public EventTopAdapter(Context context, OnCloudItemClickListener listener) {
        this.context = context;
        this.itemClickListener = listener;
    }

    /**
     * addItem and addItemY behave the same: each replaces the current contents with the given list
     * and then redraws everything, so nothing is appended.
     */
    public void addItem(List<AlarmsBean> data) {
        _data.clear();
        _data.addAll(data);
        notifyDataSetChanged();
    }


    public void addItemY(List<AlarmsBean> data) {
        _data.clear();
        _data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        _data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public ReViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReViewHoder(LayoutInflater.from(parent.getContext()).inflate(R.layout.realplay_cloud_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReViewHoder holder, int position) {
        AlarmsBean mAlarm = _data.get(position);
        Logger.info("EventTopAdapter", "VISIBLE");
        ImageLoader.getInstance().displayImage(context,holder.iv, mAlarm.getImageUrl());
        String time = DateUtils.formatTime(mAlarm.getAlarmTime(), DateUtils.TIME_FORMAT);
        holder.tv.setText(time);
        // The listener is called without a null check, so the constructor must receive a non-null
        // listener. The position passed to it is the one captured when this row was bound.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onCloudItemClick(position, mAlarm);
            }
        });
    }


    public static class ReViewHoder extends RecyclerView.ViewHolder {
        public ImageView iv;
        public TextView tv;

        public ReViewHoder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.msg_img);
            tv = itemView.findViewById(R.id.tv_time);
        }
    }


    public interface OnCloudItemClickListener {
        void onCloudItemClick(int position, AlarmsBean alarm);
    }
}
