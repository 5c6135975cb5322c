/*
 * Binds the familay_editperson_activity layout to eleven typed child fields under a LinearLayout
 * root, among them text views, image buttons, two RelativeLayout containers, a RecyclerView and a
 * divider view. Control runs from an inflate overload, or from a root the caller already has, into
 * bind. bind resolves the eleven children in a fixed order and returns a holder only when every
 * one is present; otherwise it throws a NullPointerException naming the first id it could not
 * find. Every field is final and set once, so a holder never has a missing view.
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

public final class FamilayEditpersonActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Child RelativeLayout found by the change_familay_name_lay id.
     */
    @NonNull
    public final RelativeLayout changeFamilayNameLay;

    /**
     * Despite its name, this is bound as a TextView, so the lookup only needs the view to be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView familayNmmeText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivRightMore;

    /**
     * A RelativeLayout even though its name starts with ll; bind looks it up as a RelativeLayout,
     * and the layout must match that type.
     */
    @NonNull
    public final RelativeLayout llTitleLay;

    @NonNull
    public final TextView personName;

    /**
     * Found by the id recyclerFace, which, unlike the other ids here, is not in snake_case;
     * R.id.recyclerFace must keep exactly that spelling.
     */
    @NonNull
    public final RecyclerView recyclerFace;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View with no narrower type, so any view class with the view_line id satisfies the
     * lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * The twelve parameters are positional and several share a type: four TextViews, three
     * ImageViews and two RelativeLayouts. The argument order inside bind has to match the field
     * order below, or a view would land in the wrong field without any compile error.
     */
    private FamilayEditpersonActivityBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull TextView textView3,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView4,
            @NonNull View view
    ) {
        this.rootView = linearLayout;
        this.changeFamilayNameLay = relativeLayout;
        this.editText = textView;
        this.familayNmmeText = textView2;
        this.ivBack = imageView;
        this.ivDel = imageView2;
        this.ivRightMore = imageView3;
        this.llTitleLay = relativeLayout2;
        this.personName = textView3;
        this.recyclerFace = recyclerView;
        this.tvTitle = textView4;
        this.viewLine = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilayEditpersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so there are no parent-derived layout parameters and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilayEditpersonActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies only layout parameters; attaching is done by hand next, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.familay_editperson_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilayEditpersonActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The checks run in order: change_familay_name_lay, edit_text, familay_nmme_text,
            // iv_back, iv_del, iv_right_more, ll_title_lay, person_name, recyclerFace, tv_title,
            // view_line. id is set before each one, so the first null leaves it pointing at the
            // missing entry.
            id = R.id.change_familay_name_lay;
            RelativeLayout changeFamilayNameLay = rootView.findViewById(id);
            if (changeFamilayNameLay != null) {
                id = R.id.edit_text;
                TextView editText = rootView.findViewById(id);
                if (editText != null) {
                    id = R.id.familay_nmme_text;
                    TextView familayNmmeText = rootView.findViewById(id);
                    if (familayNmmeText != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = rootView.findViewById(id);
                        if (ivBack != null) {
                            // For example, if iv_back is found and iv_del is not, this lookup
                            // returns null, the later lookups are skipped, and id stays
                            // R.id.iv_del for the error message.
                            id = R.id.iv_del;
                            ImageView ivDel = rootView.findViewById(id);
                            if (ivDel != null) {
                                id = R.id.iv_right_more;
                                ImageView ivRightMore = rootView.findViewById(id);
                                if (ivRightMore != null) {
                                    id = R.id.ll_title_lay;
                                    RelativeLayout llTitleLay = rootView.findViewById(id);
                                    if (llTitleLay != null) {
                                        id = R.id.person_name;
                                        TextView personName = rootView.findViewById(id);
                                        if (personName != null) {
                                            id = R.id.recyclerFace;
                                            RecyclerView recyclerFace = rootView.findViewById(id);
                                            if (recyclerFace != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = rootView.findViewById(id);
                                                if (tvTitle != null) {
                                                    id = R.id.view_line;
                                                    View viewLine = rootView.findViewById(id);
                                                    if (viewLine != null) {
                                                        // Reached only after all eleven lookups succeed; the
                                                        // root cast throws ClassCastException if the view
                                                        // passed to bind is not a LinearLayout.
                                                        return new FamilayEditpersonActivityBinding(
                                                                (LinearLayout) rootView, changeFamilayNameLay, editText,
                                                                familayNmmeText, ivBack, ivDel, ivRightMore,
                                                                llTitleLay, personName, recyclerFace, tvTitle, viewLine);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name; with the iv_del
        // example, the message ends in id/iv_del.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
