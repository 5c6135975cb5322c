/*
 * Binds the fragment_pm layout, whose RelativeLayout root holds four TextViews, to typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind, which looks up the
 * four text views by ID and throws on the first missing one. rlPm is not searched for: it is the
 * root itself, so rlPm and getRoot return the same object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPmBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView pmNumber;

    @androidx.annotation.NonNull
    public final TextView pmText;

    @androidx.annotation.NonNull
    public final TextView pmTip;

    @androidx.annotation.NonNull
    public final TextView pmUnit;

    /**
     * Holds the same instance as rootView, so changes made through either reference affect the one
     * view.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlPm;

    private FragmentPmBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView pmNumber,
                              @androidx.annotation.NonNull TextView pmText, @androidx.annotation.NonNull TextView pmTip,
                              @androidx.annotation.NonNull TextView pmUnit, @androidx.annotation.NonNull RelativeLayout rlPm) {
        this.rootView = rootView;
        this.pmNumber = pmNumber;
        this.pmText = pmText;
        this.pmTip = pmTip;
        this.pmUnit = pmUnit;
        this.rlPm = rlPm;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentPmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so root is always the layout's own top element;
        // attachment, if asked for, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPmBinding bind(@androidx.annotation.NonNull View rootView) {
        // Set before each lookup so the error path can name whichever of the four IDs was missing.
        int id;
        missingId: {
            id = R.id.pm_number;
            TextView pmNumber = rootView.findViewById(id);
            if (pmNumber == null) {
                break missingId;
            }

            id = R.id.pm_text;
            TextView pmText = rootView.findViewById(id);
            if (pmText == null) {
                break missingId;
            }

            id = R.id.pm_tip;
            TextView pmTip = rootView.findViewById(id);
            if (pmTip == null) {
                break missingId;
            }

            id = R.id.pm_unit;
            TextView pmUnit = rootView.findViewById(id);
            if (pmUnit == null) {
                break missingId;
            }

            // The root layout itself is the rl_pm view
            RelativeLayout rlPm = (RelativeLayout) rootView;

            // rlPm needs no null check because it is the root passed in; a root that is not a
            // RelativeLayout has already failed with ClassCastException at the earlier cast.
            return new FragmentPmBinding((RelativeLayout) rootView, pmNumber, pmText, pmTip,
                pmUnit, rlPm);
        }
        // If pm_text and pm_unit are both absent, pm_text is checked first and is the only name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
