/*
 * Binds each device row of a RecyclerView list. convert first refreshes the row's online state
 * from DeviceCache and looks up the device's service record from the persisted cover store. It
 * then runs a fixed sequence of init helpers that set the battery, signal, encryption, cover
 * image, status banner, share, service badge and settings views, and finally binds the click
 * handlers. The status banner combines 4G package state, regional limits, firmware-upgrade flags
 * and AI-update flags held in several process-wide stores. Binding and clicks share state through
 * the state_btn text, which picks the click action, and through the DevicesBean fourGVisible flag,
 * while dismissals recorded on click suppress banners on later binds.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.google.gson.Gson;
import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.ArcProgressBar;
import com.prilalix.views.SensorItemView;
import com.prilalix.views.home.HomeBatteryView;
import com.prilalix.views.home.HomeSignalView;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CoverStoreBean;
import com.sellalio.camera.bean.FirmwareVerBean;
import com.sellalio.camera.bean.WifiSignBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ai.update.AiClickDevListUpdateMapTools;
import app.ai.update.AiUpdatingStateProgressManager;
import app.ability.DeviceAbilityChecker;
import app.camera.support.AuthorityFlags;
import app.camera.support.ClickTracker;
import app.camera.support.FlagStore;
import app.camera.support.KeyValueStore;
import app.camera.support.MessageQueueManager;
import app.camera.support.StringCache;
import app.camera.support.StringCache2;
import app.camera.support.StringStore;
import app.camera.support.WifiSignalCache;
import app.device.DeviceCache;

import androidx.core.content.ContextCompat;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.SpUtils;
import app.util.ToastUtil;

/**
 * Rows are built from R.layout.new_main_item_dev. Because RecyclerView reuses row views, every
 * helper sets each view's visibility and text explicitly, so nothing left over from a previously
 * bound device stays on screen.
 */
public class CameraFrgAdapter extends BaseRecyclerAdapter<DevicesBean> {

    private String TAG = CameraFrgAdapter.class.getSimpleName();
    /**
     * Stored by setOnAlarmClickLinstener and not read by any of the binding or click code in this
     * class.
     */
    private CameraFrgAlarmAdapter.OnAlarmClickListener mAlarmLinstener;
    /**
     * Group passed with the last setMData call; public, so callers can read which group the
     * current list belongs to.
     */
    public DevGroupsBean.DataBean mCameraLable;
    /**
     * Host callback for every row action. It may be null, so each handler checks it before
     * forwarding and then does nothing when it is unset.
     */
    private ItemEventListener mLinstener;
    private String mSelectSn = null;
    private Context mContext;
    private CoverStoreBean mCoverStore;
    private boolean searching = false;
    private boolean ActiveRefresh = false;
    /**
     * Serials whose failed-auto-deduction renewal banner was dismissed through iv_close_occlude.
     * The list lives only in memory for the adapter's lifetime, so the banner returns once a new
     * adapter is created. initTrialPackageView reads it on every bind.
     */
    private CopyOnWriteArrayList<String> closeRenewalList = new CopyOnWriteArrayList<>();

    public CameraFrgAdapter(Context context, List<DevicesBean> list) {
        super(context, list, R.layout.new_main_item_dev);
        this.mContext = context;
    }


    /**
     * Handles iv_close_occlude. It hides the banner at once and records a dismissal, and the kind
     * of dismissal depends on the banner type, which is read back from the state_btn text set
     * during binding. Each record is what a later bind checks to keep that banner hidden.
     */
    private void onCancelClick(DevicesBean item, BaseViewHolder holder, View view) {
        Logger.debug(TAG, "取消按钮" + item.getDev_name() + "data.isFourGVisible()==>" + item.isFourGVisible());
        holder.setVisible(R.id.dev_cover_state, false);
        TextView stateBtn = holder.getView(R.id.state_btn);
        // A 4G payment banner stores the serial in KeyValueStore under the key that setLastValue
        // returns. initCenterBottomToolsView treats KeyValueStore.get(sn) equal to the serial as
        // "4G banner dismissed" and then skips the package banner.
        if (mContext.getString(R.string.four_pay).equals(stateBtn.getText())) {//4G设备 套餐过期的取消按钮
            ClickTracker.trackCoverCancel();
            String keySn = KeyValueStore.setLastValue(item.getSn());

            KeyValueStore.getInstance().put(keySn, item.getSn());
            Logger.debug(TAG, "4G设备 套餐过期的取消按钮" + item.getSn());
        } else if (mContext.getString(R.string.devlist_firm).equals(stateBtn.getText())) {
            Logger.debug(TAG, " 固件升级状态cancel ==>" + item.getSn());
            // Writes "version" under this serial in devFirmUpTipStr. The firmUp == 2 branch in
            // initCenterBottomToolsView only shows the upgrade banner while that entry is empty.
            // The StringCache entry below also removes the row from the pending-upgrade branch,
            // which requires the serial not to match firmupSn.
            SpUtils.putString("devFirmUpTipStr", item.getSn(), "version");

            String key2Prefix = StringCache.rememberValue(item.getSn());
            StringCache.getInstance().put(key2Prefix, item.getSn());
        } else if (mContext.getString(R.string.go_to_renewal).equals(stateBtn.getText())) {
            // Renewal banners are suppressed through the in-memory list instead of persisted
            // storage. The contains check keeps each serial in the list at most once.
            if (!closeRenewalList.contains(item.getSn()))
                closeRenewalList.add(item.getSn());
        }
    }

    /**
     * 状态按钮点击事件
     */
    private void onStateButtonClick(DevicesBean item, BaseViewHolder holder, CoverStoreBean.DataBean mCover, View view) {
        // One state_btn is shared by several banner types, so the button text set during binding
        // decides the action: pay, firmware upgrade, renewal, help, or lifting a regional limit.
        // Text that matches none of these does nothing.
        Logger.debug(TAG, " devList_goUp_pacage ==>" + item.isFourGVisible() + item.getDev_name());
        TextView stateBtn = holder.getView(R.id.state_btn);
        if (mContext.getString(R.string.four_pay).equals(stateBtn.getText())) {
            if (mLinstener != null) {
                mLinstener.onPayClick(item);
            }
        } else if (mContext.getString(R.string.devlist_firm).equals(stateBtn.getText())) {
            Logger.debug(TAG, " 固件升级go ==>" + item.getSn());
            goUpdateFirm(item);
        } else if (mContext.getString(R.string.go_to_renewal).equals(stateBtn.getText())) {
            // Renewal only proceeds with a listener, a cover record and at least one non-empty
            // contract id.
            if (mLinstener != null && mCover != null &&
                    (!TextUtils.isEmpty(mCover.getFourGRenewContractId()) || !TextUtils.isEmpty(mCover.getStorageRenewContractId()))) {
                String contractId = mCover.getFourGRenewContractId();
                // The storage contract id wins over the 4G one when both are set. For example, 4G
                // id "A" and storage id "B" forward "B"; 4G "A" with an empty storage id forwards
                // "A".
                if (!TextUtils.isEmpty(mCover.getStorageRenewContractId())) {
                    contractId = mCover.getStorageRenewContractId();
                }
                if (mLinstener != null && !TextUtils.isEmpty(contractId))
                    mLinstener.onRenewalClick(item, contractId);
            }
        } else if (mContext.getString(R.string.tv_dev_look_help).equals(stateBtn.getText())) {//打开帮助
            if (mLinstener != null) {
                mLinstener.onHelpClick(item);
            }
        } else if (mContext.getString(R.string.tv_unlimit_area_limit).equals(stateBtn.getText())) {//点击立即解除
            // Opens the page for lifting the limit from the HomeActivity singleton rather than
            // from mContext, passing the device id rather than the serial.
            ShopH5Activity.gotoRelieveAreaLimit(HomeActivity.getInstance(), item.getId());
        }
    }

    /**
     * 固件升级 点击事件
     */
    private void onUpdateFirmClick(DevicesBean item, View view) {
        // devList_goUp uses the same path as the state_btn firmware action.
        goUpdateFirm(item);
    }

