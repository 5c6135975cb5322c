/*
 * Edits or adds a time condition: an hour and minute from two wheel pickers plus repeat weekdays
 * numbered 0 (Sunday) to 6 (Saturday). onCreate fills the pickers and takes the condition list
 * from RequestCache. When the intent carries a ConditionsBean and position, onCreate also presets
 * the pickers and day flags from it. The day rows only toggle the is7..is6 flags. The title-bar
 * action rejects a duplicate with a toast; otherwise it fills the bean, updates the list entry at
 * position or appends the bean, and closes.
 */
package com.sellalio.camera.activity.valrezo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.base.BaseActivity;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import valrezo.cache.RequestCache;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * 联动设置  条件  时间模式
 */
public class LinkTimeModelActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener {


    @BindView(R.id.tv)
    public TextView tv;


    @BindView(R.id.time_iv_7)
    public ImageView timeIv7;
    @BindView(R.id.time_7)
    public RelativeLayout time7;
    @BindView(R.id.time_iv_1)
    public ImageView timeIv1;
    @BindView(R.id.time_1)
    public RelativeLayout time1;
    @BindView(R.id.time_iv_2)
    public ImageView timeIv2;
    @BindView(R.id.time_2)
    public RelativeLayout time2;
    @BindView(R.id.time_iv_3)
    public ImageView timeIv3;
    @BindView(R.id.time_3)
    public RelativeLayout time3;
    @BindView(R.id.time_iv_4)
    public ImageView timeIv4;
    @BindView(R.id.time_4)
    public RelativeLayout time4;
    @BindView(R.id.time_iv_5)
    public ImageView timeIv5;
    @BindView(R.id.time_5)
    public RelativeLayout time5;
    @BindView(R.id.time_iv_6)
    public ImageView timeIv6;
    @BindView(R.id.time_6)
    public RelativeLayout time6;

    @BindView(R.id.time_model_control)
    public RelativeLayout timeModelControl;
    @BindView(R.id.time_model_week)
    public TextView timeModelWeek;


    @BindView(R.id.picker_hour_time)
    public LoopView pickerHourTime;
    @BindView(R.id.picker_minute_time)
    public LoopView pickerMinuteTime;


    /**
     * Day flags, all on by default: is7 is Sunday (repeat value 0) and is1..is6 are
     * Monday..Saturday (values 1..6).
     */
    public boolean is7 = true;
    public boolean is1 = true;
    public boolean is2 = true;
    public boolean is3 = true;
    public boolean is4 = true;
    public boolean is5 = true;
    public boolean is6 = true;
    public String[] mHourTipArray;

    /**
     * Two-digit labels built by initData, "00".."23" for hours and "00".."59" for minutes; a
     * picker's selected index is used directly as an index into these lists.
     */
    private ArrayList<String> mHourTimes = new ArrayList<>();
    private ArrayList<String> mMinuteTimes = new ArrayList<>();
    public String[] mMuniteTipArray;

    /**
     * Set from the intent when editing, or created at save when adding; it is filled in place
     * before being stored or copied.
     */
    public ConditionsBean conditionsBean = null;
    /**
     * Condition list read from RequestCache; saving either changes the entry at position or
     * appends a new bean to it.
     */
    public List<ConditionsBean> conditionsBeanList;
    /**
     * Index of the edited entry in conditionsBeanList; stays -1 when adding.
     */
    public int position = -1;
    public String value_name = "";
    /**
     * Hour and minute parsed from the edited condition's value. They stay empty when adding, so
     * the unchanged-edit check at save cannot match a new condition.
     */
    public String hour = "";
    public String minute = "";
    public List<Integer> repeat;

