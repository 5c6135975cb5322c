/*
 * Binds recording records to a recycler list. Each row shows the time (or a generating label), the
 * source device, a cover image, a play icon when a local MP4 exists or download/creation progress
 * when it does not, a read highlight and a selection checkbox. Selection lives in selectAlarmMap
 * keyed by record id, apart from the records, so it survives rebinding; selectAllState decides
 * whether later pages arrive already selected. Progress comes in through the refresh* methods as
 * string codes in downloadMap, which convert parses at bind time. Those methods do not redraw, so
 * a change shows at the next bind.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.TimeMachineListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import androidx.core.content.ContextCompat;

import app.video.Mp4ConvertManager;

import app.util.ThrottleUtils;
import app.util.DateUtils;
import app.util.Logger;

public class TimeVideoAdapter extends BaseRecyclerAdapter<TimeMachineListBean.RecordsBean> {
    private final String TAG = TimeVideoAdapter.class.getSimpleName();
    private Context mContext;
    private TimeMachineListBean.RecordsBean currentAlarm;
    /**
     * Id of the row drawn with the blue read highlight; convert compares it with each record id,
     * and onItemClick moves it while read mode is on.
     */
    private String readAlarmId;
    private TimeVideoItemListener itemListener;
    private boolean isSelectModel = false;
    private boolean isReadModel = false;
    /**
     * Values of selectAllState: SELECT_ALL selects every loaded and later-loaded record and
     * refuses single-row toggles; SELECT_PAGE comes from setSelectCurrentPageAll; SELECT_C comes
     * from deselectAll.
     */
    public static final int SELECT_NO = 0;
    public static final int SELECT_PAGE = 1;
    public static final int SELECT_ALL = 2;
    public static final int SELECT_C = 3;

    private int selectAllState = SELECT_NO;
    /**
     * Selected record ids, always mapped to true; unselecting removes the key rather than storing
     * false, so presence alone means selected.
     */
    private ConcurrentMap<String, Boolean> selectAlarmMap = new ConcurrentHashMap<String, Boolean>();
    /**
     * The adapter's own copy of the rows; every mutating method edits it and then hands it to
     * setData.
     */
    private ArrayList<TimeMachineListBean.RecordsBean> mRecordList = new ArrayList<>();
    /**
     * Per-record status codes: "Waiting", "Failed", "Finished", "Downloading_<fraction>" or
     * "Creating_<fraction>"; no entry means the plain download icon.
     */
    private Map<String, String> downloadMap = new HashMap<>();

    public TimeVideoAdapter(Context context, List<TimeMachineListBean.RecordsBean> data) {
        super(context, data, R.layout.item_time_machine_main);
        mContext = context;
    }

    /**
     * In SELECT_ALL mode, marks every incoming record selected before copying it in. Selection
     * entries from other modes are kept, so ids that reappear stay selected.
     */
    public void refreshData(List<TimeMachineListBean.RecordsBean> list) {
        if (selectAllState == SELECT_ALL) {
            selectAlarmMap.clear();
            for (TimeMachineListBean.RecordsBean vo : list) {
                vo.isSelect = true;
                selectAlarmMap.put(vo.getId(), true);
            }
        }
        // Clears before adding so the call replaces the rows rather than appending; a null list
        // leaves the adapter empty.
        mRecordList.clear();
        if (list != null) {
            mRecordList.addAll(list);
        }
        setData(mRecordList);
    }

    public void setReadSn(String sn) {
        isReadModel = true;
        readAlarmId = sn;
        notifyDataSetChanged();
    }

    /**
     * Fills one row in a fixed order: text, cover, video/download area, read colors, checkbox,
     * click listener. Every branch sets each view's visibility or image explicitly, because
     * recycled holders keep whatever the previous record left on them.
     */
    @Override
    public void convert(final BaseViewHolder holder, final TimeMachineListBean.RecordsBean vo) {
        // State 0 means the video is still being generated; the same check later shows the preview
        // label, hides the checkbox and blocks selection.
        if (vo.getState() == 0) {
            holder.setText(R.id.tv_alarm_time, mContext.getString(R.string.tv_generating_v));
        } else {
            holder.setText(R.id.tv_alarm_time, DateUtils.formatTime(vo.getCtime(), "yyyyMMdd HH:mm:ss"));
        }
        holder.setText(R.id.tv_dev_name, mContext.getString(R.string.come_from) + vo.getDeviceName());

        EncryptedImageView imageView = holder.getView(R.id.iv_alarm_image);
        // An empty cover URL shows the default image. With a serial number the cover loads through
        // setEncryptedImage using that serial number and the record id; without one the URL goes
        // to the plain setImageResource overload.
        if (TextUtils.isEmpty(vo.getCoverUrl())) {
            imageView.setImageResource(R.mipmap.pl_img_home);
        } else {
            if (vo.getSn() != null) {
                imageView.setEncryptedImage(vo.getSn(), vo.getId(), vo.getCoverUrl(), R.mipmap.pl_img_home);
            } else {
                imageView.setImageResource(vo.getCoverUrl());
            }
        }

        // The finished MP4 is preferred, with the temporary one as fallback; either one counts as
        // playable and hides all download controls.
        String path = Mp4ConvertManager.getInstance().findOutputMp4(vo.getId());
        if (TextUtils.isEmpty(path)) {
            path = Mp4ConvertManager.getInstance().findTempMp4(vo.getId());
        }

        if (!TextUtils.isEmpty(path)) {
            Logger.i(TAG, "时光视频地址 : " + path);
            holder.setVisible(R.id.ll_downLoad_lay, false);
            holder.setVisible(R.id.iv_video_type, true);
            holder.setVisible(R.id.rl_bg_lay, false);
            holder.setVisible(R.id.tv_preview, false);
        } else {
            holder.setVisible(R.id.rl_bg_lay, true);
            holder.setVisible(R.id.iv_video_type, false);
            holder.setVisible(R.id.tv_download_status, true);

            // With no local file, a row still being generated only shows the preview label. Other
            // rows show the download area, whose icon and text come from downloadMap.
            if (vo.getState() == 0) {
                holder.setVisible(R.id.tv_preview, true);
                holder.setVisible(R.id.ll_downLoad_lay, false);
            } else {
                holder.setVisible(R.id.tv_preview, false);
                holder.setVisible(R.id.ll_downLoad_lay, true);

                if (downloadMap.containsKey(vo.getId())) {
                    String download = downloadMap.get(vo.getId());
                    Logger.i(TAG, "convert : " + download);

                    if ("Waiting".equals(download)) {
                        holder.setImageResource(R.id.iv_download_status, R.mipmap.time_icon_wait);
                        holder.setText(R.id.tv_download_status, mContext.getString(R.string.tv_waiting));
                    } else if ("Failed".equals(download)) {
                        holder.setImageResource(R.id.iv_download_status, R.mipmap.time_icon_download);
                        holder.setText(R.id.tv_download_status, mContext.getString(R.string.tv_down_failed));

                    } else if (download.startsWith("Creating")) {
                        //Creating_
                        String pro = "0%";
                        try {
                            // The code must split into exactly two parts, or the text stays "0%";
                            // a parse error is caught and also leaves "0%". For example,
                            // "Creating_0.4567" gives about 45.67 after multiplying by 100, and
                            // rounding half up to two places shows "45.67%".
                            String[] split = download.split("_");
                            if (split.length == 2) {
                                float decimal = Float.valueOf(split[1]);
                                BigDecimal bg = new BigDecimal(decimal * 100);
                                double percentage = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                pro = percentage + "%";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        holder.setImageResource(R.id.iv_download_status, R.mipmap.time_icon_download);
                        holder.setText(R.id.tv_download_status, mContext.getString(R.string.tv_creating_video) + pro);

                    } else if ("Finished".equals(download)) {
                        // "Finished" shows the play icon even though neither MP4 lookup found a
                        // file on this bind.
                        holder.setVisible(R.id.ll_downLoad_lay, false);
                        holder.setVisible(R.id.iv_video_type, true);
                    } else if (download.startsWith("Downloading")) {
                        //Downloading_
                        String pro = "0%";
                        try {
                            // Same parsing as the creating branch: "Downloading_0.5" gives 50.0,
                            // so the text ends in "50.0%".
                            String[] split = download.split("_");
                            if (split.length == 2) {
                                float decimal = Float.valueOf(split[1]);
                                BigDecimal bg = new BigDecimal(decimal * 100);
                                double percentage = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                pro = percentage + "%";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        holder.setImageResource(R.id.iv_download_status, R.mipmap.time_icon_download);
                        holder.setText(R.id.tv_download_status, mContext.getString(R.string.has_downloading) + pro);
                    }
                } else {
                    // Records with no downloadMap entry show only the download icon, with the
                    // status text hidden.
                    holder.setImageResource(R.id.iv_download_status, R.mipmap.time_icon_download);
                    holder.setVisible(R.id.tv_download_status, false);
                }
            }
        }

        RelativeLayout rl_bg = holder.getView(R.id.rl_alarm_image_lay);
        View vew_red = holder.getView(R.id.circle_point_view);
        // The blue highlight applies only in read mode to the row whose id matches readAlarmId.
        // Other rows are colored by status: 0 gets the yellow time and circle_point dot, and any
        // other value gets gray. setModify, refreshState and modifySuc set status 1.
        if (isReadModel && readAlarmId != null && readAlarmId.equals(vo.getId())) {
            rl_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            holder.setTextColor(R.id.tv_alarm_time, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            holder.setTextColor(R.id.tv_dev_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            vew_red.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_blue_10));
        } else {
            rl_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            holder.setTextColor(R.id.tv_dev_name, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
            if (vo.getStatus() == 0) {
                holder.setTextColor(R.id.tv_alarm_time, ContextCompat.getColor(mContext, R.color.style_yellow_1_color));
                vew_red.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_point));
            } else {
                holder.setTextColor(R.id.tv_alarm_time, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color));
                vew_red.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_point_gray));
            }
        }

        ImageView iv_del_select = holder.getView(R.id.iv_del_select);
        // In select mode, rows still being generated use INVISIBLE so they keep their space and
        // stay aligned; outside select mode the box is GONE.
        if (isSelectModel) {
            if (vo.getState() == 0) {
                iv_del_select.setVisibility(View.INVISIBLE);
            } else {
                iv_del_select.setVisibility(View.VISIBLE);
            }
        } else {
            iv_del_select.setVisibility(View.GONE);
        }

        // The checked image is set even while the box is hidden, so it is already correct when
        // select mode turns on.
        if (selectAlarmMap.containsKey(vo.getId()) && selectAlarmMap.get(vo.getId())) {
            holder.setImageResource(R.id.iv_del_select, R.mipmap.news_edit_choice_pre);
        } else {
            holder.setImageResource(R.id.iv_del_select, R.mipmap.news_edit_choice);
        }

        // The listener is set again on every bind so the lambda captures the record currently
        // bound to this holder.
        holder.setOnClickListener(R.id.rl_alarm_main_lay, v -> handleItemClick(vo, holder, v));
    }

    private void handleItemClick(TimeMachineListBean.RecordsBean vo, BaseViewHolder holder, View v) {
        // Drops the click unless ThrottleUtils.isIntervalElapsed(100L) returns true; the position
        // is read from the holder at click time, not at bind time.
        if (ThrottleUtils.isIntervalElapsed(100L)) {
            onItemClick(vo, holder.getPosition());
        }
    }

    /**
     * Looks up the stored device list and returns the type of the first device whose serial number
     * matches. It returns -1 when nothing is stored, the list is empty or no device matches. sn
     * must be non-null.
     */
    private int getDevType(String sn) {
        DevListSortBean bean = DevListSortBean.readSerializableObject();
        if (bean == null || bean.getDevices() == null || bean.getDevices().size() == 0) {
            return -1;
        }

        List<DevicesBean> devices = bean.getDevices();
        for (DevicesBean devObj : devices) {
            if (sn.equals(devObj.getSn())) {
                return devObj.getType();
            }
        }
        return -1;
    }

    public void setOnClickRecordsListener(TimeVideoItemListener listener) {
        itemListener = listener;
    }

    /**
     * Read mode moves the highlight to the clicked row. In select mode, generating rows are
     * ignored and SELECT_ALL refuses with OnNotAllowedClick; otherwise the row's selection flips
     * and is reported. The early returns skip notifyDataSetChanged, so a read-highlight change
     * made there appears only at the next bind.
     */
    private void onItemClick(TimeMachineListBean.RecordsBean vo, int position) {
        if (isReadModel) {
            readAlarmId = vo.getId();
        } else {
            readAlarmId = null;
        }
        if (isSelectModel) {
            if (vo.getState() == 0) {
                return;
            }
            String id = vo.getId();
            if (selectAllState == SELECT_ALL) {
                if (itemListener != null) {
                    itemListener.OnNotAllowedClick();
                }
                return;
            }
            if (selectAlarmMap.containsKey(id) && selectAlarmMap.get(id)) {
                selectAlarmMap.remove(vo.getId());
            } else {
                selectAlarmMap.put(vo.getId(), true);
            }
            itemListener.OnRecordsItemSelectClick(vo, position);
        } else {
            if (itemListener != null) {
                itemListener.OnRecordsItemClick(vo, position);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reused by getSelectData, which clears and refills this same instance on each call, so a list
     * a caller kept earlier changes too.
     */
    private ArrayList<String> selectAlarmsId = new ArrayList<>();

    /**
     * Outside select mode, this drops all selection and returns null. Inside it, the result keeps
     * mRecordList order, and selected ids no longer in the list are left out.
     */
    public ArrayList<String> getSelectData() {
        if (!isSelectModel) {
            if (selectAlarmMap.size() != 0) {
                selectAlarmMap.clear();
            }
            return null;
        }
        selectAlarmsId.clear();
        for (TimeMachineListBean.RecordsBean vo : mRecordList) {
            if (selectAlarmMap.containsKey(vo.getId()) && selectAlarmMap.get(vo.getId())) {
                selectAlarmsId.add(vo.getId());
            }
        }
        return selectAlarmsId;
    }

    /**
     * Removes, in place in the caller's list, every incoming record whose id is already shown; i--
     * re-checks the index that shifted down. For example, existing [a, b] and incoming [b, c]
     * leave [c] to append.
     */
    public void loadMoreData(List<TimeMachineListBean.RecordsBean> list) {
        List<TimeMachineListBean.RecordsBean> allList = getData();
        for (TimeMachineListBean.RecordsBean vo1 : allList) {
            for (int i = 0; i < list.size(); i++) {
                TimeMachineListBean.RecordsBean vo3 = list.get(i);
                if (vo3.getId().equals(vo1.getId())) {
                    list.remove(i);
                    i--;
                }
            }
        }
        // Keeps select-all meaning everything: newly loaded records join the selection as they
        // arrive.
        if (selectAllState == SELECT_ALL) {
            for (TimeMachineListBean.RecordsBean vo : list) {
                selectAlarmMap.put(vo.getId(), true);
            }
        }
        mRecordList.addAll(list);
        setData(mRecordList);
    }

    /**
     * Sets status 1 on the first record with this id only; id must be non-null.
     */
    public void setModify(String id) {
        for (int i = 0; i < mRecordList.size(); i++) {
            if (id.equals(mRecordList.get(i).getId())) {
                mRecordList.get(i).setStatus(1);
                break;
            }
        }
        setData(mRecordList);
    }

    /**
     * Sets status 1 on every shown record whose id appears in the list; a null list is ignored.
     */
    public void refreshState(List<String> list) {
        if (list == null) {
            return;
        }
        List<TimeMachineListBean.RecordsBean> alarmsList = getData();
        for (TimeMachineListBean.RecordsBean timeMachineListBean : alarmsList) {
            String s = timeMachineListBean.getId();
            for (String s1 : list) {
                if (s1.equals(s)) {
                    timeMachineListBean.setStatus(1);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setCurrentAlarm(TimeMachineListBean.RecordsBean alarm) {
        currentAlarm = alarm;
    }

    /**
     * Changes the status of the AlarmsBean passed in, not a row of this list, then redraws.
     */
    public void setRefresh(AlarmsBean alarm) {
        alarm.setStatus(1);
        Logger.logValue("yuyu", alarm.getStatus());
        notifyDataSetChanged();
    }

    /**
     * Drops each selected row from both the list and the map; i-- keeps the next row from being
     * skipped after a removal.
     */
    public void deleteSelectSuc() {
        for (int i = 0; i < mRecordList.size(); i++) {
            TimeMachineListBean.RecordsBean vo = mRecordList.get(i);
            if (selectAlarmMap.containsKey(vo.getId()) && selectAlarmMap.get(vo.getId())) {
                selectAlarmMap.remove(vo.getId());
                mRecordList.remove(i);
                i--;
            }
        }
        setData(mRecordList);
    }

    /**
     * Under SELECT_ALL, every row not still generating gets status 1; otherwise only the selected
     * rows do. The selection is then cleared, but selectAllState is left as it was.
     */
    public void modifySuc() {
        if (selectAllState == SELECT_ALL) {
            for (int i = 0; i < mRecordList.size(); i++) {
                if (mRecordList.get(i).getState() != 0) {
                    mRecordList.get(i).setStatus(1);
                }
            }
        } else {
            for (int i = 0; i < mRecordList.size(); i++) {
                if (selectAlarmMap.containsKey(mRecordList.get(i).getId()) && selectAlarmMap.get(mRecordList.get(i).getId())) {
                    mRecordList.get(i).setStatus(1);
                }
            }
        }
        selectAlarmMap.clear();
        setData(mRecordList);
    }

    /**
     * Does not redraw or clear the current selection; callers refresh the list themselves.
     */
    public void setSelectModel(boolean selectModel) {
        isSelectModel = selectModel;
    }

    /**
     * Unlike setSelectCurrentPageAll, this also selects rows still being generated.
     */
    public void setSelectAll() {
        selectAllState = SELECT_ALL;
        isSelectModel = true;
        for (TimeMachineListBean.RecordsBean vo : mRecordList) {
            selectAlarmMap.put(vo.getId(), true);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips rows still being generated, matching the rule that such rows cannot be toggled.
     */
    public void setSelectCurrentPageAll() {
        selectAllState = SELECT_PAGE;
        isSelectModel = true;
        for (TimeMachineListBean.RecordsBean vo : mRecordList) {
            if (vo.getState() == 0) {
                continue;
            }
            selectAlarmMap.put(vo.getId(), true);
        }
        notifyDataSetChanged();
    }

    //取消全选
    public void deselectAll() {
        // Sets SELECT_C rather than SELECT_NO and leaves select mode on, so the boxes stay visible
        // but empty.
        selectAllState = SELECT_C;
        selectAlarmMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; the highlight changes at the next redraw.
     */
    public void setReadModel(boolean readModel) {
        isReadModel = readModel;
    }

    /**
     * Callbacks for a normal tap, a refused toggle under select-all, and a selection toggle.
     */
    public interface TimeVideoItemListener {
        void OnRecordsItemClick(TimeMachineListBean.RecordsBean bean, int position);

        void OnNotAllowedClick();

        void OnRecordsItemSelectClick(TimeMachineListBean.RecordsBean bean, int position);
    }

    /**
     * 刷新下载状态
     */
    public void refreshDownloadProress(String mp4Id, float percentage) {
        // The percentage is stored as a fraction, because convert multiplies by 100. Each call
        // overwrites the record's previous code.
        downloadMap.put(mp4Id, "Downloading_" + percentage);
    }

    /**
     * 刷新下载状态
     */
    public void refreshDownloadFinished(String mp4Id) {
        // convert treats this code as playable even before an MP4 is found.
        downloadMap.put(mp4Id, "Finished");
    }

    /**
     * 刷新下载状态
     */
    public void refreshDownloadFailed(String mp4Id) {
        downloadMap.put(mp4Id, "Failed");
    }

    /**
     * 刷新合成状态
     */
    public void refreshCreating(String mp4Id, float percentage) {
        // Same fraction format as the download code, parsed by convert's creating branch.
        downloadMap.put(mp4Id, "Creating_" + percentage);
    }

    /**
     * 刷新下载状态
     */
    public void refreshDownloadWait(String mp4Id) {
        // Shown with the wait icon and waiting text.
        downloadMap.put(mp4Id, "Waiting");
    }

    /**
     * With the entry gone, the row goes back to the plain download icon.
     */
    public void onCannel(String mp4Id) {
        downloadMap.remove(mp4Id);
    }
}
