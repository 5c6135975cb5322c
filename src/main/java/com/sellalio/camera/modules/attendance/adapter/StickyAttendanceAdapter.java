/*
 * Shows a list of AlarmsBean records as rows with a person name, a full timestamp and a head
 * image, plus a day header that appears only where the day changes from the row above. The adapter
 * keeps its own list. The constructor and notifyDataChangeAfterLoadMore fill it and clearData
 * empties it, and each of these ends with a full refresh. onBindViewHolder compares each row's day
 * with the previous row and tags the item view with one of the three sticky constants. A tap on
 * the head image is passed to the listener from setAdcClickListener, if one is set.
 */
package com.sellalio.camera.modules.attendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.RectangleView;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmsBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.Logger;

public class StickyAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static String TAG = "StickyAttendanceAdapter";
    private Context context;
    private List<AlarmsBean> stickyAttendanceModels = new ArrayList<>();
    private AdcClickListener mAdcClickListener;
    /**
     * These are the item view tags set in onBindViewHolder: FIRST_STICKY_VIEW for row 0,
     * HAS_STICKY_VIEW where a visible day header starts, and NONE_STICKY_VIEW where the row shares
     * its day with the row above.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public StickyAttendanceAdapter(Context context, List<AlarmsBean> stickyAttendanceModels) {
        super();
        this.context = context;
        // Elements are copied into the adapter's own list, so later additions or removals in the
        // caller's list do not reach the adapter.
        this.stickyAttendanceModels.addAll(stickyAttendanceModels);
    }



    public void notifyDataChangeAfterLoadMore(List<AlarmsBean> datas, boolean hasLoadAll) {
        // New rows are appended after the existing ones, never merged by time, so the new page
        // must follow the current rows in time for the day headers to group correctly.
        stickyAttendanceModels.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        stickyAttendanceModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One layout serves every position because getItemViewType is not overridden; each row
        // carries its own header view and hides or shows it.
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_sticky_item, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
            AlarmsBean contentBean = stickyAttendanceModels.get(position);
            recyclerViewHolder.tvName.setText(contentBean.getPersonName());
            long time = contentBean.getAlarmTime();
            // This is the day key for header grouping; two neighbouring rows share a header only
            // if these strings are equal.
            String itmeTimeKey = DateUtils.format(time, "yyyy-MM-dd");
            // Row 0 keeps its header hidden but still gets the day text and the FIRST_STICKY_VIEW
            // tag.
            if (position == 0) {
                recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                recyclerViewHolder.tvStickyHeader.setText(itmeTimeKey);
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                // Only the row directly above is compared. If the rows' days run A, A, B, A, then
                // rows 2 and 3 both show a header, so a day whose rows are not adjacent gets more
                // than one header.
                String lastItemTimeKey = DateUtils.format(stickyAttendanceModels.get(position - 1).getAlarmTime(), "yyyy-MM-dd");
                if (!TextUtils.equals(itmeTimeKey , lastItemTimeKey)) {
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tvStickyHeader.setText(itmeTimeKey);
                    recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW);
                } else {
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                    recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW);
                }
            }
            recyclerViewHolder.tvName.setText(contentBean.getPersonName());
            String time24Hour = DateUtils.format(time, "yyyy-MM-dd HH:mm:ss");
            Logger.i(TAG, "itmeTimeKey = " + time24Hour);
            recyclerViewHolder.tvTime.setText(time24Hour);
            ImageLoader.getInstance().loadWithPlaceholder(context, recyclerViewHolder.ivHeadImage, contentBean.getImageUrl(), R.mipmap.portrait_placeholder);
            // The click listener is set again on every bind, so a recycled holder reports the bean
            // of its current position.
            recyclerViewHolder.ivHeadImage.setOnClickListener(v -> {
                handleHeadClick(contentBean, recyclerViewHolder, v);
            });
        }
    }

    private void handleHeadClick(AlarmsBean alarmsBean, RecyclerViewHolder recyclerViewHolder, View view) {
        // Taps are dropped without effect when no listener has been set.
        if (mAdcClickListener != null) {
            mAdcClickListener.onHeadClick(alarmsBean, recyclerViewHolder.ivHeadImage);
        }
    }

    @Override
    public int getItemCount() {
        return stickyAttendanceModels.size();
    }

    public void setAdcClickListener(AdcClickListener listener) {
        mAdcClickListener = listener;
    }

    public interface AdcClickListener {
        void onHeadClick(AlarmsBean bean, RectangleView headView);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStickyHeader, tvName, tvTime;
        public RelativeLayout rlContentWrapper;
        public RectangleView ivHeadImage;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader = itemView.findViewById(R.id.tv_sticky_header_itme_view);
            rlContentWrapper = itemView.findViewById(R.id.rl_content_wrapper);
            ivHeadImage = itemView.findViewById(R.id.head_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

}
