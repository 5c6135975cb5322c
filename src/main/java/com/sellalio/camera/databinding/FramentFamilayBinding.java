/*
 * Holds typed references into the view tree from R.layout.frament_familay: nine children over a
 * RelativeLayout root. They include an AVLoadingIndicatorView, a RecyclerView, a
 * SwipeRefreshLayout and three container layouts. Both inflate overloads build the tree and call
 * bind, which resolves each child in declaration order and constructs the holder only when all are
 * present. The fields are final, so the holder reflects the tree as it was at bind time and never
 * queries it again.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FramentFamilayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avLoad;

    @NonNull
    public final ImageView ivEnjiyClose;

    @NonNull
    public final LinearLayout llFaceLay;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refreshLay;

    @NonNull
    public final RelativeLayout rlEnjiyLay;

    @NonNull
    public final RelativeLayout rlNoSuppertFace;

    @NonNull
    public final TextView tvFamilyNum;

    @NonNull
    public final TextView tvWhatSuupert;

    /**
     * Three RelativeLayouts and two TextViews are passed by position, so reordering the call in
     * bind would compile yet bind the wrong view.
     */
    private FramentFamilayBinding(@NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avLoad, @NonNull ImageView ivEnjiyClose,
            @NonNull LinearLayout llFaceLay, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLay, @NonNull RelativeLayout rlEnjiyLay,
            @NonNull RelativeLayout rlNoSuppertFace, @NonNull TextView tvFamilyNum,
            @NonNull TextView tvWhatSuupert) {
        this.rootView = rootView;
        this.avLoad = avLoad;
        this.ivEnjiyClose = ivEnjiyClose;
        this.llFaceLay = llFaceLay;
        this.recycler = recycler;
        this.refreshLay = refreshLay;
        this.rlEnjiyLay = rlEnjiyLay;
        this.rlNoSuppertFace = rlNoSuppertFace;
        this.tvFamilyNum = tvFamilyNum;
        this.tvWhatSuupert = tvWhatSuupert;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramentFamilayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout_ attributes on the root are dropped and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramentFamilayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The view is added to it below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.frament_familay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramentFamilayBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        // If refreshLay were missing, the first four lookups succeed and the fifth breaks out, so
        // rl_enjiy_lay onward are never queried and the message names refreshLay.
        missingId: {
            // findViewById's result is cast to the declared type at this assignment. The element
            // with id av_load must therefore be an AVLoadingIndicatorView or subclass, or a
            // ClassCastException is thrown rather than the missing-view error.
            AVLoadingIndicatorView avLoad = rootView.findViewById(R.id.av_load);
            if (avLoad == null) {
                id = R.id.av_load;
                break missingId;
            }
            ImageView ivEnjiyClose = rootView.findViewById(R.id.iv_enjiy_close);
            if (ivEnjiyClose == null) {
                id = R.id.iv_enjiy_close;
                break missingId;
            }
            LinearLayout llFaceLay = rootView.findViewById(R.id.ll_face_lay);
            if (llFaceLay == null) {
                id = R.id.ll_face_lay;
                break missingId;
            }
            RecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                id = R.id.recycler;
                break missingId;
            }
            SwipeRefreshLayout refreshLay = rootView.findViewById(R.id.refreshLay);
            if (refreshLay == null) {
                id = R.id.refreshLay;
                break missingId;
            }
            RelativeLayout rlEnjiyLay = rootView.findViewById(R.id.rl_enjiy_lay);
            if (rlEnjiyLay == null) {
                id = R.id.rl_enjiy_lay;
                break missingId;
            }
            RelativeLayout rlNoSuppertFace = rootView.findViewById(R.id.rl_no_suppert_face);
            if (rlNoSuppertFace == null) {
                id = R.id.rl_no_suppert_face;
                break missingId;
            }
            TextView tvFamilyNum = rootView.findViewById(R.id.tv_family_num);
            if (tvFamilyNum == null) {
                id = R.id.tv_family_num;
                break missingId;
            }
            TextView tvWhatSuupert = rootView.findViewById(R.id.tv_what_suupert);
            if (tvWhatSuupert == null) {
                id = R.id.tv_what_suupert;
                break missingId;
            }
            // The cast requires the layout's top element to be a RelativeLayout. Otherwise
            // ClassCastException is thrown even though all nine lookups succeeded.
            return new FramentFamilayBinding((RelativeLayout) rootView, avLoad, ivEnjiyClose,
                llFaceLay, recycler, refreshLay, rlEnjiyLay, rlNoSuppertFace, tvFamilyNum,
                tvWhatSuupert);
        }
        // Reached only through a break, so id always holds the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
