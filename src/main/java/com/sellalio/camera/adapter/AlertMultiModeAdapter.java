/*
 * Lists warning tones in two sections: system tones, with creator type 1, and custom tones, each
 * headed by a title row. Item type 0 is a header using item_text_view, and type 1 is a tone using
 * item_alert_mode. setDataList builds that flat list and hands it to the base adapter. On each
 * tone row, a touch listener records where the finger went down, a long click computes a pop-up
 * position from it, and the click that follows a long click is swallowed; results reach the
 * WarnItemListener. showWarnPop and dismissed highlight and unhighlight the long-pressed tone by
 * its id.
 */
package com.sellalio.camera.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.MultiWarnTonesBean;
import com.sellalio.camera.bean.WarnListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;
import app.util.Logger;

public class AlertMultiModeAdapter extends BaseMultiItemQuickAdapter<MultiWarnTonesBean, BaseViewHolder> {

    private String TAG = this.getClass().getSimpleName();
    public List<MultiWarnTonesBean> mAllList = new ArrayList<>();
    /**
     * When true, the check mark follows the default-tone rule in convert instead of each tone's
     * selected flag.
     */
    public boolean mIsDefaultWarn = false;
    public AlertMultiModeAdapter.WarnItemListener mDataChangeListener;
    /**
     * Set by a long click so that the click which follows on release is ignored once.
     */
    public boolean isLongClick = false;
    /**
     * Horizontal position of the last ACTION_DOWN, in the touched view's own coordinates; it is
     * used to place the pop-up.
     */
    public int downX = 0;
    /**
     * Id of the tone highlighted while its pop-up shows; an empty string matches no tone.
     */
    public String downItemId = "";

    public AlertMultiModeAdapter() {
        super();
        addItemType(0, R.layout.item_text_view);
        addItemType(1, R.layout.item_alert_mode);
    }

    public void dismissed() {
        downItemId = "";
        notifyDataSetChanged();
    }

    public void showWarnPop(String id) {
        downItemId = id;
        notifyDataSetChanged();
    }

