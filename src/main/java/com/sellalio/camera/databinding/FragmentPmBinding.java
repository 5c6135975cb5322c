package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

/**
 * Typed references to the views of the fragment_pm layout. Only four views are looked up; rlPm is
 * the root itself.
 */
public final class FragmentPmBinding implements c {
    @l.j0_2
    private final RelativeLayout rootView;

    @l.j0_2
    public final TextView pmNumber;

    @l.j0_2
    public final TextView pmText;

    @l.j0_2
    public final TextView pmTip;

    @l.j0_2
    public final TextView pmUnit;

    @l.j0_2
    public final RelativeLayout rlPm;

    /**
     * Private so that instances are built only by bind after each lookup succeeds.
     */
    private FragmentPmBinding(@l.j0_2 RelativeLayout rootView, @l.j0_2 TextView pmNumber,
                              @l.j0_2 TextView pmText, @l.j0_2 TextView pmTip,
                              @l.j0_2 TextView pmUnit, @l.j0_2 RelativeLayout rlPm) {
        this.rootView = rootView;
        this.pmNumber = pmNumber;
        this.pmText = pmText;
        this.pmTip = pmTip;
        this.pmUnit = pmUnit;
        this.rlPm = rlPm;
    }

    @Override
    @l.j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @l.j0_2
    public static FragmentPmBinding inflate(@l.j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params, but attaching is done by hand so that bind receives the
     * inflated root rather than the parent.
     */
    @l.j0_2
    public static FragmentPmBinding inflate(@l.j0_2 LayoutInflater inflater, @l.k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @l.j0_2
    public static FragmentPmBinding bind(@l.j0_2 View rootView) {
        int id;
        // On the first null lookup, control leaves the block with id still naming that view.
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

            // rootView is passed twice, once as the root and once as rlPm, so both fields refer to
            // the same object. A root that is not a RelativeLayout throws ClassCastException
            // earlier, when rlPm is cast.
            return new FragmentPmBinding((RelativeLayout) rootView, pmNumber, pmText, pmTip,
                pmUnit, rlPm);
        }
        // Only reachable through a break, so id is always one of the four looked-up IDs and never
        // the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
