/*
 * Lets the user reorder cameras by dragging rows and saves the new order on the cloud. onCreate
 * copies the camera list that SharedDataHub holds under "cloudDevList" into devices, then attaches
 * an ItemTouchHelper whose callback reports each drag step to onMove. onMove swaps the matching
 * entries in devices, so the list always holds the on-screen order. A drag starts when the adapter
 * calls startDragItem. Complete sends the ids in that order, with the label's group id or null for
 * the whole list. A 2000 reply posts GroupSelection and closes the screen.
 */
package com.sellalio.camera.activity.homepage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.livetab.ItemTouchHelperCallbacks;
import com.sellalio.camera.adapter.SortDevAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.databinding.ActivitySortDevBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api3.DevOrderUpdateHelper;
import app.cache.SharedDataHub;
import app.callback3.DevOrderUpdateCallback;
import app.livetab.ItemMoveListener;
import app.model.GroupSelection;
import app.util.AppConfig;
import app.util.ToastUtil;

/**
 * Reorders the cameras of the home list by drag: the whole list, or one label's cameras when the
 * camera list passes its label ("cameraLable"). The list comes through SharedDataHub
 * ("cloudDevList"); Complete saves the order on the cloud and the home list reloads.
 */
public class SortDevActivity extends AppCompatActivity implements ItemMoveListener, SortDevAdapter.OnDragListener, DevOrderUpdateCallback {

    private ActivitySortDevBinding binding;
    private final List<DevicesBean> devices = new ArrayList<>();
    private DevGroupsBean.DataBean label;
    private ItemTouchHelper touchHelper;
    private SortDevAdapter adapter;
    private DevOrderUpdateHelper orderUpdateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortDevBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Anything other than a List under this key leaves devices empty, and Complete then sends
        // an empty id list.
        Object list = SharedDataHub.getInstance().getData("cloudDevList");
        if (list instanceof List) {
            devices.addAll((List<DevicesBean>) list);
        }
        // This is null when the whole list is being sorted. The title then keeps its layout text
        // and the save carries no group id.
        label = (DevGroupsBean.DataBean) getIntent().getSerializableExtra("cameraLable");
        if (label != null) {
            binding.tvTitle.setText(label.getGroupName());
        }
        adapter = new SortDevAdapter(this, devices);
        adapter.setDraglistener(this);
        ItemTouchHelperCallbacks callbacks = new ItemTouchHelperCallbacks();
        callbacks.setiMoveAndSwipeCallbacks(this);
        touchHelper = new ItemTouchHelper(callbacks);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        touchHelper.attachToRecyclerView(binding.recycler);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvComplete.setOnClickListener(v -> saveOrder());
    }

    /**
     * The ids follow devices as the drags left it. For example, after the third camera is dragged
     * to the top, its id comes first. The helper is made on the first save and reused if Complete
     * is pressed again.
     */
    private void saveOrder() {
        ArrayList<String> ids = new ArrayList<>();
        for (DevicesBean device : devices) {
            ids.add(device.getId());
        }
        if (orderUpdateHelper == null) {
            orderUpdateHelper = new DevOrderUpdateHelper(this);
        }
        orderUpdateHelper.updateDevOrder(ids, label == null ? null : label.getGroupId());
    }

    @Override
    public void onDevOrderUpdateSuc(BaseBean bean) {
        // Only code 2000 counts as saved. A null bean or any other code shows a failure toast and
        // keeps the screen open, so Complete can be pressed again.
        if (bean != null && bean.getCode() == 2000) {
            ToastUtil.showToast(getString(R.string.tv_sorted_successfully));
            EventBus.getDefault().post(new GroupSelection());
            finish();
        } else {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
    }

    @Override
    public void onDevOrderUpdateErr(String error) {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * ItemTouchHelperCallbacks calls this for each step of a drag. Swapping the entries in devices
     * keeps the order that saveOrder reads the same as the rows on screen.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        Collections.swap(devices, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemRemoved(int position) {
    }

    @Override
    public void startDragItem(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void OnItemClick(DevicesBean item) {
    }

    /**
     * The shared AppConfig.clickEnabled flag is set back to true every time this screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    /**
     * Only a helper created by a save exists to be cleared here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderUpdateHelper != null) {
            orderUpdateHelper.clear2();
        }
    }
}
