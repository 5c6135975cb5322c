/*
 * Binds the activity_register_family layout, whose root is a RelativeLayout, to fourteen public
 * child-view fields. inflate produces the tree and gives its root to bind, which queries each id
 * in turn and breaks out of a labelled block at the first one that is absent. Otherwise bind hands
 * every view, in declaration order, to the private constructor. Callers get either a binding whose
 * fields are all non-null or a NullPointerException naming the missing id.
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

public final class ActivityRegisterFamilyBinding implements ViewBinding {

    /**
     * bind casts whatever view it is given to RelativeLayout, so the root element of the layout
     * must stay a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityBaseTitleRl;
    //名字显示  @+id/et_name
    @NonNull
    public final TextView etName;
    //face_lay
    @NonNull
    public final LinearLayout faceLay;
    //back
    @NonNull
    public final ImageView ivBack;
    //    @+id/iv_right_more
    @NonNull
    public final ImageView ivRightMore;
    //l_name_lay
    @NonNull
    public final RelativeLayout lNameLay;
    //  @+id/ll_black_floating_lay
    @NonNull
    public final RelativeLayout llBlackFloatingLay;
    //@+id/pop_view_line
    @NonNull
    public final View popViewLine;
    //        @+id/recycler
    @NonNull
    public final RecyclerView recycler;
    //@+id/tv_name_nike
    @NonNull
    public final TextView tvNameNike;
    //   @+id/tv_save
    @NonNull
    public final TextView tvSave;
    //@+id/tv_tipImage
    @NonNull
    public final TextView tvTipImage;
    //@+id/tv_title
    @NonNull
    public final TextView tvTitle;
    //view_line
    @NonNull
    public final View viewLine;

    /**
     * All fields are fixed at construction and there are no setters, so a new view tree needs a
     * new binding from bind.
     */
    private ActivityRegisterFamilyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityBaseTitleRl, @NonNull TextView etName, @NonNull LinearLayout faceLay,
            @NonNull ImageView ivBack, @NonNull ImageView ivRightMore, @NonNull RelativeLayout lNameLay,
            @NonNull RelativeLayout llBlackFloatingLay, @NonNull View popViewLine, @NonNull RecyclerView recycler,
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
        this.tvNameNike = tvNameNike;
        this.tvSave = tvSave;
        this.tvTipImage = tvTipImage;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's XML layout parameters are not applied, and the caller
        // must attach the view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand means the method returns a binding for
        // the new root even when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_register_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterFamilyBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id first, so on a break it is the id of the absent view.
        int id;
        missingId: {
            id = R.id.activity_base_title_rl;
            RelativeLayout activityBaseTitleRl = rootView.findViewById(id);
            if (activityBaseTitleRl == null) {
                break missingId;
            }

            id = R.id.et_name;
            // Declared as TextView, so any TextView subclass with this id, an EditText included,
            // passes the cast.
            TextView etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.face_lay;
            LinearLayout faceLay = rootView.findViewById(id);
            if (faceLay == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right_more;
            ImageView ivRightMore = rootView.findViewById(id);
            if (ivRightMore == null) {
                break missingId;
            }

            id = R.id.l_name_lay;
            RelativeLayout lNameLay = rootView.findViewById(id);
            if (lNameLay == null) {
                break missingId;
            }

            id = R.id.ll_black_floating_lay;
            RelativeLayout llBlackFloatingLay = rootView.findViewById(id);
            if (llBlackFloatingLay == null) {
                break missingId;
            }

            id = R.id.pop_view_line;
            // Plain View, so any widget type with this id is accepted and only its absence can
            // fail here.
            View popViewLine = rootView.findViewById(id);
            if (popViewLine == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The cast needs a RecyclerView, or a subclass of it, under this id in the layout.
            // Anything else throws ClassCastException instead of breaking out.
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_name_nike;
            TextView tvNameNike = rootView.findViewById(id);
            if (tvNameNike == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_tipImage;
            TextView tvTipImage = rootView.findViewById(id);
            if (tvTipImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Last lookup: if this view is found too, the block returns, so the code after the
            // block runs only on a break.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ActivityRegisterFamilyBinding((RelativeLayout) rootView, activityBaseTitleRl, etName, faceLay,
                    ivBack, ivRightMore, lNameLay, llBlackFloatingLay, popViewLine, recycler, tvNameNike, tvSave,
                    tvTipImage, tvTitle, viewLine);
        }
        // Example: with tv_save missing, id equals R.id.tv_save after ten successful lookups, and
        // the exception message ends with a resource name of the form package:id/tv_save. The
        // three later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
