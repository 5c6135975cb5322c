/*
 * Picks the signal icon for one device from its online state, 4G capability, link mode and signal
 * strength, using readings from the shared Wi-Fi signal cache. setLocalDevice stores the device
 * and decides whether to ask the cache for a fresh reading: only an online device whose last
 * request, timestamped in MMKV under a key built from its serial, is more than 5 seconds old. It
 * then passes the cached reading through OnGlobalDevSignalInfo, the same callback the cache
 * invokes while the view is attached and subscribed. That callback repaints only for the stored
 * device's serial. Detaching clears the device, so callbacks are ignored until setLocalDevice is
 * called again.
 */
package com.prilalix.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ability.DeviceAbilityChecker;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.WifiSignBean;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.camera.support.WifiSignalCache;
import app.util.Logger;
import app.util.MmkvUtil;

/**
 * 设备列表的设备区，网络状态读取信号缓存类
 */
public final class HomeSignalView extends FrameLayout implements WifiSignalCache.WifiSignalListener {


    private final String TAG = HomeSignalView.class.getSimpleName();
    @Nullable
    private ImageView ivSignal;

    @JvmOverloads
    public HomeSignalView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public HomeSignalView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public HomeSignalView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true puts the inflated children under this FrameLayout; ivSignal is null if
        // the layout has no iv_signal, which is why every icon change checks it.
        LayoutInflater.from(context).inflate(R.layout.view_home_signal, this, true);
        ivSignal = findViewById(R.id.iv_signal);
    }

    /**
     * Set by setLocalDevice and cleared on detach; its serial is the key that incoming signal
     * callbacks must match.
     */
    @Nullable
    private DevicesBean localDevice;

    @Override
    public void OnGlobalDevSignalInfo(@Nullable String dev_sn, @Nullable WifiSignBean wifiSignBean) {
        // Callbacks without a serial cannot be matched to the device and are ignored.
        if (dev_sn == null) {
            return;
        }
        if (localDevice != null) {
            if (dev_sn.equals(localDevice == null ? null : localDevice.getSn())) {
                // Both values stay 0 when the bean is null, its result is false or its params are
                // null; for an online device without 4G that leads to the 0/0 branch and a poor
                // icon.
                int linkMode = 0;
                int wifiSignal = 0;
                try {
                    if (wifiSignBean != null && wifiSignBean.isResult()) {
                        if (wifiSignBean.getParams() != null) {
                            wifiSignal = wifiSignBean.getParams().getWifiSignal();
                            linkMode = wifiSignBean.getParams().getLinkMode();
                        }
                    }
                } catch (Exception e) {
                    // keep the values read so far
                }
                // The field is copied to a local so all branches below work on one device
                // reference.
                DevicesBean devicesBean = localDevice;
                if (devicesBean != null) {
                    Logger.info(TAG, devicesBean.getDev_name() + " " + devicesBean.getSn() + " signalModel = " + linkMode + " , wifiSignal = " + wifiSignal);
                    //设备是离线状态
                    if (devicesBean.getOnline() == 0) {
                        //支持4G的设备
                        if (DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
                            // For an offline device with 4G the link mode does not change the
                            // result: both branches show the 5G dropped icon when
                            // isSpecialCommunication holds and the 4G dropped icon otherwise.
                            if (linkMode == 2) {
                                if (DeviceAbilityChecker.isSpecialCommunication(devicesBean)) {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_5g_dropped);
                                    }
                                } else {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_4g_dropped);
                                    }
                                }
                            } else {
                                if (DeviceAbilityChecker.isSpecialCommunication(devicesBean)) {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_5g_dropped);
                                    }
                                } else {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_4g_dropped);
                                    }
                                }
                            }
                        } else {
                            //不支持4G的设备
                            if (linkMode == 2) {
                                if (ivSignal != null) {
                                    ivSignal.setImageResource(R.mipmap.home_list_wired_dropped);
                                }
                            } else {
                                if (ivSignal != null) {
                                    ivSignal.setImageResource(R.mipmap.home_list_wifi_dropped);
                                }
                            }
                        }
                    } else {
                        //设备是在线状态
                        if (DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
                            // An online 4G device on link mode 2 shows the strong icon whatever
                            // its signal value.
                            if (linkMode == 2) {
                                if (DeviceAbilityChecker.isSpecialCommunication(devicesBean)) {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_5g_strong);
                                    }
                                } else {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_4g_strong);
                                    }
                                }
                            } else {
                                // On other link modes the signal value is banded: below 24 poor,
                                // 24 to 32 general, 33 to 41 medium, 42 and up strong; e.g. 30
                                // shows general and 42 strong.
                                if (DeviceAbilityChecker.isSpecialCommunication(devicesBean)) {
                                    if (wifiSignal < 24) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_5g_poor);
                                        }
                                    } else if (24 <= wifiSignal && wifiSignal < 33) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_5g_general);
                                        }
                                    } else if (33 <= wifiSignal && wifiSignal < 42) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_5g_medium);
                                        }
                                    } else {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_5g_strong);
                                        }
                                    }
                                } else {
                                    // The same bands apply here with the 4G icon set instead of
                                    // the 5G one.
                                    if (wifiSignal < 24) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_4g_poor);
                                        }
                                    } else if (24 <= wifiSignal && wifiSignal < 33) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_4g_general);
                                        }
                                    } else if (33 <= wifiSignal && wifiSignal < 42) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_4g_medium);
                                        }
                                    } else {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_4g_strong);
                                        }
                                    }
                                }
                            }
                        } else {
                            //判断无线 和 网线
                            if (wifiSignal == 0 && linkMode == 0) {
                                //Wi-Fi弱/有线网络中断
                                if (devicesBean.getType() == 4 || devicesBean.getType() == 14) {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_wired_poor);
                                    }
                                } else {
                                    if (ivSignal != null) {
                                        ivSignal.setImageResource(R.mipmap.home_list_wifi_poor);
                                    }
                                }
                            } else {
                                // Link mode 2 selects the wired icons and any other mode the Wi-Fi
                                // icons; a zero signal with mode 2 skips the branch above and
                                // lands here as poor.
                                if (linkMode == 2) {
                                    // Bands: below 67 poor, 67 to 75 general, 76 to 79 medium, 80
                                    // and up strong; e.g. 75 shows general, 76 medium and 80
                                    // strong.
                                    if (wifiSignal < 67) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wired_poor);
                                        }
                                    } else if (67 <= wifiSignal && wifiSignal <= 75) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wired_general);
                                        }
                                    } else if (75 < wifiSignal && wifiSignal < 80) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wired_medium);
                                        }
                                    } else {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wired_strong);
                                        }
                                    }
                                } else {
                                    // Same bands as the wired case, with the Wi-Fi icon set.
                                    if (wifiSignal < 67) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wifi_poor);
                                        }
                                    } else if (67 <= wifiSignal && wifiSignal <= 75) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wifi_general);
                                        }
                                    } else if (75 < wifiSignal && wifiSignal < 80) {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wifi_medium);
                                        }
                                    } else {
                                        if (ivSignal != null) {
                                            ivSignal.setImageResource(R.mipmap.home_list_wifi_strong);
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    @Nullable
    public final ImageView getIvSignal() {
        return ivSignal;
    }

    /**
     * Later signal callbacks set their icon on the view given here instead of the inflated one.
     */
    public final void setIvSignal(@Nullable ImageView ivSignal) {
        this.ivSignal = ivSignal;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribed only while attached, so cache callbacks reach this view only while it is in a
        // window.
        WifiSignalCache.getInstance().subscribe(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the device cleared, OnGlobalDevSignalInfo drops any callback that still arrives.
        localDevice = null;
        WifiSignalCache.getInstance().unsubscribe(this);
    }

    public final void setLocalDevice(@NotNull DevicesBean devicesBean) {
        this.localDevice = devicesBean;
        String dev_sn = devicesBean.getSn();
        boolean onRefreshSignal = false;
        // Only an online value of exactly 1 can trigger a refresh; any other value reads the cache
        // without forcing one.
        if (devicesBean.getOnline() == 1) {
            long curTime = System.currentTimeMillis();
            String timeKey = "wifi_signal_time" + dev_sn;
            //超过5秒，就重新获取
            if ((curTime - MmkvUtil.getPrefixedLong(timeKey, 0L)) > 5 * 1000) {
                onRefreshSignal = true;
                MmkvUtil.putPrefixedLong(timeKey, curTime);
            }
        }
        Logger.info(TAG, "setLocalDevice() onRefreshSignal => " + onRefreshSignal);
        //按是否需要刷新获取信号
        WifiSignBean signInfo = WifiSignalCache.getInstance().getSignalInfo(dev_sn, onRefreshSignal);
        // Routing the cached reading through the callback gives it the same matching and icon
        // logic as live updates, since its serial is the one just stored.
        OnGlobalDevSignalInfo(dev_sn, signInfo);
    }
}
