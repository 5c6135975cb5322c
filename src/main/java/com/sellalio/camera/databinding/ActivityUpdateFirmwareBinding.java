/*
 * Gives typed access to the root LinearLayout and the six child views of the
 * activity_update_firmware layout. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind finds each view by id and builds the holder only when all six are
 * present, so no field of an instance is ever null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUpdateFirmwareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button startUpdata;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNewestVersion;
    @NonNull
    public final TextView tvUpver;
    @NonNull
    public final TextView tvVer;

    private ActivityUpdateFirmwareBinding(@NonNull LinearLayout rootView,
            @NonNull Button startUpdata, @NonNull TextView tvDesc, @NonNull TextView tvName,
            @NonNull TextView tvNewestVersion, @NonNull TextView tvUpver,
            @NonNull TextView tvVer) {
        this.rootView = rootView;
        this.startUpdata = startUpdata;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNewestVersion = tvNewestVersion;
        this.tvUpver = tvUpver;
        this.tvVer = tvVer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call and is done by hand below, so the inflater
        // returns the layout's own root rather than the parent, which is what bind needs. The
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_update_firmware, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateFirmwareBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // If tv_name and tv_ver are both absent, the block is left at tv_name, so the error
            // names only the earliest missing view in this order.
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
            // The root must be a LinearLayout, or this cast throws ClassCastException even when
            // all ids were found.
            return new ActivityUpdateFirmwareBinding((LinearLayout) rootView, startUpdata, tvDesc,
                    tvName, tvNewestVersion, tvUpver, tvVer);
        }
        // getResourceName turns the int id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
