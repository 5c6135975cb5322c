/*
 * Lets the user pick the device's alarm tone from a list of audio names and sends the chosen index
 * to the camera. onCreate either reuses an AlarmAudioConfigBean passed in the intent or, when that
 * is missing or unsuccessful, asks the device through AlarmAudioManager. The reply arrives in
 * AudioConfigCallback, which fills the adapter. A tap sends the row index, and the set reply
 * returns the chosen name and index to the caller before the screen closes. mPosition marks the
 * current tone, and mSetPosition carries the tapped row from the click to the reply.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dev.config.bean.AlarmAudioConfigBean;
import com.dev.config.bean.DevSetBaseBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.devconfig.AlarmAudioManager;
import app.devconfig.DeviceCallbacks;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.ToastUtil;

public class SetAlarmToneVoiceActivity extends BaseActivity {
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    public DevicesBean deviceBean;
    /**
     * Row shown with the check mark. It starts from the "position" extra (default 0) and is
     * replaced by the device's index only when the config is fetched here.
     */
    private int mPosition = 0;
    public BaseRecyclerAdapter<String> mAdapter;
    public AlarmAudioConfigBean mAlarmAudioConfigBean;
    private AlarmAudioManager alarmAudioManager;
    private LoadingDialog loadingDialog;
    private AudioConfigCallback audioConfigCbk = new AudioConfigCallback();
    /**
     * Kept between the tap and onSetAlarmAudioBack, because that callback needs the tapped row to
     * look up the name it returns.
     */
    private int mSetPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_set_alarmtone_voice);
        setTvTitle(getString(R.string.tv_alarm_tone_voice));
        loadingDialog = new LoadingDialog(this);
        mPosition = getIntent().getIntExtra("position", 0);
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        mAlarmAudioConfigBean = (AlarmAudioConfigBean) getIntent().getSerializableExtra("alarmAudioConfigBean");
        alarmAudioManager = new AlarmAudioManager(this.audioConfigCbk);
        // Must run before either branch below, because both the setData call and the callback use
        // mAdapter.
        initView();
        // A missing or failed bean from the caller means the list must be fetched. The loading
        // dialog stays up until onGetAlarmAudioBack dismisses it.
        if (mAlarmAudioConfigBean == null || !mAlarmAudioConfigBean.isResult()) {
            loadingDialog.show();
            alarmAudioManager.requestAlarmAudioConfig(deviceBean.getSn());
        } else {
            // With an empty name list, the adapter keeps its null data, so no rows are shown and
            // no request is made.
            if (mAlarmAudioConfigBean.getParams() != null && mAlarmAudioConfigBean.getParams().getAudioName().size() > 0) {
                List<String> list = mAlarmAudioConfigBean.getParams().getAudioName();
                mAdapter.setData(list);
            }
        }
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data. convert compares each row's adapter position with mPosition, so
        // with mPosition 2 only the third row shows iv_select.
        mAdapter = new BaseRecyclerAdapter<String>(this, null, R.layout.item_set_alarm_tone_voice) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_voice_name, item);
                if (holder.getAdapterPosition() == mPosition) {
                    holder.setVisible(R.id.iv_select, true);
                } else {
                    holder.setVisible(R.id.iv_select, false);
                }
            }
        };
        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mSetPosition = position;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // mPosition is not moved here, since the screen closes once the reply arrives.
                alarmAudioManager.setAlarmAudioIndex(deviceBean.getSn(), position);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared click flag each time the screen leaves the foreground.
        AppConfig.clickEnabled = true;
    }

    public class AudioConfigCallback implements DeviceCallbacks.AlarmAudioCallback {
        private AudioConfigCallback() {}

        @Override
        public void onGetAlarmAudioBack(AlarmAudioConfigBean entity) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // An empty name list is handled like a failed reply: a toast is shown and the screen
            // closes.
            if (entity != null && entity.isResult() && entity.getParams() != null && entity.getParams().getAudioName().size() > 0) {
                mPosition = entity.getParams().getIndex();
                List<String> list = entity.getParams().getAudioName();
                mAdapter.setData(list);
            } else {
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                finish();
            }
        }

        @Override
        public void onSetAlarmAudioBack(DevSetBaseBean entity) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (entity != null && entity.isResult()) {
                ToastUtil.showToastPosted(getString(R.string.tf_set_succ));
            } else {
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            }
            // Only a successful reply sends the tapped name and index back to the caller; the
            // screen closes in both cases.
            if (entity != null && entity.isResult()) {
                String voiceName = mAdapter.getItem(mSetPosition);
                Intent intent = new Intent();
                intent.putExtra("voiceName", voiceName);
                intent.putExtra("position", mSetPosition);
                // The caller receives result code 200 with the "voiceName" and "position" extras;
                // on failure no result is set.
                setResult(200, intent);
            }
            finish();
        }
    }

}
