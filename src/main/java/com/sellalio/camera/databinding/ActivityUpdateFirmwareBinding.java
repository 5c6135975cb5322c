package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import viewbinding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of activity_update_firmware. Instances are only built by bind after every view
 * was found, so no field is ever null.
 */
public final class ActivityUpdateFirmwareBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final Button startUpdata;
    @NonNull2
    public final TextView tvDesc;
    @NonNull2
    public final TextView tvName;
    @NonNull2
    public final TextView tvNewestVersion;
    @NonNull2
    public final TextView tvUpver;
    @NonNull2
    public final TextView tvVer;

    /**
     * Private so that bind, which checks each view first, is the only way to get an instance.
     */
    private ActivityUpdateFirmwareBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 Button startUpdata, @NonNull2 TextView tvDesc, @NonNull2 TextView tvName,
            @NonNull2 TextView tvNewestVersion, @NonNull2 TextView tvUpver,
            @NonNull2 TextView tvVer) {
        this.rootView = rootView;
        this.startUpdata = startUpdata;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNewestVersion = tvNewestVersion;
        this.tvUpver = tvUpver;
        this.tvVer = tvVer;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityUpdateFirmwareBinding inflate(@NonNull2 LayoutInflater inflater) {
        // With no parent the inflater ignores the layout parameters of the layout's root, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityUpdateFirmwareBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below so both cases
        // go through bind. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_update_firmware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityUpdateFirmwareBinding bind(@NonNull2 View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.start_updata;
            Button startUpdata = rootView.findViewById(id);
            if (startUpdata == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_newestVersion;
            TextView tvNewestVersion = rootView.findViewById(id);
            if (tvNewestVersion == null) {
                break missingId;
            }
            id = R.id.tv_upver;
            TextView tvUpver = rootView.findViewById(id);
            if (tvUpver == null) {
                break missingId;
            }
            id = R.id.tv_ver;
            TextView tvVer = rootView.findViewById(id);
            if (tvVer == null) {
                break missingId;
            }
            // The cast runs only after all six lookups succeed, so the root must be a LinearLayout
            // or this throws ClassCastException.
            return new ActivityUpdateFirmwareBinding((LinearLayout) rootView, startUpdata, tvDesc,
                    tvName, tvNewestVersion, tvUpver, tvVer);
        }
        // The message carries the full resource name of the first missing id, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
