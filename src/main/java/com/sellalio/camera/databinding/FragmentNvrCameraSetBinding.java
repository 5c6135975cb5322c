/*
 * Gives typed access to the seventeen required child views of the fragment_nvr_camera_set layout,
 * whose root is a ScrollView. The two inflate methods create the layout and then defer to bind,
 * and bind can also be called on a root that was inflated elsewhere. bind checks each id in turn
 * and builds the object only after all seventeen are found; otherwise it throws, naming the first
 * id it could not find. Once built, the binding just holds references and returns the same
 * ScrollView from every getRoot call.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentNvrCameraSetBinding implements ViewBinding {
    /**
     * The ScrollView root, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * Public final view references, each filled once by the constructor from the lookup of the
     * matching id in bind.
     */
    @NonNull
    public final Button devItemUpdate;
    @NonNull
    public final TextView devItemVersion;
    @NonNull
    public final SettingItemView devModelEye;
    @NonNull
    public final TextView devVersion;
    @NonNull
    public final LinearLayout llHadDevLay;
    @NonNull
    public final RelativeLayout rlDevNotExist;
    @NonNull
    public final RelativeLayout rlFirmLay;
    @NonNull
    public final RelativeLayout rlModelLay;
    @NonNull
    public final RelativeLayout rlSnLay;
    @NonNull
    public final RelativeLayout setUnbind;
    @NonNull
    public final SettingItemView setZone;
    @NonNull
    public final SettingItemView settingLook;
    @NonNull
    public final TextView tvCaModel;
    @NonNull
    public final TextView tvRefreshDevExist;
    @NonNull
    public final TextView tvSnContent;
    @NonNull
    public final TextView upFirmware;
    /**
     * Declared as a plain View, so any widget type carrying the view_line id satisfies bind
     * without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after confirming that every argument is a non-null view.
     */
    private FragmentNvrCameraSetBinding(@NonNull ScrollView rootView, @NonNull Button devItemUpdate,
            @NonNull TextView devItemVersion, @NonNull SettingItemView devModelEye,
            @NonNull TextView devVersion, @NonNull LinearLayout llHadDevLay,
            @NonNull RelativeLayout rlDevNotExist, @NonNull RelativeLayout rlFirmLay,
            @NonNull RelativeLayout rlModelLay, @NonNull RelativeLayout rlSnLay,
            @NonNull RelativeLayout setUnbind, @NonNull SettingItemView setZone,
            @NonNull SettingItemView settingLook, @NonNull TextView tvCaModel,
            @NonNull TextView tvRefreshDevExist, @NonNull TextView tvSnContent,
            @NonNull TextView upFirmware, @NonNull View viewLine) {
        this.rootView = rootView;
        this.devItemUpdate = devItemUpdate;
        this.devItemVersion = devItemVersion;
        this.devModelEye = devModelEye;
        this.devVersion = devVersion;
        this.llHadDevLay = llHadDevLay;
        this.rlDevNotExist = rlDevNotExist;
        this.rlFirmLay = rlFirmLay;
        this.rlModelLay = rlModelLay;
        this.rlSnLay = rlSnLay;
        this.setUnbind = setUnbind;
        this.setZone = setZone;
        this.settingLook = settingLook;
        this.tvCaModel = tvCaModel;
        this.tvRefreshDevExist = tvRefreshDevExist;
        this.tvSnContent = tvSnContent;
        this.upFirmware = upFirmware;
        this.viewLine = viewLine;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView for callers.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent the root element's layout_*
     * attributes produce no layout params.
     */
    @NonNull
    public static FragmentNvrCameraSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNvrCameraSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false makes inflate return the layout's root while
        // still sizing it with params that match parent's type.
        View root = inflater.inflate(R.layout.fragment_nvr_camera_set, parent, false);
        // Attaching by hand keeps root as the bound view; this branch expects a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout without every required id throws rather than
        // returning a partial binding.
        return bind(root);
    }

    /**
     * Works on any root whose subtree contains the ids. Because the checks run in declaration
     * order, when dev_model_eye and view_line are both absent the error names dev_model_eye, the
     * third id tried, and view_line is never looked up.
     */
    @NonNull
    public static FragmentNvrCameraSetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.dev_item_update;
            Button devItemUpdate = rootView.findViewById(id);
            if (devItemUpdate == null) {
                break missingId;
            }

            id = R.id.dev_item_version;
            TextView devItemVersion = rootView.findViewById(id);
            if (devItemVersion == null) {
                break missingId;
            }

            id = R.id.dev_model_eye;
            SettingItemView devModelEye = rootView.findViewById(id);
            if (devModelEye == null) {
                break missingId;
            }

            id = R.id.dev_version;
            TextView devVersion = rootView.findViewById(id);
            if (devVersion == null) {
                break missingId;
            }

            id = R.id.ll_had_dev_lay;
            LinearLayout llHadDevLay = rootView.findViewById(id);
            if (llHadDevLay == null) {
                break missingId;
            }

            id = R.id.rl_DevNotExist;
            RelativeLayout rlDevNotExist = rootView.findViewById(id);
            if (rlDevNotExist == null) {
                break missingId;
            }

            id = R.id.rl_firm_lay;
            RelativeLayout rlFirmLay = rootView.findViewById(id);
            if (rlFirmLay == null) {
                break missingId;
            }

            id = R.id.rl_model_lay;
            RelativeLayout rlModelLay = rootView.findViewById(id);
            if (rlModelLay == null) {
                break missingId;
            }

            id = R.id.rl_sn_lay;
            RelativeLayout rlSnLay = rootView.findViewById(id);
            if (rlSnLay == null) {
                break missingId;
            }

            id = R.id.set_unbind;
            RelativeLayout setUnbind = rootView.findViewById(id);
            if (setUnbind == null) {
                break missingId;
            }

            id = R.id.set_zone;
            SettingItemView setZone = rootView.findViewById(id);
            if (setZone == null) {
                break missingId;
            }

            id = R.id.setting_look;
            SettingItemView settingLook = rootView.findViewById(id);
            if (settingLook == null) {
                break missingId;
            }

            id = R.id.tv_ca_model;
            TextView tvCaModel = rootView.findViewById(id);
            if (tvCaModel == null) {
                break missingId;
            }

            id = R.id.tv_refresh_devExist;
            TextView tvRefreshDevExist = rootView.findViewById(id);
            if (tvRefreshDevExist == null) {
                break missingId;
            }

            id = R.id.tv_sn_content;
            TextView tvSnContent = rootView.findViewById(id);
            if (tvSnContent == null) {
                break missingId;
            }

            id = R.id.up_firmware;
            TextView upFirmware = rootView.findViewById(id);
            if (upFirmware == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast demands that the root itself is a
            // ScrollView, and any other type throws ClassCastException here.
            return new FragmentNvrCameraSetBinding((ScrollView) rootView, devItemUpdate,
                    devItemVersion, devModelEye, devVersion, llHadDevLay, rlDevNotExist,
                    rlFirmLay, rlModelLay, rlSnLay, setUnbind, setZone, settingLook, tvCaModel,
                    tvRefreshDevExist, tvSnContent, upFirmware, viewLine);
        }
        // Only a break reaches this point; id still holds the failed lookup's id, and
        // getResourceName expands it to package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
