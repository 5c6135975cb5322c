/*
 * Plays a time-machine record. When the launching intent carries a video path and the record's
 * state is 1, the video plays at once. Otherwise the screen enters preview mode: it prepares a
 * fresh dated MP4 path and per-record image folders, and a downloader works through the record's
 * images, showing each on a background view. In both modes the record's details are fetched
 * through TimeMachineHelper, and its listener callbacks start the preview and fill the time range
 * label. Downloader callbacks reach the UI through runOnUiThread or a weakly held handler that
 * maps message codes 1000, 2000 and 3000 to progress, finished and password prompts.
 */
package com.sellalio.camera.activity.personal;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.prilalix.decrypt.DecryptDialog;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.TimeMachineDetailsBean;
import com.sellalio.camera.bean.TimeMachineListBean;

import app.api3.TimeMachineHelper;
import app.camera.support.FileLocator;
import app.camera.support.FileSyncer;
import app.dialog.RuleDialog;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.Base64Utils;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.FileShareHelper;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.StorageDirs;
import app.util.ToastUtil;
import app.video.TimeMachineDownloader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both helper listeners, so detail and delete results arrive through the callback
 * methods further down.
 */
public class TimeVideoPlayActivity extends AppCompatActivity implements TimeMachineHelper.GetTimeMachineDetailsListener, TimeMachineHelper.DelTimeMachineListener {

