/*
 * Binds the sixteen child views of the activity_face_register layout, under a RelativeLayout root,
 * to public final fields so callers can use them without lookups or casts. The inflate overloads
 * build the view tree and pass it on, and bind is the single place that checks it. It looks up the
 * sixteen ids in a fixed order, stops at the first one absent and throws; otherwise it constructs
 * the binding. Holding a binding therefore means every field refers to a view found inside the
 * tree that getRoot returns.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFaceRegisterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityBaseTitleRl;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout faceLay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightMore;

    @NonNull
    public final RelativeLayout lNameLay;

    @NonNull
    public final RelativeLayout llBlackFloatingLay;

    /**
     * Typed as plain View, so bind accepts any view class under this id and no cast can fail for
     * it. The same holds for titleLine and viewLine.
     */
    @NonNull
    public final View popViewLine;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final View titleLine;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameNike;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTipImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Takes the root plus sixteen views in the same order bind finds them. It is private, so only
     * bind can create an instance, and only after its null checks.
     */
    private ActivityFaceRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityBaseTitleRl, @NonNull EditText etName, @NonNull LinearLayout faceLay,
            @NonNull ImageView ivBack, @NonNull ImageView ivRightMore, @NonNull RelativeLayout lNameLay,
            @NonNull RelativeLayout llBlackFloatingLay, @NonNull View popViewLine,
            @NonNull RecyclerView recycler, @NonNull View titleLine, @NonNull TextView tvName,
            @NonNull TextView tvNameNike, @NonNull TextView tvSave, @NonNull TextView tvTipImage,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.activityBaseTitleRl = activityBaseTitleRl;
        this.etName = etName;
        this.faceLay = faceLay;
        this.ivBack = ivBack;
        this.ivRightMore = ivRightMore;
        this.lNameLay = lNameLay;
        this.llBlackFloatingLay = llBlackFloatingLay;
        this.popViewLine = popViewLine;
        this.recycler = recycler;
        this.titleLine = titleLine;
        this.tvName = tvName;
        this.tvNameNike = tvNameNike;
        this.tvSave = tvSave;
        this.tvTipImage = tvTipImage;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * The covariant return type lets callers use the root as a RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating detached, with no parent to supply LayoutParams.
     */
    @NonNull
    public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards makes inflate return the layout root
        // itself in both cases. parent still supplies the LayoutParams type for the root's layout
        // attributes.
        View root = inflater.inflate(R.layout.activity_face_register, parent, false);
        // attachToParent requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups below decides which id is reported when several are missing: only
     * the first absent one in this order is named.
     */
    @NonNull
    public static ActivityFaceRegisterBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        // Example: if both tv_save and tv_title are absent, the lookups succeed through
        // tv_name_nike, the tv_save check breaks out, and the exception names tv_save. tv_title is
        // never searched.
        missingId: {
            id = R.id.activity_base_title_rl;
            RelativeLayout activityBaseTitleRl = (RelativeLayout) rootView.findViewById(id);
            if (activityBaseTitleRl == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.face_lay;
            LinearLayout faceLay = (LinearLayout) rootView.findViewById(id);
            if (faceLay == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right_more;
            ImageView ivRightMore = (ImageView) rootView.findViewById(id);
            if (ivRightMore == null) {
                break missingId;
            }

            id = R.id.l_name_lay;
            RelativeLayout lNameLay = (RelativeLayout) rootView.findViewById(id);
            if (lNameLay == null) {
                break missingId;
            }

            id = R.id.ll_black_floating_lay;
            RelativeLayout llBlackFloatingLay = (RelativeLayout) rootView.findViewById(id);
            if (llBlackFloatingLay == null) {
                break missingId;
            }

            id = R.id.pop_view_line;
            // There is no cast here because the field type is View, so only absence, not the
            // view's class, can fail this lookup.
            View popViewLine = rootView.findViewById(id);
            if (popViewLine == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_line;
            View titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_nike;
            TextView tvNameNike = (TextView) rootView.findViewById(id);
            if (tvNameNike == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_tipImage;
            TextView tvTipImage = (TextView) rootView.findViewById(id);
            if (tvTipImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only once all sixteen children exist; any other
            // root class throws ClassCastException at this point.
            return new ActivityFaceRegisterBinding((RelativeLayout) rootView, activityBaseTitleRl, etName, faceLay,
                    ivBack, ivRightMore, lNameLay, llBlackFloatingLay, popViewLine, recycler, titleLine, tvName,
                    tvNameNike, tvSave, tvTipImage, tvTitle, viewLine);
        }
        // Reached only by a break, so id is the lookup that failed. getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
