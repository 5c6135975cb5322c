/*
 * Exposes the ten views of the pop_window_cam_drop_down_list layout: five LinearLayout rows and
 * five TextViews whose names pair with them for dev sort set, label card, label grid, label list
 * and lable set. inflate creates the tree and passes it to bind, which checks all ten IDs in
 * declaration order and builds the object only when each one is found. Because the fields are
 * final and public, callers work with these views directly through the binding rather than through
 * findViewById.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class PopWindowCamDropDownListBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * The five ll fields are typed LinearLayout and the five tv fields TextView; a view of a
     * different class under one of these IDs makes its assignment in bind fail with
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llDevSortSetLay;

    @androidx.annotation.NonNull
    public final LinearLayout llLabelCardLay;

    @androidx.annotation.NonNull
    public final LinearLayout llLabelGridLay;

    @androidx.annotation.NonNull
    public final LinearLayout llLabelListLay;

    /**
     * Spelled Lable, as are tvLableSet and both of their IDs; the other label entries use Label,
     * so a search for one spelling misses the other.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llLableSetLay;

    @androidx.annotation.NonNull
    public final TextView tvDevSortSet;

    @androidx.annotation.NonNull
    public final TextView tvLabelCard;

    @androidx.annotation.NonNull
    public final TextView tvLabelGrid;

    @androidx.annotation.NonNull
    public final TextView tvLabelList;

    @androidx.annotation.NonNull
    public final TextView tvLableSet;

    /**
     * Ten parameters of only two types: bind must pass them in exactly this order, because a swap
     * between two LinearLayouts or two TextViews still compiles but binds a field to the wrong
     * view.
     */
    private PopWindowCamDropDownListBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearLayout llDevSortSetLay,
            @androidx.annotation.NonNull LinearLayout llLabelCardLay,
            @androidx.annotation.NonNull LinearLayout llLabelGridLay,
            @androidx.annotation.NonNull LinearLayout llLabelListLay,
            @androidx.annotation.NonNull LinearLayout llLableSetLay,
            @androidx.annotation.NonNull TextView tvDevSortSet,
            @androidx.annotation.NonNull TextView tvLabelCard,
            @androidx.annotation.NonNull TextView tvLabelGrid,
            @androidx.annotation.NonNull TextView tvLabelList,
            @androidx.annotation.NonNull TextView tvLableSet) {
        this.rootView = rootView;
        this.llDevSortSetLay = llDevSortSetLay;
        this.llLabelCardLay = llLabelCardLay;
        this.llLabelGridLay = llLabelGridLay;
        this.llLabelListLay = llLabelListLay;
        this.llLableSetLay = llLableSetLay;
        this.tvDevSortSet = tvDevSortSet;
        this.tvLabelCard = tvLabelCard;
        this.tvLabelGrid = tvLabelGrid;
        this.tvLabelList = tvLabelList;
        this.tvLableSet = tvLableSet;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopWindowCamDropDownListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopWindowCamDropDownListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters only; the explicit addView below runs
        // only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_window_cam_drop_down_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopWindowCamDropDownListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // One labeled block covers all ten lookups; the first null result breaks out with id set
        // to that view's ID, e.g. tv_label_grid if the seven lookups before it succeeded and it
        // did not.
        missingId: {
            id = R.id.ll_dev_sort_set_lay;
            LinearLayout llDevSortSetLay = rootView.findViewById(id);
            if (llDevSortSetLay == null) {
                break missingId;
            }

            id = R.id.ll_label_card_lay;
            LinearLayout llLabelCardLay = rootView.findViewById(id);
            if (llLabelCardLay == null) {
                break missingId;
            }

            id = R.id.ll_label_grid_lay;
            LinearLayout llLabelGridLay = rootView.findViewById(id);
            if (llLabelGridLay == null) {
                break missingId;
            }

            id = R.id.ll_label_list_lay;
            LinearLayout llLabelListLay = rootView.findViewById(id);
            if (llLabelListLay == null) {
                break missingId;
            }

            id = R.id.ll_lable_set_lay;
            LinearLayout llLableSetLay = rootView.findViewById(id);
            if (llLableSetLay == null) {
                break missingId;
            }

            id = R.id.tv_dev_sort_set;
            TextView tvDevSortSet = rootView.findViewById(id);
            if (tvDevSortSet == null) {
                break missingId;
            }

            id = R.id.tv_label_card;
            TextView tvLabelCard = rootView.findViewById(id);
            if (tvLabelCard == null) {
                break missingId;
            }

            id = R.id.tv_label_grid;
            TextView tvLabelGrid = rootView.findViewById(id);
            if (tvLabelGrid == null) {
                break missingId;
            }

            id = R.id.tv_label_list;
            TextView tvLabelList = rootView.findViewById(id);
            if (tvLabelList == null) {
                break missingId;
            }

            id = R.id.tv_lable_set;
            TextView tvLableSet = rootView.findViewById(id);
            if (tvLableSet == null) {
                break missingId;
            }

            // Reached only after all ten checks pass, so every public field is non-null as
            // annotated.
            return new PopWindowCamDropDownListBinding((LinearLayout) rootView, llDevSortSetLay,
                    llLabelCardLay, llLabelGridLay, llLabelListLay, llLableSetLay, tvDevSortSet,
                    tvLabelCard, tvLabelGrid, tvLabelList, tvLableSet);
        }
        // Failed lookups surface as a NullPointerException carrying the resource name, which shows
        // exactly which ID the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
