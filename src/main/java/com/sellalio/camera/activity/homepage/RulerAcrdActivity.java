package com.sellalio.camera.activity.homepage;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import com.hdl.ruler.RulerView;
import com.hdl.ruler.bean.OnBarMoveListener;
import com.hdl.ruler.bean.TimeSlot;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BackPlayNoCardView;
import com.prilalix.views.RulerCardPlayStateView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import app.dialog.RuleDialog;
import app.player.PlayerConstants;
import app.util.DateUtils;
import app.util.LocalRecordManager;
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
    /** The memory card's recordings of the day on the ruler. */
    private List<TimeSlot> cardSlots = new ArrayList<>();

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
            String day = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
            LocalRecordManager.getInstance().searchAsync(device.getSn(), channelId, day + " 00:00:00", day + " 23:59:59", false);
            rulerView.setOnBarMoveListener(new OnBarMoveListener() {
                @Override
                public void onBarMoving(boolean fromUser, long time) {
                }

                @Override
                public void onBarMoveFinish(long time) {
                    playCardAt(time);
                }

                @Override
                public void onMoveExceedStartTime() {
                }

                @Override
                public void onMoveExceedEndTime() {
                }

                @Override
                public void isMaxTime(long time) {
                }
            });
        }
        showCard(true);
    }

    /** The card's recordings of the day go on the ruler; the first plays. */
    private final LocalRecordManager.LocalRecordListener cardRecords = new LocalRecordManager.LocalRecordListener() {
        @Override
        public void OnFristLocalRecordBack(ArrayList<TimeSlot> slots, int channel, String ymd, boolean notRecord) {
            runOnUiThread(() -> {
                cardSlots = slots;
                rulerView.setVedioTimeSlot(slots);
                rlNoTfcardView.setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);
                if (!slots.isEmpty()) {
                    playCardAt(slots.get(0).getStartTime());
                }
            });
        }

        @Override
        public void OnOtherLocalRecordBack(ArrayList<TimeSlot> slots, int channel, String ymd) {
        }

        @Override
        public void OnShowSearchRecordLoading() {
        }
    };

    /** Plays the card from the time picked on the ruler, or from the next recording after it. */
    private void playCardAt(long time) {
        for (TimeSlot slot : cardSlots) {
            if (time < slot.getEndTime()) {
                long start = Math.max(time, slot.getStartTime());
                rulerView.setCurrentTimeMillis(start);
                mnPlayControl.playTfCardVideo(device.getSn(), DateUtils.format(start, DateUtils.DEFAULT_PATTERN),
                        DateUtils.format(slot.getEndTime(), DateUtils.DEFAULT_PATTERN), channelId, 1);
                return;
            }
        }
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
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back_video) {
            finish();
        } else if (id == R.id.tv_card_playback) {
            showCard(true);
        } else if (id == R.id.tv_cloud_playback) {
            showCard(false);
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
