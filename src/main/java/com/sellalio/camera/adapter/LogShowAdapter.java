/*
 * Binds each string in the list as the text of one log row in the item_log_view layout, with no
 * click handling.
 */
package com.sellalio.camera.adapter;

import android.content.Context;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

public class LogShowAdapter extends BaseRecyclerAdapter<String> {

    public LogShowAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_log_view);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_log_view, s);
    }
}
