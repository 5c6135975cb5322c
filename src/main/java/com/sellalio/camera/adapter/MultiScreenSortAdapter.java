/*
 * Gives each row of an NVR multi-screen grid its own PrilaLixPlayControl. convert sizes the row to
 * itemHeight pixels and binds the row's device to its player, unless hadDataExchange is set and
 * the player already holds that device. It also outlines the row at selectPosition, forwards
 * single, double and long taps to the NvrScreenListener, and records the player in controlMap
 * under serial plus channel count. refreshDatas clears controlMap and pauses and stops each saved
 * player on a background thread, then sets the new list on the main handler.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.player.ChannelClickListener;
import app.player.PlayerConstants;
import app.util.Logger;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiScreenSortAdapter extends BaseRecyclerAdapter<DevicesBean> {

    public interface NvrScreenListener {
        void onSingleClicked(DevicesBean b, int channelNo);
        void onDoubleClicked(DevicesBean b, int channelNo);
        void onLongClicked(PrilaLixPlayControl nvr, BaseViewHolder holder, DevicesBean b, int
            clickedChan);
    }


    private NvrScreenListener mnNvrScreenLinstener;
    private String TAG = MultiScreenSortAdapter.class.getSimpleName();
    /**
     * This default applies only until the constructor overwrites it with the caller's height.
     */
    public int itemHeight = 200;
    public int selectPosition = 0;

    public Context mContext;

    /**
     * When true, convert skips rebinding a player whose current device has the same
     * serial-plus-channel key, which avoids resetting it to channel 1.
     */
    public boolean hadDataExchange = false;

    /**
     * convert writes to this map on the main thread and refreshDatas drains it on a worker thread,
     * so both accesses here lock the map itself.
     */
    public Map<String, PrilaLixPlayControl> controlMap = new HashMap<>();

    public MultiScreenSortAdapter(Context context, List<DevicesBean> data, int height) {
        super(context, data, R.layout.item_multi_screen_sort_play);
        this.mContext = context;
        this.itemHeight = height;

    }

    private void reloadData(List<DevicesBean> data) {
        setData(data);
        Logger.i(TAG, "refreshDatas setData(data)");
    }

    /**
     * 先销毁播放资源 ， 再重新加载数据
     *
     * @param data
     */
    private void releaseControlsAndReload(List<DevicesBean> data) {
        // The players are copied out and the map is cleared inside the lock, then stopped outside
        // it, so convert is not blocked while the players shut down.
        List<PrilaLixPlayControl> controls;
        synchronized (controlMap) {
            controls = new ArrayList<>(controlMap.values());
            controlMap.clear();
        }
        for (PrilaLixPlayControl control : controls) {
            control.pausePlay();
            control.stopRendering();
            Logger.i(TAG, "refreshDatas control.releaseTask");
        }
        // setData changes the adapter and its views, so it is posted to the main thread once every
        // player has been stopped.
        BaseApplication.mainHandler.post(() -> reloadData(data));
    }

    public void refreshDatas(final List<DevicesBean> data) {
        Logger.i(TAG, "refreshDatas(List<DevicesBean> data) ");
        new Thread(() -> releaseControlsAndReload(data)).start();
    }

    public void setNvrScreenControlLinstener(NvrScreenListener nvrScreenLinstener) {
        this.mnNvrScreenLinstener = nvrScreenLinstener;
    }

    public void setSelectDev(DevicesBean dev) {
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; the outline moves when rows are next bound.
     */
    public void setSelected(int pos) {
        selectPosition = pos;
    }

    @Override
    public void convert(BaseViewHolder holder, final DevicesBean device) {
        Logger.i(TAG, "convert : name = " + device.getDev_name() + " , sn = " + device.getSn());
        RelativeLayout mainLayout = holder.getView(R.id.rl_multi_sort_main_lay);
        // itemHeight is used as the height in pixels.
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight));
        PrilaLixPlayControl playControl = holder.getView(R.id.itme_playControl);

        playControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR);
        if (hadDataExchange) {
            DevicesBean cp = playControl.getCurrentDevice();
            // This branch requires the player to already hold a device. Keys are compared as
            // serial joined with channel count, so serial "A1" with 2 channels gives "A12".
            if (!(cp.getSn() + cp.getChannels()).equals(device.getSn() + device.getChannels())) {
                playControl.bindDevice(device, device.getChannels());
                playControl.showDevicePic(device);
                playControl.setCurrentChannel(1);
            }
        } else {
            playControl.bindDevice(device, device.getChannels());
            playControl.showDevicePic(device);
            playControl.setCurrentChannel(1);
        }

        // The layout position is compared so that the outline follows the row's current place in
        // the list.
        if (selectPosition == holder.getLayoutPosition()) {
            mainLayout.setBackground(ContextCompat.getDrawable(mContext,
                R.drawable.bd_blue_normal));
        } else {
            mainLayout.setBackground(ContextCompat.getDrawable(mContext,
                R.drawable.bd_dark_normal));
        }

        playControl.setListener(new ChannelClickListener() {

            @Override
            public void onSingleClick(int clickedChannel) {
                if (mnNvrScreenLinstener != null) {
                    mnNvrScreenLinstener.onSingleClicked(device, clickedChannel);
                }
            }

            @Override
            public void onLongClick(int clickedChannel) {
                if (mnNvrScreenLinstener != null) {
                    mnNvrScreenLinstener.onLongClicked(playControl, holder, device,
                        clickedChannel);
                }
            }

            @Override
            public void onDoubleClick(int clickedChannel) {
                if (mnNvrScreenLinstener != null) {
                    mnNvrScreenLinstener.onDoubleClicked(device, clickedChannel);
                }
            }

            @Override
            public void addIpcForChannel(int channel) {
            }
        }, holder.getAdapterPosition());
        // Putting under this key replaces any earlier player stored for the same device, so each
        // serial-plus-channel key keeps one entry.
        String key = device.getSn() + device.getChannels();
        synchronized (controlMap) {
            controlMap.put(key, playControl);
        }
    }

}
