/*
 * Gives typed, non-null handles to the views of the activity_face_info layout, whose root must be
 * a RelativeLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view to bind directly. bind looks up seven ids in
 * a fixed order and either returns a binding holding all of them or throws on the first id it
 * cannot find, so a binding never holds a null view. getRoot then returns the same root that was
 * given to bind.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.ClearEditText;
import com.prilalix.views.WaveSideView;
import com.sellalio.camera.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFaceInfoBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. bind casts the inflated view to
     * RelativeLayout, so a layout with another root class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is set once from a lookup that bind has already checked for
     * null, so callers may use it directly.
     */
    @NonNull
    public final ClearEditText filterEdit;

    @NonNull
    public final LinearLayout filterLay;

    @NonNull
    public final FrameLayout mainFrameLay;

    @NonNull
    public final TextView noFaceLay;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLay;

    @NonNull
    public final WaveSideView sideBar;

    /**
     * Private, so instances come only from bind after every view has been found. It stores the
     * references without checking them again.
     */
    private ActivityFaceInfoBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText filterEdit,
            @NonNull LinearLayout filterLay, @NonNull FrameLayout mainFrameLay, @NonNull TextView noFaceLay,
            @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLay,
            @NonNull WaveSideView sideBar) {
        this.rootView = rootView;
        this.filterEdit = filterEdit;
        this.filterLay = filterLay;
        this.mainFrameLay = mainFrameLay;
        this.noFaceLay = noFaceLay;
        this.recyclerView = recyclerView;
        this.refreshLay = refreshLay;
        this.sideBar = sideBar;
    }

    /**
     * The covariant return type lets callers use the root as a RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no container to build LayoutParams from, and
     * the root's layout_ attributes are dropped until something adds it to a parent.
     */
    @NonNull
    public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * on it directly.
     */
    @NonNull
    public static ActivityFaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent. parent is still used to build the root's LayoutParams, and the view is
        // attached by hand below if asked.
        View root = inflater.inflate(R.layout.activity_face_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants for each id in turn. A view found under
     * an id but of another class makes the cast throw ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static ActivityFaceInfoBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        // Each failed lookup jumps with break to the code after this block, and the block's last
        // statement returns. Example: if refreshLay is absent, the first five lookups succeed, id
        // is left at R.id.refreshLay, sideBar is never searched, and the message names refreshLay.
        missingId: {
            id = R.id.filter_edit;
            ClearEditText filterEdit = (ClearEditText) rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.filter_lay;
            LinearLayout filterLay = (LinearLayout) rootView.findViewById(id);
            if (filterLay == null) {
                break missingId;
            }

            id = R.id.main_frame_lay;
            FrameLayout mainFrameLay = (FrameLayout) rootView.findViewById(id);
            if (mainFrameLay == null) {
                break missingId;
            }

            id = R.id.no_face_lay;
            TextView noFaceLay = (TextView) rootView.findViewById(id);
            if (noFaceLay == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLay;
            SwipeRefreshLayout refreshLay = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLay == null) {
                break missingId;
            }

            id = R.id.sideBar;
            WaveSideView sideBar = (WaveSideView) rootView.findViewById(id);
            if (sideBar == null) {
                break missingId;
            }

            // The root is cast only here, after all seven children are found, so a root that is
            // not a RelativeLayout fails at this point.
            return new ActivityFaceInfoBinding((RelativeLayout) rootView, filterEdit, filterLay, mainFrameLay,
                    noFaceLay, recyclerView, refreshLay, sideBar);
        }
        // Reached only after a break, so id holds the lookup that failed. getResourceName turns
        // that int into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
