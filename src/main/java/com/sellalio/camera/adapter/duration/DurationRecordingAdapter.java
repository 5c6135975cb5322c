/*
 * Shows a list of duration recording plans in four row layouts: section titles, waiting rows,
 * recording rows and completed rows, chosen by each bean's item type. setData and setMoreData turn
 * a flat plan list into rows, inserting title beans before the first recording or paused plan and
 * before the first completed plan when earlier rows exist. convert binds each row's status badge,
 * name, duration, cover and buttons, and wires click, long-click and touch handlers that report
 * back through OnRecordListener. A touch-down stores the X offset that the long-click handler uses
 * to place a popup, and showSetPop and dismissed set or clear the highlighted row id, then redraw
 * every row.
 */
package com.sellalio.camera.adapter.duration;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.DurationPlansBean.DataBean.PlansBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.DurationTracker;
import app.util.ImageLoader;
import app.util.Logger;

public class DurationRecordingAdapter extends BaseMultiItemQuickAdapter<DurationPlansBean.DataBean.PlansBean, BaseViewHolder> {

    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = this.getClass().getSimpleName();

    /**
     * Receives every row action; each callback site checks it for null, so rows work without a
     * listener but do nothing on tap.
     */
    public OnRecordListener mListener;

    /**
     * X of the last ACTION_DOWN within the touched row, written by onItemTouched and read by
     * onItemLongClicked to place the popup.
     */
    public int downX = 0;
    /**
     * Id of the highlighted row; empty means no row is highlighted, and setDownItemUI compares
     * each row id against it.
     */
    public String downItemId = "";

    /**
     * Set by a long press so the click Android still delivers on release (the long-click handler
     * returns false) is swallowed once by onItemClicked.
     */
    private boolean isLongClick = false;

    // 条目类型: 10 标题, 11 待录制, 12 录制中, 13 已完成
    public DurationRecordingAdapter(Context context) {
        // Kept for the image loader calls in convert; background colours use the base adapter's
        // getContext() instead.
        this.context = context;
        Logger.i(TAG, "[===  addItemType()  ===]");
        // The base adapter picks the layout from each bean's item type, so title beans built in
        // setData must carry item type 10 to get the title layout.
        addItemType(10, R.layout.adapter_duration_record_title);
        addItemType(11, R.layout.adapter_duration_wait);
        addItemType(12, R.layout.adapter_duration_record);
        addItemType(13, R.layout.adapter_duration_completed);
    }

    public Context context;


    @Override
    public DurationPlansBean.DataBean.PlansBean getItem(int position) {
        // Returns null instead of throwing for a position outside 0..count-1, so callers must
        // null-check the result.
        if ((position < getItemCount()) && (position >= 0) && (getItemCount() > 0)) {
            return super.getItem(position);
        } else {
            return null;
        }
    }