    /**
     * Scratch holder that initData reuses for each formatted label.
     */
    public String item;
    /**
     * True only when editing. It selects update-in-place over append and skips the scan for an
     * identical condition.
     */
    public boolean isSkipHere;
    /**
     * Set during save when the chosen days match the edited bean's days or, when adding, any
     * listed condition's days.
     */
    public boolean isListEqual;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_link_timemodel);
        setTvTitle(getString(R.string.link_add_time));
        setRight(getString(R.string.link_add_scenes_next));
        setRightClickListener(this);
        // initData must run before initPicker, which hands the lists to the pickers and resets
        // both to index 0; the edit branch below then overrides those positions.
        initData();
        initPicker();
        conditionsBeanList = RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions();
        conditionsBean = (ConditionsBean) getIntent().getSerializableExtra("ConditionsBean");
        if (conditionsBean != null) {
            position = getIntent().getIntExtra("position", -1);
            isSkipHere = true;
            String value = conditionsBean.getValue();
            // The value is read as "HH:mm:ss". For "07:30:00", i=2 and ii=5, giving hour "07" and
            // minute "30", which parse to picker indexes 7 and 30 because the labels start at
            // "00". With fewer than two colons, substring throws.
            int i = value.indexOf(":");
            int ii = value.indexOf(":", i + 1);
            hour = value.substring(0, i);
            minute = value.substring(i + 1, ii);
            int iHour = Integer.parseInt(hour);
            int iMinute = Integer.parseInt(minute);
            pickerHourTime.setInitPosition(iHour);
            pickerMinuteTime.setInitPosition(iMinute);
            repeat = conditionsBean.getRepeat();
            // Every day starts selected, so only days missing from the bean's repeat list are
            // switched off here.
            if (!repeat.contains(0)) {
                is7 = false;
                timeIv7.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
            if (!repeat.contains(1)) {
                is1 = false;
                timeIv1.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
            if (!repeat.contains(2)) {
                is2 = false;
                timeIv2.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
            if (!repeat.contains(3)) {
                is3 = false;
                timeIv3.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
            if (!repeat.contains(4)) {
                is4 = false;
                timeIv4.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
            if (!repeat.contains(5)) {
                is5 = false;
                timeIv5.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
            if (!repeat.contains(6)) {
                is6 = false;
                timeIv6.setImageResource(R.mipmap.home_set_time_set_unchoice);
            }
        }
    }

    private void initData() {
        mHourTimes.clear();
        mMinuteTimes.clear();
        // One loop fills both lists: every value 0..59 goes to minutes, only 0..23 to hours, each
        // padded to two digits (5 becomes "05").
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                item = "0" + i;
            } else {
                item = "" + i;
            }
            if (i < 24) {
                mHourTimes.add(item);
            }
            mMinuteTimes.add(item);
        }
    }


    private void initPicker() {
        // Timecontrol
        pickerHourTime.setTextSize(18);
        pickerMinuteTime.setTextSize(18);

        pickerHourTime.setItems(mHourTimes);
        pickerMinuteTime.setItems(mMinuteTimes);

        // Both wheels start at "00"; onCreate moves them afterwards when editing.
        pickerHourTime.setInitPosition(0);
        pickerMinuteTime.setInitPosition(0);


    }


    // 判断list中的元素是否相等
    public boolean equalList(List A, List B) {
        // Compares by size and then membership, so [0,6] equals [6,0]. With duplicates only
        // membership counts, so [0,0,6] and [0,6,6] compare equal. A null list or any other
        // exception gives false.
        try {
            if (A.size() != B.size())
                return false;
            Iterator iter = A.iterator();
            while (iter.hasNext()) {
                if (!B.contains(iter.next()))
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }



    // 当前选中的星期列表
    private List<Integer> selectedDays() {
        // Builds the repeat list from the day flags in ascending order, Sunday's 0 first; it is
        // empty when no day is selected.
        List<Integer> days = new ArrayList<>();
        if (is7) days.add(0);
        if (is1) days.add(1);
        if (is2) days.add(2);
        if (is3) days.add(3);
        if (is4) days.add(4);
        if (is5) days.add(5);
        if (is6) days.add(6);
        return days;
    }

    @Override
    public void onRightTitleItemClock() {
        if(AppConfig.clickEnabled){
            // Blocks repeat taps. Each early return below sets the flag back to true, and onStop
            // resets it after finish.
            AppConfig.clickEnabled = false;
            isListEqual = false;
            // Picker indexes map straight into the label lists, for example index 9 gives "09".
            String strHour = mHourTimes.get(pickerHourTime.getSelectedItem());
            String strMinue = mMinuteTimes.get(pickerMinuteTime.getSelectedItem());
            Logger.log("DEV-ACME-IOT", "hourStr==》" + strHour+"\n minuteStr==>"+strMinue);
            // The four branches (every day, weekend 0 and 6, weekdays 1 to 5, any other mix) each
            // build the selected day list. When editing, isListEqual is compared against the
            // edited bean's days. When adding, it is true if any listed condition has the same
            // days, whatever its time.
            if (is7 && is1 && is2 && is3 && is4 && is5 && is6) {
                //每天都需要提示就是  周日-周六
                List list = Arrays.asList(0, 1, 2, 3, 4, 5, 6);
                if (conditionsBean != null) {
                    isListEqual = equalList(conditionsBean.getRepeat(), list);
                } else {
                    if (conditionsBeanList != null) {
                        for (int i = 0; i < conditionsBeanList.size(); i++) {
                            if (equalList(conditionsBeanList.get(i).getRepeat(), list)) {
                                isListEqual = true;
                                break;
                            }
                        }
                    }
                }

            } else if (is7 && !is1 && !is2 && !is3 && !is4 && !is5 && is6) {
                //每周末 周日 周六
                List list = Arrays.asList(0, 6);
                if (conditionsBean != null) {
                    isListEqual = equalList(conditionsBean.getRepeat(), list);
                } else {
                    if (conditionsBeanList != null) {
                        for (int i = 0; i < conditionsBeanList.size(); i++) {
                            if (equalList(conditionsBeanList.get(i).getRepeat(), list)) {
                                isListEqual = true;
                                break;
                            }
                        }
                    }
                }

            } else if (!is7 && is1 && is2 && is3 && is4 && is5 && !is6) {
                //工作日  周一-周五
                List list = Arrays.asList(1, 2, 3, 4, 5);
                if (conditionsBean != null) {
                    isListEqual = equalList(conditionsBean.getRepeat(), list);
                } else {
                    if (conditionsBeanList != null) {
                        for (int i = 0; i < conditionsBeanList.size(); i++) {
                            if (equalList(conditionsBeanList.get(i).getRepeat(), list)) {
                                isListEqual = true;
                                break;
                            }
                        }
                    }
                }

            } else {
                //自定义
                List<Integer> days = new ArrayList<>();

                if (is7) {
                    days.add(0);
                }
                if (is1) {
                    days.add(1);
                }
                if (is2) {
                    days.add(2);
                }
                if (is3) {
                    days.add(3);
                }
                if (is4) {
                    days.add(4);
                }
                if (is5) {
                    days.add(5);
                }
                if (is6) {
                    days.add(6);
                }
                if (conditionsBean != null) {
                    isListEqual = equalList(conditionsBean.getRepeat(), days);
                } else {
                    if (conditionsBeanList != null) {
                        for (int i = 0; i < conditionsBeanList.size(); i++) {
                            if (equalList(conditionsBeanList.get(i).getRepeat(), days)) {
                                isListEqual = true;
                                break;
                            }
                        }
                    }
                }

            }


            // Only an edit can match here, since hour and minute are empty when adding. An edit
            // with unchanged time and days shows the already-created toast and leaves the screen
            // open.
            if (strHour.equals(hour) && strMinue.equals(minute) && isListEqual) {
                ToastUtil.showToastPosted(getString(R.string.link_add_docreateed));
                //恢复可点击状态
                AppConfig.clickEnabled = true;
                return;
            }
            Logger.log("DEV-ACME-IOT", "isSkipHere==》"+isSkipHere+"conditionsBeanList.size()==>"+conditionsBeanList.size());
            //第一次去添加条件，判断下是否有重复项
            if (isSkipHere == false) {
                for (int i = 0; i < conditionsBeanList.size(); i++) {
                    try {
                        value_name = conditionsBeanList.get(i).getValue();
                        Logger.log("DEV-ACME-IOT", "value_name==》"+value_name);
                        int indexOf = value_name.indexOf(":");
                        int lastIndexOf = value_name.indexOf(":", indexOf + 1);
                        if (strHour.equals(value_name.substring(0, indexOf)) && strMinue.equals(value_name.substring(indexOf + 1, lastIndexOf)) && equalList(conditionsBeanList.get(i).getRepeat(), selectedDays())) {
                            ToastUtil.showToastPosted(getString(R.string.link_add_docreateed));
                            //恢复可点击状态
                            AppConfig.clickEnabled = true;
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // When adding, a new bean is filled here. When editing, the intent's bean is filled
            // and its fields are then copied onto the list entry below.
            if (conditionsBean == null) {
                conditionsBean = new ConditionsBean();
            }
            // Same four cases as the check above. The display name is a fixed prefix string, or
            // the chosen day names in Sunday-to-Saturday order. It is followed by the hour, minute
            // and their unit strings, e.g. prefix + "08" + hour unit + "15" + minute unit.
            if (is7 && is1 && is2 && is3 && is4 && is5 && is6) {
                //每天都需要提示就是  周日-周六
                conditionsBean.setValue_name(getString(R.string.link_add_everyday) + strHour + getString(R.string.link_add_hour) + strMinue + getString(R.string.link_add_minute));
                Integer[] ia_day = {0, 1, 2, 3, 4, 5, 6};
                List<Integer> repeat = Arrays.asList(ia_day);
                conditionsBean.setRepeat(repeat);
            } else if (is7 && !is1 && !is2 && !is3 && !is4 && !is5 && is6) {
                //每周末 周日 周六
                conditionsBean.setValue_name(getString(R.string.link_add_week) + strHour + getString(R.string.link_add_hour) + strMinue + getString(R.string.link_add_minute));
                Integer[] ia_day = {0, 6};
                List<Integer> repeat = Arrays.asList(ia_day);
                conditionsBean.setRepeat(repeat);
            } else if (!is7 && is1 && is2 && is3 && is4 && is5 && !is6) {
                //工作日  周一-周五
                conditionsBean.setValue_name(getString(R.string.link_add_work) + strHour + getString(R.string.link_add_hour) + strMinue + getString(R.string.link_add_minute));
                Integer[] ia_day = {1, 2, 3, 4, 5};
                List<Integer> repeat = Arrays.asList(ia_day);
                conditionsBean.setRepeat(repeat);
            } else {
                //自定义
                List<Integer> repeat = new ArrayList<>();
                StringBuilder selectDay = new StringBuilder();
                if (is7) {
                    repeat.add(0);
                    selectDay.append(getString(R.string.link_add_sun));
                }
                if (is1) {
                    repeat.add(1);
                    selectDay.append(getString(R.string.link_add_Mon));
                }
                if (is2) {
                    repeat.add(2);
                    selectDay.append(getString(R.string.link_add_Tues));
                }
                if (is3) {
                    repeat.add(3);
                    selectDay.append(getString(R.string.link_add_Wednes));
                }
                if (is4) {
                    repeat.add(4);
                    selectDay.append(getString(R.string.link_add_Thurs));
                }
                if (is5) {
                    repeat.add(5);
                    selectDay.append(getString(R.string.link_add_Fri));
                }
                if (is6) {
                    repeat.add(6);
                    selectDay.append(getString(R.string.link_add_Satur));
                }
                conditionsBean.setValue_name(selectDay + strHour + getString(R.string.link_add_hour) + strMinue + getString(R.string.link_add_minute));
                conditionsBean.setRepeat(repeat);
            }
            conditionsBean.setType(1);
            conditionsBean.setHour_offset(8);
            // Stored as "HH:mm:00", the form that onCreate and the duplicate scan split back into
            // hour and minute.
            conditionsBean.setValue(strHour + ":" + strMinue + ":00");
            conditionsBean.setComparison("=");
            // When editing, only repeat days, display name, value and type are copied onto the
            // entry at position in the list.
            if (isSkipHere == true) {
                ConditionsBean conditionsBeanIt=conditionsBeanList.get(position);
                conditionsBeanIt.setRepeat(conditionsBean.getRepeat());
                conditionsBeanIt.setValue_name(conditionsBean.getValue_name());
                conditionsBeanIt.setValue(strHour + ":" + strMinue + ":00");
                conditionsBeanIt.setType(1);
            } else {
                conditionsBeanList.add(conditionsBean);
            }
            BaseApplication.getInstance().dataComponent.backTo(LinkConditionActivity.class.getName());
            finish();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        //恢复可点击状态
        AppConfig.clickEnabled = true;
    }

    @OnClick({R.id.time_7, R.id.time_1, R.id.time_2, R.id.time_3, R.id.time_4, R.id.time_5, R.id.time_6})
    public void onViewClicked(View view) {
        // Each row flips its day flag and swaps the check icon: the _pre image marks a selected
        // day and the plain one an unselected day. Nothing is saved until the title-bar action
        // reads these flags.
        switch (view.getId()) {
            //星期日
            case R.id.time_7:
                if (is7) {
                    is7 = false;
                    timeIv7.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is7 = true;
                    timeIv7.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
            //星期一
            case R.id.time_1:
                if (is1) {
                    is1 = false;
                    timeIv1.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is1 = true;
                    timeIv1.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
            //星期二
            case R.id.time_2:
                if (is2) {
                    is2 = false;
                    timeIv2.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is2 = true;
                    timeIv2.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
            //星期三
            case R.id.time_3:
                if (is3) {
                    is3 = false;
                    timeIv3.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is3 = true;
                    timeIv3.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
            //星期四
            case R.id.time_4:
                if (is4) {
                    is4 = false;
                    timeIv4.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is4 = true;
                    timeIv4.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
            //星期五
            case R.id.time_5:
                if (is5) {
                    is5 = false;
                    timeIv5.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is5 = true;
                    timeIv5.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
            //星期六
            case R.id.time_6:
                if (is6) {
                    is6 = false;
                    timeIv6.setImageResource(R.mipmap.add_setout_btn_check);
                } else {
                    is6 = true;
                    timeIv6.setImageResource(R.mipmap.add_setout_btn_check_pre);
                }
                break;
        }
    }

}
