/*
 * Shows one device as up to four live video tiles in a two-by-two grid, or as a single tile for a
 * device whose type is not 4, and toggles between the grid and one enlarged tile. Setters build a
 * per-channel DevicesBean, bind it to a PrilaLixPlayControl tile and store deviceInfo, which
 * getChannelLogo and restartLive later read. Tiles report clicks back here with a 1-based index,
 * and currentChannel and isNormalScreen then drive the frame highlight and the layout. Link and
 * release work goes to a shared thread pool, while selection and screen changes go out through
 * ChannelChangeListener.
 */
package com.prilalix.views;

import MNSDK.MNJni;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.NvrIpcStateBean;
import com.sellalio.camera.bean.RemoteBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player.ChannelClickListener;
import app.player.PlayerConstants;
import app.player.PlayerControl;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * Acts as the ChannelClickListener for all four tiles, so single, double and long clicks from any
 * tile land here carrying the 1-based tile index given to setListener. That index is what
 * currentChannel holds, while the recorder channel bound to a tile is zero-based (tile 1 gets
 * channel 0 in setDeviceInfo).
 */
public class NvrPlayView extends FrameLayout implements ChannelClickListener {


    /**
     * Log tag for most Logger calls here; setDeviceInfoWithPlay logs under a literal class-name
     * string instead.
     */
    private String tag = NvrPlayView.class.getSimpleName();

    // 1-4 channel
    @BindView(R.id.mn_play_control_1)
    public PrilaLixPlayControl mnPlayControl1;
    @BindView(R.id.mn_play_control_2)
    public PrilaLixPlayControl mnPlayControl2;
    @BindView(R.id.mn_play_control_3)
    public PrilaLixPlayControl mnPlayControl3;
    @BindView(R.id.mn_play_control_4)
    public PrilaLixPlayControl mnPlayControl4;

    /**
     * Frames around the four tiles: their background carries the selection highlight (blue for
     * currentChannel, dark for the others) and their visibility decides grid versus enlarged view.
     */
    @BindView(R.id.rl_channel_1)
    public RelativeLayout rlChannel1;
    @BindView(R.id.rl_channel_2)
    public RelativeLayout rlChannel2;
    @BindView(R.id.rl_channel_3)
    public RelativeLayout rlChannel3;
    @BindView(R.id.rl_channel_4)
    public RelativeLayout rlChannel4;

    /**
     * Device last handed to a setter. restartLive reads its sn and authority and getChannelLogo
     * reads its channel_images, so both throw NullPointerException until one of the setters has
     * run.
     */
    public DevicesBean deviceInfo;

    /**
     * True while the grid is shown. onDoubleClick flips it, and restartLive uses it to choose
     * between restarting every tile and restarting only the enlarged one.
     */
    private boolean isNormalScreen = true;
    // current channel
    private int currentChannel = 1;


    /**
     * Divider lines between grid cells; hidden whenever a single tile fills the view.
     */
    @BindView(R.id.h_view_line)
    public View hViewLine;
    @BindView(R.id.v_view_line)
    public View vViewLine;
    /**
     * Number labels over the tiles; only setNvrChannelImages writes them, using the 1-based
     * channel number.
     */
    @BindView(R.id.tv_dev_name_1)
    public TextView tvDevName1;
    @BindView(R.id.tv_dev_name_2)
    public TextView tvDevName2;
    @BindView(R.id.tv_dev_name_3)
    public TextView tvDevName3;
    @BindView(R.id.tv_dev_name_4)
    public TextView tvDevName4;
    @BindView(R.id.fl_main_lay)
    public FrameLayout flMainLay;
    @BindView(R.id.iv_screen_touch)
    public ImageView ivScreenTouch;

    @BindView(R.id.parent_lay)
    public RelativeLayout parentLay;
    /**
     * Optional outward listener. Every notify path checks it for null first, so events raised
     * before setOnChannelChangedListener are dropped rather than queued.
     */
    private ChannelChangeListener channelChangeListener;
    /**
     * Kept here and forwarded to all four tiles by setPlayControlLinstener.
     */
    private PlayerControl playControlListener;


    /**
     * Set by onDoubleClick and cleared 300 ms later on the main thread, so a second double click
     * inside that window is ignored; e.g. double clicks at 0 ms and 200 ms give one toggle, at 0
     * ms and 350 ms two.
     */
    private boolean doubleClickLocked = false;

    /**
     * Set from outside; while this or isTalking or isReVideoing is true, onDoubleClick refuses to
     * leave the enlarged view and shows a toast instead.
     */
    private boolean isAudioPlaying = false;
    private boolean isTalking = false;

    private boolean isReVideoing = false;



    /**
     * Cached pool running link, stop and release work off the calling thread; jobs queued together
     * may run concurrently and finish in any order.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Main-looper handler, used only to clear doubleClickLocked after the delay.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both constructors inflate and bind before returning, so the tile fields are usable once
     * construction ends.
     */
    public NvrPlayView(Context context) {
        super(context);
        initViews(context);
    }

