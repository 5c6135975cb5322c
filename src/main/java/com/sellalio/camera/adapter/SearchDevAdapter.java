/*
 * Binds search results of three row kinds: devices (type 0), problem entries (type 2) and a title
 * row for the problem section (type 3). Each result carries only a search id. convert turns that
 * id into a device, looked up by serial number through a local cache backed by DeviceCache, or
 * into a problem from SearchDevActivity.problemsList. Names are highlighted with the search text
 * set through setCurrentText, and taps on device or problem rows go to DeviceItemListener.
 */
package com.sellalio.camera.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.SearchDevActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.ProblemsResponse;
import com.sellalio.camera.bean.searchdevices.SearchResultBean;

import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

import app.device.DeviceCache;
import app.util.Logger;
import app.util.StringUtils;

public class SearchDevAdapter extends BaseMultiItemQuickAdapter<SearchResultBean, BaseViewHolder> {

    private String TAG = "SearchDevAdapter";
    private DeviceItemListener mListener;
    /**
     * Devices already looked up, keyed by serial number. Each keeps the online state read on its
     * first lookup, and nothing in this class clears the map.
     */
    private ConcurrentHashMap<String, DevicesBean> devicesHashMap;
    /**
     * Search text to highlight; empty means names are shown plain.
     */
    public String currentText;

    public interface DeviceItemListener {
        void onDeviceClicked(DevicesBean bean);

        void onProblemClicked(ProblemsResponse.ProblemsBean bean);
    }


