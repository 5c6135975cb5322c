/*
 * Feeds a BaseRecyclerAdapter with AlarmsBean rows and shows at most four of them. The adapter
 * keeps its own copy of the beans: addData replaces that copy and getItemCount reads it. convert
 * fills each row with the image, source device name, time and a video or picture icon. It also
 * picks a title and a second icon from the bean's alarm type and sub type.
 */
package com.sellalio.camera.modules.event.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmsBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;
import app.util.ImageLoader;

public class NewEventRvAdapter extends BaseRecyclerAdapter<AlarmsBean> {

    private Context context;
    private List<AlarmsBean> alarmsBeen = new ArrayList<>();
    private int type;

    public NewEventRvAdapter(Context context, List<AlarmsBean> datas, int itemLayoutId, int type) {
        super(context, datas, itemLayoutId);
        this.alarmsBeen.addAll(datas);
        this.context = context;
        this.type = type;
    }

    /**
     * 更新
     *
     * @param new_msg_alarmList
     */
    @Override
    public void addData(List<AlarmsBean> new_msg_alarmList) {
        // The previous rows are dropped before the new ones are added, so calling this twice with
        // the same list shows that list only once.
        alarmsBeen.clear();
        alarmsBeen.addAll(new_msg_alarmList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is capped at four: ten beans give 4 rows, and two beans give 2.
        if (alarmsBeen.size() < 4) {
            return alarmsBeen.size();
        } else
            return 4;
    }

    @Override
    public void convert(BaseViewHolder holder, AlarmsBean cameraBean) {
        ImageView imageView = (ImageView) holder.getViewById(R.id.new_rv_image);
        // The image is loaded only for a non-null, non-empty URL; otherwise the ImageView is left
        // untouched.
        if (cameraBean.getImageUrl() != null && !"".equals(cameraBean.getImageUrl())) {
            ImageLoader.getInstance().loadImage(context, imageView, cameraBean.getImageUrl());
        }

        holder.setText(R.id.new_rv_from, context.getString(R.string.alarm_fro) + ":" + cameraBean.getDevName());
        holder.setText(R.id.new_rv_time, DateUtils.format(cameraBean.getAlarmTime(), DateUtils.TIME_PATTERN));
        // A non-null, non-empty video URL selects the video icon; any other value selects the
        // picture icon.
        if (cameraBean.getVideoUrl() != null && !"".equals(cameraBean.getVideoUrl())) {
            holder.setImageResource(R.id.type_icon, R.mipmap.event_icon_video);
        } else {
            holder.setImageResource(R.id.type_icon, R.mipmap.event_icon_pic);
        }

        // Alarm types other than 3, 8 and 10, and sub types other than the ones listed, leave the
        // title and the second icon's visibility unchanged.
        if (cameraBean.getAlarmType() == 3) {
            holder.setVisible(R.id.type_icon2, false);
            if (cameraBean.getSubAlarmType() == 4) {
                holder.setText(R.id.new_rv_title, context.getString(R.string.alarm_finstr));
            } else if (cameraBean.getSubAlarmType() == 3) {
                holder.setText(R.id.new_rv_title, context.getString(R.string.alarm_fin) + cameraBean.getPersonName() + context.getString(R.string.alarm_come));
            }
        } else if (cameraBean.getAlarmType() == 8) {
            holder.setVisible(R.id.type_icon2, false);
            holder.setText(R.id.new_rv_title, context.getString(R.string.special_remind));
        } else if (cameraBean.getAlarmType() == 10) {
            // Only type 10 makes the second icon visible, and its sub type chooses both that icon
            // and the title.
            holder.setVisible(R.id.type_icon2, true);
            if (cameraBean.getSubAlarmType() == 1) {
                holder.setText(R.id.new_rv_title, context.getString(R.string.missed_call));
                holder.setImageResource(R.id.type_icon2, R.mipmap.event_icon_not);
            } else if (cameraBean.getSubAlarmType() == 2) {
                holder.setImageResource(R.id.type_icon2, R.mipmap.event_icon_yes);
                holder.setText(R.id.new_rv_title, context.getString(R.string.incoming_call));
            } else if (cameraBean.getSubAlarmType() == 3) {
                holder.setImageResource(R.id.type_icon2, R.mipmap.event_icon_reject);
                holder.setText(R.id.new_rv_title, context.getString(R.string.call_rejected));
            }
        }
    }

}
