package com.sellalio.camera.activity.adddev;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dev.config.bean.NVRIPCInfoBean;
import com.dev.config.bean.NVRIPCResultBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.NvrAddIpcAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.RemoteBean;
import com.sellalio.camera.bean.RemoteDeviceBean;
import com.sellalio.camera.databinding.ActivityAddNvrIpcBinding;

import java.util.ArrayList;
import java.util.List;

import app.devconfig.DeviceCallbacks;
import app.devconfig.NvrIpcManager;
import app.util.AppConfig;

/**
 * Adding cameras to an NVR (started from its settings with the NVR under "device"): lists the
 * NVR's channel slots, taken or free, from the cameras it reports per channel; the explain icon
 * opens the pairing note, and a failed query offers a retry.
 */
public class AddNvrIpcActivity extends BaseActivity implements DeviceCallbacks.NvrIpcInfoCallback {

    private ActivityAddNvrIpcBinding binding;
    private DevicesBean device;
    private NvrIpcManager nvrIpcManager;
    private NvrAddIpcAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNvrIpcBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        setTvTitle(getString(R.string.tv_add_channel_ipc));
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        List<RemoteDeviceBean.ParamsBean.StatusBean> slots = new ArrayList<>();
        for (int i = 0; i < device.getChannels(); i++) {
            slots.add(new RemoteDeviceBean.ParamsBean.StatusBean());
        }
        adapter = new NvrAddIpcAdapter(this, slots);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivExplain.setOnClickListener(v -> startActivity(new Intent(this, NvrMatchingNoteActivity.class)));
        binding.btnTryQuery.setOnClickListener(v -> query());
        nvrIpcManager = new NvrIpcManager(this);
        query();
    }

    private void query() {
        binding.rlNetErrLay.setVisibility(View.GONE);
        binding.rlRaderLay.setVisibility(View.VISIBLE);
        nvrIpcManager.loadInfo(device.getSn());
    }

    /** A channel that answered holds a camera: its Cam_<channel> slot is shown as taken. */
    @Override
    public void onNVRIPCInfoCallBack(NVRIPCInfoBean bean) {
        if (!bean.isResult()) { // the NVR did not answer (offline): the query failed
            onNVRIPCInfoCallBackErr();
            return;
        }
        binding.rlRaderLay.setVisibility(View.GONE);
        JsonObject table = new JsonObject();
        if (bean.getParams() != null) {
            for (NVRIPCInfoBean.ChannelBean channel : bean.getParams()) {
                if (channel.isResult()) {
                    JsonObject cam = new JsonObject();
                    cam.addProperty("Enable", true);
                    table.add("Cam_" + channel.getChannel(), cam);
                }
            }
        }
        adapter.setRemoteData(new Gson().fromJson(table, RemoteBean.ParamsBean.TableBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNVRIPCInfoCallBackErr() {
        binding.rlRaderLay.setVisibility(View.GONE);
        binding.rlNetErrLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetNVRIPCInfoCallBack(NVRIPCResultBean result) {
    }

    @Override
    public void onSetNVRIPCInfoCallBackErr() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // The settings hub blocks a second launch until this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nvrIpcManager.release();
    }
}
