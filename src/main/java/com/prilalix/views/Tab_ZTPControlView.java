/*
 * Provides the pan-tilt control panel for a live-view tab: a joystick, collect and reset-angle
 * buttons, a cruise (motion-track) toggle and an optional zoom slider. setDeviceInfo must be
 * called first. It uses the device's authority and abilities to decide which controls show, sets
 * the joystick to four- or eight-direction mode, and starts fetching track, human-shape and zoom
 * state. Gestures go to an OnZTPControlListener set by the host. Zoom values travel as JSON
 * strings over MNJni's message tunnel on a thread pool and come back through OnEtsTunnel. The
 * cruise button's tag, "on" or "off", is the shared state: onClick reads it and the
 * location-mobile callbacks rewrite it.
 */
package com.prilalix.views;

import MNSDK.MNJni;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.camera.support.AuthorityFlags;
import app.camera.support.ClickTracker;
import app.dialog.CountdownTimer;
import app.dialog.RuleDialog;
import app.devconfig.DeviceCallbacks;
import app.devconfig.HumenShapeDetectManager;
import app.devconfig.MotionTrackHelper;
import app.event.EtsTunnelListeners;
import app.popup.LoadingDialog;
import app.util.Logger;
import app.util.ToastUtil;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.HumenDetectBean;
import com.dev.config.bean.LocationMobileBean;
import com.google.gson.Gson;
import com.kongqw.rockerlibrary.view.RockerView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import app.listener.EtsTunnelListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.util.DensityUtils;

/**
 * Implements every listener it needs itself, so all callbacks read and write the same fields
 * below.
 */
public class Tab_ZTPControlView extends RelativeLayout implements View.OnTouchListener, CountdownTimer.TimerFinishedListener, View.OnClickListener, DeviceCallbacks.LocationMobileCallback, EtsTunnelListener {

    private ZoomView zoomView;

    /**
     * Device-side zoom value from the latest reply whose id is 202148.
     */
    public int zoomDev;
    /**
     * App-side zoom from the same reply; it reaches zoomView only when it and maxMultiple are both
     * positive.
     */
    private double zoomApp;
    /**
     * Passed to zoomView.setZoomMax; stays 0 until a reply arrives.
     */
    private int maxMultiple;//最大倍数

    /**
     * Implemented by the host to turn panel gestures into camera commands; every call site checks
     * for null, so with no listener set the gestures only change the visuals.
     */
    public interface OnZTPControlListener {
        /**
         * Also receives DIRECTION_CENTER when the joystick is released.
         */
        void onRockerDirection(RockerView.Direction direction);

        /**
         * Press and release are both fired on the collect button's ACTION_UP, one right after the
         * other, not at press time.
         */
        void onCollectionPress();

        void onCollectionRelease();

        void onZoomSet(float value);

        void onResetAngle();

        void onRockerStart();

        /**
         * Has an empty default body, so implementers may leave it out.
         */
        default void onLocationTabSelected() {
        }
    }

    private RelativeLayout tfNoPermissionLay;
    private RelativeLayout ztpLay, rockerViewBg, ptzBackgroundLay;
    private RockerView rockerView;
    private TextView collectionText, resetAngleText, cruiseButton;
    private CountdownTimer countDownTimer;
    /**
     * Cleared when collect is pressed and set back only by OnMTimerFinished, giving a 2000 ms
     * cooldown between collects.
     */
    private boolean collectionEnabled = true;

    private OnZTPControlListener controlListener;
    /**
     * Created in setDeviceInfo when tracking is supported, otherwise lazily on the first cruise
     * click.
     */
    private MotionTrackHelper motionTrackController;
    /**
     * Created only when the device supports both PTZ tracking and alarm type 11.
     */
    private HumenShapeDetectManager humenDetectController;
    /**
     * Written by the human-detect callbacks; onClick uses it to decide whether enabling cruise
     * first asks the user to confirm.
     */
    public boolean humenShapeDetected;
    private DevicesBean deviceInfo;
    /**
     * One loading dialog, reused for every track request and dismissed by each of the three
     * location-mobile callbacks.
     */
    private LoadingDialog mobileTrackHelper;
    private LinearLayout zoomParent;
    private float zoomStep;
    /**
     * Time of the last throttled setZoom; starting at 0 lets the first change through.
     */
    private long lastZoomTime = 0;
    private long zoomIntervalMs = 100;//设置倍数间隔


