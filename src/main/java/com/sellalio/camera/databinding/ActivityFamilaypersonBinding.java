/*
 * Gives typed references to five views of the activity_familayperson layout under a RelativeLayout
 * root, among them a NoScrollGridView, a SwipeRefreshLayout and a TextView. The inflate overloads
 * produce the view tree, and bind validates it by looking up the five ids in order. A missing id
 * stops the search and raises a NullPointerException carrying that id's resource name. Because the
 * constructor is private and only bind calls it, every field of a returned binding is non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFamilaypersonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBuyLay;

    @NonNull
    public final NoScrollGridView personGridview;

    @NonNull
    public final TextView personSize;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout titleTip;

    private ActivityFamilaypersonBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBuyLay, @NonNull NoScrollGridView personGridview,
            @NonNull TextView personSize, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull LinearLayout titleTip) {
        this.rootView = rootView;
        this.llBuyLay = llBuyLay;
        this.personGridview = personGridview;
        this.personSize = personSize;
        this.swipeRefresh = swipeRefresh;
        this.titleTip = titleTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilaypersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilaypersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, lets the inflater build the root's LayoutParams. With attachToParent
        // true, the root is then added through parent.addView, so a null parent is allowed only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_familayperson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilaypersonBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        // Example: if only title_tip is absent, the first four lookups succeed, the last check
        // breaks out, and the exception names title_tip.
        missingId: {
            id = R.id.ll_buy_lay;
            LinearLayout llBuyLay = (LinearLayout) rootView.findViewById(id);
            if (llBuyLay == null) {
                break missingId;
            }

            id = R.id.person_gridview;
            // A view under person_gridview that is not a NoScrollGridView fails this cast with
            // ClassCastException. That exception is not caught, so it leaves bind instead of
            // becoming the missing-view message.
            NoScrollGridView personGridview = (NoScrollGridView) rootView.findViewById(id);
            if (personGridview == null) {
                break missingId;
            }

            id = R.id.person_size;
            TextView personSize = (TextView) rootView.findViewById(id);
            if (personSize == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_tip;
            LinearLayout titleTip = (LinearLayout) rootView.findViewById(id);
            if (titleTip == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout after all five lookups, so a root of another
            // class throws ClassCastException only once every child has been found.
            return new ActivityFamilaypersonBinding((RelativeLayout) rootView, llBuyLay, personGridview, personSize,
                    swipeRefresh, titleTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
