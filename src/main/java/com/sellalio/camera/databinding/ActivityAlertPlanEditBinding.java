/*
 * Holds typed references to the alert plan edit layout: its root LinearLayout, a RecyclerView and
 * a TimeBarView. inflate creates the view tree and hands the root to bind, which looks up each
 * required child by id and builds the binding only when all are found; otherwise it throws, naming
 * the first id it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

public final class ActivityAlertPlanEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TimeBarView time1CardView;

    private ActivityAlertPlanEditBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView recycler,
                                         @NonNull TimeBarView time1CardView) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.time1CardView = time1CardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlertPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertPlanEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach off so the root gets layout params from it, and is then
        // added by hand; when attachToParent is true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_alert_plan_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertPlanEditBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so leaving this block early reports exactly the
        // absent view; for example, if recycler is found but time1_card_view is not, id is
        // R.id.time1_card_view when the exception is built.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.time1_card_view;
            TimeBarView time1CardView = rootView.findViewById(id);
            if (time1CardView == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAlertPlanEditBinding((LinearLayout) rootView, recycler,
                    time1CardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
