/*
 * Renders one list row per alarm-type group, showing device name, formatted alarm time, a type
 * label with its icon, a capped unread count, a play icon, a pinned marker and a thumbnail. The
 * thumbnail path depends on whether the cached device supports video encryption. The row's touch,
 * long-click and click listeners share state: ACTION_DOWN stores downX, the long click turns it
 * into a popup position and sets isLongClick, and the click that follows the release is then
 * swallowed. downItemId names the row whose pin/delete popup is open; showSetPop and dismissed
 * change it and redraw every row so convert can highlight it. All user actions go to the
 * AlarmTypeItemListener, and with none set they do nothing.
 */
package com.sellalio.camera.adapter.alarms;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.camera.support.DeviceCache;
import app.camera.support.JpegDownManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.DensityUtils;

import app.ability.DeviceAbilityChecker;

/**
 * Each bind resets every listener and visibility on the recycled row, so a view never keeps state
 * left over from an earlier item.
 */
public class AlarmsByTypeAdapter extends BaseQuickAdapter<AlarmTypeClassifyAllBean.AlarmTypeClassifyBean, BaseViewHolder> {

    private String TAG = getClass().getSimpleName();
    /**
     * Horizontal touch position from the last ACTION_DOWN, relative to the row, with 20dp already
     * added; only handleItemLongClick reads it.
     */
    private int downX = 0;
    /**
     * Set by a long press and cleared by the next click, so lifting the finger after a long press
     * does not also open the item.
     */
    private boolean isLongClick = false;

    // 用于记录当前显示弹框的Item id
    public String downItemId = "";

    /**
     * The list may be null; every row is inflated from adapter_alarms_by_type.
     */
    public AlarmsByTypeAdapter(@Nullable List<AlarmTypeClassifyAllBean.AlarmTypeClassifyBean> data) {
        super(R.layout.adapter_alarms_by_type, data);
    }

    /**
     * 收起弹框
     */
    public void dismissed() {
        // Clearing the id and refreshing the whole list is needed because the position of the
        // highlighted row is not stored, so only a full redraw can restore its normal colour.
        downItemId = "";
        notifyDataSetChanged();
    }

