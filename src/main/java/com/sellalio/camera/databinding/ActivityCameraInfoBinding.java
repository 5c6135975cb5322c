/*
 * Gives typed access to fifteen views of an inflated layout with a LinearLayout root, one of them
 * being the root itself under a second field. bind casts the root, then looks up fourteen IDs in
 * sequence. It either builds the instance from all of them or throws, naming the first ID not
 * found. Both inflate overloads end in bind, and getRoot hands back the cast root, so callers
 * reach every view through one checked object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityCameraInfoBinding implements ViewBinding {
    /**
     * Refers to the root view itself, not a child. It is the same reference getRoot returns.
     */
    @NonNull
    public final LinearLayout activityCameraInfo;
    @NonNull
    public final TextView devType;
    /**
     * Typed only as View, so the layout may use any widget for this ID without a cast failing in
     * bind.
     */
    @NonNull
    public final View lineWifi;
    @NonNull
    public final View lineWifiStat;
    @NonNull
    public final RelativeLayout rlWifi;
    @NonNull
    public final RelativeLayout rlWifiStat;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView setDevLogo;
    @NonNull
    public final TextView tvCaIp;
    @NonNull
    public final TextView tvCaMac;
    @NonNull
    public final TextView tvCaModel;
    @NonNull
    public final TextView tvCaVersion;
    @NonNull
    public final TextView tvNet;
    @NonNull
    public final TextView tvRefreshWifi;
    @NonNull
    public final TextView tvTfcard;
    @NonNull
    public final TextView tvWifi;

    private ActivityCameraInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityCameraInfo,
            @NonNull TextView devType, @NonNull View lineWifi, @NonNull View lineWifiStat,
            @NonNull RelativeLayout rlWifi, @NonNull RelativeLayout rlWifiStat, @NonNull ImageView setDevLogo,
            @NonNull TextView tvCaIp, @NonNull TextView tvCaMac, @NonNull TextView tvCaModel,
            @NonNull TextView tvCaVersion, @NonNull TextView tvNet, @NonNull TextView tvRefreshWifi,
            @NonNull TextView tvTfcard, @NonNull TextView tvWifi) {
        this.rootView = rootView;
        this.activityCameraInfo = activityCameraInfo;
        this.devType = devType;
        this.lineWifi = lineWifi;
        this.lineWifiStat = lineWifiStat;
        this.rlWifi = rlWifi;
        this.rlWifiStat = rlWifiStat;
        this.setDevLogo = setDevLogo;
        this.tvCaIp = tvCaIp;
        this.tvCaMac = tvCaMac;
        this.tvCaModel = tvCaModel;
        this.tvCaVersion = tvCaVersion;
        this.tvNet = tvNet;
        this.tvRefreshWifi = tvRefreshWifi;
        this.tvTfcard = tvTfcard;
        this.tvWifi = tvWifi;
    }

    /**
     * The root cast happens first, so a root that is not a LinearLayout throws ClassCastException
     * before any child lookup.
     */
    @NonNull
    public static ActivityCameraInfoBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        LinearLayout activityCameraInfo = (LinearLayout) rootView;

        int i = R.id.dev_type;
        // Each step sets i and then searches for it. A null result breaks out here with i
        // unchanged, so the later message names exactly the view that failed.
        missingId: {
        TextView devType = rootView.findViewById(i);
        if (devType == null) {
            break missingId;
        }

        i = R.id.line_wifi;
        View lineWifi = rootView.findViewById(i);
        if (lineWifi == null) {
            break missingId;
        }

        i = R.id.line_wifi_stat;
        View lineWifiStat = rootView.findViewById(i);
        if (lineWifiStat == null) {
            break missingId;
        }

        i = R.id.rl_wifi;
        // findViewById is generic, so each result is cast to the declared local type. A view of
        // another class under a matching ID throws ClassCastException rather than breaking out.
        RelativeLayout rlWifi = rootView.findViewById(i);
        if (rlWifi == null) {
            break missingId;
        }

        i = R.id.rl_wifi_stat;
        RelativeLayout rlWifiStat = rootView.findViewById(i);
        if (rlWifiStat == null) {
            break missingId;
        }

        i = R.id.set_dev_logo;
        ImageView setDevLogo = rootView.findViewById(i);
        if (setDevLogo == null) {
            break missingId;
        }

        i = R.id.tv_ca_ip;
        TextView tvCaIp = rootView.findViewById(i);
        if (tvCaIp == null) {
            break missingId;
        }

        i = R.id.tv_ca_mac;
        TextView tvCaMac = rootView.findViewById(i);
        if (tvCaMac == null) {
            break missingId;
        }

        i = R.id.tv_ca_model;
        TextView tvCaModel = rootView.findViewById(i);
        if (tvCaModel == null) {
            break missingId;
        }

        i = R.id.tv_ca_version;
        TextView tvCaVersion = rootView.findViewById(i);
        if (tvCaVersion == null) {
            break missingId;
        }

        i = R.id.tv_net;
        TextView tvNet = rootView.findViewById(i);
        if (tvNet == null) {
            break missingId;
        }

        i = R.id.tv_refresh_wifi;
        TextView tvRefreshWifi = rootView.findViewById(i);
        if (tvRefreshWifi == null) {
            break missingId;
        }

        i = R.id.tv_tfcard;
        TextView tvTfcard = rootView.findViewById(i);
        if (tvTfcard == null) {
            break missingId;
        }

        i = R.id.tv_wifi;
        TextView tvWifi = rootView.findViewById(i);
        if (tvWifi == null) {
            break missingId;
        }

        // Reached only after all fourteen lookups succeed. The argument order must match the
        // constructor's parameter order, since many adjacent parameters are TextViews and a swap
        // would still compile.
        return new ActivityCameraInfoBinding((LinearLayout) rootView, activityCameraInfo, devType, lineWifi,
               lineWifiStat, rlWifi, rlWifiStat, setDevLogo, tvCaIp, tvCaMac, tvCaModel, tvCaVersion, tvNet,
               tvRefreshWifi, tvTfcard, tvWifi);
        }
        // Example: a layout lacking tv_net but holding every earlier ID reaches this line with i
        // equal to R.id.tv_net, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attachment is done explicitly so
        // the method still returns the inflated root.
        View root = layoutInflater.inflate(R.layout.activity_camera_info, parent, false);
        // Calls addView on parent, so true must come with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
