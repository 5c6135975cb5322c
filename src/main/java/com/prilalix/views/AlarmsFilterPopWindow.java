/*
 * Drop-down popup listing alarm types in which the entry with id 0 stands for "all types"; it
 * tracks one selected type and reports it to an AlarmFilterClickListener. setData copies the
 * types, selects the id-0 entry when one exists, otherwise keeps the prior selection, notifies
 * with clicked=false, sizes the window, then sorts the list for display. Taps go through
 * onItemClick, which notifies with clicked=true and dismisses. getSelectedAlarmTypes and
 * getAllAlarmTypes turn the selection, or every real type, into AlarmTypeBean filters, both
 * reusing one shared list.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.DynamicTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;
import app.util.DynamicTypeComparator;
import app.util.Logger;

public class AlarmsFilterPopWindow extends PopupWindow implements OnRecyclerItemClickListener, PopupWindow.OnDismissListener {
    private MyAdapter adapter;
    public Context context;
    private RecyclerView recyclerView;
    private View contentView;
    private LayoutInflater inflater;
    private DynamicTypeBean.DynamicType selectedType = null;
    private int selectedIndex = -1;
    private List<DynamicTypeBean.DynamicType> types = new ArrayList<>();
    /**
     * Shared output buffer: both getters clear and refill this same instance, so a result kept
     * from one call changes with the next.
     */
    public ArrayList<AlarmTypeBean> selectedAlarmTypes = new ArrayList<AlarmTypeBean>();
    private AlarmFilterClickListener listener = null;

    /**
     * Yields one AlarmTypeBean copying the selected type's alarm and sub-alarm type, or an empty
     * list when nothing is selected or the id-0 "all" entry is.
     */
    public ArrayList<AlarmTypeBean> getSelectedAlarmTypes() {
        this.selectedAlarmTypes.clear();
        if (selectedType != null && selectedType.getId() != 0) {
            AlarmTypeBean typeBean = new AlarmTypeBean();
            typeBean.setAlarmType(selectedType.getAlarmType());
            typeBean.setSubAlarmType(selectedType.getSubAlarmType());
            selectedAlarmTypes.add(typeBean);
        }
        return selectedAlarmTypes;
    }

    /**
     * Walks the adapter's data, which setData has sorted, so the result follows display order; the
     * id-0 entry is skipped.
     */
    public ArrayList<AlarmTypeBean> getAllAlarmTypes() {
        this.selectedAlarmTypes.clear();
        List<DynamicTypeBean.DynamicType> localTypes = adapter.getData();
        for (DynamicTypeBean.DynamicType localType : localTypes) {
            if (localType.getId() != 0) {
                AlarmTypeBean typeBean = new AlarmTypeBean();
                typeBean.setAlarmType(localType.getAlarmType());
                typeBean.setSubAlarmType(localType.getSubAlarmType());
                selectedAlarmTypes.add(typeBean);
            }
        }
        return selectedAlarmTypes;
    }

    public DynamicTypeBean.DynamicType getSelectedType() {
        return selectedType;
    }

    /**
     * A null argument is ignored entirely; otherwise the listener is told with clicked=false and
     * rows are rebound to move the highlight.
     */
    public void setSelectedTypeAndNotify(DynamicTypeBean.DynamicType selectedType) {
        if (selectedType != null) {
            this.selectedType = selectedType;
            if (null != listener) {
                listener.onAlarmFilterClick(selectedType, false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Private so only convert can set the selection without notifying the listener.
     */
    private void setSelectedType(DynamicTypeBean.DynamicType selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Adapter creation must happen here because setData and getAllAlarmTypes use it; 240dp is the
     * height until setData sizes the window to its rows.
     */
    public AlarmsFilterPopWindow(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_alarms_filter_pop, null);
        recyclerView = contentView.findViewById(R.id.m_recycler);
        initRecyclerView();
        setContentView(contentView);
        int h = DensityUtils.dp2px(context, 240);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(h);

        setAnimationStyle(R.style.anim_pop_top_to_bottombar);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Returning true consumes ACTION_OUTSIDE before the popup handles it; every other event
        // passes on.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.i("AlarmsFilterPopWindow", "setTouchInterceptor : " + (event.getAction() == MotionEvent.ACTION_OUTSIDE));
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        setOnDismissListener(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAdapter(context, types, R.layout.item_dlg_alarms_filter_pop);

        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
        adapter.setOnRecyclerItemClickListener(this);
    }

    /**
     * Unlike a plain refresh, any id-0 entry in datas replaces the earlier selection on every
     * call; without one the old selection object is kept even if datas no longer contains it.
     */
    public void setData(List<DynamicTypeBean.DynamicType> datas) {
        Logger.i("AlarmsFragment", "-- setData AlarmsFilterPopWindow --");
        types.clear();
        types.addAll(datas);
        DynamicTypeBean.DynamicType temp = selectedType;
        for (DynamicTypeBean.DynamicType type : datas) {
            if (type.getId() == 0) {
                temp = type;
                break;
            }
        }
        selectedType = temp;//默认选择全部查询
        if (null != listener) {
            listener.onAlarmFilterClick(selectedType, false);
        }
        // 45dp per row, capped at five rows: 3 types give 135dp, 9 types give 225dp.
        int count = types.size();
        if (count < 5) {
            int h = DensityUtils.dp2px(context, count * 45);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(h);
        } else {
            int h = DensityUtils.dp2px(context, 45 * 5);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(h);
        }
        // Sorting runs after the listener call and reorders the adapter's own list in place, so
        // positions passed to onItemClick refer to sorted order.
        Collections.sort(types, new DynamicTypeComparator());
        adapter.setData(types);
    }

    @Override
    public void onDismiss() {
        if (null != listener) {
            listener.onAlarmFilterDismiss();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Logger.i("AlarmsFilterPopWindow", "onItemClick : i = " + position);
        // Listener callback comes before dismiss(), so onAlarmFilterClick precedes
        // onAlarmFilterDismiss.
        selectedType = adapter.getItem(position);
        if (null != listener) {
            listener.onAlarmFilterClick(selectedType, true);
        }
        adapter.notifyDataSetChanged();
        dismiss();
    }

    public void setDevFilterClickListener(AlarmFilterClickListener listener) {
        this.listener = listener;
    }

    public class MyAdapter extends BaseRecyclerAdapter<DynamicTypeBean.DynamicType> {

        public MyAdapter(Context c, List<DynamicTypeBean.DynamicType> l, int myLayout) {
            super(c, l, myLayout);
        }

        /**
         * Selection is compared by id; when nothing is selected, binding the id-0 row makes it the
         * selection as a side effect.
         */
        @Override
        public void convert(BaseViewHolder holder, DynamicTypeBean.DynamicType deviceListBean) {
            boolean isSelected = false;
            Logger.i("AlarmsFilterPopWindow", "convert : name = " + deviceListBean.getName() + " , id = " + deviceListBean.getId());
            if (AlarmsFilterPopWindow.this.getSelectedType() == null) {
                if (deviceListBean.getId() == 0) {
                    isSelected = true;
                    AlarmsFilterPopWindow.this.setSelectedType(deviceListBean);
                }
            } else if (AlarmsFilterPopWindow.this.getSelectedType().getId() == deviceListBean.getId()) {
                isSelected = true;
            }
            ImageView stateImage = holder.getView(R.id.iv_state_image);
            if (isSelected) {
                stateImage.setVisibility(View.VISIBLE);
                holder.setTextColor(R.id.tv_text_view, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                holder.setTextColor(R.id.tv_text_view, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color));
                stateImage.setVisibility(View.INVISIBLE);
            }
            holder.setText(R.id.tv_text_view, deviceListBean.getName());
        }


    }

    /**
     * clicked is true for a user tap and false for setData or setSelectedTypeAndNotify.
     */
    public interface AlarmFilterClickListener {
        void onAlarmFilterClick(DynamicTypeBean.DynamicType device, boolean clicked);

        void onAlarmFilterDismiss();
    }
}
