/*
 * Lists the recorded mp4 videos from the record directory through AlbumAdapter and shows a
 * placeholder layout when there are none. A multi-select bar offers delete and select-all and
 * shows a selection counter. The inflated root view is cached across view recreation, and needInit
 * makes data load only on the first creation, or again after a refresh arrived while the views
 * were unbound. Selection mode is shared through the static PicActivity.enableSelect flag.
 * Deleting asks for confirmation, removes the files on a background thread, then posts a list
 * refresh to the UI thread.
 */
package com.sellalio.camera.modules.person.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlbumAdapter;
import com.sellalio.camera.bean.AlbumBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.camera.support.FileLocator;
import app.dialog.RuleDialog;

import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;

public class VedioFragment extends Fragment implements AlbumAdapter.AlbumSelectListener, View.OnClickListener {

    @BindView(R.id.mpic_list)
    public RecyclerView mListView;
    @BindView(R.id.pop_show_above)
    public RelativeLayout mPopShowAbove;
    @BindView(R.id.local_image_lay)
    public RelativeLayout mLocalImgLay;
    @BindView(R.id.toast_msg)
    public TextView mToastMsg;
    @BindView(R.id.tv_select_num)
    public TextView tvSelectNum;
    @BindView(R.id.iv_noshare)
    public ImageView ivNoshare;

    public static final int FRAGMENT = 0;

    private View mRootView;

    public Unbinder unbinder;

    /**
     * Every assignment sets this to 0; the live count shown after a selection change comes from
     * the adapter's map in OnAlbumSelectChanged.
     */
    private int selectNum = 0;
    private static final String TAG = VedioFragment.class.getSimpleName();

    /**
     * True until the first onCreateView loads data; set back to true when a refresh finds the
     * views unbound.
     */
    private boolean needInit = true;

    /**
     * The same list instance is handed to the adapter and refilled in place by refreshData.
     */
    private List<String> mDataTime = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    private FileLocator albumTools;

    public static VedioFragment newInstance() {
        VedioFragment fragment = new VedioFragment();
        return fragment;
    }

    /**
     * 多选的个数
     */
    @Override
    public void OnAlbumSelectChanged() {
        // The label is prefix + count + suffix; for example, three entries in the map display
        // prefix "3" suffix. A null or empty map shows 0.
        Map<String, String> selectMap = albumAdapter.getSeletRowMap();
        if (selectMap == null || selectMap.size() == 0) {
            tvSelectNum.setText(getString(R.string.selected_num) + "0" + getString(R.string.selected_num_n));
        } else {
            int size = selectMap.size();
            tvSelectNum.setText(getString(R.string.selected_num) + size + getString(R.string.selected_num_n));
        }

    }

    @Override
    public void OnAlbumImageItemClick(List<String> pictures, int position) {
    }

    @Override
    public void OnAlbumVideoItemClick(String path) {
        // Opens LocalJCVedioPlayActivity with the path under the "filePath" extra.
        Intent intent = new Intent(getContext(), LocalJCVedioPlayActivity.class);
        intent.putExtra("filePath", path);
        startActivity(intent);
    }

    public void cancelSelect() {
        // The shared flag is cleared even when the adapter does not exist yet, before the early
        // return.
        PicActivity.enableSelect = false;
        if (albumAdapter == null) {
            return;
        }
        albumAdapter.setSelectState(false);
        dismissPopWindow();
        selectNum = 0;
        setSelectCount();

    }