    /**
     * Headers, system tones and the currently selected tone cannot be edited, and any index
     * outside the list also returns false.
     */
    public boolean isEnableEditByIndex(int position) {
        if (position < 0 || position >= getItemCount())
            return false;
        MultiWarnTonesBean bean = getItem(position);
        if (bean == null || bean.getWarniTone() == null) {
            return false;
        }
        if (bean.getWarniTone().getCreator_type() == 1 || bean.getWarniTone().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * Returns null for an out-of-range index or for a header row, which carries no tone.
     */
    public WarnListBean.WarningTonesBean getWarnItem(int position) {
        if (position >= getItemCount() || position < 0)
            return null;
        WarnListBean.WarningTonesBean tones = getItem(position).getWarniTone();
        if (tones == null) {
            return null;
        }
        return tones;
    }

    public void setDataList(boolean isDefaultAlert, List<WarnListBean.WarningTonesBean> tones) {
        mIsDefaultWarn = isDefaultAlert;
        mAllList.clear();

        if (tones != null) {
            // Sorts the caller's list in place by the tones' natural order, so each section keeps
            // that order.
            Collections.sort(tones);
            List<WarnListBean.WarningTonesBean> mMain = new ArrayList<>();
            List<WarnListBean.WarningTonesBean> mCustom = new ArrayList<>();
            for (WarnListBean.WarningTonesBean bean : tones) {
                if (bean.getCreator_type() == 1) {
                    mMain.add(bean);
                } else {
                    mCustom.add(bean);
                }
            }
            // Both headers are added even when a section is empty. With creator types [1, 2, 1],
            // the list becomes system header, two system tones, custom header, one custom tone:
            // five rows. A null list leaves the adapter empty.
            mAllList.add(createMultiWarnTone(getContext().getString(R.string.tv_system_audio), 0, null));
            for (WarnListBean.WarningTonesBean bean : mMain) {
                mAllList.add(createMultiWarnTone(getContext().getString(R.string.tv_system_audio), 1, bean));
            }
            mAllList.add(createMultiWarnTone(getContext().getString(R.string.tv_custom_audio), 0, null));
            for (WarnListBean.WarningTonesBean bean : mCustom) {
                mAllList.add(createMultiWarnTone(getContext().getString(R.string.tv_custom_audio), 1, bean));
            }
        }

        Logger.i(TAG, "" + new Gson().toJson(mAllList));
        setList(mAllList);
    }

    public MultiWarnTonesBean createMultiWarnTone(String title, int type, WarnListBean.WarningTonesBean bean) {
        MultiWarnTonesBean multiWarnTonesBean = new MultiWarnTonesBean();
        multiWarnTonesBean.setItemType(type);
        multiWarnTonesBean.setTitle(title);
        multiWarnTonesBean.setWarniTone(bean);
        return multiWarnTonesBean;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MultiWarnTonesBean bean) {
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.tv, bean.getTitle());
        } else {
            WarnListBean.WarningTonesBean warnItem = bean.getWarniTone();
            holder.setText(R.id.tv_warn_name, bean.getWarniTone().getName());

            // The long-pressed tone keeps a lighter background until dismissed resets downItemId.
            if (warnItem.getWarningTone_id().equals(downItemId)) {
                holder.getView(R.id.rl_item_lay).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_final_gray_1_color));
            } else {
                holder.getView(R.id.rl_item_lay).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_dark_background_color_dark));
            }

            // In default mode the mark shows only on system tones that have no resource URL;
            // otherwise it mirrors the tone's selected flag.
            if (mIsDefaultWarn) {
                if (!TextUtils.isEmpty(warnItem.getResources_url()) || warnItem.getCreator_type() != 1) {
                    holder.setVisible(R.id.iv_select, false);
                } else {
                    holder.setVisible(R.id.iv_select, true);
                }
            } else {
                if (warnItem.isSelected()) {
                    holder.setVisible(R.id.iv_select, true);
                } else {
                    holder.setVisible(R.id.iv_select, false);
                }
            }

            holder.getView(R.id.rl_item_lay).setOnClickListener(v -> onItemClick(warnItem, v));
            holder.getView(R.id.rl_item_lay).setOnLongClickListener(v -> onItemLongClick(holder, v));
            // The touch listener returns false, so the click and long-click listeners still
            // receive the gesture.
            holder.getView(R.id.rl_item_lay).setOnTouchListener((v, event) -> onItemTouch(v, event));
        }
    }

    /**
     * Returns false, so the view also performs the click on release, and isLongClick makes
     * onItemClick drop it. The cast requires the adapter's context to be an Activity.
     */
    private boolean onItemLongClick(BaseViewHolder holder, View v) {
        isLongClick = true;
        int offset = DensityUtils.dip2px(getContext(), 150.0F);
        int screenWidth = DensityUtils.getScreenWidth((Activity) getContext()) - offset;

        int[] off = new int[2];
        v.getLocationOnScreen(off);
        // If 150dp and 60dp convert to 300 and 120 px on a 1080 px screen, the limit is 780. Then
        // downX 500 puts the pop-up at 620, and downX 900 puts it at 900 - 360 = 540, to the left
        // of the finger.
        if (screenWidth > downX) {
            off[0] = downX + DensityUtils.dip2px(getContext(), 60.0F);
        } else {
            off[0] = downX - (DensityUtils.dip2px(getContext(), 60.0F) * 3);
        }
        // The pop-up's y is the row's top on screen plus 25dp.
        off[1] = off[1] + DensityUtils.dip2px(getContext(), 25.0F);

        if (mDataChangeListener != null) {
            // The position is the row's place in the current layout, with header rows counted.
            mDataChangeListener.onBindItemLongClick(v, off, holder.getLayoutPosition());
        }
        return false;
    }

    private boolean onItemTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
        }
        return false;
    }

    private void onItemClick(WarnListBean.WarningTonesBean bean, View v) {
        if (isLongClick) {
            isLongClick = false;
            return;
        }
        if (mDataChangeListener != null) {
            mDataChangeListener.onBindItemClick(bean);
        }
    }

    public void setWarnDataChangedListener(WarnItemListener listener) {
        mDataChangeListener = listener;
    }

    public interface WarnItemListener {
        void onBindItemClick(WarnListBean.WarningTonesBean bean);

        void onHadEditWarn(boolean isSelTone, boolean allWait);

        void onBindItemLongClick(View itemView, int[] off, int position);
    }
}