    /**
     * Both constructors go through initView, so the panel works whether built in code or inflated
     * from XML.
     */
    public Tab_ZTPControlView(Context context) {
        super(context);
        initView(context);
    }


    public Tab_ZTPControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * May run off the main thread, so the zoom update is posted to the main handler. A message is
     * taken when no device is set yet or its serial matches. Parse errors, missing keys or a null
     * serial are caught and only printed.
     */
    @Override
    public void OnEtsTunnel(String sn, String msg, int id) {
        try {
            if (deviceInfo == null || sn.equals(deviceInfo.getSn())) {
                Logger.log("devlog", "Tab_ZTPcontrolView OnEtsTunnel uuid==>" + sn + ",,data==>" + msg);
                JSONObject jsonObject = new JSONObject(msg);
                // 202148 is the id this class sends with getZoom, and 202149 the id it sends with
                // setZoom.
                int method = jsonObject.getInt("id");
                switch (method) {
                    case 202148:
                        // getInt and getDouble throw on a missing key, so any field assigned
                        // before that key keeps its new value and the rest are skipped.
                        maxMultiple = jsonObject.getInt("MaxMultiple");
                        zoomApp = jsonObject.getDouble("zoomApp");
                        zoomDev = jsonObject.getInt("zoomDev");
                        Logger.log("devlog", "Tab_ZTPcontrolView OnEtsTunnel 202148 maxMultiple==>" + maxMultiple + ",,zoom==>" + zoomApp);
                        // Non-positive values count as unknown and leave the slider alone. For
                        // example, MaxMultiple 4 with zoomApp 1.5 sets the slider to 1.5 with a
                        // maximum of 4.
                        if (maxMultiple > 0 && zoomApp > 0) {
                            BaseApplication.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    zoomView.setCurrentZoom((float) zoomApp);
                                    zoomView.setZoomMax(maxMultiple);
                                    Logger.log("devlog", "Tab_ZTPcontrolView OnEtsTunnel 202148     zoomView.setZoomMax==>" + maxMultiple +
                                            ",, zoomView.setCurrentZoom((float) zoom);==>" + (float) zoomApp);
                                }
                            });
                        }

                        break;
                    // setZoom replies are only logged; the slider already shows the user's value.
                    case 202149:
                        Logger.log("devlog", "Tab_ZTPcontrolView OnEtsTunnel 202149 data==>" + msg);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout into this view and binds its children. Every other method dereferences
     * these fields, so this must run first.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ptz_control, this);

        tfNoPermissionLay = findViewById(R.id.tl_no_permission_lay);
        ztpLay = findViewById(R.id.ptz_lay);
        resetAngleText = findViewById(R.id.tv_reset_angle);
        cruiseButton = findViewById(R.id.tv_live_tab_btn_cruise);
        collectionText = findViewById(R.id.collection);
        ptzBackgroundLay = findViewById(R.id.rl_ptz_background_lay);
        rockerViewBg = findViewById(R.id.fl_rockerview_bg);
        rockerView = findViewById(R.id.rv_rockerView);
        zoomView = findViewById(R.id.zoomView);
        zoomParent = findViewById(R.id.zoomparent);

        // On one specific device model, the joystick background is forced to a 120 dp square
        // centred in its parent.
        if (Build.MODEL.equals("Pixel 2")) {
            RelativeLayout.LayoutParams param = new LayoutParams(DensityUtils.dp2px(context, 120), DensityUtils.dp2px(context, 120));
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            rockerViewBg.setLayoutParams(param);
        }

        // Reset and collect use touch rather than click, so they can show a pressed style on
        // ACTION_DOWN and act on ACTION_UP.
        resetAngleText.setOnTouchListener(this);
        collectionText.setOnTouchListener(this);

        cruiseButton.setOnClickListener(this);
        // Passing this as the finish listener routes timer expiry to OnMTimerFinished.
        countDownTimer = new CountdownTimer(this);

