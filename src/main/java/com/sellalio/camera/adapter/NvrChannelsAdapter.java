/*
 * Shows NVR channels as a selectable list, highlighting the row whose channel equals
 * selectChannelId and drawing each row's name and thumbnail. setMData binds the device and a new
 * channel list and makes the first online channel the selection, telling the listener; a row tap
 * moves the selection the same way. Thumbnails come from getImageUrl, which prefers a stored local
 * file path keyed by serial and channel, then the device's channel image URLs.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dev.config.bean.NVRIPCInfoBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.io.File;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.Logger;
import app.util.ToastUtil;

public class NvrChannelsAdapter extends BaseRecyclerAdapter<NVRIPCInfoBean.ChannelBean> {
    private Context mContext;
    private DevicesBean mDevice;
    /**
     * Channel number of the highlighted row. It starts at 0, so channel 0 is highlighted before
     * any selection is made.
     */
    private int selectChannelId = 0;
    private OnChannelSelectListener mListener;

    public NvrChannelsAdapter(Context context, List<NVRIPCInfoBean.ChannelBean> data) {
        super(context, data, R.layout.item_nvr_channels);
        this.mContext = context;
    }

    private void onChannelItemClick(NVRIPCInfoBean.ChannelBean data, View v) {
        if (mListener != null) {
            // A message of "..." marks a row still loading, and taps on it are ignored.
            if ("...".equals(data.getMsg())) {
                return;
            }
            // Rows without a result or params show a toast instead of selecting. All of this is
            // skipped when no listener is set.
            if (!data.isResult() || data.getParams() == null) {
                ToastUtil.showToastPosted(mContext.getString(R.string.tv_no_device));
            } else {
                // The listener hears every valid tap, even on the current selection, but the list
                // is redrawn only when the channel changes.
                mListener.onChannelSelected(data);
                if (selectChannelId != data.getChannel()) {
                    selectChannelId = data.getChannel();
                    notifyDataSetChanged();
                }
            }
        }
    }

    public void setOnClickItemListener(OnChannelSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnChannelSelectListener {
        void onChannelSelected(NVRIPCInfoBean.ChannelBean data);

        void onSelectionChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, NVRIPCInfoBean.ChannelBean data) {
        RelativeLayout rl_action_lay = holder.getView(R.id.rl_action_lay);
        if (selectChannelId == data.getChannel()) {
            rl_action_lay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
        } else {
            rl_action_lay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
        }
        ImageView iv_image = holder.getView(R.id.iv_image);
        String imageUrl = getImageUrl(mDevice, data.getChannel());
        Logger.i("NvrChannelsAdapter", "imageUrl : " + imageUrl);
        if (data.isResult() && data.getParams() != null) {
            holder.setText(R.id.tv_name, data.getParams().getName());
            if (TextUtils.isEmpty(imageUrl)) {
                ImageLoader.getInstance().showPlaceholder(mContext, iv_image, R.mipmap.pl_img_home);
            } else {
                ImageLoader.getInstance().load(mContext, iv_image, imageUrl, R.mipmap.pl_img_home);
            }
        } else {
            if ("...".equals(data.getMsg())) {
                holder.setText(R.id.tv_name, "...");
            } else {
                holder.setText(R.id.tv_name, mContext.getString(R.string.add_nodev));
            }
            ImageLoader.getInstance().showPlaceholder(mContext, iv_image, R.mipmap.pl_img_home);
            // For a row with no device, a stored path that does not start with http is passed to
            // SpUtils.remove under the same serial-plus-channel key.
            if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")) {
                SpUtils.remove("local", mDevice.getSn() + data.getChannel(), "");
            }
        }
        holder.setOnClickListener(R.id.rl_action_lay, v -> onChannelItemClick(data, v));
    }

    /**
     * Returns null without a device. The key is the serial followed by the channel number, so
     * serial X and channel 3 give key X3.
     */
    public String getImageUrl(DevicesBean deviceInfo, int channel) {
        if (deviceInfo == null) {
            return null;
        }
        String img_key = deviceInfo.getSn() + channel;
        String video_image = SpUtils.getString("local", img_key, "");
        // A stored path is returned only if that file exists; otherwise its key goes to
        // SpUtils.remove before falling back.
        if (!"".equals(video_image)) {
            File file = new File(video_image);
            if (file.exists()) {
                return video_image;
            }
            SpUtils.remove("local", img_key, "");
        }
        if (deviceInfo.getChannel_images() == null) {
            return null;
        }
        // The first channel_images entry whose channel_no matches wins, and no match gives null.
        for (DevicesBean.ChannelImagesBean ch : deviceInfo.getChannel_images()) {
            if (ch.getChannel_no() == channel) {
                return ch.getImage_url();
            }
        }
        return null;
    }

    public void setMData(List<NVRIPCInfoBean.ChannelBean> channels, DevicesBean deviceInfo) {
        this.mDevice = deviceInfo;
        // The first channel with a result, params and online status becomes the selection. The
        // loop stops there even if that channel is already selected, so no callback repeats.
        if (mListener != null && channels != null) {
            for (NVRIPCInfoBean.ChannelBean res : channels) {
                if (res.isResult() && res.getParams() != null) {
                    if (res.getParams().isOnLine()) {
                        if (selectChannelId != res.getChannel()) {
                            mListener.onChannelSelected(res);
                            selectChannelId = res.getChannel();
                        }
                        break;
                    }
                }
            }
            setData(channels);
        } else {
            // Reached when there is no listener or no list, and the given list is then not
            // applied. Every current row is marked as having no result and redrawn.
            List<NVRIPCInfoBean.ChannelBean> xgTemp = getData();
            for (NVRIPCInfoBean.ChannelBean res : xgTemp) {
                res.setResult(false);
            }
            notifyDataSetChanged();
        }
    }
}
