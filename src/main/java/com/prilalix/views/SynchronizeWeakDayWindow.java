/*
 * Bottom-anchored, full-width dialog that lists the weekday numbers 0 to 6 and lets the user
 * toggle any number of them. showWithExcludedDay resets the selection, marks one day as checked
 * but locked, refreshes the list and shows the dialog. Row taps edit the shared selectedDays list,
 * and OK dismisses and hands that same list instance to the listener, so a later
 * showWithExcludedDay empties what a listener kept.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.annotation.NonNull;

import app.util.DateUtils;

public class SynchronizeWeakDayWindow extends Dialog implements View.OnClickListener {

    private String tag = getClass().getSimpleName();


    private TextView okView;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private LinearLayout contentLayout;
    private BaseRecyclerAdapter<Integer> adapter;
    /**
     * Each value is passed to DateUtils.getWeekDayName for the row label.
     */
    private Integer[] weekDays = new Integer[]{0, 1, 2, 3, 4, 5, 6};

    private ArrayList<Integer> selectedDays = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is locked until showWithExcludedDay sets a day.
     */
    private int excludedDay = -1;
    private OnSelectedListener listener;


    public SynchronizeWeakDayWindow(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics give the full physical width, which becomes the window width below.
        display.getRealMetrics(metrics);
        setContentView(R.layout.window_synchronize_weakday);
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        contentLayout = (LinearLayout) findViewById(R.id.ll_main_lay);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);

        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = metrics.widthPixels;
        layoutParams.gravity = Gravity.BOTTOM;
        // Hands the edited attributes back to the dialog so the width and bottom gravity take
        // effect.
        onWindowAttributesChanged(layoutParams);
        setCanceledOnTouchOutside(true);

        initList(context);
    }

    private void initList(final Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecyclerAdapter<Integer>(context, Arrays.asList(weekDays), R.layout.item_plan_setday) {

            @Override
            public void convert(BaseViewHolder holder, final Integer integer) {
                final SettingItemView settingItemView = (SettingItemView) holder.getView(R.id.siv_day);
                settingItemView.setLeftText(DateUtils.getWeekDayName(integer));

                // The locked day is drawn as checked although it is never added to selectedDays,
                // so it is not reported on OK.
                if (selectedDays.contains(integer) || (integer == excludedDay)) {
                    settingItemView.setRightImage(R.mipmap.add_setout_btn_check_pre);
                } else {
                    settingItemView.setRightImage(R.mipmap.add_setout_btn_check);
                }

                // 列表项点击
                holder.setOnClickListener(R.id.siv_day, v -> {
                    // Taps on the locked day are ignored.
                    if (excludedDay != integer) {
                        if (selectedDays.contains(integer)) {
                            settingItemView.setRightImage(R.mipmap.add_setout_btn_check);
                            // integer is an Integer object, so this removes by value: tapping day
                            // 2 removes the element 2, not the item at index 2.
                            selectedDays.remove(integer);
                        } else {
                            selectedDays.add(integer);
                            settingItemView.setRightImage(R.mipmap.add_setout_btn_check_pre);
                        }
                        // Rebinds every row, so the icons redrawn in convert agree with
                        // selectedDays.
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);

    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Returns the live field rather than a copy.
     */
    private ArrayList<Integer> getSelectedDayList() {
        return selectedDays;
    }

    /**
     * Returns this so it can be chained before showing.
     */
    public SynchronizeWeakDayWindow setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void showWithExcludedDay(int excludedDay) {
        // Clearing first means every opening starts with nothing selected.
        selectedDays.clear();
        this.excludedDay = excludedDay;
        adapter.notifyDataSetChanged();
        show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissIfShowing();
                break;
            case R.id.tv_ok:
                dismissIfShowing();
                // The dialog is already dismissed when the listener runs; without a listener the
                // selection is simply dropped.
                if (listener != null) listener.onSelected(getSelectedDayList());
                break;
            default:
                break;
        }
    }


    public interface OnSelectedListener {
        void onSelected(ArrayList<Integer> days);
    }
}
