/*
 * Binds the adapter_camera_grid_frg layout: inflate builds the view tree and hands its root to
 * bind, which looks up each required child by ID and stores it in a public final field. The root
 * RCRelativeLayout is kept privately for getRoot and is also published as rlGotoliveLay, so those
 * two name the same object. bind either returns a fully populated binding or throws, so every
 * field of a constructed instance is non-null.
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

/**
 * Instances are made only by bind, through the private constructor.
 */
public final class AdapterCameraGridFrgBinding implements ViewBinding {
    @NonNull
    private final RCRelativeLayout rootView;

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
    public final RelativeLayout rlActionLay;

    @NonNull
    public final RelativeLayout rlBatteryLay;

    /**
     * Not a child lookup: bind assigns the root view here, so this is the object getRoot returns.
     */
    @NonNull
    public final RCRelativeLayout rlGotoliveLay;

    @NonNull
    public final RelativeLayout rlMainLay;

    @NonNull
    public final RelativeLayout rlOfflineBg;

    @NonNull
    public final RelativeLayout rlSignalLay;

    @NonNull
    public final TextView tvCamName;

    private AdapterCameraGridFrgBinding(@NonNull RCRelativeLayout rootView,
                                        @NonNull EncryptedImageView eivDevImage, @NonNull HomeBatteryView homeBatteryView,
                                        @NonNull HomeSignalView homeSignalView, @NonNull ImageView ivOnlineStateIcon,
                                        @NonNull ImageView ivSetting, @NonNull LinearLayout llSingnalLay,
                                        @NonNull RelativeLayout rlActionLay, @NonNull RelativeLayout rlBatteryLay,
                                        @NonNull RCRelativeLayout rlGotoliveLay, @NonNull RelativeLayout rlMainLay,
                                        @NonNull RelativeLayout rlOfflineBg, @NonNull RelativeLayout rlSignalLay,
                                        @NonNull TextView tvCamName) {
        this.rootView = rootView;
        this.eivDevImage = eivDevImage;
        this.homeBatteryView = homeBatteryView;
        this.homeSignalView = homeSignalView;
        this.ivOnlineStateIcon = ivOnlineStateIcon;
        this.ivSetting = ivSetting;
        this.llSingnalLay = llSingnalLay;
        this.rlActionLay = rlActionLay;
        this.rlBatteryLay = rlBatteryLay;
        this.rlGotoliveLay = rlGotoliveLay;
        this.rlMainLay = rlMainLay;
        this.rlOfflineBg = rlOfflineBg;
        this.rlSignalLay = rlSignalLay;
        this.tvCamName = tvCamName;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCameraGridFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCameraGridFrgBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to parent
        // while returning the layout's own root, which bind must cast to RCRelativeLayout;
        // attaching afterwards with addView keeps that root as the result.
        View root = inflater.inflate(R.layout.adapter_camera_grid_frg, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCameraGridFrgBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // first view that was not found.
        int id;
        // Lookups run in a fixed order and the first absent ID ends the block; for example, if
        // eiv_dev_image and home_battery_view are found but home_signal_view is not, id stays
        // R.id.home_signal_view and control skips the return and reaches the throw below.
        missingId: {
            id = R.id.eiv_dev_image;
            // findViewById searches rootView and its descendants; a view with this ID but another
            // class fails the assignment with ClassCastException rather than taking the break.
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

            id = R.id.rl_action_lay;
            RelativeLayout rlActionLay = rootView.findViewById(id);
            if (rlActionLay == null) {
                break missingId;
            }

            id = R.id.rl_battery_lay;
            RelativeLayout rlBatteryLay = rootView.findViewById(id);
            if (rlBatteryLay == null) {
                break missingId;
            }

            // Takes the root directly with no null check, since rootView is non-null by this
            // point; a root that is not an RCRelativeLayout throws ClassCastException.
            RCRelativeLayout rlGotoliveLay = (RCRelativeLayout) rootView;

            id = R.id.rl_main_lay;
            RelativeLayout rlMainLay = rootView.findViewById(id);
            if (rlMainLay == null) {
                break missingId;
            }

            id = R.id.rl_offline_bg;
            RelativeLayout rlOfflineBg = rootView.findViewById(id);
            if (rlOfflineBg == null) {
                break missingId;
            }

            id = R.id.rl_signal_lay;
            RelativeLayout rlSignalLay = rootView.findViewById(id);
            if (rlSignalLay == null) {
                break missingId;
            }

            id = R.id.tv_cam_name;
            TextView tvCamName = rootView.findViewById(id);
            if (tvCamName == null) {
                break missingId;
            }

            return new AdapterCameraGridFrgBinding((RCRelativeLayout) rootView, eivDevImage, homeBatteryView,
                    homeSignalView, ivOnlineStateIcon, ivSetting, llSingnalLay, rlActionLay, rlBatteryLay,
                    rlGotoliveLay, rlMainLay, rlOfflineBg, rlSignalLay, tvCamName);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message
        // names the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
