/*
 * Binds the layout_markview layout, a LinearLayout root holding a date text view and three value
 * text views numbered 0 to 2. inflate inflates detached, attaches to the parent only on request,
 * and delegates to bind; bind may also be called directly on any view hierarchy that contains
 * these IDs. Views are resolved in the order tv_date, tv_value0, tv_value1, tv_value2, and the
 * first one missing ends the method with a NullPointerException carrying its resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutMarkviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvValue0;
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    private LayoutMarkviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
                                  @NonNull TextView tvValue0, @NonNull TextView tvValue1,
                                  @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvValue0 = tvValue0;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the explicit addView below rather than by the inflater, so
        // a true value with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_markview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutMarkviewBinding bind(@NonNull View rootView) {

        int id;
        // For example, if tv_value1 is absent, id is left as R.id.tv_value1, tv_value2 is never
        // searched, and the message names tv_value1.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_value0;
            TextView tvValue0 = rootView.findViewById(id);
            if (tvValue0 == null) {
                break missingId;
            }
            id = R.id.tv_value1;
            TextView tvValue1 = rootView.findViewById(id);
            if (tvValue1 == null) {
                break missingId;
            }
            id = R.id.tv_value2;
            TextView tvValue2 = rootView.findViewById(id);
            if (tvValue2 == null) {
                break missingId;
            }
            return new LayoutMarkviewBinding((LinearLayout) rootView, tvDate, tvValue0, tvValue1, tvValue2);
        }
        // Reached only through a break; when all four views are found, the method returns inside
        // the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
