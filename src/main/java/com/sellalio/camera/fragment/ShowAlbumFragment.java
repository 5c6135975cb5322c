/*
 * Shows one album entry as a page: either a still image in a PhotoView or an mp4 played in an
 * embedded JZ player. Each page receives its own index and the index currently shown. It starts
 * playback on creation only when the two match. showAndPlay is public, so it can be called again
 * when the page becomes current later.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.LocalFileBean;
import com.preview.PhotoView;

import app.resources.GlideHelper;

import app.util.Logger;
import app.util.DensityUtils;

public class ShowAlbumFragment extends Fragment {

    private LocalFileBean.FileBean mFileBean;
    private PhotoView photoView;
    private JZVideoPlayerStandard jcVideoPlay;
    private String TAG = "ShowAlbumFragment";
    public RelativeLayout.LayoutParams jcPlayerParams;
    private int mIndex = 0;

    public static ShowAlbumFragment newInstance(LocalFileBean.FileBean fileBean, int index ,int currentIndex) {
        Bundle args = new Bundle();
        args.putSerializable("fileBean", fileBean);
        args.putInt("index", index);
        args.putInt("currentIndex", currentIndex);
        ShowAlbumFragment fragment = new ShowAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setOrientationPortrait() {
        Logger.i(TAG , "windowManager ========onConfigurationChanged 竖屏 ============");
        int width = DensityUtils.getScreenWidth(getActivity());
        int height = width * 1080 / 1920;
        Logger.i(TAG , "windowManager ===  竖屏  === ："+ width + " , " + height);
        jcPlayerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        jcPlayerParams.height = height;
        jcVideoPlay.setLayoutParams(jcPlayerParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container nothing is inflated and mFileBean stays null, so a later showAndPlay
        // call does nothing.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_album_view, container, false);
        photoView = view.findViewById(R.id.iv_photo_view);
        jcVideoPlay = view.findViewById(R.id.jc_videoplayer);
        jcVideoPlay.fullscreenButton.setVisibility(View.GONE);
        mIndex = getArguments().getInt("index");
        int currentIndex = getArguments().getInt("currentIndex");
        mFileBean = (LocalFileBean.FileBean) getArguments().getSerializable("fileBean");

        jcPlayerParams = (RelativeLayout.LayoutParams) jcVideoPlay.getLayoutParams();

        // A missing entry or URL shows the empty photo view with the player hidden. A valid entry
        // on a page that is not current is left unloaded until showAndPlay runs.
        if (mFileBean == null || mFileBean.getUrl() == null) {
            photoView.setVisibility(View.VISIBLE);
            jcVideoPlay.setVisibility(View.INVISIBLE);
        }else {
            if (mIndex == currentIndex){
                showAndPlay();
            }
        }
        return view;
    }

    public void showAndPlay(){
        if (mFileBean != null && mFileBean.getUrl() != null){
            // The player's pause step runs before new content is set up, so a video already
            // playing does not keep going behind this page.
            JZVideoPlayer.goOnPlayOnPause();
            // The test is a case-sensitive suffix match, so a URL ending in MP4, or with a query
            // after .mp4, goes to the image branch. For video, the thumbnail is loaded from the
            // same URL, and progress is reset so a replayed page starts from zero.
            if (mFileBean.getUrl().endsWith("mp4")) {
                Glide.with(getContext()).load(mFileBean.getUrl()).into(jcVideoPlay.thumbImageView);
                photoView.setVisibility(View.INVISIBLE);
                jcVideoPlay.setVisibility(View.VISIBLE);
                jcVideoPlay.setUp(mFileBean.getUrl(), 0, "");
                jcVideoPlay.resetProgressAndTime();
                jcVideoPlay.startVideo();
            } else {
                photoView.setVisibility(View.VISIBLE);
                jcVideoPlay.setVisibility(View.INVISIBLE);
                // The image loads without animation and is fitted to the view, with the
                // placeholder shown until it arrives.
                GlideHelper.withSupportFragment(this)
                        .load(mFileBean.getUrl())
                        .dontAnimate()
                        .fitCenter()
                        .placeholder(R.mipmap.pl_img_home)
                        .into(photoView);
            }
        }
    }
}
