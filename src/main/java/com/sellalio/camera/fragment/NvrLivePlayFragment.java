/*
 * Hosts one NvrPlayView that shows a set of channels of one recorder device, plus two divider
 * lines, and passes the host's play-control calls on to that view. The device and channel list
 * travel through the fragment arguments and are read back in onCreateView. The channel-change
 * listener and the IPC state list can arrive before or after the view exists: each setter stores
 * its value, and onCreateView applies it again. Every control method checks playView for null, so
 * calls made before the view is inflated, or when no view was inflated, do nothing.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.prilalix.views.NvrPlayView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.NvrIpcStateBean;

import java.util.ArrayList;

import app.util.Logger;

public class NvrLivePlayFragment extends Fragment {
    private String TAG = "NvrLivePlayFragment";
    private NvrPlayView playView;
    private View lineView;
    private View lineViewRight;

    private DevicesBean mDevicesBean; //设备对象
    public NvrPlayView.ChannelChangeListener mChangedListener;
    private ArrayList<Integer> mChannels;
    public ArrayList<NvrIpcStateBean> mNvrIpcInfo;

    public NvrLivePlayFragment() {
    }

    /**
     * The device and channels go into arguments so they can be read back in onCreateView.
     * DevicesBean has to be Serializable to pass through putSerializable.
     */
    public static NvrLivePlayFragment newInstance(DevicesBean devicesBean, ArrayList<Integer> channels) {
        Bundle args = new Bundle();
        args.putSerializable("devicesBean", devicesBean);
        args.putIntegerArrayList("channels", channels);
        NvrLivePlayFragment fragment = new NvrLivePlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container no view is inflated. playView then stays null, so every later
        // control call on this fragment is a no-op.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_nvr_live_play, container, false);
        playView = view.findViewById(R.id.vnr_play_view);
        lineView  = view.findViewById(R.id.line_view);
        lineViewRight = view.findViewById(R.id.line_view_right);
        mDevicesBean = (DevicesBean) getArguments().getSerializable("devicesBean");
        mChannels = getArguments().getIntegerArrayList("channels");
        // The listener and IPC list below may have been handed in before this view existed, so
        // they are applied here from the stored fields.
        playView.setNvrChannelImages(mDevicesBean,mChannels);
        if(mChangedListener != null){
            playView.setOnChannelChangedListener(mChangedListener);
        }

        if (mNvrIpcInfo != null){
            playView.setNvrIpcInfo(mNvrIpcInfo);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playView != null) {
            playView.onRelease();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (playView != null) {
            playView.pauseAll();
        }
    }

    public void setToolVisibility(){
        if (playView != null) {
            playView.clearAll();
        }
    }

    public void setChannelChangedListener(NvrPlayView.ChannelChangeListener changedListener){
        this.mChangedListener = changedListener;
        if (playView != null) {
            playView.setOnChannelChangedListener(changedListener);
        }
    }

    public void pauseTask(){
        // The channel list is logged as JSON so each log line shows which channels this page
        // controls.
        Logger.i(TAG,"==== pauseTask ==="+(new Gson().toJson(mChannels)));
        if(playView != null){
            playView.pauseAllTasks();
        }
    }
    public void setNvrIpcInfo(ArrayList<NvrIpcStateBean> nvrIpcInfo) {
        this.mNvrIpcInfo = nvrIpcInfo;
        if (playView != null){
            playView.setNvrIpcInfo(mNvrIpcInfo);
        }
    }

    /**
     * Both divider lines are hidden while live play restarts. releaseTask shows them again, so the
     * lines are visible only between a release and the next restart.
     */
    public void reStartLive(){
        Logger.i(TAG,"==== reStartLive ==="+(new Gson().toJson(mChannels)));
        if(playView != null){
            playView.restartLive();
        }
        if (lineView != null){
            lineView.setVisibility(View.GONE);
        }
        if (lineViewRight != null){
            lineViewRight.setVisibility(View.GONE);
        }
    }
    public void releaseTask(){
        Logger.i(TAG,"==== releaseTask ==="+(new Gson().toJson(mChannels)));
        if(playView != null){
            playView.releaseTask();
        }
        if (lineView != null){
            lineView.setVisibility(View.VISIBLE);
        }
        if (lineViewRight != null){
            lineViewRight.setVisibility(View.VISIBLE);
        }
    }

    public void resumeTask(){
        Logger.i(TAG,"==== resumeTask ==="+(new Gson().toJson(mChannels)));
        if(playView != null){
            playView.pauseTask();
        }
    }
}