    /**
     * 显示设置置顶与删除的弹框
     *
     * @param downId 点击 Item 的 id，用于判断展示哪一个弹框
     */
    public void showSetPop(String downId) {
        // The full refresh makes convert repaint both the newly highlighted row and any row that
        // was highlighted before.
        this.downItemId = downId;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item) {

        // The raw alarm time is turned into display text with the shared date-time pattern.
        String time = DateUtils.formatDate(item.getAlarm_time(), DateUtils.DATE_TIME_PATTERN);
        helper.setText(R.id.tv_dev_name, item.getDev_name());
        helper.setText(R.id.tv_alarm_time, time);
        helper.setText(R.id.tv_alarm_type, getAlarmTypeName(helper, item));
        // Counts above 99 are capped, for example 150 shows "99+" and 7 shows "7"; whether the
        // badge is visible at all is decided further down.
        helper.setText(R.id.tv_amount, item.getNewAlarm_num() > 99 ? "99+" : "" + item.getNewAlarm_num());

        // 当前显示弹框的 Item 使用不同的背景色
        if (item.getId().equals(downItemId)) {
            // The row whose id equals downItemId gets the gray background while its popup is open;
            // every other row gets the dark card colour.
            helper.getView(R.id.ll_item_lay).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_final_gray_1_color));
        } else {
            helper.getView(R.id.ll_item_lay).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_dark_card_color_dark));
        }

        // 加载报警图片
        setImageView(helper, item);

        // 新的报警数量，为 0 时不显示，否则显示
        if (item.getNewAlarm_num() > 0) {
            // The badge is hidden for zero or negative counts.
            helper.setVisible(R.id.tv_amount, true);
        } else {
            helper.setVisible(R.id.tv_amount, false);
        }


        // The play icon appears if either the video URL or the record URL is non-empty.
        if (TextUtils.isEmpty(item.getVideo_url()) && TextUtils.isEmpty(item.getRecord_url())) {
            helper.setVisible(R.id.iv_play_btn, false);
        } else {
            helper.setVisible(R.id.iv_play_btn, true);
        }

        // 置顶设置
        if (item.getTop() == 1) {
            // Only a top value of 1 counts as pinned: it shows the corner triangle and changes the
            // action label to "cancel top"; any other value is treated as unpinned.
            helper.setVisible(R.id.triangle_view, true);
            helper.setText(R.id.tv_SetTop, getContext().getString(R.string.tv_set_cancel_top_item));
        } else {
            helper.setVisible(R.id.triangle_view, false);
            helper.setText(R.id.tv_SetTop, getContext().getString(R.string.tv_set_top));
        }


        // The listeners are attached to the row layout itself, the same view that is tinted for
        // the open popup.
        RelativeLayout relativeLayout = helper.getView(R.id.ll_item_lay);
        // The layout position is read once at bind time and passed to the long-click callback.
        int position = helper.getLayoutPosition();
        // The lambda captures this bind's item, which is why the listener is reattached on every
        // bind.
        relativeLayout.setOnClickListener(v -> {
            handleItemClick(item, v);
        });
        relativeLayout.setOnLongClickListener(v -> {
            return handleItemLongClick(position, v);
        });
        // The touch handler only records the press position and returns false, so the view still
        // detects its click and long click.
        relativeLayout.setOnTouchListener((v, event) -> {
            return handleItemTouch(v, event);
        });
        // 添加或取消置顶
        helper.getView(R.id.tv_SetTop).setOnClickListener(v -> {
            handleSetTopClick(item, v);
        });
        // 删除报警消息
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            handleDeleteClick(item, v);
        });
    }

    private void handleItemClick(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item, View v) {
        // This consumes the one click that Android sends on release after a long press that was
        // not consumed.
        if (isLongClick) {
            isLongClick = false;
            return;
        }

        if (mItemListener != null) {
            mItemListener.onAlarmTypeItemClick(item);
        }
    }

    private boolean handleItemLongClick(int position, View v) {
        isLongClick = true;
        // w is the popup width of 150dp and sw is the screen width; the cast requires the
        // adapter's context to be an Activity.
        int w = DensityUtils.dip2px(getContext(), 150.0F);
        int sw = DensityUtils.getScreenWidth((Activity) getContext());
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The screen x of the row is replaced by the press position, while y stays as the row's
        // top on screen.
        location[0] = downX;
        // The popup goes to the right of the finger on the left half of the screen and to the left
        // of it on the right half. Example at 3x density (20dp = 60px, w = 450px) on a 1080px
        // screen: downX 300 gives x 360, and downX 900 gives x 900 − 450 − 60 = 390.
        if (downX < sw / 2) {
            location[0] += DensityUtils.dip2px(getContext(), 20.0F);
        } else {
            location[0] = location[0] - w - DensityUtils.dip2px(getContext(), 20.0F);
        }
        // The popup is moved 20dp below the row's top edge.
        location[1] += DensityUtils.dip2px(getContext(), 20.0F);
        if (mItemListener != null) {
            mItemListener.onAlarmTypeItemLongClick(v, location, position);
        }
        // Returning false leaves the long click unconsumed, so the click still fires on release;
        // isLongClick then makes handleItemClick ignore it.
        return false;
    }

    private boolean handleItemTouch(View v, MotionEvent event) {
        // 按下显示弹框时要用的坐标
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The 20dp added here adds to the 20dp step in handleItemLongClick.
            downX = (int) event.getX() + DensityUtils.dip2px(getContext(), 20.0F);
        }
        return false;
    }

    private void handleSetTopClick(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item, View v) {
        if (mItemListener != null) {
            // The same top == 1 test used for the label decides which callback runs, so the button
            // always does what its text says.
            if (item.getTop() == 1) {
                mItemListener.onSetCancelTopItem(item);
            } else {
                mItemListener.onSetTopItem(item);
            }
        }
    }

    private void handleDeleteClick(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item, View v) {
        if (mItemListener != null) {
            mItemListener.onDelAlarmByType(item);
        }
    }

    /**
     * Sets the type icon on the row as a side effect and returns the label text. Branches are
     * checked in order and the first match wins. Types 1, 8 and 15 match whatever their subtype
     * is, while the others also need an exact subtype string. Any other pair, such as type 3 with
     * subtype "6", gets the generic icon and the message-notification label.
     */
    public String getAlarmTypeName(@NotNull BaseViewHolder helper, AlarmTypeClassifyAllBean.AlarmTypeClassifyBean object) {

        if (object.getAlarm_type() == 1) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_external);
            return getContext().getString(R.string.tv_wake_event);

        } else if (object.getAlarm_type() == 2 && "12".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_low);
            return getContext().getString(R.string.tv_lowbattery_alarm);

        } else if (object.getAlarm_type() == 3 && "3".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_fam);
            return getContext().getString(R.string.tv_i_found_family_member_showed_up);

        } else if (object.getAlarm_type() == 3 && "4".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_stranger);
            return getContext().getString(R.string.alarm_finstr);

        } else if (object.getAlarm_type() == 3 && "5".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_fam);
            // Only this label includes a value: the device name is put into the localized
            // template, with Locale.CHINA used for formatting.
            return String.format(Locale.CHINA, getContext().getString(R.string.tv_someone_attendance_detected_alarm), object.getDev_name());

        } else if (object.getAlarm_type() == 8) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_move);
            return getContext().getString(R.string.special_remind);

        } else if (object.getAlarm_type() == 10 && "1".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_missed);
            return getContext().getString(R.string.missed_call);

        } else if (object.getAlarm_type() == 10 && "2".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_connect);
            return getContext().getString(R.string.incoming_call);

        } else if (object.getAlarm_type() == 10 && "3".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_reject);
            return getContext().getString(R.string.call_rejected);

        } else if (object.getAlarm_type() == 11 && "1".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_human);
            return getContext().getString(R.string.human_body_detection_notice_switch);

        } else if (object.getAlarm_type() == 11 && "2".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_line);
            return getContext().getString(R.string.tv_person_crossing_line_alarm);

        } else if (object.getAlarm_type() == 11 && "3".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_area);
            return getContext().getString(R.string.tv_person_area_alarm);

        } else if (object.getAlarm_type() == 12 && "1".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_cry);
            return getContext().getString(R.string.sound_detection_notice_switch);

        } else if (object.getAlarm_type() == 13 && "1".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_shield);
            return getContext().getString(R.string.dev_gun_shelter);

        } else if (object.getAlarm_type() == 14 && "1".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_ir);
            return getContext().getString(R.string.tv_infrared_detection);

        } else if (object.getAlarm_type() == 14 && "2".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_radar);
            return getContext().getString(R.string.tv_radar_alarm);

        } else if (object.getAlarm_type() == 15) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_standby);
            return getContext().getString(R.string.tv_wake_up_alarm);

        } else if (object.getAlarm_type() == 18 && "1".equals(object.getSubAlarm_type())) {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_flame);
            return getContext().getString(R.string.tv_fire_area_alarm);

        } else {
            helper.setImageResource(R.id.iv_alarm_type, R.mipmap.news_set_icon_other);
            return getContext().getString(R.string.tv_Message_Notifications);

        }
    }


    /**
     * Exactly one of the two image views is visible. The encrypted view is used when the device
     * reports video encryption, and the plain view otherwise. Both branches try the same sources
     * in the same order: the cloud image URL first, then the on-device image path with a locally
     * cached download, then a no-cloud placeholder.
     */
    private void setImageView(@NotNull BaseViewHolder helper, AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item) {

        EncryptedImageView imageView = helper.getView(R.id.iv_alarm_image);
        ImageView imgDefImage = helper.getView(R.id.iv_alarm_image_def);

        // The device is looked up by serial in the shared cache to choose between the encrypted
        // and plain image view.
        DevicesBean mDevice = DeviceCache.getInstance().getDevice(item.getDevice_sn());

        if (DeviceAbilityChecker.isVideoEncryptionSupported(mDevice)) {

            imageView.setVisibility(View.VISIBLE);
            imgDefImage.setVisibility(View.GONE);
            Logger.i(TAG, "视频加密设备 ：" + mDevice.getDev_name() + " , type : " + mDevice.getType());

            // The overlay says "video encrypted" when the alarm has a video or record URL, and
            // "image encrypted" otherwise.
            if (TextUtils.isEmpty(item.getVideo_url()) && TextUtils.isEmpty(item.getRecord_url())) {
                // 无视频链接，提示图片已加密
                imageView.setTipText(getContext().getString(R.string.tv_image_encrypted));
            } else {
                // 有视频链接，提示视频已加密
                imageView.setTipText(getContext().getString(R.string.tv_video_encrypted));
            }
            // The literal "/null" is treated like an empty URL.
            if (!TextUtils.isEmpty(item.getImage_url()) && !"/null".equals(item.getImage_url())) {
                Logger.i(TAG, "来自 : " + item.getDev_name() + " , ImageUrl : " + item.getImage_url());
                // The device serial and alarm id go along with the URL so the encrypted view can
                // load the image for this alarm.
                imageView.setEncryptedImage(item.getDevice_sn(), item.getAlarm_id(), item.getImage_url(), R.mipmap.pl_img_home);
            } else if (item.getDevImage_path() != null) {
                // A path of "/null" shows the no-card placeholder and starts no download.
                if ("/null".equals(item.getDevImage_path())) {
                    imageView.setImageResource(R.mipmap.pl_img_event_nocard);
                } else {
                    // Local files of downloaded device images are looked up by alarm id in the
                    // "ddeye" preferences; an empty result means no local copy is recorded.
                    String path = SpUtils.getString("ddeye", item.getAlarm_id(), "");
                    if (TextUtils.isEmpty(path)) {
                        imageView.setImageResource(R.mipmap.pl_img_event);
                        // A placeholder is shown while the download of this alarm's device image
                        // is requested.
                        JpegDownManager.getInstance().requestDownload(item.getDevice_sn(), 0, item.getDevImage_path(), item.getAlarm_id());
                    } else {
                        File imgFile = new File(path);
                        // A recorded path is used only if the file exists and is non-empty;
                        // otherwise the download is requested again.
                        if (imgFile.exists() && imgFile.length() > 0) {
                            imageView.setDefaultImageRes(R.mipmap.pl_img_event);
                            imageView.setImageResource(path);
                        } else {
                            imageView.setImageResource(R.mipmap.pl_img_event);
                            JpegDownManager.getInstance().requestDownload(item.getDevice_sn(), 0, item.getDevImage_path(), item.getAlarm_id());
                        }
                    }
                }
            } else {
                // With no cloud URL and no device path, the no-cloud placeholder is shown.
                imageView.setImageResource(R.mipmap.pl_img_no_cloud);
            }
        } else {

            // 未加密设备
            imageView.setVisibility(View.GONE);
            imgDefImage.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item.getImage_url()) && !"/null".equals(item.getImage_url())) {
                // Unencrypted devices load the cloud URL straight into the plain ImageView through
                // the shared image loader.
                ImageLoader.getInstance().loadUrl(getContext(), imgDefImage, item.getImage_url());
            } else if (item.getDevImage_path() != null) {
                if ("/null".equals(item.getDevImage_path())) {
                    ImageLoader.getInstance().loadResource(getContext(), imgDefImage, R.mipmap.pl_img_event_nocard);
                } else {
                    String path = SpUtils.getString("ddeye", item.getAlarm_id(), "");
                    if (TextUtils.isEmpty(path)) {
                        ImageLoader.getInstance().loadResource(getContext(), imgDefImage, R.mipmap.pl_img_event);
                        JpegDownManager.getInstance().requestDownload(item.getDevice_sn(), 0, item.getDevImage_path(), item.getAlarm_id());
                    } else {
                        File imgFile = new File(path);
                        // Unlike the encrypted branch, this one deletes a missing or empty file
                        // before asking for it again.
                        if (!imgFile.exists() || imgFile.length() <= 0) {
                            imgFile.delete();
                            ImageLoader.getInstance().loadResource(getContext(), imgDefImage, R.mipmap.pl_img_event);
                            JpegDownManager.getInstance().requestDownload(item.getDevice_sn(), 0, item.getDevImage_path(), item.getAlarm_id());
                        } else {
                            // pl_img_event is passed as the image to use if loading the local file
                            // fails.
                            ImageLoader.getInstance().loadLocalImage(getContext(), imgDefImage, path, R.mipmap.pl_img_event);
                        }
                    }
                }
            } else {
                ImageLoader.getInstance().loadResource(getContext(), imgDefImage, R.mipmap.pl_img_no_cloud);
            }
        }
    }

    /**
     * Until this is called, every click, long click, pin and delete action is ignored.
     */
    public void setAlarmTypeItemListener(AlarmTypeItemListener listener) {
        this.mItemListener = listener;
    }

    private AlarmTypeItemListener mItemListener;

    /**
     * Receives every action from the list. The row's click, the pin or unpin toggle, delete, and
     * the long press each reach the host through these methods.
     */
    public interface AlarmTypeItemListener {
        // 报警消息按照报警类型列表的item监听
        void onAlarmTypeItemClick(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean alarmTypeClassifyEntity);

        void onSetTopItem(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean alarmTypeClassifyEntity);

        void onSetCancelTopItem(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean alarmTypeClassifyEntity);

        void onDelAlarmByType(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean alarmTypeClassifyEntity);

        /**
         * location is the screen position computed in handleItemLongClick for placing the
         * pin/delete popup, and pos is the row's position at bind time.
         */
        void onAlarmTypeItemLongClick(View v, int[] location, int pos);
    }
}
