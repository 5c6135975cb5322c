/*
 * Gathers the views of the new_event_item layout into typed final fields, so callers reach each
 * child without their own lookups. Both inflate methods inflate the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind looks up each required id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The root must be
 * a LinearLayout because bind casts it. Fields are set once in the private constructor, so an
 * instance stays tied to the one view tree it was bound to.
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

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the root plus 44 child views, one per id looked up in bind. No field can be null once
 * construction succeeds.
 */
public final class NewEventItemBinding implements ViewBinding {
    /**
     * The top-level LinearLayout of the bound tree. It is private, so callers reach it only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dyDevname;

    @NonNull
    public final LinearLayout dyLlDev;

    @NonNull
    public final RelativeLayout dynamicDate;

    @NonNull
    public final TextView dynamicDatetv;

    @NonNull
    public final TextView dynamicDevname;

    @NonNull
    public final ImageView ivN2Move;

    @NonNull
    public final ImageView ivN2sDefImage;

    @NonNull
    public final ImageView ivSoundDetectionDefImage;

    @NonNull
    public final ImageView ivStrongboxDetectionDefImage;

    @NonNull
    public final LinearLayout line1Lay;

    @NonNull
    public final LinearLayout line2Lay;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llMove;

    /**
     * Only located here. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView newEventRv;

    @NonNull
    public final TextView newEventTitle;

    /**
     * Like newEventRv, it is only located here and not configured.
     */
    @NonNull
    public final RecyclerView newFamilyRv;

    @NonNull
    public final TextView newFamilyTitle;

    @NonNull
    public final RelativeLayout rlFa;

    @NonNull
    public final RelativeLayout rlN2CenterLay;

    @NonNull
    public final RelativeLayout rlN2MoveConterLay;

    @NonNull
    public final RelativeLayout rlN2Rlay;

    @NonNull
    public final RelativeLayout rlN2sCenterLay;

    @NonNull
    public final RelativeLayout rlN2sLay;

    @NonNull
    public final RelativeLayout rlN2sTitleRlay;

    @NonNull
    public final RelativeLayout rlSoundDetectionCenterLay;

    @NonNull
    public final RelativeLayout rlSoundDetectionLay;

    @NonNull
    public final RelativeLayout rlSoundDetectionTitleRlay;

    @NonNull
    public final RelativeLayout rlStrongboxDetectionCenterLay;

    @NonNull
    public final RelativeLayout rlStrongboxDetectionLay;

    @NonNull
    public final RelativeLayout rlStrongboxDetectionTitleRlay;

    @NonNull
    public final RelativeLayout rlStronger;

    @NonNull
    public final TextView tvFLoadmore;

    @NonNull
    public final TextView tvN2Move;

    @NonNull
    public final TextView tvN2MoveAlarmsSize;

    @NonNull
    public final TextView tvN2sAlarmsSize;

    @NonNull
    public final TextView tvN2sTitle;

    @NonNull
    public final TextView tvSLoadmore;

    @NonNull
    public final TextView tvSoundDetectionAlarmsSize;

    @NonNull
    public final TextView tvSoundDetectionTitle;

    @NonNull
    public final TextView tvStrongboxDetectionAlarmsSize;

    @NonNull
    public final TextView tvStrongboxDetectionTitle;

    @NonNull
    public final LinearLayout tvflLl;

