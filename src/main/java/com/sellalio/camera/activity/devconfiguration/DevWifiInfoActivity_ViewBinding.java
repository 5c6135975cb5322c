/*
 * Connects the activity's layout to it: each annotated field is looked up by id and assigned, and
 * the switch image and refresh button get click listeners that call the activity's onClick.
 * Construction must happen after the layout exists. unbind reverses this once, nulling the fields
 * and detaching the listeners.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * target being null marks the bindings as cleared. The two click views are kept so unbind can
 * detach their listeners.
 */
public class DevWifiInfoActivity_ViewBinding implements Unbinder {
    private DevWifiInfoActivity target;

    private View breathingWifiView;
    private View btSaveAlbumView;

    @UiThread
    public DevWifiInfoActivity_ViewBinding(DevWifiInfoActivity target) {
        // Searches the window's whole decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevWifiInfoActivity_ViewBinding(DevWifiInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.breathing_wifi, "field 'breathingWifi' and method 'onClick'");
        target.breathingWifi = Utils.castView(view, R.id.breathing_wifi, "field 'breathingWifi'", ImageView.class);
        breathingWifiView = view;
        // The debouncing listener drops a click that follows another too closely before the
        // activity's onClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup throws if its id is missing or the view is not of the requested class, so
        // the layout must contain all these ids.
        target.netType = Utils.findRequiredViewAsType(source, R.id.net_type, "field 'netType'", TextView.class);
        target.netTips = Utils.findRequiredViewAsType(source, R.id.net_tips, "field 'netTips'", TextView.class);
        target.textView1s = Utils.findRequiredViewAsType(source, R.id.textView1s, "field 'textView1s'", TextView.class);
        target.tipWifiType = Utils.findRequiredViewAsType(source, R.id.tip_wifi_type, "field 'tipWifiType'", LinearLayout.class);
        target.netSwtch = Utils.findRequiredViewAsType(source, R.id.net_swtch, "field 'netSwtch'", RelativeLayout.class);
        target.tvGmobule = Utils.findRequiredViewAsType(source, R.id.tv_gmobule, "field 'tvGmobule'", TextView.class);
        target.wifiQuality = Utils.findRequiredViewAsType(source, R.id.wifi_quality, "field 'wifiQuality'", TextView.class);
        target.llQualityTip = Utils.findRequiredViewAsType(source, R.id.ll_quality_tip, "field 'llQualityTip'", LinearLayout.class);
        target.wifiSingal = Utils.findRequiredViewAsType(source, R.id.wifi_singal, "field 'wifiSingal'", TextView.class);
        target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
        // The refresh button shares onClick with the switch image, which tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.bt_save_album, "field 'btSaveAlbum' and method 'onClick'");
        target.btSaveAlbum = Utils.castView(view, R.id.bt_save_album, "field 'btSaveAlbum'", Button.class);
        btSaveAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNetworkDelayView = Utils.findRequiredViewAsType(source, R.id.tv_network_delay_view, "field 'tvNetworkDelayView'", TextView.class);
        target.tvConnectServerView = Utils.findRequiredViewAsType(source, R.id.tv_connect_server_view, "field 'tvConnectServerView'", TextView.class);
        target.tvSuggestView = Utils.findRequiredViewAsType(source, R.id.tv_suggest_view, "field 'tvSuggestView'", TextView.class);
        target.tvNetworkTypeView = Utils.findRequiredViewAsType(source, R.id.tv_network_type_view, "field 'tvNetworkTypeView'", TextView.class);
        target.llSingnalLay = Utils.findRequiredViewAsType(source, R.id.ll_singnal_lay, "field 'llSingnalLay'", LinearLayout.class);
        target.llOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'llOtherInfo'", LinearLayout.class);
        target.tv4gVersionModel = Utils.findRequiredViewAsType(source, R.id.tv_4g_version_model, "field 'tv4gVersionModel'", TextView.class);
        target.rl4gVersionLay = Utils.findRequiredViewAsType(source, R.id.rl_4g_version_lay, "field 'rl4gVersionLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevWifiInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.breathingWifi = null;
        target.netType = null;
        target.netTips = null;
        target.textView1s = null;
        target.tipWifiType = null;
        target.netSwtch = null;
        target.tvGmobule = null;
        target.wifiQuality = null;
        target.llQualityTip = null;
        target.wifiSingal = null;
        target.tvWifi = null;
        target.btSaveAlbum = null;
        target.tvNetworkDelayView = null;
        target.tvConnectServerView = null;
        target.tvSuggestView = null;
        target.tvNetworkTypeView = null;
        target.llSingnalLay = null;
        target.llOtherInfo = null;
        target.tv4gVersionModel = null;
        target.rl4gVersionLay = null;

        // The anonymous listeners hold the activity, so detaching them frees the views' references
        // to it.
        breathingWifiView.setOnClickListener(null);
        breathingWifiView = null;
        btSaveAlbumView.setOnClickListener(null);
        btSaveAlbumView = null;
    }
}
