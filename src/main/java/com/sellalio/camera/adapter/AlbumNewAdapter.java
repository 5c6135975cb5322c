/*
 * Shows local files grouped by time, with each group row holding a three-column grid of its files
 * through the inner adapter. Selected URLs are kept in one list shared by both adapters. The
 * adapter keeps its own copy of all groups so that selectAll can walk them. In select mode a tap
 * toggles a URL and reports through the listener; otherwise a tap opens ShowAlbumActivity with the
 * tapped group's files. Replacing the data or leaving select mode empties the selection.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.ShowAlbumActivity;
import com.sellalio.camera.bean.LocalFileBean;
import com.sellalio.camera.widget.rc.RCImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.ImageLoader;
import app.util.Logger;

/**
 * 本地相册adapter
 */
public class AlbumNewAdapter extends BaseRecyclerAdapter<LocalFileBean> {

    private boolean isSelectModel = false;
    private AlbumNewSelectListener mListener;
    private Context mContext;
    /**
     * Holds file URLs; contains and remove match each URL by equals.
     */
    private List<String> mSelectFile = new ArrayList<>();//选中的
    /**
     * Copy of every group, used by selectAll and passed to the base adapter by setData.
     */
    private List<LocalFileBean> mFileList = new ArrayList<>();//所有的数据

    public AlbumNewAdapter(Context context, List<LocalFileBean> data) {
        super(context, data, R.layout.album_new_item);
        mContext = context;
        mFileList.clear();
        if (data != null) {
            mFileList.addAll(data);
        }
    }


    public List<String> getSelectFiles() {
        return mSelectFile;
    }


    /**
     * Rebuilds the selection from scratch with each file URL of each group, skipping groups whose
     * file list is null or empty.
     */
    public void selectAll() {
        mSelectFile.clear();
        for (LocalFileBean bean : mFileList) {
            List<LocalFileBean.FileBean> fileBean = bean.getFile();
            if (fileBean == null || fileBean.size() == 0) {
                continue;
            }
            for (LocalFileBean.FileBean fileItem : fileBean) {
                mSelectFile.add(fileItem.getUrl());
            }
        }
        notifyDataSetChanged();
        if (isSelectModel && mListener != null) {
            mListener.OnSelectChanged();
        }
    }


    @Override
    public void setData(List<LocalFileBean> data) {
        mFileList.clear();
        if (data != null) {
            mFileList.addAll(data);
        }

        // Selections from the old data are dropped, and the listener is told when select mode is
        // on.
        mSelectFile.clear();

        if (isSelectModel && mListener != null) {
            mListener.OnSelectChanged();
        }


        // The base adapter receives the adapter's own copy, so mFileList and the displayed rows
        // are the same list.
        super.setData(mFileList);
    }


    public interface AlbumNewSelectListener {
        void OnSelectChanged();
    }

    public void setOnAlbumClickListener(AlbumNewSelectListener lis) {
        mListener = lis;
    }

    /**
     * Entering select mode also fires OnSelectChanged, so the listener can refresh its view of the
     * current selection.
     */
    public void setSelectState(boolean state) {
        isSelectModel = state;
        if (!state) {
            mSelectFile.clear();
        }
        notifyDataSetChanged();
        if (isSelectModel && mListener != null) {
            mListener.OnSelectChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LocalFileBean item) {
        helper.setText(R.id.title_time, item.getTime());

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerChild);
        final int spanCount = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));

        // A fresh grid adapter is built on each bind; its cells read the shared selection list as
        // they bind.
        BaseRecyclerAdapter adapter = new NewAlbumChildAdapter(mContext, item.getFile());
        adapter.openLoadAnimation(false);
        recyclerView.setAdapter(adapter);

    }


    public class NewAlbumChildAdapter extends BaseRecyclerAdapter<LocalFileBean.FileBean> {
        public NewAlbumChildAdapter(Context context, List<LocalFileBean.FileBean> data) {
            super(context, data, R.layout.album_new_child_item);
        }

        private void onChildItemClick(LocalFileBean.FileBean bean, BaseViewHolder holder, View view) {

            if (isSelectModel) {
                if (mSelectFile.contains(bean.getUrl())) {
                    mSelectFile.remove(bean.getUrl());
                } else {
                    mSelectFile.add(bean.getUrl());
                }
                AlbumNewAdapter.this.notifyDataSetChanged();
            }
            // With no listener set, nothing happens beyond the toggle, and outside select mode no
            // viewer opens.
            if (mListener != null) {
                if (isSelectModel) {
                    mListener.OnSelectChanged();
                } else {

                    // The shared flag is cleared before launching, so later taps do nothing until
                    // other code sets it true again; this keeps repeated taps from starting
                    // several viewers.
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        Intent intent = new Intent(view.getContext(), ShowAlbumActivity.class);
                        intent.putExtra("fileUrl", bean.getUrl());
                        // Sends only this group's file list together with the tapped position
                        // inside that group. The cast requires getData's list to be Serializable.
                        intent.putExtra("localFiles", (Serializable) getData());
                        intent.putExtra("position", holder.getAdapterPosition());
                        view.getContext().startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void convert(BaseViewHolder holder, LocalFileBean.FileBean item) {
            Logger.i("AlbumNewAdapter", "convert()" + " => " + new Gson().toJson(item));
            holder.setVisible(R.id.icon_select, isSelectModel);
            // A URL ending in ".mp4" counts as video and gets the play badge; a null URL counts as
            // not video.
            if (item.getUrl() != null && item.getUrl().endsWith(".mp4")) {
                holder.setVisible(R.id.icon_video, true);
            } else {
                holder.setVisible(R.id.icon_video, false);
            }

            // Picks the checked or unchecked marker by URL membership; the marker is visible only
            // in select mode.
            if (mSelectFile.contains(item.getUrl())) {
                holder.setImageResource(R.id.icon_select, R.mipmap.me_pic_btn_choice_pre);
            } else {
                holder.setImageResource(R.id.icon_select, R.mipmap.me_pic_btn_choice);
            }

            RCImageView view = (RCImageView) holder.getView(R.id.imageview);
            ImageLoader.getInstance().loadImage(mContext, view, item.getUrl());

            holder.setOnClickListener(R.id.imageview, v -> onChildItemClick(item, holder, v));
        }
    }
}
