package com.sellalio.camera.activity.homepage;

import MNSDK.MNJni;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import com.google.gson.Gson;
import com.kongqw.rockerlibrary.view.RockerView;
import com.kotlin.presenter.garrison.GarrisonPosViewModel;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPControlView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.AlbumActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.bean.PrePositionBean;
import com.sellalio.camera.bean.PrePositionGetBean;
import com.sellalio.camera.bean.PtzBaseBean;
import com.sellalio.camera.fragment.live.LivePopDialogFragment;

import app.login.IdmLoginCallback;
import app.login.LoginResultCallback;
import app.login.LoginStateView;
import app.login.LoginView;

import app.callback3.DevOnlineStateCallback;
import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import app.callback3.DoorWakeCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import app.player.PlayerControl;
import app.player.PlaybackCallback;
import app.camera.support.WifiSignalCache;
import app.camera.support.TfCardMonitor;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VibrateUtils;

import app.hotspot.ApHotspotNameView;

import app.api3.PrePositionDelHelper;
import app.api3.PrePositionListHelper;

import app.ability.DeviceAbilityChecker;

import app.dialog.RuleDialog;

import app.popup.LoadingDialog;
import app.popup.DeleteMenuPopup;
import app.popup.StreamCodePopup;

import app.devconfig.DeviceCallbacks;

