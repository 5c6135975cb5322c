/*
 * Binds the view_ruler_card_play_state layout, whose LinearLayout root holds one required
 * TextView, tv_alarm_tip. inflate builds the tree and passes it to bind, which either returns a
 * binding with both references set or throws a NullPointerException naming the missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewRulerCardPlayStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAlarmTip;

    private ViewRulerCardPlayStateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAlarmTip) {
        this.rootView = rootView;
        this.tvAlarmTip = tvAlarmTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRulerCardPlayStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRulerCardPlayStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root parent-based LayoutParams while
        // keeping the returned view as the layout root. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.view_ruler_card_play_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRulerCardPlayStateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_alarm_tip;
            TextView tvAlarmTip = rootView.findViewById(id);
            if (tvAlarmTip == null) {
                break missingId;
            }

            // The single lookup succeeded. The cast requires the passed root to be a LinearLayout,
            // otherwise a ClassCastException is thrown.
            return new ViewRulerCardPlayStateBinding((LinearLayout) rootView, tvAlarmTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
