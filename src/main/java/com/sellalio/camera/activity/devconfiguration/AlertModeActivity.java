/*
 * Loads the device's alert sound names through AlarmAudioManager, lists them with a tick on the
 * current one, and sends the tapped index back to the device. Both requests answer through the
 * AlarmAudioCallback methods: onGetAlarmAudioBack fills the list and onSetAlarmAudioBack moves the
 * tick. mPosition is the row the device reports as chosen, and mSetPosition is the row waiting for
 * confirmation. The manager is created in onCreate and released in onDestroy.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dev.config.bean.AlarmAudioConfigBean;
import com.dev.config.bean.DevSetBaseBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.databinding.ActivityAlertModeBinding;

import java.util.List;

import app.devconfig.AlarmAudioManager;
import app.devconfig.DeviceCallbacks;
import app.popup.LoadingDialog;
import app.util.ToastUtil;

/**
 * Lists the sounds the device can play when it alerts and sets the one tapped. The list comes
 * from the device's alarm audio config; pulling down reads it again. With no sounds the empty
 * view shows instead.
 */
public class AlertModeActivity extends BaseActivity implements DeviceCallbacks.AlarmAudioCallback {

    /** What the layout's presenter variable is bound to. */
    public interface RecordPresenter {
    }

    private ActivityAlertModeBinding mBinding;
    private DevicesBean devicesBean;
    private AlarmAudioManager alarmAudioManager;
    private LoadingDialog loadingDialog;
    private BaseRecyclerAdapter<String> mAdapter;
    /**
     * -1 matches no adapter position, so no row is ticked until the device reports its index.
     */
    private int mPosition = -1;
    /**
     * Row of the last tap, held until the set request answers.
     */
    private int mSetPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAlertModeBinding.inflate(getLayoutInflater());
        setView(mBinding.getRoot());
        setTvTitle(getString(R.string.alert_mode_title));
        devicesBean = (DevicesBean) getIntent().getSerializableExtra("device");
        loadingDialog = new LoadingDialog(this);
        alarmAudioManager = new AlarmAudioManager(this);
        // The app has no request that uploads a sound to the device, so the upload button stays
        // hidden.
        mBinding.btnClickUpload.setVisibility(View.GONE);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts without data; rows arrive only through setData in onGetAlarmAudioBack.
        mAdapter = new BaseRecyclerAdapter<String>(this, null, R.layout.item_alert_mode) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_warn_name, item);
                // Only the row whose position equals mPosition shows the tick, so an index outside
                // the list ticks none.
                holder.setVisible(R.id.iv_select, holder.getAdapterPosition() == mPosition);
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mSetPosition = position;
                loadingDialog.show();
                // The row position is sent as the sound index, the same number that getIndex
                // reports back.
                alarmAudioManager.setAlarmAudioIndex(devicesBean.getSn(), position);
            }
        });
        // A pull reads the config without the loading dialog, and its answer also stops the
        // refresh spinner.
        mBinding.refreshLay.setOnRefreshListener(() -> alarmAudioManager.requestAlarmAudioConfig(devicesBean.getSn()));

        loadingDialog.show();
        alarmAudioManager.requestAlarmAudioConfig(devicesBean.getSn());
    }

    @Override
    public void onGetAlarmAudioBack(AlarmAudioConfigBean entity) {
        loadingDialog.dismiss();
        // This runs after both the first load and a pull, so the spinner stops whatever the answer
        // is.
        mBinding.refreshLay.setRefreshing(false);
        // A null entity, a failed result or missing params all count as no sounds and show the
        // empty view.
        List<String> names = entity != null && entity.isResult() && entity.getParams() != null
                ? entity.getParams().getAudioName() : null;
        if (names == null || names.isEmpty()) {
            mBinding.llNoWarnLay.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        // Example: names A, B, C with index 1 tick B once setData redraws the rows.
        mPosition = entity.getParams().getIndex();
        mBinding.llNoWarnLay.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mAdapter.setData(names);
    }

    @Override
    public void onSetAlarmAudioBack(DevSetBaseBean entity) {
        loadingDialog.dismiss();
        if (entity != null && entity.isResult()) {
            // The mark moves only once the device has taken the new sound.
            mPosition = mSetPosition;
            mAdapter.notifyDataSetChanged();
            ToastUtil.showToastPosted(getString(R.string.tf_set_succ));
        } else {
            // On failure mPosition keeps the old row, so the tick stays where it was.
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alarmAudioManager.release();
    }
}
