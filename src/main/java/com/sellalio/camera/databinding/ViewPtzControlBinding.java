/*
 * Wraps the view_ptz_control layout in an object that holds direct references to its
 * RelativeLayout root and twelve named child views. Both inflate overloads build the view tree and
 * pass it to bind, so every instance goes through bind's lookups; bind can also be called directly
 * on a tree inflated elsewhere. Lookups run in a fixed order, and the first id that is not found
 * ends binding with a NullPointerException naming that id. A returned binding therefore has every
 * field non-null. The fields are final and set once, so each binding refers into exactly one tree.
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

import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.views.ZoomView;
import com.sellalio.camera.R;

public final class ViewPtzControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView collection;

    @NonNull
    public final RelativeLayout flRockerviewBg;

    @NonNull
    public final ImageView ivNoPermission;

    @NonNull
    public final RelativeLayout ptzLay;

    @NonNull
    public final RelativeLayout rlPtzBackgroundLay;

    @NonNull
    public final RockerView rvRockerView;

    @NonNull
    public final RelativeLayout tlNoPermissionLay;

    @NonNull
    public final TextView tvLiveTabBtnCruise;

    @NonNull
    public final TextView tvNoPermission;

    @NonNull
    public final TextView tvResetAngle;

    @NonNull
    public final ZoomView zoomView;

    @NonNull
    public final LinearLayout zoomparent;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private ViewPtzControlBinding(@NonNull RelativeLayout rootView, @NonNull TextView collection,
            @NonNull RelativeLayout flRockerviewBg, @NonNull ImageView ivNoPermission,
            @NonNull RelativeLayout ptzLay, @NonNull RelativeLayout rlPtzBackgroundLay,
            @NonNull RockerView rvRockerView, @NonNull RelativeLayout tlNoPermissionLay,
            @NonNull TextView tvLiveTabBtnCruise, @NonNull TextView tvNoPermission,
            @NonNull TextView tvResetAngle, @NonNull ZoomView zoomView,
            @NonNull LinearLayout zoomparent) {
        this.rootView = rootView;
        this.collection = collection;
        this.flRockerviewBg = flRockerviewBg;
        this.ivNoPermission = ivNoPermission;
        this.ptzLay = ptzLay;
        this.rlPtzBackgroundLay = rlPtzBackgroundLay;
        this.rvRockerView = rvRockerView;
        this.tlNoPermissionLay = tlNoPermissionLay;
        this.tvLiveTabBtnCruise = tvLiveTabBtnCruise;
        this.tvNoPermission = tvNoPermission;
        this.tvResetAngle = tvResetAngle;
        this.zoomView = zoomView;
        this.zoomparent = zoomparent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPtzControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
        // view comes back detached, so the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPtzControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams suited to it. attachToRoot stays
        // false so that inflate returns the layout root rather than the parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.view_ptz_control, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPtzControlBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // The block is left normally only by the return at its end. Every break jumps to the error
        // path below, with id still holding the lookup that failed.
        missingId: {
            id = R.id.collection;
            TextView collection = rootView.findViewById(id);
            if (collection == null) {
                break missingId;
            }

            id = R.id.fl_rockerview_bg;
            RelativeLayout flRockerviewBg = rootView.findViewById(id);
            if (flRockerviewBg == null) {
                break missingId;
            }

            id = R.id.iv_no_permission;
            ImageView ivNoPermission = rootView.findViewById(id);
            if (ivNoPermission == null) {
                break missingId;
            }

            id = R.id.ptz_lay;
            RelativeLayout ptzLay = rootView.findViewById(id);
            if (ptzLay == null) {
                break missingId;
            }

            id = R.id.rl_ptz_background_lay;
            RelativeLayout rlPtzBackgroundLay = rootView.findViewById(id);
            if (rlPtzBackgroundLay == null) {
                break missingId;
            }

            id = R.id.rv_rockerView;
            RockerView rvRockerView = rootView.findViewById(id);
            if (rvRockerView == null) {
                break missingId;
            }

            id = R.id.tl_no_permission_lay;
            RelativeLayout tlNoPermissionLay = rootView.findViewById(id);
            if (tlNoPermissionLay == null) {
                break missingId;
            }

            id = R.id.tv_live_tab_btn_cruise;
            TextView tvLiveTabBtnCruise = rootView.findViewById(id);
            if (tvLiveTabBtnCruise == null) {
                break missingId;
            }

            id = R.id.tv_no_permission;
            TextView tvNoPermission = rootView.findViewById(id);
            if (tvNoPermission == null) {
                break missingId;
            }

            id = R.id.tv_reset_angle;
            TextView tvResetAngle = rootView.findViewById(id);
            if (tvResetAngle == null) {
                break missingId;
            }

            id = R.id.zoomView;
            ZoomView zoomView = rootView.findViewById(id);
            if (zoomView == null) {
                break missingId;
            }

            id = R.id.zoomparent;
            LinearLayout zoomparent = rootView.findViewById(id);
            if (zoomparent == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ViewPtzControlBinding((RelativeLayout) rootView, collection,
                    flRockerviewBg, ivNoPermission, ptzLay, rlPtzBackgroundLay, rvRockerView,
                    tlNoPermissionLay, tvLiveTabBtnCruise, tvNoPermission, tvResetAngle, zoomView,
                    zoomparent);
        }
        // Example: if the layout lacks tv_reset_angle, the nine earlier lookups succeed and the
        // break leaves id as R.id.tv_reset_angle. The message names it in its
        // package:id/tv_reset_angle form, and zoomView and zoomparent are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
