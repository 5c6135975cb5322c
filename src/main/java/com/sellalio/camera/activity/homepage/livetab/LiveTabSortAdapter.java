/*
 * Shows each tab's name in the sort popup, in the order of the backing list, so reordering that
 * list reorders the rows.
 */
package com.sellalio.camera.activity.homepage.livetab;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabData;

import java.util.List;

/** Rows of the live tabs' sort popup: each tab's name, in the order the drag leaves them. */
public class LiveTabSortAdapter extends BaseQuickAdapter<LiveTabData, BaseViewHolder> {

    public LiveTabSortAdapter(List<LiveTabData> data) {
        super(R.layout.adapter_live_tab_sort, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveTabData item) {
        // The names array is fetched on every bind. A type outside it shows an empty label.
        String[] names = getContext().getResources().getStringArray(R.array.live_tab_names);
        int type = item.getType();
        holder.setText(R.id.tv_tab, type >= 0 && type < names.length ? names[type] : "");
    }
}
