/*
 * Builds the flat row list for editing which devices belong to one label and binds each row by its
 * type. setGroupData makes type 1 rows for the label's own devices, one type 2 header and then
 * type 3 rows for the other devices. convert draws a delete button on type 1 rows and an add
 * button on type 3 rows, and the button taps reach the OnDevActionListener through
 * onDelButtonClick and onAddButtonClick. Type 3 rows also show a tag naming the device's current
 * label, which is looked up in LabelHomeActivity.lableList.
 */
package com.sellalio.camera.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LabelHomeActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devgroup.LableDevsBean;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class LableDevOfThisAdapter extends BaseMultiItemQuickAdapter<LableDevsBean, BaseViewHolder> {
    private String TAG = this.getClass().getSimpleName();
    private Context mContext = null;
    public DevGroupsBean.DataBean mLablesBean;
    public OnDevActionListener mListener;
    /**
     * Does nothing unless a listener is set and the row has a device. The same rule applies to
     * onAddButtonClick.
     */
    private void onDelButtonClick(DevicesBean devicesBean, View v) {
        if (mListener != null) {
            if (devicesBean != null) {
                mListener.onDelItemClick(devicesBean);
            }
        }
    }

    private void onAddButtonClick(DevicesBean devicesBean, View v) {
        if (mListener != null) {
            if (devicesBean != null) {
                mListener.onAddToLableItemClick(devicesBean);
            }
        }
    }

    /**
     * A non-empty local logo wins. Otherwise the image comes from setEncryptedImage with the
     * serial number passed twice, the remote logo, and pl_img_home as the fallback.
     */
    private void setDeviceCoverImageView(BaseViewHolder helper, DevicesBean devicesBean) {
        EncryptedImageView cover = helper.getView(R.id.eiv_dev_image);
        String local = devicesBean.getLocalLogo();
        if (!TextUtils.isEmpty(local)) {
            cover.setImageResource(local);
        } else {
            cover.setEncryptedImage(devicesBean.getSn(), devicesBean.getSn(), devicesBean.getLogo(), R.mipmap.pl_img_home);
        }
    }

    /**
     * Starts with no data until setGroupData is called. Types 1 and 3 share one layout and differ
     * only in what convert puts into it.
     */
    public LableDevOfThisAdapter(Context context, DevGroupsBean.DataBean lablesBean) {
        super(null);
        mContext = context;
        this.mLablesBean = lablesBean;
        addItemType(1, R.layout.item_lable_edit_dev);
        addItemType(2, R.layout.adapter_lable_dev_title);
        addItemType(3, R.layout.item_lable_edit_dev);

    }

    /**
     * Linear search by group id in which the first match wins. When nothing matches, it returns
     * the "unclassified" string. convert only calls it with a non-empty id.
     */
    public String getDevLableName(String id) {
        Logger.i(TAG, "getDevLableName(" + id + ")");
        for (DevGroupsBean.DataBean info : LabelHomeActivity.lableList) {
            if (id.equals(info.getGroupId())) {
                return info.getGroupName();
            }
        }
        return mContext.getString(R.string.tv_unclassified);
    }

    /**
     * Example: 2 own devices and 5 others give 2 type 1 rows, then a header titled with "(5)",
     * then 5 type 3 rows, 8 rows in all. Device rows also carry a title, but convert only shows
     * the header's title.
     */
    public void setGroupData(List<DevicesBean> oflables, List<DevicesBean> others) {
        List<LableDevsBean> datas = new ArrayList<>();
        if (oflables != null && oflables.size() > 0) {
            for (DevicesBean devInfo : oflables) {
                LableDevsBean data = new LableDevsBean();
                data.setItemType(1);
                data.setTitle(mContext.getString(R.string.tv_devs_of_lable) + "(" + oflables.size() + ")");
                data.setDevicesBean(devInfo);
                datas.add(data);
            }
        }

        if (others != null && others.size() > 0) {
            // The header only appears when the label's own devices come before it. With no own
            // devices, the list is just type 3 rows.
            if (oflables != null && oflables.size() > 0) {
                LableDevsBean data = new LableDevsBean();
                data.setItemType(2);
                data.setTitle(mContext.getString(R.string.all_device) + "(" + others.size() + ")");
                data.setDevicesBean(null);
                datas.add(data);
            }

            for (DevicesBean devInfo : others) {
                LableDevsBean data = new LableDevsBean();
                data.setItemType(3);
                data.setTitle(mContext.getString(R.string.all_device) + "(" + others.size() + ")");
                data.setDevicesBean(devInfo);
                datas.add(data);
            }
        }
        // Replaces the adapter's whole data set.
        setList(datas);
    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnDeleteItemListener(OnDevActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, LableDevsBean item) {
        DevicesBean devicesBean = item.getDevicesBean();
        // The type and a non-null device are checked together, so a type 1 or type 3 row without a
        // device is left unbound.
        if (helper.getItemViewType() == 1 && devicesBean != null) {
            setDeviceCoverImageView(helper, devicesBean);
            helper.setText(R.id.tv_dev_name, devicesBean.getDev_name());
            helper.setImageResource(R.id.iv_action_btn, R.mipmap.label_arrange_icon_del);
            helper.setVisible(R.id.iv_action_btn, true);
            helper.setVisible(R.id.tv_classify_name, false);
            // The listener is attached again on each bind, so the tap reaches the device of the
            // row now shown, not the device of a recycled row.
            helper.getView(R.id.iv_action_btn).setOnClickListener((view -> {
                this.onDelButtonClick(devicesBean, view);
            }));
        } else if (helper.getItemViewType() == 3 && devicesBean != null) {
            setDeviceCoverImageView(helper, devicesBean);
            helper.setText(R.id.tv_dev_name, devicesBean.getDev_name());
            helper.setImageResource(R.id.iv_action_btn, R.mipmap.label_arrange_icon_add);
            helper.setVisible(R.id.iv_action_btn, true);
            //显示未分组/或其他组
            if (TextUtils.isEmpty(devicesBean.getGroupId())) {
                helper.setVisible(R.id.tv_classify_name, true);
                helper.setText(R.id.tv_classify_name, mContext.getString(R.string.tv_unclassified));
                helper.setTextColor(R.id.tv_classify_name, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color_dark));
            } else {
                // If the device sits in another label, or there is no current label, the tag shows
                // that label's name in blue. A device already in the current label gets the tag
                // hidden, which has to be set here because row views are recycled.
                if (mLablesBean == null || (!devicesBean.getGroupId().equals(mLablesBean.getGroupId()))) {
                    helper.setVisible(R.id.tv_classify_name, true);
                    helper.setText(R.id.tv_classify_name, getDevLableName(devicesBean.getGroupId()));
                    helper.setTextColor(R.id.tv_classify_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
                } else {
                    helper.setVisible(R.id.tv_classify_name, false);
                }
            }
            helper.getView(R.id.iv_action_btn).setOnClickListener((view -> {
                this.onAddButtonClick(devicesBean, view);
            }));
        } else if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_devs_of_other_view, item.getTitle());
        }
    }


    /**
     * Each callback receives the device of the tapped row.
     */
    public interface OnDevActionListener {
        void onDelItemClick(DevicesBean lablesBean);

        void onAddToLableItemClick(DevicesBean lablesBean);
    }
}
