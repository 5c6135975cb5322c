/*
 * Binds one sub-notice row: title, content, the creation time formatted as yyyy-MM-dd, and an icon
 * chosen from the alarm and sub-alarm types.
 */
package com.sellalio.camera.adapter;

import android.content.Context;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.notices.SeverNoticeSubBean;

import java.util.List;

import app.util.DateUtils;

public class ServerNoticeSubAdapter extends BaseRecyclerAdapter<SeverNoticeSubBean.SystemNewsBean> {

    public ServerNoticeSubAdapter(Context context,
                                  List<SeverNoticeSubBean.SystemNewsBean> mDate,
                                  int layoutId) {
        super(context, mDate, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, final SeverNoticeSubBean.SystemNewsBean item) {
        holder.setText(R.id.sub_title, item.getTitle());
        holder.setText(R.id.sub_content, item.getContent());
        holder.setText(R.id.sub_time, DateUtils.formatDate(item.getCtime(), "yyyy-MM-dd"));
        int alarmType = item.getAlarm_type();
        int subAlarmType = item.getSub_alarm_type();
        // Only alarm type 1000 with sub type 3, 4 or 5 gets the package, flow or excess icon. Any
        // other pair falls back to the system icon, so 1000/4 shows flow but 999/4 shows system.
        if (alarmType == 1000 && subAlarmType == 3) {//套餐
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_detail_icon_package);
        } else if (alarmType == 1000 && subAlarmType == 4) {//流量
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_detail_icon_flow);
        } else if (alarmType == 1000 && subAlarmType == 5) {//超量
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_detail_icon_excess);
        } else {
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_detail_icon_system);
        }
    }
}
