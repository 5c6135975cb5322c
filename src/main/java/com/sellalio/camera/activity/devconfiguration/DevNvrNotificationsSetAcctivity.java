/*
 * Shows per-channel notification settings as one tabbed ViewPager page per channel, with page k
 * for channel k. onCreate reads the device from the intent and registers for tunnel messages. It
 * then builds the pages and requests the device config, and registers with EventBus after that.
 * When a page is selected, its fragment's onRefresh runs. Tunnel messages with id 4004 mark each
 * channel page as having a camera or not. A StatusText event shows the loading dialog and requests
 * the config again, and onDestroy unregisters both listeners and dismisses the dialog.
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
import com.sellalio.camera.fragment.NvrNotificationsSetFragment;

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
 * NVR通知设置---Ets
 */

public class DevNvrNotificationsSetAcctivity extends BaseActivity implements EtsTunnelListener {
    /**
     * Log tag used by onRefreshNvrIpcExist.
     */
    private String TAG = DevNvrNotificationsSetAcctivity.class.getSimpleName();
    /*
    NVR通知设置
     */
    @BindView(R.id.nvr_msg_pager)
    public ViewPager nvrMsgPager;
    @BindView(R.id.nvr_msg_tablayout)
    public TabLayout nvrMsgTablayout;

    /**
     * Parallel to mFrameList, with no extra NVR page, so index k is channel k.
     */
    private List<String> mPageTitles = new ArrayList<String>();
    private List<NvrNotificationsSetFragment> mFrameList = new ArrayList<NvrNotificationsSetFragment>();
    private MyFragmentAdapter mAdapter;
    /**
     * Read from the intent in onCreate; its channel count is the number of pages.
     */
    private DevicesBean mdevice;
    /**
     * Shown by onRefreshNvrIpcExist and dismissed when a 4004 message is handled or the activity
     * is destroyed.
     */
    private LoadingDialog loadingDialog;

    private void handleNvrIpcState(final String msg) {
        try {
            // Text that is not JSON, or that has no int "id", throws JSONException. That exception
            // is caught below, so the message is ignored.
            JSONObject jsonObject = new JSONObject(msg);
            int id = jsonObject.getInt("id");
            // Only id 4004 is acted on; every other tunnel message passes through with no effect.
            if (id == 4004) {
                // Dismissed before the result is checked, so an empty or null bean list still
                // clears the loading dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                ArrayList<NvrIpcStateBean> nvrIpcStateBeans = NvrIpcStateBean.converRemoteJson(msg, mdevice.getChannels());
                if (nvrIpcStateBeans == null || nvrIpcStateBeans.size() == 0) {
                    return;
                }
                for (NvrIpcStateBean bean : nvrIpcStateBeans) {
                    // Unlike the NVR settings screen, there is no offset here: channel 2 updates
                    // mFrameList index 2.
                    int channelid = bean.getChannelId();
                    // A camera counts as present only when its channel is enabled and its netLogin
                    // value is nonzero.
                    if (bean.isEnable() && bean.getNetLogin() != 0) {
                        (mFrameList.get(channelid)).setDeviceIsExist();
                    } else {
                        (mFrameList.get(channelid)).setDeviceNotExistOrUnsupport();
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
        setTvTitle(this.getString(R.string.tv_Message_Notifications));

        // The tunnel listener is added before initDatas sends the config request. EventBus
        // registration comes only after the pages exist.
        EtsTunnelListeners.getInstance().addListener(this);
        // The extra key here is "device", while the NVR settings screen reads "devicesBean".
        mdevice = (DevicesBean) getIntent().getSerializableExtra("device");
        DeviceAbilityChecker.applyDeviceVersionType(mdevice, true);

        loadingDialog = new LoadingDialog(this);

        initDatas();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EtsTunnelListeners.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        // Dismissing here means a loading dialog still showing does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // One page per channel. With 4 channels, i runs from 0 to 3 and the titles read channel 1
        // to 4.
        for (int i = 0; i < mdevice.getChannels(); i++) {
            NvrNotificationsSetFragment fragment = NvrNotificationsSetFragment.newInstance(mdevice, i);
            mFrameList.add(fragment);
            // Uses i + 1 so channel 0 is shown to the user as channel 1.
            String title = String.format(Locale.CHINA, getString(R.string.set_channel_no_name), (i + 1));
            mPageTitles.add(title);
        }
        //创建Adapter
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mPageTitles, mFrameList);
        //给ViewPager设置适配器
        nvrMsgPager.setAdapter(mAdapter);
        //给tab设置监听事件
        nvrMsgTablayout.setupWithViewPager(nvrMsgPager);
        // With fewer than 5 channels, the tabs share a fixed width; with 5 or more, the tab row
        // scrolls.
        if (mdevice.getChannels() < 5) {
            nvrMsgTablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            nvrMsgTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The listener is added after setCurrentItem(0), so that initial selection does not
        // trigger onRefresh.
        nvrMsgPager.setCurrentItem(0);
        nvrMsgPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each time a page is selected, its fragment is refreshed. The position maps
                // directly to mFrameList, because the pager uses the same list through the
                // adapter.
                Logger.i("addOnPageChangeListener", "onPageSelected position : " + position);
                (mFrameList.get(position)).onRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Requests the config by serial number. Page states change only when a 4004 message is
        // handled.
        DeviceConfigRequests.getRemoteDeviceConfig(mdevice.getSn());
    }

    @Override
    public void OnEtsTunnel(String sn, final String msg, int chanelid) {
        // The callback's thread is not fixed here, so handling is posted to the UI thread before
        // any fragment is touched.
        DevNvrNotificationsSetAcctivity.this.runOnUiThread(new Runnable() {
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
         * The adapter copies both lists when it is built, so it does not see later changes to the
         * activity's lists.
         */
        private List<String> lmPageTitles = new ArrayList<String>();
        private List<NvrNotificationsSetFragment> lmFrameList = new ArrayList<NvrNotificationsSetFragment>();

        public MyFragmentAdapter(FragmentManager fm, List<String> pageTitles, List<NvrNotificationsSetFragment> frameList) {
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
        public NvrNotificationsSetFragment getItem(int position) {
            // Returns the prebuilt fragment at that position rather than creating a new one.
            return lmFrameList.get(position);
        }
    }
}