    public NvrPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates the grid layout into this FrameLayout, then puts every tile in its start state:
     * grid live model, a click listener carrying its tile index, and playback disabled.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_nvr_play_view, this);

        // Binding must follow inflation, because the annotated fields are looked up among the
        // children just inflated.
        ButterKnife.bind(this);


        mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
        mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
        mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
        mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);


        // The second argument comes back as clickChannel in onSingleClick, onDoubleClick and
        // onLongClick.
        mnPlayControl1.setListener(this, 1);
        mnPlayControl2.setListener(this, 2);
        mnPlayControl3.setListener(this, 3);
        mnPlayControl4.setListener(this, 4);

        // Grid tiles start with playback disabled; onDoubleClick enables only the enlarged tile
        // and disables all four again on the way back to the grid.
        mnPlayControl1.setPlayEnabled(false);
        mnPlayControl2.setPlayEnabled(false);
        mnPlayControl3.setPlayEnabled(false);
        mnPlayControl4.setPlayEnabled(false);

    }


    /**
     * Runs on the pool through startTaskAfterLink and acts on the session status the native layer
     * reports for sn: with no session it starts a link, a failed session is destroyed and then
     * linked again, and linking or linked sessions are left alone. Each started link also records
     * sn in AppConfig.linkingSnList.
     */
    private void linkDevice(String sn, boolean isShareDev) {
        Logger.logForDevice(tag, sn, "==== 当前连接状态 ===" + MNJni.GetDeviceLinkStatus(sn));
        // Status codes are compared against enum ordinals, so the Java enum order has to line up
        // with the native integer codes.
        if (MNJni.GetDeviceLinkStatus(sn) == MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
            Logger.logForDevice(tag, sn, "连接状态 == MNP2P_SESSION_STATUS_UNEXIST， isShareDev = ：" + isShareDev + ", 去连接设备...");
            MNJni.LinkToDevice(sn, isShareDev);
            // The contains check keeps sn listed once even when this runs repeatedly for the same
            // device.
            if (!AppConfig.linkingSnList.contains(sn)) {
                AppConfig.linkingSnList.add(sn);
            }

        } else if (MNJni.GetDeviceLinkStatus(sn) == MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKING.ordinal()) {
            // still linking, nothing to do
        } else if (MNJni.GetDeviceLinkStatus(sn) == MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKED.ordinal()) {
            // already linked, nothing to do
        } else if (MNJni.GetDeviceLinkStatus(sn) == MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_FAILED.ordinal()) {
            // 如果是失败状态，则先销毁该设备的连接， 再重新去连接
            Logger.logForDevice(tag, sn, "连接状态 == MNP2P_SESSION_STATUS_FAILED， isShareDev = ：" + isShareDev + ", 去连接设备...");
            // The failed session is torn down before LinkToDevice instead of being relinked in
            // place.
            MNJni.DestroyLink(sn);
            MNJni.LinkToDevice(sn, isShareDev);
            if (!AppConfig.linkingSnList.contains(sn)) {
                AppConfig.linkingSnList.add(sn);
            }
        }
    }




    /**
     * Posted by onDoubleClick after its delay; reopens the double-click gate.
     */
    private void resetDoubleClickLock() {
        doubleClickLocked = false;
    }

    /**
     * Pause and release run in this order on one pool thread, so the tile stops playing before its
     * task is freed.
     */
    private void releaseChannel1() {
        mnPlayControl1.pausePlay();
        mnPlayControl1.releaseTask();
    }

    private void releaseChannel2() {
        mnPlayControl2.pausePlay();
        mnPlayControl2.releaseTask();
    }

    private void releaseChannel3() {
        mnPlayControl3.pausePlay();
        mnPlayControl3.releaseTask();
    }

    private void releaseChannel4() {
        mnPlayControl4.pausePlay();
        mnPlayControl4.releaseTask();
    }

    /**
     * Pause only; unlike releaseChannel1 the task itself is not freed.
     */
    private void stopTask1() {
        mnPlayControl1.pausePlay();
    }

    private void stopTask2() {
        mnPlayControl2.pausePlay();
    }

    private void stopTask3() {
        mnPlayControl3.pausePlay();
    }

    private void stopTask4() {
        mnPlayControl4.pausePlay();
    }

    /**
     * 重新直播
     */
    public void restartLive() {

        // Requeues the device link, then restarts live video: in the grid every tile gets its
        // start state again and setCurrentChannel(1), while in the enlarged view only the tile
        // matching currentChannel gets setCurrentChannel(0). Finally the listener hears the
        // current tile with its channel id, and the screen state.
        Logger.i(tag, "reStartLive : "
                + mnPlayControl1.getTaskStatus() + " , "
                + mnPlayControl2.getTaskStatus() + " , "
                + mnPlayControl3.getTaskStatus() + " , "
                + mnPlayControl4.getTaskStatus());

        // authority != 0 becomes the share flag, e.g. authority 2 passes true and 0 passes false.
        // The link runs on the pool, so the tile calls below do not wait for it.
        startTaskAfterLink(deviceInfo.getSn(), deviceInfo.getAuthority() != 0);

        if (isNormalScreen) {
            Logger.i(tag, "---reStartLive start Time :" + System.currentTimeMillis());
            // Re-applies the same start state as initViews, so a grid restart also leaves playback
            // disabled on every tile.
            mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);

            mnPlayControl1.setListener(this, 1);
            mnPlayControl2.setListener(this, 2);
            mnPlayControl3.setListener(this, 3);
            mnPlayControl4.setListener(this, 4);

            mnPlayControl1.setPlayEnabled(false);
            mnPlayControl2.setPlayEnabled(false);
            mnPlayControl3.setPlayEnabled(false);
            mnPlayControl4.setPlayEnabled(false);

            Logger.i(tag, "---reStartLive --- Time :" + System.currentTimeMillis());
            // 四分屏 -- 正常直播
            mnPlayControl1.setCurrentChannel(1);
            mnPlayControl2.setCurrentChannel(1);
            mnPlayControl3.setCurrentChannel(1);
            mnPlayControl4.setCurrentChannel(1);
            Logger.i(tag, "---reStartLive end Time :" + System.currentTimeMillis());
        } else {
            // 1 全屏时是直播
            if (currentChannel == 1) {
                // Tiles with status 404 are skipped here, as in the other status checks of this
                // class.
                if (mnPlayControl1.getTaskStatus() != 404) {
                    mnPlayControl1.setCurrentChannel(0);
                }
            } else if (currentChannel == 2) {
                if (mnPlayControl2.getTaskStatus() != 404) {
                    mnPlayControl2.setCurrentChannel(0);
                }
            } else if (currentChannel == 3) {
                if (mnPlayControl3.getTaskStatus() != 404) {
                    mnPlayControl3.setCurrentChannel(0);
                }
            } else if (currentChannel == 4) {
                if (mnPlayControl4.getTaskStatus() != 404) {
                    mnPlayControl4.setCurrentChannel(0);
                }
            }
        }

        if (channelChangeListener != null) {
            if (currentChannel == 1) {
                int channelId = mnPlayControl1.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl1, channelId);
            } else if (currentChannel == 2) {
                int channelId = mnPlayControl2.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl2, channelId);
            } else if (currentChannel == 3) {
                int channelId = mnPlayControl3.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl3, channelId);
            } else {
                int channelId = mnPlayControl4.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl4, channelId);
            }
            // Reports true when the enlarged view is showing, matching what onDoubleClick sent on
            // entering it.
            channelChangeListener.onNvrScreenChanned(!isNormalScreen);
        }
    }

    /**
     * One of three flags that block leaving the enlarged view in onDoubleClick.
     */
    public void setReVideoing(boolean reVideoing) {
        isReVideoing = reVideoing;
    }

    /**
     * 释放任务
     */
    public void releaseTask() {
        Logger.i(tag, "releaseTask : "
                + mnPlayControl1.getTaskStatus() + " , "
                + mnPlayControl2.getTaskStatus() + " , "
                + mnPlayControl3.getTaskStatus() + " , "
                + mnPlayControl4.getTaskStatus());
        executor.execute(() -> {
            stopTask1();
        });
        executor.execute(() -> {
            stopTask2();
        });
        executor.execute(() -> {
            stopTask3();
        });
        executor.execute(() -> {
            stopTask4();
        });
    }

    public void pauseTask() {
        Logger.i(tag, "pauseTask : "
                + mnPlayControl1.getTaskStatus() + " , "
                + mnPlayControl2.getTaskStatus() + " , "
                + mnPlayControl3.getTaskStatus() + " , "
                + mnPlayControl4.getTaskStatus());

        if (mnPlayControl1.getTaskStatus() != 404) {
            mnPlayControl1.resumePlay();
        }
        if (mnPlayControl2.getTaskStatus() != 404) {
            mnPlayControl2.resumePlay();
        }
        if (mnPlayControl3.getTaskStatus() != 404) {
            mnPlayControl3.resumePlay();
        }
        if (mnPlayControl4.getTaskStatus() != 404) {
            mnPlayControl4.resumePlay();
        }
    }


    /**
     * Binds the given recorder channels to tiles in list order, first entry to tile 1 up to the
     * fourth to tile 4; later entries still build a bean but bind nowhere. Each bound tile starts
     * grid live with setCurrentChannel(1), and the listener is told tile 1 with channel 0,
     * whatever the first entry was.
     */
    public void setNvrChannels(DevicesBean deviceInfo, ArrayList<Integer> channels) {
        // Stored before the loop because getChannelLogo reads this field.
        this.deviceInfo = deviceInfo;
        int count = 0;
        for (Integer channel : channels) {

            DevicesBean devicesBean = new DevicesBean();
            devicesBean.setType(4);
            devicesBean.setChannels(channel);
            devicesBean.setSn(deviceInfo.getSn());
            // The parenthesised sum gives a 1-based suffix: name "Gate" with channel 2 becomes
            // "Gate3".
            devicesBean.setDev_name(deviceInfo.getDev_name() + (channel + 1));
            devicesBean.setAuthority(deviceInfo.getAuthority());
            // Null when the device has no image list or no entry for this channel number.
            String logo = getChannelLogo(channel);
            devicesBean.setLogo(logo);
            // count, not the channel value, picks the tile, so channels [5, 1] put 5 on tile 1 and
            // 1 on tile 2.
            if (count == 0) {
                mnPlayControl1.bindDevice(devicesBean, channel);
                mnPlayControl1.showDevicePic(devicesBean);
                mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                mnPlayControl1.setCurrentChannel(1);
            } else if (count == 1) {
                mnPlayControl2.bindDevice(devicesBean, channel);
                mnPlayControl2.showDevicePic(devicesBean);
                mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                mnPlayControl2.setCurrentChannel(1);
            } else if (count == 2) {
                mnPlayControl3.bindDevice(devicesBean, channel);
                mnPlayControl3.showDevicePic(devicesBean);
                mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                mnPlayControl3.setCurrentChannel(1);
            } else if (count == 3) {
                mnPlayControl4.bindDevice(devicesBean, channel);
                mnPlayControl4.showDevicePic(devicesBean);
                mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                mnPlayControl4.setCurrentChannel(1);
            }

            count++;
        }

        if (channelChangeListener != null) {
            channelChangeListener.onChannelChanned(mnPlayControl1, 0);
        }
    }

    /**
     * For type 4, builds beans for channels 0 to 3 on tiles 1 to 4. Any other type collapses the
     * view to tile 1 alone in the single-camera live model. In both paths isPlay decides between
     * starting playback and only showing the connecting state, and the listener finally hears tile
     * 1, channel 0, and isFullScreen false.
     */
    public void setDeviceInfoWithPlay(DevicesBean devicesBean, boolean isPlay) {
        this.deviceInfo = devicesBean;
        // Type 4 takes the four-tile path; every other type value gets the single-tile layout.
        if (deviceInfo.getType() == 4) {

            DevicesBean channel1 = new DevicesBean();
            channel1.setType(4);
            channel1.setChannels(0);
            channel1.setSn(devicesBean.getSn());
            channel1.setDev_name(devicesBean.getDev_name() + "1");
            channel1.setAuthority(devicesBean.getAuthority());
            String logo = getChannelLogo(0);
            channel1.setLogo(logo);
            mnPlayControl1.bindDevice(channel1, 0);
            mnPlayControl1.showDevicePic(channel1);
            mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            // With isPlay false the tile only shows its connecting state and nothing plays until a
            // later call such as restartLive.
            if (isPlay) {
                mnPlayControl1.setCurrentChannel(1);
            } else {
                mnPlayControl1.onConnecting();
            }

            DevicesBean channel2 = new DevicesBean();
            channel2.setType(4);
            channel2.setChannels(1);
            channel2.setSn(devicesBean.getSn());
            channel2.setDev_name(devicesBean.getDev_name() + "2");
            channel2.setAuthority(devicesBean.getAuthority());
            String logo2 = getChannelLogo(1);
            channel2.setLogo(logo2);
            mnPlayControl2.bindDevice(channel2, 1);
            mnPlayControl2.showDevicePic(channel2);
            mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            if (isPlay) {
                mnPlayControl2.setCurrentChannel(1);
            } else {
                mnPlayControl2.onConnecting();
            }

            DevicesBean channel3 = new DevicesBean();
            channel3.setType(4);
            channel3.setChannels(2);
            channel3.setSn(devicesBean.getSn());
            channel3.setDev_name(devicesBean.getDev_name() + "3");
            channel3.setAuthority(devicesBean.getAuthority());
            String logo3 = getChannelLogo(2);
            channel3.setLogo(logo3);
            mnPlayControl3.bindDevice(channel3, 2);
            mnPlayControl3.showDevicePic(channel3);
            mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            if (isPlay) {
                mnPlayControl3.setCurrentChannel(1);
            } else {
                mnPlayControl3.onConnecting();
            }

            DevicesBean channel4 = new DevicesBean();
            channel4.setType(4);
            channel4.setChannels(3);
            channel4.setSn(devicesBean.getSn());
            channel4.setDev_name(devicesBean.getDev_name() + "4");
            channel4.setAuthority(devicesBean.getAuthority());
            String logo4 = getChannelLogo(3);
            channel4.setLogo(logo4);
            mnPlayControl4.bindDevice(channel4, 3);
            mnPlayControl4.showDevicePic(channel4);
            mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            if (isPlay) {
                mnPlayControl4.setCurrentChannel(1);
            } else {
                mnPlayControl4.onConnecting();
            }


            Logger.i("NvrPlayView", "0 channelId: " + channel1.getChannels()
                    + ", 1 channelId: " + channel2.getChannels()
                    + ", 2 channelId: " + channel3.getChannels()
                    + ", 3 channelId: " + channel4.getChannels());

            Logger.i("NvrPlayView", "0 channelId: " + channel1.getChannels() + " , logo : " + channel1.getLogo());
            Logger.i("NvrPlayView", "1 channelId: " + channel2.getChannels() + " , logo : " + channel2.getLogo());
            Logger.i("NvrPlayView", "2 channelId: " + channel3.getChannels() + " , logo : " + channel3.getLogo());
            Logger.i("NvrPlayView", "3 channelId: " + channel4.getChannels() + " , logo : " + channel4.getLogo());

        } else {
            // The caller's own bean is stored in deviceInfo, so setting channel 0 here changes the
            // object the caller passed in.
            deviceInfo.setChannels(0);
            mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE);
            mnPlayControl1.setISSwitch(true);
            mnPlayControl2.setVisibleV(View.GONE);
            mnPlayControl3.setVisibleV(View.GONE);
            mnPlayControl4.setVisibleV(View.GONE);

            hViewLine.setVisibility(View.GONE);
            vViewLine.setVisibility(View.GONE);
            rlChannel1.setVisibility(View.VISIBLE);
            // Transparent frame, so no selection border shows around the lone tile.
            rlChannel1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            rlChannel2.setVisibility(View.GONE);
            rlChannel3.setVisibility(View.GONE);
            rlChannel4.setVisibility(View.GONE);

            mnPlayControl1.bindDevice(devicesBean, 0);
            mnPlayControl1.showDevicePic(devicesBean);
            mnPlayControl1.setVisibleV(View.VISIBLE);
            if (isPlay) {
                // The link starts only when isPlay is true; otherwise the tile waits in its
                // connecting state.
                mnPlayControl1.startLinkTask(devicesBean.getSn(), devicesBean.getAuthority() != 0);
                mnPlayControl1.setCurrentChannel(0);
            } else {
                mnPlayControl1.onConnecting();
            }
        }


        if (channelChangeListener != null) {
            channelChangeListener.onChannelChanned(mnPlayControl1, 0);
            channelChangeListener.onNvrScreenChanned(false);
        }
    }

    /**
     * Gives this view fixed pixel dimensions, using RelativeLayout params.
     */
    public void setSize(int width, int height) {
        setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /**
     * 设置通道图片
     */
    public void setNvrChannelImages(DevicesBean deviceInfo, ArrayList<Integer> channels) {
        // Same list-order binding as setNvrChannels, but it only refreshes pictures and the number
        // labels: it neither starts playback nor notifies the listener. Stored first because
        // getChannelLogo reads this field.
        this.deviceInfo = deviceInfo;
        Logger.i(tag, "setNvrIpcPerImage : " + new Gson().toJson(channels));
        int count = 0;
        for (Integer channel : channels) {

            DevicesBean devicesBean = new DevicesBean();
            devicesBean.setType(4);
            devicesBean.setChannels(channel);
            devicesBean.setSn(deviceInfo.getSn());
            devicesBean.setDev_name(deviceInfo.getDev_name() + (channel + 1));
            devicesBean.setAuthority(deviceInfo.getAuthority());
            String logo = getChannelLogo(channel);
            devicesBean.setLogo(logo);
            if (count == 0) {
                mnPlayControl1.bindDevice(devicesBean, channel);
                mnPlayControl1.showDevicePic(devicesBean);
                mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                // Integer addition runs before the string append, so channel 2 is shown as "3".
                tvDevName1.setText(channel + 1 + "");
            } else if (count == 1) {
                mnPlayControl2.bindDevice(devicesBean, channel);
                mnPlayControl2.showDevicePic(devicesBean);
                mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                tvDevName2.setText(channel + 1 + "");
            } else if (count == 2) {
                mnPlayControl3.bindDevice(devicesBean, channel);
                mnPlayControl3.showDevicePic(devicesBean);
                mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                tvDevName3.setText(channel + 1 + "");
            } else if (count == 3) {
                mnPlayControl4.bindDevice(devicesBean, channel);
                mnPlayControl4.showDevicePic(devicesBean);
                mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
                tvDevName4.setText(channel + 1 + "");
            }

            count++;
        }
    }

    /**
     * Only tiles whose task reports the MNTS_RUNNING ordinal save a snapshot; paused or idle tiles
     * are left as they are.
     */
    public void stopRunningTasks() {
        if (mnPlayControl1 != null && mnPlayControl1.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
            mnPlayControl1.saveDevicePicture();
        }
        if (mnPlayControl2 != null && mnPlayControl2.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
            mnPlayControl2.saveDevicePicture();
        }
        if (mnPlayControl3 != null && mnPlayControl3.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
            mnPlayControl3.saveDevicePicture();
        }
        if (mnPlayControl4 != null && mnPlayControl4.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
            mnPlayControl4.saveDevicePicture();
        }
    }



    /**
     * Resets the view transform of all four tiles; onDoubleClick calls it before each layout
     * switch.
     */
    public void pauseAll() {
        mnPlayControl1.resetTransform();
        mnPlayControl2.resetTransform();
        mnPlayControl3.resetTransform();
        mnPlayControl4.resetTransform();
    }


    /**
     * Hides the tool views of all four tiles.
     */
    public void clearAll() {
        mnPlayControl1.hideToolViews();
        mnPlayControl2.hideToolViews();
        mnPlayControl3.hideToolViews();
        mnPlayControl4.hideToolViews();
    }


    public void setTalking(boolean isTalking) {
        this.isTalking = isTalking;
    }

    public void setAudioPlaying(boolean isAudioPlaying) {
        this.isAudioPlaying = isAudioPlaying;
    }

    /**
     * Forwards a tile's add-camera request with the channel value the tile supplied; without a
     * listener it is dropped.
     */
    @Override
    public void addIpcForChannel(int channel) {
        if (channelChangeListener != null) {
            Logger.i(tag, "==== addIpcForChannel ===" + channel);
            channelChangeListener.addIpcForChannel(channel);
        }

    }

    /**
     * Linear search of deviceInfo's channel_images for the first entry whose channel_no equals the
     * zero-based channel; e.g. entries for 0 and 2 give a URL for 2 and null for 1. A null list
     * returns null, and a null deviceInfo throws.
     */
    public String getChannelLogo(int pdrNvrChannel) {
        List<DevicesBean.ChannelImagesBean> channel_images = deviceInfo.getChannel_images();

        if (channel_images == null) {
            return null;
        }
        for (DevicesBean.ChannelImagesBean imagesBean : channel_images) {
            if (imagesBean.getChannel_no() == pdrNvrChannel) {
                return imagesBean.getImage_url();
            }
        }
        return null;
    }



    /**
     * Outward callbacks: the selected tile with its channel id, a switch between grid and enlarged
     * view (true when enlarged), and a tile's add-camera request.
     */
    public interface ChannelChangeListener {
        void onChannelChanned(PrilaLixPlayControl p2pView, int pdrNvrChannel);

        void onNvrScreenChanned(boolean isFullScreen);

        void addIpcForChannel(int channel);
    }

    /**
     * Toggles between the grid and one enlarged tile. Entering selects the tile, hides the other
     * three and the dividers, switches it to the full live model, enables its playback and calls
     * setStream(0). Leaving is refused with a toast while audio, talk or remote playback is
     * active; otherwise every tile goes back to the grid model, is released and disabled, and
     * restarts from its own task status with setStream(1).
     */
    @Override
    public void onDoubleClick(int clickChannel) {

        Logger.i(tag, "======================== onDoubleClick ==========================");
        Logger.i(tag, "onDoubleClick : mnPlayControl1.getTaskStatus() :" + mnPlayControl1.getTaskStatus());
        Logger.i(tag, "onDoubleClick : mnPlayControl2.getTaskStatus() :" + mnPlayControl2.getTaskStatus());
        Logger.i(tag, "onDoubleClick : mnPlayControl3.getTaskStatus() :" + mnPlayControl3.getTaskStatus());
        Logger.i(tag, "onDoubleClick : mnPlayControl4.getTaskStatus() :" + mnPlayControl4.getTaskStatus());
        // The gate is checked after the status logging, so an ignored double click still logs.
        if (doubleClickLocked) {

            return;
        }
        doubleClickLocked = true;

        // Clearing is posted rather than done at the end, so the lock outlasts this method by the
        // full delay.
        mainHandler.postDelayed(() -> {
            resetDoubleClickLock();
        }, 300);


        // Runs before the audio, talk and remote checks, so a refused exit still resets transforms
        // and leaves the lock set.
        pauseAll();
        if (isNormalScreen) {
            // 全屏显示
            // 设置选中的高亮
            onSingleClick(clickChannel);
            // onSingleClick above returns early when this tile is already current, so the listener
            // hears only a real change; the frame here is painted dark either way.
            if (clickChannel == 1) {
                rlChannel1.setVisibility(View.VISIBLE);
                rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel2.setVisibility(View.GONE);
                rlChannel3.setVisibility(View.GONE);
                rlChannel4.setVisibility(View.GONE);

                // First flag false for the enlarged layout and second true only for the shown
                // tile; the grid path below passes true for both on every tile.
                mnPlayControl1.setSurfaceLayout(false, true);
                mnPlayControl2.setSurfaceLayout(false, false);
                mnPlayControl3.setSurfaceLayout(false, false);
                mnPlayControl4.setSurfaceLayout(false, false);

                mnPlayControl2.setVisibleV(View.GONE);
                mnPlayControl3.setVisibleV(View.GONE);
                mnPlayControl4.setVisibleV(View.GONE);

                hViewLine.setVisibility(View.GONE);
                vViewLine.setVisibility(View.GONE);

                // The model switches to the full variant before playback is enabled and the stream
                // is chosen.
                mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL);


                mnPlayControl1.setPlayEnabled(true);
                mnPlayControl1.setStream(0);


            } else if (clickChannel == 2) {
                rlChannel1.setVisibility(View.GONE);
                rlChannel2.setVisibility(View.VISIBLE);
                rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel3.setVisibility(View.GONE);
                rlChannel4.setVisibility(View.GONE);

                mnPlayControl1.setSurfaceLayout(false, false);
                mnPlayControl2.setSurfaceLayout(false, true);
                mnPlayControl3.setSurfaceLayout(false, false);
                mnPlayControl4.setSurfaceLayout(false, false);

                mnPlayControl1.setVisibleV(View.GONE);
                mnPlayControl3.setVisibleV(View.GONE);
                mnPlayControl4.setVisibleV(View.GONE);

                hViewLine.setVisibility(View.GONE);
                vViewLine.setVisibility(View.GONE);

                mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL);
                mnPlayControl2.setPlayEnabled(true);

                mnPlayControl2.setStream(0);

            } else if (clickChannel == 3) {
                rlChannel1.setVisibility(View.GONE);
                rlChannel2.setVisibility(View.GONE);
                rlChannel3.setVisibility(View.VISIBLE);
                rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel4.setVisibility(View.GONE);

                mnPlayControl1.setSurfaceLayout(false, false);
                mnPlayControl2.setSurfaceLayout(false, false);
                mnPlayControl3.setSurfaceLayout(false, true);
                mnPlayControl4.setSurfaceLayout(false, false);

                mnPlayControl1.setVisibleV(View.GONE);
                mnPlayControl2.setVisibleV(View.GONE);
                mnPlayControl4.setVisibleV(View.GONE);

                hViewLine.setVisibility(View.GONE);
                vViewLine.setVisibility(View.GONE);

                mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL);
                mnPlayControl3.setPlayEnabled(true);

                mnPlayControl3.setStream(0);

            } else if (clickChannel == 4) {
                rlChannel1.setVisibility(View.GONE);
                rlChannel2.setVisibility(View.GONE);
                rlChannel3.setVisibility(View.GONE);
                rlChannel4.setVisibility(View.VISIBLE);
                rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));

                mnPlayControl1.setSurfaceLayout(false, false);
                mnPlayControl2.setSurfaceLayout(false, false);
                mnPlayControl3.setSurfaceLayout(false, false);
                mnPlayControl4.setSurfaceLayout(false, true);

                mnPlayControl1.setVisibleV(View.GONE);
                mnPlayControl2.setVisibleV(View.GONE);
                mnPlayControl3.setVisibleV(View.GONE);

                hViewLine.setVisibility(View.GONE);
                vViewLine.setVisibility(View.GONE);

                mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE_FULL);
                mnPlayControl4.setPlayEnabled(true);

                mnPlayControl4.setStream(0);
            }

            // Recorded after the branches, so an index outside 1 to 4 still flips the mode while
            // changing no tile.
            currentChannel = clickChannel;

            isNormalScreen = false;
            if (channelChangeListener != null) {
                channelChangeListener.onNvrScreenChanned(true);
            }
        } else {
            // 非全屏显示
            // stay in full screen while audio, talk or remote playback is active
            if (isAudioPlaying) {

                // Returning here keeps the enlarged layout and isNormalScreen unchanged.
                ToastUtil.showToastPosted(getContext().getString(R.string.task_audio_playing));
                return;
            }

            if (isTalking) {
                ToastUtil.showToastPosted(getContext().getString(R.string.task_tolking));

                return;
            }

            if (isReVideoing) {
                ToastUtil.showToastPosted(getContext().getString(R.string.task_revideoing));

                return;
            }

            // When clickChannel equals currentChannel this returns early; the highlight block
            // further down repaints the frames from currentChannel either way.
            onSingleClick(clickChannel);

            mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);

            // Every tile is released and disabled before the grid layout is restored, then each
            // restarts based on its own status.
            mnPlayControl1.releaseAll();
            mnPlayControl2.releaseAll();
            mnPlayControl3.releaseAll();
            mnPlayControl4.releaseAll();

            mnPlayControl1.setPlayEnabled(false);
            mnPlayControl2.setPlayEnabled(false);
            mnPlayControl3.setPlayEnabled(false);
            mnPlayControl4.setPlayEnabled(false);

            mnPlayControl1.setSurfaceLayout(true, true);
            mnPlayControl2.setSurfaceLayout(true, true);
            mnPlayControl3.setSurfaceLayout(true, true);
            mnPlayControl4.setSurfaceLayout(true, true);

            // Per-tile restart: a paused task resumes and then switches to stream 1, a running
            // task only switches stream, and any other status except 404 starts fresh with
            // setCurrentChannel(1).
            if (mnPlayControl1.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                mnPlayControl1.resumePlay();
                mnPlayControl1.setStream(1);
            } else if (mnPlayControl1.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                mnPlayControl1.setStream(1);
            } else if (mnPlayControl1.getTaskStatus() != 404) {
                mnPlayControl1.setCurrentChannel(1);
            }


            if (mnPlayControl2.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                mnPlayControl2.resumePlay();
                mnPlayControl2.setStream(1);
            } else if (mnPlayControl2.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                mnPlayControl2.setStream(1);
            } else if (mnPlayControl2.getTaskStatus() != 404) {
                mnPlayControl2.setCurrentChannel(1);
            }

            if (mnPlayControl3.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                mnPlayControl3.resumePlay();
                mnPlayControl3.setStream(1);
            } else if (mnPlayControl3.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                mnPlayControl3.setStream(1);
            } else if (mnPlayControl3.getTaskStatus() != 404) {
                mnPlayControl3.setCurrentChannel(1);
            }

            if (mnPlayControl4.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                mnPlayControl4.resumePlay();
                mnPlayControl4.setStream(1);
            } else if (mnPlayControl4.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                mnPlayControl4.setStream(1);
            } else if (mnPlayControl4.getTaskStatus() != 404) {
                mnPlayControl4.setCurrentChannel(1);
            }


            mnPlayControl1.setVisibleV(View.VISIBLE);
            mnPlayControl2.setVisibleV(View.VISIBLE);
            mnPlayControl3.setVisibleV(View.VISIBLE);
            mnPlayControl4.setVisibleV(View.VISIBLE);

            // Blue marks currentChannel and the other three frames get the dark border.
            if (currentChannel == 1) {
                rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
                rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            } else if (currentChannel == 2) {
                rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
                rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            } else if (currentChannel == 3) {
                rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
                rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            } else if (currentChannel == 4) {
                rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
                rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
            }


            hViewLine.setVisibility(View.VISIBLE);
            vViewLine.setVisibility(View.VISIBLE);
            rlChannel1.setVisibility(View.VISIBLE);
            rlChannel2.setVisibility(View.VISIBLE);
            rlChannel3.setVisibility(View.VISIBLE);
            rlChannel4.setVisibility(View.VISIBLE);


            // The flag and callback come last, after every tile is back in the grid.
            isNormalScreen = true;
            if (channelChangeListener != null) {
                channelChangeListener.onNvrScreenChanned(false);
            }
        }
    }

    /**
     * A long press only selects the tile, the same as a single click.
     */
    @Override
    public void onLongClick(int clickChannel) {
        // 长按选中某通道， 直接单击选中
        onSingleClick(clickChannel);
    }

    /**
     * 单击选中播放控件
     */
    @Override
    public void onSingleClick(int clickChannel) {
        // Repeat clicks on the selected tile do nothing, so the listener hears only changes. An
        // index outside 1 to 4 reaches the else branch below and reports tile 4, while the
        // highlight chain matches nothing.
        if (currentChannel == clickChannel) {
            return;
        }
        currentChannel = clickChannel;
        if (channelChangeListener != null) {
            if (clickChannel == 1) {
                // Reports the tile with the channel id the tile holds, not the 1-based tile index.
                int channelId = mnPlayControl1.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl1, channelId);
            } else if (clickChannel == 2) {
                int channelId = mnPlayControl2.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl2, channelId);
            } else if (clickChannel == 3) {
                int channelId = mnPlayControl3.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl3, channelId);
            } else {
                int channelId = mnPlayControl4.getChannelId();
                channelChangeListener.onChannelChanned(mnPlayControl4, channelId);
            }
        }
        if (clickChannel == 1) {
            rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
            rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
        } else if (clickChannel == 2) {
            rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
            rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
        } else if (clickChannel == 3) {
            rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
            rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
        } else if (clickChannel == 4) {
            rlChannel1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_dark_normal));
            rlChannel4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bd_blue_normal));
        }
    }

    /**
     * Works like setDeviceInfoWithPlay with isPlay true, except that the single-tile path starts
     * the link before binding the device and the listener gets only the channel change, with no
     * screen-state call.
     */
    public void setDeviceInfo(DevicesBean devicesBean) {
        this.deviceInfo = devicesBean;
        if (deviceInfo.getType() == 4) {


            DevicesBean channel1 = new DevicesBean();
            channel1.setType(4);
            channel1.setChannels(0);
            channel1.setSn(devicesBean.getSn());
            channel1.setDev_name(devicesBean.getDev_name() + "1");
            channel1.setAuthority(devicesBean.getAuthority());
            String logo = getChannelLogo(0);
            channel1.setLogo(logo);
            mnPlayControl1.bindDevice(channel1, 0);
            mnPlayControl1.showDevicePic(channel1);
            mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            // 四分屏 -- 正常直播
            mnPlayControl1.setCurrentChannel(1);

            DevicesBean channel2 = new DevicesBean();
            channel2.setType(4);
            channel2.setChannels(1);
            channel2.setSn(devicesBean.getSn());
            channel2.setDev_name(devicesBean.getDev_name() + "2");
            channel2.setAuthority(devicesBean.getAuthority());
            String logo2 = getChannelLogo(1);
            channel2.setLogo(logo2);
            mnPlayControl2.bindDevice(channel2, 1);
            mnPlayControl2.showDevicePic(channel2);
            mnPlayControl2.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            // 四分屏 -- 正常直播
            mnPlayControl2.setCurrentChannel(1);

            DevicesBean channel3 = new DevicesBean();
            channel3.setType(4);
            channel3.setChannels(2);
            channel3.setSn(devicesBean.getSn());
            channel3.setDev_name(devicesBean.getDev_name() + "3");
            channel3.setAuthority(devicesBean.getAuthority());
            String logo3 = getChannelLogo(2);
            channel3.setLogo(logo3);
            mnPlayControl3.bindDevice(channel3, 2);
            mnPlayControl3.showDevicePic(channel3);
            mnPlayControl3.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            // 四分屏 -- 正常直播
            mnPlayControl3.setCurrentChannel(1);

            DevicesBean channel4 = new DevicesBean();
            channel4.setType(4);
            channel4.setChannels(3);
            channel4.setSn(devicesBean.getSn());
            channel4.setDev_name(devicesBean.getDev_name() + "4");
            channel4.setAuthority(devicesBean.getAuthority());
            String logo4 = getChannelLogo(3);
            channel4.setLogo(logo4);
            mnPlayControl4.bindDevice(channel4, 3);
            mnPlayControl4.showDevicePic(channel4);
            mnPlayControl4.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR_LIVE);
            // 四分屏 -- 正常直播
            mnPlayControl4.setCurrentChannel(1);

        } else {
            // As in setDeviceInfoWithPlay, the caller's bean itself gets channel 0.
            deviceInfo.setChannels(0);
            mnPlayControl1.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_LIVE);
            mnPlayControl1.setISSwitch(true);
            mnPlayControl2.setVisibleV(View.GONE);
            mnPlayControl3.setVisibleV(View.GONE);
            mnPlayControl4.setVisibleV(View.GONE);

            hViewLine.setVisibility(View.GONE);
            vViewLine.setVisibility(View.GONE);
            rlChannel1.setVisibility(View.VISIBLE);
            rlChannel1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            rlChannel2.setVisibility(View.GONE);
            rlChannel3.setVisibility(View.GONE);
            rlChannel4.setVisibility(View.GONE);
            // 设置ipc 为第一个
            mnPlayControl1.startLinkTask(devicesBean.getSn(), devicesBean.getAuthority() != 0);
            mnPlayControl1.bindDevice(devicesBean, 0);
            mnPlayControl1.showDevicePic(devicesBean);
            mnPlayControl1.setVisibleV(View.VISIBLE);
            mnPlayControl1.setCurrentChannel(0);
        }


        if (channelChangeListener != null) {
            channelChangeListener.onChannelChanned(mnPlayControl1, 0);
        }
    }

    /**
     * Matches each state entry to the tile whose getChannelId equals its channelId; entries
     * matching no tile are ignored, and a later entry for the same tile overrides an earlier one.
     * Disabled shows the no-camera tip, enabled with netLogin 0 shows offline, any other netLogin
     * refreshes the status.
     */
    public void setNvrIpcInfo(ArrayList<NvrIpcStateBean> list) {
        for (NvrIpcStateBean bean : list) {
            if (bean.getChannelId() == mnPlayControl1.getChannelId()) {
                if (bean.isEnable()) {
                    // netLogin 0 counts as offline even though the channel is enabled.
                    if (bean.getNetLogin() == 0) {
                        mnPlayControl1.onDeviceOffline2();
                    } else {
                        mnPlayControl1.refreshChannelStatus();
                    }
                } else {
                    mnPlayControl1.showNoIpcTip();
                }
            } else if (bean.getChannelId() == mnPlayControl2.getChannelId()) {
                if (bean.isEnable()) {
                    if (bean.getNetLogin() == 0) {
                        mnPlayControl2.onDeviceOffline2();
                    } else {
                        mnPlayControl2.refreshChannelStatus();
                    }
                } else {
                    mnPlayControl2.showNoIpcTip();
                }
            } else if (bean.getChannelId() == mnPlayControl3.getChannelId()) {
                if (bean.isEnable()) {
                    if (bean.getNetLogin() == 0) {
                        mnPlayControl3.onDeviceOffline2();
                    } else {
                        mnPlayControl3.refreshChannelStatus();
                    }
                } else {
                    mnPlayControl3.showNoIpcTip();
                }
            } else if (bean.getChannelId() == mnPlayControl4.getChannelId()) {
                if (bean.isEnable()) {
                    if (bean.getNetLogin() == 0) {
                        mnPlayControl4.onDeviceOffline2();
                    } else {
                        mnPlayControl4.refreshChannelStatus();
                    }
                } else {
                    mnPlayControl4.showNoIpcTip();
                }
            }
        }
    }

    /**
     * Positional variant: cam_0 to cam_3 drive tiles 1 to 4 regardless of which channel ids are
     * bound. A missing params, table or cam entry leaves the matching tiles unchanged, and only
     * isEnable is read, so no offline state is shown from this source.
     */
    public void setNvrIpcInfo(RemoteBean remoteBean) {
        if (remoteBean == null) {
            return;
        }
        if (remoteBean.getParams() == null) {
            return;
        }
        if (remoteBean.getParams().getTable() == null) {
            return;
        }
        RemoteBean.ParamsBean.TableBean table = remoteBean.getParams().getTable();
        if (table == null) {
            return;
        }
        if (table.getCam_0() != null) {
            if (table.getCam_0().isEnable()) {
                mnPlayControl1.refreshChannelStatus();
            } else {
                mnPlayControl1.showNoIpcTip();
            }
        }
        if (table.getCam_1() != null) {
            if (table.getCam_1().isEnable()) {
                mnPlayControl2.refreshChannelStatus();
            } else {
                mnPlayControl2.showNoIpcTip();
            }
        }
        if (table.getCam_2() != null) {
            if (table.getCam_2().isEnable()) {
                mnPlayControl3.refreshChannelStatus();
            } else {
                mnPlayControl3.showNoIpcTip();
            }
        }
        if (table.getCam_3() != null) {
            if (table.getCam_3().isEnable()) {
                mnPlayControl4.refreshChannelStatus();
            } else {
                mnPlayControl4.showNoIpcTip();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all outward callbacks.
     */
    public void setOnChannelChangedListener(ChannelChangeListener listener) {
        this.channelChangeListener = listener;
    }

    /**
     * Stores the listener and hands it to all four tiles, so tile-level player events reach the
     * same listener.
     */
    public void setPlayControlLinstener(PlayerControl listener) {
        this.playControlListener = listener;
        mnPlayControl1.setPlayControlLinstener(playControlListener);
        mnPlayControl2.setPlayControlLinstener(playControlListener);
        mnPlayControl3.setPlayControlLinstener(playControlListener);
        mnPlayControl4.setPlayControlLinstener(playControlListener);
    }

    /**
     * Returns at once; linkDevice runs on the pool, so the link state is not yet settled when the
     * caller continues.
     */
    public void startTaskAfterLink(String sn, boolean isShare) {
        Logger.i(tag, "linkToStartTask : " + sn + " , " + isShare);
        executor.execute(() -> {
            linkDevice(sn, isShare);
        });
    }

    /**
     * Queues four independent release jobs and returns before they finish; each job pauses then
     * frees one tile, and jobs for different tiles may overlap.
     */
    public void onRelease() {
        Logger.i(tag, "onRelease : "
                + mnPlayControl1.getTaskStatus() + " , "
                + mnPlayControl2.getTaskStatus() + " , "
                + mnPlayControl3.getTaskStatus() + " , "
                + mnPlayControl4.getTaskStatus());
        executor.execute(() -> {
            releaseChannel1();
        });
        executor.execute(() -> {
            releaseChannel2();
        });
        executor.execute(() -> {
            releaseChannel3();
        });
        executor.execute(() -> {
            releaseChannel4();
        });
    }

    /**
     * Pauses each tile whose status is not 404, on the calling thread rather than through the
     * pool.
     */
    public void pauseAllTasks() {
        Logger.i(tag, "pauseTask : "
                + mnPlayControl1.getTaskStatus() + " , "
                + mnPlayControl2.getTaskStatus() + " , "
                + mnPlayControl3.getTaskStatus() + " , "
                + mnPlayControl4.getTaskStatus());
        if (mnPlayControl1.getTaskStatus() != 404) {
            mnPlayControl1.pausePlay();
        }
        if (mnPlayControl2.getTaskStatus() != 404) {
            mnPlayControl2.pausePlay();
        }
        if (mnPlayControl3.getTaskStatus() != 404) {
            mnPlayControl3.pausePlay();
        }
        if (mnPlayControl4.getTaskStatus() != 404) {
            mnPlayControl4.pausePlay();
        }
    }


}