    public SearchDevAdapter() {
        super();
        devicesHashMap = new ConcurrentHashMap<String, DevicesBean>();
        currentText = "";

        // These view type numbers must match the ones tested in convert, or rows bind nothing.
        addItemType(0, R.layout.adapter_search_devices);
        addItemType(2, R.layout.adapter_search_problem_description);
        addItemType(3, R.layout.adapter_search_problem_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchResultBean item) {
        // Any exception while binding is printed and swallowed, so one bad result does not stop
        // the list; the row keeps whatever was set before the throw.
        try {
            if (holder.getItemViewType() == 0) {
                convertDeviceUI(holder, getDeviceBySn(item.getSearchId()));
            } else if (holder.getItemViewType() == 3) {
                Logger.i(TAG, "convert() 设备搜索问题记录标题 ==> ");
                holder.setText(R.id.tv_title, getContext().getString(R.string.tv_dev_problem_lable));
            } else if (holder.getItemViewType() == 2) {
                Logger.i(TAG, "convert() 设备搜索问题记录 ==> ");
                convertProblemUI(holder, getProblemById(item.getSearchId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void convertDeviceUI(@NotNull BaseViewHolder holder, DevicesBean item) {
        // An unknown serial number binds nothing here, not even the click listener.
        if (item == null) {
            Logger.i(TAG, "==== convertDeviceUI ====" + item);
            return;
        }
        if (item != null && !TextUtils.isEmpty(item.getDev_name())) {
            // Matches of the search text in the name are coloured blue by
            // StringUtils.highlightKeyword.
            if (TextUtils.isEmpty(currentText)) {
                holder.setText(R.id.tv_dev_name, item.getDev_name());
            } else {
                holder.setText(R.id.tv_dev_name, StringUtils.highlightKeyword(item.getDev_name(), currentText, ContextCompat.getColor(getContext(), R.color.style_blue_2_color)));
            }
        } else {
            holder.setText(R.id.tv_dev_name, "");
        }

        // Online state 1 means online and 2 means sleeping, both drawn green; any other value is
        // shown as offline in gray.
        if (item.getOnline() == 1) {//在线
            holder.setBackgroundResource(R.id.online_state_view, R.drawable.circle_green);
            holder.setTextColor(R.id.tv_online_state, ContextCompat.getColor(getContext(), R.color.style_green_1_color));
            holder.setText(R.id.tv_online_state, getContext().getString(R.string.tv_dev_is_online));
        } else if (item.getOnline() == 2) {//休眠
            holder.setBackgroundResource(R.id.online_state_view, R.drawable.circle_green);
            holder.setTextColor(R.id.tv_online_state, ContextCompat.getColor(getContext(), R.color.style_green_1_color));
            holder.setText(R.id.tv_online_state, getContext().getString(R.string.tv_dev_is_sleep));
        } else {//离线
            holder.setBackgroundResource(R.id.online_state_view, R.drawable.circle_gray);
            holder.setTextColor(R.id.tv_online_state, ContextCompat.getColor(getContext(), R.color.style_final_gray_text_color));
            holder.setText(R.id.tv_online_state, getContext().getString(R.string.tv_dev_is_offline));
        }

        EncryptedImageView iv_dev_logo = holder.findView(R.id.iv_dev_logo);
        String localLogo = item.getLocalLogo();
        Logger.i(TAG, item.getDev_name() + " , localLogo : " + localLogo + " , " + item.getLogo());
        // A local logo takes precedence; otherwise the logo is loaded through EncryptedImageView
        // from the device's serial number and logo, with pl_img_home as the fallback image.
        if (!TextUtils.isEmpty(localLogo)) {
            iv_dev_logo.setImageResource(localLogo);
        } else {
            iv_dev_logo.setEncryptedImage(item.getSn(), item.getSn(), item.getLogo(), R.mipmap.pl_img_home);
        }

        holder.getView(R.id.rl_search_device_lay).setOnClickListener(view -> {
            handleDeviceClick(item, view);
        });
    }

    private void handleDeviceClick(DevicesBean item, View view) {
        if (mListener != null) {
            mListener.onDeviceClicked(item);
        }
    }

    public void convertProblemUI(@NotNull BaseViewHolder holder, ProblemsResponse.ProblemsBean item) {
        // A missing problem or an empty name leaves the text blank.
        if (item != null && !TextUtils.isEmpty(item.getName())) {
            if (TextUtils.isEmpty(currentText)) {
                holder.setText(R.id.tv_problem, item.getName());
            } else {
                holder.setText(R.id.tv_problem, StringUtils.highlightKeyword(item.getName(), currentText, ContextCompat.getColor(getContext(), R.color.style_blue_2_color)));
            }
        } else {
            holder.setText(R.id.tv_problem, "");
        }

        // The listener is bound even when item is null, in which case null is passed on click.
        holder.getView(R.id.rl_search_problem_lay).setOnClickListener(view -> {
            handleProblemClick(item, view);
        });
    }

    private void handleProblemClick(ProblemsResponse.ProblemsBean item, View view) {
        if (mListener != null) {
            mListener.onProblemClicked(item);
        }
    }

    public DevicesBean getDeviceBySn(String sn) {
        Logger.i(TAG, "==== getDeviceBySn(" + sn + ") ====");
        // Cached devices are returned as stored, so later online changes in DeviceCache are not
        // seen here.
        if (devicesHashMap.containsKey(sn)) {
            Logger.i(TAG, "==== getDeviceBySn ====  1111 ");
            return devicesHashMap.get(sn);
        }

        DevicesBean tmpDevice = DeviceCache.getInstance().findDevice(sn);
        if (tmpDevice != null) {
            // The online state is copied from DeviceCache into the device before caching; a serial
            // number DeviceCache does not know is not cached and yields null.
            tmpDevice.setOnline(DeviceCache.getInstance().getOnlineState(sn));
            devicesHashMap.put(tmpDevice.getSn(), tmpDevice);
        }

        return tmpDevice;
    }

    public ProblemsResponse.ProblemsBean getProblemById(String id) {
        // Linear scan of the activity's static list; id must not be null, and null is returned
        // when no problem matches.
        for (ProblemsResponse.ProblemsBean bean : SearchDevActivity.problemsList) {
            if (id.equals(bean.getId())) {
                return bean;
            }
        }
        return null;
    }

    public void setCurrentText(String text) {
        this.currentText = text;
        // Redraws every row so that the highlight follows the new text.
        notifyDataSetChanged();
    }


    public void setOnClickItemListener(DeviceItemListener listener) {
        this.mListener = listener;
    }
}
