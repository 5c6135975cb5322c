/*
 * Shows NVR channels in a horizontal list, with a loading indicator and a retry button.
 * showPlaceholderChannels fills the list with four placeholder channels while data loads, and
 * setChannelData replaces them with the real channels or hands the adapter null when the response
 * is unusable, then hides the indicator. The retry button hides the error layout, shows the
 * indicator and calls onSelectionChanged on the listener that setOnClickItemListener shares with
 * the adapter.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.config.bean.NVRIPCInfoBean;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.NvrChannelsAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class Tab_NVRChannelsView extends RelativeLayout implements View.OnClickListener {
    private String TAG = Tab_AlarmControlView.class.getSimpleName();
    private RelativeLayout netErrLayout;
    private RecyclerView alarmRecycler;
    private NvrChannelsAdapter channelsAdapter;
    /**
     * Public list shared with the adapter; both showPlaceholderChannels and setChannelData modify
     * it in place.
     */
    public List<NVRIPCInfoBean.ChannelBean> channelList = new ArrayList<>();
    private AVLoadingIndicatorView loadingView;//加载框
    private Button queryButton;
    private DevicesBean devicesBean;

    private NvrChannelsAdapter.OnChannelSelectListener itemClickListener;

    public Tab_NVRChannelsView(Context context) {
        super(context);
        initView(context);
    }

    public Tab_NVRChannelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_nvr_channels, this);
        netErrLayout = (RelativeLayout) findViewById(R.id.rl_net_err_lay);
        alarmRecycler = (RecyclerView) findViewById(R.id.recycler_Alarm);

        loadingView = (AVLoadingIndicatorView) findViewById(R.id.av_load_view);
        loadingView.setIndicator("BallBeatIndicator");
        loadingView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));

        queryButton = (Button) findViewById(R.id.btn_try_query);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        alarmRecycler.setLayoutManager(linearLayoutManager);
        channelsAdapter = new NvrChannelsAdapter(getContext(), channelList);
        alarmRecycler.setAdapter(channelsAdapter);
        channelsAdapter.openLoadAnimation(false);

        queryButton.setOnClickListener(this);


    }


    public void hideLoading() {
        loadingView.hide();
    }

    /**
     * 站位数据  获取数据成功之后 对列表数据进行更新替换操作
     */
    public void showPlaceholderChannels(DevicesBean devicesBean) {
        this.devicesBean = devicesBean;
        // Appends channels 0 to 3 with message "..." and result false, without clearing first, so
        // two calls leave eight entries.
        for (int a = 0; a < 4; a++) {
            NVRIPCInfoBean.ChannelBean channelBean = new NVRIPCInfoBean.ChannelBean();
            channelBean.setChannel(a);
            channelBean.setMsg("...");
            channelBean.setResult(false);
            channelList.add(channelBean);
        }
        channelsAdapter.setMData(channelList, devicesBean);
    }

    /**
     * 设置Nvr通道界面数据
     *
     * @param nvrIPCInfoBean
     * @param devicesBean
     */
    public void setChannelData(NVRIPCInfoBean nvrIPCInfoBean, DevicesBean devicesBean) {
        this.devicesBean = devicesBean;
        channelList.clear();
        // Real data is used only when the bean is non-null, its result is true and its params are
        // non-null and non-empty; for example, a true result with empty params hands the adapter
        // null.
        if (!(nvrIPCInfoBean == null || nvrIPCInfoBean.isResult() == false || nvrIPCInfoBean.getParams() == null || nvrIPCInfoBean.getParams().size() == 0)) {
            channelList.addAll(nvrIPCInfoBean.getParams());
            channelsAdapter.setMData(channelList, devicesBean);
        } else {
            channelsAdapter.setMData(null, devicesBean);
        }
        // The indicator is hidden in both branches, so any answer ends the loading state.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        // The error layout is hidden before the retry; without a listener nothing would reload, so
        // the indicator is hidden instead of shown.
        netErrLayout.setVisibility(GONE);
        if (itemClickListener != null) {
            loadingView.show();
            itemClickListener.onSelectionChanged();
        } else {
            hideLoading();
        }
    }

    /**
     * The same listener drives both adapter item clicks and the retry button; until it is set,
     * retry only hides the indicator.
     */
    public void setOnClickItemListener(NvrChannelsAdapter.OnChannelSelectListener itemClickListener) {
        channelsAdapter.setOnClickItemListener(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

}
