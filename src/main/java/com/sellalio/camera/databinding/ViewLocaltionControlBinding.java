/*
 * Holds typed references to twenty-four views inside a layout whose root is a RelativeLayout, so
 * callers reach each child through a final field instead of repeated findViewById calls. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind resolves every child ID once, in a fixed order. It then either builds the
 * instance through the private constructor or throws on the first ID it cannot find. The
 * references never change after construction, and getRoot hands back the root view for the caller
 * to attach or display.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and assigned only in the private constructor, so an instance keeps pointing
 * at the same view objects for its whole life; binding a fresh root means calling bind again and
 * getting a new instance.
 */
public final class ViewLocaltionControlBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView collectionRecycler;

    @NonNull
    public final TextView goPtz1;

    @NonNull
    public final ImageView ivDelCollection;

    @NonNull
    public final ImageView ivMobileSwitch;

    @NonNull
    public final ImageView ivNoPermission;

    /**
     * Typed as plain View, so bind stores it without a cast and accepts any view class under this
     * ID; line2 works the same way.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llMainLay;

    @NonNull
    public final LinearLayout llTitleLay;

    @NonNull
    public final TextView nullPerPointOrNetErr;

    @NonNull
    public final ImageView nullPerPointOrNetErrImage;

    @NonNull
    public final RelativeLayout nullPerPointOrNetErrLay;

    @NonNull
    public final LinearLayout prePositionLay;

    @NonNull
    public final RelativeLayout ptzLocalLay;

    @NonNull
    public final RelativeLayout rlCruiseLay;

    @NonNull
    public final RelativeLayout rlPanoramicLay;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RelativeLayout tlNoPermissionLay;

    @NonNull
    public final TextView tvCollectionLocation;

    @NonNull
    public final TextView tvCruise;

    @NonNull
    public final TextView tvDelComplete;

    @NonNull
    public final TextView tvDelSelectAll;

    @NonNull
    public final TextView tvNoPermission;

    @NonNull
    public final TextView tvPanoramic;

    /**
     * Private, so bind is the only way to get an instance. It copies references without null
     * checks because bind has already rejected nulls. The argument order must match the call in
     * bind exactly: many parameters share a type, and a swapped pair of TextViews would still
     * compile.
     */
    private ViewLocaltionControlBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView collectionRecycler, @NonNull TextView goPtz1,
            @NonNull ImageView ivDelCollection, @NonNull ImageView ivMobileSwitch,
            @NonNull ImageView ivNoPermission, @NonNull View line1, @NonNull View line2,
            @NonNull LinearLayout llMainLay, @NonNull LinearLayout llTitleLay,
            @NonNull TextView nullPerPointOrNetErr, @NonNull ImageView nullPerPointOrNetErrImage,
            @NonNull RelativeLayout nullPerPointOrNetErrLay,
            @NonNull LinearLayout prePositionLay, @NonNull RelativeLayout ptzLocalLay,
            @NonNull RelativeLayout rlCruiseLay, @NonNull RelativeLayout rlPanoramicLay,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RelativeLayout tlNoPermissionLay, @NonNull TextView tvCollectionLocation,
            @NonNull TextView tvCruise, @NonNull TextView tvDelComplete,
            @NonNull TextView tvDelSelectAll, @NonNull TextView tvNoPermission,
            @NonNull TextView tvPanoramic) {
        this.rootView = rootView;
        this.collectionRecycler = collectionRecycler;
        this.goPtz1 = goPtz1;
        this.ivDelCollection = ivDelCollection;
        this.ivMobileSwitch = ivMobileSwitch;
        this.ivNoPermission = ivNoPermission;
        this.line1 = line1;
        this.line2 = line2;
        this.llMainLay = llMainLay;
        this.llTitleLay = llTitleLay;
        this.nullPerPointOrNetErr = nullPerPointOrNetErr;
        this.nullPerPointOrNetErrImage = nullPerPointOrNetErrImage;
        this.nullPerPointOrNetErrLay = nullPerPointOrNetErrLay;
        this.prePositionLay = prePositionLay;
        this.ptzLocalLay = ptzLocalLay;
        this.rlCruiseLay = rlCruiseLay;
        this.rlPanoramicLay = rlPanoramicLay;
        this.swipeRefresh = swipeRefresh;
        this.tlNoPermissionLay = tlNoPermissionLay;
        this.tvCollectionLocation = tvCollectionLocation;
        this.tvCruise = tvCruise;
        this.tvDelComplete = tvDelComplete;
        this.tvDelSelectAll = tvDelSelectAll;
        this.tvNoPermission = tvNoPermission;
        this.tvPanoramic = tvPanoramic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind received, already cast to RelativeLayout; no new view is
        // created.
        return rootView;
    }

    @NonNull
    public static ViewLocaltionControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent from which to build the root's
        // layout params, and nothing is attached; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocaltionControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, because with true the inflater would return parent instead
        // of the layout's own root, and bind needs that root; passing parent still lets the
        // inflater create layout params suited to it.
        View root = inflater.inflate(R.layout.view_localtion_control, parent, false);
        // Attaching happens by hand after inflation, so when attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout missing a required ID fails at inflation time,
        // not on first use of a field.
        return bind(root);
    }

    @NonNull
    public static ViewLocaltionControlBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block sends every failed lookup to the single error path below. id is
        // assigned before each lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.collection_recycler;
            // findViewById searches rootView and its descendants; a view found under this ID but
            // of another class makes the cast throw ClassCastException, which bypasses the
            // missing-ID message.
            RecyclerView collectionRecycler = (RecyclerView) rootView.findViewById(id);
            if (collectionRecycler == null) {
                break missingId;
            }

            id = R.id.goPtz1;
            TextView goPtz1 = (TextView) rootView.findViewById(id);
            if (goPtz1 == null) {
                break missingId;
            }

            id = R.id.iv_del_collection;
            ImageView ivDelCollection = (ImageView) rootView.findViewById(id);
            if (ivDelCollection == null) {
                break missingId;
            }

            id = R.id.iv_mobile_switch;
            ImageView ivMobileSwitch = (ImageView) rootView.findViewById(id);
            if (ivMobileSwitch == null) {
                break missingId;
            }

            id = R.id.iv_no_permission;
            ImageView ivNoPermission = (ImageView) rootView.findViewById(id);
            if (ivNoPermission == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_main_lay;
            LinearLayout llMainLay = (LinearLayout) rootView.findViewById(id);
            if (llMainLay == null) {
                break missingId;
            }

            id = R.id.ll_title_lay;
            LinearLayout llTitleLay = (LinearLayout) rootView.findViewById(id);
            if (llTitleLay == null) {
                break missingId;
            }

            id = R.id.null_per_point_or_net_err;
            TextView nullPerPointOrNetErr = (TextView) rootView.findViewById(id);
            if (nullPerPointOrNetErr == null) {
                break missingId;
            }

            id = R.id.null_per_point_or_net_err_image;
            ImageView nullPerPointOrNetErrImage = (ImageView) rootView.findViewById(id);
            if (nullPerPointOrNetErrImage == null) {
                break missingId;
            }

            id = R.id.null_per_point_or_net_err_lay;
            RelativeLayout nullPerPointOrNetErrLay = (RelativeLayout) rootView.findViewById(id);
            if (nullPerPointOrNetErrLay == null) {
                break missingId;
            }

            id = R.id.prePosition_lay;
            LinearLayout prePositionLay = (LinearLayout) rootView.findViewById(id);
            if (prePositionLay == null) {
                break missingId;
            }

            id = R.id.ptz_local_lay;
            RelativeLayout ptzLocalLay = (RelativeLayout) rootView.findViewById(id);
            if (ptzLocalLay == null) {
                break missingId;
            }

            id = R.id.rl_cruise_lay;
            RelativeLayout rlCruiseLay = (RelativeLayout) rootView.findViewById(id);
            if (rlCruiseLay == null) {
                break missingId;
            }

            id = R.id.rl_panoramic_lay;
            RelativeLayout rlPanoramicLay = (RelativeLayout) rootView.findViewById(id);
            if (rlPanoramicLay == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tl_no_permission_lay;
            RelativeLayout tlNoPermissionLay = (RelativeLayout) rootView.findViewById(id);
            if (tlNoPermissionLay == null) {
                break missingId;
            }

            id = R.id.tv_collection_location;
            TextView tvCollectionLocation = (TextView) rootView.findViewById(id);
            if (tvCollectionLocation == null) {
                break missingId;
            }

            id = R.id.tv_cruise;
            TextView tvCruise = (TextView) rootView.findViewById(id);
            if (tvCruise == null) {
                break missingId;
            }

            id = R.id.tv_del_complete;
            TextView tvDelComplete = (TextView) rootView.findViewById(id);
            if (tvDelComplete == null) {
                break missingId;
            }

            id = R.id.tv_del_select_all;
            TextView tvDelSelectAll = (TextView) rootView.findViewById(id);
            if (tvDelSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_no_permission;
            TextView tvNoPermission = (TextView) rootView.findViewById(id);
            if (tvNoPermission == null) {
                break missingId;
            }

            id = R.id.tv_panoramic;
            TextView tvPanoramic = (TextView) rootView.findViewById(id);
            if (tvPanoramic == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded; the cast also requires the root
            // itself to be a RelativeLayout, so any other root type throws ClassCastException even
            // though every child was found.
            return new ViewLocaltionControlBinding((RelativeLayout) rootView, collectionRecycler,
                goPtz1, ivDelCollection, ivMobileSwitch, ivNoPermission, line1, line2, llMainLay,
                llTitleLay, nullPerPointOrNetErr, nullPerPointOrNetErrImage, nullPerPointOrNetErrLay,
                prePositionLay, ptzLocalLay, rlCruiseLay, rlPanoramicLay, swipeRefresh,
                tlNoPermissionLay, tvCollectionLocation, tvCruise, tvDelComplete, tvDelSelectAll,
                tvNoPermission, tvPanoramic);
        }
        // Example: if every lookup up to tv_collection_location succeeds but tv_cruise returns
        // null, id holds R.id.tv_cruise here, and getResourceName gives its full name in
        // package:id/tv_cruise form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