    // 状态: 0 待录制, 1 录制中, 2 暂停, 3 已完成
    @Override
    public void convert(@NotNull BaseViewHolder helper, PlansBean data) {
        // Title rows only show the name that setData put in the synthetic title bean.
        if (helper.getItemViewType() == 10) {
            helper.setText(R.id.tv_context, data.getName());
        } else if ((helper.getItemViewType() != 11) && (helper.getItemViewType() != 13)) {
            if (helper.getItemViewType() == 12) {
                helper.setText(R.id.tv_record_name, BaseApplication.getInstance()
                        .getString(R.string.tv_duration_video_name) + "-" + DateUtils
                        .formatDate(data.getStart_time(), DateUtils.DATE_PATTERN));
                TextView waiteTextView = helper.getView(R.id.tv_state_type);
                // The badge text and background follow the plan state; each branch sets visibility
                // because recycled holders keep the previous row's settings.
                if (data.getState() == 0) {
                    waiteTextView.setVisibility(View.VISIBLE);
                    waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication
                            .getAppContext(), R.drawable.bg_duration_wait_normal));
                    helper.setText(R.id.tv_state_type, BaseApplication.getInstance().getString(R
                            .string.tv_duration_wait));
                } else if (data.getState() == 2) {
                    // For a paused plan, suspend type 2 shows the offline badge, and any other
                    // suspend type shows the suspended badge.
                    if (data.getSuspend_type() == 2) {
                        waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication
                                .getAppContext(), R.drawable.bg_duration_offline_normal));
                        helper.setText(R.id.tv_state_type, BaseApplication.getInstance()
                                .getString(R.string.dev_offline));
                    } else {
                        waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication
                                .getAppContext(), R.drawable.bg_duration_recover_normal));
                        helper.setText(R.id.tv_state_type, BaseApplication.getInstance()
                                .getString(R.string.tv_duration_record_suspend));
                    }
                    waiteTextView.setVisibility(View.VISIBLE);
                } else if (data.getState() == 1) {
                    waiteTextView.setVisibility(View.VISIBLE);
                    waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication
                            .getAppContext(), R.drawable.bg_duration_record_normal));
                    helper.setText(R.id.tv_state_type, BaseApplication.getInstance().getString(R
                            .string.tv_duration_record));
                } else if (data.getState() == 3
                        && data.getSupplement_state() == 0) {
                    //补传中
                    waiteTextView.setVisibility(View.VISIBLE);
                    // A finished plan whose supplement state is 0 still shows the upload badge on
                    // a recording row.
                    waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.drawable.bg_duration_record_normal));
                    helper.setText(R.id.tv_state_type, BaseApplication.getInstance()
                            .getString(R.string.update_up));
                } else {
                    waiteTextView.setVisibility(View.GONE);
                }

                timeLine(data.getStart_time(), data.getEnd_time());
                // Record duration is widened to long before formatting, so an int value is shown
                // without change.
                helper.setText(R.id.tv_time, BaseApplication.getInstance().getString(R.string
                        .tv_duration_time_count) +
                        DurationTracker.formatDuration(((long) data.getRecord_duration())));

                Logger.i(TAG, "secondToString data.getVideo_cover() RECORDING_VIEW_UI => " +
                        data.getLogo());

                // An empty or null logo falls back to the bundled home image; otherwise the cover
                // is loaded from the URL.
                ImageView view = (ImageView) helper.findView(R.id.iv_cover);
                if (TextUtils.isEmpty(data.getLogo())) {
                    ImageLoader.getInstance().loadResource(context, view, R.mipmap.pl_img_home);
                } else {
                    view.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadUrl(context, view, data.getLogo());
                }
                // Listeners are set again on every bind, so each button reports the bean currently
                // shown in this recycled holder.
                helper.findView(R.id.tv_edit).setOnClickListener(view1 -> onFinishRecordingClick
                        (data, view1));
                helper.findView(R.id.tv_delete).setOnClickListener(view1 -> onRecordingDeleteClick
                        (data, view1));
                // Click, long-click and touch handlers go on the clickable layer, while
                // setDownItemUI colours the outer layout.
                onItemClickAction(helper, data);
                setDownItemUI(helper, data);
            }
        } else {
            if (helper.getItemViewType() == 13) {
                // The real recorded time line shows only on completed plans and is hidden
                // otherwise, so a recycled holder cannot keep a stale value.
                if (data.getState() == 3) {
                    //已完成
                    Logger.i(TAG, "DEFAULT_VIEW_UI 已完成");
                    helper.setVisible(R.id.tv_real_time, true);
                    helper.setText(R.id.tv_real_time, BaseApplication.getInstance()
                            .getString(R.string.tv_duration_real_record) + BaseApplication.getInstance().getString(R.string.tv_duration_about) +
                            DurationTracker.formatDuration(((long) data.getReal_record_duration())));

                    TextView waiteTextView = helper.getView(R.id.tv_state_type);
                    // Upload badge for a completed plan with supplement state 0; the badge is
                    // hidden otherwise.
                    if (data.getSupplement_state() == 0) {
                        //补传中
                        waiteTextView.setVisibility(View.VISIBLE);
                        waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.drawable.bg_duration_record_normal));
                        helper.setText(R.id.tv_state_type, BaseApplication.getInstance()
                                .getString(R.string.update_up));
                    } else {
                        waiteTextView.setVisibility(View.GONE);
                    }

                } else {
                    helper.setVisible(R.id.tv_real_time, false);
                }
            }

            // Shared by waiting and completed rows; this badge logic has no branch for paused
            // state 2, which falls to the hidden case.
            helper.setText(R.id.tv_record_name, BaseApplication.getInstance()
                    .getString(R.string.tv_duration_video_name) + "-" + DateUtils
                    .formatDate(data.getStart_time(), DateUtils.DATE_PATTERN));
            TextView waiteTextView = helper.getView(R.id.tv_state_type);
            // For type 13 this recomputes the badge just set above, and the result here is the one
            // shown.
            if (data.getState() == 0) {
                waiteTextView.setVisibility(View.VISIBLE);
                waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication
                        .getAppContext(), R.drawable.bg_duration_wait_normal));
                helper.setText(R.id.tv_state_type, BaseApplication.getInstance().getString(R
                        .string.tv_duration_wait));
            } else if (data.getState() == 1) {
                waiteTextView.setVisibility(View.VISIBLE);
                waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication
                        .getAppContext(), R.drawable.bg_duration_record_normal));
                helper.setText(R.id.tv_state_type, BaseApplication.getInstance().getString(R
                        .string.tv_duration_record));
            } else if (data.getState() == 3
                    && data.getSupplement_state() == 0) {
                //补传中
                waiteTextView.setVisibility(View.VISIBLE);
                waiteTextView.setBackground(ContextCompat.getDrawable(BaseApplication.getAppContext(), R.drawable.bg_duration_record_normal));
                helper.setText(R.id.tv_state_type, BaseApplication.getInstance()
                        .getString(R.string.update_up));
            } else {
                waiteTextView.setVisibility(View.GONE);
            }

            timeLine(data.getStart_time(), data.getEnd_time());
            helper.setText(R.id.tv_time, BaseApplication.getInstance().getString(R.string
                    .tv_duration_time_count) +
                    DurationTracker.formatDuration(((long) data.getRecord_duration())));

            Logger.i(TAG, "secondToString data.getVideo_cover() COMPLETED_VIEW_UI => " +
                    data.getLogo());
            ImageView view = (ImageView) helper.findView(R.id.iv_cover);
            if (TextUtils.isEmpty(data.getLogo())) {
                ImageLoader.getInstance().loadResource(context, view, R.mipmap.pl_img_home);
            } else {
                view.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrl(context, view, data.getLogo());
            }

            // Waiting and completed rows only offer delete; the finish button is wired only on
            // recording rows.
            helper.findView(R.id.tv_delete).setOnClickListener(view1 -> onCompletedDeleteClick(data, view1));
            onItemClickAction(helper, data);
            setDownItemUI(helper, data);
        }
    }

    /**
     * 完成录制 删除
     */
    private void onCompletedDeleteClick(PlansBean bean, View view1) {
        // Delete from a completed row reports through the same callback as delete from a recording
        // row.
        if (mListener != null) {
            mListener.onDeleteItem(bean);
        }
    }

    /**
     * 正在录制 完成录制
     */
    private void onFinishRecordingClick(PlansBean bean, View view1) {
        // Reports the bean whose finish button was tapped; nothing happens if no listener is set.
        if (mListener != null) {
            mListener.onFinishRecordingItem(bean);
        }
    }

    /**
     * 正在录制 删除
     */
    private void onRecordingDeleteClick(PlansBean bean, View view1) {
        if (mListener != null) {
            mListener.onDeleteItem(bean);
        }
    }

    /**
     * 选中状态
     */
    private void setDownItemUI(BaseViewHolder helper, PlansBean data) {
        // The plan id must be non-null here; title beans never reach this method, since type 10
        // returns early in convert.
        if (data.getId().equals(downItemId)) {
            helper.getView(R.id.ll_item_lay).setBackgroundColor(ContextCompat.getColor(getContext()
                    , R.color.style_final_gray_1_color));
        } else {
            helper.getView(R.id.ll_item_lay).setBackgroundColor(ContextCompat.getColor(getContext()
                    , R.color.style_dark_card_color_dark));
        }
    }

    /**
     * 点击事件
     */
    private void onItemClickAction(BaseViewHolder helper, PlansBean data) {
        // A plain tap starts playback except on waiting plans (state 0), and the long-press flag
        // suppresses the tap that follows a long press.
        helper.findView(R.id.ll_click_item_lay).setOnClickListener(view -> onItemClicked(data, view));
        helper.getView(R.id.ll_click_item_lay).setOnLongClickListener(view -> onItemLongClicked
                (helper, data, view));

        // The touch handler returns false so the event still reaches the click and long-click
        // handlers after downX is recorded.
        helper.getView(R.id.ll_click_item_lay).setOnTouchListener((view, event) -> onItemTouched
                (view, event));
    }

    /**
     * 点击
     */
    private void onItemClicked(PlansBean data, View view) {
        // Consumes the click delivered right after a long press and resets the flag, so the next
        // tap plays normally.
        if (isLongClick) {
            isLongClick = false;
            return;
        }
        if (mListener != null) {
            if (data.getState() != 0) {
                mListener.onClickItemPlay(data);
            }
        }
    }

    /**
     * 长按
     */
    private boolean onItemLongClicked(BaseViewHolder helper, PlansBean data, View view) {
        isLongClick = true;
        // The popup is taken as 150dp wide; itemLeft is the last X where it still fits before the
        // right edge.
        int itemWidth = DensityUtils.dp2px(getContext(), 150.0F);
        // The adapter's context must be an Activity here, or the cast throws ClassCastException.
        int itemLeft = DensityUtils.getScreenWidth((Activity) getContext()) - itemWidth;
        int[] Xy = new int[2];
        view.getLocationOnScreen(Xy);
        // Example at 3x density on a 1080px screen: itemLeft is 1080 - 450 = 630, so downX 200
        // gives 200 + 180 = 380, while downX 800 gives 800 - 540 = 260.
        if (itemLeft > downX) {
            Xy[0] = downX + DensityUtils.dp2px(getContext(), 60.0F);
        } else {
            Xy[0] = downX - DensityUtils.dp2px(getContext(), 60.0F) * 3;
        }
        // Y is the row's top on screen moved down by 25dp, 75px at 3x density.
        Xy[1] = Xy[1] + DensityUtils.dp2px(getContext(), 25.0F);
        if (mListener != null) {
            mListener.onBindItemLongClick(view, Xy, helper.getLayoutPosition(), data);
        }
        // Returning false leaves the long press unconsumed, which is why isLongClick guards the
        // click that follows.
        return false;
    }

    /**
     * 手动触摸
     */
    private boolean onItemTouched(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getX is relative to the touched view, so downX is an offset within the row, not a
            // screen position.
            downX = (int) event.getX();//获取触摸位置的X坐标
        }
        return false;
    }

    public void dismissed() {
        // Clearing the id and redrawing all rows removes the highlight when the popup closes.
        downItemId = "";
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; an empty or null input clears the adapter.
     */
    public void setData(List<PlansBean> list) {
        Logger.i(TAG, " == setData 1 ==> " + new Gson().toJson(list));
        List<PlansBean> dataList = new ArrayList<>();
        if (null != list && list.size() > 0) {
            //是否有标题已加
            boolean recordTitleBool = false;
            //是否有标题已完成
            boolean completedTitleBool = false;
            //是否有待录制
            boolean recordBool = false;

            // Titles depend on input order. For states [0, 1, 3] the rows become plan 0, recording
            // title, plan 1, recorded title, plan 3, and for [3, 3] no title is added.
            for (int i = 0; i < list.size(); i++) {
                PlansBean itemBean = list.get(i);
                if (itemBean.getState() == 0) {
                    recordBool = true;
                }
                PlansBean recorTitleBean = null;
                // The recording title is added only when a waiting plan came earlier, but the flag
                // is set anyway so later recording or paused plans never add one.
                if (!recordTitleBool && (itemBean.getState() == 1 || itemBean.getState() == 2)) {  //是否有录制中和暂停
                    if (recordBool) {  //有待录制显示标题
                        recorTitleBean = new PlansBean();
                        recorTitleBean.setName(BaseApplication.getAppContext().getString(R
                                .string.tv_duration_recording));
                        // Title beans use state 10 as well as item type 10 so they match none of
                        // the plan state checks.
                        recorTitleBean.setState(10);
                        recorTitleBean.setItemType(10);
                        dataList.add(recorTitleBean);
                    }
                    recordTitleBool = true;

                } else if (!completedTitleBool && (itemBean.getState() == 3)) {   //是否有录制完成

                    // For [1, 3] the recorded title still appears, since a recording section came
                    // first even with no title of its own.
                    if (recordBool || recordTitleBool) {
                        recorTitleBean = new PlansBean();
                        recorTitleBean.setName(BaseApplication.getAppContext().getString(R
                                .string.tv_duration_recorded));
                        recorTitleBean.setState(10);
                        recorTitleBean.setItemType(10);
                        dataList.add(recorTitleBean);
                    }

                    completedTitleBool = true;
                }
                dataList.add(itemBean);
            }
        }

        Logger.i(TAG, " == setData 2 ==> " + new Gson().toJson(dataList));
        // setList swaps in the prepared list in one step, so titles and plans appear together.
        this.setList(dataList);
    }

    /**
     * 加载更多
     */
    public void setMoreData(List<PlansBean> list) {
        // Same title rules as setData, but the flags start fresh for each page, so titles are
        // judged only against this page's plans.
        List<PlansBean> dataList = new ArrayList<>();
        boolean recordTitleBool = false;
        boolean completedTitleBool = false;
        boolean recordBool = false;
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PlansBean itemBean = list.get(i);
                if (itemBean.getState() == 0) {
                    recordBool = true;
                }
                PlansBean recorTitleBean = null;
                if (recordTitleBool == false && (itemBean.getState() == 1 || itemBean.getState() == 2)) {
                    if (recordBool ) {
                        recorTitleBean = new PlansBean();
                        recorTitleBean.setName(BaseApplication.getAppContext().getString(R
                                .string.tv_duration_recording));
                        recorTitleBean.setState(10);
                        recorTitleBean.setItemType(10);
                        dataList.add(recorTitleBean);
                    }
                    recordTitleBool = true;
                } else if (completedTitleBool == false && (itemBean.getState() == 3)) {
                    if ((recordBool || recordTitleBool) || recordTitleBool ) {
                        recorTitleBean = new PlansBean();
                        recorTitleBean.setName(BaseApplication.getAppContext().getString(R
                                .string.tv_duration_recorded));
                        recorTitleBean.setState(10);
                        recorTitleBean.setItemType(10);
                        dataList.add(recorTitleBean);
                    }
                    completedTitleBool = true;
                }
                dataList.add(itemBean);
            }
        }

        Logger.i(TAG, " == setData 2 ==> " + new Gson().toJson(dataList));
        // Appends after the existing rows instead of replacing them.
        this.addData(dataList);
    }


    public void showSetPop(String id) {
        // Marks the row whose popup is open; every row is redrawn so the previous highlight is
        // cleared.
        downItemId = id;
        notifyDataSetChanged();
    }

    /**
     * 时间刻度
     */
    public String timeLine(long startTime, long endTime) {
        // Returns the two formatted times joined as "start - end", for example "10:00 - 11:30" if
        // formatTime yields hours and minutes.
        String line = "";
        String startTimeStr = DateUtils
                .formatTime(startTime);
        String endTimeStr = DateUtils.formatTime(endTime);
        line = startTimeStr + " - " + endTimeStr;
        return line;
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        // Replaces any earlier listener; passing null turns off all row callbacks.
        mListener = onRecordListener;
    }

    /**
     * 长按 点击 监听
     */
    public interface OnRecordListener {
        /**
         * 绑定长按
         */
        void onBindItemLongClick(View view, int[] Xy, int pos, PlansBean data);

        /**
         * 点击播放
         */
        void onClickItemPlay(PlansBean data);

        /**
         * 点击删除item
         */
        void onDeleteItem(PlansBean data);


        /**
         * 完成录制
         */
        void onFinishRecordingItem(PlansBean data);


    }
}
