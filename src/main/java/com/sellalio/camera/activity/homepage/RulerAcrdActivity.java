package com.sellalio.camera.activity.homepage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hdl.ruler.RulerView;
import com.hdl.ruler.bean.OnBarMoveListener;
import com.hdl.ruler.bean.TimeSlot;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BackPlayNoCardView;
import com.prilalix.views.DownTFVideoDialog;
import com.prilalix.views.RulerCardPlayStateView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.Record24Bean;

import app.dialog.RuleDialog;
import app.player.PlayerConstants;
import app.player.PlayerControl;
import app.timeline.TfCardPlayer;
import app.timeline.TimeUtils;
import app.util.CloudStoreManager;
import app.util.DateUtils;
import app.util.LocalRecordManager;
import app.util.StorageDirs;
import app.util.ToastUtil;
import butterknife.ButterKnife;

/**
 * Playback of one camera ("device_info", channel "channelId"): its memory card or its cloud
 * recordings, each on its own time ruler, with sound, recording and screenshots on the player. The
 * live screen opens it for result 4002 and restarts live when it returns. Device settings close it
 * through getInstace() when the camera reboots.
 */
public class RulerAcrdActivity extends AppCompatActivity {
    private static RulerAcrdActivity instance;

    public LinearLayout llToolLay;
    public TextView resultText;
    public TextView tvQuickView;
    public RulerView rulerView;
    public ImageView ivLeftMore;
    public ImageView ivRightMore;
    public FrameLayout flRulerContent;
    public RelativeLayout linearCard;
    public TextView resultTextCloud;
    public TextView tvQuickViewCloud;
    public RulerView rulerViewCloud;
    public ImageView ivLeftMoreCloud;
    public ImageView ivRightMoreCloud;
    public FrameLayout flRulerContentCloud;
    public RelativeLayout linearCloud;
    public TextView tvLineHms;
    public TextView tvLineHmsCloud;
    public ImageView ivNoPermission;
    public TextView tvNoPermission;
    public RelativeLayout tlNoPermissionLay;
    public ImageView ivCardType;
    public ImageView ivCloudType;
    public ImageView btnBackVideo;
    public TextView tvCloudPlayback;
    public TextView tvCardPlayback;
    public RelativeLayout liveTitleRl;
    public PrilaLixPlayControl mnPlayControl;
    public ImageView btnVoice;
    public ImageView btnVideoTape;
    public ImageView btnCot;
    public ImageView btnDownload;
    public RelativeLayout rlMainLay;
    public RelativeLayout rlStateLayout;
    public TextView tvAlarmTip;
    public TextView tvBtnGo;
    public TextView tvChannelName;
    public LinearLayout llTitleLay;
    public TextView tvNvrCardTitle;
    public RelativeLayout llTouchLayout;
    public TextView tvLowpowerTip;
    public BackPlayNoCardView rlNoTfcardView;
    public RulerCardPlayStateView rulerCardStateView;
    public LinearLayout llCenterStateLay;
    public ImageView ivExceptionImage;
    private DevicesBean device;
    private int channelId;
    /** The memory card's recordings of one day, on the ruler; it plays the one at the ruler's time. */
    private final TfCardPlayer tfCardPlayer = new TfCardPlayer(new TfCardPlayer.TfCardListener() {
        @Override
        public void onSlotsChanged(List<TimeSlot> slots) {
            rulerView.setVedioTimeSlot(slots);
        }

        @Override
        public void onPlaySlot(String startTime, String endTime, int index, TimeSlot slot) {
            playing = slot;
            playingFrom = DateUtils.parse(startTime, DateUtils.DEFAULT_PATTERN);
            rulerView.setCurrentTimeMillis(playingFrom);
            resultText.setText(startTime);
            mnPlayControl.playTfCardVideo(device.getSn(), startTime, endTime, channelId, 1);
        }

        @Override
        public void onRequestFile(String startTime, String endTime) {
            askedDay = startTime.split(" ")[0];
            LocalRecordManager.getInstance().searchAsync(device.getSn(), channelId, startTime, endTime, true);
        }

        @Override
        public void onPlaybackEnded() {
        }

        /** Recordings before (1) and after (3) the ruler's time show as the more-arrows; none (2) hides both. */
        @Override
        public void onStateChanged(int type, boolean state) {
            if (type != 3) ivLeftMore.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
            if (type != 1) ivRightMore.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        }
    });
    /** The day (yyyy-MM-dd) last asked of the camera, the day the player holds, and the time to play. */
    private String askedDay;
    private String cardDay;
    private long playAt;
    /** The card recording playing, and where it plays from: what the download saves. */
    private TimeSlot playing;
    private long playingFrom;
    private DownTFVideoDialog downloadDialog;
    /** Lists the cloud's recordings of the day on the cloud ruler; cloudUnpaid: whether its storage is unpaid or expired. */
    private CloudStoreManager cloudStore;
    private boolean cloudUnpaid;