public class LivePlayActivity extends AppCompatActivity implements PrePositionDelCallback,
        PrePositionGetCallback, DeviceCallbacks.TfStateCallback, TfCardMonitor.TfCardCallback
        , LoginView, DevOnlineStateCallback, DoorWakeCallback, LoginStateView,
        LivePopDialogFragment.OnDialogMoreSetListener, Tab_TimeVideoView.TimeVideoListener, LoginResultCallback, IdmLoginCallback
        , ApHotspotNameView, WifiSignalCache.WifiSignalListener, Tab_TurationStorageView.OnTurationClickListener
        , Tab_GarrisonPosView.OnGarrisonListener {
    String TAG = LivePlayActivity.class.getSimpleName();
    /**
     * 直播UI
     */
    @BindView(R.id.ll_bottom_lay)
    public LinearLayout llBottomLay;
    /**
     * 视频
     */
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    private List<String> userPostion = new ArrayList<>();
    private PrePositionGetBean perPosTion = null;
    /**
     * Passed as-is to SetPerPositionNameActivity as "maxPositionId".
     */
    private int maxPositionId = 0;
    private boolean isCollection = false;
    private DeleteMenuPopup localModifyWindow;
    DevicesBean mDevice;
    private PrePositionDelHelper shakingDelHelper;
    private PrePositionListHelper shakingListHelper;
    private StreamCodePopup streamSwitchPopWindow;
    public LoadingDialog zProgressHUD;
    private LivePlayHandler myHandler = new LivePlayHandler(LivePlayActivity.this);
    private long click_time;
    private boolean isFiveArrived;

    private PtzBaseBean mCurPresetPoint;

    private GarrisonPosViewModel mGarrisonPosModel;
    private GarrisonPosDataBean currentGarrisonData;

    /**
     * 全部流量
     */
    @BindView(R.id.tv_all_flow)
    public TextView tvAllFlow;
    /**
     * 当前网速
     */
    @BindView(R.id.tv_flow)
    public TextView tvFlow;
    @BindView(R.id.tab_AlarmControlView)
    public Tab_AlarmControlView tabAlarmControlView;
    /**
     * 云台控制
     */
    @BindView(R.id.ztp_view)
    public Tab_ZTPView ztpControlView;
    @BindView(R.id.btnVoice)
    public ImageView btnVoice;
    @BindView(R.id.btnVideoTape)
    public ImageView btnVideoTape;
    @BindView(R.id.btn_phone)
    public ImageView btnPhone;
    @BindView(R.id.tv_hold_and_talk)
    public ImageView tvHoldAndTalk;
    @BindView(R.id.iv_switch_stream)
    public ImageView ivSwitchStream;//切换码流
    @BindView(R.id.tab_time_video_View)
    public Tab_TimeVideoView tabTimeVideoView;
    public boolean isTimeVidoCapture;
    public File mScreenCapture;


    /**
     * localModifyWindow, streamSwitchPopWindow and the bound views must exist before this runs,
     * because listeners are attached to them unconditionally.
     */
    private void initLinstener() {
        mnPlayControl.setPlayControlLinstener(new PlayerControl() {
            @Override
            public void updateStreamState(String value, int result, boolean code) {
                Logger.info(TAG, "删除驻守点 ==> ${value} - ${result}");

                // This only acts while this activity is on top, so callbacks for a screen in the
                // background do not cancel anything.
                if (BaseApplication.getInstance().dataComponent.isTopActivity(LivePlayActivity.this.getClass())) {
                    if (currentGarrisonData != null) {
                        // mCurPresetPoint is created lazily. Here position null and state 0 mark
                        // the point as cleared. The set path below uses the given position and
                        // state 1.
                        if (mCurPresetPoint == null) mCurPresetPoint = new PtzBaseBean();
                        mCurPresetPoint.setPosition(null);
                        mCurPresetPoint.setState(0);
                        mGarrisonPosModel.cancelGarrisonPos(LivePlayActivity.this,currentGarrisonData.getId());
                    } else {
                        ToastUtil.showToast(getString(R.string.tv_not_set_parking_position));
                    }
                }
            }

            @Override
            public void onChannelChanged(String value, int result, boolean code) {
                Logger.info(TAG, "前往驻守点 ==> ${value} - ${result}");
            }

            @Override
            public void onChannelSwitched(String value, int result, String top, boolean code) {

            }

            @Override
            public void onDeviceChange(String value, String result, int code) {

                if (code == 1) {
                    setAlarmRefesh();
                }
                // Code 0 turns off recording and voice before taking the screenshot, and code 1
                // only refreshes the alarm view. Other codes are ignored.
                if (code == 0) {
                    setRecordOpen(false);
                    setVoiceOpen(false);
                    mnPlayControl.takeScreenshot();
                }
            }

            @Override
            public void setRecordTimeRange(int sy, int sm, int sd, int ey, int em, int ed, long rate, long total) {
                // Locale.CHINA fixes '.' as the decimal separator whatever the device locale.
                // Example: rate 153600 shows "150.0KB/s", and total 5242880 shows "5.00MB".
                tvFlow.setText(String.format(Locale.CHINA, "%.1fKB/s", rate / 1024f));
                // The total is only written for devices where DeviceAbilityChecker.isFourgEnabled
                // is true. On other devices tvAllFlow keeps its previous text.
                if (mDevice != null && DeviceAbilityChecker.isFourgEnabled(mDevice)) {
                    tvAllFlow.setText(String.format(Locale.CHINA, "%.2fMB", total / 1024f / 1024f));
                }
            }

            @Override
            public void setMuted(boolean value) {
                if (value) {
                    tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice_pre);
                } else {
                    tvHoldAndTalk.setImageResource(R.mipmap.live_list_btn_voice);
                }
            }

            @Override
            public void onVoiceStateChanged(boolean value) {
                if (value) {
                    btnVoice.setImageResource(R.mipmap.live_list_btn_sound_pre);
                    btnVoice.setTag("on");
                } else {
                    btnVoice.setImageResource(R.mipmap.live_list_btn_sound);
                    btnVoice.setTag("off");
                }
            }

            @Override
            public void refreshView() {

            }

            @Override
            public void onControlReset() {

            }

            @Override
            public void onVideoStarted() {
                click_time = System.currentTimeMillis();
                isFiveArrived = false;

                myHandler.removeMessages(9000);
                // The 9000 message fires 5 * 60 * 1000 = 300000 ms (five minutes) after video
                // starts. It is removed first so that each restart resets the timer instead of
                // stacking a second message.
                myHandler.sendEmptyMessageDelayed(9000, 5 * 60 * 1000);
            }

            @Override
            public void onVideoStopped() {
                VibrateUtils.vibrate3(LivePlayActivity.this, 200);
            }

            @Override
            public void showTitle(String value) {
                if ("on".equals(btnVideoTape.getTag())) {
                    ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                    return;
                }
                gotoOtherActivity();
                Intent intent = new Intent(LivePlayActivity.this, AlbumActivity.class);
                intent.putExtra("screenshot", value);
                startActivity(intent);
            }

            @Override
            public void onScreenshotTaken(File file) {
                // A null file while collecting ends the collection with the preset-failed message
                // and hides the HUD. Without collection it only reports a failed screenshot.
                if (file == null) {
                    if (isCollection) {
                        isCollection = false;
                        ToastUtil.showToastPosted(getString(R.string.failed_set_presets));
                        if (zProgressHUD != null) {
                            zProgressHUD.dismiss();
                        }
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.cot_image_failed));
                    }
                } else {
                    Logger.info(TAG, isCollection + " , " + isTimeVidoCapture + " , 截图路径：" + file.getPath());
                    // isTimeVidoCapture takes priority over isCollection. It is reset after any
                    // non-null file, and a null file leaves it as it was.
                    if (isTimeVidoCapture) {
                        if (tabTimeVideoView != null) {
                            tabTimeVideoView.setCurrentScreenCapture(file.getPath());
                        }
                    } else if (isCollection) {
                        // Reads index 0 unchecked. It relies on onCollectionRelease refusing to
                        // start while perPosTion is set and userPostion is empty, so the list must
                        // hold at least one entry whenever isCollection is true here.
                        mnPlayControl.setPrePosition(userPostion.get(0), file.getPath());
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.screenshot_success));
                    }
                    isTimeVidoCapture = false;
                }
            }

            @Override
            public void setDeviceName(String value) {
                if (value != null) {
                    ToastUtil.showToastPosted(getString(R.string.task_videosucc));
                } else {
                    ToastUtil.showToastPosted(getString(R.string.task_videofailed));
                }
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video);
                btnVideoTape.setTag("off");
            }

            @Override
            public void resetPlayer() {
                ToastUtil.showToastPosted(getString(R.string.task_videoing));
                btnVideoTape.setImageResource(R.mipmap.live_list_btn_video_pre);
                btnVideoTape.setTag("on");
            }

            @Override
            public void showLoading() {
                // 横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // AppConfig.orientationChanged is set to true for both landscape and portrait
                // requests.
                AppConfig.orientationChanged = true;
            }

            @Override
            public void hideLoading() {
                // 竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                AppConfig.orientationChanged = true;
            }

            @Override
            public void setFullscreen(boolean value) {

            }

            @Override
            public void setVolume(int value) {

            }

            @Override
            public void setDeviceUrl(String deviceId, String value) {
                Logger.info(TAG, "= onSdCardVideos = " + value);
            }

            @Override
            public void onPlayerStarted(String value, int code, String top, boolean isSucc) {

            }

            @Override
            public void updatePtzPosition(String deviceId, PtzBaseBean bean) {

                Logger.info(TAG, "获取当前驻守点信息 ==>" + new Gson().toJson(bean));
                if (BaseApplication.getInstance().dataComponent.isTopActivity(LivePlayActivity.this.getClass())) {
                    mCurPresetPoint = bean;
                    // Removing and reposting 3002 with a 200 ms delay collapses rapid position
                    // updates into one message. That message sees only the latest mCurPresetPoint.
                    myHandler.removeMessages(3002);
                    myHandler.sendEmptyMessageDelayed(3002, 200);
                } else {
                    Logger.info(TAG, "不再最顶级");
                }
            }

            @Override
            public void setProgress(int value) {
                Logger.info(TAG, "== 码流切换 == " + value);
                if (value == 0) {
                    ivSwitchStream.setTag("0");
                    ivSwitchStream.setImageResource(R.mipmap.live_list_btn_hd);
                } else {
                    ivSwitchStream.setTag("1");
                    ivSwitchStream.setImageResource(R.mipmap.live_list_btn_flu);
                }
            }

            @Override
            public void setPtzControl(boolean ptzConnected, int mode, float audioGain, String top) {

            }

            @Override
            public void setPtzPresetFull(String deviceId, int value, String positionId, boolean success, String fileName,
                                         PtzBaseBean.PositionBean positionBean) {
                // Preset results that arrive when no collection was started by this screen are
                // ignored. The flag and the HUD are cleared before the success checks, so every
                // outcome below ends the collection.
                if (!isCollection) {
                    return;
                }
                isCollection = false;
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }
                if (!success) {
                    ToastUtil.showToastPosted(getString(R.string.has_been_collected));
                } else {
                    if (fileName == null || "".equals(fileName)) {
                        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                    } else {
                        // This return happens after isCollection and the HUD have already been
                        // cleared. A recording in progress ends the collection without opening the
                        // naming screen.
                        if ("on".equals(btnVideoTape.getTag())) {
                            ToastUtil.showToastPosted(getString(R.string.tv_recording_please_stop_and_try));
                            return;
                        }
                        gotoOtherActivity();
                        Logger.d("dbg2021", "onSetSessionCtrl positionBean===> " + new Gson().toJson(positionBean));
                        Intent intent = new Intent(LivePlayActivity.this, SetPerPositionNameActivity.class);
                        intent.putExtra("fileName", fileName);
                        intent.putExtra("positionId", positionId);
                        intent.putExtra("maxPositionId", maxPositionId);
                        intent.putExtra("devId", mDevice.getId());
                        intent.putExtra("ptzPositionBean", positionBean);

                        // The device travels as Serializable. The result comes back under request
                        // code 1000.
                        intent.putExtra("device", mDevice);//Serializable
                        startActivityForResult(intent, 1000);
                    }
                }
            }

            @Override
            public void setPtzPreset(String name, int position, boolean value, final PtzBaseBean.PositionBean positionBean) {

                if (BaseApplication.getInstance().dataComponent.isTopActivity(LivePlayActivity.this.getClass())) {
                    Logger.info(TAG, "设置驻守点 onSetGarrisonPointBack() ==> {" + position + "} - {" + value + "} - {" + new Gson().toJson(positionBean) + "} , mGarrisonPosModel = " + mGarrisonPosModel + " , mScreenCapture => " + mScreenCapture);
                    // The request is sent only when both the view model and mScreenCapture exist.
                    // Otherwise the capture-failed toast is shown and nothing is sent.
                    if (mGarrisonPosModel != null && mScreenCapture != null) {
                        if (zProgressHUD != null) zProgressHUD.show();
                        if (mCurPresetPoint == null) mCurPresetPoint = new PtzBaseBean();
                        mCurPresetPoint.setPosition(positionBean);
                        mCurPresetPoint.setState(1);
                        // The (int) casts truncate toward zero, e.g. x 12.9 becomes 12 and -3.7
                        // becomes -3. This needs mDevice and positionBean to be non-null.
                        mGarrisonPosModel.setGarrisonPos(LivePlayActivity.this, mDevice.getId(), (int) positionBean.getX(), (int) positionBean.getY(), mScreenCapture);
                    } else {
                        ToastUtil.showToast(getString(R.string.cot_image_failed));
                    }
                }
            }

            @Override
            public void setRecording(boolean value) {
                if (value) {
                    btnPhone.setTag("on");
                    btnPhone.setImageResource(R.mipmap.live_list_btn_call_pre);
                } else {
                    btnPhone.setTag("off");
                    btnPhone.setImageResource(R.mipmap.live_list_btn_call);
                }
            }
        });
        // 截屏、录像、收放音等权限拦截
        mnPlayControl.setMnPremissionLinstener(new PlaybackCallback() {
            @Override
            public void onPlayError() {
                // Button tags hold the on/off state. btnVideoTape is tagged "on" in resetPlayer
                // and "off" in setDeviceName.
                if ("on".equals(btnVideoTape.getTag())) {
                    setRecordOpen(false);
                } else {
                    // Each permission hook does nothing but show the task_prelive toast unless
                    // isMuted() returns true.
                    if (!mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive));
                        return;
                    }
                    // "off".equals(tag) is false while the tag is still unset, so an untagged
                    // button passes false, the same as "on".
                    setRecordOpen("off".equals(btnVideoTape.getTag()));
                }
            }

            @Override
            public void onPlayStop() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                boolean isTaskOff = "off".equals(btnPhone.getTag());
                requestPhoneRecordAudio(isTaskOff);
            }

            @Override
            public void onPlayPause() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                requestScreenshotPremission();
            }

            @Override
            public void onPlayStart() {
                if (!mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                // As above, setVoiceOpen gets true only when btnVoice is explicitly tagged "off".
                setVoiceOpen("off".equals(btnVoice.getTag()));
            }

            @Override
            public void setPlaybackEnabled(boolean value) {
                if (!mnPlayControl.isMuted()) return;
                setRecordAudio(value);
            }
        });
        // 云台控制View
        ztpControlView.setOnZTPControlLinstener(new Tab_ZTPControlView.OnZTPControlListener() {
            @Override
            public void onRockerStart() {
                if ("on".equals(btnVoice.getTag())) {
                    // While voice is on, moving the rocker cancels the timer task and stops PTZ
                    // audio. Returning to centre restarts the timer.
                    cancelYTZTimerTask();
                    mnPlayControl.stopPtzAudio();
                }
            }

            @Override
            public void onRockerDirection(RockerView.Direction direction) {
                if (direction == RockerView.Direction.DIRECTION_CENTER) {
                    if ("on".equals(btnVoice.getTag())) {
                        startYTZTimerTask();
                    }
                }
                // The direction is forwarded for every event, centre included, after the voice
                // handling.
                mnPlayControl.setPtzDirection(direction);
            }

            @Override
            public void onCollectionPress() {
                selectTab(2);
            }

            @Override
            public void onCollectionRelease() {
                Logger.info(TAG, "-- 开始 isCollection --" + isCollection);
                // isCollection stops a second collection from starting while one is pending. Every
                // path that ends a collection clears it: a null screenshot, setPtzPresetFull,
                // onRetryRequested, or toggleFullscreen returning false.
                if (isCollection) {
                    return;
                }
                // Collection needs the play task at MNTS_RUNNING, isMuted() true and playMode 0.
                // Each failed check shows its own toast and returns before isCollection is
                // touched.
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal() || !mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (mnPlayControl.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                if (perPosTion != null) {
                    // A null perPosTion skips this check and fetches the list below instead, so
                    // the full-list message only comes from an already loaded list.
                    if (userPostion.size() == 0) {
                        ToastUtil.showToastPosted(getString(R.string.preset_point_full));
                        return;
                    }
                }
                if (zProgressHUD != null && !isFinishing()) {
                    zProgressHUD.show();
                }
                //设置已经在选点(收藏);
                isCollection = true;

                // With no list loaded yet, the list is fetched instead of capturing. isCollection
                // is already true at this point, so further presses return early.
                if (perPosTion == null) {
                    Logger.info(TAG, "-- perPosTion == null  getShakingPrePositionList()--");
                    shakingListHelper.getPrePositions(mDevice.getId());

                } else {
                    Logger.info(TAG, "-- perPosTion != null  mnPlayControl.screenCapture(true)--");
                    // If toggleFullscreen returns false, isCollection is reset here. Otherwise the
                    // guard above would block every later press.
                    boolean b = mnPlayControl.toggleFullscreen(true);
                    if (b == false) {
                        isCollection = false;
                    }
                }

            }

            @Override
            public void onResetAngle() {
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal() || !mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (mnPlayControl.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                ToastUtil.showToastPosted(getString(R.string.head_reset));
                mnPlayControl.stopLive();
            }

            @Override
            public void onZoomSet(float step) {
                if (mnPlayControl != null) {
                    mnPlayControl.setAudioGain(step);
                }

            }
        });
        ztpControlView.setOnLocationListener(new Tab_LocationView.OnLocationListener() {
            @Override
            public void onRetryRequested() {
                // A retry clears isCollection before the list is fetched again, so a stuck
                // collection can be restarted.
                isCollection = false;
                shakingListHelper.getPrePositions(mDevice.getId());
            }

            @Override
            public void onSelectStateChanged(boolean selectable) {
            }

            @Override
            public void onSelectStateChanged2() {
                selectTab(1);
            }


            @Override
            public void onPositionPicked(PrePositionBean pre) {
                if (mnPlayControl.getTaskStatus() != MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal() || !mnPlayControl.isMuted()) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive));
                    return;
                }
                if (AppConfig.playMode != 0) {
                    ToastUtil.showToastPosted(getString(R.string.local_video));
                    return;
                }
                VibrateUtils.vibrate3(LivePlayActivity.this, 200);
                ToastUtil.showToastPosted(getString(R.string.goto_preset_point));

                mnPlayControl.sendPtzControl(pre.getPostion_id(), pre.getCoord_x(), pre.getCoord_y(), pre.getCoord_z());

            }

            @Override
            public void onModifyCancelled() {
                // Uses localModifyWindow without a null check, which relies on the same order as
                // above.
                localModifyWindow.showAtLocation(llBottomLay, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onStateReset() {
                localModifyWindow.dismiss();
            }
        });
        // One deleteIds list is shared by every delete click. It is cleared on each click and
        // filled only when OK is pressed.
        ArrayList deleteIds = new ArrayList<>();
        localModifyWindow.setListener(new DeleteMenuPopup.DeleteMenuListener() {
            @Override
            public void onDeleteClick() {
                ArrayList<PrePositionBean> cps = (ArrayList<PrePositionBean>) ztpControlView.getSelectPoint();
                // With no points selected, no dialog is shown and nothing is sent.
                if (cps.size() == 0) {
                    return;
                }
                // 每次点击删除之前先初始化 deleteIds
                deleteIds.clear();

                new RuleDialog(LivePlayActivity.this).create().setCancelable(false)
                        .setTitle(getString(R.string.delete_collection))
                        .setPositiveButton(getString(R.string.label_ok), view -> {

                            localModifyWindow.dismiss();
                            if (zProgressHUD != null) zProgressHUD.show();
                            for (PrePositionBean cp : cps) {
                                // Each selected point's position id is sent with "0" before its id
                                // is queued for the bulk delete below.
                                mnPlayControl.updateTaskUrl(cp.getPostion_id(), "0");
                                deleteIds.add(cp.getId());
                            }

                            shakingDelHelper.delPrePositions(deleteIds);

                        })
                        .setNegativeButton(getString(R.string.label_cancel), null)
                        .show();
            }

            @Override
            public void onDismissed() {
                ztpControlView.cancelLocationSelect();
            }
        });
        streamSwitchPopWindow.setOnStreamCodeChangedListener(code -> setStreamType(code));
        tabAlarmControlView.setOnClickAlarmItemListener((adapter, view, position) -> onAlarmItemClick(adapter, view, position));
    }
}
