/*
 * Shows local media grouped under titles, with each title row holding a three-column grid of that
 * title's files built by the inner child adapter. setData supplies the ordered titles and a map
 * from each title to its file paths, and it also clears the selection. The selection lives in one
 * map shared by the outer and inner adapters. Every change rebinds the whole outer list, so the
 * title checkboxes and the grid cells redraw together. setSelectState switches between selecting
 * files and forwarding taps to the listener, and leaving select mode empties the selection.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ImageLoader;

/**
 * 本地相册adapter
 */
public class AlbumAdapter extends BaseRecyclerAdapter<String> {

    private boolean isSelectModel = false;
    /**
     * Titles in display order; this list is also handed to the base adapter as its row data.
     */
    private List<String> mDataTime = new ArrayList<>();
    /**
     * Maps each title to the file paths shown under it; convert and selectAll look titles up here.
     */
    private Map<String, List<String>> mAlbumInfoMap = new HashMap<>();
    /**
     * Acts as a set of selected paths: each key maps to itself, so containsKey tests membership.
     */
    private Map<String, String> mSelectFile = new HashMap<>();
    private AlbumSelectListener mListener;
    private Context mContext;
    /**
     * Compared against "video" and "image" to choose how thumbnails load and what a tap reports.
     */
    private String mState;

    public AlbumAdapter(Context context, List<String> data, String state) {
        super(context, data, R.layout.album_item);
        mContext = context;
        mState = state;
    }

    /**
     * Returns true only when every path in the group is a selected value, so an empty group counts
     * as fully selected.
     */
    private boolean isSelectRow(List<String> packages) {
        for (String pack : packages) {
            boolean isHave = false;
            for (String file : mSelectFile.values()) {
                if (pack.equals(file)) {
                    isHave = true;
                }
            }
            if (!isHave) {
                return false;
            }
        }
        return true;
    }


    private void unSelectRow(List<String> packages) {
        for (String pack : packages) {
            if (mSelectFile.containsKey(pack)) {
                mSelectFile.remove(pack);
            }
        }
    }

    private void selectRow(List<String> packages) {
        for (String pack : packages) {
            mSelectFile.put(pack, pack);
        }
    }


    /**
     * Adds every path of every title; paths already selected are overwritten with the same value,
     * so a second call changes nothing.
     */
    public void selectAll() {
        for (String title : mDataTime) {
            List<String> childList = mAlbumInfoMap.get(title);
            for (String child : childList) {
                mSelectFile.put(child, child);
            }
        }
        notifyDataSetChanged();

        if (isSelectModel && mListener != null)
            mListener.OnAlbumSelectChanged();
    }

    public Map<String, String> getSeletRowMap() {
        return mSelectFile;
    }

    public void setData(List<String> dataTime, Map<String, List<String>> dataInfoMap) {
        mDataTime.clear();
        mDataTime.addAll(dataTime);
        mAlbumInfoMap.clear();
        mAlbumInfoMap.putAll(dataInfoMap);
        // Old selections may name files that are no longer shown, so they are dropped with the old
        // data.
        mSelectFile.clear();
        this.setData(mDataTime);
        notifyDataSetChanged();
    }

    /**
     * selectAll is the state captured when the row was bound: a fully selected group is cleared
     * and any other group is filled. The full rebind then recomputes that state for the next tap.
     */
    private void toggleRows(boolean selectAll, List<String> packages, View view) {
        if (selectAll)
            unSelectRow(packages);
        else
            selectRow(packages);

        notifyDataSetChanged();

        if (isSelectModel && mListener != null)
            mListener.OnAlbumSelectChanged();
    }

    public interface AlbumSelectListener {

        void OnAlbumVideoItemClick(String file);

        void OnAlbumImageItemClick(List<String> images, int index);


        void OnAlbumSelectChanged();
    }

    public void setOnAlbumItemClickListener(AlbumSelectListener lis) {
        mListener = lis;
    }

    public void setSelectState(boolean state) {
        isSelectModel = state;
        if (!state) {
            mSelectFile.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title_time, item);
        List<String> packages = mAlbumInfoMap.get(item);

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerAlbum);
        final int spanCount = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));

        // Computed at bind time and captured by the checkbox listener below. It stays current
        // because every selection change calls notifyDataSetChanged, which rebinds this row.
        boolean selectAll = isSelectRow(packages);

        // A new grid adapter is built on each bind, and its cells read the shared selection map
        // when they bind.
        AlbumChildAdapter adapter = new AlbumChildAdapter(mContext, packages);
        adapter.openLoadAnimation(false);
        recyclerView.setAdapter(adapter);

        helper.setOnClickListener(R.id.title_checkbox, v -> toggleRows(selectAll, packages, v));
    }


    /**
     * 图片或视频的adapter
     */
    public class AlbumChildAdapter extends BaseRecyclerAdapter<String> {

        public AlbumChildAdapter(Context context, List<String> data) {
            super(context, data, R.layout.person_pic_gridview_item);
        }

        /**
         * In select mode a tap toggles the path and reports the change. Outside select mode, video
         * mode reports the single file and image mode reports the whole group with the tapped
         * position.
         */
        private void onChildItemClick(String file, BaseViewHolder holder, View view) {
            if (isSelectModel) {
                if (mSelectFile.containsKey(file)) {
                    mSelectFile.remove(file);
                } else {
                    mSelectFile.put(file, file);
                }
                // Rebinds the outer adapter so the title checkbox and this grid both reflect the
                // toggle.
                AlbumAdapter.this.notifyDataSetChanged();
            }

            if (!isSelectModel && mListener != null && "video".equals(mState)) {
                mListener.OnAlbumVideoItemClick(file);
            } else if (!isSelectModel && mListener != null && "image".equals(mState)) {
                mListener.OnAlbumImageItemClick(getData(), holder.getPosition());
            } else if (isSelectModel && mListener != null) {
                mListener.OnAlbumSelectChanged();
            }
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            holder.setVisible(R.id.icon_select, isSelectModel);

            final boolean isVideo = "video".equals(mState);
            holder.setVisible(R.id.icon_video, isVideo);

            // The filled marker shows for selected paths; it is visible only in select mode, set
            // just above.
            if (mSelectFile.containsKey(item)) {
                holder.setImageResource(R.id.icon_select, R.mipmap.dynamic_play_point_pre);
            } else {
                holder.setImageResource(R.id.icon_select, R.mipmap.dynamic_play_point);
            }

            ImageView view = (ImageView) holder.getView(R.id.imageview);
            if (isVideo) {
                // Video thumbnails load from a file URI built from the path, while images pass the
                // path string directly.
                Uri uri = Uri.fromFile(new File(item));
                ImageLoader.getInstance().loadVideo(mContext, view, uri);
            } else {
                ImageLoader.getInstance().loadImage(mContext, view, item);
            }

            holder.setOnClickListener(R.id.frame_album_lay, v -> onChildItemClick(item, holder, v));
        }
    }
}
