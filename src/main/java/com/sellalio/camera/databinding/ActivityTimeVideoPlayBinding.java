/*
 * Binds the activity_time_video_play layout to one object: a RelativeLayout root with image views,
 * a JZVideoPlayerStandard player, a ProgressBar, layout containers and text views, sixteen views
 * in all. inflate builds the tree and passes it to bind. bind looks up each view by id in a fixed
 * order and builds the binding only once all are found; the first absent view aborts with a
 * NullPointerException naming its id. The returned object exposes every view as a non-null public
 * final field and the root through getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTimeVideoPlayBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBgImage;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Player view from the cn.jzvd library; the binding stores only the reference, so any setup
     * and playback control stay with the caller.
     */
    @NonNull
    public final JZVideoPlayerStandard jcVideoplayer;

    /**
     * Typed as RelativeLayout because bind assigns the view with id ll_bottom_lay to a
     * RelativeLayout variable; the layout must declare it as RelativeLayout or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llBottomLay;

    @NonNull
    public final LinearLayout llPlayLay;

    @NonNull
    public final RelativeLayout rlBgImageLay;

    @NonNull
    public final RelativeLayout rlTitleLay;

    @NonNull
    public final ProgressBar seekProgress;

    @NonNull
    public final TextView tvDownloadIt;

    @NonNull
    public final TextView tvPreviewFinished;

    @NonNull
    public final TextView tvShareIt;

    @NonNull
    public final TextView tvTimePerTitle;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind after every view was found; the arguments arrive in the same order as
     * the lookups there.
     */
    private ActivityTimeVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                         @NonNull ImageView ivBgImage, @NonNull ImageView ivDel,
                                         @NonNull ImageView ivPlay, @NonNull JZVideoPlayerStandard jcVideoplayer,
                                         @NonNull RelativeLayout llBottomLay, @NonNull LinearLayout llPlayLay,
                                         @NonNull RelativeLayout rlBgImageLay, @NonNull RelativeLayout rlTitleLay,
                                         @NonNull ProgressBar seekProgress, @NonNull TextView tvDownloadIt,
                                         @NonNull TextView tvPreviewFinished, @NonNull TextView tvShareIt,
                                         @NonNull TextView tvTimePerTitle, @NonNull TextView tvTimeTitle,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBgImage = ivBgImage;
        this.ivDel = ivDel;
        this.ivPlay = ivPlay;
        this.jcVideoplayer = jcVideoplayer;
        this.llBottomLay = llBottomLay;
        this.llPlayLay = llPlayLay;
        this.rlBgImageLay = rlBgImageLay;
        this.rlTitleLay = rlTitleLay;
        this.seekProgress = seekProgress;
        this.tvDownloadIt = tvDownloadIt;
        this.tvPreviewFinished = tvPreviewFinished;
        this.tvShareIt = tvShareIt;
        this.tvTimePerTitle = tvTimePerTitle;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params, and the root is left
        // for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and attaches afterwards through addView, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_time_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeVideoPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this sequence and stop at the first miss; for example, with iv_back
            // present but iv_bg_image absent, id is left as R.id.iv_bg_image and none of the later
            // views are searched.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg_image;
            ImageView ivBgImage = rootView.findViewById(id);
            if (ivBgImage == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.jc_videoplayer;
            // The assignment casts findViewById's result to JZVideoPlayerStandard, so a view with
            // this id of another class throws ClassCastException rather than returning null.
            JZVideoPlayerStandard jcVideoplayer = rootView.findViewById(id);
            if (jcVideoplayer == null) {
                break missingId;
            }

            id = R.id.ll_bottom_lay;
            RelativeLayout llBottomLay = rootView.findViewById(id);
            if (llBottomLay == null) {
                break missingId;
            }

            id = R.id.ll_play_lay;
            LinearLayout llPlayLay = rootView.findViewById(id);
            if (llPlayLay == null) {
                break missingId;
            }

            id = R.id.rl_bg_image_lay;
            RelativeLayout rlBgImageLay = rootView.findViewById(id);
            if (rlBgImageLay == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.seek_progress;
            ProgressBar seekProgress = rootView.findViewById(id);
            if (seekProgress == null) {
                break missingId;
            }

            id = R.id.tv_download_it;
            TextView tvDownloadIt = rootView.findViewById(id);
            if (tvDownloadIt == null) {
                break missingId;
            }

            id = R.id.tv_preview_finished;
            TextView tvPreviewFinished = rootView.findViewById(id);
            if (tvPreviewFinished == null) {
                break missingId;
            }

            id = R.id.tv_share_it;
            TextView tvShareIt = rootView.findViewById(id);
            if (tvShareIt == null) {
                break missingId;
            }

            id = R.id.tv_time_per_title;
            TextView tvTimePerTitle = rootView.findViewById(id);
            if (tvTimePerTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = rootView.findViewById(id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast requires the root passed
            // to bind to be a RelativeLayout.
            return new ActivityTimeVideoPlayBinding((RelativeLayout) rootView, ivBack, ivBgImage, ivDel, ivPlay,
                    jcVideoplayer, llBottomLay, llPlayLay, rlBgImageLay, rlTitleLay, seekProgress, tvDownloadIt,
                    tvPreviewFinished, tvShareIt, tvTimePerTitle, tvTimeTitle, tvTitle);
        }
        // getResourceName turns the stored id into package:id/entry text, so the example above
        // yields a message ending in id/iv_bg_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
