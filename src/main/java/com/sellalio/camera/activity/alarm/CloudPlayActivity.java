/*
 * Plays an alarm's cloud video and lists the other alarms of the same day beside it. show() sets
 * the device, the day and the alarm to play, marks the calendar days that have alarms and asks
 * AlarmListHelper2 for that day. onGetAlarmsSuc fills the shared alarms list, which the adapter
 * draws, and plays one entry. alarmId holds the entry being played, and delete and re-listing both
 * go by it. Other screens reach the open instance through getInstance() to pass pushes, list
 * redraws and share expiry.
 */
package com.sellalio.camera.activity.alarm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.alarm.AlarmApi;
import app.api3.AlarmDeleteHelper;
import app.api3.AlarmListHelper2;
import app.calendar3.CalendarSwipeHandler;
import app.callback3.AlarmListCallback;
import app.callback3.DelAlarmsCallback;
import app.device.DeviceCache;
import app.dialog.RuleDialog;
import app.network.BaseObserver;
import app.player.PlayerConstants;
import app.util.Logger;
import app.util.ToastUtil;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.CloudPlayAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmExistBean;
import com.sellalio.camera.bean.AlarmListAllBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.databinding.ActivityCloudPlayBinding;

/**
 * 云回放: lists a device's alarms of one day and plays the cloud video of the chosen one.
 * Opened from the alarm list with "deviceSn", "deviceId" and "alarmTypes" (today's alarms of those
 * types, the newest played first), or from a push with "push_info" (the day of the pushed alarm,
 * that alarm played first). A day picked on the calendar lists that day's alarms; the delete icon
 * deletes the alarm being played.
 */
public class CloudPlayActivity extends AppCompatActivity implements AlarmListCallback, DelAlarmsCallback {
    private static final String TAG = "CloudPlayActivity";
    /**
     * Set in onCreate and cleared in onDestroy only if it still points to this screen, so a newer
     * instance is not cleared by an older one.
     */
    private static CloudPlayActivity instance;

    private ActivityCloudPlayBinding binding;
    private CloudPlayAdapter adapter;
    /**
     * The adapter draws this very list, so it is changed in place and the adapter is told
     * afterwards.
     */
    private final List<AlarmsBean> alarms = new ArrayList<>();
    private AlarmListHelper2 alarmListHelper;
    private AlarmDeleteHelper alarmDeleteHelper;
    private CalendarSwipeHandler calendarHandler;
    private ArrayList<AlarmTypeBean> alarmTypes;
    private String deviceSn;
    /**
     * Null means "play the first alarm of the next list"; otherwise the alarm to select when a
     * list arrives, and the one a delete removes.
     */
    private String alarmId;

    public static CloudPlayActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityCloudPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new CloudPlayAdapter(this, alarms, R.layout.item_cloud_play_adapter);
        // A tapped row is played and becomes alarmId.
        adapter.setOnAlarmItemClickListener(this::play);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        alarmListHelper = new AlarmListHelper2(this);
        alarmDeleteHelper = new AlarmDeleteHelper(this);
        binding.ivDel.setOnClickListener(v -> confirmDelete());
        calendarHandler = new CalendarSwipeHandler(binding.calendarLayout, binding.calendarView, new CalendarSwipeHandler.CalendarCallback() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar) {
                Calendar day = Calendar.getInstance();
                // The calendar's month counts from 1 and java.util.Calendar's from 0, hence the
                // minus one; the time of day is left as now, which queryDay drops anyway.
                day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                // A new day has no chosen alarm, so its first alarm will play.
                alarmId = null;
                queryDay(day.getTimeInMillis());
            }

