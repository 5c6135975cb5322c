/*
 * Binds each LiveTabData to a tab row. The item's type is used as an index into the live_tab_names
 * string array, and the row at choosePos is coloured blue while the rest are gray.
 */
package com.sellalio.camera.activity.homepage.livetab;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabData;

import java.util.List;

/**
 * The live screen's scrolling tab bar: each tab shows its type's name, and the chosen one is
 * drawn in the highlight colour.
 */
public class LiveTabAdapter extends BaseQuickAdapter<LiveTabData, BaseViewHolder> {
    private final String[] names;
    private int choosePos = 0;

    public LiveTabAdapter(Context context, List<LiveTabData> data) {
        super(R.layout.item_livetab, data);
        names = context.getResources().getStringArray(R.array.live_tab_names);
    }

    /**
     * This only stores the position. Rows change colour when they are next bound, so the caller
     * has to refresh the adapter.
     */
    public void setChoosePos(int position) {
        this.choosePos = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveTabData item) {
        int type = item.getType();
        // A type outside the array, such as a negative value, shows an empty label instead of
        // throwing.
        holder.setText(R.id.tv_tab, type >= 0 && type < names.length ? names[type] : "");
        holder.setTextColorRes(R.id.tv_tab, holder.getBindingAdapterPosition() == choosePos
                ? R.color.style_blue_2_color : R.color.style_gray_2_text_color);
    }
}
