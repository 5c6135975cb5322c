/*
 * Limits RecyclerView dragging to up and down. Each move goes to an ItemMoveListener as a pair of
 * adapter positions. The swipe directions are zero.
 */
package com.sellalio.camera.activity.homepage.livetab;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.livetab.ItemMoveListener;

/** Drags rows up and down and hands each move to the listener; rows are not swiped away. */
public class ItemTouchHelperCallbacks extends ItemTouchHelper.Callback {

    private ItemMoveListener listener;

    public void setiMoveAndSwipeCallbacks(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * Positions come from each holder's binding adapter. Returning true tells ItemTouchHelper the
     * move was applied, so the drag carries on from the new slot.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (listener != null) {
            listener.onMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            listener.onItemRemoved(viewHolder.getBindingAdapterPosition());
        }
    }
}
