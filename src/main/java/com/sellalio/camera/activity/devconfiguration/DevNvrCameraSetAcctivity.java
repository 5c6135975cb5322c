/*
 * Shows NVR settings as tabbed pages in a ViewPager: page 0 is for the NVR itself, and each later
 * page is for one channel. onCreate reads the device from the intent and registers with EventBus
 * and the tunnel listener registry. initDatas then builds every page and asks for the device
 * config. Tunnel messages are moved to the UI thread, and those with id 4004 mark each channel
 * page as having a camera or not. A StatusText event shows the loading dialog and asks for the
 * config again, and onDestroy undoes both registrations.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.NvrIpcStateBean;
import com.sellalio.camera.fragment.NvrCameraSetFragment;

import app.ability.DeviceAbilityChecker;
import app.camera.support.DeviceConfigRequests;
import app.event.EtsTunnelListeners;
import app.model.StatusText;
import app.popup.LoadingDialog;

import app.listener.EtsTunnelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppConfig;
import app.util.Logger;

/**
 * NVR设置
 */
public class DevNvrCameraSetAcctivity extends BaseActivity implements EtsTunnelListener {
    /**
     * Log tag used by onRefreshNvrIpcExist.
     */
    private String TAG = "DevNvrCameraSetAcctivity";
    @BindView(R.id.nvr_msg_pager)
    public ViewPager nvrMsgPager;
    @BindView(R.id.nvr_msg_tablayout)
    public TabLayout nvrMsgTablayout;
    /**
     * Set in onCreate and reset to null in onDestroy, so it points at this activity only between
     * those two calls.
     */
    public static DevNvrCameraSetAcctivity instance;

    /**
     * Parallel to mFrameList: index k here is the title of page k there. Index 0 is the NVR page
     * and index n+1 is channel n.
     */
    private List<String> mPageTitles = new ArrayList<String>();
    private List<NvrCameraSetFragment> mFrameList = new ArrayList<NvrCameraSetFragment>();
    private MyFragmentAdapter mAdapter;
    /**
     * Taken from the intent; its channel count fixes the number of pages, which is the channel
     * count plus one.
     */
    public DevicesBean mdevice;
    /**
     * Shown by onRefreshNvrIpcExist and dismissed when the next 4004 message is handled.
     */
    private LoadingDialog loadingDialog;