    public static RulerAcrdActivity getInstace() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_ruler_card);
        ButterKnife.bind(this);
        device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        channelId = getIntent().getIntExtra("channelId", 0);
        mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_TF_CARD);
        if (device != null) {
            mnPlayControl.bindDevice(device, channelId);
            mnPlayControl.showDevicePic(device);
            tvChannelName.setText(device.getDev_name());
            LocalRecordManager.getInstance().setListener(cardRecords);
            mnPlayControl.setPlayControlLinstener(downloads);
            downloadDialog = new DownTFVideoDialog(this, () -> downloadDialog.dismiss());
            downloadDialog.setOnDismissListener(dialog -> {
                mnPlayControl.cancelDownloadTasks();
                tfCardPlayer.playLocalVideo(playingFrom);
            });
            playCardAt(TimeUtils.startOfDay(System.currentTimeMillis()));
            rulerView.setOnBarMoveListener(new OnBarMoveListener() {
                @Override
                public void onBarMoving(boolean fromUser, long time) {
                    resultText.setText(DateUtils.format(time, DateUtils.DEFAULT_PATTERN));
                }

                @Override
                public void onBarMoveFinish(long time) {
                    playCardAt(time);
                }

                /** Back past the start of the day: the day before goes on the ruler. */
                @Override
                public void onMoveExceedStartTime() {
                    tfCardPlayer.requestLocalVideo(TimeUtils.startOfDay(playAt) - 60_000L);
                }

                @Override
                public void onMoveExceedEndTime() {
                }

                @Override
                public void isMaxTime(long time) {
                    playCardAt(time);
                }
            });
        }
        showCard(true);
    }

    /** The card's recordings of a day the camera answers: the asked day's go to the player. */
    private final LocalRecordManager.LocalRecordListener cardRecords = new LocalRecordManager.LocalRecordListener() {
        @Override
        public void OnFristLocalRecordBack(ArrayList<TimeSlot> slots, int channel, String ymd, boolean notRecord) {
            runOnUiThread(() -> showCardDay(slots, ymd));
        }

        @Override
        public void OnOtherLocalRecordBack(ArrayList<TimeSlot> slots, int channel, String ymd) {
            runOnUiThread(() -> showCardDay(slots, ymd));
        }

        @Override
        public void OnShowSearchRecordLoading() {
            runOnUiThread(() -> PrilaLixPlayControl.getLoadingProgress(mnPlayControl).setVisibility(View.VISIBLE));
        }
    };

    /**
     * The asked day's recordings go on the ruler, and the time to play plays when it is of that day.
     * Other days (the day before, which LocalRecordManager searches ahead and keeps) wait to be asked.
     */
    private void showCardDay(List<TimeSlot> slots, String ymd) {
        if (!ymd.equals(askedDay)) {
            return;
        }
        cardDay = ymd;
        PrilaLixPlayControl.getLoadingProgress(mnPlayControl).setVisibility(View.GONE);
        rlNoTfcardView.setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);
        tfCardPlayer.setSlots(slots);
        if (!slots.isEmpty() && ymd.equals(DateUtils.format(playAt, "yyyy-MM-dd"))) {
            tfCardPlayer.playLocalVideo(playAt);
        }
    }

    /** Plays the card from the time picked on the ruler, or from the next recording after it; another day is asked first. */
    private void playCardAt(long time) {
        playAt = time;
        resultText.setText(DateUtils.format(time, DateUtils.DEFAULT_PATTERN));
        if (DateUtils.format(time, "yyyy-MM-dd").equals(cardDay)) {
            tfCardPlayer.playLocalVideo(time);
        } else {
            tfCardPlayer.requestPlayback(time);
        }
    }

    /** The cloud's recordings of the day go on the cloud ruler; without paid storage, its tip shows. */
    private final CloudStoreManager.CloudStoreListener cloudRecords = new CloudStoreManager.CloudStoreListener() {
        @Override
        public void onStoreState(List<TimeSlot> slots, CloudStoreManager.CloudStoreState state) {
            rulerViewCloud.setVedioTimeSlot(slots);
            cloudUnpaid = state == CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived
                    || state == CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired;
            tvAlarmTip.setText(state == CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired
                    ? R.string.cloud_service_has_expired : R.string.tv_no_purchased_cloud_storage);
            rlStateLayout.setVisibility(linearCloud.getVisibility() == View.VISIBLE && cloudUnpaid ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onRange(long startTime, long endTime) {
            cloudStore.loadCloudState(startTime, endTime, null, false);
        }

        @Override
        public void onNoVideo(String msg) {
        }

        @Override
        public void onPlayAlarm(AlarmsBean alarmBean, List<Record24Bean> records, String startDay) {
        }
    };

    /** The card download's progress and end (as the 24-hour screen shows them), then the card plays on. */
    private final PlayerControl downloads = new PlayerControl() {
        @Override
        public void setPtzControl(boolean ok, int type, float progress, String path) {
            if (ok && type <= 1) {
                downloadDialog.setProgress(progress);
                downloadDialog.setMessage(getString(R.string.has_tf_video_downloading));
                if (!downloadDialog.isShowing()) {
                    downloadDialog.show();
                }
                return;
            }
            String said = getString(ok && type == 3 ? R.string.download_task_suc : R.string.download_task_failed);
            ToastUtil.showToastPosted(said);
            downloadDialog.setMessage(said);
            new Handler().postDelayed(() -> downloadDialog.dismiss(), 1500);
        }
    };

    /** Saves the card recording at the ruler's time into the album (the record folder). */
    private void downloadCard() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
            return;
        }
        String start = DateUtils.format(playing.getStartTime(), DateUtils.DEFAULT_PATTERN);
        String path = StorageDirs.getRecordDir() + device.getSn() + "_" + DateUtils.format(playing.getStartTime(), DateUtils.FILE_NAME_FORMAT) + ".mp4";
        mnPlayControl.downloadTfVideo2(device.getSn(), start, DateUtils.format(playing.getEndTime(), DateUtils.DEFAULT_PATTERN), path);
    }

    /** The share of this camera ended or was withdrawn: playback stops and the screen closes. */
    public void shareDue(String sn) {
        if (device != null && device.getSn().equals(sn)) {
            mnPlayControl.releaseTask();
            new RuleDialog(this)
                    .create()
                    .setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.tv_share_expired_or_canneled))
                    .setMessageGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(getString(R.string.modify_confirm), view -> finish())
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        LocalRecordManager.getInstance().clearListener();
        tfCardPlayer.release();
        mnPlayControl.releaseTask();
        mnPlayControl.stopRendering();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** The card's ruler or the cloud's, with its tab marked. */
    private void showCard(boolean card) {
        linearCard.setVisibility(card ? View.VISIBLE : View.GONE);
        linearCloud.setVisibility(card ? View.GONE : View.VISIBLE);
        tvCardPlayback.setSelected(card);
        tvCloudPlayback.setSelected(!card);
        rlStateLayout.setVisibility(!card && cloudUnpaid ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back_video) {
            finish();
        } else if (id == R.id.tv_card_playback) {
            showCard(true);
        } else if (id == R.id.tv_cloud_playback) {
            showCard(false);
            if (cloudStore == null && device != null) {
                cloudStore = new CloudStoreManager(device, cloudRecords);
                long today = TimeUtils.startOfDay(System.currentTimeMillis());
                cloudStore.loadCloudState(today, TimeUtils.endOfDay(today), null, false);
            }
        } else if (id == R.id.btnVoice) {
            if ("on".equals(btnVoice.getTag())) {
                mnPlayControl.stopAudio();
                btnVoice.setTag("off");
            } else {
                mnPlayControl.hideControls();
                btnVoice.setTag("on");
            }
        } else if (id == R.id.btnVideoTape) {
            if ("on".equals(btnVideoTape.getTag())) {
                mnPlayControl.stopRecord();
                btnVideoTape.setTag("off");
            } else if (mnPlayControl.isRecording()) {
                btnVideoTape.setTag("on");
            }
        } else if (id == R.id.btnDownload) {
            if (!mnPlayControl.isMuted() || playing == null) {
                ToastUtil.showToastPosted(getString(R.string.task_prelive));
            } else if ("on".equals(btnVideoTape.getTag())) {
                ToastUtil.showToastPosted(getString(R.string.task_revideoing));
            } else {
                downloadCard();
            }
        }
    }

    /** The screenshot button takes a picture when it is let go. */
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchView(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mnPlayControl.isMuted()) {
            mnPlayControl.toggleFullscreen(false);
        }
        return true;
    }
}
