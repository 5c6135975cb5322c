/*
 * Gives typed, direct access to the twelve views of the view_tab_ztp layout, including the custom
 * Tab_GarrisonPosView, Tab_LocationView and Tab_ZTPControlView. It follows the same
 * inflate-then-bind sequence as the other binding class: inflate builds the tree and optionally
 * adds it to a parent. bind then resolves each ID in order and constructs the binding only after
 * all twelve succeed. Every field is therefore non-null, and a missing ID ends in a
 * NullPointerException that names it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.Tab_GarrisonPosView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTabZtpBinding implements ViewBinding {
    /**
     * Private root, reachable only through getRoot; bind casts the root it receives to
     * LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    @NonNull
    public final RelativeLayout rlGarrisonLay;

    /**
     * The three custom view fields are found by ID like the plain ones; the typed assignment in
     * bind throws ClassCastException if the layout holds another class under that ID.
     */
    @NonNull
    public final Tab_GarrisonPosView tabGarrisonPosView;

    @NonNull
    public final Tab_LocationView tabLocationView;

    @NonNull
    public final TextView tvGarrisonPLay;

    @NonNull
    public final TextView tvLocationPosLay;

    @NonNull
    public final TextView tvPtzControl;

    @NonNull
    public final TextView vGarrisonPoint;

    @NonNull
    public final Tab_ZTPControlView ztpControlView;

    /**
     * Private so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ViewTabZtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftIcon,
            @NonNull ImageView ivRightIcon, @NonNull View leftView, @NonNull View rightView,
            @NonNull RelativeLayout rlGarrisonLay, @NonNull Tab_GarrisonPosView tabGarrisonPosView,
            @NonNull Tab_LocationView tabLocationView, @NonNull TextView tvGarrisonPLay,
            @NonNull TextView tvLocationPosLay, @NonNull TextView tvPtzControl,
            @NonNull TextView vGarrisonPoint, @NonNull Tab_ZTPControlView ztpControlView) {
        this.rootView = rootView;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.leftView = leftView;
        this.rightView = rightView;
        this.rlGarrisonLay = rlGarrisonLay;
        this.tabGarrisonPosView = tabGarrisonPosView;
        this.tabLocationView = tabLocationView;
        this.tvGarrisonPLay = tvGarrisonPLay;
        this.tvLocationPosLay = tvLocationPosLay;
        this.tvPtzControl = tvPtzControl;
        this.vGarrisonPoint = vGarrisonPoint;
        this.ztpControlView = ztpControlView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving layout parameters to whoever later adds
     * the root to a container.
     */
    @NonNull
    public static ViewTabZtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabZtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps attaching under this method's control, while a non-null parent still
        // lets the inflater derive LayoutParams.
        View root = inflater.inflate(R.layout.view_tab_ztp, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException before any
        // lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that is a LinearLayout containing all twelve IDs; it throws
     * ClassCastException for another root class.
     */
    @NonNull
    public static ViewTabZtpBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its ID to report it.
        int id;
        // Each lookup first stores its ID in id, so a break carries the failing ID out of the
        // block; only the first absent ID is reported.
        missingId: {
            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = rootView.findViewById(id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView ivRightIcon = rootView.findViewById(id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.left_view;
            View leftView = rootView.findViewById(id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.right_view;
            View rightView = rootView.findViewById(id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.rl_garrison_lay;
            RelativeLayout rlGarrisonLay = rootView.findViewById(id);
            if (rlGarrisonLay == null) {
                break missingId;
            }

            id = R.id.tab_garrison_pos_view;
            Tab_GarrisonPosView tabGarrisonPosView = rootView.findViewById(id);
            if (tabGarrisonPosView == null) {
                break missingId;
            }

            id = R.id.tab_LocationView;
            Tab_LocationView tabLocationView = rootView.findViewById(id);
            if (tabLocationView == null) {
                break missingId;
            }

            id = R.id.tv_garrison_p_lay;
            TextView tvGarrisonPLay = rootView.findViewById(id);
            if (tvGarrisonPLay == null) {
                break missingId;
            }

            id = R.id.tv_location_pos_lay;
            TextView tvLocationPosLay = rootView.findViewById(id);
            if (tvLocationPosLay == null) {
                break missingId;
            }

            // R.id.tv_ptz_control is also used by the AI detection binding; IDs are shared across
            // the app, but each lookup searches only this root's tree.
            id = R.id.tv_ptz_control;
            TextView tvPtzControl = rootView.findViewById(id);
            if (tvPtzControl == null) {
                break missingId;
            }

            id = R.id.v_garrison_point;
            // Declared and cast as TextView, so the layout element under this ID must be a
            // TextView or a subclass.
            TextView vGarrisonPoint = rootView.findViewById(id);
            if (vGarrisonPoint == null) {
                break missingId;
            }

            id = R.id.ztp_control_view;
            Tab_ZTPControlView ztpControlView = rootView.findViewById(id);
            if (ztpControlView == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, which is what makes the @NonNull fields
            // hold.
            return new ViewTabZtpBinding((LinearLayout) rootView, ivLeftIcon, ivRightIcon, leftView,
                    rightView, rlGarrisonLay, tabGarrisonPosView, tabLocationView, tvGarrisonPLay,
                    tvLocationPosLay, tvPtzControl, vGarrisonPoint, ztpControlView);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the message
        // shows a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