    /**
     * 处理NVR各通道摄像头状态(id 4004)，第0页为NVR设置，故通道页下标为通道号+1
     */
    private void handleNvrIpcState(final String msg) {
        // Text that is not JSON, or that has no int "id", throws JSONException. That exception is
        // caught below, so the message is ignored.
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int id = jsonObject.getInt("id");
            // Only id 4004 is acted on; every other tunnel message passes through with no effect.
            if (id == 4004) {
                // Dismissed before the beans are checked, so an empty or null result still clears
                // the loading dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                // The channel count is passed in so the parser knows how many channels the device
                // has.
                ArrayList<NvrIpcStateBean> nvrIpcStateBeans = NvrIpcStateBean.converRemoteJson(msg, mdevice.getChannels());
                if (nvrIpcStateBeans == null || nvrIpcStateBeans.size() == 0) {
                    return;
                }
                // Channel ids are shifted by one to skip the NVR page. For example, channel 2
                // updates mFrameList index 3.
                for (NvrIpcStateBean bean : nvrIpcStateBeans) {
                    int channelid = bean.getChannelId();
                    // A camera counts as present only when its channel is enabled and its netLogin
                    // value is nonzero. Otherwise the page is marked as having no camera or being
                    // unsupported.
                    if (bean.isEnable() && bean.getNetLogin() != 0) {
                        (mFrameList.get(channelid + 1)).setDeviceIsExist();
                    } else {
                        (mFrameList.get(channelid + 1)).setDeviceNotExistOrUnsupport();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.acctivity_dev_nvr_notifications_set);
        setTvTitle(this.getString(R.string.tv_nvr_settings));
        // The extra key here is "devicesBean", while the notifications screen reads "device".
        mdevice = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        // Applied to mdevice before initDatas hands that same object to each fragment.
        DeviceAbilityChecker.applyDeviceVersionType(mdevice, true);
        instance = this;
        loadingDialog = new LoadingDialog(this);
        // Both listeners are registered before initDatas sends the config request. Messages that
        // arrive after the request can therefore reach handleNvrIpcState.
        EventBus.getDefault().register(this);
        EtsTunnelListeners.getInstance().addListener(this);
        initDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EtsTunnelListeners.getInstance().removeListener(this);
        // Clears the static reference so it no longer points at a destroyed activity.
        instance = null;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // Starting at -1 adds the extra NVR page. With 4 channels, i runs from -1 to 3, which
        // gives 5 pages titled NVR settings and channels 1 to 4.
        for (int i = -1; i < mdevice.getChannels(); i++) {
            NvrCameraSetFragment fragment = NvrCameraSetFragment.newInstance(mdevice, i);
            mFrameList.add(fragment);
            if (i == -1) {
                mPageTitles.add(getString(R.string.set_nvr_set));
            } else {
                // Uses i + 1 so channel 0 is shown to the user as channel 1.
                String title = String.format(Locale.CHINA, getString(R.string.set_channel_no_name), (i + 1));
                mPageTitles.add(title);
            }
        }
        //创建Adapter
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mPageTitles, mFrameList);
        //给ViewPager设置适配器
        nvrMsgPager.setAdapter(mAdapter);
        //给tab设置监听事件
        nvrMsgTablayout.setupWithViewPager(nvrMsgPager);
        // With fewer than 5 channels, meaning at most 5 tabs counting the NVR page, the tabs share
        // a fixed width. With more, the tab row scrolls.
        if (mdevice.getChannels() < 5) {
            nvrMsgTablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            nvrMsgTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        nvrMsgPager.setCurrentItem(0);
        // Requests the config by serial number. Page states are updated only when a 4004 message
        // is handled in handleNvrIpcState.
        DeviceConfigRequests.getRemoteDeviceConfig(mdevice.getSn());
    }

    @Override
    public void OnEtsTunnel(String sn, final String msg, int chanelid) {
        // The callback's thread is not fixed here, so handling is posted to the UI thread before
        // any fragment is touched.
        DevNvrCameraSetAcctivity.this.runOnUiThread(new Runnable() {
            public void run() {
                handleNvrIpcState(msg);
            }
        });
    }

    /**
     * 本地status更新提示
     *
     * @param statusText
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNvrIpcExist(StatusText statusText) {
        // The StatusText subscription runs on the main thread. It shows the loading dialog and
        // requests the config again; the next 4004 message dismisses the dialog.
        Logger.i(TAG, "==== onRefreshNvrIpcExist ====");
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        DeviceConfigRequests.getRemoteDeviceConfig(mdevice.getSn());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the global AppConfig.clickEnabled flag back to true whenever the screen stops.
        AppConfig.clickEnabled = true;
    }

    //创建一个ViewPager的适配器
    public class MyFragmentAdapter extends FragmentPagerAdapter {
        /**
         * The adapter copies both lists when it is built, so later changes to the activity's lists
         * are not seen by the pager.
         */
        private List<String> lmPageTitles = new ArrayList<String>();
        private List<NvrCameraSetFragment> lmFrameList = new ArrayList<NvrCameraSetFragment>();

        public MyFragmentAdapter(FragmentManager fm, List<String> pageTitles, List<NvrCameraSetFragment> frameList) {
            super(fm);
            lmPageTitles.clear();
            lmFrameList.clear();
            lmPageTitles.addAll(pageTitles);
            lmFrameList.addAll(frameList);
        }

        @Override
        public int getCount() {
            // The page count is taken from the fragment list. The title list must be at least as
            // long, or getPageTitle fails.
            return lmFrameList.size();
        }

        //用来设置标签的title
        @Override
        public CharSequence getPageTitle(int position) {
            return lmPageTitles.get(position);
        }

        //返回给定位置的Fragment
        @Override
        public NvrCameraSetFragment getItem(int position) {
            // Returns the prebuilt fragment at that position rather than creating a new one.
            return lmFrameList.get(position);
        }
    }
}
