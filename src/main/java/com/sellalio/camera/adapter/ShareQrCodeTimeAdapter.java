/*
 * Builds a fixed list of four sharing-duration choices and shows them as selectable chips, with
 * one highlighted at a time. The constructor fills timeItems and hands it to setData, and the
 * first choice starts as the selection. convert colours each row by comparing its text with
 * currentValue. A tap updates that value, rebinds every row and then reports the chosen item to
 * the listener. setEnableChanged can freeze the selection so that taps do nothing.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

public class ShareQrCodeTimeAdapter extends BaseRecyclerAdapter<ShareQrCodeTimeAdapter.TimeItem> {
    /**
     * When false, taps are ignored: the highlight stays where it is and the listener is not
     * called.
     */
    private boolean enableChange = true;

    public List<TimeItem> timeItems = new ArrayList<>();

    /**
     * Text of the selected choice. Rows are matched by text, not minutes, so two choices with
     * equal text would both highlight.
     */
    private String currentValue = "";

    public class TimeItem {
        public int minutes;
        public String text;
    }

    public interface OnTimeSelectListener {
        public void onTimeSelected(TimeItem item);
    }

    private OnTimeSelectListener mListener;

    private Context mContext;

    public ShareQrCodeTimeAdapter(Context context, List<TimeItem> data) {
        super(context, data, R.layout.item_share_qecode_time);
        mContext = context;

        TimeItem item1 = new TimeItem();
        item1.minutes = 0;
        item1.text = context.getString(R.string.tv_sharing_time_1);
        // The 0-minute choice is the initial selection.
        currentValue = context.getString(R.string.tv_sharing_time_1);
        timeItems.add(item1);
        TimeItem item2 = new TimeItem();
        item2.minutes = 30;
        item2.text = context.getString(R.string.tv_sharing_time_2);
        timeItems.add(item2);
        TimeItem item3 = new TimeItem();
        item3.minutes = 60;
        item3.text = context.getString(R.string.tv_sharing_time_3);
        timeItems.add(item3);
        TimeItem item4 = new TimeItem();
        // 1440 minutes is 24 × 60, one day.
        item4.minutes = 1440;
        item4.text = context.getString(R.string.tv_sharing_time_4);
        timeItems.add(item4);

        setData(timeItems);
    }

    public void setEnableChanged(boolean enable) {
        enableChange = enable;
    }

    public void setOnTimeSelcetListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, final TimeItem item) {
        holder.setText(R.id.tv_ship, item.text);
        TextView textView = (TextView) holder.getView(R.id.tv_ship);
        if (item.text.equals(currentValue)) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_22_normal));
            holder.setTextColor(R.id.tv_ship, ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
        } else {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_gray_22_normal));
            holder.setTextColor(R.id.tv_ship, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color));
        }

        holder.setOnClickListener(R.id.tv_ship, view -> {
            onTimeItemClicked(item, view);
        });
    }

    private void onTimeItemClicked(TimeItem item, View v) {
        if (!enableChange) {
            return;
        }
        currentValue = item.text;
        // Rebinding all rows is what clears the old highlight, since convert recolours every row
        // from currentValue.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onTimeSelected(item);
        }
    }
}