            @Override
            public void onResetToToday() {
                alarmId = null;
                queryDay(System.currentTimeMillis());
            }
        });

        Intent intent = getIntent();
        // A push takes precedence over the device and types extras.
        PushInfoBean pushInfo = (PushInfoBean) intent.getSerializableExtra("push_info");
        if (pushInfo != null) {
            onPushClick(pushInfo);
        } else {
            @SuppressWarnings("unchecked")
            ArrayList<AlarmTypeBean> alarmTypes = (ArrayList<AlarmTypeBean>) intent.getSerializableExtra("alarmTypes");
            // No alarm id is given, so the first alarm of today's list is played.
            show(intent.getStringExtra("deviceSn"), null, System.currentTimeMillis(), alarmTypes);
        }
    }

    /** A push tapped while this screen is on top: shows the pushed alarm's day and plays it. */
    public void onPushClick(PushInfoBean pushInfo) {
        // Passing null types drops any type filter set by an earlier call.
        show(pushInfo.getDeviceSn(), pushInfo.getAlarmId(), pushInfo.getAlarmTime(), null);
    }

    private void show(String sn, String playAlarmId, long dayTime, ArrayList<AlarmTypeBean> types) {
        deviceSn = sn;
        alarmId = playAlarmId;
        alarmTypes = types;
        // A device missing from the cache leaves title and player untouched, but its alarms are
        // still listed.
        DevicesBean device = DeviceCache.getInstance().findDevice(sn);
        if (device != null) {
            binding.tvTitle.setText(device.getDev_name());
            // The second argument is true for any non-zero authority value.
            binding.mnPlayControl.startLinkTask(sn, device.getAuthority() != 0);
            binding.mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_CLOUD);
            binding.mnPlayControl.bindDevice(device, 0);
        }
        // marks the days of the last month that have alarms
        ArrayList<String> sns = new ArrayList<>();
        sns.add(sn);
        // This request and the day query below run side by side; a failure here only leaves the
        // calendar unmarked.
        AlarmApi.queryAlarmExist(this, sns, new BaseObserver<AlarmExistBean>() {
            @Override
            public void onSuccess(AlarmExistBean bean) {
                calendarHandler.markAlarmDates(bean);
            }

            @Override
            public void handleError(String msg) {
                Logger.i(TAG, "queryAlarmExist : " + msg);
            }
        });
        queryDay(dayTime);
    }

    /** Lists the device's alarms (of alarmTypes) of the day holding dayTime. */
    private void queryDay(long dayTime) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayTime);
        // Cuts the time back to midnight: a dayTime at 15:30 gives start 00:00:00.000 and, after
        // the add below, an end of 23:59:59.999 the same day.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        alarmListHelper.queryAlarms(deviceSn, start, day.getTimeInMillis() - 1, alarmTypes, null, null, 0, 3000);
    }

    @Override
    public void onGetAlarmsSuc(AlarmListAllBean bean) {
        // The new list always replaces the old one, even when the answer holds no alarms.
        alarms.clear();
        if (bean.getAlarms() != null) {
            alarms.addAll(bean.getAlarms());
        }
        // The first alarm is the default; an entry whose id equals alarmId overrides it, the last
        // such entry if several match.
        AlarmsBean current = alarms.isEmpty() ? null : alarms.get(0);
        for (AlarmsBean alarm : alarms) {
            if (alarm.getAlarmId() != null && alarm.getAlarmId().equals(alarmId)) {
                current = alarm;
            }
        }
        adapter.setCurrentAlarm(current);
        adapter.notifyDataSetChanged();
        // An empty day plays nothing and leaves alarmId as it was.
        if (current != null) {
            play(current);
        }
    }

    @Override
    public void onGetAlarmsFailed(String err) {
        // On failure the previous list stays shown.
        Logger.i(TAG, "onGetAlarmsFailed : " + err);
    }

    private void play(AlarmsBean alarm) {
        // Recorded before playing so that delete and a later re-listing target this alarm.
        alarmId = alarm.getAlarmId();
        binding.mnPlayControl.setCloudVideoUrlAndPlay(alarm);
    }

    /** Asks, as the alarm list does for a card, before deleting the alarm being played. */
    private void confirmDelete() {
        // With nothing played there is nothing to delete.
        if (alarmId == null) {
            return;
        }
        new RuleDialog(this).create()
                .setCancelable(false)
                .setTitle(getString(R.string.delete_reminder))
                .setMessage(getString(R.string.confirm_delete_message_record))
                .setPositiveButton(getString(R.string.delete), (v) -> {
                    ArrayList<String> ids = new ArrayList<>();
                    // alarmId is read when the button is pressed, not when the dialog opened.
                    ids.add(alarmId);
                    alarmDeleteHelper.delAlarms(ids);
                })
                .setNegativeButton(getString(R.string.dia_cancel), null)
                .show();
    }

    /** The played alarm is deleted: it leaves the list and the one after it plays (none: nothing is left to delete). */
    @Override
    public void onDelAlarmsSuc() {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getAlarmId().equals(alarmId)) {
                alarms.remove(i);
                // The entry that slid into index i is played; if the last one was removed, the new
                // last plays. With three alarms, removing index 2 leaves two, and min(2, 1) picks
                // index 1.
                AlarmsBean next = alarms.isEmpty() ? null : alarms.get(Math.min(i, alarms.size() - 1));
                adapter.setCurrentAlarm(next);
                adapter.notifyDataSetChanged();
                if (next != null) {
                    play(next);
                } else {
                    // Nothing is left to play, so the delete icon does nothing until a list
                    // arrives.
                    alarmId = null;
                }
                break;
            }
        }
    }

    @Override
    public void onDelAlarmsFailed(String err) {
        Logger.i(TAG, "onDelAlarmsFailed : " + err);
        ToastUtil.showToast(getString(R.string.failed_to_delete));
    }

    /** An alarm's media finished downloading: redraws the list. */
    public void setRefreshAlarmcuent() {
        // Posted to the UI thread because the caller may run on another thread.
        runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    /** The share of device sn expired or was cancelled: leaves if that device is shown. */
    public void shareDue(String sn) {
        if (sn != null && sn.equals(deviceSn)) {
            ToastUtil.showToast(getString(R.string.tv_share_expired_or_canneled));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        // Lets go of the helpers, calendar and player that onCreate and show set up.
        alarmListHelper.clear2();
        alarmDeleteHelper.clear2();
        calendarHandler.unregister();
        binding.mnPlayControl.releaseTask();
    }
}
