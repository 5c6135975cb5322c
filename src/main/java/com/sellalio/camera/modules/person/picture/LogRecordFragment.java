/*
 * Shows the SDK's log text, read through MNJni.SdkReadLogData on a worker thread, as one
 * RecyclerView row per line and scrolls to the last line. The share icon acts only once that text
 * has been read. It then builds a share folder on another worker thread: it moves the newest file
 * from the SDK log directory into that folder, writes the read text there as a timestamped .txt
 * file and zips the folder. The zip path is posted to ResultHandler, which opens the share sheet
 * on the handler's thread. fileContent is the state shared by the read, the share check and the
 * zip step.
 */
package com.sellalio.camera.modules.person.picture;

import MNSDK.MNJni;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.LogShowAdapter;
import com.sellalio.camera.base.BaseFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.DateUtils;
import app.util.FileShareHelper;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;
import app.util.ToastUtil;
import app.util.ZipUtils;

public class LogRecordFragment extends BaseFragment implements View.OnClickListener {

    private String TAG = LogRecordFragment.class.getSimpleName();

    public RecyclerView logRecycler;
    public LogShowAdapter mAdapter;
    /**
     * Filled once by readLogs on the worker thread, then handed to the adapter on the UI thread.
     */
    public List<String> logs = new ArrayList<String>();
    public LinearLayoutManager mLayoutManager;
    /**
     * ResultHandler calls the plain Handler constructor, so it runs messages on the looper of the
     * thread that creates the fragment.
     */
    private ResultHandler mainHandler = new ResultHandler(this);
    /**
     * Raw text from the SDK; null until readLogs has run, and the share icon does nothing while it
     * is null or empty.
     */
    private String fileContent;

    public ImageView ivShare;

    /**
     * RecyclerView 移动到指定位置
     *
     * @param manager    设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n          要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        try {
            int firstItem = manager.findFirstVisibleItemPosition();
            int lastItem = manager.findLastVisibleItemPosition();
            if (n <= firstItem) {
                mRecyclerView.scrollToPosition(n);
            } else if (n <= lastItem) {
                // Child indices count from the first visible row, so row n is child n - firstItem;
                // scrolling by its top offset moves it to the top edge.
                int top = mRecyclerView.getChildAt(n - firstItem).getTop();
                mRecyclerView.scrollBy(0, top);
            } else {
                mRecyclerView.scrollToPosition(n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static LogRecordFragment newInstance() {
        LogRecordFragment fragment = new LogRecordFragment();
        return fragment;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_log_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void initLoadDate() {
        // Runs the JNI read off the UI thread; the list is refreshed later through printLogs.
        new Thread(this::readLogs).start();
    }

    @Override
    public void initView() {
        logRecycler = thisView.findViewById(R.id.log_recycler);
        ivShare = thisView.findViewById(R.id.iv_share);
        ivShare.setOnClickListener(this);


        mAdapter = new LogShowAdapter(getContext(), logs);
        mAdapter.openLoadAnimation(false);
        mLayoutManager = new LinearLayoutManager(getContext());
        logRecycler.setLayoutManager(mLayoutManager);
        logRecycler.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_share) {
            // Nothing to share until the SDK returned some text.
            if (TextUtils.isEmpty(fileContent)) {
                Logger.info(TAG, "没有日志信息");
                return;
            }

            shareZipFile();
        }

    }


    private void readLogs() {
        fileContent = MNJni.SdkReadLogData();
        if (TextUtils.isEmpty(fileContent)) {
            return;
        }
        // Each line of the log becomes one row.
        String[] strArry = fileContent.split("\\n");
        logs.addAll(Arrays.asList(strArry));
        printLogs();
    }

    public void printLogs() {
        Activity activity = getActivity();
        // With no activity (fragment detached) the rows are still in logs but the list is not
        // refreshed.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(this::refreshLogList);
    }

    private void refreshLogList() {
        mAdapter.setData(logs);
        // Scrolls to the last line. Example: 120 lines gives position 119.
        MoveToPosition(mLayoutManager, logRecycler, logs.size() - 1);
    }


    public void shareZipFile() {
        new Thread(this::zipLogs).start();
    }

    private void zipLogs() {
        try {

            File dir = new File(StorageDirs.getMnsdkShareLogDir());
            if (dir.exists()) {
                MediaFileUtils.deleteRecursive(dir);
            } else {
                dir.mkdirs();
            }
            // mkdirs on this subfolder also creates any missing parents, so the share folder
            // exists on either branch above.
            File shareShowLog = new File(StorageDirs.getMnsdkShareLogDir(), "MNSDKLOG");
            if (!shareShowLog.exists()) {
                shareShowLog.mkdirs();
            }

            File logDir = new File(StorageDirs.getMnsdkLogDir(), "log");
            File[] tempLogList = logDir.listFiles();
            if (tempLogList != null && tempLogList.length > 0) {
                File resultFile = null;
                for (File temp : tempLogList) {
                    // Keeps the most recently modified file. Example: files changed at times 100
                    // and 200 leave the one at 200.
                    if (resultFile == null || resultFile.lastModified() < temp.lastModified()) {
                        resultFile = temp;
                    }
                }
                if (resultFile != null) {
                    String fileName = resultFile.getName();
                    File newFile = new File(shareShowLog.getPath() + "/" + fileName);
                    // renameTo moves the file into the share folder rather than copying it, so it
                    // is no longer in the SDK log directory.
                    resultFile.renameTo(newFile);
                }
            }


            // Names the text copy after the current time in DateUtils.FILE_NAME_FORMAT, next to
            // the moved log file.
            String logFilePath = shareShowLog.getPath() + "/" + DateUtils.formatDate(System.currentTimeMillis(), DateUtils.FILE_NAME_FORMAT) + ".txt";
            //把读取的日志文件写入到指定目录
            boolean written = MediaFileUtils.writeTextFile(fileContent, logFilePath);

            if (written) {
                // The zip is made only when the text copy was written; otherwise this method ends
                // without a message.
                File resultFile = ZipUtils.zipFile(shareShowLog.getPath(), shareShowLog.getPath());
                if (resultFile != null && resultFile.exists()) {
                    String resultPath = resultFile.getPath();
                    Bundle bundle = new Bundle();
                    bundle.putString("resultZipPath", resultPath);
                    Message msg = Message.obtain();
                    // 1000 is the code handleMessage checks before sharing.
                    msg.what = 1000;
                    msg.setData(bundle);
                    mainHandler.sendMessage(msg);
                } else {
                    ToastUtil.showToastPosted(getString(R.string.tv_save_log_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class ResultHandler extends Handler {
        /**
         * The fragment is held weakly; if it has been collected, the message is dropped without
         * sharing.
         */
        private WeakReference<LogRecordFragment> fragmentRef;

        public ResultHandler(LogRecordFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                // Acts only on code 1000 with a data bundle and a live fragment; any other message
                // just passes to the base handler.
                if (fragmentRef != null && fragmentRef.get() != null && msg.what == 1000 && msg.getData() != null) {
                    String zipFilePath = msg.getData().getString("resultZipPath");
                    File resultZipFile = new File(zipFilePath);
                    FileShareHelper.shareFileToApp(fragmentRef.get().getActivity(), resultZipFile, BaseApplication.getAppContext().getString(R.string.app_mn_name));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.handleMessage(msg);
        }
    }
}
