/*
 * A bottom popup that lists live tabs the user can reorder by dragging. setData copies the given
 * tabs, minus the last one, into the list the adapter shows. Drags reach onMove through the
 * ItemTouchHelper callbacks; onMove swaps the entries and marks the popup changed. On dismiss, if
 * something moved and a listener is set, entries of type 8 are dropped and the reordered list is
 * passed to onFilterChanged.
 */
package app.livetab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.livetab.ItemTouchHelperCallbacks;
import com.sellalio.camera.activity.homepage.livetab.LiveTabSortAdapter;
import com.sellalio.camera.activity.homepage.livetab.bean.LiveTabData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.Logger;

public class LiveTabFilterPopup extends PopupWindow implements PopupWindow.OnDismissListener,
        ItemMoveListener {
        private  String tag = LiveTabFilterPopup.class.getSimpleName();
        public Context context;
        private View contentView;
        private RecyclerView recyclerView;
        private ImageView closeButton;
        private LiveTabSortAdapter adapter;
        private List<LiveTabData> items = new ArrayList<>();
        private LayoutInflater inflater;
        private OnFilterDismissListener listener = null;
        /**
         * Set by onMove and cleared on every dismiss, so a popup closed without any drag reports
         * nothing.
         */
        public boolean changed;

    public LiveTabFilterPopup(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_tablive_filter_pop,null);
        recyclerView = contentView.findViewById(R.id.m_recycler);
        closeButton = contentView.findViewById(R.id.iv_Close);
        // Needs recyclerView, so it runs after the views are looked up.
        setupList();
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.anim_pop_bottombar_noalpha);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Returning true consumes ACTION_OUTSIDE touches; every other event goes on to the popup's
        // own views.
        setTouchInterceptor((v,ev) -> {
            Logger.i("AlarmsDevFilterPopWindow","setTouchInterceptor : " + (ev.getAction() == MotionEvent.ACTION_OUTSIDE));
            return ev.getAction() == MotionEvent.ACTION_OUTSIDE;
        });
        setOnDismissListener(this);
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    private void setupList(){
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ItemTouchHelperCallbacks callbacks = new ItemTouchHelperCallbacks();
            ItemTouchHelper touchHelper = new ItemTouchHelper(callbacks);
            // Routes drag moves from the touch helper back to this popup's onMove.
            callbacks.setiMoveAndSwipeCallbacks(this);
            touchHelper.attachToRecyclerView(recyclerView);
            // The adapter is given the same items list that onMove later swaps in.
            adapter = new LiveTabSortAdapter(items);
            recyclerView.setAdapter(adapter);

    }
    private void onCloseClick(View view) {
    dismiss();
}

    public void setData(List<LiveTabData> items){
            Logger.i("LiveTabPopWindow","-- setData  LiveTabPopWindow --");
            this.items.clear();
            this.items.addAll(items);
            // Drops the last tab; an empty input makes this remove(-1), which throws.
            this.items.remove(this.items.size()-1);
            adapter.setList(this.items);
    }
    @Override
    public void onDismiss() {
        // Reports only when a listener exists and a drag happened.
        if(listener != null && changed){
            if(items.size()>0) {
                for (int i = 0; i < items.size(); i++) {
                    if(items.get(i).getType() == 8)
                        items.remove(i);
                }
            }
            // The listener receives this popup's own list, not a copy.
            listener.onFilterChanged(items);
        }
        changed = false;
    }

    public interface OnFilterDismissListener{
        void onDevFilterDismiss();
        void onFilterChanged(List<LiveTabData> list);
    }

    @Override
    public void onItemRemoved(int position) {
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        changed = true;
        // Exchanges just the two positions, so [A,B,C] moving 0 to 1 becomes [B,A,C];
        // notifyItemMoved lets the adapter show the same step.
        Collections.swap(items,fromPosition,toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        Logger.i("LiveTabPopWindow","mFilterList===>"+new Gson().toJson(items));
    }
    public void setOnDevFilterMoveListener(OnFilterDismissListener listener) {
        this.listener = listener;
    }
}
