/*
 * Lists the entries of the album that FileLocator loads from the images directory, with an
 * empty-state layout when there are none. It also supports a selection mode, select-all, deleting
 * the selected files and opening a full-screen preview on tap. onCreateView inflates and keeps one
 * root view across view recreations, running adapter setup and the first load only once. Selection
 * mode is shared with PicActivity through its static enableSelect flag, which this fragment both
 * sets and clears. Deletion runs on a background thread, then posts back through runOnUIThread to
 * reload the list and reset the counter.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.camera.support.FileLocator;
import app.dialog.RuleDialog;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;

public class PictureFragment extends Fragment implements AlbumAdapter.AlbumSelectListener, View.OnClickListener {
    private static final String TAG = PictureFragment.class.getSimpleName();
    public static final int FRAGMENT = 1;
    @BindView(R.id.iv_noshare)
    public ImageView ivNoshare;
    @BindView(R.id.pop_show_above)
    public RelativeLayout mPopShowAbove;
    @BindView(R.id.mpic_list)
    public RecyclerView mListView;
    @BindView(R.id.local_image_lay)
    public RelativeLayout mLocalImgLay;
    @BindView(R.id.tv_select_num)
    public TextView tvSelectNum;
    @BindView(R.id.toast_msg)
    public TextView mToastMsg;
    public Unbinder unbinder;

    private AlbumAdapter albumAdapter;
    /**
     * The same list instance is handed to the adapter in intView and refilled in place by
     * refreshData.
     */
    private List<String> mDataTime = new ArrayList<>();
    private FileLocator albumTools;

    private int POPWINDOWWIDTH = 200;
    private int POPWINDOWHEIGHT = 50;
    private int POPBUTTOM = 12;
    /**
     * The counter shown in tvSelectNum by setSelectCount. Within this file it is only ever reset
     * to 0.
     */
    private int selectNum = 0;

    private View mRootView;
    /**
     * True until the first onCreateView. This makes adapter setup and the first load run once,
     * even when the view is recreated later.
     */
    private boolean needInit = true;

    public static PictureFragment newInstance() {
        return new PictureFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the previously inflated root when the fragment's view is recreated, so the list
        // and adapter keep their state.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frg_album, null);
        }
        // Binding must come before intView and refreshData, which use the bound views.
        ButterKnife.bind(this, mRootView);

        if (needInit) {
            needInit = false;
            albumTools = new FileLocator();
            intView();
            refreshData();
        }
        // A kept root can still be attached to its old parent. Detaching it first lets the
        // container add it again; adding a view that already has a parent throws.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        selectNum = 0;
        setSelectCount();
        // The Unbinder from this bind is the one stored and released in onDestroyView.
        unbinder= ButterKnife.bind(this,mRootView);
        return mRootView;
    }

    public void dismissPopWindow() {
        if (mPopShowAbove != null) {
            mPopShowAbove.setVisibility(View.GONE);
        }
    }

    public void intView() {
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        albumAdapter = new AlbumAdapter(getContext(), mDataTime, "image");
        albumAdapter.openLoadAnimation(false);
        mListView.setAdapter(albumAdapter);
        albumAdapter.setOnAlbumItemClickListener(this);
        ivNoshare.setImageResource(R.mipmap.blank_img_pic);
        mToastMsg.setText(getString(R.string.not_have_a_local_picture_yet));

    }

    public void refreshData() {
        AlbumBean albumBean = albumTools.loadAlbum(StorageDirs.getImagesDir(), "bmp");
        // Cleared and refilled in place, so the adapter, which holds this same list, sees the new
        // entries.
        mDataTime.clear();
        if (albumBean != null) {
            mDataTime.addAll(albumBean.getDataTimes());
        }

        // An empty result hides the list and shows the placeholder layout with the no-pictures
        // message. Any entries do the reverse.
        if (mDataTime.size() == 0) {
            mListView.setVisibility(View.GONE);
            mLocalImgLay.setVisibility(View.VISIBLE);
            mToastMsg.setText(getString(R.string.not_have_a_local_picture_yet));
        } else {
            mListView.setVisibility(View.VISIBLE);
            mLocalImgLay.setVisibility(View.GONE);
        }
        albumAdapter.setData(mDataTime, albumBean.getAlbumInfoMap());
    }

    public void setSelectState() {
        // The pop layout is shown only on the switch into selection mode, not on repeat calls
        // while already selecting.
        if (!PicActivity.enableSelect) {
            showPopWindow();
        }
        PicActivity.enableSelect = true;
        albumAdapter.setSelectState(true);

    }

    public void selectAllRow() {
        selectNum = 0;
        setSelectCount();
        albumAdapter.selectAll();
    }

    public void cancelSelect() {
        PicActivity.enableSelect = false;
        albumAdapter.setSelectState(false);
        dismissPopWindow();
        selectNum = 0;
        setSelectCount();
    }

    public void delSelectFile() {

        // File deletion runs off the main thread. The selection map is read from the adapter on
        // that thread, and each of its values is used as a file path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> seletMap = albumAdapter.getSeletRowMap();
                // With nothing selected, nothing is deleted and no refresh is posted.
                if (seletMap == null || seletMap.size() == 0) {
                    return;
                }
                Iterator<String> iterator = seletMap.values().iterator();
                while (iterator.hasNext()) {
                    String filePath = iterator.next();
                    Logger.i(TAG, "filePath = " + filePath);
                    MediaFileUtils.deleteFileQuietly(filePath);
                }
                // Type 1 asks the UI thread to reload the list once every selected path has been
                // deleted.
                runOnUIThread(1);
            }
        }).start();

    }

    @Override
    @OnClick({R.id.delete_btn, R.id.select_all_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_btn:
                deleteImageItem();
                break;
            case R.id.select_all_btn:
                selectAllRow();
                break;
        }
    }

    public void deleteImageItem() {

        try {
            // Deletion only starts from the dialog's positive button. The negative button is given
            // no listener.
            RuleDialog maidianpopupWindow = new RuleDialog(getActivity()).create()
                    .setCancelable(false)
                    .setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.local_del_chose_ask))
                    .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener
                            () {
                        @Override
                        public void onClick(View v) {
                            delSelectFile();
                        }
                    })
                    .setNegativeButton(getString(R.string.label_cancel), null);
            maidianpopupWindow.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns without effect if the fragment has no activity, or, once on the UI thread, if its
     * view is gone. A deletion that finishes after the screen closed therefore touches no views.
     */
    public void runOnUIThread(final int type) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                switch (type) {
                    case 1:
                        // Selection mode stays on after a deletion. The list is reloaded from disk
                        // and the counter is reset to 0.
                        PicActivity.enableSelect = true;
                        refreshData();
                        selectNum = 0;
                        setSelectCount();
                        break;
                }
            }
        });
    }

    @Override
    public void OnAlbumImageItemClick(List<String> imageList, int selected) {
        Intent i = new Intent(getContext(), PicturePreviewActivity.class);
        // The cast requires the adapter to pass an ArrayList. The preview reads this same 'imags'
        // key, uses 'selected' as its start index and shows its share button when 'share' is true.
        i.putStringArrayListExtra("imags", (ArrayList<String>) imageList);
        i.putExtra("selected", selected);
        i.putExtra("share", true);
        startActivity(i);
    }

    @Override
    public void OnAlbumSelectChanged() {
        // The label shows how many values the adapter's selection map holds, or 0 when the map is
        // null or empty. For example, three selected rows give selected_num + "3" +
        // selected_num_n.
        Map<String, String> seletMap = albumAdapter.getSeletRowMap();
        if (null == seletMap || seletMap.size() == 0) {
            tvSelectNum.setText(getString(R.string.selected_num) + "0" + getString(R.string.selected_num_n));
            return;
        }
        int num = seletMap.values().size();
        tvSelectNum.setText(getString(R.string.selected_num) + num + getString(R.string.selected_num_n));

    }

    @Override
    public void OnAlbumVideoItemClick(String filePath) {
    }

    public void showPopWindow() {
        if (mPopShowAbove != null) {
            mPopShowAbove.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectCount() {
        tvSelectNum.setText(getString(R.string.selected_num) + selectNum + getString(R.string.selected_num_n));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "onDestroyView");
        // Clears the shared selection flag and hides the pop layout before unbind nulls the bound
        // fields.
        PicActivity.enableSelect = false;
        dismissPopWindow();
        unbinder.unbind();
    }
}
