/*
 * Shows attendance punch records in a RecyclerView, one row per record with a name, clock-in and
 * clock-out times, a status label for each, and an image. Callers fill the adapter through
 * setDataList, which copies the records into the adapter's own list and triggers a redraw.
 * RecyclerView then reads the item count, inflates rows in onCreateViewHolder and fills them in
 * onBindViewHolder. Each status comes from the time part of a timestamp, checked against fixed
 * cut-offs of 09:00:00 for arrival and 18:00:00 for leaving. Row taps pass the tapped record to an
 * optional ItemClickListener.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.attendance.PunchRecordBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

public class PunchRecordAdapter extends RecyclerView.Adapter<PunchRecordAdapter.ArticleViewHolder> {

    /**
     * Backing list read by getItemCount, getItem and binding. It is public, so code that edits it
     * directly must also notify the adapter; setDataList does this itself.
     */
    public List<PunchRecordBean> dataList = new ArrayList<>();

    /**
     * Used during each bind to resolve label strings and status backgrounds, and passed to the
     * image loader.
     */
    public Context mContext;

    /**
     * Null until setOnItemClickLinstener is called; while it is null, taps on rows are ignored.
     */
    private ItemClickListener mListener;

    public PunchRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sends the tapped row's record to the listener, or does nothing if no listener is registered.
     */
    private void dispatchItemClick(PunchRecordBean data, View view) {
        if (mListener != null) {
            mListener.OnItemClick(data);
        }
    }

    private static PunchRecordBean create(String name, String clock_in_time,String clock_out_time, String clock_out_real_time) {
        PunchRecordBean data = new PunchRecordBean();
        data.setName(name);
        data.setStartTime(clock_in_time);
        data.setEndTime(clock_out_time);
        data.setImgUrl(clock_out_real_time);
        return data;
    }

    private static List<PunchRecordBean> create(int size) {
        List<PunchRecordBean> dataList = new ArrayList<>();
        if (size == 0) {
            dataList.add(create("a1", "2019-08-19 08:40:35", "2019-08-19 18:40:35","http://cms-bucket.nosdn.127.net/catchpic/2/27/27e2ce7fd02e6c096e21b1689a8a3fe9.jpg?imageView&thumbnail=550x0"));
            dataList.add(create("a2", "2019-08-19 08:40:35", "2019-08-19 17:40:35","http://cms-bucket.nosdn.127.net/catchpic/c/c8/c8b0685089258b82f3ca1997def78d8d.png?imageView&thumbnail=550x0"));
            dataList.add(create("a3", "2019-08-19 09:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/catchpic/8/8b/8ba2d19b7f63efc5cf714960d5edd2c3.jpg?imageView&thumbnail=550x0"));
            dataList.add(create("a4", "2019-08-19 09:40:35", "2019-08-19 17:40:35","http://cms-bucket.nosdn.127.net/5d18566fde70407b9cc3a728822115c320171203133214.jpeg?imageView&thumbnail=550x0"));
            dataList.add(create("a5", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/eda9ca222352470190c4f0d6b9a8c29420171201160854.jpeg?imageView&thumbnail=550x0"));
            dataList.add(create("b1", "2019-08-19 08:40:35", "","http://cms-bucket.nosdn.127.net/674c392123254bb69bdd9227442965eb20171129203658.jpeg?imageView&thumbnail=550x0"));
            dataList.add(create("b2", "", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/catchpic/7/76/76135ac5d3107a1d5ba11a8ee2fc7e27.jpg?imageView&thumbnail=550x0"));
            dataList.add(create("b3", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/ddb758f16a7d4aa3aa422ec385fc3e5020171204081818.jpeg?imageView&thumbnail=550x0"));
            dataList.add(create("b4", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://crawl.nosdn.127.net/nbotreplaceimg/4ce9c743e6c02f6777d22278e2ef8bc3/2b33e32532db204fe207693c82719660.jpg"));
            dataList.add(create("c1", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/catchpic/7/76/76135ac5d3107a1d5ba11a8ee2fc7e27.jpg?imageView&thumbnail=550x0"));
            dataList.add(create("c2", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/ddb758f16a7d4aa3aa422ec385fc3e5020171204081818.jpeg?imageView&thumbnail=550x0"));
            dataList.add(create("c3", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/catchpic/8/8b/8ba2d19b7f63efc5cf714960d5edd2c3.jpg?imageView&thumbnail=550x0"));
            dataList.add(create("c4", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/5d18566fde70407b9cc3a728822115c320171203133214.jpeg?imageView&thumbnail=550x0"));
            dataList.add(create("c5", "2019-08-19 08:40:35", "2019-08-19 20:40:35","http://cms-bucket.nosdn.127.net/674c392123254bb69bdd9227442965eb20171129203658.jpeg?imageView&thumbnail=550x0"));
        }
        return dataList;
    }

    /**
     * Replaces any earlier listener; passing null turns click delivery off again.
     */
    public void setOnItemClickLinstener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * A position outside 0 to size minus one makes the list throw. RecyclerView only asks for
     * positions below getItemCount.
     */
    public PunchRecordBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Caches the row's child views, looked up once at inflation, so each rebind reuses them
     * instead of searching the view tree.
     */
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvClockIn;
        private TextView tvClockInRet;
        private TextView tvClockOut;
        private TextView tvClockOutRet;
        private LinearLayout llItemLay;
        private ImageView mImageView;


        /**
         * Private, so rows are only built by this adapter's onCreateViewHolder.
         */
        private ArticleViewHolder(View itemView) {
            super(itemView);
            this.llItemLay = itemView.findViewById(R.id.ll_item_lay);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvClockIn = itemView.findViewById(R.id.tv_clock_in);
            this.tvClockInRet = itemView.findViewById(R.id.tv_clock_in_ret);
            this.tvClockOut = itemView.findViewById(R.id.tv_clock_out);
            this.tvClockOutRet = itemView.findViewById(R.id.tv_clock_out_ret);
            this.mImageView = itemView.findViewById(R.id.imageView);
        }
    }

    public interface ItemClickListener {
        void OnItemClick(PunchRecordBean data);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_punch_record, parent, false));
    }

    /**
     * Copies the given records instead of keeping the caller's list, so later changes to that list
     * are not seen. Null input leaves the adapter empty. Every row is then redrawn.
     */
    public void setDataList(List<PunchRecordBean> listData) {
        dataList.clear();
        if (listData != null)
            dataList.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        PunchRecordBean data = getItem(position);
        // Each label is a localized prefix string with the record's value appended.
        holder.tvName.setText(mContext.getString(R.string.tv_record_name) + data.getName());
        // A null or empty start time means no clock-in. The time label then shows only its prefix,
        // and the status shows the unchecked state.
        if (TextUtils.isEmpty(data.getStartTime())) {
            // 未打卡
            holder.tvClockIn.setText(mContext.getString(R.string.tv_record_clock_in));
            holder.tvClockInRet.setText(mContext.getString(R.string.tv_record_unchecked));
            // Every branch sets both text and background, so a recycled row never keeps the
            // previous record's status colour.
            holder.tvClockInRet.setBackground(ContextCompat.getDrawable(mContext, R.drawable.record_unchecked_bg_color));
        } else {
            // The start time must contain a space followed by a zero-padded HH:mm:ss part, because
            // the check below takes the piece after the first space; with no space, that index is
            // missing and an exception is thrown. Because the parts have a fixed width, string
            // order matches time order. For example, 08:40:35 sorts before 09:00:00 and counts as
            // normal, while 09:00:00 exactly or 09:40:35 counts as late.
            holder.tvClockIn.setText(mContext.getString(R.string.tv_record_clock_in) + data.getStartTime());
            // 迟到
            if ("09:00:00".compareTo(data.getStartTime().split(" ")[1]) > 0) {
                // 正常
                holder.tvClockInRet.setText(mContext.getString(R.string.tv_record_normal));
                holder.tvClockInRet.setBackground(ContextCompat.getDrawable(mContext, R.drawable.record_nomal_bg_color));
            } else {
                holder.tvClockInRet.setText(mContext.getString(R.string.tv_record_be_late));
                holder.tvClockInRet.setBackground(ContextCompat.getDrawable(mContext, R.drawable.record_be_late_bg_color));
            }
        }

        // A missing end time shows the unchecked status, in the same way as a missing start time.
        if (TextUtils.isEmpty(data.getEndTime())) {
            holder.tvClockOut.setText(mContext.getString(R.string.tv_record_clock_out));
            holder.tvClockOutRet.setText(mContext.getString(R.string.tv_record_unchecked));
            holder.tvClockOutRet.setBackground(ContextCompat.getDrawable(mContext, R.drawable.record_unchecked_bg_color));
        } else {
            // The same time-part rule applies to the end time, but a normal status needs a time
            // strictly after 18:00:00. So 20:40:35 is normal, while 18:00:00 exactly or 17:40:35
            // shows as early.
            holder.tvClockOut.setText(mContext.getString(R.string.tv_record_clock_out) + data.getEndTime());
            // 早退
            if ("18:00:00".compareTo(data.getEndTime().split(" ")[1]) < 0) {
                holder.tvClockOutRet.setText(mContext.getString(R.string.tv_record_normal));
                holder.tvClockOutRet.setBackground(ContextCompat.getDrawable(mContext, R.drawable.record_nomal_bg_color));

            } else {
                holder.tvClockOutRet.setText(mContext.getString(R.string.tv_record_early));
                holder.tvClockOutRet.setBackground(ContextCompat.getDrawable(mContext, R.drawable.record_early_bg_color));
            }
        }

        // Runs on every bind, so each recycled row requests the current record's image URL.
        ImageLoader.getInstance().loadImage(mContext, holder.mImageView, data.getImgUrl());
        // The click listener is replaced on each bind and captures this position's record, so a
        // tap reports the record the row now shows.
        holder.llItemLay.setOnClickListener(v -> dispatchItemClick(data, v));
    }
}
