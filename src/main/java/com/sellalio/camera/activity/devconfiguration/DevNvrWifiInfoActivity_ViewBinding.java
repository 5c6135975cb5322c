/*
 * Connects DevNvrWifiInfoActivity to its layout. Each bound view is looked up by id in the source
 * view and stored in the activity's public fields, and the refresh button gets a debounced click
 * listener that calls onViewClicked. unbind undoes all of this and may run only once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class DevNvrWifiInfoActivity_ViewBinding implements Unbinder {
    private DevNvrWifiInfoActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's field has already been
     * cleared.
     */
    private View btSaveAlbumView;

    @UiThread
    public DevNvrWifiInfoActivity_ViewBinding(DevNvrWifiInfoActivity target) {
        // With no source given, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevNvrWifiInfoActivity_ViewBinding(final DevNvrWifiInfoActivity target, View source) {
        this.target = target;

        View view;
        target.vnrWifiLay = Utils.findRequiredViewAsType(source, R.id.vnrWifiLay, "field 'vnrWifiLay'", RecyclerView.class);
        target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
        // The button is looked up as a plain View first so the same reference can be cast into the
        // field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.bt_save_album, "field 'btSaveAlbum' and method 'onViewClicked'");
        target.btSaveAlbum = Utils.castView(view, R.id.bt_save_album, "field 'btSaveAlbum'", Button.class);
        btSaveAlbumView = view;
        // Through ButterKnife's debouncing listener, a rapid double tap does not start two loads
        // at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llSingnalLay = Utils.findRequiredViewAsType(source, R.id.ll_singnal_lay, "field 'llSingnalLay'", LinearLayout.class);
        target.netType = Utils.findRequiredViewAsType(source, R.id.net_type, "field 'netType'", TextView.class);
        target.tvNetworkTypeView = Utils.findRequiredViewAsType(source, R.id.tv_network_type_view, "field 'tvNetworkTypeView'", TextView.class);
        target.tvNetworkDelayView = Utils.findRequiredViewAsType(source, R.id.tv_network_delay_view, "field 'tvNetworkDelayView'", TextView.class);
        target.tvConnectServerView = Utils.findRequiredViewAsType(source, R.id.tv_connect_server_view, "field 'tvConnectServerView'", TextView.class);
        target.llOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'llOtherInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevNvrWifiInfoActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vnrWifiLay = null;
        target.tvWifi = null;
        target.btSaveAlbum = null;
        target.llSingnalLay = null;
        target.netType = null;
        target.tvNetworkTypeView = null;
        target.tvNetworkDelayView = null;
        target.tvConnectServerView = null;
        target.llOtherInfo = null;

        // Removing the listener also drops the anonymous class's reference to the activity.
        btSaveAlbumView.setOnClickListener(null);
        btSaveAlbumView = null;
    }
}
