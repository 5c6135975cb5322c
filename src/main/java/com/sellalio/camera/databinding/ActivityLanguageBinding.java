/*
 * Gives typed access to the single ListView lv_lans inside R.layout.activity_language, whose root
 * must be a LinearLayout; both inflate methods funnel into bind, which throws if the list is
 * missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityLanguageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ListView lvLans;

    private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ListView lvLans) {
        this.rootView = rootView;
        this.lvLans = lvLans;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the view is added to parent afterwards only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Looks up the required view; reports it when missing.
        int id;
        // With only one required view, reaching the code after this block means lv_lans was not
        // found, and id still holds R.id.lv_lans for the message.
        missingId: {
            id = R.id.lv_lans;
            ListView lvLans = rootView.findViewById(id);
            if (lvLans == null) {
                break missingId;
            }

            return new ActivityLanguageBinding((LinearLayout) rootView, lvLans);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
