/*
 * Holds typed references to the views of one adapter_system_notice layout, so callers reach them
 * without repeated lookups. Callers either inflate a fresh tree through one of the two inflate
 * methods or wrap an already inflated tree with bind. Both paths end in bind, which finds ten
 * views by ID. It throws a NullPointerException naming the first ID it cannot find, and otherwise
 * passes the views to the private constructor. Once built, every field is final and refers to a
 * view inside the tree returned by getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class AdapterSystemNoticeBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it is given to LinearLayout only after every lookup
     * succeeds, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View circlePointView;

    @NonNull
    public final View llDividingLineLay;

    /**
     * Uses the project's RCRelativeLayout type, and findViewById's result is cast to it on
     * assignment in bind. A view of another class under ll_item_lay therefore raises
     * ClassCastException.
     */
    @NonNull
    public final RCRelativeLayout llItemLay;

    @NonNull
    public final RelativeLayout rlIconLay;

    @NonNull
    public final ImageView serverNoticeImgTip;

    @NonNull
    public final TextView serverNoticeTime;

    @NonNull
    public final TextView serverNoticeTitle;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDetailsView;

    @NonNull
    public final TextView tvDevName;

    private AdapterSystemNoticeBinding(@NonNull LinearLayout rootView, @NonNull View circlePointView,
            @NonNull View llDividingLineLay, @NonNull RCRelativeLayout llItemLay,
            @NonNull RelativeLayout rlIconLay, @NonNull ImageView serverNoticeImgTip,
            @NonNull TextView serverNoticeTime, @NonNull TextView serverNoticeTitle,
            @NonNull TextView tvDelete, @NonNull TextView tvDetailsView,
            @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.circlePointView = circlePointView;
        this.llDividingLineLay = llDividingLineLay;
        this.llItemLay = llItemLay;
        this.rlIconLay = rlIconLay;
        this.serverNoticeImgTip = serverNoticeImgTip;
        this.serverNoticeTime = serverNoticeTime;
        this.serverNoticeTitle = serverNoticeTitle;
        this.tvDelete = tvDelete;
        this.tvDetailsView = tvDetailsView;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters come from the layout alone and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters for
        // the root. Attaching by hand below keeps the inflated root as the value handed to bind;
        // an inflater that attaches itself returns the parent instead.
        View root = inflater.inflate(R.layout.adapter_system_notice, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSystemNoticeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each step sets id, searches rootView and its descendants, and breaks out on null, so
        // reaching the return means all ten views were found. For example, if server_notice_time
        // is absent, the first five lookups succeed and id is left at the server_notice_time ID.
        // The message then names that ID.
        missingId: {
            id = R.id.circle_point_view;
            View circlePointView = rootView.findViewById(id);
            if (circlePointView == null) {
                break missingId;
            }

            id = R.id.ll_dividing_line_lay;
            View llDividingLineLay = rootView.findViewById(id);
            if (llDividingLineLay == null) {
                break missingId;
            }

            id = R.id.ll_item_lay;
            RCRelativeLayout llItemLay = rootView.findViewById(id);
            if (llItemLay == null) {
                break missingId;
            }

            id = R.id.rl_icon_lay;
            RelativeLayout rlIconLay = rootView.findViewById(id);
            if (rlIconLay == null) {
                break missingId;
            }

            id = R.id.server_notice_img_tip;
            ImageView serverNoticeImgTip = rootView.findViewById(id);
            if (serverNoticeImgTip == null) {
                break missingId;
            }

            id = R.id.server_notice_time;
            TextView serverNoticeTime = rootView.findViewById(id);
            if (serverNoticeTime == null) {
                break missingId;
            }

            id = R.id.server_notice_title;
            TextView serverNoticeTitle = rootView.findViewById(id);
            if (serverNoticeTitle == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_details_view;
            TextView tvDetailsView = rootView.findViewById(id);
            if (tvDetailsView == null) {
                break missingId;
            }

            id = R.id.tv_dev_name;
            TextView tvDevName = rootView.findViewById(id);
            if (tvDevName == null) {
                break missingId;
            }

            return new AdapterSystemNoticeBinding((LinearLayout) rootView, circlePointView,
                    llDividingLineLay, llItemLay, rlIconLay, serverNoticeImgTip, serverNoticeTime,
                    serverNoticeTitle, tvDelete, tvDetailsView, tvDevName);
        }
        // Reached only through a break; it turns the numeric ID into its resource name so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
