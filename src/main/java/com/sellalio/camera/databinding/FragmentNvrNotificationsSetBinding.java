/*
 * Binds the fragment_nvr_notifications_set layout to typed references, so callers reach its
 * fourteen child views through final fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands its root to bind, and bind can also be called directly on a view
 * that already exists. bind looks up each required ID in a fixed order, throws at the first one it
 * cannot find, and otherwise passes every found view to the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNvrNotificationsSetBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the return type to LinearLayout; bind casts the
     * root to this type, so the layout's top element must be a LinearLayout or a subclass.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and marked NonNull because bind refuses to build an
     * instance when any of these views is absent.
     */
    @androidx.annotation.NonNull
    public final ImageView ivCheckFaceSwitch;

    @androidx.annotation.NonNull
    public final ImageView ivCheckMoveSwitch;

    @androidx.annotation.NonNull
    public final ImageView ivDeMore;

    @androidx.annotation.NonNull
    public final ImageView ivMore;

    @androidx.annotation.NonNull
    public final LinearLayout llDetetionLay;

    @androidx.annotation.NonNull
    public final RelativeLayout llDetetionSensitivityLay;

    @androidx.annotation.NonNull
    public final LinearLayout notificationLay;

    @androidx.annotation.NonNull
    public final RelativeLayout rlCheckFaceLay;

    @androidx.annotation.NonNull
    public final RelativeLayout rlCheckMoveLay;

    @androidx.annotation.NonNull
    public final RelativeLayout rlDevNotExist;

    @androidx.annotation.NonNull
    public final RelativeLayout rlSetpushtimeLay;

    @androidx.annotation.NonNull
    public final TextView tvDetectionTip;

    @androidx.annotation.NonNull
    public final TextView tvPushtime;

    @androidx.annotation.NonNull
    public final TextView tvRefreshDevExist;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; the body just stores them.
     */
    private FragmentNvrNotificationsSetBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                               @androidx.annotation.NonNull ImageView ivCheckFaceSwitch,
                                               @androidx.annotation.NonNull ImageView ivCheckMoveSwitch, @androidx.annotation.NonNull ImageView ivDeMore,
                                               @androidx.annotation.NonNull ImageView ivMore, @androidx.annotation.NonNull LinearLayout llDetetionLay,
                                               @androidx.annotation.NonNull RelativeLayout llDetetionSensitivityLay,
                                               @androidx.annotation.NonNull LinearLayout notificationLay,
                                               @androidx.annotation.NonNull RelativeLayout rlCheckFaceLay,
                                               @androidx.annotation.NonNull RelativeLayout rlCheckMoveLay,
                                               @androidx.annotation.NonNull RelativeLayout rlDevNotExist,
                                               @androidx.annotation.NonNull RelativeLayout rlSetpushtimeLay,
                                               @androidx.annotation.NonNull TextView tvDetectionTip, @androidx.annotation.NonNull TextView tvPushtime,
                                               @androidx.annotation.NonNull TextView tvRefreshDevExist) {
        this.rootView = rootView;
        this.ivCheckFaceSwitch = ivCheckFaceSwitch;
        this.ivCheckMoveSwitch = ivCheckMoveSwitch;
        this.ivDeMore = ivDeMore;
        this.ivMore = ivMore;
        this.llDetetionLay = llDetetionLay;
        this.llDetetionSensitivityLay = llDetetionSensitivityLay;
        this.notificationLay = notificationLay;
        this.rlCheckFaceLay = rlCheckFaceLay;
        this.rlCheckMoveLay = rlCheckMoveLay;
        this.rlDevNotExist = rlDevNotExist;
        this.rlSetpushtimeLay = rlSetpushtimeLay;
        this.tvDetectionTip = tvDetectionTip;
        this.tvPushtime = tvPushtime;
        this.tvRefreshDevExist = tvRefreshDevExist;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is inflated without parent layout params and is not attached;
     * the caller must add getRoot to a container itself.
     */
    @androidx.annotation.NonNull
    public static FragmentNvrNotificationsSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A caller passing attachToParent as true must also pass a non-null parent, since that branch
     * calls addView on it.
     */
    @androidx.annotation.NonNull
    public static FragmentNvrNotificationsSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nvr_notifications_set, parent, false);
        // Attaching by hand keeps root pointing at the layout root; letting the inflater attach
        // would make it return the parent, and bind would then search from the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing ID throws even though the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Works on any already inflated view and fails fast with an exception naming the first
     * required ID it cannot find.
     */
    @androidx.annotation.NonNull
    public static FragmentNvrNotificationsSetBinding bind(@androidx.annotation.NonNull View rootView) {
        // Reassigned before each lookup so that, when the block is left early, it still holds the
        // ID of the view that was missing.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out to the error code
        // below, while full success returns from inside and never reaches it.
        missingId: {
            id = R.id.iv_check_face_switch;
            // findViewById searches the root and its descendants, and assigning the result to the
            // declared type casts it, so a found view of another class throws ClassCastException.
            ImageView ivCheckFaceSwitch = rootView.findViewById(id);
            if (ivCheckFaceSwitch == null) {
                break missingId;
            }

            id = R.id.iv_check_move_switch;
            ImageView ivCheckMoveSwitch = rootView.findViewById(id);
            if (ivCheckMoveSwitch == null) {
                break missingId;
            }

            id = R.id.iv_de_more;
            ImageView ivDeMore = rootView.findViewById(id);
            if (ivDeMore == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_detetion_lay;
            LinearLayout llDetetionLay = rootView.findViewById(id);
            if (llDetetionLay == null) {
                break missingId;
            }

            id = R.id.ll_detetion_sensitivity_lay;
            RelativeLayout llDetetionSensitivityLay = rootView.findViewById(id);
            if (llDetetionSensitivityLay == null) {
                break missingId;
            }

            id = R.id.notification_lay;
            LinearLayout notificationLay = rootView.findViewById(id);
            if (notificationLay == null) {
                break missingId;
            }

            id = R.id.rl_check_face_lay;
            RelativeLayout rlCheckFaceLay = rootView.findViewById(id);
            if (rlCheckFaceLay == null) {
                break missingId;
            }

            id = R.id.rl_check_move_lay;
            RelativeLayout rlCheckMoveLay = rootView.findViewById(id);
            if (rlCheckMoveLay == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order, so only the first missing ID in
            // this sequence is reported; if both rl_DevNotExist and tv_pushtime are absent, the
            // message names rl_DevNotExist.
            id = R.id.rl_DevNotExist;
            RelativeLayout rlDevNotExist = rootView.findViewById(id);
            if (rlDevNotExist == null) {
                break missingId;
            }

            id = R.id.rl_setpushtimeLay;
            RelativeLayout rlSetpushtimeLay = rootView.findViewById(id);
            if (rlSetpushtimeLay == null) {
                break missingId;
            }

            id = R.id.tv_detection_tip;
            TextView tvDetectionTip = rootView.findViewById(id);
            if (tvDetectionTip == null) {
                break missingId;
            }

            id = R.id.tv_pushtime;
            TextView tvPushtime = rootView.findViewById(id);
            if (tvPushtime == null) {
                break missingId;
            }

            id = R.id.tv_refresh_devExist;
            TextView tvRefreshDevExist = rootView.findViewById(id);
            if (tvRefreshDevExist == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast of rootView throws
            // ClassCastException if the top element is not a LinearLayout.
            return new FragmentNvrNotificationsSetBinding((LinearLayout) rootView, ivCheckFaceSwitch,
                ivCheckMoveSwitch, ivDeMore, ivMore, llDetetionLay, llDetetionSensitivityLay,
                notificationLay, rlCheckFaceLay, rlCheckMoveLay, rlDevNotExist, rlSetpushtimeLay,
                tvDetectionTip, tvPushtime, tvRefreshDevExist);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name so the
        // message identifies the view; it throws Resources.NotFoundException for an ID these
        // resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
