/*
 * Binds the six child views of the activity_add_sensor_step1 layout, whose root must be a
 * RelativeLayout, to typed final fields. Both inflate overloads end in bind, which looks up each
 * id in a fixed order and throws on the first one missing, so a returned object has no null
 * references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

public final class ActivityAddSensorStep1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView apDevLogo;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextView tvAddStep1;

    @NonNull
    public final TextView tvAddStep2;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final CustomTextView yellowTip;

    /**
     * Private; only bind calls it, after all six lookups have succeeded.
     */
    private ActivityAddSensorStep1Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView apDevLogo, @NonNull Button btnNext, @NonNull TextView tvAddStep1,
            @NonNull TextView tvAddStep2, @NonNull TextView tvSelected,
            @NonNull CustomTextView yellowTip) {
        this.rootView = rootView;
        this.apDevLogo = apDevLogo;
        this.btnNext = btnNext;
        this.tvAddStep1 = tvAddStep1;
        this.tvAddStep2 = tvAddStep2;
        this.tvSelected = tvSelected;
        this.yellowTip = yellowTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSensorStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSensorStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, and the parent only
        // supplies layout params; attaching by hand below needs the parent to be non-null.
        View root = inflater.inflate(R.layout.activity_add_sensor_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSensorStep1Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // ap_dev_logo is checked first, so if it is missing the error names it even when later
        // views such as yellow_tip are missing too.
        missingId: {
            id = R.id.ap_dev_logo;
            ImageView apDevLogo = rootView.findViewById(id);
            if (apDevLogo == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.tv_add_step1;
            TextView tvAddStep1 = rootView.findViewById(id);
            if (tvAddStep1 == null) {
                break missingId;
            }

            id = R.id.tv_add_step2;
            TextView tvAddStep2 = rootView.findViewById(id);
            if (tvAddStep2 == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            TextView tvSelected = rootView.findViewById(id);
            if (tvSelected == null) {
                break missingId;
            }

            id = R.id.yellow_tip;
            // yellowTip is a CustomTextView, so a view with this id of another type fails the
            // assignment with ClassCastException instead of reaching the null check.
            CustomTextView yellowTip = rootView.findViewById(id);
            if (yellowTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a RelativeLayout, which
            // none of the id checks would catch.
            return new ActivityAddSensorStep1Binding((RelativeLayout) rootView, apDevLogo, btnNext,
                    tvAddStep1, tvAddStep2, tvSelected, yellowTip);
        }
        // getResourceName expands the id left by the failing step into its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
