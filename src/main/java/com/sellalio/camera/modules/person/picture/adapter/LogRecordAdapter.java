/*
 * Adapts a list of strings to the item_log_record row layout and shows each string in that row's
 * tv_log_view text view.
 */
package com.sellalio.camera.modules.person.picture.adapter;

import android.content.Context;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

public class LogRecordAdapter extends BaseRecyclerAdapter<String> {
    /**
     * The row layout is fixed here, so callers pass only a context and the list.
     */
    public LogRecordAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_log_record);
    }

    @Override
    public void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.tv_log_view, data);
    }
}
