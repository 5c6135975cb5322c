// Replacement for the recycler adapter helper that the app imports as com.github.library (a renamed copy of a
// BaseRecyclerAdapter library, not served): an adapter binds its items through convert() and reports item clicks.
package com.github.library;

import android.content.Context;
import android.util.SparseIntArray;

import com.github.library.entity.MultiItemEntity;

import java.util.List;

/** An adapter whose rows take the layout registered for their item type. */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity> extends BaseRecyclerAdapter<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemAdapter(Context context, List<T> data) {
        super(context, data, 0);
        addItemLayout();
    }

    /** Registers the layout of each item type with addItemType. */
    public abstract void addItemLayout();

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).itemType;
    }

    @Override
    protected int getLayoutId(int viewType) {
        int id = layouts.get(viewType, 0);
        if (id == 0) {
            throw new IllegalStateException("no layout added for item type " + viewType);
        }
        return id;
    }
}
