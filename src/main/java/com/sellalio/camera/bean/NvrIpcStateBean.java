package com.sellalio.camera.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The camera on one channel of an NVR, from the NVR's "RemoteDevice" configuration (tunnel
 * message id 4004): whether the channel is in use and whether its camera has logged in.
 */
public class NvrIpcStateBean implements Serializable {
    @SerializedName("Enable")
    private boolean enable;
    /** 0 while the channel's camera is not logged in to the NVR. */
    @SerializedName("NetLogin")
    private int netLogin;
    private int channelId;

    public boolean isEnable() {
        return enable;
    }

    public int getNetLogin() {
        return netLogin;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Reads the answer: "result" true and "params" holding a "table" whose entries Cam_0 to
     * Cam_(channels-1) are the channels. Null when the answer failed or has no table, or an entry
     * is missing or unreadable.
     */
    public static ArrayList<NvrIpcStateBean> converRemoteJson(String json, int channels) {
        try {
            JSONObject answer = new JSONObject(json);
            String params = answer.optBoolean("result") ? answer.optString("params") : "";
            if (TextUtils.isEmpty(params)) return null;
            JSONObject paramsJson = new JSONObject(params);
            if (!paramsJson.has("table")) return null;
            JSONObject table = new JSONObject(paramsJson.getString("table"));
            ArrayList<NvrIpcStateBean> list = new ArrayList<>();
            for (int i = 0; i < channels; i++) {
                NvrIpcStateBean bean = new Gson().fromJson(table.getString("Cam_" + i), NvrIpcStateBean.class);
                bean.setChannelId(i);
                list.add(bean);
            }
            return list;
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }
}
