/*
 * Shows migratable devices as a single-choice list. For each row, convert looks up the item's
 * device id in DeviceCache to get the name and cover image. It marks the row checked only when
 * that id equals the stored currentDev. Tapping a row stores it as currentDev, tells the
 * registered listener, and redraws every row so the earlier check mark is cleared. getCurrentDev
 * returns the choice and is null until the first tap.
 */
package com.sellalio.camera.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import app.device.DeviceCache;
import app.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.MigratableListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MigrationDevListAdapter extends BaseQuickAdapter<MigratableListBean.DataBean, BaseViewHolder> {
    @Nullable
    private OnItmeClickListener mListener;

    @Nullable
    private MigratableListBean.DataBean currentDev;

    public MigrationDevListAdapter() {
        super(R.layout.adapter_migration_dev_list, null);
    }

    /**
     * A non-empty local logo takes priority; otherwise the image goes through the encrypted loader
     * keyed by the device serial, with pl_img_home as the fallback resource.
     */
    private void setCoverImageView(BaseViewHolder helper, DevicesBean data) {
        EncryptedImageView imageView = helper.getView(R.id.eiv_dev_image);
        String localLogo = data.getLocalLogo();
        if (!TextUtils.isEmpty(localLogo)) {
            imageView.setImageResource(localLogo);
        } else {
            imageView.setEncryptedImage(data.getSn(), data.getSn(),
                data.getLogo(), R.mipmap.pl_img_home);
        }
    }

    @Nullable
    public final MigratableListBean.DataBean getCurrentDev() {
        return this.currentDev;
    }

    public final void setItmeClickListener(@Nullable OnItmeClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull final MigratableListBean.DataBean item) {

        // The device must already be in the cache, because its name and logo are read below
        // without a null check.
        final DevicesBean device = DeviceCache.getInstance().findDevice(item.getDevice_id());

        holder.setText(R.id.tv_dev_name, device.getDev_name());

        setCoverImageView(holder, device);


        // With no selection yet, every row shows the unchecked icon.
        if (this.currentDev != null) {
            String dev_id = item.getDevice_id();
            MigratableListBean.DataBean dataBean = this.currentDev;
            if (dev_id.equals(dataBean.getDevice_id())) {
                holder.setImageResource(R.id.iv_select, R.mipmap.add_setout_btn_check_pre);
            } else {
                holder.setImageResource(R.id.iv_select, R.mipmap.add_setout_btn_check);
            }
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.add_setout_btn_check);
        }

        RelativeLayout rl_item_lay = holder.getView(R.id.rl_item_lay);
        if (rl_item_lay != null) {
            rl_item_lay.setOnClickListener(view -> {
                Logger.i("MigrationDevListAdapter", String.valueOf(device.getDev_name()));

                // The selection is stored before the listener runs, so a listener calling
                // getCurrentDev already sees the tapped item.
                MigrationDevListAdapter.this.currentDev = item;
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
                // A full refresh is needed because the previously checked row, wherever it sits,
                // must be rebound to lose its mark.
                MigrationDevListAdapter.this.notifyDataSetChanged();
            });
        }
    }

    public interface OnItmeClickListener {
        void onItemClick(@NotNull MigratableListBean.DataBean dataBean);
    }
}
