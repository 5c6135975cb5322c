/*
 * Lists devices for a multi-screen picker and highlights those already chosen. The selection lives
 * in the public selectDev map, keyed by serial number joined with the channel count, so serial
 * "A1" with 2 channels gives "A12". setSelectedDev rebuilds the map from a sort list and
 * replaceDevice swaps one entry, and both then redraw the whole list. convert reads the map to
 * colour each row, picks a thumbnail and sets the encryption badges. Row taps go to the listener
 * set by setOnItemClickListener.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.alarm.download.EncryptionPasswordManager;
import app.ability.DeviceAbilityChecker;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.SpUtils;
import app.camera.support.FlagStore;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.MultiScreenSortDevBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiDevAdapter extends BaseRecyclerAdapter<DevicesBean> {
    private MultiDevAdapter.OnDevItemClickListener itemClickListener;
    private String TAG = MultiDevAdapter.class.getSimpleName();

    public interface OnDevItemClickListener {
        void onCickedDevItem(DevicesBean b);
    }

    /**
     * Only keys mapped to true count as selected; a missing key and a false value both leave the
     * row unhighlighted.
     */
    public Map<String, Boolean> selectDev = new HashMap<>();

    public MultiDevAdapter(Context context, List<DevicesBean> data) {
        super(context, data, R.layout.item_multi_dev_pop);
    }

    /**
     * Reached only through the click handler that convert attaches while a listener is set.
     */
    private void onDevItemClicked(DevicesBean b, View view) {
        itemClickListener.onCickedDevItem(b);
    }

    /**
     * Reads the shared FlagStore.stateMap with the same serial-plus-channel key; an absent key
     * counts as false.
     */
    private boolean nvrChannalExist(DevicesBean b) {
        String sn = b.getSn();
        int channel = b.getChannels();
        String key = sn + channel;
        if (!FlagStore.stateMap.containsKey(key)) {
            return false;
        }

        return FlagStore.stateMap.get(key);
    }

    /**
     * Resolves a thumbnail for one channel. It first tries a locally saved file whose path is
     * stored under "local" with the key serial plus channelNo, then the server image whose
     * channel_no matches. Returns null for a null device, a missing channel image list or no
     * match.
     */
    public String getImageUrl(DevicesBean cp, int channelNo) {
        if (cp == null) {
            return null;
        }

        String key = cp.getSn() + channelNo;
        String picPath = SpUtils.getString("local", key, "");
        if (!"".equals(picPath)) {
            File file = new File(picPath);
            if (file.exists()) {
                return picPath;
            } else {
                // A saved path whose file is gone is reset to empty, so later calls skip the file
                // check and go straight to the server images.
                SpUtils.putString("local", key, "");
            }
        }

        if (cp.getChannel_images() == null) {
            return null;
        }

        for (DevicesBean.ChannelImagesBean channelImagesBeans : cp.getChannel_images()) {
            if (channelImagesBeans.getChannel_no() == channelNo) {
                String path = channelImagesBeans.getImage_url();
                return path;
            }
        }
        return null;
    }


    /**
     * Either argument may be null, which allows a pure add or a pure remove. The old key is
     * removed before the new one is put, so replacing a device with itself leaves it selected.
     */
    public void replaceDevice(DevicesBean oldCp, DevicesBean newCp) {
        if (oldCp != null) {
            String key = oldCp.getSn() + oldCp.getChannels();
            Logger.i(TAG, "remove key : " + key);
            selectDev.remove(key);
        }

        if (newCp != null) {
            String key = newCp.getSn() + newCp.getChannels();
            Logger.i(TAG, "put key : " + key);
            selectDev.put(newCp.getSn() + newCp.getChannels(), true);
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MultiDevAdapter.OnDevItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * The map is cleared first, so devices absent from sortlist lose their highlight; each entry
     * must carry a non-null device bean.
     */
    public void setSelectedDev(List<MultiScreenSortDevBean.SortlistBean> sortlist) {
        selectDev.clear();
        for (MultiScreenSortDevBean.SortlistBean sortlistBean : sortlist) {
            DevicesBean c = sortlistBean.getDeviceBean();
            selectDev.put(c.getSn() + c.getChannels(), true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, DevicesBean b) {

        holder.setText(R.id.tv_dev_name, b.getDev_name());

        RelativeLayout perLayout = holder.getView(R.id.per_lay);
        String sn = b.getSn();
        int channels = b.getChannels();
        String checkKey = sn + channels;

        Logger.i(TAG, "convert name:" + b.getDev_name() + " | checkKey = " + checkKey
            + " | containsKey : " + selectDev.containsKey(checkKey) + " | bool : " + selectDev.get(checkKey));

        // containsKey guards the unboxing of get, which would fail on a missing key.
        if (selectDev.containsKey(checkKey) && selectDev.get(checkKey)) {
            perLayout.setBackgroundColor(ContextCompat.getColor(mContext,
                R.color.style_blue_2_color));
            holder.setTextColor(R.id.tv_dev_name, ContextCompat.getColor(mContext,
                R.color.style_blue_2_color));

        } else {
            perLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            holder.setTextColor(R.id.tv_dev_name, ContextCompat.getColor(mContext,
                R.color.style_final_white_text_color));
        }

        ImageView imageView = holder.getView(R.id.iv_perImage);

        String logo = "";
        if (TextUtils.isEmpty(b.getLogo())) {
            logo = "";
        } else {
            logo = b.getLogo();
        }

        String localPic = SpUtils.getString("cutoPic", b.getSn(), "");
        Logger.i(TAG, "logoUrl : " + logo + "\r\n localPic : " + localPic);
        // Type 4 devices show a channel snapshot only when FlagStore marks their serial-channel
        // key true, and otherwise show the placeholder. A snapshot path whose file no longer
        // exists falls back to the logo.
        if (b.getType() == 4) {
            String localPath = getImageUrl(b, b.getChannels());
            if (nvrChannalExist(b)) {
                Logger.i(TAG, "localPic : " + localPath);
                if (TextUtils.isEmpty(localPath)) {
                    ImageLoader.getInstance().loadImage(mContext, imageView, localPath);
                } else {
                    File file = new File(localPath);
                    if (file.exists()) {
                        ImageLoader.getInstance().loadImage(mContext, imageView, localPath);
                    } else {
                        ImageLoader.getInstance().loadImage(mContext, imageView, logo);
                    }
                }
            } else {
                imageView.setImageResource(R.mipmap.pl_img_home);
            }
        } else {
            // Other types prefer the local logo and fall back to the server logo.
            if (!TextUtils.isEmpty(b.getLocalLogo())) {
                ImageLoader.getInstance().loadImage(mContext, imageView, b.getLocalLogo());
            } else {
                ImageLoader.getInstance().loadImage(mContext, imageView, b.getLogo());
            }
        }

        // Devices without video-encryption support hide both the lock icon and rl_SecretLayout.
        // Supported ones show the decrypted icon when encryption equals 1, and
        // EncryptionPasswordManager decides whether rl_SecretLayout is visible.
        if (DeviceAbilityChecker.isVideoEncryptionSupported(b)) {
            holder.setVisible(R.id.iv_encrypt, true);
            if (b.getEncryption() == 1) {
                holder.setImageResource(R.id.iv_encrypt, R.mipmap.home_icon_encrypt_decrypt);
            } else {
                holder.setImageResource(R.id.iv_encrypt, R.mipmap.home_icon_encrypt_unencrypted);
            }
            holder.setVisible(R.id.rl_SecretLayout, EncryptionPasswordManager.getInstance()
                .needsDecryptUpdate(b.getSn(), b.getEncryption()));
        } else {
            holder.setVisible(R.id.rl_SecretLayout, false);
            holder.setVisible(R.id.iv_encrypt, false);
        }

        // The handler captures this row's bean, so each rebind points it at the device currently
        // shown.
        if (itemClickListener != null) {
            holder.setOnClickListener(R.id.per_lay, (view -> {
                onDevItemClicked(b, view);
            }));
        }


    }

}