    @NonNull
    public final LinearLayout tvslLl;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup and no cast
     * can fail.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to get an instance. It stores each argument without checks
     * and relies on bind having rejected every null first.
     */
    private NewEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dyDevname,
            @NonNull LinearLayout dyLlDev, @NonNull RelativeLayout dynamicDate,
            @NonNull TextView dynamicDatetv, @NonNull TextView dynamicDevname,
            @NonNull ImageView ivN2Move, @NonNull ImageView ivN2sDefImage,
            @NonNull ImageView ivSoundDetectionDefImage,
            @NonNull ImageView ivStrongboxDetectionDefImage, @NonNull LinearLayout line1Lay,
            @NonNull LinearLayout line2Lay, @NonNull LinearLayout llCall,
            @NonNull LinearLayout llMove, @NonNull RecyclerView newEventRv,
            @NonNull TextView newEventTitle, @NonNull RecyclerView newFamilyRv,
            @NonNull TextView newFamilyTitle, @NonNull RelativeLayout rlFa,
            @NonNull RelativeLayout rlN2CenterLay, @NonNull RelativeLayout rlN2MoveConterLay,
            @NonNull RelativeLayout rlN2Rlay, @NonNull RelativeLayout rlN2sCenterLay,
            @NonNull RelativeLayout rlN2sLay, @NonNull RelativeLayout rlN2sTitleRlay,
            @NonNull RelativeLayout rlSoundDetectionCenterLay,
            @NonNull RelativeLayout rlSoundDetectionLay,
            @NonNull RelativeLayout rlSoundDetectionTitleRlay,
            @NonNull RelativeLayout rlStrongboxDetectionCenterLay,
            @NonNull RelativeLayout rlStrongboxDetectionLay,
            @NonNull RelativeLayout rlStrongboxDetectionTitleRlay,
            @NonNull RelativeLayout rlStronger, @NonNull TextView tvFLoadmore,
            @NonNull TextView tvN2Move, @NonNull TextView tvN2MoveAlarmsSize,
            @NonNull TextView tvN2sAlarmsSize, @NonNull TextView tvN2sTitle,
            @NonNull TextView tvSLoadmore, @NonNull TextView tvSoundDetectionAlarmsSize,
            @NonNull TextView tvSoundDetectionTitle,
            @NonNull TextView tvStrongboxDetectionAlarmsSize,
            @NonNull TextView tvStrongboxDetectionTitle, @NonNull LinearLayout tvflLl,
            @NonNull LinearLayout tvslLl, @NonNull View viewLine) {
        this.rootView = rootView;
        this.dyDevname = dyDevname;
        this.dyLlDev = dyLlDev;
        this.dynamicDate = dynamicDate;
        this.dynamicDatetv = dynamicDatetv;
        this.dynamicDevname = dynamicDevname;
        this.ivN2Move = ivN2Move;
        this.ivN2sDefImage = ivN2sDefImage;
        this.ivSoundDetectionDefImage = ivSoundDetectionDefImage;
        this.ivStrongboxDetectionDefImage = ivStrongboxDetectionDefImage;
        this.line1Lay = line1Lay;
        this.line2Lay = line2Lay;
        this.llCall = llCall;
        this.llMove = llMove;
        this.newEventRv = newEventRv;
        this.newEventTitle = newEventTitle;
        this.newFamilyRv = newFamilyRv;
        this.newFamilyTitle = newFamilyTitle;
        this.rlFa = rlFa;
        this.rlN2CenterLay = rlN2CenterLay;
        this.rlN2MoveConterLay = rlN2MoveConterLay;
        this.rlN2Rlay = rlN2Rlay;
        this.rlN2sCenterLay = rlN2sCenterLay;
        this.rlN2sLay = rlN2sLay;
        this.rlN2sTitleRlay = rlN2sTitleRlay;
        this.rlSoundDetectionCenterLay = rlSoundDetectionCenterLay;
        this.rlSoundDetectionLay = rlSoundDetectionLay;
        this.rlSoundDetectionTitleRlay = rlSoundDetectionTitleRlay;
        this.rlStrongboxDetectionCenterLay = rlStrongboxDetectionCenterLay;
        this.rlStrongboxDetectionLay = rlStrongboxDetectionLay;
        this.rlStrongboxDetectionTitleRlay = rlStrongboxDetectionTitleRlay;
        this.rlStronger = rlStronger;
        this.tvFLoadmore = tvFLoadmore;
        this.tvN2Move = tvN2Move;
        this.tvN2MoveAlarmsSize = tvN2MoveAlarmsSize;
        this.tvN2sAlarmsSize = tvN2sAlarmsSize;
        this.tvN2sTitle = tvN2sTitle;
        this.tvSLoadmore = tvSLoadmore;
        this.tvSoundDetectionAlarmsSize = tvSoundDetectionAlarmsSize;
        this.tvSoundDetectionTitle = tvSoundDetectionTitle;
        this.tvStrongboxDetectionAlarmsSize = tvStrongboxDetectionAlarmsSize;
        this.tvStrongboxDetectionTitle = tvStrongboxDetectionTitle;
        this.tvflLl = tvflLl;
        this.tvslLl = tvslLl;
        this.viewLine = viewLine;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete
     * root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the inflater has nothing to
     * build layout params from, so the layout_ attributes on the XML root are not applied until
     * some caller adds the view to a parent.
     */
    @NonNull
    public static NewEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
     * it is used directly for addView.
     */
    @NonNull
    public static NewEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params of the parent's type for the root.
        // Passing false keeps the root detached, so attaching happens only in the explicit step
        // below.
        View root = inflater.inflate(R.layout.new_event_item, parent, false);
        // parent is dereferenced here without a null check. A call with attachToParent true and
        // parent null therefore throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached. Any missing id surfaces from bind as
        // an exception, after the view may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate, as long as the tree under it contains
     * all 44 ids. If a lookup fails, bind stops there and the later ids are never searched. If all
     * lookups pass but rootView is not a LinearLayout, the cast in the return throws a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static NewEventItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return. Control falls
        // through to the error path with id still set to the failing id. For example, if
        // dy_devname is found but dy_ll_dev is not, id equals R.id.dy_ll_dev at the break, and the
        // message names that entry.
        missingId: {
            id = R.id.dy_devname;
            // findViewById searches rootView and all its descendants. Its generic return type
            // allows the assignment without an explicit cast. If a view with this id exists but is
            // not a TextView, the assignment throws a ClassCastException rather than taking the
            // missing-view path.
            TextView dyDevname = rootView.findViewById(id);
            if (dyDevname == null) {
                break missingId;
            }

            id = R.id.dy_ll_dev;
            LinearLayout dyLlDev = rootView.findViewById(id);
            if (dyLlDev == null) {
                break missingId;
            }

            id = R.id.dynamic_date;
            RelativeLayout dynamicDate = rootView.findViewById(id);
            if (dynamicDate == null) {
                break missingId;
            }

            id = R.id.dynamic_datetv;
            TextView dynamicDatetv = rootView.findViewById(id);
            if (dynamicDatetv == null) {
                break missingId;
            }

            id = R.id.dynamic_devname;
            TextView dynamicDevname = rootView.findViewById(id);
            if (dynamicDevname == null) {
                break missingId;
            }

            id = R.id.iv_n2_move;
            ImageView ivN2Move = rootView.findViewById(id);
            if (ivN2Move == null) {
                break missingId;
            }

            id = R.id.iv_n2s_def_image;
            ImageView ivN2sDefImage = rootView.findViewById(id);
            if (ivN2sDefImage == null) {
                break missingId;
            }

            id = R.id.iv_sound_detection_def_image;
            ImageView ivSoundDetectionDefImage = rootView.findViewById(id);
            if (ivSoundDetectionDefImage == null) {
                break missingId;
            }

            id = R.id.iv_strongbox_detection_def_image;
            ImageView ivStrongboxDetectionDefImage = rootView.findViewById(id);
            if (ivStrongboxDetectionDefImage == null) {
                break missingId;
            }

            // line1Lay and line2Lay are found by id anywhere in the tree, so they need not be
            // direct children of the root.
            id = R.id.line1_lay;
            LinearLayout line1Lay = rootView.findViewById(id);
            if (line1Lay == null) {
                break missingId;
            }

            id = R.id.line2_lay;
            LinearLayout line2Lay = rootView.findViewById(id);
            if (line2Lay == null) {
                break missingId;
            }

            id = R.id.ll_call;
            LinearLayout llCall = rootView.findViewById(id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_move;
            LinearLayout llMove = rootView.findViewById(id);
            if (llMove == null) {
                break missingId;
            }

            id = R.id.new_event_rv;
            // A RecyclerView is looked up like any other view. Its adapter state plays no part in
            // whether binding succeeds.
            RecyclerView newEventRv = rootView.findViewById(id);
            if (newEventRv == null) {
                break missingId;
            }

            id = R.id.new_event_title;
            TextView newEventTitle = rootView.findViewById(id);
            if (newEventTitle == null) {
                break missingId;
            }

            id = R.id.new_family_rv;
            RecyclerView newFamilyRv = rootView.findViewById(id);
            if (newFamilyRv == null) {
                break missingId;
            }

            id = R.id.new_family_title;
            TextView newFamilyTitle = rootView.findViewById(id);
            if (newFamilyTitle == null) {
                break missingId;
            }

            id = R.id.rl_fa;
            RelativeLayout rlFa = rootView.findViewById(id);
            if (rlFa == null) {
                break missingId;
            }

            id = R.id.rl_n2_center_lay;
            RelativeLayout rlN2CenterLay = rootView.findViewById(id);
            if (rlN2CenterLay == null) {
                break missingId;
            }

            id = R.id.rl_n2_move_conter_lay;
            RelativeLayout rlN2MoveConterLay = rootView.findViewById(id);
            if (rlN2MoveConterLay == null) {
                break missingId;
            }

            id = R.id.rl_n2_rlay;
            RelativeLayout rlN2Rlay = rootView.findViewById(id);
            if (rlN2Rlay == null) {
                break missingId;
            }

            id = R.id.rl_n2s_center_lay;
            RelativeLayout rlN2sCenterLay = rootView.findViewById(id);
            if (rlN2sCenterLay == null) {
                break missingId;
            }

            id = R.id.rl_n2s_lay;
            RelativeLayout rlN2sLay = rootView.findViewById(id);
            if (rlN2sLay == null) {
                break missingId;
            }

            id = R.id.rl_n2s_title_rlay;
            RelativeLayout rlN2sTitleRlay = rootView.findViewById(id);
            if (rlN2sTitleRlay == null) {
                break missingId;
            }

            id = R.id.rl_sound_detection_center_lay;
            RelativeLayout rlSoundDetectionCenterLay = rootView.findViewById(id);
            if (rlSoundDetectionCenterLay == null) {
                break missingId;
            }

            id = R.id.rl_sound_detection_lay;
            RelativeLayout rlSoundDetectionLay = rootView.findViewById(id);
            if (rlSoundDetectionLay == null) {
                break missingId;
            }

            id = R.id.rl_sound_detection_title_rlay;
            RelativeLayout rlSoundDetectionTitleRlay = rootView.findViewById(id);
            if (rlSoundDetectionTitleRlay == null) {
                break missingId;
            }

            id = R.id.rl_strongbox_detection_center_lay;
            RelativeLayout rlStrongboxDetectionCenterLay = rootView.findViewById(id);
            if (rlStrongboxDetectionCenterLay == null) {
                break missingId;
            }

            id = R.id.rl_strongbox_detection_lay;
            RelativeLayout rlStrongboxDetectionLay = rootView.findViewById(id);
            if (rlStrongboxDetectionLay == null) {
                break missingId;
            }

            id = R.id.rl_strongbox_detection_title_rlay;
            RelativeLayout rlStrongboxDetectionTitleRlay = rootView.findViewById(id);
            if (rlStrongboxDetectionTitleRlay == null) {
                break missingId;
            }

            id = R.id.rl_stronger;
            RelativeLayout rlStronger = rootView.findViewById(id);
            if (rlStronger == null) {
                break missingId;
            }

            // This id is written in camel case, unlike most ids here. Renaming it in the layout
            // means this constant and the field both change.
            id = R.id.tvFLoadmore;
            TextView tvFLoadmore = rootView.findViewById(id);
            if (tvFLoadmore == null) {
                break missingId;
            }

            id = R.id.tv_n2_move;
            TextView tvN2Move = rootView.findViewById(id);
            if (tvN2Move == null) {
                break missingId;
            }

            id = R.id.tv_n2_move_alarms_size;
            TextView tvN2MoveAlarmsSize = rootView.findViewById(id);
            if (tvN2MoveAlarmsSize == null) {
                break missingId;
            }

            id = R.id.tv_n2s_alarms_size;
            TextView tvN2sAlarmsSize = rootView.findViewById(id);
            if (tvN2sAlarmsSize == null) {
                break missingId;
            }

            id = R.id.tv_n2s_title;
            TextView tvN2sTitle = rootView.findViewById(id);
            if (tvN2sTitle == null) {
                break missingId;
            }

            // Same camel-case id style as tvFLoadmore above.
            id = R.id.tvSLoadmore;
            TextView tvSLoadmore = rootView.findViewById(id);
            if (tvSLoadmore == null) {
                break missingId;
            }

            id = R.id.tv_sound_detection_alarms_size;
            TextView tvSoundDetectionAlarmsSize = rootView.findViewById(id);
            if (tvSoundDetectionAlarmsSize == null) {
                break missingId;
            }

            id = R.id.tv_sound_detection_title;
            TextView tvSoundDetectionTitle = rootView.findViewById(id);
            if (tvSoundDetectionTitle == null) {
                break missingId;
            }

            id = R.id.tv_strongbox_detection_alarms_size;
            TextView tvStrongboxDetectionAlarmsSize = rootView.findViewById(id);
            if (tvStrongboxDetectionAlarmsSize == null) {
                break missingId;
            }

            id = R.id.tv_strongbox_detection_title;
            TextView tvStrongboxDetectionTitle = rootView.findViewById(id);
            if (tvStrongboxDetectionTitle == null) {
                break missingId;
            }

            id = R.id.tvfl_ll;
            LinearLayout tvflLl = rootView.findViewById(id);
            if (tvflLl == null) {
                break missingId;
            }

            id = R.id.tvsl_ll;
            LinearLayout tvslLl = rootView.findViewById(id);
            if (tvslLl == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Assigned to View, so only absence can fail this lookup, never a type mismatch.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many
            // neighbouring parameters share a type, such as the RelativeLayout run, so swapping
            // two of them would still compile and would silently mislabel fields. The cast of
            // rootView is the last check that can fail.
            return new NewEventItemBinding((LinearLayout) rootView, dyDevname, dyLlDev,
                    dynamicDate, dynamicDatetv, dynamicDevname, ivN2Move, ivN2sDefImage,
                    ivSoundDetectionDefImage, ivStrongboxDetectionDefImage, line1Lay, line2Lay,
                    llCall, llMove, newEventRv, newEventTitle, newFamilyRv, newFamilyTitle, rlFa,
                    rlN2CenterLay, rlN2MoveConterLay, rlN2Rlay, rlN2sCenterLay, rlN2sLay,
                    rlN2sTitleRlay, rlSoundDetectionCenterLay, rlSoundDetectionLay,
                    rlSoundDetectionTitleRlay, rlStrongboxDetectionCenterLay, rlStrongboxDetectionLay, rlStrongboxDetectionTitleRlay,
                    rlStronger, tvFLoadmore, tvN2Move, tvN2MoveAlarmsSize, tvN2sAlarmsSize,
                    tvN2sTitle, tvSLoadmore, tvSoundDetectionAlarmsSize, tvSoundDetectionTitle,
                    tvStrongboxDetectionAlarmsSize, tvStrongboxDetectionTitle, tvflLl, tvslLl,
                    viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws a Resources.NotFoundException if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise on bind. Callers
        // either get a fully populated binding or an exception that names the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
