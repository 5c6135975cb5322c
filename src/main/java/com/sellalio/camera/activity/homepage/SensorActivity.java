/*
 * Shows one sensor device's live readings and charts of its day and week history. The device
 * arrives as an intent extra, and its points are sorted by type 1 to 4 into point ids, decimal
 * scales and starting values; those types decide which reading pages the ViewPager gets. After
 * setup the activity requests the day history, the week history and the live points, then repeats
 * the live request on each timer tick. Callbacks match each reply by point id into the value
 * fields and chart lists, then push the results to the fragments and line charts. The senTypeTip
 * field follows the selected page and decides which charts show and which fragment tip messages
 * reach the scrolling text.
 */
package com.sellalio.camera.activity.homepage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.SensorPointBean;
import com.google.gson.Gson;
import com.prilalix.views.VerticalTextview;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.sensor.LineChart;
import com.sellalio.camera.activity.sensor.SensorQuestActivity;
import com.sellalio.camera.adapter.FragmentPageAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.SensorHistoryBean;
import com.sellalio.camera.fragment.sensor.PmFragment;
import com.sellalio.camera.fragment.sensor.TemperatureFragment;

import app.api3.SensorHistoryHelper;
import app.api3.ShareWatchTimeHelper;
import app.callback3.SensorHistoryCallback;
import app.callback3.ShareWatchTimeCallback;
import chart.ChartLabels;
import app.chart.LineChartHelper;
import app.devconfig.DeviceCallbacks;
import app.devconfig.SensorPointManager;
import app.dialog.FirmTaskTimer;
import app.util.AppConfig;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for its own fragments, the device point manager, the history and watch-time
 * helpers and the timer, so their replies arrive in the callback methods of this class.
 */
