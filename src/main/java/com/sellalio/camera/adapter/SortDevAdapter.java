/*
 * Binds device entries into rows of a reorderable list. Each row shows the device name and a cover
 * image. For devices that support video encryption, it shows an encrypted cover and an
 * encryption-state badge instead. Rows report long presses and taps through one OnDragListener,
 * which starts the drag or handles the item; with no listener set, both gestures do nothing.
 * convert picks the cover source in two passes, first by device type and then by encryption
 * support.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.ability.DeviceAbilityChecker;
import app.util.ImageLoader;
import app.util.Logger;

public class SortDevAdapter extends BaseRecyclerAdapter<DevicesBean> {

    /**
     * Simple class name used to tag the cover log line.
     */
    private String TAG = this.getClass().getSimpleName();


    public SortDevAdapter(Context context, List<DevicesBean> data) {
        super(context, data, R.layout.item_sort_dev);

    }

    public interface OnDragListener {
        void startDragItem(RecyclerView.ViewHolder viewHolder);

        void OnItemClick(DevicesBean item);
    }

    private OnDragListener mDraglistener;


    @Override
    public void convert(BaseViewHolder holder, DevicesBean item) {

        holder.setText(R.id.tv_name, item.getDev_name());
        ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
        EncryptedImageView rl_SecretLayout = (EncryptedImageView) holder.getView(R.id.rl_SecretLayout);
        // Type 11 uses a bundled cover resource; any other type prefers the locally stored logo
        // path and falls back to the remote logo.
        if (item.getType() == 11) {
            ImageLoader.getInstance().loadResource(mContext, iv_image, R.mipmap.home_adjust_img_cover);
        } else {
            String localLogoUrl = item.getLocalLogo();
            if (!TextUtils.isEmpty(localLogoUrl)) {
                ImageLoader.getInstance().loadImage(mContext, iv_image, localLogoUrl);
            } else {
                ImageLoader.getInstance().loadImage(mContext, iv_image, item.getLogo());
            }
        }
        // 设备封面加密
        if (DeviceAbilityChecker.isVideoEncryptionSupported(item)) { // 加密视频封面展示
            iv_image.setVisibility(View.GONE);
            rl_SecretLayout.setVisibility(View.VISIBLE);
            String loaclUrl = item.getLocalLogo();
            Logger.log(TAG, item.getDev_name() + " , loaclUrl : " + loaclUrl + " , " + item.getLogo());
            // A local logo path is shown as is. Otherwise the view is given the serial number, id
            // and remote logo, with pl_img_home as the fallback resource.
            if (!TextUtils.isEmpty(loaclUrl)) {
                rl_SecretLayout.setImageResource(loaclUrl);
            } else {
                rl_SecretLayout.setEncryptedImage(item.getSn(), item.getId(), item.getLogo(), R.mipmap.pl_img_home);
            }
            holder.setVisible(R.id.iv_encrypt_decrypt_state, true);
            // An encryption value of 1 shows the encrypted badge; any other value shows the
            // unencrypted one.
            if (item.getEncryption() == 1) {
                holder.setImageResource(R.id.iv_encrypt_decrypt_state, R.mipmap.home_icon_encrypt_decrypt);
            } else {
                holder.setImageResource(R.id.iv_encrypt_decrypt_state, R.mipmap.home_icon_encrypt_unencrypted);
            }
        } else { // 非加密视频封面展示的视图
            iv_image.setVisibility(View.VISIBLE);
            rl_SecretLayout.setVisibility(View.GONE);
            String localLogoUrl = item.getLocalLogo();
            if (!TextUtils.isEmpty(localLogoUrl)) {
                ImageLoader.getInstance().showImage(mContext, iv_image, localLogoUrl);
            } else {
                ImageLoader.getInstance().showImage(mContext, iv_image, item.getLogo());
            }
            // The badge is hidden explicitly so that a recycled row from an encrypted device does
            // not keep showing it.
            holder.setVisible(R.id.iv_encrypt_decrypt_state, false);
        }


        holder.setOnLongClickListener(R.id.rl_longClick, view -> {
                    return onItemLongPressed(holder, view);

                }


        );
        holder.setOnClickListener(R.id.rl_longClick, view -> {
                    onItemClicked(item, view);
                }


        );


    }

    private boolean onItemLongPressed(BaseViewHolder holder, View view) {
        if (mDraglistener != null) {
            mDraglistener.startDragItem(holder);
            // Both branches return false, so the long press is reported as not consumed.
            return false;
        }
        return false;

    }

    private void onItemClicked(DevicesBean item, View view) {
        if (mDraglistener != null) {
            mDraglistener.OnItemClick(item);
        }

    }


    public void setDraglistener(OnDragListener draglistener) {
        mDraglistener = draglistener;
    }

}
