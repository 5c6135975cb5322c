/*
 * Fills the view fields of Old_DevWifiInfoActivity from its layout and routes clicks on two of its
 * views to onClick. The constructor looks up each view and sets the listeners; unbind() empties
 * the fields, removes the listeners and may run only once. Both steps walk the same CLICKS ids and
 * the same source root, so whatever was bound is later undone.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the views of Old_DevWifiInfoActivity and sends the clicks of its refresh button and Wi-Fi light switch to onClick.
 */
public class Old_DevWifiInfoActivity_ViewBinding implements Unbinder {
    /**
     * One id list serves both binding and unbinding, so the two cannot drift apart.
     */
    private static final int[] CLICKS = {R.id.bt_save_album, R.id.breathing_wifi};

    private Old_DevWifiInfoActivity target;
    /**
     * Kept so that unbind() removes listeners from the same views it set them on.
     */
    private View source;

    @UiThread
    public Old_DevWifiInfoActivity_ViewBinding(Old_DevWifiInfoActivity target) {
        // Without an explicit root, views are looked up from the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Old_DevWifiInfoActivity_ViewBinding(final Old_DevWifiInfoActivity target, View source) {
        this.target = target;
        this.source = source;
        // A missing view or one of the wrong type throws at once, and the quoted text names the
        // field in that error.
        target.tvNetworkTypeView = Utils.findRequiredViewAsType(source, R.id.tv_network_type_view, "field 'tvNetworkTypeView'", TextView.class);
        target.wifiSingal = Utils.findRequiredViewAsType(source, R.id.wifi_singal, "field 'wifiSingal'", TextView.class);
        target.tvNetworkDelayView = Utils.findRequiredViewAsType(source, R.id.tv_network_delay_view, "field 'tvNetworkDelayView'", TextView.class);
        target.tvConnectServerView = Utils.findRequiredViewAsType(source, R.id.tv_connect_server_view, "field 'tvConnectServerView'", TextView.class);
        target.tvSuggestView = Utils.findRequiredViewAsType(source, R.id.tv_suggest_view, "field 'tvSuggestView'", TextView.class);
        target.btSaveAlbum = Utils.findRequiredViewAsType(source, R.id.bt_save_album, "field 'btSaveAlbum'", Button.class);
        target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
        target.textView1s = Utils.findRequiredViewAsType(source, R.id.textView1s, "field 'textView1s'", TextView.class);
        target.tv4gVersionModel = Utils.findRequiredViewAsType(source, R.id.tv_4g_version_model, "field 'tv4gVersionModel'", TextView.class);
        target.netTips = Utils.findRequiredViewAsType(source, R.id.net_tips, "field 'netTips'", TextView.class);
        target.netType = Utils.findRequiredViewAsType(source, R.id.net_type, "field 'netType'", TextView.class);
        target.llSingnalLay = Utils.findRequiredViewAsType(source, R.id.ll_singnal_lay, "field 'llSingnalLay'", LinearLayout.class);
        target.llOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'llOtherInfo'", LinearLayout.class);
        target.breathingWifi = Utils.findRequiredViewAsType(source, R.id.breathing_wifi, "field 'breathingWifi'", ImageView.class);
        for (int id : CLICKS) {
            // ButterKnife's debouncing listener drops a tap that arrives in quick succession after
            // another, so onClick does not run twice for one double tap.
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Uses the final constructor argument, not the field that unbind() clears.
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        Old_DevWifiInfoActivity target = this.target;
        if (target == null) {
            // A second unbind() fails instead of running again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so even a call that fails later in this method counts as unbound.
        this.target = null;
        target.tvNetworkTypeView = null;
        target.wifiSingal = null;
        target.tvNetworkDelayView = null;
        target.tvConnectServerView = null;
        target.tvSuggestView = null;
        target.btSaveAlbum = null;
        target.tvWifi = null;
        target.textView1s = null;
        target.tv4gVersionModel = null;
        target.netTips = null;
        target.netType = null;
        target.llSingnalLay = null;
        target.llOtherInfo = null;
        target.breathingWifi = null;
        for (int id : CLICKS) {
            // Listeners are removed through the saved root, before that root is dropped.
            source.findViewById(id).setOnClickListener(null);
        }
        source = null;
    }
}
