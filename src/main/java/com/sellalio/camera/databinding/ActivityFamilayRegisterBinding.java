/*
 * Binds the activity_familay_register layout, whose root is a LinearLayout, to six typed child
 * views: a Button, an ImageView, a RelativeLayout, an EditText, a RecyclerView and a TextView.
 * Both inflate overloads end in bind. bind looks the six ids up in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id not found. Fields
 * are final and set once in the private constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFamilayRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button familyRegisterPersonSave;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout llTitleLay;

    @NonNull
    public final EditText personName;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order matches the lookup order in bind, except that the root comes first.
     */
    private ActivityFamilayRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull Button familyRegisterPersonSave, @NonNull ImageView ivBack,
            @NonNull RelativeLayout llTitleLay, @NonNull EditText personName,
            @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.familyRegisterPersonSave = familyRegisterPersonSave;
        this.ivBack = ivBack;
        this.llTitleLay = llTitleLay;
        this.personName = personName;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root gets no LayoutParams from its layout
     * attributes until something adds it to a container.
     */
    @NonNull
    public static ActivityFamilayRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilayRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself rather than parent because attachToRoot is false.
        // Attachment, when asked for, is done by the addView that follows, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_familay_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilayRegisterBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        // Trace: with person_name missing, the Button, ImageView and RelativeLayout lookups
        // succeed and the EditText check breaks. id keeps R.id.person_name, and neither recycler
        // nor tv_title is searched.
        missingId: {
            id = R.id.family_register_person_save;
            Button familyRegisterPersonSave = (Button) rootView.findViewById(id);
            if (familyRegisterPersonSave == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_title_lay;
            RelativeLayout llTitleLay = (RelativeLayout) rootView.findViewById(id);
            if (llTitleLay == null) {
                break missingId;
            }

            id = R.id.person_name;
            EditText personName = (EditText) rootView.findViewById(id);
            if (personName == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityFamilayRegisterBinding((LinearLayout) rootView, familyRegisterPersonSave, ivBack,
                    llTitleLay, personName, recycler, tvTitle);
        }
        // id holds whichever lookup broke the block. getResourceName turns it into a readable
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