    public void delSelectFile() {
        // Runs on a new thread and deletes each path held as a value in the adapter's selection
        // map. An empty or null map returns without posting a refresh.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = "";
                Map<String, String> selectMap = albumAdapter.getSeletRowMap();
                Logger.i(TAG, "delte_delte selectMap = " + selectMap);
                if (selectMap == null || selectMap.size() == 0) {
                    return;
                }
                for (String value : selectMap.values()) {
                    filePath = value;
                    Logger.i(TAG, "delte_deltefilePath = " + filePath);
                    MediaFileUtils.deleteFileQuietly(filePath);
                }
                runOnUIThread(1);
            }
        }).start();
    }


    public void deleteImageItem() {
        try {
            // The dialog cannot be cancelled and deletes only on the positive button. Any
            // exception while building it is printed and swallowed, so nothing is deleted.
            RuleDialog mDialog = new RuleDialog(getActivity());
            mDialog.create().setCancelable(false).setTitle(getString(R.string.hint)).setMessage(getString(R.string.local_del_chose_ask)).setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delSelectFile();
                }
            }).setNegativeButton(getString(R.string.label_cancel), null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissPopWindow() {
        if (mPopShowAbove != null) {
            mPopShowAbove.setVisibility(View.GONE);
        }
    }

    public void intView() {
        // The adapter receives mDataTime with type "video"; refreshData later passes data again
        // through setData.
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        albumAdapter = new AlbumAdapter(getContext(), mDataTime, "video");
        albumAdapter.openLoadAnimation(false);
        mListView.setAdapter(albumAdapter);
        albumAdapter.setOnAlbumItemClickListener(this);
        ivNoshare.setImageResource(R.mipmap.blank_img_video);
        mToastMsg.setText(getString(R.string.not_have_a_local_picture_yet));
    }


    @Override
    @OnClick({R.id.delete_btn, R.id.select_all_btn})
    public void onClick(View view) {
        // Both ids bound by @OnClick are handled here; any other id does nothing.
        switch (view.getId()) {
            case R.id.delete_btn:
                deleteImageItem();
                break;
            case R.id.select_all_btn:
                selectAllRow();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is inflated once and reused, but it is bound on every call because
        // onDestroyView unbinds it. It is detached from any old parent first, since a view that
        // still has a parent cannot be attached again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frg_album, null);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        if (needInit) {
            needInit = false;
            albumTools = new FileLocator();
            intView();
            refreshData();
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // The counter text is reset on every view creation.
        selectNum = 0;
        setSelectCount();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "onDestroyView");
        PicActivity.enableSelect = false;
        dismissPopWindow();
        // Unbinding nulls the view fields, which is why the posted refresh and the pop-window
        // methods check for null.
        unbinder.unbind();
    }

    public void refreshData() {
        // A null result leaves the list empty, which shows the placeholder with the no-video text,
        // overriding the text set in intView.
        AlbumBean albumBean = albumTools.loadAlbum(StorageDirs.getRecordDir(), "mp4");
        mDataTime.clear();
        if (albumBean != null) {
            mDataTime.addAll(albumBean.getDataTimes());
        }

        if (mDataTime.size() == 0) {
            mListView.setVisibility(View.GONE);
            mLocalImgLay.setVisibility(View.VISIBLE);
            mToastMsg.setText(getString(R.string.no_local_video));
        } else {
            mListView.setVisibility(View.VISIBLE);
            mLocalImgLay.setVisibility(View.GONE);
        }
        albumAdapter.setData(mDataTime, albumBean.getAlbumInfoMap());
    }


    public void runOnUIThread(int runNum) {
        // A detached fragment has no activity, so the refresh is dropped and needInit is left
        // unchanged.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mListView == null) {
                    // Views are unbound; reload the list when the view is created again.
                    needInit = true;
                    return;
                }
                // Only code 1 is handled: it turns selection mode on, reloads the list and resets
                // the counter.
                switch (runNum) {
                    case 1://刷新列表
                        PicActivity.enableSelect = true;
                        refreshData();
                        selectNum = 0;
                        setSelectCount();
                        break;
                }
            }
        });
    }

    public void selectAllRow() {
        selectNum = 0;
        setSelectCount();
        // The counter is reset first; selecting every row is delegated to the adapter.
        albumAdapter.selectAll();
    }


    public void setSelectCount() {

        tvSelectNum.setText(getString(R.string.selected_num) + selectNum + getString(R.string.selected_num_n));
    }

    public void setSelectState() {
        /**
         * 在非多选状态下
         */
        if (!PicActivity.enableSelect) {
            // The bar is shown only on the transition into selection mode; later calls leave it as
            // it is.
            showPopWindow();
        }
        PicActivity.enableSelect = true;
        albumAdapter.setSelectState(true);
    }

    public void showPopWindow() {
        // Null after unbind, so calls made while the view is destroyed are ignored.
        if (mPopShowAbove != null) {
            mPopShowAbove.setVisibility(View.VISIBLE);
        }
    }

}
