/*
 * Binds six child views of the activity_add_set_smart layout, rooted in a RelativeLayout, to typed
 * final fields. Both inflate overloads end in bind, which finds each view by id in a fixed order
 * and throws on the first absent one, so a returned object never holds a null reference.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityAddSetSmartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout addLimin;

    @NonNull
    public final ImageView addSmartSetImg;

    @NonNull
    public final TextView addSmartTips;

    @NonNull
    public final SeekBar sbSeekBar;

    @NonNull
    public final Button smartGo;

    @NonNull
    public final TextView smartTip;

    /**
     * Private, so instances exist only through bind after all six views were found.
     */
    private ActivityAddSetSmartBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout addLimin, @NonNull ImageView addSmartSetImg,
            @NonNull TextView addSmartTips, @NonNull SeekBar sbSeekBar, @NonNull Button smartGo,
            @NonNull TextView smartTip) {
        this.rootView = rootView;
        this.addLimin = addLimin;
        this.addSmartSetImg = addSmartSetImg;
        this.addSmartTips = addSmartTips;
        this.sbSeekBar = sbSeekBar;
        this.smartGo = smartGo;
        this.smartTip = smartTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSetSmartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSetSmartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root, which bind needs;
        // attaching happens below and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_add_set_smart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSetSmartBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // add_limin is looked up first and smart_tip last, so when several views are missing the
        // message names the earliest in this order.
        missingId: {
            id = R.id.add_limin;
            LinearLayout addLimin = rootView.findViewById(id);
            if (addLimin == null) {
                break missingId;
            }

            id = R.id.add_smart_set_img;
            ImageView addSmartSetImg = rootView.findViewById(id);
            if (addSmartSetImg == null) {
                break missingId;
            }

            id = R.id.add_smart_tips;
            TextView addSmartTips = rootView.findViewById(id);
            if (addSmartTips == null) {
                break missingId;
            }

            id = R.id.sb_seekBar;
            // sbSeekBar is typed as SeekBar, so a view found under this id of another type throws
            // ClassCastException at the assignment instead of reaching the null check.
            SeekBar sbSeekBar = rootView.findViewById(id);
            if (sbSeekBar == null) {
                break missingId;
            }

            id = R.id.smart_go;
            Button smartGo = rootView.findViewById(id);
            if (smartGo == null) {
                break missingId;
            }

            id = R.id.smart_tip;
            TextView smartTip = rootView.findViewById(id);
            if (smartTip == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the layout root is of
            // another type, which the id checks do not detect.
            return new ActivityAddSetSmartBinding((RelativeLayout) rootView, addLimin,
                    addSmartSetImg, addSmartTips, sbSeekBar, smartGo, smartTip);
        }
        // getResourceName turns the id left by the failing step into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