    /**
     * 列表的长按事件
     */
    private boolean onItemLongClick(BaseViewHolder holder, View view) {
        // Forwards the holder itself so the host can work on the row, not just its data.
        if (mLinstener != null) {
            mLinstener.onItemLongClick(holder);
        }
        // The press is reported as not consumed.
        return false;
    }

    /**
     * 列表的点击事件
     */
    private void onItemClick(DevicesBean item, View view) {
        if (mLinstener != null) {
            mLinstener.onItemClick(item);
        }
    }

    /**
     * 传感器的点击事件
     */
    private void onSensorClick(DevicesBean item, View view) {
        // Sensor taps are treated the same as a row tap.
        if (mLinstener != null) {
            mLinstener.onItemClick(item);
        }
    }

    /**
     * 设备名点击事件
     */
    private void onDeviceNameClick(DevicesBean item, View view) {
        // Authority 0 passes without any flag check; any other value needs the device-config flag,
        // otherwise a no-permission toast is shown and nothing is forwarded. The same rule gates
        // time cloud, more settings and the greyed icons.
        if (item.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(item.getAuthority())) {
            ToastUtil.showToastPosted(mContext.getString(R.string.Err_NoRight));
            return;
        }
        if (mLinstener != null) {
            mLinstener.onDeviceNameClick(item);
        }
    }

    /*****************************************  设备左右按钮区 ****************************************************/

    /**
     * 被分享的设备点击事件
     */
    private void onSharedDevClick(DevicesBean item, View view) {
        if (mLinstener != null) {
            mLinstener.onSharedDeviceClick(item);
        }
    }

    /**
     * 分享点击事件
     */
    private void onShareClick(DevicesBean item, View view) {
        if (mLinstener != null) {
            mLinstener.onShareClick(item);
        }
    }

    /**
     * 信号点击事件
     */
    private void onSignalClick(DevicesBean item, WifiSignBean signInfo, View view) {
        // Online state 0 counts as offline here, so an offline device gets a toast instead of the
        // signal callback. Other values, including 2, pass through.
        if (item.getOnline() == 0) {
            ToastUtil.showToastPosted(mContext.getString(R.string.task_offline));
            return;
        }
        if (mLinstener != null) {
            mLinstener.onSignalClick(item, signInfo);
        }

    }

    /**
     * 电池点击事件
     */
    private void onBatteryClick(DevicesBean item, View view) {
        // Bound to home_battery_view in initListener, which is only shown for battery devices.
        if (mLinstener != null) {
            mLinstener.onBatteryClick(item);
        }
    }


    /*****************************************  初始化View ****************************************************/

