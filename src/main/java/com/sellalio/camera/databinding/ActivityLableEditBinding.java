/*
 * Gives typed, non-null access to the views of the inflated R.layout.activity_lable_edit layout,
 * whose root is a LinearLayout. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up ten child views by
 * id. Only when every one is found does it call the private constructor, which stores the
 * references in final fields, so an instance never holds a null view. The object keeps no other
 * state and does not change after construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityLableEditBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final EditText edLableName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout llCompleteLay;
    @NonNull
    public final RecyclerView recyclerOfThis;
    @NonNull
    public final RelativeLayout rlTitleLay;
    @NonNull
    public final TextView tvDevsOfThisView;
    @NonNull
    public final TextView tvRights;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null.
     */
    private ActivityLableEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
            @NonNull EditText edLableName, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
            @NonNull LinearLayout llCompleteLay, @NonNull RecyclerView recyclerOfThis,
            @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvDevsOfThisView, @NonNull TextView tvRights,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.edLableName = edLableName;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llCompleteLay = llCompleteLay;
        this.recyclerOfThis = recyclerOfThis;
        this.rlTitleLay = rlTitleLay;
        this.tvDevsOfThisView = tvDevsOfThisView;
        this.tvRights = tvRights;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the layout is inflated with no parent and is
     * not added to any view group.
     */
    @NonNull
    public static ActivityLableEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false and then adds the view itself below, while
        // passing parent still lets the inflater build layout parameters for the root. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_lable_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLableEditBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Each step sets id before searching, so when a lookup returns null and breaks out of this
        // block, id still names the missing view. For example, if btn_delete is found but
        // ed_lable_name is not, id is R.id.ed_lable_name at the break and the error reports that
        // name.
        missingId: {
            id = R.id.btn_delete;
            TextView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.ed_lable_name;
            EditText edLableName = rootView.findViewById(id);
            if (edLableName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_complete_lay;
            LinearLayout llCompleteLay = rootView.findViewById(id);
            if (llCompleteLay == null) {
                break missingId;
            }

            id = R.id.recyclerOfThis;
            RecyclerView recyclerOfThis = rootView.findViewById(id);
            if (recyclerOfThis == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_devs_of_this_view;
            TextView tvDevsOfThisView = rootView.findViewById(id);
            if (tvDevsOfThisView == null) {
                break missingId;
            }

            id = R.id.tv_rights;
            TextView tvRights = rootView.findViewById(id);
            if (tvRights == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityLableEditBinding((LinearLayout) rootView, btnDelete, edLableName, ivBack, ivClear,
                    llCompleteLay, recyclerOfThis, rlTitleLay, tvDevsOfThisView, tvRights, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), so the message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
