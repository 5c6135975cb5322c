/*
 * Renders a list of NVR channel rows. Each row shows a camera or an empty slot, based on a remote
 * table of eight cam slots, and taps and counts go to a listener. setRemoteData counts the table's
 * enabled slots into retIpcSize, passes that count to the listener and stores the table in
 * mTableBean. convert reads that same table by row position, so the caller refreshes the list
 * after new data. resetIpcSize counts the stored table into defIpcSize, and isSuccessed compares a
 * later setRemoteData count with it. Set and delete taps reach OnIpcActionListener with the row
 * data and the adapter position.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.RemoteBean;
import com.sellalio.camera.bean.RemoteDeviceBean;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.util.Logger;

public class NvrAddIpcAdapter extends BaseRecyclerAdapter<RemoteDeviceBean.ParamsBean.StatusBean> {
    private Context mContext;
    private DevicesBean mDevice;
    private int selectChannelId = 0;
    private OnIpcActionListener mListener;
    /**
     * Table last given to setRemoteData; null until then or after a null table. convert and
     * resetIpcSize both read it.
     */
    private RemoteBean.ParamsBean.TableBean mTableBean;
    /**
     * Baseline count of enabled slots, written only by resetIpcSize.
     */
    private int defIpcSize = 0;
    /**
     * Count from the latest setRemoteData call with a non-null table; resetIpcSize sets it back to
     * 0.
     */
    private int retIpcSize = 0;
    private Lock mLock = new ReentrantLock();

    /**
     * Rows use the item_nvr_add_ipc layout. The number of rows comes from the data list, while
     * what each row shows comes from mTableBean.
     */
    public NvrAddIpcAdapter(Context context, List<RemoteDeviceBean.ParamsBean.StatusBean> data) {
        super(context, data, R.layout.item_nvr_add_ipc);
        this.mContext = context;
    }

    /**
     * Takes a baseline for isSuccessed. It counts enabled cams in the table currently held,
     * checking cam_0 to cam_7, and clears the latest count. Call it after setRemoteData so
     * the table it reads is the previous result.
     */
    public void resetIpcSize() {
        // With this at 0, isSuccessed returns false until the next setRemoteData with a table,
        // since 0 never exceeds a count that is at least 0.
        retIpcSize = 0;
        if (mTableBean != null) {
            int cmSize = 0;
            if (mTableBean.getCam_0() != null && mTableBean.getCam_0().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_1() != null && mTableBean.getCam_1().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_2() != null && mTableBean.getCam_2().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_3() != null && mTableBean.getCam_3().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_4() != null && mTableBean.getCam_4().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_5() != null && mTableBean.getCam_5().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_6() != null && mTableBean.getCam_6().isEnable()) {
                cmSize++;
            }
            if (mTableBean.getCam_7() != null && mTableBean.getCam_7().isEnable()) {
                cmSize++;
            }
            // Example: slots 0 and 3 enabled, slot 5 present but disabled and the rest null give a
            // baseline of 2.
            defIpcSize = cmSize;
        } else {
            defIpcSize = 0;
        }
    }
    /**
     * True only on a strict rise. With a baseline of 2, a new table with 3 enabled slots returns
     * true, and one with 2 or fewer returns false.
     */
    public boolean isSuccessed(){
        if (retIpcSize > defIpcSize) {
            return  true;
        }
        return  false;
    }
    /**
     * Counts enabled cams among cam_0 to cam_7 and returns that count. With a null table the
     * previous count is kept and reported. Either way, the listener is notified before mTableBean
     * is replaced, and a null table then makes every row render as empty.
     */
    public int setRemoteData(RemoteBean.ParamsBean.TableBean tableBean) {
        // Each of cam_0 to cam_7 adds one when present and enabled. For example, cam_1 and cam_6
        // enabled, with the rest null or disabled, give 2.
        if (tableBean != null) {
            int cmSize = 0;
            if (tableBean.getCam_0() != null && tableBean.getCam_0().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_1() != null && tableBean.getCam_1().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_2() != null && tableBean.getCam_2().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_3() != null && tableBean.getCam_3().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_4() != null && tableBean.getCam_4().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_5() != null && tableBean.getCam_5().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_6() != null && tableBean.getCam_6().isEnable()) {
                cmSize++;
            }
            if (tableBean.getCam_7() != null && tableBean.getCam_7().isEnable()) {
                cmSize++;
            }
            retIpcSize = cmSize;
        }
        if (mListener != null) {
            mListener.onChannelSizeAction(retIpcSize);
        }
        mTableBean = tableBean;
        return retIpcSize;
    }

    /**
     * The channel passed to the listener is the holder's adapter position, not a value from the
     * row data. A tap does nothing when no listener is set.
     */
    private void onSetChannelClick(RemoteDeviceBean.ParamsBean.StatusBean data, BaseViewHolder holder, View v) {
        if (mListener != null) {
            mListener.onChangeChannelAction(data, holder.getAdapterPosition());
        }
    }

    private void onDelChannelClick(TextView tv_channel_del, RemoteDeviceBean.ParamsBean.StatusBean data, BaseViewHolder holder, View v) {
        if (mListener != null) {
            // The row's label, trimmed, is compared with the add_nodev string that convert writes
            // on empty rows, so a delete tap on an empty row is dropped.
            if (tv_channel_del.getText().toString().trim().equals(mContext.getString(R.string.add_nodev))) {
                return;
            }
            // Reached only for rows showing the delete label; the position is read at tap time.
            mListener.onDelChannelAction(data, holder.getAdapterPosition());
        }
    }

    public void setOnClickItemListener(OnIpcActionListener listener) {
        this.mListener = listener;
    }

    /**
     * For both tap callbacks, the channel argument is the row's adapter position.
     */
    public interface OnIpcActionListener {
        void onChannelSizeAction(int size);

        void onChangeChannelAction(RemoteDeviceBean.ParamsBean.StatusBean data, int channel);

        void onDelChannelAction(RemoteDeviceBean.ParamsBean.StatusBean data, int channel);
    }

    /**
     * The slot shown is chosen by layout position, with position n reading cam_n for n from 0 to
     * 7, not by the row data. Rows at position 8 or above match no branch, so only their name and
     * click handlers are set.
     */
    @Override
    public void convert(BaseViewHolder holder, RemoteDeviceBean.ParamsBean.StatusBean data) {
        TextView tvDel = holder.getView(R.id.tv_channel_del);
        TextView tvSetChannel = holder.getView(R.id.tv_channel_set);

        Logger.i("", "============ convert ============" + holder.getAdapterPosition());
        if (holder.getLayoutPosition() == 0) {
            // A slot counts as occupied only when the table, the slot and its enable flag are all
            // present; otherwise the row is drawn empty.
            if (mTableBean != null && mTableBean.getCam_0() != null && mTableBean.getCam_0().isEnable()) {
                // Occupied rows show the set controls and the delete label. Empty rows hide them
                // and carry the add_nodev label that onDelChannelClick checks.
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 1) {
            if (mTableBean != null && mTableBean.getCam_1() != null && mTableBean.getCam_1().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 2) {
            if (mTableBean != null && mTableBean.getCam_2() != null && mTableBean.getCam_2().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 3) {
            if (mTableBean != null && mTableBean.getCam_3() != null && mTableBean.getCam_3().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 4) {
            if (mTableBean != null && mTableBean.getCam_4() != null && mTableBean.getCam_4().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 5) {
            if (mTableBean != null && mTableBean.getCam_5() != null && mTableBean.getCam_5().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 6) {
            if (mTableBean != null && mTableBean.getCam_6() != null && mTableBean.getCam_6().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        } else if (holder.getLayoutPosition() == 7) {
            if (mTableBean != null && mTableBean.getCam_7() != null && mTableBean.getCam_7().isEnable()) {
                holder.setVisible(R.id.rl_channel_set_lay, true);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.delete));
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device);
            } else {
                holder.setVisible(R.id.rl_channel_set_lay, false);
                holder.setImageResource(R.id.iv_channel_image, R.mipmap.nvr_channe_img_device_no);
                holder.setText(R.id.tv_channel_del, mContext.getString(R.string.add_nodev));
            }
        }
        // Shown channel numbers start at 1: position 0 is formatted as 1 and position 7 as 8.
        holder.setText(R.id.tv_channel_name, String.format(Locale.CHINA, mContext.getString(R.string.set_channel_no_name), holder.getLayoutPosition() + 1));
        holder.setOnClickListener(R.id.tv_channel_set, v -> onSetChannelClick(data, holder, v));
        // The label view is passed in so the delete handler reads the text it holds when tapped.
        holder.setOnClickListener(R.id.tv_channel_del, v -> onDelChannelClick(tvDel, data, holder, v));
    }
}