public class SensorActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener,
        PmFragment.PmTipCallback, PmFragment.PmQTipCallback, DeviceCallbacks.SensorPointsCallback, TemperatureFragment.WsTipCallback, SensorHistoryCallback, FirmTaskTimer.TimerListener, ShareWatchTimeCallback {

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    /**
     * Holds the green, yellow and blue fade fills in that order. This matches the green, yellow
     * and blue series each week chart draws, and the whole array is passed to applyFillDrawables.
     */
    public Drawable[] drawables;
    @BindView(R.id.sen_day)
    public TextView senDay;
    @BindView(R.id.sen_zhou)
    public TextView senZhou;
    @BindView(R.id.sen_z_data)
    public LinearLayout senZData;
    @BindView(R.id.chartpmDay)
    public LineChart chartpmDay;
    @BindView(R.id.chartZhou)
    public LineChart chartZhou;
    @BindView(R.id.sen_w_day)
    public TextView senWDay;
    @BindView(R.id.sen_w_zhou)
    public TextView senWZhou;
    @BindView(R.id.sen_w_data)
    public LinearLayout senWData;
    @BindView(R.id.chartwdDay)
    public LineChart chartwdDay;
    @BindView(R.id.chartwdZhou)
    public LineChart chartwdZhou;
    @BindView(R.id.chartsDay)
    public LineChart chartsdDay;
    @BindView(R.id.chartsZhou)
    public LineChart chartsdZhou;
    @BindView(R.id.chartqDay)
    public LineChart chartqDay;
    @BindView(R.id.chartqZhou)
    public LineChart chartqZhou;
    @BindView(R.id.sensor_quest)
    public TextView sensorQuest;
    @BindView(R.id.sensor_query)
    public TextView sensorQuery;
    @BindView(R.id.vcal_tv)
    public VerticalTextview vcalTv;
    @BindView(R.id.ll_w_tip)
    public LinearLayout llWTip;
    /**
     * Pages for the ViewPager, added in initBaseData in the order PM, temperature-humidity, type
     * 4. setSelected relies on that order when it maps a page position to a sensor type.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Starting page index; no shown code changes it from 0.
     */
    public int selected = 0;
    public FragmentPageAdapter fragmentPageAdapter;
    /**
     * qFragment is a second PmFragment for type 4 points: initThree gives it pointType 4 and the
     * type 4 value, while pmFragment gets pointType 1. Either one stays null when the device's
     * point types do not call for it, so callers check for null before use.
     */
    private PmFragment pmFragment, qFragment;
    private TemperatureFragment temperatureFragment;
    /**
     * Single list handed to the scrolling text view; setSensorList clears and refills it on every
     * call.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Set by setSelected from the page position, or to 1 by initPager when the temperature page
     * exists without a PM page. sendPmTip, sendWSTip and sendQTip each act only when it holds
     * their own value, and initGoSenQuest passes it on to the next screen.
     */
    private int senTypeTip = 0;//0PM2.5 1温湿 2PM甲醛
    private LineChartHelper lineChartManagerPmDay;
    private LineChartHelper lineChartManagerPmZhou;
    private LineChartHelper lineChartManagerWdDay;
    private LineChartHelper lineChartManagerWdZhou;
    private LineChartHelper lineChartManagerSdDay;
    private LineChartHelper lineChartManagerSdZhou;
    private LineChartHelper lineChartManagerQqDay;
    private LineChartHelper lineChartManagerQqZhou;
    /**
     * Latest scaled readings for point types 1, 2, 3 and 4 in that order. The starting -500000
     * equals tipNone, the value also stored when a point has no value string.
     */
    public float value1 = -500000;
    public float value2 = -500000;
    public float value4 = -500000;
    public float value5 = -500000;
    private DevicesBean mDevice;
    private SensorPointManager sensorManager;
    private SensorHistoryHelper sensorHistoryHelper;
    /**
     * Point ids of all iot points in device order, whatever their type; both history requests send
     * this list.
     */
    public ArrayList<String> idsList = new ArrayList<>();
    /**
     * Type of every iot point, duplicates included. Its size and contents choose the pages in
     * initBaseData.
     */
    public List<Integer> sensorTypeList = new ArrayList<>();
    /**
     * Maps point type 1 to 4 to its point id. A type the device lacks gives null, which every
     * reply parser checks before comparing ids.
     */
    public HashMap<Integer, String> map = new HashMap<>();
    /**
     * Bounds of the day request, taken in initBaseData from DateFormatter's start and end of
     * today.
     */
    private long startDayTime;
    private long endDayTime;
    /**
     * Bounds of the week request, taken from addDays(now, -6) and addDays(now, -1).
     */
    private long startZhouTime;
    private long endZhouTime;
    /**
     * Created in initBaseData, started in initLoadData and stopped in onDestroy; each tick calls
     * OnTimerRun, which polls the live points again.
     */
    public FirmTaskTimer mTimerTask;// 定时器
    /**
     * Day history lists for types 1, 2 and 3, filled by onSuccDayData and drawn by the day chart
     * methods.
     */
    public List<SensorHistoryBean.PointsBean.ValuesBean> valuesPmDay;
    public List<SensorHistoryBean.PointsBean.ValuesBean> valuesWdDay;
    public List<SensorHistoryBean.PointsBean.ValuesBean> valuesSdDay;
    /**
     * Week history lists for types 1, 2 and 3, filled by onSuccHistory and drawn by the week chart
     * methods.
     */
    public List<SensorHistoryBean.PointsBean.ValuesBean> valuesPm;
    public List<SensorHistoryBean.PointsBean.ValuesBean> valuesWd;
    public List<SensorHistoryBean.PointsBean.ValuesBean> valuesSd;

    /**
     * Decimal scales for types 1 to 4 in order. A raw reading is divided by ten to this power,
     * both at startup and for live data, and the same scale is passed to that type's chart
     * helpers.
     */
    public int multiple, multiple1, multiple2, multiple3;

    /**
     * Sentinel for an absent reading, assigned when a point's stored value string is null or
     * empty.
     */
    public int tipNone = -500000;
    /**
     * Day and week history lists for type 4, filled and drawn like the lists above.
     */
    public List<SensorHistoryBean.PointsBean.ValuesBean> valueQqDay;
    private ShareWatchTimeHelper watchTimeHelper;

    public List<SensorHistoryBean.PointsBean.ValuesBean> valueQq;

    /**
     * Maps a PM level reported by pmFragment to its tip label set from ChartLabels. Level 0 hides
     * the scrolling text, and any level outside 0 to 6 leaves the current tips unchanged. Calls
     * are ignored unless senTypeTip is 0, so the tips follow only the selected page.
     */
    @Override
    public void sendPmTip(int pmType) {

        Logger.info("sendPmTip", "pmtype" + pmType);
        if (senTypeTip == 0) {
            switch (pmType) {
                case 6:
                    setSensorList(ChartLabels.pmLevel6);
                    break;
                case 5:
                    setSensorList(ChartLabels.pmLevel5);
                    break;
                case 4:
                    setSensorList(ChartLabels.pmLevel4);
                    break;
                case 3:
                    setSensorList(ChartLabels.pmLevel3);
                    break;
                case 2:
                    setSensorList(ChartLabels.pmLevel2);
                    break;
                case 1:
                    setSensorList(ChartLabels.pmLevel1);
                    break;
                case 0:
                    setSensorList(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the same scheme for the temperature-humidity page: it acts only when senTypeTip is 1.
     * Level 0 hides the tips, levels 1 to 25 each pick their own label set, and any other level
     * changes nothing.
     */
    @Override
    public void sendWSTip(int type) {
        Logger.info("11111", "sendWSTip::" + type + ":::,,," + senTypeTip);
        if (senTypeTip == 1) {
            Logger.debug("11111", type);
            switch (type) {
                case 0:
                    setSensorList(null);
                    break;
                case 1:
                    setSensorList(ChartLabels.wsLevel1);
                    break;
                case 2:
                    setSensorList(ChartLabels.wsLevel2);
                    break;
                case 3:
                    setSensorList(ChartLabels.wsLevel3);
                    break;
                case 4:
                    setSensorList(ChartLabels.wsLevel4);
                    break;
                case 5:
                    setSensorList(ChartLabels.wsLevel5);
                    break;
                case 6:
                    setSensorList(ChartLabels.wsLevel6);
                    break;
                case 7:
                    setSensorList(ChartLabels.wsLevel7);
                    break;
                case 8:
                    setSensorList(ChartLabels.wsLevel8);
                    break;
                case 9:
                    setSensorList(ChartLabels.wsLevel9);
                    break;
                case 10:
                    setSensorList(ChartLabels.wsLevel10);
                    break;
                case 11:
                    setSensorList(ChartLabels.wsLevel11);
                    break;
                case 12:
                    setSensorList(ChartLabels.wsLevel12);
                    break;
                case 13:
                    setSensorList(ChartLabels.wsLevel13);
                    break;
                case 14:
                    setSensorList(ChartLabels.wsLevel14);
                    break;
                case 15:
                    setSensorList(ChartLabels.wsLevel15);
                    break;
                case 16:
                    setSensorList(ChartLabels.wsLevel16);
                    break;
                case 17:
                    setSensorList(ChartLabels.wsLevel17);
                    break;
                case 18:
                    setSensorList(ChartLabels.wsLevel18);
                    break;
                case 19:
                    setSensorList(ChartLabels.wsLevel19);
                    break;
                case 20:
                    setSensorList(ChartLabels.wsLevel20);
                    break;
                case 21:
                    setSensorList(ChartLabels.wsLevel21);
                    break;
                case 22:
                    setSensorList(ChartLabels.wsLevel22);
                    break;
                case 23:
                    setSensorList(ChartLabels.wsLevel23);
                    break;
                case 24:
                    setSensorList(ChartLabels.wsLevel24);
                    break;
                case 25:
                    setSensorList(ChartLabels.wsLevel25);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the settings screen and passes the device as a Gson JSON string under device_Info, not
     * as the Serializable this activity receives.
     */
    @Override
    public void onRightTitleItemClock() {
        Intent intent = new Intent(this, ReactMainSettingsActivity.class);
        intent.putExtra("device_Info", new Gson().toJson(mDevice));
        startActivity(intent);
    }

    /**
     * Page transformer that shrinks pages as they move away from the centre, with the scale
     * running from 1 down to MIN_SCALE.
     */
    public class LoopTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.9f;

        @Override
        public void transformPage(View view, float position) {
            // Clamps the position, so pages more than one page away get the same scale as a page
            // exactly one page away.
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }
            // tempScale is one minus the page's distance from the centre: position 0 gives 1, and
            // -0.5 or 0.5 gives 0.5. With slope 0.1, a centred page scales to 0.9 + 0.1 = 1.0, a
            // half-moved page to 0.95, and a page one or more away to 0.9.
            float tempScale = position < 0 ? position + 1f : 1f - position;
            float slope = 0.1f;
            float scaleValue = MIN_SCALE + tempScale * slope;
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
        }
    }

    /**
     * The order is required: initBaseData reads the device, builds the pages and creates the
     * helpers, timer and time ranges that initLoadData then uses.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activty_sensor_dev);
        setTvTitle(getString(R.string.sensor_tip));
        setRight(R.mipmap.nav_btn_set);
        setRightClickListener(this);
        initBaseData();
        initLoadData();
    }

    /**
     * Live-point errors are ignored; the last received values stay in the fields and fragments.
     */
    @Override
    public void onGetSensorPointsBackErr() {

    }


    /**
     * Opens SensorQuestActivity with senTypeTip under sensortip. AppConfig.clickEnabled is a
     * shared static flag that blocks repeated taps: it is cleared here and set back to true only
     * in onStop.
     */
    private void initGoSenQuest() {
        if (AppConfig.clickEnabled) {
            //限制连续点击
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(this, SensorQuestActivity.class);
            intent.putExtra("sensortip", senTypeTip);
            startActivity(intent);
        }
    }

    /**
     * Issues three requests: the day range, the week range, and the live points. Their replies are
     * handled by onSuccDayData, onSuccHistory and onGetSensorPointsBack. The live request sends
     * the ids for types 1 to 4 in that order, so a type the device lacks sends null in its slot.
     */
    private void initLoadData() {
        //一天的
        sensorHistoryHelper.getSensorDayData(mDevice.getId(),
                idsList, startDayTime,
                endDayTime, 60);
        //一周的
        sensorHistoryHelper.getSensorHistory(mDevice.getId(),
                idsList, startZhouTime,
                endZhouTime, 1440);
        //实时
        sensorManager.loadPoints(mDevice.getSn(), new String[]{map.get(1), map.get(2), map.get(3), map.get(4)});
        // Starts the repeating live poll handled in OnTimerRun, then reports a watch-time share
        // for the device id.
        mTimerTask.start(5 * 1000, 0);
        watchTimeHelper.shareWatchTime(mDevice.getId());
    }

    /**
     * Must run after mFragmentList is built. It registers this activity as the tip listener on
     * each fragment that exists. When the temperature page exists without a PM page, that page
     * sits at position 0, so senTypeTip is set to 1 here and the temperature day chart is shown;
     * otherwise senTypeTip would keep its PM value of 0.
     */
    private void initPager() {
        fragmentPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(fragmentPageAdapter);
        mViewPager.setCurrentItem(selected);
        mViewPager.setPageMargin(20);
        mViewPagerPageChangeListener();
        if (pmFragment != null) {
            pmFragment.setPmTipListener(this);
        }
        if (temperatureFragment != null) {
            temperatureFragment.setWSListener(this);
            if (pmFragment == null) {
                senTypeTip = 1;
                sensorQuest.setText(getString(R.string.sensor_w_his));
                llWTip.setVisibility(View.VISIBLE);
                setDayUI();
            }
        }
        if (qFragment != null) {
            qFragment.setQTipListener(this);
        }
    }

    /**
     * Reads the device, turns each iot point into the per-type fields, chooses the pages, and then
     * creates the charts, helpers, timer and time ranges.
     */
    private void initBaseData() {
        this.drawables = new Drawable[]{
                ContextCompat.getDrawable(this, R.drawable.fade_green),
                ContextCompat.getDrawable(this, R.drawable.fade_yellow),
                ContextCompat.getDrawable(this, R.drawable.fade_blue)
        };
        // The caller must pass the device under device; getSerializableExtra returns null when the
        // extra is missing, and the next line would then throw.
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device");
        Logger.debug("sdadadas", mDevice.getOnline());
        if (mDevice.getOnline() == 0) {
            setDevOffLineVisi();
            setSensorList(null);
        }
        // A null point list adds no types, so sensorTypeList stays empty and none of the size
        // branches below adds a page.
        List<DevicesBean.IotPointsBean> iotPoints = mDevice.getIot_points();
        if (iotPoints != null) {
            for (int i = 0; i < iotPoints.size(); i++) {
                DevicesBean.IotPointsBean iotPointsBean = iotPoints.get(i);
                int type = iotPointsBean.getType();
                sensorTypeList.add(type);
                String point_id = iotPointsBean.getPoint_id();
                Logger.info("SensorActivity", "type:" + type + ".." + point_id + ",,," + iotPointsBean.getMultiple());
                // The stored value string is an integer scaled by ten to the multiple: value 253
                // with multiple 1 gives 253 / 10 = 25.3. A null or empty string stores tipNone
                // instead, and a non-integer string makes Integer.valueOf throw
                // NumberFormatException.
                if (type == 1) {
                    multiple = iotPointsBean.getMultiple();
                    String v1 = iotPointsBean.getValue();
                    if (v1 != null && !"".equals(v1)) {
                        value1 = (float) (Integer.valueOf(iotPointsBean.getValue()) / (Math.pow(10, iotPointsBean.getMultiple())));
                        Logger.info("SensorActivity", "type:" + type + ".." + value1);
                    } else {
                        value1 = tipNone;
                    }
                    map.put(1, point_id);
                } else if (type == 2) {
                    //温湿计
                    multiple1 = iotPointsBean.getMultiple();
                    String v2 = iotPointsBean.getValue();
                    if (v2 != null && !"".equals(v2)) {
                        value2 = (float) (Integer.valueOf(iotPointsBean.getValue()) / (Math.pow(10, iotPointsBean.getMultiple())));
                    } else {
                        value2 = tipNone;
                    }
                    map.put(2, point_id);
                } else if (type == 3) {
                    //温湿计
                    multiple2 = iotPointsBean.getMultiple();
                    String v2 = iotPointsBean.getValue();
                    if (v2 != null && !"".equals(v2)) {
                        value4 = (float) (Integer.valueOf(iotPointsBean.getValue()) / (Math.pow(10, iotPointsBean.getMultiple())));
                    } else {
                        value4 = tipNone;
                    }
                    map.put(3, point_id);
                } else if (type == 4) {
                    //PM2.5甲醛
                    multiple3 = iotPointsBean.getMultiple();
                    String v2 = iotPointsBean.getValue();
                    Logger.info("sensor", "jia" + multiple3 + ",,," + v2);
                    if (v2 != null && !"".equals(v2)) {
                        value5 = (float) (Integer.valueOf(iotPointsBean.getValue()) / (Math.pow(10, iotPointsBean.getMultiple())));
                    } else {
                        value5 = tipNone;
                    }
                    map.put(4, point_id);
                }
                // Every point id is collected here, including ids of types other than 1 to 4.
                idsList.add(point_id);
            }
            Logger.info("sdadsadasda", value1 + "," + value2 + "," + value4 + "," + value5);
        }

        Logger.info("SensorActivity", "sn:" + mDevice.getSn() + ";;sensorTypeList.size()::" + sensorTypeList.size());
        // Pages are chosen by point count and types. Four points covering types 1 to 4 give PM,
        // temperature and type 4 pages. Three points give PM and temperature pages when types 2
        // and 3 are both present, and all three pages otherwise. Two points of types 2 and 3 give
        // the temperature page alone, and any other two give PM and temperature pages. One point
        // of type 2 or 3 gives the temperature page, and any other gives PM. Any other count, or
        // four points that miss a type, gives no pages.
        if (sensorTypeList.size() == 4) {
            if (sensorTypeList.contains(1) && sensorTypeList.contains(2) && sensorTypeList.contains(3) && sensorTypeList.contains(4)) {
                pmFragment = new PmFragment();
                temperatureFragment = new TemperatureFragment();
                qFragment = new PmFragment();
                initOne();
                initTwo();
                initThree();
                mFragmentList.add(pmFragment);
                mFragmentList.add(temperatureFragment);
                mFragmentList.add(qFragment);
                // The offscreen limit is at least the page count, so the ViewPager keeps every
                // page's fragment instead of destroying those swiped away.
                mViewPager.setOffscreenPageLimit(3);
            }
        } else if (sensorTypeList.size() == 3) {
            if (sensorTypeList.contains(2) && sensorTypeList.contains(3)) {
                pmFragment = new PmFragment();
                temperatureFragment = new TemperatureFragment();
                initOne();
                initTwo();
                mFragmentList.add(pmFragment);
                mFragmentList.add(temperatureFragment);
                mViewPager.setOffscreenPageLimit(2);
            } else {
                pmFragment = new PmFragment();
                temperatureFragment = new TemperatureFragment();
                qFragment = new PmFragment();
                initOne();
                initTwo();
                initThree();
                mFragmentList.add(pmFragment);
                mFragmentList.add(temperatureFragment);
                mFragmentList.add(qFragment);
                mViewPager.setOffscreenPageLimit(3);
            }

        } else if (sensorTypeList.size() == 2) {//2
            if (sensorTypeList.contains(2) && sensorTypeList.contains(3)) {
                temperatureFragment = new TemperatureFragment();
                initTwo();
                mFragmentList.add(temperatureFragment);
            } else {
                pmFragment = new PmFragment();
                temperatureFragment = new TemperatureFragment();
                initOne();
                initTwo();
                mFragmentList.add(pmFragment);
                mFragmentList.add(temperatureFragment);
                mViewPager.setOffscreenPageLimit(2);
            }
        } else if (sensorTypeList.size() == 1) {//1
            if (sensorTypeList.contains(2) || sensorTypeList.contains(3)) {
                temperatureFragment = new TemperatureFragment();
                initTwo();
                mFragmentList.add(temperatureFragment);
            } else {
                pmFragment = new PmFragment();
                initOne();
                mFragmentList.add(pmFragment);
            }

        }
        // initPager needs the finished fragment list, and the chart helpers below wrap the bound
        // chart views.
        initPager();
        initLoopTextView();
        sensorManager = new SensorPointManager(this);
        lineChartManagerPmDay = new LineChartHelper(chartpmDay);
        lineChartManagerWdDay = new LineChartHelper(chartwdDay);
        lineChartManagerQqDay = new LineChartHelper(chartqDay);
        lineChartManagerSdDay = new LineChartHelper(chartsdDay);
        lineChartManagerPmZhou = new LineChartHelper(chartZhou);
        lineChartManagerWdZhou = new LineChartHelper(chartwdZhou);
        lineChartManagerQqZhou = new LineChartHelper(chartqZhou);
        lineChartManagerSdZhou = new LineChartHelper(chartsdZhou);
        // Each chart shows the loading text until data is set on it; because the error callbacks
        // do nothing, that text stays after a failed request.
        chartpmDay.setNoDataText(getString(R.string.dy_loading));
        chartwdDay.setNoDataText(getString(R.string.dy_loading));
        chartqDay.setNoDataText(getString(R.string.dy_loading));
        chartsdDay.setNoDataText(getString(R.string.dy_loading));
        chartZhou.setNoDataText(getString(R.string.dy_loading));
        chartwdZhou.setNoDataText(getString(R.string.dy_loading));
        chartqZhou.setNoDataText(getString(R.string.dy_loading));
        chartsdZhou.setNoDataText(getString(R.string.dy_loading));
        mTimerTask = new FirmTaskTimer(this);
        sensorHistoryHelper = new SensorHistoryHelper(this);
        watchTimeHelper = new ShareWatchTimeHelper(this);
        startDayTime = DateFormatter.getStartOfDay();
        endDayTime = DateFormatter.getEndOfDay();
        Logger.info("senorTag", "参数天：：：：" + DateUtils.format(startDayTime) + ",,," + DateUtils.format(endDayTime));
        startZhouTime = DateFormatter.addDays(new Date(), -6).getTime();
        endZhouTime = DateFormatter.addDays(new Date(), -1).getTime();
        Logger.info("senorTag", "参数周：：：：" + startZhouTime + "," + endZhouTime + DateUtils.format(startZhouTime) + ",,," + DateUtils.format(endZhouTime));
    }

    /**
     * Builds the type 4 page's arguments: its starting value and pointType 4, so the shared
     * PmFragment class shows that sensor. It is called before the fragment reaches the adapter.
     */
    private void initThree() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", mDevice);
        bundle.putFloat("fmValue", value5);
        bundle.putInt("pointType", 4);
        bundle.putInt("online", mDevice.getOnline());
        qFragment.setArguments(bundle);
    }

    /**
     * Routes each page change through setSelected, which keeps senTypeTip and the visible charts
     * in step with the page.
     */
    private void mViewPagerPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the PM page's arguments: the type 1 starting value, pointType 1 and the online flag,
     * set before the fragment reaches the adapter.
     */
    private void initOne() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", mDevice);
        bundle.putFloat("fmValue", value1);
        bundle.putInt("pointType", 1);
        bundle.putInt("online", mDevice.getOnline());
        pmFragment.setArguments(bundle);
    }

    /**
     * Handles tips from the type 4 page only when senTypeTip is 2. Levels 1 and 2 pick their label
     * sets, 0 hides the text, and any other level changes nothing.
     */
    @Override
    public void sendQTip(int type) {
        if (senTypeTip == 2) {
            switch (type) {
                case 2:
                    setSensorList(ChartLabels.qLevel2);
                    break;
                case 1:
                    setSensorList(ChartLabels.qLevel1);
                    break;
                case 0:
                    setSensorList(null);
                    break;
                default:
                    break;
            }
        }
    }

    //温湿计
    private void initTwo() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", mDevice);
        bundle.putFloat("wd", value2);
        bundle.putFloat("sd", value4);
        bundle.putInt("online", mDevice.getOnline());
        temperatureFragment.setArguments(bundle);
    }

    /**
     * ChartLabels.init() runs before any of its label arrays is read. The scrolling text starts
     * with the level 1 PM tips, whichever page is shown first.
     */
    private void initLoopTextView() {
        ChartLabels.init();
        setSensorList(ChartLabels.pmLevel1);
        vcalTv.setTextStyle(15, 5, R.color.style_gray_2_text_color);
        vcalTv.setTextStillTime(3000);
        vcalTv.setAnimTime(500);
    }

    /**
     * A null argument hides the scrolling text and leaves titleList empty. A non-null array shows
     * the view again if it was hidden and replaces its list; an empty array gives a visible view
     * with an empty list.
     */
    private void setSensorList(String[] ss) {
        titleList.clear();
        if (ss == null) {
            vcalTv.setVisibility(View.GONE);
            return;
        }
        if (vcalTv.getVisibility() == View.GONE) {
            vcalTv.setVisibility(View.VISIBLE);
        }
        for (String s : ss) {
            titleList.add(s);
        }
        vcalTv.setTextList(titleList);
    }

    /**
     * Resets the shared day/week toggle to day and hides its week strip. It then shows only the
     * day chart for the page's type and passes the latest stored value to that page's fragment.
     * Positions 0, 1 and 2 mean PM, temperature-humidity and type 4, matching the order of
     * mFragmentList. The humidity charts are left alone because they have their own toggle.
     */
    private void setSelected(int position) {

        senZData.setVisibility(View.GONE);
        this.senDay.setBackgroundResource(R.color.style_bright_color);
        this.senZhou.setBackgroundResource(R.color.style_final_white_text_color);
        if (position == 0) {
            this.senTypeTip = 0;
            sensorQuest.setText(getString(R.string.sensor_pm_his));
            llWTip.setVisibility(View.GONE);
            chartpmDay.setVisibility(View.VISIBLE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.GONE);
            pmFragment.setLevel(value1);
        } else if (position == 1) {
            senTypeTip = 1;
            sensorQuest.setText(getString(R.string.sensor_w_his));
            llWTip.setVisibility(View.VISIBLE);
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.VISIBLE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.GONE);
            temperatureFragment.setWSLevel(value2, value4);

        } else if (position == 2) {
            senTypeTip = 2;
            sensorQuest.setText(getString(R.string.sensor_q_his));
            llWTip.setVisibility(View.GONE);
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.VISIBLE);
            chartqZhou.setVisibility(View.GONE);
            qFragment.setQlevel(value5);

        }
    }

    /**
     * Shows only the day chart of the current type among the PM, temperature and type 4 charts;
     * the humidity charts are not touched.
     */
    private void setDayUI() {
        if (senTypeTip == 0) {
            chartpmDay.setVisibility(View.VISIBLE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.GONE);
        } else if (senTypeTip == 1) {
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.VISIBLE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.GONE);
        } else if (senTypeTip == 2) {
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.VISIBLE);
            chartqZhou.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the week chart of the current type among the same six charts that setDayUI
     * switches.
     */
    private void setWeekUI() {
        if (senTypeTip == 0) {
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.VISIBLE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.GONE);
        } else if (senTypeTip == 1) {
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.VISIBLE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.GONE);
        } else if (senTypeTip == 2) {
            chartpmDay.setVisibility(View.GONE);
            chartZhou.setVisibility(View.GONE);
            chartwdDay.setVisibility(View.GONE);
            chartwdZhou.setVisibility(View.GONE);
            chartqDay.setVisibility(View.GONE);
            chartqZhou.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for both toggles and both links to SensorQuestActivity. senDay and senZhou
     * switch the chart of the selected type and its week strip, while senWDay and senWZhou switch
     * only the humidity day and week charts. An id with no case does nothing.
     */
    @OnClick({R.id.sen_day, R.id.sen_w_day, R.id.sen_w_zhou, R.id.sen_zhou, 2131365297, R.id.sensor_query, R.id.sensor_quest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sen_day:
                senDay.setBackgroundResource(R.color.style_bright_color);
                senZhou.setBackgroundResource(R.color.style_final_white_text_color);
                senZData.setVisibility(View.GONE);
                setDayUI();
                break;
            case R.id.sen_w_day:
                senWDay.setBackgroundResource(R.color.style_bright_color);
                senWZhou.setBackgroundResource(R.color.style_final_white_text_color);
                senWData.setVisibility(View.GONE);
                chartsdDay.setVisibility(View.VISIBLE);
                chartsdZhou.setVisibility(View.GONE);
                break;
            case R.id.sen_w_zhou:
                senWDay.setBackgroundResource(R.color.style_final_white_text_color);
                senWZhou.setBackgroundResource(R.color.style_bright_color);
                senWData.setVisibility(View.VISIBLE);
                chartsdDay.setVisibility(View.GONE);
                chartsdZhou.setVisibility(View.VISIBLE);
                break;
            case R.id.sen_zhou:
                senDay.setBackgroundResource(R.color.style_final_white_text_color);
                senZhou.setBackgroundResource(R.color.style_bright_color);
                senZData.setVisibility(View.VISIBLE);
                setWeekUI();
                break;
            case R.id.sensor_quest:
            case R.id.sensor_query:
                initGoSenQuest();
                break;
        }
    }

    /**
     * Any non-null point list marks the device online. Each point is matched by id against types 1
     * to 4, and an empty data string is skipped.
     */
    @Override
    public void onGetSensorPointsBack(SensorPointBean data) {
        Logger.info("SensorActivity", "sdk返回实时数据");
        List<SensorPointBean.ParamsBean.PointsBean> points = data.getParams().getPoints();
        if (points != null) {
            if (mDevice.getOnline() == 0) {
                mDevice.setOnline(1);
            }
            for (int i = 0; i < points.size(); i++) {
                SensorPointBean.ParamsBean.PointsBean pointsBean = points.get(i);
                String point_id = pointsBean.getPointId();
                if (map.get(1) != null && map.get(1).equals(point_id) && !"".equals(pointsBean.getData())) {
                    // Live data is parsed with Float.valueOf, so decimal strings are accepted,
                    // unlike the integer parse at startup. It is scaled by the same multiple: data
                    // 253 with multiple 1 gives 25.3.
                    value1 = (float) (Float.valueOf(pointsBean.getData()) / (Math.pow(10, multiple)));
                    if (pmFragment != null) {
                        pmFragment.setLevel(value1);
                    }
                }
                // Temperature and humidity go to the fragment together, so a new value of either
                // one is shown beside the last value of the other.
                if (map.get(2) != null && map.get(2).equals(point_id) && !"".equals(pointsBean.getData())) {
                    value2 = (float) (Float.valueOf(pointsBean.getData()) / (Math.pow(10, multiple1)));
                    if (temperatureFragment != null) {
                        temperatureFragment.setWSLevel(value2, value4);
                    }
                }
                if (map.get(3) != null && map.get(3).equals(point_id) && !"".equals(pointsBean.getData())) {
                    value4 = (float) (Float.valueOf(pointsBean.getData()) / (Math.pow(10, multiple2)));
                    if (temperatureFragment != null) {
                        temperatureFragment.setWSLevel(value2, value4);
                    }
                }
                if (map.get(4) != null && map.get(4).equals(point_id) && !"".equals(pointsBean.getData())) {
                    value5 = (float) (Float.valueOf(pointsBean.getData()) / (Math.pow(10, multiple3)));
                    if (qFragment != null) {
                        qFragment.setQlevel(value5);
                    }
                }
            }
        }

    }

    /**
     * 历史
     */
    @Override
    public void onSuccHistory(SensorHistoryBean data) {
        // Week history is used only when code is 2000. Each point's value list is stored under its
        // type. All four week charts are redrawn even when a type is missing from the reply; that
        // chart then gets its previous list, or null.
        if (data != null && data.getCode() == 2000) {
            List<SensorHistoryBean.PointsBean> points = data.getPoints();
            if (points != null) {
                for (int i = 0; i < points.size(); i++) {
                    SensorHistoryBean.PointsBean pointsBean = points.get(i);
                    if (pointsBean != null) {
                        String point_id = pointsBean.getPoint_id();
                        if (map.get(1) != null && map.get(1).equals(point_id)) {
                            valuesPm = pointsBean.getValues();
                        }
                        if (map.get(2) != null && map.get(2).equals(point_id)) {
                            valuesWd = pointsBean.getValues();
                        }
                        if (map.get(3) != null && map.get(3).equals(point_id)) {
                            valuesSd = pointsBean.getValues();
                        }
                        if (map.get(4) != null && map.get(4).equals(point_id)) {
                            valueQq = pointsBean.getValues();
                        }
                    }
                }
            }
            onPmZhou();
            onWenZhou();
            onShiZhou();
            onQZhou();
        }

    }

    @Override
    public void onSuccDayData(SensorHistoryBean data) {
        // Day history follows the same rules as the week reply, filling the day lists and
        // redrawing all four day charts.
        if (data != null && data.getCode() == 2000) {
            List<SensorHistoryBean.PointsBean> points = data.getPoints();
            if (points != null) {

                Logger.info("senorTag：：", "返回测点条数：" + points.size());
                for (int i = 0; i < points.size(); i++) {
                    SensorHistoryBean.PointsBean pointsBean = points.get(i);
                    String point_id = pointsBean.getPoint_id();
                    if (map.get(1) != null && map.get(1).equals(point_id)) {
                        valuesPmDay = pointsBean.getValues();
                        Logger.info("senorTag", "返回测点历史数据个数：" + valuesPmDay.size());
                    }
                    if (map.get(2) != null && map.get(2).equals(point_id)) {
                        valuesWdDay = pointsBean.getValues();
                    }
                    if (map.get(3) != null && map.get(3).equals(point_id)) {
                        valuesSdDay = pointsBean.getValues();
                    }
                    if (map.get(4) != null && map.get(4).equals(point_id)) {
                        valueQqDay = pointsBean.getValues();
                    }
                }
            }
            initPmDay();
            initWenDay();
            initSday();
            initQDay();
        }
    }

    /**
     * Stops the polling timer, then releases the point manager and both request helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mTimerTask.stop();
        if (sensorManager != null) {
            sensorManager.release();
        }
        if (sensorHistoryHelper != null) {
            sensorHistoryHelper.clear2();
        }
        if (watchTimeHelper != null) {
            watchTimeHelper.clear2();
        }

    }

    /**
     * Draws the PM week chart as three series from the same value list. They are labelled
     * sensor_g_2, sensor_g_1 and sensor_g_3, coloured green, yellow and blue, with a fourth
     * argument of 2, 2 and 3. The fills come from drawables in the same colour order.
     */
    public void onPmZhou() {
        lineChartManagerPmZhou.setChartData(valuesPm,
                getString(R.string.sensor_g_2), getResources().getColor(R.color.style_green_1_color), 2, multiple);
        lineChartManagerPmZhou.addSeries(valuesPm,
                getString(R.string.sensor_g_1), getResources().getColor(R.color.style_yellow_1_color), 2, multiple);
        lineChartManagerPmZhou.addSeries(valuesPm,
                getString(R.string.sensor_g_3), getResources().getColor(R.color.style_blue_2_color), 3, multiple);
        lineChartManagerPmZhou.applyFillDrawables(this, drawables);
        lineChartManagerPmZhou.setMarkerView(this);
        chartZhou.invalidate();
    }

    /**
     * Draws the temperature week chart the same way as onPmZhou, using valuesWd and the type 2
     * scale multiple1.
     */
    public void onWenZhou() {
        lineChartManagerWdZhou.setChartData(valuesWd,
                getString(R.string.sensor_g_2), ContextCompat.getColor(this, R.color.style_green_1_color), 2, multiple1);
        lineChartManagerWdZhou.addSeries(valuesWd,
                getString(R.string.sensor_g_1), getResources().getColor(R.color.style_yellow_1_color), 2, multiple1);
        lineChartManagerWdZhou.addSeries(valuesWd,
                getString(R.string.sensor_g_3), getResources().getColor(R.color.style_blue_2_color), 3, multiple1);
        lineChartManagerWdZhou.applyFillDrawables(this, drawables);
        lineChartManagerWdZhou.setMarkerView(this);
        chartwdZhou.invalidate();
    }

    /**
     * Draws the humidity week chart the same way, using valuesSd and the type 3 scale multiple2.
     */
    public void onShiZhou() {
        lineChartManagerSdZhou.setChartData(valuesSd, getString(R.string.sensor_g_2), ContextCompat.getColor(this, R.color.style_green_1_color), 2, multiple2);
        lineChartManagerSdZhou.addSeries(valuesSd, getString(R.string.sensor_g_1), getResources().getColor(R.color.style_yellow_1_color), 2, multiple2);
        lineChartManagerSdZhou.addSeries(valuesSd, getString(R.string.sensor_g_3), getResources().getColor(R.color.style_blue_2_color), 3, multiple2);
        lineChartManagerSdZhou.applyFillDrawables(this, drawables);
        lineChartManagerSdZhou.setMarkerView(this);
        chartsdZhou.invalidate();
    }


    /**
     * Draws the type 4 week chart the same way, using valueQq and multiple3.
     */
    public void onQZhou() {
        lineChartManagerQqZhou.setChartData(valueQq, getString(R.string.sensor_g_2), ContextCompat.getColor(this, R.color.style_green_1_color), 2, multiple3);
        lineChartManagerQqZhou.addSeries(valueQq, getString(R.string.sensor_g_1), getResources().getColor(R.color.style_yellow_1_color), 2, multiple3);
        lineChartManagerQqZhou.addSeries(valueQq, getString(R.string.sensor_g_3), getResources().getColor(R.color.style_blue_2_color), 3, multiple3);
        lineChartManagerQqZhou.applyFillDrawables(this, drawables);
        lineChartManagerQqZhou.setMarkerView(this);
        chartqZhou.invalidate();
    }

    /**
     * Each day chart draws one blue, unlabelled series with argument 1 and a blue fade fill,
     * scaled by its type's multiple; the other three day methods follow this pattern.
     */
    private void initPmDay() {
        lineChartManagerPmDay.setChartData(valuesPmDay, "", ContextCompat.getColor(this, R.color.style_blue_2_color), 1, multiple);
        lineChartManagerPmDay.applyFillDrawable(this, ContextCompat.getDrawable(this, R.drawable.fade_blue));
        lineChartManagerPmDay.setMarkerView(this);
        chartpmDay.invalidate();
    }

    public void initWenDay() {
        lineChartManagerWdDay.setChartData(valuesWdDay, "", ContextCompat.getColor(this, R.color.style_blue_2_color), 1, multiple1);
        lineChartManagerWdDay.applyFillDrawable(this, ContextCompat.getDrawable(this, R.drawable.fade_blue));
        lineChartManagerWdDay.setMarkerView(this);
        chartwdDay.invalidate();
    }

    public void initQDay() {
        lineChartManagerQqDay.setChartData(valueQqDay, "", ContextCompat.getColor(this, R.color.style_blue_2_color), 1, multiple3);
        lineChartManagerQqDay.applyFillDrawable(this, ContextCompat.getDrawable(this, R.drawable.fade_blue));
        lineChartManagerQqDay.setMarkerView(this);
        chartqDay.invalidate();
    }

    /**
     * Scrolling stops while the activity is paused. onResume also runs after onCreate, so it
     * starts scrolling on first display.
     */
    @Override
    public void onPause() {
        super.onPause();
        vcalTv.stopScrolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        vcalTv.startScrolling();
    }

    /**
     * Re-enables the shared click flag, so coming back from the screen opened by initGoSenQuest
     * lets it open again.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    private void initSday() {
        lineChartManagerSdDay.setChartData(valuesSdDay, "", ContextCompat.getColor(this, R.color.style_blue_2_color), 1, multiple2);
        lineChartManagerSdDay.applyFillDrawable(this, ContextCompat.getDrawable(this, R.drawable.fade_blue));
        lineChartManagerSdDay.setMarkerView(this);
        chartsdDay.invalidate();
    }


    @Override
    public void OnTimerFinished() {

    }

    /**
     * Repeats the live request on every tick with the same four type ids; replies go through
     * onGetSensorPointsBack.
     */
    @Override
    public void OnTimerRun() {
        Logger.info("SensorActivity", "===间隔5秒钟查询一次   =================");
        if (sensorManager != null) {
            sensorManager.loadPoints(mDevice.getSn(), new String[]{map.get(1), map.get(2), map.get(3), map.get(4)});
        }
    }

    /**
     * History errors are ignored, so the affected charts keep their earlier data or the loading
     * text.
     */
    @Override
    public void onErrorHistory(String erro) {

    }


    /**
     * Both watch-time results are ignored; nothing on this screen depends on them.
     */
    @Override
    public void onShareWatchTimeSuc() {

    }

    @Override
    public void onShareWatchTimeFailed(String errMsg) {

    }
}
