/*
 * Binds system notice rows with title, content, date, an unread dot and a type icon. Taps on the
 * row and on the delete view are forwarded to NoticeItemListener, which can be set through the
 * public field or through setOnClickNoticeItemListener.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.notices.SeverNoticeBean;

import java.util.List;

import app.util.DateUtils;

public class SeverNoticeAdapter extends BaseRecyclerAdapter<SeverNoticeBean.SystemNewsBean> {
    private Context mContext;
    public NoticeItemListener onClickNoticeItemListener;

    public SeverNoticeAdapter(Context context,
                              List<SeverNoticeBean.SystemNewsBean> mDate) {
        super(context, mDate, R.layout.adpter_severnotice);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final SeverNoticeBean.SystemNewsBean item) {
        holder.setText(R.id.server_notice_title, item.getTitle());
        holder.setText(R.id.server_notice_content, item.getContent());
        holder.setText(R.id.server_notice_time, DateUtils.formatDate(item.getCtime(), "yyyy-MM-dd"));

        // Status 0 shows the unread dot and 1 hides it; any other value leaves the dot as a
        // recycled row had it.
        int nType = item.getStatus();
        switch (nType) {
            case 0://未读
                holder.setVisible(R.id.circle_point_view, true);
                break;
            case 1://已读
                holder.setVisible(R.id.circle_point_view, false);
            default:
                break;
        }

        int alarmType = item.getAlarm_type();
        int subAlarmType = item.getSub_alarm_type();
        // Uses the same alarm-type mapping as the sub-notice list, but with the list-sized icons.
        if (alarmType == 1000 && subAlarmType == 3) {//套餐
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_icon_package);
        } else if (alarmType == 1000 && subAlarmType == 4) {//流量
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_icon_flow);
        } else if (alarmType == 1000 && subAlarmType == 5) {//超量
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_icon_excess);
        } else {
            holder.setImageResource(R.id.server_notice_img_tip, R.mipmap.bulletin_icon_system);
        }

        holder.getViewById(R.id.sever_adpter_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dot is hidden at once, even with no listener set. This adapter does not
                // change the item's status, so rebinding shows the dot again unless that status is
                // updated elsewhere.
                holder.setVisible(R.id.circle_point_view, false);
                if (null != onClickNoticeItemListener) {
                    onClickNoticeItemListener.onItemClick(item);
                }
            }
        });

        // The delete tap is only forwarded; this adapter does not remove the item from its list.
        holder.setOnClickListener(R.id.tv_delete, v -> {
            handleDelClick(item, v);
        });
    }

    private void handleDelClick(SeverNoticeBean.SystemNewsBean item, View v) {
        if (null != onClickNoticeItemListener) {
            onClickNoticeItemListener.onDelItemClick(item);
        }
    }

    //系统通知-回调监听
    public interface NoticeItemListener {
        /**
         * Gets the tapped notice for opening and the notice whose delete view was tapped.
         */
        void onItemClick(SeverNoticeBean.SystemNewsBean mBean);

        void onDelItemClick(SeverNoticeBean.SystemNewsBean item);
    }

    public void setOnClickNoticeItemListener(NoticeItemListener onClickNoticeItemListener) {
        this.onClickNoticeItemListener = onClickNoticeItemListener;
    }
}
