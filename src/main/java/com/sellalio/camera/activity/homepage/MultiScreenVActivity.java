/*
 * Takes the device list stored under "DevLists" in SharedDataHub and binds each of the first four
 * devices to one of four PrilaLixPlayControl tiles, in NVR model on channel 1. Each tile is named
 * after its device, and tiles left without a device are hidden. Devices past the fourth go, as a
 * copied list, to MultiScreenSortAdapter; their panel shows only when that list has any and
 * toggles with the expand button. On destroy, every grid control and every control the adapter
 * keeps in controlMap is released and stops rendering.
 */
package com.sellalio.camera.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.MultiScreenSortAdapter;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

import app.cache.SharedDataHub;
import app.player.PlayerConstants;
import butterknife.ButterKnife;

/**
 * Several cameras at once: the first four devices of the list the device page hands over
 * ("DevLists" in SharedDataHub) play live in a 2 × 2 grid on the fluent stream, and the rest wait
 * in the list below, each playing in its own tile.
 */
public class MultiScreenVActivity extends AppCompatActivity {
    public RelativeLayout parentLay;
    public RelativeLayout rlChannel1;
    public RelativeLayout rlChannel2;
    public RelativeLayout rlChannel3;
    public RelativeLayout rlChannel4;
    public PrilaLixPlayControl mnPlayControl1;
    public PrilaLixPlayControl mnPlayControl2;
    public PrilaLixPlayControl mnPlayControl3;
    public PrilaLixPlayControl mnPlayControl4;
    public RelativeLayout rlMoreDevLay;
    public ImageView ivBack;
    public View hViewLine;
    public View vViewLine;
    public ImageView ivExpand;
    public RecyclerView mRecycler;
    public TextView tvDevName1;
    public TextView tvDevName2;
    public TextView tvDevName3;
    public TextView tvDevName4;

    /**
     * The four grid controls in tile order, kept as a field so onDestroy can release them.
     */
    private PrilaLixPlayControl[] controls;
    /**
     * Kept for its controlMap, which is read when the page is destroyed.
     */
    private MultiScreenSortAdapter moreAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen_v);
        ButterKnife.bind(this);
        controls = new PrilaLixPlayControl[]{mnPlayControl1, mnPlayControl2, mnPlayControl3, mnPlayControl4};
        RelativeLayout[] cells = {rlChannel1, rlChannel2, rlChannel3, rlChannel4};
        TextView[] names = {tvDevName1, tvDevName2, tvDevName3, tvDevName4};
        Object shared = SharedDataHub.getInstance().getData("DevLists");
        // Anything other than a List under that key, including nothing at all, is treated as an
        // empty list: all four tiles hide and the extra panel stays gone.
        List<DevicesBean> devices = shared instanceof List ? (List<DevicesBean>) shared : new ArrayList<>();
        // Tile i shows device i, so three devices fill tiles 0 to 2 and tile 3 is hidden.
        for (int i = 0; i < controls.length; i++) {
            if (i < devices.size()) {
                DevicesBean device = devices.get(i);
                names[i].setText(device.getDev_name());
                controls[i].setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_NVR);
                controls[i].bindDevice(device, device.getChannels());
                controls[i].showDevicePic(device);
                controls[i].setCurrentChannel(1);
            } else {
                cells[i].setVisibility(View.INVISIBLE);
            }
        }
        List<DevicesBean> more = devices.size() > controls.length
                ? new ArrayList<>(devices.subList(controls.length, devices.size())) : new ArrayList<>();
        rlMoreDevLay.setVisibility(more.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets 9/32 of the screen width, multiplied before dividing to keep integer
        // precision: 1080 px gives 9720 / 32 = 303.
        moreAdapter = new MultiScreenSortAdapter(this, more, getResources().getDisplayMetrics().widthPixels * 9 / 32);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(moreAdapter);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_expand) {
            // This also shows the extra panel when it was hidden for having no devices.
            rlMoreDevLay.setVisibility(rlMoreDevLay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // All four grid controls are released, including those of hidden tiles that got no device.
        for (PrilaLixPlayControl control : controls) {
            control.releaseTask();
            control.stopRendering();
        }
        // Controls held in the adapter's controlMap are released the same way, after the grid's.
        for (PrilaLixPlayControl control : moreAdapter.controlMap.values()) {
            control.releaseTask();
            control.stopRendering();
        }
        super.onDestroy();
    }
}
