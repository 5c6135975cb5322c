/*
 * Shows one device's battery level as a gauge plus a percentage label, fed from the shared battery
 * cache. setDeviceSnAndId stores the device id and serial and paints the cached value at once,
 * with the label coloured by level band. While the view is attached it is subscribed to the cache,
 * and onBatteryChanged repaints the gauge and the label for updates whose id matches. Detaching
 * clears the id and serial, so updates are ignored until setDeviceSnAndId is called again.
 */
package com.prilalix.views.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dev.config.bean.DeviceBatteryBean;
import com.google.gson.Gson;
import com.prilalix.views.BatteryView;
import com.sellalio.camera.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.camera.support.BatteryCache;
import app.util.Logger;

public final class HomeBatteryView extends FrameLayout implements BatteryCache.BatteryListener {


    private final String TAG = HomeBatteryView.class.getSimpleName();
    @Nullable
    private TextView tvPowerTip;

    @Nullable
    private BatteryView batteryView;

    @JvmOverloads
    public HomeBatteryView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public HomeBatteryView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public HomeBatteryView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only hbv_textSize is read from the XML attributes, and the array is recycled right after
        // that single read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBatteryView);
        // The text size falls back to 16 px when the attribute is not set.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.HomeBatteryView_hbv_textSize, 16);
        typedArray.recycle();
        // Inflating with attachToRoot true puts the layout's children under this FrameLayout, so
        // the findViewById calls below search them; either lookup yields null if the layout lacks
        // that id, hence the null checks throughout.
        LayoutInflater.from(context).inflate(R.layout.view_home_battery, this, true);
        tvPowerTip = findViewById(R.id.dev_power_tip);
        batteryView = findViewById(R.id.batteryView);
        Logger.info(TAG, "HomeBatteryView textSize = " + textSize);
        if (tvPowerTip != null) {
            // The unit is pixels because getDimensionPixelSize has already converted the
            // dimension; the default sp unit would scale the value a second time.
            tvPowerTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 本地全局电池信息拿出来赋值
     */
    @Nullable
    private String localDevSn;
    /**
     * Set together with localDevSn by setDeviceSnAndId and cleared on detach; onBatteryChanged
     * needs both to be non-null but matches on the id alone.
     */
    @Nullable
    private String localDevId;

    @Override
    public void onBatteryChanged(@Nullable String bat_dev_id, @Nullable DeviceBatteryBean.BatteryBean batteryBean) {
        // Updates that arrive before setDeviceSnAndId, after a detach, or without a device id are
        // dropped.
        if (localDevId != null && localDevSn != null && bat_dev_id != null) {
            // Only an update for exactly this device id is applied.
            if (localDevId.equals(bat_dev_id)) {
                Logger.info(TAG, "OnGlobalBatteryState => " + new Gson().toJson(batteryBean));
                if (batteryView != null) {
                    if (batteryBean != null) {
                        if (batteryView != null) {
                            batteryView.setPower(batteryBean.getPercent(), batteryBean.isCharging());
                        }
                        if (tvPowerTip != null) {
                            // The label is the percent followed by "%", e.g. 42 becomes "42%".
                            tvPowerTip.setText(batteryBean.getPercent() + "%");
                        }
                    }
                }
            }
        }
    }


    /**
     * 初始化赋值
     */
    public final void setDeviceSnAndId(@NotNull String dev_sn, @NotNull String dev_id) {
        this.localDevId = dev_id;
        this.localDevSn = dev_sn;
        // A null result, meaning nothing is cached for dev_id, takes the else branch below.
        DeviceBatteryBean.BatteryBean batteryBean = BatteryCache.getInstance().getBattery(dev_id);
        if (batteryBean != null && localDevId != null && localDevSn != null) {
            Logger.info(TAG, "init => " + new Gson().toJson(batteryBean));
            if (batteryView != null) {
                batteryView.setPower(batteryBean.getPercent(), batteryBean.isCharging());
            }
            if (tvPowerTip != null) {
                tvPowerTip.setText(batteryBean.getPercent() + "%");
            }
            // The bands include their upper bound: 0 to 25 is red, 26 to 50 yellow, 51 to 75
            // green, and above 75 blue, so 50 shows yellow and 76 shows blue.
            if (batteryBean.getPercent() <= 25) {
                if (tvPowerTip != null) {
                    tvPowerTip.setTextColor(ContextCompat.getColor(getContext(), R.color.style_red_1_color));
                }
            } else if (batteryBean.getPercent() <= 50) {
                if (tvPowerTip != null) {
                    tvPowerTip.setTextColor(ContextCompat.getColor(getContext(), R.color.style_yellow_0_color));
                }
            } else if (batteryBean.getPercent() <= 75) {
                if (tvPowerTip != null) {
                    tvPowerTip.setTextColor(ContextCompat.getColor(getContext(), R.color.style_green_3_color));
                }
            } else {
                if (tvPowerTip != null) {
                    tvPowerTip.setTextColor(ContextCompat.getColor(getContext(), R.color.style_blue_6_color));
                }
            }
        } else {
            // With no cached value the gauge shows 0 and not charging, and the label turns red
            // while keeping whatever text it already had.
            if (batteryView != null) {
                batteryView.setPower(0, false);
            }
            if (tvPowerTip != null) {
                tvPowerTip.setTextColor(ContextCompat.getColor(getContext(), R.color.style_red_1_color));
            }
        }
    }

    @Nullable
    public final BatteryView getBatteryView() {
        return batteryView;
    }

    @Nullable
    public final TextView getTvPowerTip() {
        return tvPowerTip;
    }

    /**
     * Later battery updates are painted into the view given here rather than the inflated one.
     */
    public final void setBatteryView(@Nullable BatteryView batteryView) {
        this.batteryView = batteryView;
    }

    public final void setTvPowerTip(@Nullable TextView tvPowerTip) {
        this.tvPowerTip = tvPowerTip;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribing only while attached means cache updates reach this view only while it is in
        // a window.
        BatteryCache.getInstance().subscribe(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the id and serial makes onBatteryChanged drop any update that still arrives for
        // this view.
        localDevId = null;
        localDevSn = null;
        BatteryCache.getInstance().unsubscribe(this);
    }
}