    /**
     * 跳转到设备升级页面
     */
    private void goUpdateFirm(DevicesBean item) {
        // The firmware details come from a JSON string cached per serial in devFirmUpContent. With
        // no cached string, the listener gets a null bundle and the host has to work without
        // pre-filled details.
        String firmUpContent = SpUtils.getString("devFirmUpContent", item.getSn(), "");
        if (!"".equals(firmUpContent)) {
            try {
                // Only the first entry of the firmwares list is used. A JSON value that is not an
                // object, an empty list, or any other parse failure throws into the catch below,
                // which logs the error, and then no callback is made at all.
                Object parsed = JSON.parse(firmUpContent);
                FirmwareVerBean firmwareVer = JSON.toJavaObject((JSON) parsed, FirmwareVerBean.class);

                // The bundle keys (ver, upver, file_desc, md, pPkgUrl, size, uuid, dev_name) are
                // the contract with onUpdateFirmware's receiver; renaming one breaks that
                // receiver.
                Bundle bundle = new Bundle();
                FirmwareVerBean.FirmwaresBean firmwaresBean = firmwareVer.getFirmwares().get(0);
                String desc = firmwaresBean.getDesc();
                bundle.putString("ver", firmwareVer.getCurrentVersion());//当前版本
                bundle.putString("upver", firmwaresBean.getVersion());//升级版本
                bundle.putString("file_desc", desc);//升级内容
                bundle.putString("md", firmwaresBean.getMd5());
                bundle.putString("pPkgUrl", firmwaresBean.getUrl());
                bundle.putInt("size", firmwaresBean.getSize());
                bundle.putString("uuid", item.getSn());
                bundle.putString("dev_name", item.getDev_name());
                if (mLinstener != null) {
                    mLinstener.onUpdateFirmware(item, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (mLinstener != null) {
                mLinstener.onUpdateFirmware(item, null);
            }
        }
    }

    /**
     * 初始化非正常设备状态下的底部操作按钮栏View
     */
    private void initCenterBottomToolsView(BaseViewHolder holder, DevicesBean item, CoverStoreBean.DataBean mCover) {
        // Resets the optional status views before anything is decided, so only what this bind
        // chooses is shown on a reused row. fourGVisible is cleared too, because later steps read
        // it to decide whether dev_cover_state may stay visible.
        holder.setVisible(R.id.free_time_tip, false);//距离套餐到期时间
        holder.setVisible(R.id.dev_firm, false);//升级布局
        holder.setVisible(R.id.tv_last_play_time, false);//设备上线时间
        holder.setVisible(R.id.devList_go_help, false);//[帮助去升级]按钮
        holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
        item.setFourGVisible(false);
        // Online state 0 takes the offline path; any other value, including 2, takes the online
        // path below.
        if (item.getOnline() == 0) {
            long lastOfflineTime = DeviceCache.getInstance().getLastOfflineTime(item.getSn());
            // A stored offline time of 0 means there is none to show, so the label stays hidden.
            if (lastOfflineTime == 0) {
                holder.setVisible(R.id.tv_last_play_time, false);
            } else {
                holder.setVisible(R.id.tv_last_play_time, true);//显示离线时间
                holder.setText(R.id.tv_last_play_time, mContext.getString(R.string.tv_dev_offline_time) + DateUtils.formatTime(lastOfflineTime, DateUtils.DEFAULT_PATTERN));//显示离线时间
            }

            // The 4G package banner needs a 4G-capable device, a cover record and no recorded
            // dismissal, meaning KeyValueStore.get(sn) is not the serial. The regional limit check
            // runs before the package state.
            if (DeviceAbilityChecker.isFourgEnabled(item) && mCover != null && !item.getSn().equals(KeyValueStore.getInstance().get(item.getSn()))) {
                int territorialLimit = DeviceCache.getInstance().getTerritorialLimit(item.getId());//获取地域限制 1:受限 2:解除
                // Limit state 2 shows the "restriction relieved" tip with no button and enqueues
                // the item with code 1001 in MessageQueueManager. The online path dequeues it
                // again for 4G devices.
                if (territorialLimit == 2) {//刚解除地区限制
                    MessageQueueManager.enqueue(item, 1001);
                    holder.setVisible(R.id.iv_close_occlude, false);
                    holder.setVisible(R.id.dev_cover_state, true);
                    item.setFourGVisible(true);
                    holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_regional_restriction_relieved));//地区限制解除提示
                    holder.setVisible(R.id.state_btn, false);//去支付按钮
                    holder.setText(R.id.state_btn, "");
                } else if (territorialLimit == 1) {//在受限中
                    // Limit state 1 shows a button labelled tv_unlimit_area_limit;
                    // onStateButtonClick matches that label and opens the relieve-limit page.
                    holder.setVisible(R.id.iv_close_occlude, false);
                    holder.setVisible(R.id.dev_cover_state, true);
                    item.setFourGVisible(true);
                    holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_territorial_limit_tip));//地区限制提示
                    holder.setVisible(R.id.state_btn, true);//去支付按钮
                    holder.setText(R.id.state_btn, mContext.getString(R.string.tv_unlimit_area_limit));
                } else {
                    // With no limit active, a positive awaitStartUpTime shows the waiting tip
                    // without a button and enqueues code 1000. Otherwise the full package state is
                    // worked out by initTrialPackageView.
                    if (mCover.getAwaitStartUpTime() > 0) {
                        MessageQueueManager.enqueue(item, 1000);
                        holder.setVisible(R.id.dev_cover_state, true);
                        item.setFourGVisible(true);
                        holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.item_wait_y));//等待启动，按钮隐藏
                        holder.setVisible(R.id.state_btn, false);//去支付按钮
                        holder.setText(R.id.state_btn, "");
                    } else {
                        //试用套餐状态
                        initTrialPackageView(holder, item, mCover);
                    }
                }
            } else {
                // Reached when the device is not 4G, has no cover record, or was dismissed. A 4G
                // device with a cover record whose trial and normal states are both not 1 still
                // gets the offline help tip, without a button. Anything else clears the banner.
                if (DeviceAbilityChecker.isFourgEnabled(item) && mCover != null && mCover.getStateForTrail() != 1 && mCover.getStateForNormal() != 1) {
                    holder.setVisible(R.id.dev_cover_state, true);
                    item.setFourGVisible(true);
                    holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_dev_offline_look_help));
                    holder.setVisible(R.id.state_btn, false);//去支付按钮
                    holder.setText(R.id.state_btn, "");
                } else {
                    item.setFourGVisible(false);
                    holder.setVisible(R.id.dev_firm, false);//升级布局
                    holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
                    holder.setText(R.id.tv_pac_tip, "");
                    holder.setVisible(R.id.state_btn, false);//去支付按钮
                    holder.setText(R.id.state_btn, "");
                }
            }

            // An AI update in progress overrides everything decided above. The upgrade panel is
            // shown with "changing" or "updating" text, depending on whether the serial is in the
            // progress manager's change map, and the offline overlay and banner are hidden.
            String clickSn2 = AiClickDevListUpdateMapTools.companion.getInstance().getSn(item.getSn());//ai升级中
            if (clickSn2 != null && clickSn2.equals(item.getSn())) {
                holder.setVisible(R.id.dev_cover_state, false);
                holder.setVisible(R.id.dev_firm, true);
                if (AiUpdatingStateProgressManager.Companion.getInstance().getChangeMap().containsKey(item.getSn())) {
                    holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ai_update_changing));
                } else {
                    holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ai_update_updating));
                }
                holder.setText(R.id.devList_goUp, mContext.getString(R.string.ver_content));
                holder.setVisible(R.id.rl_dev_offline, false);//离线
                holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
            } else {
                holder.setVisible(R.id.dev_firm, false);//升级布局
                // Without an AI update the offline overlay is shown. The banner stays only if a 4G
                // branch above set fourGVisible; otherwise it is forced off.
                if (!item.isFourGVisible()) {//封面状态关闭的时候
                    holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
                }
                holder.setVisible(R.id.rl_dev_offline, true);//离线
            }


        } else {
            holder.setVisible(R.id.rl_dev_offline, false);//离线

            // Back online, any queued message for this 4G device is removed, which balances the
            // 1000 and 1001 enqueues on the offline path.
            if (DeviceAbilityChecker.isFourgEnabled(item)) {
                MessageQueueManager.dequeue(item);
            }

            // Online devices skip the regional-limit and wait checks and go straight to the
            // package state, under the same 4G, cover record and not-dismissed conditions as the
            // offline path.
            if (DeviceAbilityChecker.isFourgEnabled(item) && mCover != null && !item.getSn().equals(KeyValueStore.getInstance().get(item.getSn()))) {
                //试用套餐状态
                initTrialPackageView(holder, item, mCover);
            } else {
                item.setFourGVisible(false);
                holder.setVisible(R.id.dev_firm, false);//升级布局
                holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
                holder.setText(R.id.tv_pac_tip, "");
                holder.setVisible(R.id.state_btn, false);//去支付按钮
                holder.setText(R.id.state_btn, "");
            }


            // Firmware state comes from three per-serial caches: upgrading (StringStore), upgrade
            // dismissed (StringCache) and upgrade available (StringCache2). An upgrade that is
            // already running takes priority over an available one.
            String clickSn = StringStore.getInstance().get(item.getSn());//固件升级中
            String firmupSn = StringCache.getInstance().get(item.getSn());//点击了取消升级
            String upsn = StringCache2.getInstance().get(item.getSn());
            if (clickSn != null && clickSn.equals(item.getSn())) {
                holder.setVisible(R.id.dev_cover_state, false);
                holder.setVisible(R.id.dev_firm, true);
                holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ver_uping));
                holder.setText(R.id.devList_goUp, mContext.getString(R.string.ver_content));
            } else if (upsn != null && !"".equals(upsn) && item.getSn().equals(upsn) && !item.getSn().equals(firmupSn) && (item.getAuthority() == 0 || AuthorityFlags.hasDeviceConfigAuth(item.getAuthority()))) {
                // A 4G banner that is showing, or one that was dismissed, takes priority, so the
                // upgrade panel is hidden and the 4G state is left as it is.
                if (item.isFourGVisible() || item.getSn().equals(KeyValueStore.getInstance().get(item.getSn()))) {
                    holder.setVisible(R.id.dev_firm, false);
                    if (!item.isFourGVisible()) {//封面状态关闭的时候
                        holder.setVisible(R.id.dev_cover_state, false);
                    }
                } else {
                    holder.setText(R.id.tv_pac_tip, "");
                    // The devFirmUp value for this serial picks the upgrade UI, with -2 as the
                    // default when nothing is stored. -1 shows the inline panel with a
                    // devlist_firm button; 0 hides both; 1 always shows the banner with a
                    // devlist_firm button; 2 shows that banner unless devFirmUpTipStr holds a
                    // dismissal for this serial. Any other value, the -2 default included, hides
                    // both.
                    int firmUp = SpUtils.getInt("devFirmUp", upsn, -2);
                    if (firmUp == -1) {
                        holder.setVisible(R.id.dev_cover_state, false);
                        holder.setVisible(R.id.dev_firm, true);
                        holder.setText(R.id.item_txt_tip, mContext.getString(R.string.devlist_up_firm));
                        holder.setText(R.id.devList_goUp, mContext.getString(R.string.devlist_firm));
                    } else if (firmUp == 0) {
                        holder.setVisible(R.id.dev_cover_state, false);
                        holder.setVisible(R.id.dev_firm, false);
                    } else if (firmUp == 1) {
                        // These banner states do not set fourGVisible, so the flag stays false for
                        // an upgrade-only banner.
                        holder.setVisible(R.id.dev_cover_state, true);
                        holder.setVisible(R.id.dev_firm, false);
                        holder.setVisible(R.id.state_btn, true);
                        holder.setText(R.id.state_btn, mContext.getString(R.string.devlist_firm));
                        holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.fire_go));

                    } else if (firmUp == 2) {
                        holder.setVisible(R.id.dev_firm, false);
                        String tipCn = SpUtils.getString("devFirmUpTipStr", item.getSn(), "");//version
                        if ("".equals(tipCn)) {
                            holder.setVisible(R.id.dev_cover_state, true);
                            holder.setVisible(R.id.state_btn, true);
                            holder.setText(R.id.state_btn, mContext.getString(R.string.devlist_firm));
                            holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.fire_go));
                        } else {
                            holder.setVisible(R.id.dev_cover_state, false);
                        }
                    } else {
                        holder.setVisible(R.id.dev_firm, false);
                        holder.setVisible(R.id.dev_cover_state, false);
                    }
                }

                // The AI-update override is checked again after the firmware state, so it wins
                // over any upgrade banner chosen above.
                String clickSn2 = AiClickDevListUpdateMapTools.companion.getInstance().getSn(item.getSn());//ai升级中
                if (clickSn2 != null && clickSn2.equals(item.getSn())) {
                    holder.setVisible(R.id.dev_cover_state, false);
                    holder.setVisible(R.id.dev_firm, true);
                    if (AiUpdatingStateProgressManager.Companion.getInstance().getChangeMap().containsKey(item.getSn())) {
                        holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ai_update_changing));
                    } else {
                        holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ai_update_updating));
                    }
                    holder.setText(R.id.devList_goUp, mContext.getString(R.string.ver_content));
                }


            } else {

                // With no pending firmware upgrade, the AI-update override is the only thing left
                // to check. Otherwise the upgrade panel is hidden and the banner is kept only when
                // fourGVisible is set.
                String clickSn2 = AiClickDevListUpdateMapTools.companion.getInstance().getSn(item.getSn());//ai升级中
                if (clickSn2 != null && clickSn2.equals(item.getSn())) {
                    holder.setVisible(R.id.dev_cover_state, false);
                    holder.setVisible(R.id.dev_firm, true);
                    if (AiUpdatingStateProgressManager.Companion.getInstance().getChangeMap().containsKey(item.getSn())) {
                        holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ai_update_changing));
                    } else {
                        holder.setText(R.id.item_txt_tip, mContext.getString(R.string.ai_update_updating));
                    }
                    holder.setText(R.id.devList_goUp, mContext.getString(R.string.ver_content));
                } else {
                    holder.setVisible(R.id.dev_firm, false);
                    if (!item.isFourGVisible()) {//封面状态关闭的时候
                        holder.setVisible(R.id.dev_cover_state, false);
                    }
                }


            }


        }
    }

    /**
     * 初始化设备电量状态
     */
    private void initDevBattery(BaseViewHolder holder, DevicesBean item) {

        // Only battery devices show the battery layout. The view receives both serial and id so it
        // can look up its own state.
        if (DeviceAbilityChecker.isBatteryDevice(item)) {
            HomeBatteryView batteryView = holder.getView(R.id.home_battery_view);
            batteryView.setDeviceSnAndId(item.getSn(), item.getId());
            holder.setVisible(R.id.rl_battery_lay, true);
        } else {
            holder.setVisible(R.id.rl_battery_lay, false);
        }
    }


    /**
     * 初始化设备封面
     */
    private void initDevCover(BaseViewHolder holder, DevicesBean item) {
        // The cover area has three mutually exclusive layouts chosen by device type: 4 gets a
        // four-channel image grid, 11 gets the sensor panel, and every other type gets the single
        // encrypted logo. Each branch hides the other two.
        EncryptedImageView ivLogo = (EncryptedImageView) holder.getView(R.id.rl_SecretLayout);
        if (item.getType() == 4) {
            holder.setVisible(R.id.rl_sensor, false);
            holder.setVisible(R.id.rl_nvr_lay, true);
            ivLogo.setVisibility(View.GONE);

            List<DevicesBean.ChannelImagesBean> channel_images = item.getChannel_images();
            if (channel_images != null && channel_images.size() > 0) {

                ImageView nvr_image_1 = holder.getView(R.id.nvr_image_1);
                ImageView nvr_image_2 = holder.getView(R.id.nvr_image_2);
                ImageView nvr_image_3 = holder.getView(R.id.nvr_image_3);
                ImageView nvr_image_4 = holder.getView(R.id.nvr_image_4);

                // ints[j] starts as j and is set to -1 when channel j gets an image. The loop
                // after this one gives every slot still unmarked the placeholder image. Channel
                // numbers outside 0 to 3 are ignored, and a repeated channel number loads again
                // over the same slot.
                int[] ints = {0, 1, 2, 3};
                for (DevicesBean.ChannelImagesBean channelImagesBean : channel_images) {

                    if (channelImagesBean.getChannel_no() == 0) {
                        ints[channelImagesBean.getChannel_no()] = -1;
                        // A locally captured picture is looked up under cutoPic with the serial
                        // followed by the channel number as key, so serial "AB" with channel 0
                        // becomes "AB0". A recorded path whose file exists is loaded from disk. A
                        // missing file falls back to the URL when there is one. With no recorded
                        // path the URL is loaded as is.
                        String locPath1 = SpUtils.getString("cutoPic", item.getSn() + "" + channelImagesBean.getChannel_no(), "");

                        if (!"".equals(locPath1)) {
                            if (!new File(locPath1).exists()) {
                                if (channelImagesBean.getImage_url() != null) {
                                    ImageLoader.getInstance().loadUrl(mContext, nvr_image_1, channelImagesBean.getImage_url());
                                }
                            } else {
                                ImageLoader.getInstance().loadFile(mContext, nvr_image_1, locPath1);
                            }

                        } else {
                            ImageLoader.getInstance().loadUrl(mContext, nvr_image_1, channelImagesBean.getImage_url());
                        }


                    }
                    if (channelImagesBean.getChannel_no() == 1) {
                        ints[channelImagesBean.getChannel_no()] = -1;
                        String locPath2 = SpUtils.getString("cutoPic", item.getSn() + "" + channelImagesBean.getChannel_no(), "");
                        if (!"".equals(locPath2)) {
                            if (!new File(locPath2).exists()) {
                                if (channelImagesBean.getImage_url() != null) {
                                    ImageLoader.getInstance().loadUrl(mContext, nvr_image_2, channelImagesBean.getImage_url());
                                }
                            } else {
                                ImageLoader.getInstance().loadFile(mContext, nvr_image_2, locPath2);
                            }

                        } else {
                            ImageLoader.getInstance().loadUrl(mContext, nvr_image_2, channelImagesBean.getImage_url());
                        }
                    }
                    if (channelImagesBean.getChannel_no() == 2) {
                        ints[channelImagesBean.getChannel_no()] = -1;
                        String locPath3 = SpUtils.getString("cutoPic", item.getSn() + "" + channelImagesBean.getChannel_no(), "");
                        if (!"".equals(locPath3)) {
                            if (!new File(locPath3).exists()) {
                                if (channelImagesBean.getImage_url() != null) {
                                    ImageLoader.getInstance().loadUrl(mContext, nvr_image_3, channelImagesBean.getImage_url());
                                }
                            } else {
                                ImageLoader.getInstance().loadFile(mContext, nvr_image_3, locPath3);
                            }
                        } else {
                            ImageLoader.getInstance().loadUrl(mContext, nvr_image_3, channelImagesBean.getImage_url());
                        }
                    }
                    if (channelImagesBean.getChannel_no() == 3) {
                        ints[channelImagesBean.getChannel_no()] = -1;
                        String locPath4 = SpUtils.getString("cutoPic", item.getSn() + "" + channelImagesBean.getChannel_no(), "");

                        if (!"".equals(locPath4)) {
                            if (!new File(locPath4).exists()) {
                                if (channelImagesBean.getImage_url() != null) {
                                    ImageLoader.getInstance().loadUrl(mContext, nvr_image_4, channelImagesBean.getImage_url());
                                }
                            } else {
                                ImageLoader.getInstance().loadFile(mContext, nvr_image_4, locPath4);
                            }
                        } else {
                            ImageLoader.getInstance().loadUrl(mContext, nvr_image_4, channelImagesBean.getImage_url());
                        }
                    }
                }

                // Example: channels 0 and 2 reported gives ints {-1, 1, -1, 3}, so slots 2 and 4
                // (ints values 1 and 3) get the placeholder.
                for (int j = 0; j < 4; j++) {
                    if (ints[j] != -1) {
                        if (ints[j] == 0) {
                            holder.setImageResource(R.id.nvr_image_1, R.mipmap.pl_img_home);
                        } else if (ints[j] == 1) {
                            holder.setImageResource(R.id.nvr_image_2, R.mipmap.pl_img_home);
                        } else if (ints[j] == 2) {
                            holder.setImageResource(R.id.nvr_image_3, R.mipmap.pl_img_home);
                        } else if (ints[j] == 3) {
                            holder.setImageResource(R.id.nvr_image_4, R.mipmap.pl_img_home);
                        }
                    }
                }

            } else {
                // An empty or null channel list gives all four slots the placeholder.
                holder.setImageResource(R.id.nvr_image_1, R.mipmap.pl_img_home);
                holder.setImageResource(R.id.nvr_image_2, R.mipmap.pl_img_home);
                holder.setImageResource(R.id.nvr_image_3, R.mipmap.pl_img_home);
                holder.setImageResource(R.id.nvr_image_4, R.mipmap.pl_img_home);
            }


        } else if (item.getType() == 11) {
            holder.setVisible(R.id.rl_nvr_lay, false);
            holder.setVisible(R.id.rl_sensor, true);
            ivLogo.setVisibility(View.GONE);
            // When iot_points is null, neither the gauge nor sensorView is updated on this bind.
            if (item.getIot_points() != null) {//传感器
                Logger.debug(TAG, "传感器 1:" + new Gson().toJson(item.getIot_points()));
                ArcProgressBar progressBar = holder.getView(R.id.air_pm25_bar);
                List<DevicesBean.IotPointsBean> iot_points = item.getIot_points();
                // Only the first point of type 1 drives the arc gauge. Its value is scaled down by
                // 10 to the power multiple, so "356" with multiple 1 gives 35.6. A null or empty
                // value leaves the gauge unchanged. A non-numeric value throws from Float.valueOf,
                // and nothing here catches it.
                for (DevicesBean.IotPointsBean iotPoint : iot_points) {
                    if (iotPoint.getType() == 1) {
                        String value = iotPoint.getValue();
                        if (!"".equals(value) && value != null) {
                            float r = (float) (Float.valueOf(iotPoint.getValue()) / Math.pow(10, iotPoint.getMultiple()));
                            progressBar.setCurrentValues(r);
                        }
                        break;
                    }
                }

                SensorItemView sensorItemView = holder.getView(R.id.sensorView);
                // The sensor view gets the whole item and the listener, so it reports its own
                // clicks to the host directly.
                sensorItemView.setData(item, mLinstener);

            }
        } else {
            holder.setVisible(R.id.rl_nvr_lay, false);
            holder.setVisible(R.id.rl_sensor, false);
            ivLogo.setVisibility(View.VISIBLE);


            String loaclUrl = item.getLocalLogo();
            Logger.debug(TAG, item.getDev_name() + " , loaclUrl : " + (loaclUrl) + " , " + item.getLogo());
            // A non-empty local logo is used before the remote one. Otherwise the encrypted view
            // loads the logo, with the serial and id passed along and pl_img_home as the fallback
            // image.
            if (!TextUtils.isEmpty(loaclUrl)) {
                ivLogo.setImageResource(loaclUrl);
            } else {
                ivLogo.setEncryptedImage(item.getSn(), item.getId(), item.getLogo(), R.mipmap.pl_img_home);
            }
        }
        // A low-power device in online state 2 gets the rl_dev_wakeline layer instead of the
        // offline overlay. initCenterBottomToolsView runs after this and also hides rl_dev_offline
        // for state 2, so the two steps agree.
        if (DeviceAbilityChecker.isLowPowerSupported(item) && item.getOnline() == 2) {
            holder.setVisible(R.id.rl_dev_offline, false);
            holder.setVisible(R.id.rl_dev_wakeline, true);
        } else {
            holder.setVisible(R.id.rl_dev_wakeline, false);

        }
    }


    /**
     * 底部服务信息
     */
    private void initDevServiceView(BaseViewHolder holder, DevicesBean item, CoverStoreBean.DataBean mCover) {
        // Type 4 shows only the TVR cloud entry and type 11 shows no service entries. Other types
        // get entries based on capabilities, and 4G devices get the traffic entry instead of cloud
        // storage and time cloud.
        if (item.getType() == 4) {
            holder.setVisible(R.id.menu_tvr_cloud_lay, true);
            holder.setVisible(R.id.menu_time_cloud_lay, false);
            holder.setVisible(R.id.menu_cloud_storage, false);
            holder.setVisible(R.id.menu_4g_traffic_query, false);
        } else if (item.getType() == 11) {
            holder.setVisible(R.id.menu_tvr_cloud_lay, false);
            holder.setVisible(R.id.menu_time_cloud_lay, false);
            holder.setVisible(R.id.menu_cloud_storage, false);
            holder.setVisible(R.id.menu_4g_traffic_query, false);
        } else {
            holder.setVisible(R.id.menu_tvr_cloud_lay, false);//TVR云存储
            // This visibility is provisional; the cloud-storage check below sets the final value.
            holder.setVisible(R.id.menu_cloud_storage, true);//云存储按钮
            if (DeviceAbilityChecker.isFourgEnabled(item)) {//4G或者5G设备
                holder.setVisible(R.id.menu_4g_traffic_query, true);//流量
                initSubscript4gTrafficQuery(holder, mCover);
                // Communicate type 2 labels the traffic entry as 5G; any other value keeps the 4G
                // label.
                if (item.getCommunicate_type() == 2) {
                    holder.setText(R.id.tv_flow, mContext.getString(R.string.tv_5G_flow));
                } else {
                    holder.setText(R.id.tv_flow, mContext.getString(R.string.four_g_traffic));
                }
            } else {
                holder.setVisible(R.id.menu_4g_traffic_query, false);//流量
            }

            if (DeviceAbilityChecker.isCloudEventStorageEnabled(item) && !DeviceAbilityChecker.isFourgEnabled(item)) {
                holder.setVisible(R.id.menu_cloud_storage, true);//云存储
                initSubscriptCloudStorage(holder, mCover);
            } else {
                holder.setVisible(R.id.menu_cloud_storage, false);//云存储
            }


            if (DeviceAbilityChecker.isCloudTimeStorageSupported(item) && !DeviceAbilityChecker.isFourgEnabled(item)) {
                holder.setVisible(R.id.menu_time_cloud_lay, true);//定时录像

                // Users without config rights see the greyed time-cloud icon, which matches the
                // toast that onTimeCloudClick shows them.
                if (item.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(item.getAuthority())) {
                    holder.setImageResource(R.id.iv_time_cloud, R.mipmap.home_list_btn_duration_n);
                } else {
                    holder.setImageResource(R.id.iv_time_cloud, R.mipmap.home_list_btn_duration);
                }

                initSubscriptTimeCloud(holder, mCover);
            } else {
                holder.setVisible(R.id.menu_time_cloud_lay, false);//定时录像
            }
        }
    }


    /**
     * 初始化设备设置 入口
     */
    private void initDevSettingView(BaseViewHolder holder, DevicesBean item) {
        // Restricted users always get the greyed settings icon. Everyone else gets the reminder
        // icon while the per-serial tf_card_waiting_for_formatting flag is "YES"; the default when
        // nothing is stored is "NO".
        if (item.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(item.getAuthority())) {
            holder.setImageResource(R.id.iv_set_more, R.mipmap.home_list_btn_set_n);
        } else {
            String lookSetting = SpUtils.getString("tf_card_waiting_for_formatting", item.getSn(), "NO");
            if ("YES".equals(lookSetting)) {
                holder.setImageResource(R.id.iv_set_more, R.mipmap.home_list_btn_set_remind);
            } else {
                holder.setImageResource(R.id.iv_set_more, R.mipmap.home_list_btn_set);
            }
        }
    }

    /**
     * 分享信息
     */
    private void initDevShareView(BaseViewHolder holder, DevicesBean item) {
        // A device shared from someone else, with a non-zero authority, shows the shared-device
        // entry instead of the share entry. The "already shared" mark depends only on whether this
        // device is shared with other users.
        if (item.getAuthority() != 0 && DeviceAbilityChecker.isSharedFromOthers(item)) {
            holder.setVisible(R.id.menu_share, false);
            holder.setVisible(R.id.menu_shared_dev, true);
        } else {
            holder.setVisible(R.id.menu_share, true);
            holder.setVisible(R.id.menu_shared_dev, false);
        }
        if (DeviceAbilityChecker.isSharedWithUsers(item)) {
            holder.setVisible(R.id.tv_had_share, true);
        } else {
            holder.setVisible(R.id.tv_had_share, false);
        }
        // initListener, which convert runs after this, binds these same two views again to
        // onSharedDevItemClick and onShareMenuClick; the latter also tracks the share click.
        holder.setOnClickListener(R.id.menu_shared_dev, view -> onSharedDevClick(item, view));
        holder.setOnClickListener(R.id.menu_share, view -> onShareClick(item, view));

    }

    /**
     * 设备信号信息
     */
    private void initDevSignalView(BaseViewHolder holder, DevicesBean item) {
        HomeSignalView signalView = holder.getView(R.id.home_signal_view);
        signalView.setLocalDevice(item);

        // Reads the cached signal info for this serial. Only 4G devices copy the signal strength
        // and link mode into the item. Errors while reading the params are logged and otherwise
        // ignored.
        WifiSignBean dataInfo = WifiSignalCache.getInstance().getSignalInfo(item.getSn(), false);
        if (dataInfo != null) {
            try {
                if (dataInfo.isResult() && dataInfo.getParams() != null) {
                    int signal = dataInfo.getParams().getWifiSignal();
                    int linkMode = dataInfo.getParams().getLinkMode();
                    if (DeviceAbilityChecker.isFourgEnabled(item)) {
                        item.setWifiSignal(signal);
                        item.setSignalModel(linkMode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cached info, which may be null, is captured at bind time and passed unchanged to the
        // host on click.
        holder.setOnClickListener(R.id.rl_signal_lay, view -> onSignalClick(item, dataInfo, view));

    }

    /**
     * 点击事件
     */
    private void initListener(BaseViewHolder holder, DevicesBean item, CoverStoreBean.DataBean mCover) {
        // Every handler captures this bind's item and cover record. A change in cover data reaches
        // the handlers only after the row is bound again.
        holder.setOnClickListener(R.id.home_battery_view, view -> onBatteryClick(item, view));
        // The empty handlers give these two panels a click listener that does nothing. Their
        // actions sit on iv_close_occlude, state_btn and devList_goUp, bound below.
        holder.setOnClickListener(R.id.dev_firm, view -> {
        });
        holder.setOnClickListener(R.id.dev_cover_state, view -> {
        });
        holder.setOnClickListener(R.id.iv_close_occlude, view -> onCancelClick(item, holder, view));
        holder.setOnClickListener(R.id.state_btn, view -> onStateButtonClick(item, holder, mCover, view));
        holder.setOnClickListener(R.id.devList_goUp, view -> onUpdateFirmClick(item, view));
        holder.setOnLongClickListener(R.id.item_click_lay, view -> onItemLongClick(holder, view));
        holder.setOnClickListener(R.id.item_click_lay, view -> onItemClick(item, view));
        holder.setOnClickListener(R.id.sensorView, view -> onSensorClick(item, view));
        holder.setOnClickListener(R.id.device_txt, view -> onDeviceNameClick(item, view));
        holder.setOnClickListener(R.id.menu_shared_dev, view -> onSharedDevItemClick(item, view));
        holder.setOnClickListener(R.id.menu_share, view -> onShareMenuClick(item, view));
        holder.setOnClickListener(R.id.menu_cloud_storage, view -> onCloudStorageClick(item, mCover, view));
        holder.setOnClickListener(R.id.menu_time_cloud_lay, view -> onTimeCloudClick(item, mCover, view));
        holder.setOnClickListener(R.id.menu_tvr_cloud_lay, view -> onTvrCloudClick(item, mCover, view));
        holder.setOnClickListener(R.id.menu_4g_traffic_query, view -> onTrafficQueryClick(item, view));
        holder.setOnClickListener(R.id.menu_more_set, view -> onMoreSetClick(item, view));
        holder.setOnClickListener(R.id.devList_go_help, view -> onHelpClick(item, view));

    }

    private void initSubscript4gTrafficQuery(BaseViewHolder holder, CoverStoreBean.DataBean mCover) {
        // Badge rules are checked in priority order: auto-deduction (2 or 3), trial state 0,
        // expired trial or normal package, remaining traffic, exhausted traffic, then remaining
        // days; if none match the badge is hidden. With no cover record the badge is hidden.
        if (mCover != null) {
            TextView view = holder.getView(R.id.tv_4g_traffic_query);
            double mf_traffic = mCover.getRemainTrafficPercent();//剩余流量
            view.setVisibility(View.VISIBLE);

            if (mCover.getFourGAutoDeduction() == 2 || mCover.getFourGAutoDeduction() == 3) {
                //4G自动扣费中
                view.setText(mContext.getString(R.string.auto_pay));
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bd_store_orange_normal));
            } else if (mCover.getStateForTrail() == 0) {
                //试用中
                view.setText(mContext.getString(R.string.tv_free));
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
            } else if (mCover.getStateForTrail() == 1 || mCover.getStateForNormal() == 1) {
                //过期
                view.setText(mContext.getString(R.string.expired));
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
            } else if (mf_traffic > 0) {
                // The fraction is turned into a whole percent by truncation, so 0.375 shows as
                // 37%.
                view.setText(mContext.getString(R.string.gmoudle_yu) + (int) (mf_traffic * 100) + "%");
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bd_store_orange_normal));
            } else if (mf_traffic != -100 && mf_traffic <= 0) {
                //超额
                view.setText(mContext.getString(R.string.tv_excess_traffic));
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
            } else if (mCover.getRemainDays() > 0) {
                // Locale.CHINA fixes the number formatting of the day count no matter what the
                // device locale is.
                view.setText(String.format(Locale.CHINA, mContext.getString(R.string.tv_days_left), mCover.getRemainDays()));
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bd_store_orange_normal));
            } else {
                view.setVisibility(View.GONE);
            }

        } else {
            holder.setVisible(R.id.tv_4g_traffic_query, false);
        }
    }

    private void initSubscriptCloudStorage(BaseViewHolder holder, CoverStoreBean.DataBean mCover) {
        // Cloud-storage badge priority: any storageAutoDeduction other than 1, then a service not
        // yet received (0), then no current package id, then 0 days (expired), then 7 days or
        // fewer, then service state 2; otherwise hidden.
        if (mCover != null) {
            TextView tvServiceDict = holder.getView(R.id.tv_tv_service_dict);
            if (mCover.getStorageAutoDeduction() != 1) {
                //云存储自动扣费中
                tvServiceDict.setVisibility(View.VISIBLE);
                tvServiceDict.setText(mContext.getString(R.string.auto_pay));
                tvServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bd_store_orange_normal));
            } else if (mCover.getStorage_received() == 0) {
                //提示未领取可显
                tvServiceDict.setVisibility(View.VISIBLE);
                tvServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
                tvServiceDict.setText(mContext.getString(R.string.receive_server));
            } else if (TextUtils.isEmpty(mCover.getCurrent_storage_package_id())) {
                //无套餐显示前往
                tvServiceDict.setVisibility(View.VISIBLE);
                tvServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
                tvServiceDict.setText(mContext.getString(R.string.cloud_go));
            } else if (mCover.getCloudStoreDays() == 0) {
                tvServiceDict.setVisibility(View.VISIBLE);
                tvServiceDict.setText(mContext.getString(R.string.expired));
                tvServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
            } else if (mCover.getCloudStoreDays() <= 7) {
                tvServiceDict.setVisibility(View.VISIBLE);
                // The day count is rounded up, so 2.3 days shows as 3. Negative counts also fall
                // into this 7-days-or-fewer branch.
                tvServiceDict.setText(String.format(Locale.CHINA, mContext.getString(R.string.tv_days_left), (int) Math.ceil(mCover.getCloudStoreDays())));
                tvServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bd_store_orange_normal));
            } else if (mCover.getStorageServiceState() == 2) {
                tvServiceDict.setVisibility(View.VISIBLE);
                tvServiceDict.setText(mContext.getString(R.string.tv_free));
                tvServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
            } else {
                tvServiceDict.setVisibility(View.GONE);
            }
        } else {
            holder.setVisible(R.id.tv_tv_service_dict, false);//云存储
        }
    }

    private void initSubscriptTimeCloud(BaseViewHolder holder, CoverStoreBean.DataBean mCover) {
        // A time-storage service not yet received (0) shows the receive badge, and no remaining
        // time shows the go badge. Any other state hides it, and so does a missing cover record.
        if (mCover != null) {
            TextView tvTimeCloudServiceDict = holder.getView(R.id.tv_time_cloud);
            if (mCover.getTime_storage_received() == 0) {
                tvTimeCloudServiceDict.setVisibility(View.VISIBLE);
                tvTimeCloudServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
                tvTimeCloudServiceDict.setText(mContext.getString(R.string.receive_server));
            } else if (mCover.getTime_storage_remain_time() == 0) {
                tvTimeCloudServiceDict.setVisibility(View.VISIBLE);
                tvTimeCloudServiceDict.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_normal));
                tvTimeCloudServiceDict.setText(mContext.getString(R.string.cloud_go));
            } else {
                tvTimeCloudServiceDict.setVisibility(View.GONE);
            }
        } else {
            holder.setVisible(R.id.tv_time_cloud, false);//定时录像
        }
    }

    /**
     * Callers only reach this with a 4G device, a non-null cover record and no recorded 4G
     * dismissal. The banner is hidden first, and then the first matching rule below decides it.
     * Each branch that shows the banner sets fourGVisible, so the later steps in
     * initCenterBottomToolsView keep it.
     */
    private void initTrialPackageView(BaseViewHolder holder, DevicesBean item, CoverStoreBean.DataBean mCover) {
        double mfTraffic = mCover.getRemainTrafficPercent();//剩余流量
        holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
        holder.setText(R.id.free_time_tip, "");//距离套餐到期时间
        holder.setVisible(R.id.free_time_tip, false);

        // A failed auto-deduction (state 3) with a 4G renewal contract shows the renewal banner
        // unless this serial is in closeRenewalList. Its go_to_renewal button text is what
        // onStateButtonClick and onCancelClick match on.
        if (mCover.getFourGAutoDeduction() == 3 && !TextUtils.isEmpty(mCover.getFourGRenewContractId())) {
            //自动扣费失败
            if (!closeRenewalList.contains(item.getSn())) {
                item.setFourGVisible(true);
                holder.setVisible(R.id.dev_firm, false);//升级布局
                holder.setVisible(R.id.dev_cover_state, true);
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.automatic_deduction_failed));
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.go_to_renewal));
            } else {
                item.setFourGVisible(false);
                holder.setVisible(R.id.dev_firm, false);//升级布局
                holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
                holder.setText(R.id.tv_pac_tip, "");
                holder.setVisible(R.id.state_btn, false);//去支付按钮
                holder.setText(R.id.state_btn, "");
            }
        } else if (mfTraffic > 0) {
            Logger.info("COVER_STATE", item.getDev_name() + " , 流量即将超额,剩余" + (int) (mfTraffic * 100) + "%");
            // Any positive remaining traffic shows a banner. Offline devices get the help button;
            // online devices get the pay button and the remaining percent, truncated the same way
            // as the badge.
            if (item.getOnline() == 0) {
                holder.setVisible(R.id.dev_cover_state, true);
                item.setFourGVisible(true);
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_dev_offline_look_help));
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.tv_dev_look_help));
            } else {
                holder.setVisible(R.id.dev_cover_state, true);
                item.setFourGVisible(true);
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.four_pay));
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.mobile_sy) + (int) (mfTraffic * 100) + "%");
                // For one specific application package name the low-traffic banner is hidden again
                // and fourGVisible cleared, after the text was already set.
                if ("com.mnxniu.camera".equals(mContext.getPackageName())) {
                    holder.setVisible(R.id.dev_cover_state, false);
                    item.setFourGVisible(false);
                }
            }
        } else if (mfTraffic != -100 && mfTraffic <= 0) {
            if ("com.mnxniu.camera".equals(mContext.getPackageName())) {
                holder.setVisible(R.id.dev_cover_state, false);
                item.setFourGVisible(false);
            } else {
                holder.setVisible(R.id.dev_cover_state, true);
                item.setFourGVisible(true);
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.mobile_out));
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.four_pay));
                // These branches only change the tv_last_play_time text. Its visibility stays as
                // initCenterBottomToolsView left it: shown offline when an offline time exists,
                // and hidden online because of the reset at the top of that method.
                holder.setText(R.id.tv_last_play_time, mContext.getString(R.string.home_pac_out));
            }
        } else if (mCover.getStateForTrail() == 1) {//免费试用点
            holder.setVisible(R.id.dev_cover_state, true);
            item.setFourGVisible(true);
            holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.four_dev_free));
            holder.setVisible(R.id.state_btn, true);//去支付按钮
            holder.setText(R.id.state_btn, mContext.getString(R.string.four_pay));
            holder.setText(R.id.tv_last_play_time, mContext.getString(R.string.home_free_pac_out));
            holder.setVisible(R.id.devList_go_help, false);
        } else if (mCover.getStateForNormal() == 1) {//正常套餐点
            holder.setVisible(R.id.dev_cover_state, true);
            item.setFourGVisible(true);
            holder.setVisible(R.id.state_btn, true);//去支付按钮
            holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.four_dev_normal));
            holder.setText(R.id.state_btn, mContext.getString(R.string.four_pay));
            holder.setText(R.id.tv_last_play_time, mContext.getString(R.string.home_pac_outing));
            holder.setVisible(R.id.devList_go_help, false);
        } else if (mCover.getRemainDays() > 0) {
            if (item.getOnline() == 0) {
                holder.setVisible(R.id.dev_cover_state, true);
                item.setFourGVisible(true);
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_dev_offline_look_help));
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.tv_dev_look_help));
            } else {
                if (mCover.getStateForTrail() == 0) {
                    holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.mobile_sypackge) + mCover.getRemainDays() + mContext.getString(R.string.gmoudle_day));
                } else {
                    holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.mobile_s) + mCover.getRemainDays() + mContext.getString(R.string.gmoudle_day));
                }
                holder.setVisible(R.id.dev_cover_state, true);
                item.setFourGVisible(true);
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.four_pay));
            }
        } else if (mCover.getStateForTrail() >= 0) {
            if (item.getOnline() == 0) {
                holder.setText(R.id.free_time_tip, "");
                holder.setVisible(R.id.free_time_tip, false);

                holder.setVisible(R.id.dev_cover_state, true);
                item.setFourGVisible(true);
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_dev_offline_look_help));
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.tv_dev_look_help));
            } else {
                holder.setText(R.id.free_time_tip, mContext.getString(R.string.mobile_free));
                holder.setVisible(R.id.free_time_tip, true);
            }
        } else {
            // Negative trial states end here: help banner when offline, everything hidden when
            // online.
            if (item.getOnline() == 0) {
                holder.setVisible(R.id.dev_cover_state, true);//封面服务状态布局
                item.setFourGVisible(true);
                holder.setText(R.id.tv_pac_tip, mContext.getString(R.string.tv_dev_offline_look_help));
                holder.setVisible(R.id.state_btn, true);//去支付按钮
                holder.setText(R.id.state_btn, mContext.getString(R.string.tv_dev_look_help));
            } else {
                holder.setVisible(R.id.dev_cover_state, false);//封面服务状态布局
                item.setFourGVisible(false);
                holder.setText(R.id.free_time_tip, "");//距离套餐到期时间
                holder.setVisible(R.id.free_time_tip, false);
            }
        }
    }

    private void initVideoEncryption(BaseViewHolder holder, DevicesBean item) {
        // Only devices that support video encryption show the lock icon; encryption value 1 picks
        // the decrypt icon, and any other value the unencrypted one. The click handler on
        // iv_encrypt is bound in both cases.
        if (DeviceAbilityChecker.isVideoEncryptionSupported(item)) {
            holder.setVisible(R.id.rl_encrypt_lay, true);
            if (item.getEncryption() == 1) {
                holder.setImageResource(R.id.iv_encrypt, R.mipmap.home_icon_encrypt_decrypt);
            } else {
                holder.setImageResource(R.id.iv_encrypt, R.mipmap.home_icon_encrypt_unencrypted);
            }
        } else {
            holder.setVisible(R.id.rl_encrypt_lay, false);
        }
        holder.setOnClickListener(R.id.iv_encrypt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLinstener != null) {
                    mLinstener.onEncryptClick(item);
                }
            }
        });
    }

    /**
     * Bound through initListener, replacing the handler set in initDevShareView for the same view.
     * It forwards the same callback.
     */
    private void onSharedDevItemClick(DevicesBean item, View view) {
        if (mLinstener != null) {
            mLinstener.onSharedDeviceClick(item);
        }
    }

    /**
     * The share click is tracked after the callback is forwarded, and even when no listener is
     * set.
     */
    private void onShareMenuClick(DevicesBean item, View view) {
        if (mLinstener != null) {
            mLinstener.onShareClick(item);
        }
        ClickTracker.trackShare(mContext);
    }

    /**
     * Logs the cover record as JSON before forwarding; Gson writes a null record as "null". No
     * authority check is applied here.
     */
    private void onCloudStorageClick(DevicesBean item, CoverStoreBean.DataBean mCover, View view) {
        int authority_flag = item.getAuthority();
        Logger.info(TAG, item.getDev_name() + " , coverBean => " + new Gson().toJson(mCover));
        if (mLinstener != null) {
            mLinstener.onCloudStorageClick(item);
        }
    }



    /**
     * Looks up a per-channel flag in FlagStore.stateMap under the serial followed by the index, so
     * "AB" with index 2 becomes "AB2". A missing key counts as false.
     */
    private boolean nvrChannalExist(String vnrSN, int index) {
        String key = vnrSN + index;

        if (!FlagStore.stateMap.containsKey(key)) {
            return false;
        }
        return FlagStore.stateMap.get(key);
    }

    /**
     * Same authority rule as the device-name click: restricted users get a toast and the host is
     * not called.
     */
    private void onTimeCloudClick(DevicesBean item, CoverStoreBean.DataBean mCover, View view) {
        if (item.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(item.getAuthority())) {
            ToastUtil.showToastPosted(mContext.getString(R.string.Err_NoRight));
            return;
        }
        Logger.info(TAG, item.getDev_name() + " , coverBean => " + new Gson().toJson(mCover));
        if (mLinstener != null) {
            mLinstener.onTimeCloudClick(item);
        }
    }

    /**
     * Forwards with no authority check; the cover record is only logged.
     */
    private void onTvrCloudClick(DevicesBean item, CoverStoreBean.DataBean mCover, View view) {
        int authority_flag = item.getAuthority();
        Logger.info(TAG, item.getDev_name() + " , coverBean => " + new Gson().toJson(mCover));
        if (mLinstener != null) {
            mLinstener.onTvrCloudClick(item);
        }
    }

    /**
     * Forwards with no authority check.
     */
    private void onTrafficQueryClick(DevicesBean item, View view) {
        int authority_flag = item.getAuthority();
        if (mLinstener != null) {
            mLinstener.onTrafficQueryClick(item);
        }
    }

    /**
     * Restricted users are stopped here with a toast, which matches the greyed settings icon from
     * initDevSettingView.
     */
    private void onMoreSetClick(DevicesBean item, View view) {
        if (item.getAuthority() != 0 && !AuthorityFlags.hasDeviceConfigAuth(item.getAuthority())) {
            ToastUtil.showToastPosted(mContext.getString(R.string.Err_NoRight));
            return;
        }
        if (mLinstener != null) {
            mLinstener.onMoreSetClick(item);
        }
    }


    /**
     * The devList_go_help view forwards to the same help callback as the help action of state_btn.
     */
    private void onHelpClick(DevicesBean item, View view) {
        if (mLinstener != null) {
            mLinstener.onHelpClick(item);
        }
    }


    /*****************************************  获取value数据 && 设置 ****************************************************/

    public CoverStoreBean.DataBean getCoverData(String sn) {
        // Each call reloads the whole cover store from MMKV and scans it in order for the first
        // record whose serial matches; it returns null when there is no store, no data, or no
        // match. convert calls this once per bind, so the cost grows with the number of records.
        // sn must be non-null because equals is called on it.
        mCoverStore = MmkvUtil.getPrefixedJsonObject("DEV_COVER_INFO", CoverStoreBean.class);
        if (mCoverStore != null && mCoverStore.getData() != null) {
            for (CoverStoreBean.DataBean data : mCoverStore.getData()) {
                if (sn.equals(data.getSn())) {
                    return data;
                }
            }
        }

        return null;
    }

    public void setCoverStore(CoverStoreBean store) {
        // Triggers a rebind of every row. Because getCoverData reassigns mCoverStore from MMKV on
        // each lookup, the store passed here is replaced on the first bind; what rows show comes
        // from the persisted copy.
        mCoverStore = store;
        notifyDataSetChanged();
    }

    public void setMData(List<DevicesBean> list, DevGroupsBean.DataBean group) {
        // ActiveRefresh is set to true here and is not read anywhere in this class.
        this.mCameraLable = group;
        this.ActiveRefresh = true;
        setData(list);
    }


    public void setOnAlarmClickLinstener(CameraFrgAlarmAdapter.OnAlarmClickListener listener) {
        this.mAlarmLinstener = listener;
    }

    /**
     * Replaces any earlier listener. Passing null turns every forwarded row action into a no-op,
     * while the toasts and the analytics tracking still run.
     */
    public void setOnItemClickLinstener(ItemEventListener listener) {
        this.mLinstener = listener;
    }


    /**
     * Order matters. The online state is refreshed from DeviceCache first because most helpers
     * read getOnline. The cover record is fetched once and shared, so all helpers see the same
     * data. initDevCover runs before initCenterBottomToolsView, which sets the final
     * rl_dev_offline state. initListener runs last, so its bindings for the share views are the
     * ones left in place.
     */
    @Override
    public void convert(BaseViewHolder holder, DevicesBean item) {
        //设备状态
        item.setOnline(DeviceCache.getInstance().getOnlineState(item.getSn()));

        String devName = item.getDev_name();
        CoverStoreBean.DataBean mCover = getCoverData(item.getSn());
        holder.setText(R.id.device_txt, devName);

        initDevBattery(holder, item);//电池
        initDevSignalView(holder, item);//信号
        initVideoEncryption(holder, item);//设备视频加密信息
        initDevCover(holder, item);//设备封面

        initCenterBottomToolsView(holder, item, mCover);//设备状态
        initDevShareView(holder, item);//分享
        initDevServiceView(holder, item, mCover);
        initDevSettingView(holder, item);//设置
        initListener(holder, item, mCover);
    }


    /**
     * Implemented by the host screen to act on row events. The adapter forwards the bound
     * DevicesBean; onUpdateFirmware may receive a null bundle, and onRenewalClick receives the
     * contract id chosen in onStateButtonClick.
     */
    public interface ItemEventListener {
        void onItemLongClick(RecyclerView.ViewHolder holder);

        void onSignalClick(DevicesBean item, WifiSignBean signInfo);

        void onMoreSetClick(DevicesBean item);

        void onItemClick(DevicesBean item);

        void onBatteryClick(DevicesBean mItemBean);

        void onHelpClick(DevicesBean mItemBean);

        void onEncryptClick(DevicesBean mItemBean);

        void onChannelStateChanged(DevicesBean item, int i, boolean bol);

        void onTrafficQueryClick(DevicesBean mItemBean);

        void onTimeCloudClick(DevicesBean mItemBean);

        void onTvrCloudClick(DevicesBean mItemBean);

        void onPayClick(DevicesBean mItemBean);

        void onSharedDeviceClick(DevicesBean mItemBean);

        void onCloudStorageClick(DevicesBean mItemBean);

        void onShareClick(DevicesBean mItemBean);

        void onDeviceNameClick(DevicesBean item);

        void onUpdateFirmware(DevicesBean item, Bundle bundle);

        void onRenewalClick(DevicesBean item, String orderId);
    }


}
