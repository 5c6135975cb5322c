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

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds the sixteen views of R.layout.activity_time_video_play plus its root. Each field is final
 * and non-null after bind(); the root is exposed only through getRoot().
 */
public final class ActivityTimeVideoPlayBinding implements c {

    @j0_2
    private final RelativeLayout rootView;

    @j0_2
    public final ImageView ivBack;

    @j0_2
    public final ImageView ivBgImage;

    @j0_2
    public final ImageView ivDel;

    @j0_2
    public final ImageView ivPlay;

    @j0_2
    public final JZVideoPlayerStandard jcVideoplayer;

    @j0_2
    public final RelativeLayout llBottomLay;

    @j0_2
    public final LinearLayout llPlayLay;

    @j0_2
    public final RelativeLayout rlBgImageLay;

    @j0_2
    public final RelativeLayout rlTitleLay;

    @j0_2
    public final ProgressBar seekProgress;

    @j0_2
    public final TextView tvDownloadIt;

    @j0_2
    public final TextView tvPreviewFinished;

    @j0_2
    public final TextView tvShareIt;

    @j0_2
    public final TextView tvTimePerTitle;

    @j0_2
    public final TextView tvTimeTitle;

    @j0_2
    public final TextView tvTitle;

    private ActivityTimeVideoPlayBinding(@j0_2 RelativeLayout rootView, @j0_2 ImageView ivBack,
                                         @j0_2 ImageView ivBgImage, @j0_2 ImageView ivDel,
                                         @j0_2 ImageView ivPlay, @j0_2 JZVideoPlayerStandard jcVideoplayer,
                                         @j0_2 RelativeLayout llBottomLay, @j0_2 LinearLayout llPlayLay,
                                         @j0_2 RelativeLayout rlBgImageLay, @j0_2 RelativeLayout rlTitleLay,
                                         @j0_2 ProgressBar seekProgress, @j0_2 TextView tvDownloadIt,
                                         @j0_2 TextView tvPreviewFinished, @j0_2 TextView tvShareIt,
                                         @j0_2 TextView tvTimePerTitle, @j0_2 TextView tvTimeTitle,
                                         @j0_2 TextView tvTitle) {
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
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityTimeVideoPlayBinding inflate(@j0_2 LayoutInflater inflater) {
        // Inflates detached; getRoot() must be added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityTimeVideoPlayBinding inflate(@j0_2 LayoutInflater inflater,
                                                       @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's top view, whatever
        // attachToParent says. Attaching is then done separately.
        View root = inflater.inflate(R.layout.activity_time_video_play, parent, false);
        // parent must be non-null here, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityTimeVideoPlayBinding bind(@j0_2 View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each lookup runs in order, and the first view not found exits the block with id still
        // set to it. The remaining views are not searched.
        missingId: {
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

            // The layout element must be a JZVideoPlayerStandard or a subclass. Another class with
            // this id throws ClassCastException on assignment.
            id = R.id.jc_videoplayer;
            JZVideoPlayerStandard jcVideoplayer = rootView.findViewById(id);
            if (jcVideoplayer == null) {
                break missingId;
            }

            id = R.id.ll_bottom_lay;
            // Bound as a RelativeLayout. The field type, not the name prefix, has to match the
            // element in the layout.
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

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityTimeVideoPlayBinding((RelativeLayout) rootView, ivBack, ivBgImage, ivDel, ivPlay,
                    jcVideoplayer, llBottomLay, llPlayLay, rlBgImageLay, rlTitleLay, seekProgress, tvDownloadIt,
                    tvPreviewFinished, tvShareIt, tvTimePerTitle, tvTimeTitle, tvTitle);
        }
        // Reports the first missing view by resource name, for example "<package>:id/tv_share_it".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