    private String TAG = TimeVideoPlayActivity.class.getSimpleName();


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_del)
    public ImageView ivDel;
    @BindView(R.id.seek_progress)
    public ProgressBar seekProgress;
    @BindView(R.id.tv_preview_finished)
    public TextView tvPreviewFinished;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.ll_play_lay)
    public LinearLayout llPlayLay;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    @BindView(R.id.iv_bg_image)
    public ImageView ivBgImage;
    @BindView(R.id.rl_bg_image_lay)
    public RelativeLayout rlBgImagelay;
    @BindView(R.id.tv_time_title)
    public TextView tvTimeTitle;
    @BindView(R.id.tv_time_per_title)
    public TextView tvTimePerTitle;
    @BindView(R.id.tv_share_it)
    public TextView tvShareIt;
    @BindView(R.id.tv_download_it)
    public TextView tvDownloadIt;
    @BindView(R.id.ll_bottom_lay)
    public RelativeLayout llBottomLay;
    @BindView(R.id.jc_videoplayer)
    public JZVideoPlayerStandard jcVideoplayer;

    /**
     * Created during construction, so the handler is bound to the looper of the thread that builds
     * the activity, and messages sent from any thread are handled there.
     */
    public TimeMachineHandler myHandler = new TimeMachineHandler(this);

    /**
     * Cached in onCreate and changed in place by the orientation methods before being applied
     * again to their views.
     */
    public RelativeLayout.LayoutParams rlBgParams;
    public RelativeLayout.LayoutParams jcPlayerParams;
    public DecryptDialog decryptDialog;


    /**
     * 时光机相册详情
     */
    public TimeMachineHelper timeMachineHelper;
    /**
     * Replaced as a whole by each successful details response; its order sets the time label,
     * which shows the last entry's time first.
     */
    private List<TimeMachineDetailsBean.ImagesBean> mImageList = new ArrayList<>();

    public TimeMachineListBean.RecordsBean mRecordsBean;


    // 临时图片地址
    private String tempImageUrl;
    // 生成存放的图片地址
    private String resultImageUrl;
    // 生成的MP4的文件全路径
    private String mp4Url;


    private int currentPosition = 0;
    /**
     * Set only by onBackClick, so onPause does not release the players a second time while the
     * screen is closing.
     */
    private boolean isFinished = false;
    /**
     * True when the screen started in direct playback; then the preview downloader is never
     * started, and the time range goes to tvTimeTitle instead of tvTimePerTitle.
     */
    private boolean hadVideo = false;

    private TimeMachineDownloader mPlayImageManager;

    /**
     * Image id of the previous password prompt; a repeat prompt for the same id is read as a wrong
     * password.
     */
    private String lastImageId = null;

    private LoadingDialog loadingDialog;


    /**
     * 选中的待删除的列表ID
     */
    public ArrayList<String> delIds = new ArrayList<>();

    /**
     * Used by downloadMp4 to look for an earlier saved copy of this record in the record
     * directory.
     */
    private FileLocator albumTools = new FileLocator();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_video_play);

        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtil.setTitlePadding(this, rlTitleLay);
        BaseApplication.getInstance().dataComponent.addActivity(this);


        // Both params are kept so orientation changes can resize the views without fetching them
        // again.
        rlBgParams = (RelativeLayout.LayoutParams) rlBgImagelay.getLayoutParams();
        jcPlayerParams = (RelativeLayout.LayoutParams) jcVideoplayer.getLayoutParams();
        loadingDialog = new LoadingDialog(this);
        // Every later path reads mRecordsBean without a null check, so the launching intent is
        // expected to carry it.
        mRecordsBean = (TimeMachineListBean.RecordsBean) getIntent().getSerializableExtra("recordsBean");
        mp4Url = getIntent().getStringExtra("time_video_url");
        timeMachineHelper = new TimeMachineHelper();
        timeMachineHelper.setDetailsListener(this);
        timeMachineHelper.setDelListener(this);

        ivBgImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_dark_normal));
        jcVideoplayer.thumbImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_dark_normal));

        // 存在MP4，则直接播放
        if (mp4Url != null  && mRecordsBean.getState() == 1) {
            hadVideo = true;
            Logger.i(TAG, "-- 视频已经存在，则直接播放 --");
            jcVideoplayer.setVisibility(View.VISIBLE);
            rlBgImagelay.setVisibility(View.GONE);
            jcVideoplayer.setUp(mp4Url, 0, "");
            jcVideoplayer.startVideo();
        } else {
            Logger.i(TAG, "-- 视频不存在，请求下载 --");
            // 预览
            hadVideo = false;
            tvTitle.setText(getString(R.string.tv_preview));
            // Runs before createDownLoadMp4Name overwrites mp4Url, so the old path is the one
            // deleted; deleteRecordingMp4 itself acts only for state 0.
            if (!TextUtils.isEmpty(mp4Url)) {
                deleteRecordingMp4();
            }
            createDownLoadMp4Name();
            initAutoPlayListener();
            // State 0 records hide the delete button in preview.
            if(mRecordsBean.getState() == 0){
                ivDel.setVisibility(View.GONE);
            }
            jcVideoplayer.setVisibility(View.INVISIBLE);
            rlBgImagelay.setVisibility(View.VISIBLE);
            llBottomLay.setVisibility(View.GONE);
        }
        // Loading shows in both modes; the details callbacks hide it, and in preview so does the
        // first progress or failure callback.
        loadingDialog.showLoading();
        timeMachineHelper.getTimeMachineDetails(mRecordsBean.getId());

        // Consuming every touch keeps the progress bar display-only.
        seekProgress.setOnTouchListener((v, event) -> true);

        // Applies the layout for the starting orientation, since onConfigurationChanged only
        // reports later changes.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOrientationLandscape();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setOrientationPortrait();
        }
    }


    /**
     * Copies the generated video into the record directory. It stops with a toast when the source
     * does not exist yet, or when a matching file already exists: first any file findFile returns
     * for extension mp4 and the record id, otherwise the dated path built here.
     */
    public void downloadMp4() {
        File sourceFile = new File(mp4Url);
        if (!sourceFile.exists()) {
            ToastUtil.showToastPosted(getString(R.string.tv_generating_video));
            return;
        }
        String destinationPath = StorageDirs.getRecordDir();
        // For record id 42 the name is the current date in FILE_NAME_PATTERN followed by _42.mp4.
        String path = destinationPath + "/" + DateUtils.getCurrentDate(DateUtils.FILE_NAME_PATTERN) + "_" + mRecordsBean.getId() + ".mp4";
        File file = albumTools.findFile(StorageDirs.getRecordDir(),
                "mp4", mRecordsBean.getId());
        if (file == null) {
            file = new File(path);
        }
        if (file != null && file.exists()) {
            ToastUtil.showToastPosted(getString(R.string.file_already_exists));
            return;
        }

        Logger.i(TAG, mp4Url + " | " + path);
        // The copy runs asynchronously; success shows a toast, and failure is only logged.
        FileSyncer.getInstance(BaseApplication.getAppContext())
                    .setListener(new FileSyncer.SyncCallback() {
                        @Override
                        public void onSuccess() {
                            Logger.i(TAG, "复制完成");
                            ToastUtil.showToastPosted(TimeVideoPlayActivity.this.getString(R.string.tv_save_suc));
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Logger.i(TAG, "复制失败");
                        }
                    })
                .copyAsync(mp4Url, destinationPath);

    }

    /**
     * Hands the file at mp4Url to FileShareHelper once it exists; before that it shows the
     * still-generating toast.
     */
    public void shareMp4() {
        File file = new File(mp4Url);
        if (!file.exists()) {
            ToastUtil.showToastPosted(getString(R.string.tv_generating_video));
            return;
        }
        FileShareHelper.shareFile(this, file,
                getString(R.string.app_mn_name));
    }

    /**
     * Safe to call from callback threads, because the hide is posted to the UI thread.
     */
    public void dismissLoading() {
        runOnUiThread(() -> {
            hideLoadingDialog();
        });
    }


    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }


    /**
     * Derives per-record temp and result folders and a new dated MP4 path, then creates the
     * folders if they are missing. For record id 42, both folders end in 42/ and the video name
     * ends in _42.mp4, with the current date in front.
     */
    public void createDownLoadMp4Name() {
        tempImageUrl = StorageDirs.getTimeMachineImagesTempDir() + mRecordsBean.getId() + "/";
        resultImageUrl = StorageDirs.getTimeMachineImagesResultDir() + mRecordsBean.getId() + "/";
        mp4Url = StorageDirs.getTimeMachineMp4ResultDir() + DateUtils.getCurrentDate(DateUtils.FILE_NAME_PATTERN) + "_" + mRecordsBean.getId() + ".mp4";
        File tempDir = new File(tempImageUrl);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File resultDir = new File(resultImageUrl);
        if (!resultDir.exists()) {
            resultDir.mkdirs();
        }
    }

    /**
     * For state 1 records, removes the result image folder on a new thread; the folder path comes
     * from resultImageUrl, which only createDownLoadMp4Name assigns.
     */
    public void deleteRecordedPic() {
        if (mRecordsBean != null && mRecordsBean.getState() == 1) {
            Logger.i(TAG, "=== deleteRecordedPic  ====");
            new Thread(() -> deleteResultImages()).start();
        }

    }


    /**
     * Runs only for state 0. The file is deleted on a new thread, using the path mp4Url held when
     * this method was called.
     */
    public void deleteRecordingMp4() {
        if (mRecordsBean != null && mRecordsBean.getState() == 0 && mp4Url != null) {
            final String path = mp4Url;
            new Thread(() -> deleteTempMp4File(path)).start();
        }
    }

    /**
     * Creates the preview downloader and wires its callbacks. Ready images go to the background
     * view on the UI thread, while progress, finish and failure become handler messages 1000, 2000
     * and 3000.
     */
    private void initAutoPlayListener() {
        mPlayImageManager = new TimeMachineDownloader();
        mPlayImageManager.setCallback(new TimeMachineDownloader.DownloadCallback() {
            @Override
            public void onImageReady(String filePath) {
                try {
                    // 主线程更新 UI
                    runOnUiThread(() -> showBackgroundImage(filePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void showBackgroundImage(String path) {
                Bitmap bitmap = Base64Utils.decodeBitmap(path, 480, 800);
                ivBgImage.setImageBitmap(bitmap);
            }

            @Override
            public void onFinished() {
                Logger.i(TAG, "=== onPlayFinished === ");
                myHandler.sendEmptyMessage(2000);
            }

            @Override
            public void onDownloadFailed(String sn, String imageId) {
                // play 失败的回调
                Message message = new Message();
                // Message 3000 carries the device sn and image id so the handler can open the
                // password dialog for that image.
                message.what = 3000;

                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                bundle.putString("imageId", imageId);
                message.setData(bundle);

                myHandler.sendMessage(message);

                // Loading is dismissed here too, so a failure on the first image does not leave
                // the spinner showing.
                dismissLoading();
            }

            @Override
            public void onProgress(float progress) {
                // play 播放的进度回调回来
                Logger.i(TAG, "=== onPlayingProgress === " + progress);
                Message message = new Message();
                message.what = 1000;

                Bundle bundle = new Bundle();
                bundle.putFloat("progress", progress);
                message.setData(bundle);

                myHandler.sendMessage(message);
                // In preview mode, the first progress report is what hides the loading dialog.
                dismissLoading();

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // After onBackClick has released the players, isFinished skips a second release here.
        if (!isFinished) {
            JZVideoPlayer.releaseAllVideos();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the shared click flag in AppConfig each time this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.removeActivity(this);

        // For state 0 records, the preview MP4 at the current mp4Url is removed when the screen is
        // destroyed.
        deleteRecordingMp4();
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume the back action.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the player handle it (for example leaving fullscreen); otherwise
        // it goes to onBackClick, which stops the downloader, releases the players and closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void deleteTempMp4File(String path) {
        File file = new File(path);
        // Deletes only when the path exists, so a file that was never written is simply skipped.
        if (file.exists()) {
            MediaFileUtils.deleteRecursive(file);
        }
    }

    private void deleteResultImages() {
        File folder = new File(resultImageUrl);
        MediaFileUtils.deleteRecursive(folder);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOrientationLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setOrientationPortrait();
        }

    }

    /**
     * Landscape hides the title and bottom bars and lets the area in use fill the screen: the
     * player for state 1, the background image area otherwise.
     */
    private void setOrientationLandscape() {
        Logger.i(TAG, "windowManager ========onConfigurationChanged 横屏 ============");
        rlTitleLay.setVisibility(View.GONE);
        llBottomLay.setVisibility(View.GONE);
        if (mRecordsBean.getState() == 1) {
            jcPlayerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            jcPlayerParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            jcVideoplayer.setLayoutParams(jcPlayerParams);
        } else {
            rlBgParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlBgParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlBgImagelay.setLayoutParams(rlBgParams);
        }


    }

    private void setOrientationPortrait() {
        Logger.i(TAG, "windowManager ========onConfigurationChanged 竖屏 ============");
        rlTitleLay.setVisibility(View.VISIBLE);
        // State 1 shows the bottom bar and sizes the player to a 16:9 box: a 1080 px wide screen
        // gives 1080 * 1080 / 1920 = 607 px after integer division. Other states give the image
        // area a fixed 220 dp height.
        if (mRecordsBean.getState() == 1) {
            if (mRecordsBean.getState() == 1) {
                llBottomLay.setVisibility(View.VISIBLE);
            }

            int screenWidth = DensityUtils.getScreenWidth(TimeVideoPlayActivity.this);
            int videoHeight = screenWidth * 1080 / 1920;
            Logger.i(TAG, "windowManager ===  竖屏  === ：" + screenWidth + " , " + videoHeight);
            jcPlayerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            jcPlayerParams.height = videoHeight;
            jcVideoplayer.setLayoutParams(jcPlayerParams);
        } else {
            int videoHeight = DensityUtils.dip2px(this, 220f);
            rlBgParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlBgParams.height = videoHeight;
            rlBgImagelay.setLayoutParams(rlBgParams);
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_del, R.id.iv_play, R.id.tv_share_it, R.id.tv_download_it})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackClick();
                break;
            case R.id.iv_del:
                // The dialog cannot be cancelled by tapping outside it; only the positive button
                // goes on to send the delete request.
                new RuleDialog(this).create().setCancelable(false)
                        .setTitle(getString(R.string.tip_title))
                        .setMessage(getString(R.string.tv_delete_time_video_reminder))
                        .setPositiveButton(getString(R.string.label_ok), confirmView -> onDeleteConfirmed(confirmView))
                        .setNegativeButton(getString(R.string.label_cancel), null).show();
                break;
            case R.id.iv_play:
                if (mPlayImageManager != null) {
                    // The play layout's tag drives the button. Finished goes to playing through
                    // retry, pause goes to playing through resume, and playing goes to pause. A
                    // null tag, which is the state before the details arrive, makes the tap do
                    // nothing.
                    if ("finished".equals(llPlayLay.getTag())) {
                        Logger.i(TAG, "==== 重新开始预览 ====-");
                        llPlayLay.setTag("playing");
                        ivPlay.setImageResource(R.mipmap.live_list_btn_suspend);
                        mPlayImageManager.retry();
                    } else if ("pause".equals(llPlayLay.getTag())) {
                        Logger.i(TAG, "==== 开始预览 ====-");
                        llPlayLay.setTag("playing");
                        ivPlay.setImageResource(R.mipmap.live_list_btn_suspend);
                        mPlayImageManager.resume();
                    } else if ("playing".equals(llPlayLay.getTag())) {
                        Logger.i(TAG, "==== 暂停预览 ====-");
                        llPlayLay.setTag("pause");
                        tvPreviewFinished.setText(getString(R.string.tv_preview_start));
                        mPlayImageManager.pause();
                        ivPlay.setImageResource(R.mipmap.live_list_btn_play);
                    }
                }
                break;
            case R.id.tv_share_it:
                shareMp4();
                break;
            case R.id.tv_download_it:
                downloadMp4();
                break;
            default:
                break;
        }
    }

    /**
     * Shared exit path: it marks the screen finished, cancels the downloader, releases all players
     * and finishes with the transition.
     */
    public void onBackClick() {
        isFinished = true;
        if (mPlayImageManager != null) {
            mPlayImageManager.cancel();
        }
        JZVideoPlayer.releaseAllVideos();
        ActivityCompat.finishAfterTransition(this);
        finish();
    }

    /**
     * The first call builds and shows the dialog with no error text. Later calls reuse it and show
     * the wrong-password error only when this image id equals the previous non-empty one. Prompts
     * for image A, A and A show no error, no error, then the error, because lastImageId is stored
     * only from the second call on.
     */
    public void showDecryptDialog(String sn, String imageId) {
        if (decryptDialog == null) {
            decryptDialog = new DecryptDialog(this, new DecryptDialog.PasswordListener() {
                @Override
                public void onDismiss(String sn) {
                    onBackClick();
                    decryptDialog.setErrorText("").setErrorVisible(false);
                }

                @Override
                public void onCancel(String sn) {
                    // Cancelling closes the screen and also clears lastImageId, so a later prompt
                    // starts without the error.
                    onBackClick();
                    lastImageId = null;
                    decryptDialog.setErrorText("").setErrorVisible(false);
                }


                @Override
                public void onConfirm(String sn, String password) {
                    if (decryptDialog != null) {
                        decryptDialog.dismiss();
                    }
                    // Confirm hands the sn and the entered password to the downloader.
                    mPlayImageManager.decryptExisting(sn, password);
                }
            });
            decryptDialog.setDeviceSn(sn, true).setErrorVisible(false).show();
        } else {
            boolean showLastError = false;
            if (!TextUtils.isEmpty(lastImageId) && !TextUtils.isEmpty(imageId)) {
                showLastError = lastImageId.equals(imageId);
            }
            lastImageId = imageId;
            decryptDialog.setDeviceSn(sn, true).show();
            decryptDialog.setErrorText(getString(R.string.tv_password_not_crect)).setErrorVisible(showLastError);
        }
    }


    @Override
    public void onGetTimeMachineDetailsSuc(TimeMachineDetailsBean bean) {
        // A null bean or an empty image list skips everything except hiding the loading dialog.
        if (bean != null && bean.getImages() != null && bean.getImages().size() != 0) {
            mImageList.clear();
            mImageList.addAll(bean.getImages());

            if (mPlayImageManager != null && !hadVideo) {
                // The tag is set before start so the first tap on the play button pauses.
                llPlayLay.setTag("playing");
                mPlayImageManager.start(mImageList, tempImageUrl, resultImageUrl);
            }
            TimeMachineDetailsBean.ImagesBean lastImage = mImageList.get(mImageList.size() - 1);
            TimeMachineDetailsBean.ImagesBean firstImage = mImageList.get(0);
            // The range reads the last image's time, a dash, then the first image's time, each
            // formatted with DISPLAY_TIME_PATTERN.
            String time = DateUtils.formatDate(lastImage.getTime(), DateUtils.DISPLAY_TIME_PATTERN) + " - " + DateUtils.formatDate(firstImage.getTime(), DateUtils.DISPLAY_TIME_PATTERN);
            if (hadVideo) {
                tvTimeTitle.setText(time);
            } else {
                tvTimePerTitle.setText(time);
            }


        }
        dismissLoading();
    }

    @Override
    public void onGetTimeMachineDetailsFailed(String msg) {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }


    /**
     * The request is sent only when loadingDialog exists, and onCreate always assigns it; delIds
     * is cleared first, so it holds only this record's id.
     */
    private void onDeleteConfirmed(View view) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
            delIds.clear();
            delIds.add(mRecordsBean.getId());
            timeMachineHelper.deleteList(delIds);
        }
    }

    @Override
    public void onDelTimeMachineSuc() {
        hideLoadingDialog();
        // Result code 200 is set before finishing so the calling screen receives it.
        setResult(200);
        onBackClick();
    }

    @Override
    public void onDelTimeMachineFailed(String msg) {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }


    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed activity
     * reachable; each branch first checks that the activity and its view are still there.
     */
    public static class TimeMachineHandler extends Handler {

        private final WeakReference<TimeVideoPlayActivity> activityRef;

        public TimeMachineHandler(TimeVideoPlayActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || msg == null) return;
            TimeVideoPlayActivity activity = activityRef.get();
            if (activity != null && msg.what == 1000 && activity.seekProgress != null) {
                final float progress = msg.getData().getFloat("progress");
                // A progress of 0.37 becomes 37; any fraction left over is cut off by the int
                // cast.
                activity.seekProgress.setProgress((int) (progress * 100));
            } else if (activity != null && msg.what == 2000 && activity.tvPreviewFinished != null) {
                // Marking the preview finished makes the next play tap call retry.
                activity.llPlayLay.setTag("finished");
                activity.ivPlay.setImageResource(R.mipmap.live_list_btn_play);
                activity.tvPreviewFinished.setText(activity.getString(R.string.tv_preview_finished));
            } else if (activity != null && msg.what == 3000 && msg.getData() != null) {
                final String sn = msg.getData().getString("sn");
                final String imageId = msg.getData().getString("imageId");
                activity.showDecryptDialog(sn, imageId);
            }
        }
    }
}
