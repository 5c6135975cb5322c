/*
 * Binds the adapter_camera_list_frg layout in the same way: inflate produces the view tree and
 * passes its root to bind, which resolves nine children by ID and wraps them with the root in a
 * new instance. The root is a RelativeLayout returned by getRoot and also published as
 * rlGotoliveLay, while rcrLay is a separate RCRelativeLayout child found by ID. A missing required
 * ID makes bind throw rather than return a partly filled binding.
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

import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.home.HomeBatteryView;
import com.prilalix.views.home.HomeSignalView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class AdapterCameraListFrgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EncryptedImageView eivDevImage;

    @NonNull
    public final HomeBatteryView homeBatteryView;

    @NonNull
    public final HomeSignalView homeSignalView;

    @NonNull
    public final ImageView ivOnlineStateIcon;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llSingnalLay;

    @NonNull
    public final RCRelativeLayout rcrLay;

    @NonNull
    public final RelativeLayout rlGotoliveLay;

    @NonNull
    public final RelativeLayout rlOfflineBg;

    @NonNull
    public final TextView tvCamName;

    private AdapterCameraListFrgBinding(@NonNull RelativeLayout rootView,
                                        @NonNull EncryptedImageView eivDevImage, @NonNull HomeBatteryView homeBatteryView,
                                        @NonNull HomeSignalView homeSignalView, @NonNull ImageView ivOnlineStateIcon,
                                        @NonNull ImageView ivSetting, @NonNull LinearLayout llSingnalLay,
                                        @NonNull RCRelativeLayout rcrLay, @NonNull RelativeLayout rlGotoliveLay,
                                        @NonNull RelativeLayout rlOfflineBg, @NonNull TextView tvCamName) {
        this.rootView = rootView;
        this.eivDevImage = eivDevImage;
        this.homeBatteryView = homeBatteryView;
        this.homeSignalView = homeSignalView;
        this.ivOnlineStateIcon = ivOnlineStateIcon;
        this.ivSetting = ivSetting;
        this.llSingnalLay = llSingnalLay;
        this.rcrLay = rcrLay;
        this.rlGotoliveLay = rlGotoliveLay;
        this.rlOfflineBg = rlOfflineBg;
        this.tvCamName = tvCamName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCameraListFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCameraListFrgBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the inflater returns the layout's own
        // RelativeLayout root, which bind casts, and attaching is done separately below.
        View root = inflater.inflate(R.layout.adapter_camera_list_frg, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCameraListFrgBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // absent.
        int id;
        // The first absent ID ends the block; for example, if every lookup succeeds up to
        // rl_offline_bg but tv_cam_name is absent, id is R.id.tv_cam_name when control reaches the
        // throw.
        missingId: {
            id = R.id.eiv_dev_image;
            EncryptedImageView eivDevImage = rootView.findViewById(id);
            if (eivDevImage == null) {
                break missingId;
            }

            id = R.id.home_battery_view;
            HomeBatteryView homeBatteryView = rootView.findViewById(id);
            if (homeBatteryView == null) {
                break missingId;
            }

            id = R.id.home_signal_view;
            HomeSignalView homeSignalView = rootView.findViewById(id);
            if (homeSignalView == null) {
                break missingId;
            }

            id = R.id.iv_online_state_icon;
            ImageView ivOnlineStateIcon = rootView.findViewById(id);
            if (ivOnlineStateIcon == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_singnal_lay;
            LinearLayout llSingnalLay = rootView.findViewById(id);
            if (llSingnalLay == null) {
                break missingId;
            }

            // Unlike the root, this RCRelativeLayout is a child that must be present under its own
            // ID.
            id = R.id.rcr_lay;
            RCRelativeLayout rcrLay = rootView.findViewById(id);
            if (rcrLay == null) {
                break missingId;
            }

            // The root doubles as rlGotoliveLay without a lookup; a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout rlGotoliveLay = (RelativeLayout) rootView;

            id = R.id.rl_offline_bg;
            RelativeLayout rlOfflineBg = rootView.findViewById(id);
            if (rlOfflineBg == null) {
                break missingId;
            }

            id = R.id.tv_cam_name;
            TextView tvCamName = rootView.findViewById(id);
            if (tvCamName == null) {
                break missingId;
            }

            return new AdapterCameraListFrgBinding((RelativeLayout) rootView, eivDevImage, homeBatteryView,
                    homeSignalView, ivOnlineStateIcon, ivSetting, llSingnalLay, rcrLay, rlGotoliveLay,
                    rlOfflineBg, tvCamName);
        }
        // Turns the numeric ID into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
