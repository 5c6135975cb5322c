/*
 * Binds alarm records to rows of a RecyclerView list. Each row shows the formatted time, a type
 * label and icon chosen from the alarm type and sub-type pair, the source device name, a
 * thumbnail, and markers for unread, highlighted and selected states. Two flags drive rendering:
 * select mode shows a per-row checkbox whose state comes from a map keyed by alarm id, and read
 * mode highlights the single row whose id equals readAlarmId. Clicks are throttled, then either
 * toggle the selection or mark the alarm read and pass it to the registered AlarmItemListener;
 * state changes end with notifyDataSetChanged so visible rows are rebound. Under SELECT_ALL,
 * clicks are refused and alarms arriving through refreshData or loadMoreData are pre-selected.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.DevListSortBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.camera.support.DeviceCache;

import app.util.AlarmTimeComparator;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ThrottleUtils;

import app.ability.DeviceAbilityChecker;

public class AlarmsFrgAdapter extends BaseRecyclerAdapter<AlarmsBean> {
    private final String TAG = AlarmsFrgAdapter.class.getSimpleName();
    private Context mContext;
    private boolean isSelectModel = false; //是选择模式
    private boolean isReadModel = false; //已读模式
    private int selectAllState = 0; //0=未全选，1=仅当前页全选， 2=所有页已全部选择,3=当前页全不选
    /**
     * Values for selectAllState. Only SELECT_ALL changes behaviour in this class, by refusing
     * per-item toggles and pre-selecting newly loaded alarms; SELECT_PAGE and SELECT_C are stored
     * and otherwise act like SELECT_NO.
     */
    public static final int SELECT_NO = 0;

    public static final int SELECT_PAGE = 1;
    public static final int SELECT_ALL = 2;
    public static final int SELECT_C = 3;


    /**
     * Selection keyed by alarm id, where an entry holding true means checked. Deselecting removes
     * the key instead of storing false. Entries outlive setData, so they can name alarms no longer
     * listed, and getSelectData filters them against the current data. ConcurrentHashMap rejects
     * null keys, so put with a null alarm id throws.
     */
    private ConcurrentMap<String, Boolean> selectAlarmMap = new ConcurrentHashMap<>();
    private List<AlarmsBean> loadMoreAlarms = new ArrayList<>();
    private AlarmItemListener itemListener;
    private AlarmsBean currentAlarm;
    /**
     * Id of the row drawn in blue while read mode is on. setReadSn and clicks in read mode set it,
     * and clicks outside read mode clear it to null.
     */
    private String readAlarmId;
    /**
     * The same list instance is returned by every getSelectData call and is cleared and refilled
     * each time, so a result a caller keeps changes on the next call.
     */
    private ArrayList<String> selectAlarmsId = new ArrayList<>();

    public AlarmsFrgAdapter(Context context, List<AlarmsBean> data) {
        // Each row inflates item_alarm_main. The context is kept for strings, colours and
        // drawables.
        super(context, data, R.layout.item_alarm_main);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final AlarmsBean alarmsBean) {
        holder.setText(R.id.tv_alarm_time, DateUtils.formatDate(alarmsBean.getAlarmTime(), DateUtils.DATE_TIME_FORMAT));

        // getAlarmTypeName also sets the type icon on the holder, so the icon and the label always
        // come from the same branch.
        holder.setText(R.id.tv_alarm_type, getAlarmTypeName(holder, alarmsBean));

        // Type 4 in the cached device list gets a channel label built from the zero-based channel
        // number plus one, so channelNo 0 shows as channel 1. An unknown serial gives -1 and takes
        // the plain-name branch.
        if (getDevType(alarmsBean.getDeviceSn()) == 4) {
            String i = String.format(Locale.CHINA, mContext.getString(R.string.tv_channel_num), alarmsBean.getChannelNo() + 1);
            holder.setText(R.id.tv_dev_name, mContext.getString(R.string.come_from) + i + alarmsBean.getDevName());
        } else {
            holder.setText(R.id.tv_dev_name, mContext.getString(R.string.come_from) + alarmsBean.getDevName());
        }

        setAlarmImageView(holder, alarmsBean);

        RelativeLayout alarm_image_lay = (RelativeLayout) holder.getView(R.id.rl_alarm_image_lay);
        View circle_point_view = holder.getView(R.id.circle_point_view);
        // The highlight applies only in read mode and only to the matching id. It overrides the
        // unread colouring below, so a highlighted row is blue whatever its status.
        if (isReadModel && readAlarmId != null && readAlarmId.equals(alarmsBean.getAlarmId())) {
            alarm_image_lay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));

            holder.setTextColor(R.id.tv_alarm_time, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            holder.setTextColor(R.id.tv_alarm_type, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            holder.setTextColor(R.id.tv_dev_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));

            circle_point_view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_blue_10));
        } else {
            // Every colour is reset here because holders are recycled and may still carry blue
            // styling from an earlier highlighted bind.
            alarm_image_lay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            holder.setTextColor(R.id.tv_alarm_type, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
            holder.setTextColor(R.id.tv_dev_name, ContextCompat.getColor(mContext, R.color.style_dark_text_color));

            // Status 0 is drawn as unread, with a yellow time and a coloured dot; any other status
            // is drawn grey. Clicks and the refresh methods set status 1.
            if (alarmsBean.getStatus() == 0) {
                holder.setTextColor(R.id.tv_alarm_time, ContextCompat.getColor(mContext, R.color.style_yellow_1_color));
                circle_point_view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_point));
            } else {
                holder.setTextColor(R.id.tv_alarm_time, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color));
                circle_point_view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_point_gray));
            }
        }


        if (isSelectModel) {
            holder.setVisible(R.id.iv_del_select, true);
        } else {
            holder.setVisible(R.id.iv_del_select, false);
        }

        // containsKey guards get so that an absent id is never unboxed from null. The icon is set
        // even while the checkbox is hidden, so it is already correct when select mode turns on.
        if (selectAlarmMap.containsKey(alarmsBean.getAlarmId()) && selectAlarmMap.get(alarmsBean.getAlarmId())) {
            holder.setImageResource(R.id.iv_del_select, R.mipmap.news_edit_choice_pre);
        } else {
            holder.setImageResource(R.id.iv_del_select, R.mipmap.news_edit_choice);
        }

        // The video badge shows when either a record URL or a video URL is present.
        if (TextUtils.isEmpty(alarmsBean.getRecordUrl()) && TextUtils.isEmpty(alarmsBean.getVideoUrl())) {
            holder.setVisible(R.id.iv_video_type, false);
        } else {
            holder.setVisible(R.id.iv_video_type, true);
        }

        // The lambda captures this bind's bean. The position is read from the holder at click
        // time, so it reflects moves that happened after binding.
        holder.setOnClickListener(R.id.rl_alarm_main_lay, view -> handleItemClick(alarmsBean, holder, view));
    }

    /**
     * 处理item点击事件并做节流
     */
    private void handleItemClick(AlarmsBean alarmsBean, BaseViewHolder holder, View view) {

        // The click goes through only when ThrottleUtils reports that the 100 ms interval has
        // elapsed. getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder that is
        // no longer bound.
        if (ThrottleUtils.isIntervalElapsed(100L)) {
            onItemClick(alarmsBean, holder.getAdapterPosition());
        }

    }

    /**
     * Deserializes the device list through DevListSortBean on every call, which means once per
     * bound row, and returns the type of the first device whose serial matches. It returns -1 when
     * the list is null or empty or nothing matches. snCode must be non-null because equals is
     * called on it.
     */
    private int getDevType(String snCode) {
        DevListSortBean listSortBean = DevListSortBean.readSerializableObject();

        if (listSortBean != null && listSortBean.getDevices() != null && listSortBean.getDevices().size() != 0) {
            for (DevicesBean device : listSortBean.getDevices()) {
                if (snCode.equals(device.getSn()))
                    return device.getType();
            }
        }

        return -1;
    }

    /**
     * The first matching branch wins. Types 1, 8 and 15 match any sub-type, while the others need
     * a specific sub-type. Type 256 covers sub-types 1 to 4 and shows authentication_error for any
     * other. Any unmatched pair gets the generic message label and icon. For example, type 3 with
     * sub-type 3 gives the alarm_fin text, then the person name, then alarm_come.
     */
    public String getAlarmTypeName(BaseViewHolder holder, AlarmsBean alarmsBean) {
        if (alarmsBean.getAlarmType() == 1) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_shake);
            return mContext.getString(R.string.tv_wake_event);
        } else if (alarmsBean.getAlarmType() == 2 && alarmsBean.getSubAlarmType() == 12) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_low);
            return mContext.getString(R.string.tv_lowbattery_alarm);
        } else if (alarmsBean.getAlarmType() == 3 && alarmsBean.getSubAlarmType() == 3) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_fam);
            return mContext.getString(R.string.alarm_fin) + alarmsBean.getPersonName() + mContext.getString(R.string.alarm_come);
        } else if (alarmsBean.getAlarmType() == 3 && alarmsBean.getSubAlarmType() == 4) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_stranger);
            return mContext.getString(R.string.alarm_finstr);
        } else if (alarmsBean.getAlarmType() == 3 && alarmsBean.getSubAlarmType() == 5) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_fam);
            // The format string receives the person name first and the device name second.
            return String.format(Locale.CHINA, mContext.getString(R.string.tv_attendance_detected_alarm), alarmsBean.getPersonName(), alarmsBean.getDevName());
        } else if (alarmsBean.getAlarmType() == 8) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_move);
            return mContext.getString(R.string.special_remind);
        } else if (alarmsBean.getAlarmType() == 10 && alarmsBean.getSubAlarmType() == 1) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_missed);
            return mContext.getString(R.string.missed_call);
        } else if (alarmsBean.getAlarmType() == 10 && alarmsBean.getSubAlarmType() == 2) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_connect);
            return mContext.getString(R.string.incoming_call);
        } else if (alarmsBean.getAlarmType() == 10 && alarmsBean.getSubAlarmType() == 3) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_reject);
            return mContext.getString(R.string.call_rejected);
        } else if (alarmsBean.getAlarmType() == 11 && 1 == alarmsBean.subAlarmType) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_human);
            return mContext.getString(R.string.human_body_detection_notice_switch);
        } else if (alarmsBean.getAlarmType() == 11 && 2 == alarmsBean.subAlarmType) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_line);
            alarmsBean.getDirection();
            alarmsBean.getDirection();
            return mContext.getString(R.string.tv_person_crossing_line_alarm);
        } else if (alarmsBean.getAlarmType() == 11 && 3 == alarmsBean.subAlarmType) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_area);
            // Direction 1 selects the leave-area text and direction 2 the enter-area text. Any
            // other value gives the generic area text.
            if (alarmsBean.getDirection() == 1) {
                return mContext.getString(R.string.tv_personnel_leave_area_alarm);
            } else if (alarmsBean.getDirection() == 2) {
                return mContext.getString(R.string.tv_personnel_enter_area_alarm);
            }
            return mContext.getString(R.string.tv_person_area_alarm);
        } else if (alarmsBean.getAlarmType() == 12 && alarmsBean.getSubAlarmType() == 1) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_cry);
            return mContext.getString(R.string.sound_detection_notice_switch);
        } else if (alarmsBean.getAlarmType() == 13 && alarmsBean.getSubAlarmType() == 1) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_shield);
            return mContext.getString(R.string.dev_gun_shelter);
        } else if (alarmsBean.getAlarmType() == 14 && alarmsBean.getSubAlarmType() == 1) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_ir);
            return mContext.getString(R.string.tv_infrared_detection);
        } else if (alarmsBean.getAlarmType() == 14 && alarmsBean.getSubAlarmType() == 2) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_radar);
            return mContext.getString(R.string.tv_radar_alarm);
        } else if (alarmsBean.getAlarmType() == 15) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_standby);
            return mContext.getString(R.string.tv_wake_up_alarm);
        } else if (alarmsBean.getAlarmType() == 18 && 1 == alarmsBean.subAlarmType) {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.new_icon_flame);
            return mContext.getString(R.string.tv_fire_area_alarm);
        } else if (alarmsBean.getAlarmType() == 256) {
            if (alarmsBean.getSubAlarmType() == 1) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_shake);
                return mContext.getString(R.string.box_vibration_alarm);
            } else if (alarmsBean.getSubAlarmType() == 2) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_tear);
                return mContext.getString(R.string.Illegal_out_of_the_box_alarm);
            } else if (alarmsBean.getSubAlarmType() == 3) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_open);
                return mContext.getString(R.string.door_back_cover_removal_alarm);
            } else if (alarmsBean.getSubAlarmType() == 4) {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_low);
                return mContext.getString(R.string.Low_battery_alarm);
            } else {
                holder.setImageResource(R.id.iv_alarm_type, R.mipmap.news_icon_status);
                return mContext.getString(R.string.authentication_error);
            }
        } else {
            holder.setImageResource(R.id.iv_alarm_type, R.mipmap.nav_btn_outside);
            return mContext.getString(R.string.tv_Message_Notifications);
        }

    }


    /**
     * 设置图片
     */
    private void setAlarmImageView(BaseViewHolder holder, AlarmsBean alarmsBean) {
        // Only one of the two views is visible at a time: the encrypted view for devices that pass
        // the ability check, and the plain ImageView for all others. Both branches use the same
        // fallback order.
        EncryptedImageView encryptedIv = (EncryptedImageView) holder.getView(R.id.iv_alarm_image);
        ImageView normalIv = (ImageView) holder.getView(R.id.iv_alarm_image_def);
        DevicesBean device = DeviceCache.getInstance().getDevice(alarmsBean.getDeviceSn());

        // 视频加密设备
        if (DeviceAbilityChecker.isVideoEncryptionSupported(device)) {
            encryptedIv.setVisibility(View.VISIBLE);
            normalIv.setVisibility(View.GONE);
            Logger.i(TAG, "视频加密设备 ：" + device.getDev_name() + " , type : " + device.getType());
            // The tip reads as image-encrypted when the alarm has neither a video URL nor a record
            // URL, and as video-encrypted otherwise.
            if (TextUtils.isEmpty(alarmsBean.getVideoUrl()) && TextUtils.isEmpty(alarmsBean.getRecordUrl())) {
                encryptedIv.setTipText(mContext.getString(R.string.tv_image_encrypted));
            } else {
                encryptedIv.setTipText(mContext.getString(R.string.tv_video_encrypted));
            }

            // A remote image URL wins when it is non-empty and is not the literal "/null" string.
            if (!TextUtils.isEmpty(alarmsBean.getImageUrl()) && !"/null".equals(alarmsBean.getImageUrl())) {
                Logger.i(TAG, "来自 : " + alarmsBean.getDevName() + " , ImageUrl : " + alarmsBean.getImageUrl());
                encryptedIv.setEncryptedImage(alarmsBean.getDeviceSn(), alarmsBean.getAlarmId(), alarmsBean.getImageUrl(), R.mipmap.pl_img_home);
            } else {
                // With no usable URL, a non-null device image path selects the local route.
                // "/null" shows the no-card image. Any other path looks up a cached file path
                // under the alarm id in the "ddeye" preferences, and that path is used only when
                // the file exists and is non-empty; otherwise the event placeholder is shown.
                if (alarmsBean.getDevImagePath() != null) {
                    holder.setVisible(R.id.rl_alarm_image_lay, true);
                    if ("/null".equals(alarmsBean.getDevImagePath())) {
                        encryptedIv.setImageResource(R.mipmap.pl_img_event_nocard);
                    } else {

                        String image_path = SpUtils.getString("ddeye", alarmsBean.getAlarmId(), "");
                        if (TextUtils.isEmpty(image_path)) {
                            Logger.i(TAG, "4G 报警没有本地缓存， 来自 : " + alarmsBean.getDevName());
                            encryptedIv.setImageResource(R.mipmap.pl_img_event);
                        } else {
                            File file = new File(image_path);
                            if (file.exists() && (file.length() > 0)) {
                                Logger.i(TAG, "4G 报警有本地缓存， 来自 : " + alarmsBean.getDevName() + " , ImageUrl : " + image_path);
                                // 处理加密的4G告警图片
                                encryptedIv.setDefaultImageRes(R.mipmap.pl_img_event);
                                encryptedIv.setImageResource(image_path);
                            } else {
                                Logger.i(TAG, "4G 报警没有本地缓存， 来自 : " + alarmsBean.getDevName());
                                encryptedIv.setImageResource(R.mipmap.pl_img_event);
                            }
                        }
                    }
                } else if ("/null".equals(alarmsBean.getImageUrl()) && TextUtils.isEmpty(alarmsBean.getVideoUrl()) && TextUtils.isEmpty(alarmsBean.getRecordUrl())) {
                    encryptedIv.setImageResource(R.mipmap.pl_img_no_cloud);
                } else {
                    Logger.i(TAG, "默认报警图片， 来自 : " + alarmsBean.getDevName());
                    encryptedIv.setImageResource(R.mipmap.pl_img_home);
                }
            }
        } else {
            // 不支持加密设备
            encryptedIv.setVisibility(View.GONE);
            normalIv.setVisibility(View.VISIBLE);
            Logger.i(TAG, "不支持视频加密设备 ：" + alarmsBean.getDevName());

            // Same decision order as the encrypted branch, with ImageLoader calls in place of the
            // EncryptedImageView setters.
            if (!TextUtils.isEmpty(alarmsBean.getImageUrl()) && !"/null".equals(alarmsBean.getImageUrl())) {
                Logger.i(TAG, "来自 : " + alarmsBean.getDevName() + " , ImageUrl : " + alarmsBean.getImageUrl());
                ImageLoader.getInstance().loadImage(mContext, normalIv, alarmsBean.getImageUrl(), R.mipmap.pl_img_home);
            } else {
                if (alarmsBean.getDevImagePath() != null) {
                    holder.setVisible(R.id.rl_alarm_image_lay, true);
                    if ("/null".equals(alarmsBean.getDevImagePath())) {
                        ImageLoader.getInstance().loadResource(mContext, normalIv, R.mipmap.pl_img_event_nocard);
                    } else {
                        String image_path = SpUtils.getString("ddeye", alarmsBean.getAlarmId(), "");
                        if (TextUtils.isEmpty(image_path)) {
                            Logger.i(TAG, "4G 报警没有本地缓存， 来自 : " + alarmsBean.getDevName());
                            ImageLoader.getInstance().loadResource(mContext, normalIv, R.mipmap.pl_img_event);
                        } else {
                            File file = new File(image_path);
                            if (file.exists() && (file.length() > 0)) {
                                Logger.i(TAG, "4G 报警有本地缓存， 来自 : " + alarmsBean.getDevName() + " , ImageUrl : " + image_path);
                                ImageLoader.getInstance().loadImage(mContext, normalIv, image_path, R.mipmap.pl_img_event);
                            } else {
                                Logger.i(TAG, "4G 报警没有本地缓存， 来自 : " + alarmsBean.getDevName());
                                ImageLoader.getInstance().loadResource(mContext, normalIv, R.mipmap.pl_img_event);
                            }
                        }
                    }
                } else if ("/null".equals(alarmsBean.getImageUrl()) && TextUtils.isEmpty(alarmsBean.getVideoUrl()) && TextUtils.isEmpty(alarmsBean.getRecordUrl())) {
                    ImageLoader.getInstance().loadResource(mContext, normalIv, R.mipmap.pl_img_no_cloud);
                } else {
                    Logger.i(TAG, "默认报警图片， 来自 : " + alarmsBean.getDevName());
                    ImageLoader.getInstance().loadResource(mContext, normalIv, R.mipmap.pl_img_home);
                }
            }
        }
    }


    /**
     * Read mode records the clicked id for highlighting, and any other click clears it. In select
     * mode the click toggles the id in selectAlarmMap. Outside select mode the alarm is marked
     * read, but only when a listener is registered.
     */
    private void onItemClick(AlarmsBean alarms, int position) {
        if (isReadModel) {
            readAlarmId = alarms.getAlarmId();
        } else {
            readAlarmId = null;
        }

        if (isSelectModel) {
            String alarmId = alarms.getAlarmId();
            if (selectAllState == SELECT_ALL) {
                if (itemListener != null)
                    itemListener.OnNotAllowedClick();
                // Returns before notifyDataSetChanged, so a readAlarmId change made above is drawn
                // only at the next refresh.
                return;
            }
            if (selectAlarmMap.containsKey(alarmId) && selectAlarmMap.get(alarmId)) {// 已选中 点击改为已取消
                selectAlarmMap.remove(alarms.getAlarmId());
            } else { // 点击变成 已选中
                selectAlarmMap.put(alarms.getAlarmId(), true);
            }
            // Called after the map update, so the listener already sees the new selection.
            itemListener.OnAlarmItemSelectClick(alarms, position);
        } else {
            if (itemListener != null) {
                alarms.setStatus(1);
                itemListener.OnAlarmItemClick(alarms, position);
            }
        }
        notifyDataSetChanged();
    }


    public void setCurrentAlarm(AlarmsBean replyDevicesStatus) {
        currentAlarm = replyDevicesStatus;
    }


    /**
     * Outside select mode this clears any leftover selection and returns null, so callers must
     * handle null. In select mode it returns, in list order, the ids of currently loaded alarms
     * marked selected.
     */
    public ArrayList<String> getSelectData() {
        if (!isSelectModel) {
            if (selectAlarmMap.size() != 0) {
                selectAlarmMap.clear();
            }
            return null;
        }
        selectAlarmsId.clear();

        for (AlarmsBean alarm : getData()) {
            if (selectAlarmMap.containsKey(alarm.getAlarmId()) && selectAlarmMap.get(alarm.getAlarmId()))
                selectAlarmsId.add(alarm.getAlarmId());
        }

        return selectAlarmsId;
    }

    /**
     * Leaving select mode keeps the map. Stale selections are dropped by the next getSelectData
     * call made outside select mode.
     */
    public void setSelectModel(boolean selectModel) {
        isSelectModel = selectModel;
        notifyDataSetChanged();
    }

    /**
     * Turns read mode on, highlights the given id and sets status 1 on every loaded alarm with
     * that id. A null or empty id skips the status loop.
     */
    public void setReadSn(String alarmId) {
        isReadModel = true;
        readAlarmId = alarmId;
        if (!TextUtils.isEmpty(alarmId)) {
            for (AlarmsBean alarm : getData()) {
                if (alarmId.equals(alarm.getAlarmId())) {
                    alarm.setStatus(1);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setReadSn, this neither changes readAlarmId nor redraws, so the new mode appears at
     * the next rebind.
     */
    public void setReadModel(boolean readModel) {
        isReadModel = readModel;
    }


    /**
     * Marks every loaded alarm selected and turns on select mode. SELECT_ALL also pre-selects
     * later pages and blocks per-item toggles.
     */
    public void setSelectAll() {
        selectAllState = SELECT_ALL;
        isSelectModel = true;
        for (AlarmsBean alarm : getData()) {
            selectAlarmMap.put(alarm.getAlarmId(), true);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the same loaded rows as setSelectAll, but under SELECT_PAGE, so later pages arrive
     * unselected and toggling stays allowed.
     */
    public void setSelectCurrentPageAll() {
        selectAllState = SELECT_PAGE;
        isSelectModel = true;
        for (AlarmsBean alarm : getData()) {
            // 已选中
            selectAlarmMap.put(alarm.getAlarmId(), true);
        }
        notifyDataSetChanged();
    }


    /**
     * 全不选
     */
    public void deselectAll() {
        // Clears all selections but keeps select mode on. SELECT_C ends the SELECT_ALL behaviour,
        // so clicks toggle again.
        selectAllState = SELECT_C;
        selectAlarmMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks the given bean read and redraws. The bean is not looked up in the list, so it only
     * shows if it is one of the listed objects.
     */
    public void setRefresh(AlarmsBean alarms) {
        alarms.setStatus(1);
        Logger.logValue("devlog", alarms.getStatus());
        notifyDataSetChanged();
    }


    /**
     * Each alarm whose id appears in the list gets status 1 and is drawn as read. A null list is
     * ignored, but its elements must be non-null. The cost is rows × ids comparisons; for example,
     * 200 rows and 50 ids make 10,000 equals calls.
     */
    public void refreshState(List<String> unreadIDs) {
        if (unreadIDs == null) {
            return;
        }
        for (AlarmsBean alarms : getData()) {
            String alarmId = alarms.getAlarmId();
            for (String unReadId : unreadIDs) {
                if (unReadId.equals(alarmId)) {
                    alarms.setStatus(1);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void refreshData(List<AlarmsBean> alarms) {
        // Under SELECT_ALL the selection is rebuilt from the new alarms alone, and each one is
        // also flagged isSelect.
        if (selectAllState == SELECT_ALL) {
            selectAlarmMap.clear();
            for (AlarmsBean alarm : alarms) {
                alarm.isSelect = true;
                selectAlarmMap.put(alarm.getAlarmId(), true);
            }
        }
        // Sorts the caller's list in place before it becomes the data.
        Collections.sort(alarms, new AlarmTimeComparator());
        setData(alarms);
    }

    /**
     * 添加更多的历史消息
     */
    public void loadMoreData(List<AlarmsBean> alarms) {
        // Removes incoming alarms whose id is already listed, editing the caller's list in place.
        // The i-- keeps the index on the element that shifted into slot i. For example, with
        // incoming [a, b, c] and b already shown, b is removed at i=1, i drops to 0, the loop
        // moves to 1 and checks c. Duplicates within the incoming list are not compared with each
        // other.
        for (int i = 0; i < alarms.size(); i++) {
            AlarmsBean alarm = alarms.get(i);
            for (int j = getData().size() - 1; j >= 0; j--) {
                AlarmsBean oldAlarm = getItem(j);
                if (alarm.getAlarmId().equals(oldAlarm.getAlarmId())) {
                    alarms.remove(i);
                    i--;
                    break;
                }
            }
        }
        for (AlarmsBean atm : alarms) {
            if (selectAllState == SELECT_ALL) {
                selectAlarmMap.put(atm.getAlarmId(), true);
            }
        }

        // Only the new page is sorted before it is appended, so the combined list stays ordered
        // only when each page follows the previous one in time.
        Collections.sort(alarms, new AlarmTimeComparator());
        addData(alarms);
    }

    public void setOnClickAlarmItemListener(AlarmItemListener alarmItemListener) {
        itemListener = alarmItemListener;
    }


    /**
     * Removes the first row whose alarm id equals the argument and returns a position for the
     * caller to use. That is the removed index while it is still inside the shortened list, and
     * otherwise the last index. With 5 rows, a match at 2 returns 2, and a match at 4 leaves 4
     * rows, so 4 >= 4 gives 3. A match at 0, or no match, gives count - 1, which is -1 for an
     * empty list.
     */
    public int removeBySn(String sn) {
        int pos = 0;
        if (!TextUtils.isEmpty(sn)) {
            Logger.i(TAG, "removeBySn() 1 :" + getItemCount());
            for (int i = 0; i < getItemCount(); i++) {
                String devId = getItem(i).getAlarmId();
                if (devId.equals(sn)) {
                    pos = i;
                    remove(i);
                    break;
                }
            }
        }

        Logger.i(TAG, "removeBySn() 2 :" + getItemCount());

        if ((pos <= 0) || (pos >= getItemCount()))
            pos = getItemCount() - 1;

        return pos;
    }


    /**
     * OnAlarmItemClick fires on a normal click after status is set to 1. OnAlarmItemSelectClick
     * fires after a toggle. OnNotAllowedClick fires when a toggle is refused under SELECT_ALL.
     */
    public interface AlarmItemListener {
        void OnAlarmItemClick(AlarmsBean alarms, int position);

        void OnAlarmItemSelectClick(AlarmsBean alarms, int position);

        void OnNotAllowedClick();
    }
}
