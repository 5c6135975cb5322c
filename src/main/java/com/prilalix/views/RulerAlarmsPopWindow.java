/*
 * Shows a popup holding a horizontal list of DynamicType entries, each drawn as its name with its
 * icon above it. The constructor inflates the layout, wires the RecyclerView and fixes the height
 * at 56 dp. setTypes later fills the list and sizes the width at 70 dp per entry, capped at
 * maxWidth. Tapping an entry stores it as selectedType, passes it to the FilterListener and
 * dismisses the popup, and each dismissal is reported to the same listener through onDismiss.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.DynamicTypeBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;
import app.util.Logger;

/**
 *  弹出下拉列表框
 */

public class RulerAlarmsPopWindow extends PopupWindow implements OnRecyclerItemClickListener, PopupWindow.OnDismissListener {
    public static final String SN_KEY = "COUNTERFEIT_SN";

    private LayoutInflater inflater;
    public Context context;
    private View contentView;

    private RecyclerView recyclerView;

    private int popupHeight;
    /**
     * The adapter is built on this same list, and setTypes refills it in place rather than
     * replacing it.
     */
    private List<DynamicTypeBean.DynamicType> types = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Stays 0 until setTypes has run, so getPopupWidth is only meaningful after that.
     */
    private int popupWidth;
    private DynamicTypeBean.DynamicType selectedType;
    private FilterListener filterListener = null;
    /**
     * Compared directly with the dp2px result in setTypes, so it must be given in pixels.
     */
    private int maxWidth;

    public DynamicTypeBean.DynamicType getSelectedType() {
        return selectedType;
    }

    public RulerAlarmsPopWindow(Context context, int maxWidth){
        super(context);
        this.maxWidth = maxWidth;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_alarms_filter_pop, null);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.m_recycler);

        // The list starts empty; entries only appear after setTypes.
        initRecyclerView();

        // 设置弹窗的View
        this.setContentView(contentView);
        // 设置弹窗的高
        int h = DensityUtils.dp2px(context,(float)56);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(h);
        // The same 56 dp as the window height, reported by getPopupHeight.
        popupHeight = DensityUtils.dp2px(this.context,(float)56);

        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw);

        this.setFocusable(true);

        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // Returning true for ACTION_OUTSIDE consumes that event before PopupWindow handles it, so
        // a touch outside is logged and not passed on; all other events go through normally.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.i("AlarmsDevFilterPopWindow","setTouchInterceptor : " + ((event.getAction() == MotionEvent.ACTION_OUTSIDE) ? true : false));
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        setOnDismissListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lays the entries out side by side, matching the width computed in
        // setTypes.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(context, types, R.layout.item_ruler_card);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
        adapter.setOnRecyclerItemClickListener(this);
    }

    public int getPopupHeight(){
        return  popupHeight;
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    public void setTypes(List<DynamicTypeBean.DynamicType> types) {
        this.types.clear();
        // Copies the caller's entries, so later additions to or removals from the caller's list do
        // not reach the popup.
        this.types.addAll(types);
        int size = this.types.size();
        // Example: 3 entries give dp2px(210); if maxWidth is smaller, the popup is maxWidth wide
        // and the list scrolls sideways.
        int width = DensityUtils.dp2px(context,(size * 70));
        popupWidth = (width < maxWidth ? width : maxWidth);
        this.setWidth(popupWidth);
        adapter.setData(this.types);
    }

    public void setSelectedType(DynamicTypeBean.DynamicType selectedType) {
        // Only stores the value; the adapter and the list are not touched.
        this.selectedType = selectedType;
    }

    @Override
    public void onDismiss() {
        if (this.filterListener != null) {
            this.filterListener.onAlarmFilterDismiss();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener gets the entry before dismiss runs, so for a tap onTypeSelected always
        // precedes onAlarmFilterDismiss.
        selectedType = adapter.getItem(position);
        if (this.filterListener != null) {
            this.filterListener.onTypeSelected(selectedType);
        }
        adapter.notifyDataSetChanged();
        this.dismiss();
    }

    public class MyAdapter extends BaseRecyclerAdapter<DynamicTypeBean.DynamicType> {

        public MyAdapter(Context context, List<DynamicTypeBean.DynamicType> mDatas, int type) {
            super(context, mDatas, type);
        }

        @Override
        public void convert(BaseViewHolder holder, DynamicTypeBean.DynamicType item) {
            TextView tv = (TextView) holder.getView(R.id.tv_name);
            tv.setText(item.getName());
            // Only the top slot gets a drawable; 0 leaves the start, end and bottom slots empty.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        }
    }

    /**
     * onTypeSelected fires after a tap, onAlarmFilterDismiss whenever the popup closes, whether by
     * a tap or otherwise.
     */
    public interface FilterListener {
        void onTypeSelected(DynamicTypeBean.DynamicType type);

        void onAlarmFilterDismiss();
    }
}
