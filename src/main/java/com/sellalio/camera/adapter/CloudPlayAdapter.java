/*
 * Binds alarm records into list rows that show a snapshot, a video marker, a type icon with its
 * label, the source device name and the formatted alarm time. One alarm at a time can be the
 * selected one. Tapping a row makes it the selection, redraws every row so only the matching alarm
 * id is highlighted, and then passes the alarm to the registered OnAlarmItemClickListener. The
 * type icon is set inside getAlarmTypeName, so building the label text also updates that row's
 * icon.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmsBean;

import java.util.List;

import app.util.DateUtils;
import app.util.Logger;

public class CloudPlayAdapter extends BaseRecyclerAdapter<AlarmsBean> {
    private Context mContext;
    private String TAG = CloudPlayAdapter.class.getSimpleName();
    private OnAlarmItemClickListener itemClickListener;
    /**
     * The selected alarm, matched to rows by alarm id rather than by object identity; null means
     * no row is highlighted.
     */
    private AlarmsBean currentAlarm;

    public CloudPlayAdapter(Context context, List<AlarmsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    /**
     * Both returns the label and, as a side effect, sets the type icon on the holder, so it must
     * be called with the holder of the row being bound. The label comes from the alarm type first
     * and then, for some types, the sub-type. Any type and sub-type pair not listed here returns
     * an empty string and leaves the icon untouched.
     */
    public String getAlarmTypeName(BaseViewHolder holder, AlarmsBean alarm) {
        String staTxt = "";
        int alarmType = alarm.getAlarmType();
        if (alarmType == 3) { //人脸识别
            if (alarm.getSubAlarmType() == 4) { //陌生人
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_stranger);
                staTxt = mContext.getString(R.string.alarm_finstr);
            } else if (alarm.getSubAlarmType() == 3) {  //家人
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_fam);
                staTxt = mContext.getString(R.string.alarm_fin) + alarm.getPersonName() + mContext.getString(R.string.alarm_come);
            }

        } else if (alarmType == 8) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_move);
            staTxt = mContext.getString(R.string.special_remind);
        } else if (alarmType == 10) { //音视频对讲
            if (alarm.getSubAlarmType() == 1) { //未接来电
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_missed);
                staTxt = mContext.getString(R.string.missed_call);
            } else if (alarm.getSubAlarmType() == 2) { //来电接通
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_connect);
                staTxt = mContext.getString(R.string.incoming_call);
            } else if (alarm.getSubAlarmType() == 3) { //来电拒接
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_reject);
                staTxt = mContext.getString(R.string.call_rejected);
            }

        } else if (alarmType == 11) { //人体检测
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_human);
            staTxt = mContext.getString(R.string.human_body_detection_notice_switch);
        } else if (alarmType == 12 && alarm.getSubAlarmType() == 1) { //哭声检测
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_cry);
            staTxt = mContext.getString(R.string.sound_detection_notice_switch);
        } else if (alarmType == 256) {
            if (alarm.getSubAlarmType() == 1) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_shake);
                staTxt = mContext.getString(R.string.box_vibration_alarm);
            } else if (alarm.getSubAlarmType() == 2) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_tear);
                staTxt = mContext.getString(R.string.Illegal_out_of_the_box_alarm);
            } else if (alarm.getSubAlarmType() == 3) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_open);
                staTxt = mContext.getString(R.string.door_back_cover_removal_alarm);
            } else if (alarm.getSubAlarmType() == 4) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_low);
                staTxt = mContext.getString(R.string.Low_battery_alarm);
            } else if (alarm.getSubAlarmType() == 5) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_status);
                staTxt = mContext.getString(R.string.authentication_error);
            }
        }
        return staTxt;
    }

    /**
     * Redrawing all rows before calling the listener lets the old highlight clear and the new one
     * appear. Both of these happen even when no listener is registered.
     */
    public void onItemClick(AlarmsBean mAlarm) {
        currentAlarm = mAlarm;
        notifyDataSetChanged();
        if (itemClickListener != null) {
            itemClickListener.onAlarmItemClick(currentAlarm);
        }
    }

    /**
     * Only records the selection without refreshing the list, so the caller must notify the
     * adapter for the highlight to show.
     */
    public void setCurrentAlarm(AlarmsBean mAlarm) {
        currentAlarm = mAlarm;
    }

    @Override
    public void convert(BaseViewHolder holder, AlarmsBean item) {
        Logger.info(TAG, "== convert ==");
        ImageView alarmImg = holder.getView(R.id.iv_alarm_image);
        Glide.with(mContext).load(item.getImageUrl()).into(alarmImg);
        // The video marker is shown only for a non-null, non-empty video URL, and it is set
        // explicitly in both cases because rows are reused.
        if (item.getVideoUrl() != null && !"".equals(item.getVideoUrl())) {
            holder.setVisible(R.id.iv_video_type, true);
        } else {
            holder.setVisible(R.id.iv_video_type, false);
        }
        String time = DateUtils.formatTime(item.getAlarmTime(), DateUtils.TIME_FORMAT);
        // Evaluating this call also sets the icon for this row (see getAlarmTypeName).
        holder.setText(R.id.tv_type, getAlarmTypeName(holder, item));
        holder.setText(R.id.tv_from, mContext.getString(R.string.come_from) + item.getDevName());
        holder.setText(R.id.tv_time, time);

        LinearLayout layout = holder.getView(R.id.select_bg_lay);
        // Both colours are set on every bind, so a reused row never keeps a highlight that
        // belonged to another alarm.
        if (currentAlarm != null && currentAlarm.getAlarmId().equals(item.getAlarmId())) {
            holder.setBackgroundColor(R.id.select_bg_lay, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
        } else {
            holder.setBackgroundColor(R.id.select_bg_lay, ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
        }
        // The listener is attached again on each bind so that it captures the current item for
        // this row.
        holder.setOnClickListener(R.id.select_bg_lay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(item);
            }
        });
    }


    public void setOnAlarmItemClickListener(OnAlarmItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnAlarmItemClickListener {
        void onAlarmItemClick(AlarmsBean item);
    }
}
