/*
 * Lists DevicesBean entries by name and keeps a parallel list of selection flags, one per entry.
 * Index 0 is never selected together with any other index. The constructor, updateT and
 * updateDynamic rebuild the flags when they load data, while update replaces the data only. A tap
 * on a row goes through toggleSelection. getSelectDevSn and getAllDevSn turn the flags into lists
 * of device SNs.
 */
package com.sellalio.camera.modules.event.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

public class PopDevAdapter extends RecyclerView.Adapter<PopDevAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<DevicesBean> data = new ArrayList<>();
    /**
     * Parallel to data by index; row backgrounds and SN lists are read from both lists by
     * position, so the two lengths must match.
     */
    private List<Boolean> isClicks; // 保存item的选中状态
    /**
     * Shared result buffer: both getters clear, refill and return this same list, so a later call
     * changes a list returned earlier.
     */
    private ArrayList<String> listSn = new ArrayList<>();

    /**
     * Example with three rows starting at [true,false,false]: tapping row 2 gives
     * [false,false,true]. Tapping row 2 again clears it, finds no other selected row from 1 on,
     * and falls back to [true,false,false]. Tapping row 0 while it is selected clears it and then
     * selects it again at once.
     */
    private void toggleSelection(int pos, View view) {
        if (isClicks.get(pos)) {
            isClicks.set(pos, false);
            //判断是否重置全部item
            boolean isRe = true;
            for (int i = 1; i < isClicks.size(); i++) {
                if (isClicks.get(i)) {
                    isRe = false;
                }
            }
            if (isRe) {
                isClicks.set(0, true);
            }
        } else {
            isClicks.set(pos, true);
            // Selecting row 0 clears every other row, and selecting any other row clears row 0.
            if (pos == 0 && isClicks.size() > 0) {
                for (int i = 1; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
            } else if (pos != 0 && isClicks.size() > 0) {
                isClicks.set(0, false);
            }
        }
        // A full refresh is needed because a tap can change rows other than pos.
        notifyDataSetChanged();
    }

    /**
     * Resets the selection to row 0 alone; on an empty list nothing changes.
     */
    public void setFirstData() {
        synchronized (isClicks) {
            if (isClicks.size() > 0) {
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(0, true);
            }
        }
        notifyDataSetChanged();
    }

    public void update(List<DevicesBean> strings) {
        // isClicks is left as it is, so the new list must have the same length as the old one for
        // binding and the SN getters to line up.
        data.clear();
        data.addAll(strings);
        notifyDataSetChanged();
    }

    public void updateT(List<DevicesBean> strings) {
        data.clear();
        data.addAll(strings);
        synchronized (isClicks) {
            isClicks.clear();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    isClicks.add(false);
                }
                // With no data the flags stay empty rather than marking row 0.
                isClicks.set(0, true);
            }
        }
        notifyDataSetChanged();
    }

    public void updateDynamic(ArrayList<DevicesBean> strings, String ss) {
        data.clear();
        data.addAll(strings);
        synchronized (isClicks) {
            isClicks.clear();

            boolean isSelect = false;
            for (int i = 0; i < data.size(); i++) {
                // ss must be non-null. Every row whose SN equals ss is selected, so duplicate SNs
                // are all marked. When none match, row 0 is selected instead.
                if (ss.equals(data.get(i).getSn())) {
                    isClicks.add(true);
                    isSelect = true;
                } else {
                    isClicks.add(false);
                }
            }
            if (!isSelect && isClicks.size() > 0) {
                isClicks.set(0, true);
            }
        }
        notifyDataSetChanged();
    }

    public PopDevAdapter(Context context, List<DevicesBean> data) {
        this.context = context;
        this.data.addAll(data);
        this.inflater = LayoutInflater.from(context);
        isClicks = new ArrayList<>();
        synchronized (isClicks) {
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    isClicks.add(false);
                }
                isClicks.set(0, true);
            }
        }

    }

    @Override
    public PopDevAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pop_search_item, parent, false);
        return new PopDevAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopDevAdapter.ViewHolder holder, final int position) {
        final DevicesBean msg = data.get(position);
        holder.tv.setText(msg.getDev_name());
        if (isClicks.get(position)) {
            holder.tv.setBackgroundResource(R.mipmap.screen_frame_pre);
        } else {
            holder.tv.setBackgroundResource(R.mipmap.screen_frame);
        }
        holder.ll.setOnClickListener(view -> {
            toggleSelection(position, view);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    //获取被选中的设备SN集合
    public ArrayList<String> getSelectDevSn() {
        listSn.clear();
        for (int i = 0; i < isClicks.size(); i++) {
            // When row 0 is selected the loop stops at once and the result is empty; otherwise it
            // collects the SN of each selected row from row 1 on.
            if (isClicks.get(i) && i == 0) {
                break;
            }else if (isClicks.get(i) && i != 0) {
                listSn.add(data.get(i).getSn());
            }
        }
        return listSn;
    }

    public ArrayList<String> getAllDevSn() {
        listSn.clear();
        for (int i = 0; i < isClicks.size(); i++) {
            // Row 0 is skipped, so with three rows the result holds the SNs of rows 1 and 2.
            if (i != 0) {
                listSn.add(data.get(i).getSn());
            }
        }
        return listSn;
    }
}
