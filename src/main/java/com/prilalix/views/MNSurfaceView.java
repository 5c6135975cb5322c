/*
 * Hosts a GLSurfaceView driven by a FrameRenderer and shows video frames on it. setVideoData hands
 * each frame's size and Y, U and V planes to the renderer, then requests a single redraw, because
 * the surface draws only on demand.
 */
package com.prilalix.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalix.player.video.VideoBean;
import com.sellalio.camera.R;

import app.util.Logger;

import app.render.FrameRenderer;

public class MNSurfaceView extends FrameLayout {
    private GLSurfaceView glSurfaceView;
    private FrameRenderer mRenderer;

    public MNSurfaceView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MNSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        inflate(context, R.layout.mn_surface_view, this);
        glSurfaceView = findViewById(R.id.glsf_view);

        mRenderer = new FrameRenderer();
        // The OpenGL ES 2 context version must be set before setRenderer.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(mRenderer);
        // Draws only when requestRender is called, so each frame from setVideoData triggers
        // exactly one draw.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setVideoData(VideoBean videoBean) {
        Logger.i("MNSurfaceView", "== setVideoData == mSurfaceView : VISIBLE");
        if (mRenderer != null && videoBean != null) {
            try {
                Logger.i("MNSurfaceView", "== setVideoData == videoBean.getY(), videoBean.getU(), videoBean.getV()");
                // Buffers are sized from each frame before its planes are copied; any exception
                // drops that frame after printing its trace.
                mRenderer.allocateBuffers(videoBean.getnWidth(), videoBean.getnHeight());
                mRenderer.updateFrame(videoBean.getY(), videoBean.getU(), videoBean.getV());
                glSurfaceView.requestRender();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
