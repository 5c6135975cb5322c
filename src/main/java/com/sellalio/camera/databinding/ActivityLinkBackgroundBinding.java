/*
 * Gives typed, non-null access to twelve ImageViews of R.layout.activity_link_background under a
 * LinearLayout root: six named i1 to i6 and six named select1 to select6. bind looks them up by id
 * in that order and constructs the binding only when all twelve are present. Otherwise it throws
 * an exception that names the first absent id. Both inflate methods inflate the layout and pass
 * its root to bind, so every instance has passed the same checks.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityLinkBackgroundBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields i1 to i6 map to ids with the same names, while select1 to select6 map to ids select_1
     * to select_6.
     */
    @NonNull
    public final ImageView i1;
    @NonNull
    public final ImageView i2;
    @NonNull
    public final ImageView i3;
    @NonNull
    public final ImageView i4;
    @NonNull
    public final ImageView i5;
    @NonNull
    public final ImageView i6;
    @NonNull
    public final ImageView select1;
    @NonNull
    public final ImageView select2;
    @NonNull
    public final ImageView select3;
    @NonNull
    public final ImageView select4;
    @NonNull
    public final ImageView select5;
    @NonNull
    public final ImageView select6;

    /**
     * Arguments come in the order root, i1 to i6, then select1 to select6, matching the field
     * assignments below; bind is the only caller.
     */
    private ActivityLinkBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ImageView i1,
            @NonNull ImageView i2, @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
            @NonNull ImageView i6, @NonNull ImageView select1, @NonNull ImageView select2,
            @NonNull ImageView select3, @NonNull ImageView select4, @NonNull ImageView select5,
            @NonNull ImageView select6) {
        this.rootView = rootView;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
        this.select1 = select1;
        this.select2 = select2;
        this.select3 = select3;
        this.select4 = select4;
        this.select5 = select5;
        this.select6 = select6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned binding's root is
        // not placed in any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the addView call below does it instead, and it requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_link_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkBackgroundBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Twelve lookups in a row. If, for instance, i1 to i6 and select_1 exist but select_2 does
        // not, the break happens with id equal to R.id.select_2, and select_3 to select_6 are
        // never searched.
        missingId: {
            id = R.id.i1;
            ImageView i1 = rootView.findViewById(id);
            if (i1 == null) {
                break missingId;
            }

            id = R.id.i2;
            ImageView i2 = rootView.findViewById(id);
            if (i2 == null) {
                break missingId;
            }

            id = R.id.i3;
            ImageView i3 = rootView.findViewById(id);
            if (i3 == null) {
                break missingId;
            }

            id = R.id.i4;
            ImageView i4 = rootView.findViewById(id);
            if (i4 == null) {
                break missingId;
            }

            id = R.id.i5;
            ImageView i5 = rootView.findViewById(id);
            if (i5 == null) {
                break missingId;
            }

            id = R.id.i6;
            ImageView i6 = rootView.findViewById(id);
            if (i6 == null) {
                break missingId;
            }

            id = R.id.select_1;
            ImageView select1 = rootView.findViewById(id);
            if (select1 == null) {
                break missingId;
            }

            id = R.id.select_2;
            ImageView select2 = rootView.findViewById(id);
            if (select2 == null) {
                break missingId;
            }

            id = R.id.select_3;
            ImageView select3 = rootView.findViewById(id);
            if (select3 == null) {
                break missingId;
            }

            id = R.id.select_4;
            ImageView select4 = rootView.findViewById(id);
            if (select4 == null) {
                break missingId;
            }

            id = R.id.select_5;
            ImageView select5 = rootView.findViewById(id);
            if (select5 == null) {
                break missingId;
            }

            id = R.id.select_6;
            ImageView select6 = rootView.findViewById(id);
            if (select6 == null) {
                break missingId;
            }

            return new ActivityLinkBackgroundBinding((LinearLayout) rootView, i1, i2, i3, i4, i5, i6, select1, select2,
                    select3, select4, select5, select6);
        }
        // Only reached through a break, so id is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