        mobileTrackHelper = new LoadingDialog(getContext());

    }

    /**
     * timerID is ignored because this view starts only one timer.
     */
    @Override
    public void OnMTimerFinished(int timerID) {
        collectionEnabled = true;
    }

    /**
     * Toggles motion tracking according to the tag the callbacks last wrote. A null tag, before
     * any reply, matches neither branch, so only the click is tracked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_live_tab_btn_cruise) {
            if (motionTrackController == null) {
                // Created lazily for devices where setDeviceInfo did not create it.
                motionTrackController = new MotionTrackHelper(this);
            }
            String mobileTag = (String) cruiseButton.getTag();
            // "on" means tracking is active, so this click turns it off.
            if ("on".equals(mobileTag)) {
                if (deviceInfo != null && mobileTrackHelper != null) {
                    mobileTrackHelper.showLoading();
                    motionTrackController.setMotionTrack(deviceInfo.getSn(), false);
                }
            } else if ("off".equals(mobileTag)) {
                // When enabling on a type-10-group device that supports alarm type 11 with
                // human-shape detection on, the user must confirm. Confirming turns detection off,
                // and tracking is then switched on by the onError callback registered in
                // setDeviceInfo.
                if (DeviceTypeChecker.isType10Group(deviceInfo)) {
                    if (DeviceAbilityChecker.isAlarmType11Supported(deviceInfo)) {
                        if (humenShapeDetected) {
                            new RuleDialog(getContext())
                                    .create()
                                    .setTitle(getContext().getString(R.string.tip_tips))
                                    .setMessage(getContext().getString(R.string.tv_maitu_Mobiletracking))
                                    .setPositiveButton(getContext().getString(R.string.confirm), new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (deviceInfo != null && mobileTrackHelper != null) {
                                                mobileTrackHelper.showLoading();
                                                humenDetectController.submitSetHumenDetect(deviceInfo.getSn(), false);
                                            }
                                        }
                                    })
                                    .setNegativeButton(getContext().getString(R.string.cancel_text), null)
                                    .show();
                        } else {
                            // With human-shape detection off, tracking is enabled directly.
                            motionTrackController.setMotionTrack(deviceInfo.getSn(), true);
                        }
                    } else {
                        if (deviceInfo != null && mobileTrackHelper != null) {
                            mobileTrackHelper.showLoading();
                            motionTrackController.setMotionTrack(deviceInfo.getSn(), true);
                        }
                    }
                } else {
                    if (deviceInfo != null && mobileTrackHelper != null) {
                        mobileTrackHelper.showLoading();
                        motionTrackController.setMotionTrack(deviceInfo.getSn(), true);
                    }
                }
            }
            // Counted on every cruise click, whatever branch ran.
            ClickTracker.trackCruiseClick(getContext());
        }
    }

    /**
     * Sets the tag, icon and colour from the state the device reports; this tag is what later arms
     * onClick.
     */
    @Override
    public void onLocationMobileBack(LocationMobileBean locationMobileBean) {
        if (mobileTrackHelper != null) {
            mobileTrackHelper.dismissLoading();
        }
        if (locationMobileBean.getParams().isMotionTrack()) {
            cruiseButton.setTag("on");
            cruiseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_mobile_pre, 0, 0);
            cruiseButton.setTextColor(getResources().getColor(R.color.style_blue_2_color));
        } else {
            cruiseButton.setTag("off");
            cruiseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_mobile, 0, 0);
            cruiseButton.setTextColor(getResources().getColor(R.color.style_gray_2_text_color));
        }
    }

    @Override
    public void onLocationMobileErr() {
        if (mobileTrackHelper != null) {
            mobileTrackHelper.dismissLoading();
        }
    }

    /**
     * Flips the tag instead of reading state back: "off" becomes "on", and anything else,
     * including null, becomes "off".
     */
    @Override
    public void onLocationMobileSet() {
        if (mobileTrackHelper != null) {
            mobileTrackHelper.dismissLoading();
        }
        Object mobileTag = cruiseButton.getTag();
        if ("off".equals(mobileTag)) {
            cruiseButton.setTag("on");
            cruiseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_mobile_pre, 0, 0);
            cruiseButton.setTextColor(getResources().getColor(R.color.style_blue_2_color));
            if (DeviceTypeChecker.isType10Group(deviceInfo)) {
                ToastUtil.showToastPosted(getContext().getString(R.string.t_open));
            } else {
                if (DeviceAbilityChecker.isAlarmType11Supported(deviceInfo)) {
                    ToastUtil.showToastPosted(getContext().getString(R.string.t_open));
                } else {
                    ToastUtil.showToastPosted(getContext().getString(R.string.t_open));
                }
            }
        } else {
            cruiseButton.setTag("off");
            cruiseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_mobile, 0, 0);
            cruiseButton.setTextColor(getResources().getColor(R.color.style_gray_2_text_color));
            ToastUtil.showToastPosted(getContext().getString(R.string.t_close));
        }

    }


    /**
     * Returning true keeps the rest of the gesture coming to this view. Returning false on a
     * collect press during cooldown drops the gesture, so no ACTION_UP arrives and no collect is
     * sent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.collection:
                    if (collectionEnabled) {
                        collectionEnabled = false;
                        // Stopping first restarts the countdown from zero even if an earlier one
                        // is still running.
                        countDownTimer.stop();
                        countDownTimer.start(2000);
                        collectionText.setTextColor(getResources().getColor(R.color.style_blue_2_color));
                        collectionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_collect_pre, 0, 0);
                        ClickTracker.trackCollectClick(getContext());
                    } else {
                        return false;
                    }

                    break;
                case R.id.tv_reset_angle:
                    resetAngleText.setTextColor(getResources().getColor(R.color.style_blue_2_color));
                    resetAngleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_reset_pre, 0, 0);
                    ClickTracker.trackResetAngleClick(getContext());
                    break;
            }


        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.collection:
                    collectionText.setTextColor(getResources().getColor(R.color.style_gray_2_text_color));
                    collectionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_collect, 0, 0);
                    // Sent together on lift, so the host sees one complete collect per tap.
                    if (controlListener != null) {
                        controlListener.onCollectionPress();
                        controlListener.onCollectionRelease();
                    }
                    break;
                case R.id.tv_reset_angle:
                    resetAngleText.setTextColor(getResources().getColor(R.color.style_gray_2_text_color));
                    resetAngleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_yuntai_list_btn_reset, 0, 0);
                    if (controlListener != null) {
                        controlListener.onResetAngle();
                    }
                    break;
            }
        }
        return true;
    }


    /**
     * Removes this view from the tunnel listener registry that setDeviceInfo joins for
     * zoom-capable devices.
     */
    public void unregisterEvents() {
        EtsTunnelListeners.getInstance().removeListener(this);
    }

    /**
     * Configures the whole panel for one device. Each call adds a new layout listener and, for
     * zoom devices, a new tunnel registration and thread pool.
     */
    public void setDeviceInfo(DevicesBean devicesBean) {
        this.deviceInfo = devicesBean;
        Logger.log("devlog", "setDeviceInfo==>" + new Gson().toJson(this.deviceInfo));
        // Authority 0 is treated as full access. Any other value must include the PTZ flag, or the
        // no-permission layout replaces the panel. The layout and zoom steps below still run
        // either way.
        if (devicesBean.getAuthority() != 0 && !AuthorityFlags.hasPtzControlAuth(devicesBean.getAuthority())) {
            ztpLay.setVisibility(GONE);
            tfNoPermissionLay.setVisibility(VISIBLE);
        } else {
            ztpLay.setVisibility(VISIBLE);
            tfNoPermissionLay.setVisibility(GONE);

            // Eight-direction devices get their own background set; all others use four
            // directions.
            if (DeviceTypeChecker.isEightDirectionPtz(devicesBean)) {
                rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg);
                setRockerViewLinstener(8);
            } else {
                setRockerViewLinstener(4);
            }


            if (DeviceAbilityChecker.isPtzTrackSupported(devicesBean)) {
                motionTrackController = new MotionTrackHelper(this);
                // The helper was built with this as its callback, so the reply lands in
                // onLocationMobileBack or onLocationMobileErr.
                motionTrackController.getMotionTrackConfig(devicesBean.getSn());
                if (DeviceAbilityChecker.isAlarmType11Supported(devicesBean)) {
                    humenDetectController = new HumenShapeDetectManager();
                    humenDetectController.setCallback(new DeviceCallbacks.KeyedCallback<HumenDetectBean, DevSetBaseBean>() {

                        @Override
                        public void onSuccess(HumenDetectBean config) {
                            Logger.i("isSupportHumanDetection", "-=-=-=-=-= OnGetDataCallBack -=-=-=-=-=-=-" + new Gson().toJson(config));
                            // A failed or empty reply counts as detection off, so onClick then
                            // enables tracking without asking.
                            if (config != null && config.isResult() && config.getParams() != null) {
                                humenShapeDetected = config.getParams().isHumenShapeDetect();
                            } else {
                                humenShapeDetected = false;
                            }
                        }

                        @Override
                        public void onError(DevSetBaseBean baseBean) {
                            Logger.i("isSupportHumanDetection", "-=-=-=-=-= onSetDataCallback -=-=-=-=-=-=-" + new Gson().toJson(baseBean));
                            // The set-detect reply from the confirm dialog in onClick arrives
                            // here. A true result means detection is now off, so tracking is
                            // switched on to finish the user's request.
                            if (baseBean != null && baseBean.isResult()) {
                                humenShapeDetected = false;
                                if (motionTrackController != null) {
                                    motionTrackController.setMotionTrack(deviceInfo.getSn(), true);
                                }
                            } else {
                                humenShapeDetected = false;
                            }
                        }
                    });
                    humenDetectController.requestHumenDetectConfig(devicesBean.getSn());
                }
            } else {
                // Without tracking support, the cruise toggle is hidden.
                cruiseButton.setVisibility(GONE);
            }
        }

        // Makes the joystick background square once it has a real size. The listener keeps firing
        // until the size is positive, then removes itself, sets both sides to the measured height
        // (e.g. 300 by 260 becomes 260 by 260) and recentres the rocker.
        rockerViewBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int bgHeight = ptzBackgroundLay.getHeight();
                int bgWidth = ptzBackgroundLay.getWidth();

                int rockerHeight = rockerViewBg.getHeight();
                int rockerWidth = rockerViewBg.getHeight();

                Logger.i("rvRockerViewBg", "bgHeight => " + bgHeight
                        + " , bgWidth => " + bgWidth
                        + " , rockerHeight => " + rockerHeight
                        + " , rockerWidth => " + rockerWidth);

                if (rockerHeight > 0 && rockerWidth > 0) {
                    rockerViewBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rockerViewBg.getLayoutParams();
                    lp.width = rockerHeight;
                    lp.height = rockerHeight;
                    rockerViewBg.setLayoutParams(lp);

                    rockerView.recenter();
                }

            }
        });
        if (DeviceAbilityChecker.isZoomFocusSupported(devicesBean)) {
            zoomParent.setVisibility(VISIBLE);
            // Registering before getZoom is sent ensures a listener is already in place when the
            // reply comes through OnEtsTunnel.
            EtsTunnelListeners.getInstance().addListener(this);
            // Native tunnel calls run off the UI thread; the listeners below capture this same
            // pool and reuse it for every setZoom.
            ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
            cachedThreadPool.submit(() -> {
                MNJni.RequestWithMsgTunnel(devicesBean.getSn(), "{\"method\":\"getZoom\",\"id\":202148}");
            });

            zoomView.setZoomChangedListener(new ZoomView.OnZoomChangedListener() {
                @Override
                public void onZoomChanged(float zoom) {
                    // With zoomIntervalMs at 100, changes at 0, 40, 80 and 120 ms after a send go
                    // out only at 0 and 120; the others are dropped.
                    long currentTime = System.currentTimeMillis();
                    // throttle zoom requests to one per interval
                    if (currentTime - lastZoomTime >= zoomIntervalMs) {
                        Logger.log("devlog", "OnZoomChanged===>" + (currentTime - lastZoomTime));
                        lastZoomTime = currentTime;
                        cachedThreadPool.submit(() -> {
                            // The float is concatenated with Java's default formatting, so a zoom
                            // of 2.5 is sent as "zoom":2.5.
                            MNJni.RequestWithMsgTunnel(devicesBean.getSn(),
                                    "{\"method\":\"setZoom\",\"id\":202149,\"zoom\":" + zoom + "}");
                        });
                    }
                }

                @Override
                public void onZoomFinished(float zoom) {
                    Logger.log("devlog", "OnZoomChangedComplate===>" + zoom);
                    cachedThreadPool.submit(() -> {
                        MNJni.RequestWithMsgTunnel(devicesBean.getSn(), "{\"method\":\"setZoom\",\"id\":202149,\"zoom\":" + zoom + "}");
                    });

                }
            });
        } else {
            zoomParent.setVisibility(GONE);
        }

    }

    /**
     * Replaces any earlier listener; null is accepted and disables forwarding.
     */
    public void setOnZTPControlLinstener(OnZTPControlListener listener) {
        this.controlListener = listener;
    }

    /**
     * Passing 8 selects eight-direction mode; any other value, including 4, selects four
     * directions rotated 45 degrees.
     */
    public void setRockerViewLinstener(int dire) {
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        if (dire == 8) {
            rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
                @Override
                public void onStart() {
                    if (controlListener != null) {
                        controlListener.onRockerStart();
                    }
                }

                @Override
                public void direction(RockerView.Direction direction) {
                    // Each of the eight directions swaps in a highlighted background; any other
                    // value keeps the current image but is still forwarded.
                    if (direction == RockerView.Direction.DIRECTION_UP) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_top);
                    } else if (direction == RockerView.Direction.DIRECTION_LEFT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_left);
                    } else if (direction == RockerView.Direction.DIRECTION_RIGHT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_right);
                    } else if (direction == RockerView.Direction.DIRECTION_DOWN) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_under);
                    } else if (direction == RockerView.Direction.DIRECTION_UP_LEFT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_upleft);
                    } else if (direction == RockerView.Direction.DIRECTION_DOWN_LEFT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_uplower);
                    } else if (direction == RockerView.Direction.DIRECTION_UP_RIGHT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_rightup);
                    } else if (direction == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg_rightlower);
                    }
                    if (controlListener != null) {
                        controlListener.onRockerDirection(direction);
                    }
                }

                @Override
                public void onFinish() {
                    // Restores the idle background and reports CENTER, so the host learns the
                    // stick was released.
                    rockerViewBg.setBackgroundResource(R.mipmap.e_yuntai_rocker_bg);
                    if (controlListener != null) {
                        controlListener.onRockerDirection(RockerView.Direction.DIRECTION_CENTER);
                    }
                }
            });
        } else {
            rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
                @Override
                public void onStart() {
                    if (controlListener != null) {
                        controlListener.onRockerStart();
                    }
                }

                @Override
                public void direction(RockerView.Direction direction) {
                    // Only four highlighted images exist in this mode; every direction value is
                    // still forwarded unchanged.
                    if (direction == RockerView.Direction.DIRECTION_UP) {
                        rockerViewBg.setBackgroundResource(R.mipmap.yuntai_rocker_bg_top);
                    } else if (direction == RockerView.Direction.DIRECTION_LEFT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.yuntai_rocker_bg_left);
                    } else if (direction == RockerView.Direction.DIRECTION_RIGHT) {
                        rockerViewBg.setBackgroundResource(R.mipmap.yuntai_rocker_bg_right);
                    } else if (direction == RockerView.Direction.DIRECTION_DOWN) {
                        rockerViewBg.setBackgroundResource(R.mipmap.yuntai_rocker_bg_under);
                    }

                    if (controlListener != null) {
                        controlListener.onRockerDirection(direction);
                    }
                }

                @Override
                public void onFinish() {
                    rockerViewBg.setBackgroundResource(R.mipmap.yuntai_rocker_bg);
                    if (controlListener != null) {
                        controlListener.onRockerDirection(RockerView.Direction.DIRECTION_CENTER);
                    }
                }
            });
        }
    }

}
