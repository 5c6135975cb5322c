/*
 * Builds the phone album from two folders: screenshots stored as bmp files and recordings stored
 * as mp4 files. Both are merged into one entry per day and sorted with the newest day first.
 * refresh reloads that list from disk, switches the empty view and redraws the storage bar, and it
 * runs after every delete. Select mode is held in selecting and passed on to the adapter, and back
 * leaves it before closing the screen. A "screenshot" extra that points at an existing file opens
 * ShowAlbumActivity on that file over the whole list.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.StatFs;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.HistogramView;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlbumNewAdapter;
import com.sellalio.camera.bean.AlbumBean;
import com.sellalio.camera.bean.LocalFileBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.support.FileLocator;
import app.util.StorageDirs;
import butterknife.ButterKnife;

/**
 * The phone's album of camera screenshots and recordings, newest day first. In select mode the
 * chosen files can be deleted; a tap on a file opens it. Opened with "screenshot", it shows that
 * picture at once.
 */
public class AlbumActivity extends AppCompatActivity implements AlbumNewAdapter.AlbumNewSelectListener {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvSelect;
    public RelativeLayout rlTitleLay;
    public RecyclerView recyclerView;
    public TextView tvNoAlbum;
    public RelativeLayout rlNoAlbumLay;
    public TextView selectAllBtn;
    public TextView tvSelectNum;
    public TextView deleteBtn;
    public RelativeLayout rlSelectLay;
    public HistogramView hvSdSize;
    public TextView tvSdSize;
    public FrameLayout llSdsizeLay;
    public LinearLayout llBottomLay;

    private AlbumNewAdapter adapter;
    private boolean selecting;
    private final FileLocator locator = new FileLocator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);
        adapter = new AlbumNewAdapter(this, loadFiles());
        adapter.setOnAlbumClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showSelecting(false);
        refresh();
        // The viewer gets the file, the full day list and position 0. If the path is missing or
        // the file is gone, the album simply shows.
        String screenshot = getIntent().getStringExtra("screenshot");
        if (screenshot != null && new File(screenshot).exists()) {
            Intent intent = new Intent(this, ShowAlbumActivity.class);
            intent.putExtra("fileUrl", screenshot);
            intent.putExtra("localFiles", (Serializable) adapter.getData());
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back first leaves select mode, and only a second back closes the screen.
            if (selecting) {
                showSelecting(false);
            } else {
                finish();
            }
        } else if (id == R.id.tv_select) {
            showSelecting(!selecting);
        } else if (id == R.id.select_all_btn) {
            adapter.selectAll();
        } else if (id == R.id.delete_btn) {
            // After deleting, the album is reloaded from disk, so any file that could not be
            // deleted stays in the list.
            for (String path : adapter.getSelectFiles()) {
                new File(path).delete();
            }
            showSelecting(false);
            refresh();
        }
    }

    @Override
    public void OnSelectChanged() {
        tvSelectNum.setText(String.valueOf(adapter.getSelectFiles().size()));
    }

    /**
     * Every switch, on or off, shows a count of 0 until OnSelectChanged reports again.
     */
    private void showSelecting(boolean on) {
        selecting = on;
        adapter.setSelectState(on);
        rlSelectLay.setVisibility(on ? View.VISIBLE : View.GONE);
        tvSelectNum.setText("0");
    }

    private void refresh() {
        List<LocalFileBean> files = loadFiles();
        adapter.setData(files);
        // An empty list hides the RecyclerView and shows the no-album layout in its place.
        rlNoAlbumLay.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoAlbum.setText(getString(R.string.not_have_a_local_picture_yet));
        showStorage();
    }

    /** Screenshots (type 0) and recordings (type 1) grouped by the day they were saved. */
    private List<LocalFileBean> loadFiles() {
        // The LinkedHashMap is keyed by day string, so screenshots and recordings from the same
        // day share one entry.
        Map<String, LocalFileBean> days = new LinkedHashMap<>();
        add(days, locator.loadAlbum(StorageDirs.getImagesDir(), "bmp"), 0);
        add(days, locator.loadAlbum(StorageDirs.getRecordDir(), "mp4"), 1);
        List<LocalFileBean> list = new ArrayList<>(days.values());
        // Days are compared as text in reverse order, which puts the newest first as long as the
        // day strings sort in time order.
        list.sort((a, b) -> b.getTime().compareTo(a.getTime()));
        return list;
    }

    /**
     * Each day's existing list is copied and then added to. Because loadFiles adds images first, a
     * day with both kinds lists its screenshots before its recordings.
     */
    private static void add(Map<String, LocalFileBean> days, AlbumBean album, int type) {
        for (String day : album.getDataTimes()) {
            LocalFileBean bean = days.get(day);
            if (bean == null) {
                bean = new LocalFileBean();
                bean.setTime(day);
                days.put(day, bean);
            }
            List<LocalFileBean.FileBean> files = new ArrayList<>(bean.getFile());
            for (String path : album.getAlbumInfoMap().get(day)) {
                LocalFileBean.FileBean file = new LocalFileBean.FileBean();
                file.setType(type);
                file.setUrl(path);
                files.add(file);
            }
            bean.setFile(files);
        }
    }

    /** Used and free space of the storage the album is on, in GB. */
    private void showStorage() {
        StatFs stat = new StatFs(StorageDirs.getImagesDir());
        // 1073741824 is 2^30 bytes per GB. For example, 64 GB total and 16 GB free gives 48 GB
        // used and a bar at 0.75. A total of 0 leaves the bar at 0 rather than dividing by zero.
        float total = stat.getTotalBytes() / 1073741824f;
        float available = stat.getAvailableBytes() / 1073741824f;
        float used = total - available;
        tvSdSize.setText(getString(R.string.used_total_capacity) + String.format("%.2f", used) + "G/"
                + String.format("%.2f", total) + "G  " + getString(R.string.available_space)
                + String.format("%.2f", available) + "G");
        hvSdSize.setProgress(total > 0 ? used / total : 0);
    }
}
