/*
 * Binds each SystemNotice to its row in convert, which sets fresh listeners on every bind, so each
 * listener always refers to the row's current item. Two pieces of state are shared across all
 * rows: popItemId marks the highlighted row, and longPressed makes the adapter drop the click that
 * follows a long press. Both showSetPop and dismissed redraw every row, because the highlight can
 * move from any row to any other.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.notices.SystemNotice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * System messages, one row each (adapter_system_notice): the device, the message and its time,
 * with a dot while unread (status 0). A tap opens the message, a long press asks for the
 * row's popup at the press, and the slide-out delete removes it. The row whose popup is open
 * (showSetPop) is drawn highlighted until dismissed.
 */
public class SystemNoticeAdapter extends BaseQuickAdapter<SystemNotice, BaseViewHolder> {

    public interface OnClickNoticeItemListener {
        void onItemClick(SystemNotice noticeData);

        /**
         * localPy is the row's top-left corner on screen, x then y; delItemPostion is the row's
         * layout position at the moment of the press.
         */
        void onItemLongClick(View v, int[] localPy, SystemNotice noticeData, int delItemPostion);

        void onDelItemClick(SystemNotice noticeData, int delItemPostion);
    }

    /** The same listener under the name the notice helper uses. */
    public interface OnNoticeItemClickListener extends OnClickNoticeItemListener {
    }

    private OnClickNoticeItemListener listener;
    /**
     * Empty means no row is highlighted. It is never null, so the equals call in convert cannot
     * throw.
     */
    private String popItemId = "";
    /**
     * Set by a long press and cleared by the next click, which it swallows.
     */
    private boolean longPressed;

    public SystemNoticeAdapter(Context context, List<SystemNotice> data) {
        // Null data is replaced with an empty list, so the adapter always has a list to work on.
        super(R.layout.adapter_system_notice, data == null ? new ArrayList<>() : data);
    }

    public void setOnClickNoticeItemListener(OnClickNoticeItemListener listener) {
        this.listener = listener;
    }

    public void showSetPop(String id) {
        // Null is turned into empty, which keeps the never-null rule for popItemId.
        popItemId = id == null ? "" : id;
        // Redraws every row, so the highlight leaves the old row and moves to the new one.
        notifyDataSetChanged();
    }

    public void dismissed() {
        popItemId = "";
        notifyDataSetChanged();
    }

    public void setRefreshData(List<SystemNotice> list) {
        // Replaces all rows.
        setList(list);
    }

    public void setLoadMoreData(List<SystemNotice> list) {
        // Appends to the rows already shown.
        addData(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemNotice item) {
        holder.setText(R.id.tv_dev_name, item.getDevice_name());
        holder.setText(R.id.server_notice_title, item.getNotice_name());
        holder.setText(R.id.server_notice_time,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getCtime())));
        // The dot shows only while the status is 0; BaseViewHolder.setVisible hides it as
        // INVISIBLE, so it keeps its space.
        holder.setVisible(R.id.circle_point_view, item.getStatus() == 0);
        // Only the selected state marks the popup row, so the row's background must react to
        // selection for the highlight to show.
        holder.getView(R.id.ll_item_lay).setSelected(popItemId.equals(item.getId()));
        holder.getView(R.id.ll_item_lay).setOnClickListener(v -> {
            // A long press whose handler returns false is still followed by a click when the
            // finger lifts, so this flag drops that one click.
            if (longPressed) {
                longPressed = false;
                return;
            }
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        holder.getView(R.id.ll_item_lay).setOnLongClickListener(v -> {
            longPressed = true;
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            if (listener != null) {
                // The position is read at press time, not at bind time, so it stays correct after
                // rows above have moved.
                listener.onItemLongClick(v, location, item, holder.getLayoutPosition());
            }
            // Returning false lets that follow-up click fire, which is why the longPressed flag
            // exists.
            return false;
        });
        holder.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, for the same reason as the long press.
                listener.onDelItemClick(item, holder.getLayoutPosition());
            }
        });
    }
}
