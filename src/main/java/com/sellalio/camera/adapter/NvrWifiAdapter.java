/*
 * Lists each NVR channel with its Wi-Fi link quality, numbering rows from 1.
 */
package com.sellalio.camera.adapter;

import android.content.Context;

import com.dev.config.bean.NVRIPCInfoBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NvrWifiAdapter extends BaseRecyclerAdapter<NVRIPCInfoBean.ChannelBean> {
    private Context mContext;
    private List<NVRIPCInfoBean.ChannelBean> mData = new ArrayList<>();

    public NvrWifiAdapter(Context context, List<NVRIPCInfoBean.ChannelBean> data, int channels) {
        super(context, data, R.layout.item_nvr_wifi_info);
        this.mContext = context;
        mData.clear();
        // The constructor's list is replaced by one empty bean per channel, numbered 0 to channels
        // minus 1. A channels value of 0 or less leaves the list empty.
        for (int i = 0; i < channels; i++) {
            NVRIPCInfoBean.ChannelBean res = new NVRIPCInfoBean.ChannelBean();
            res.setChannel(i);
            mData.add(res);
        }
        setData(mData);
    }

    private String getChannelName(int pos) {
        return String.format(Locale.CHINA, mContext.getString(R.string.set_channel_no_name), pos + 1);
    }

    @Override
    public void convert(BaseViewHolder holder, NVRIPCInfoBean.ChannelBean data) {
        holder.setText(R.id.tv_channel, getChannelName(data.getChannel()));
        NVRIPCInfoBean.ChannelBean.DataBean params = data.getParams();
        // Beans without params, such as those built in the constructor, show "/". Otherwise the
        // link quality gets a percent sign, so 80 shows as 80%.
        if (params == null) {
            holder.setText(R.id.wifi_signal, "/");
        } else {
            holder.setText(R.id.wifi_signal, params.getLinkQuality() + "%");
        }
    }
}
