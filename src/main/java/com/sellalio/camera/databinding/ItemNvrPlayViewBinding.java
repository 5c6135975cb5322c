/*
 * Gives typed access to the views of the item_nvr_play_view layout. The layout has a FrameLayout
 * root, four sets of play control, RelativeLayout and device-name TextView with ids ending in _1
 * to _4, two line views, a screen-touch image and a parent layout. inflate builds the tree and
 * passes its root to bind. bind takes flMainLay from the root itself, resolves the other sixteen
 * views by id in a fixed order, and throws at the first id it cannot find. Callers pick a view by
 * its numeric suffix, and mnPlayControl1, rlChannel1 and tvDevName1 all come from ids ending in
 * _1.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemNvrPlayViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, because bind fills both from the one root view, so flMainLay
     * and getRoot() return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout flMainLay;

    @NonNull
    public final View hViewLine;

    @NonNull
    public final ImageView ivScreenTouch;

    @NonNull
    public final PrilaLixPlayControl mnPlayControl1;

    @NonNull
    public final PrilaLixPlayControl mnPlayControl2;

    @NonNull
    public final PrilaLixPlayControl mnPlayControl3;

    @NonNull
    public final PrilaLixPlayControl mnPlayControl4;

    @NonNull
    public final RelativeLayout parentLay;

    @NonNull
    public final RelativeLayout rlChannel1;

    @NonNull
    public final RelativeLayout rlChannel2;

    @NonNull
    public final RelativeLayout rlChannel3;

    @NonNull
    public final RelativeLayout rlChannel4;

    @NonNull
    public final TextView tvDevName1;

    @NonNull
    public final TextView tvDevName2;

    @NonNull
    public final TextView tvDevName3;

    @NonNull
    public final TextView tvDevName4;

    @NonNull
    public final View vViewLine;

    private ItemNvrPlayViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMainLay,
            @NonNull View hViewLine, @NonNull ImageView ivScreenTouch,
            @NonNull PrilaLixPlayControl mnPlayControl1,
            @NonNull PrilaLixPlayControl mnPlayControl2,
            @NonNull PrilaLixPlayControl mnPlayControl3,
            @NonNull PrilaLixPlayControl mnPlayControl4, @NonNull RelativeLayout parentLay,
            @NonNull RelativeLayout rlChannel1, @NonNull RelativeLayout rlChannel2,
            @NonNull RelativeLayout rlChannel3, @NonNull RelativeLayout rlChannel4,
            @NonNull TextView tvDevName1, @NonNull TextView tvDevName2,
            @NonNull TextView tvDevName3, @NonNull TextView tvDevName4, @NonNull View vViewLine) {
        this.rootView = rootView;
        this.flMainLay = flMainLay;
        this.hViewLine = hViewLine;
        this.ivScreenTouch = ivScreenTouch;
        this.mnPlayControl1 = mnPlayControl1;
        this.mnPlayControl2 = mnPlayControl2;
        this.mnPlayControl3 = mnPlayControl3;
        this.mnPlayControl4 = mnPlayControl4;
        this.parentLay = parentLay;
        this.rlChannel1 = rlChannel1;
        this.rlChannel2 = rlChannel2;
        this.rlChannel3 = rlChannel3;
        this.rlChannel4 = rlChannel4;
        this.tvDevName1 = tvDevName1;
        this.tvDevName2 = tvDevName2;
        this.tvDevName3 = tvDevName3;
        this.tvDevName4 = tvDevName4;
        this.vViewLine = vViewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToParent false, so the root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrPlayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent only shapes the layout params. The
        // attach happens by hand on the next lines, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_nvr_play_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrPlayViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before any id is checked; flMainLay needs no findViewById because
            // it is the root.
            FrameLayout flMainLay = (FrameLayout) rootView;

            // Lookups run in the order of the field declarations, and only the first failure is
            // reported. If both rl_channel_2 and tv_dev_name_4 are missing, the message names
            // rl_channel_2, because it is checked first and the block is left at once.
            id = R.id.h_view_line;
            View hViewLine = rootView.findViewById(id);
            if (hViewLine == null) {
                break missingId;
            }

            id = R.id.iv_screen_touch;
            ImageView ivScreenTouch = rootView.findViewById(id);
            if (ivScreenTouch == null) {
                break missingId;
            }

            id = R.id.mn_play_control_1;
            // Assigning the generic result casts it to PrilaLixPlayControl. A different view class
            // under this id throws ClassCastException instead of the missing-view error.
            PrilaLixPlayControl mnPlayControl1 = rootView.findViewById(id);
            if (mnPlayControl1 == null) {
                break missingId;
            }

            // The four play controls are fetched one by one with no loop, so another slot would
            // need its own field, constructor parameter and lookup block here.
            id = R.id.mn_play_control_2;
            PrilaLixPlayControl mnPlayControl2 = rootView.findViewById(id);
            if (mnPlayControl2 == null) {
                break missingId;
            }

            id = R.id.mn_play_control_3;
            PrilaLixPlayControl mnPlayControl3 = rootView.findViewById(id);
            if (mnPlayControl3 == null) {
                break missingId;
            }

            id = R.id.mn_play_control_4;
            PrilaLixPlayControl mnPlayControl4 = rootView.findViewById(id);
            if (mnPlayControl4 == null) {
                break missingId;
            }

            id = R.id.parent_lay;
            RelativeLayout parentLay = rootView.findViewById(id);
            if (parentLay == null) {
                break missingId;
            }

            // One missing channel container aborts the whole binding, even when the other three
            // exist.
            id = R.id.rl_channel_1;
            RelativeLayout rlChannel1 = rootView.findViewById(id);
            if (rlChannel1 == null) {
                break missingId;
            }

            id = R.id.rl_channel_2;
            RelativeLayout rlChannel2 = rootView.findViewById(id);
            if (rlChannel2 == null) {
                break missingId;
            }

            id = R.id.rl_channel_3;
            RelativeLayout rlChannel3 = rootView.findViewById(id);
            if (rlChannel3 == null) {
                break missingId;
            }

            id = R.id.rl_channel_4;
            RelativeLayout rlChannel4 = rootView.findViewById(id);
            if (rlChannel4 == null) {
                break missingId;
            }

            id = R.id.tv_dev_name_1;
            TextView tvDevName1 = rootView.findViewById(id);
            if (tvDevName1 == null) {
                break missingId;
            }

            id = R.id.tv_dev_name_2;
            TextView tvDevName2 = rootView.findViewById(id);
            if (tvDevName2 == null) {
                break missingId;
            }

            id = R.id.tv_dev_name_3;
            TextView tvDevName3 = rootView.findViewById(id);
            if (tvDevName3 == null) {
                break missingId;
            }

            id = R.id.tv_dev_name_4;
            TextView tvDevName4 = rootView.findViewById(id);
            if (tvDevName4 == null) {
                break missingId;
            }

            id = R.id.v_view_line;
            View vViewLine = rootView.findViewById(id);
            if (vViewLine == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, since the same cast already succeeded at
            // the top of the block.
            return new ItemNvrPlayViewBinding((FrameLayout) rootView, flMainLay, hViewLine,
                    ivScreenTouch, mnPlayControl1, mnPlayControl2, mnPlayControl3, mnPlayControl4,
                    parentLay, rlChannel1, rlChannel2, rlChannel3, rlChannel4, tvDevName1,
                    tvDevName2, tvDevName3, tvDevName4, vViewLine);
        }
        // Turns the int id into its package:type/name form, so a missing v_view_line gives a
        // message ending in id/v_view_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
