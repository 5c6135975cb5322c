/*
 * Shows a device's IoT points as a vertical list, one row per point with a name and a scaled
 * value. Both constructors build the list with an empty adapter. setData later supplies the
 * points, resizes the view, and stores the device and the listener that row taps report to.
 * Tapping any row passes the whole device, not the tapped point, to the listener.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.CameraFrgAdapter;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.util.DensityUtils;

public class SensorItemView extends RelativeLayout {
    private Context context;
    private CameraFrgAdapter.ItemEventListener listener;
    private RecyclerView recyclerView;
    private SensorAdapter adapter;
    private DevicesBean devices;


    public SensorItemView(Context context) {
        super(context);
        initView(context);
    }

    public SensorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors route here, so the recycler and adapter exist before setData can be
     * called.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_sensor_item,this);
        this.context = context;
        recyclerView = findViewById(R.id.sensor_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new SensorAdapter(context,null);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
    }

    public void setData(DevicesBean devices, CameraFrgAdapter.ItemEventListener listener){
        this.listener = listener;
        this.devices = devices;
        // With no point list, the view keeps its earlier size and rows, although the device and
        // listener are still replaced above.
        if (devices.getIot_points() != null){
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Height is 30dp per point, so five points give dpToPx of 150; width wraps the
            // content.
            params.height = DensityUtils.dpToPx(getContext(),devices.getIot_points().size()*30);
            setLayoutParams(params);
            adapter.setData(devices.getIot_points());
        }
    }

    public class SensorAdapter extends BaseRecyclerAdapter<DevicesBean.IotPointsBean>{

        public SensorAdapter(Context context, List<DevicesBean.IotPointsBean> mDataList) {
            super(context, mDataList, R.layout.item_iot_points);
        }

        @Override
        public void convert(BaseViewHolder viewHolder, DevicesBean.IotPointsBean item) {
            String pointName = item.getName()+"("+ item.getUnit()+")";
            // Point types 1 to 4 replace the name-and-unit label with a fixed string resource; any
            // other type keeps the built label, so a point named Temp with unit C shows Temp(C).
            if (item.getType() == 1){
                pointName = mContext.getString(R.string.point_10000);
            }else if (item.getType() == 2){
                pointName = mContext.getString(R.string.point_10020);
            }else if (item.getType() == 3){
                pointName = mContext.getString(R.string.point_10040);
            }else if (item.getType() == 4){
                pointName = mContext.getString(R.string.point_10060);
            }
            String pointValue = item.getValue();
            viewHolder.setText(R.id.tv_point_name,pointName);
            // A null or empty value shows a slash instead of a number.
            if (pointValue == null || "".equals(pointValue)){
                viewHolder.setText(R.id.tv_point_value,"/");
            }else {
                // The stored integer is divided by ten to the power of the multiple, so value
                // "2345" with multiple 2 shows 23.45.
                float value = (float) (Integer.valueOf(item.getValue()) / Math.pow(10,item.getMultiple()));
                viewHolder.setText(R.id.tv_point_value, String.valueOf(value));
            }

            viewHolder.setOnClickListener(R.id.item_lay, v -> {
                onItemClicked(v);
            });
        }

        private void onItemClicked(View v){
            if (listener != null){
                listener.onItemClick(devices);
            }
        }
    }
}
