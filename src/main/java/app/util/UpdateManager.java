/*
 * Checks a server for a newer app version, offers it in a notice dialog, downloads the package on
 * a background thread and hands it to the system installer. checkUpdate asks UpdateChecker, whose
 * success callback fills updateInfo and shows the notice. Confirming opens the progress dialog,
 * then, after a Wi-Fi check, runs downloadTask on a new thread. That thread writes shared fields
 * such as progress and apkPath and posts message codes to a main-looper Handler, which redraws
 * progress, reports missing storage or installs. The cancelled flag links the progress dialog's
 * cancel to the download loop.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.UpdateAppBean;
import com.sellalio.camera.utils.UpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 描 述：App检测更新及下载的Manager
 */
public class UpdateManager {


    /**
     * Message codes sent from the download thread to the main-thread handler.
     */
    private static final int MSG_NO_SDCARD = 0;
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DOWNLOAD_DONE = 2;

    /**
     * Identifiers passed to showResultDialog to pick the message shown.
     */
    private static final int DIALOG_LATEST = 0;
    private static final int DIALOG_ERROR = 1;

    private static final String TAG = "UpadteManager";

    /**
     * Shared instance reused across checks, so fields such as apkPath keep values from earlier
     * runs.
     */
    private static UpdateManager instance = null;

    private Context context;

    private UpdateDialog messageDialog;
    private ProgressDialog checkingDialog;
    private Dialog noticeDialog;
    private Dialog progressDialog;
    private ProgressBar progressBar;
    private TextView progressText;

    private Thread downloadThread;
    private Handler handler;

    private UpdateInfo updateInfo;
    private UpdateChecker updateChecker;

    private String totalSize;
    private String downloadedSize;
    private String description = "";
    private String downloadUrl = "";
    private String downloadDir = "";
    private String apkPath = "";
    private String tmpPath = "";
    private String versionName = "";
    /**
     * Written by the download thread and read by the handler when it draws the progress bar.
     */
    private int progress;
    private int versionCode;

    private boolean forceUpdate;
    /**
     * Set by the progress dialog's cancel listener and tested by the download loop after each
     * write.
     */
    private boolean cancelled;

    private UpdateDialog updateDialog;

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }

        // Each caller gets a fresh, uncancelled state even when reusing the existing instance.
        instance.cancelled = false;

        return instance;
    }

    public UpdateManager() {
        // Bound to the application's main looper so dialog and view updates posted from the
        // download thread run on the UI thread.
        handler = new Handler(BaseApplication.getInstance().getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        // The bar and text are the views found in showProgressDialog, which must
                        // run before any download posts progress.
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                        break;

                    case MSG_NO_SDCARD:
                        progressDialog.dismiss();
                        ToastUtil.showToastPosted(context.getString(R.string.nosdcard));
                        break;

                    case MSG_DOWNLOAD_DONE:
                        progressDialog.dismiss();
                        installApk();
                        break;
                }
            }
        };

        // Built once here and reused by every startDownload call, each on its own thread.
        downloadTask = new Runnable() {

            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    URL url = null;
                    HttpURLConnection conn = null;
                    InputStream is = null;

                    // Names combine app name and version, so a new version never reuses an older
                    // package.
                    String upkFileName = updateInfo.getApkName() + updateInfo.getApkVersion() + ".apk";
                    String tempFileName = updateInfo.getApkName() + updateInfo.getApkVersion() + ".tmp";

                    // Files go under the app's external files directory in a download subfolder,
                    // created when absent.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                        downloadDir = BaseApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/download/";
                        File dir = new File(downloadDir);

                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        apkPath = downloadDir + upkFileName;
                        tmpPath = downloadDir + tempFileName;
                    }

                    // If storage was never mounted for this instance, apkPath still holds its
                    // initial empty literal and the no-storage message is posted.
                    if (apkPath == null || apkPath == "") {
                        handler.sendEmptyMessage(MSG_NO_SDCARD);
                        return;
                    }

                    File apkFile = new File(apkPath);

                    // A package already fully downloaded for this name and version skips the
                    // network and goes straight to install.
                    if (apkFile.exists()) {
                        progressDialog.dismiss();
                        installApk();
                        return;
                    }

                    // Data is written to the .tmp file and renamed only when complete, so a
                    // partial download never carries the .apk name that the check above treats as
                    // finished.
                    File tmpFile = new File(tmpPath);
                    fos = new FileOutputStream(tmpFile);

                    url = new URL(downloadUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    is = conn.getInputStream();

                    DecimalFormat df = new DecimalFormat("0.00");
                    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                    // Forces '.' as separator so sizes read like "5.00" in any locale.
                    dfs.setDecimalSeparator('.');
                    df.setDecimalFormatSymbols(dfs);

                    // Example: a length of 5,242,880 bytes gives 5,242,880 / 1024 / 1024 = 5.00,
                    // shown as "5.00MB".
                    totalSize = df.format((float) length / 1024 / 1024) + "MB";

                    int count = 0;
                    byte buf[] = new byte[1024];

                    // Reads in 1 KB chunks. Example: count 2,621,440 of 5,242,880 gives progress
                    // 50. The loop ends at end of stream or when cancelled is set.
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        downloadedSize = df.format((float) count / 1024 / 1024) + "MB";
                        progress = (int) ((((float) count) / length) * 100);

                        //更新进度
                        handler.sendEmptyMessage(MSG_PROGRESS);

                        // Only a successful rename of the temp file posts the done message that
                        // triggers install.
                        if (numread <= 0) {
                            if (tmpFile.renameTo(apkFile)) {
                                //安装
                                handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                            }
                            break;
                        }

                        fos.write(buf, 0, numread);

                    } while (!cancelled);

                    fos.close();
                    is.close();

                } catch (MalformedURLException e) {
                    Logger.logError(TAG, StackTraces.formatException(e));
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posted to the main looper because dialogs can only be touched on the UI
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showResultDialog(DIALOG_ERROR);
                        }
                    });
                }
            }
        };
    }

    /**
     * 后台检测更新的实现
     */
    public void checkUpdate(Context context, final boolean showChecking, boolean forceUpdate) {
        // The context is kept for every later dialog and for starting the installer; a null
        // context ends the check.
        this.context = context;

        if (this.context == null) {
            return;
        }
        
        this.forceUpdate = forceUpdate;

        initVersion();

        // A fresh UpdateInfo is filled by the success callback below before showUpdateNotice reads
        // it.
        updateInfo = new UpdateInfo();
        updateChecker = new UpdateChecker(this.context,
                new UpdateChecker.UpdateCallback() {
                    @Override
                    public void callbackOnSucc(UpdateAppBean appBean) {
                        if (showChecking) {
                            checkingDialog = ProgressDialog.show(UpdateManager.this.context,
                                    null,
                                    UpdateManager.this.context.getString(R.string.app_checking),
                                    true,
                                    true);
                        }

                        // A missing bean or app entry means no newer version; the "latest" dialog
                        // appears only when the checking dialog was requested and is still up.
                        if (appBean == null || appBean.getApp() == null) {
                            if (showChecking) {
                                if (checkingDialog != null
                                        && checkingDialog.isShowing()) {
                                    checkingDialog.dismiss();
                                    showResultDialog(DIALOG_LATEST);
                                }
                            }
                            return;
                        }
                        // The checking dialog is cancelable, so if the user dismissed it, the
                        // offer is dropped silently.
                        if (showChecking && checkingDialog != null && !checkingDialog.isShowing()) {
                            return;
                        } else {
                            if (checkingDialog != null && checkingDialog.isShowing()) {
                                checkingDialog.dismiss();
                            }
                        }
                        downloadUrl = appBean.getApp().getUrl();
                        description = appBean.getApp().getDesc();
                        // versionName now takes the server's force_version, replacing the value
                        // set by initVersion; the notice title shows it.
                        versionName = appBean.getApp().getForce_version();

                        updateInfo.setAppName(UpdateManager.this.context.getResources().getString(R.string.app_mn_name));
                        updateInfo.setDownloadUrl(downloadUrl);
                        updateInfo.setVersionName(versionName);
                        updateInfo.setDescription(description);

                        // Marks that a newer version exists before the notice is shown.
                        AppFlags.hasNewVersion = true;
                        showUpdateNotice();


                    }


                    @Override
                    public void callbackError(String message) {
                    }
                });

        // Starts the check; the callback above runs with its result.
        updateChecker.checkNewVersion();
    }


    /**
     * 初始化版本信息
     */
    public void initVersion() {
        try {
            // Fixed values, not read from the package.
            versionCode = 5730;
            versionName = "5.7.3";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 非wifi情况下确认后再下载的实现
     */
    private void confirmNetworkAndDownload() {
        // On a non-Wi-Fi network the download starts only after the user confirms; cancelling
        // closes only this prompt.
        if (!NetworkUtils.isWifiConnected(context)) {                   //非wifi情况
            new UpdateDialog(context, R.style.UpdateDialog,
                    context.getString(R.string.app_net_tip),
                    context.getString(R.string.go_on),
                    context.getString(R.string.label_cancel),
                    new UpdateDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmClick(Dialog dialog) {
                            dialog.dismiss();
                            startDownload();
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();

        } else {
            startDownload();
        }
    }

    /**
     * 下载任务，开启线程来进行下载
     */
    private Runnable downloadTask;

    /**
     * 开始下载
     */
    public void startDownload() {
        // A new thread is created per call, all running the same downloadTask and sharing this
        // instance's fields.
        downloadThread = new Thread(downloadTask);
        downloadThread.start();

    }

    /**
     * 安装
     */
    @SuppressLint("CommitPrefEdits")
    private void installApk() {
        File apkfile = new File(apkPath);
        // Nothing happens when the package file is absent.
        if (!apkfile.exists()) {
            return;
        }
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences("Info_Login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The new-task flag is required when the context is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        context.startActivity(i);
    }


    /**
     * 下载进度的对话框
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View v = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
        // A very large minimum width makes the view stretch to the widest size the dialog allows.
        v.setMinimumWidth(10000);
        // These views are stored in fields because the handler updates them as progress messages
        // arrive.
        progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
        progressText = (TextView) v.findViewById(R.id.update_progress_text);
        builder.setView(v);

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                // Stops the download loop after its current chunk; the partial .tmp file is left
                // and truncated by the next attempt.
                cancelled = true;
            }
        });

        progressDialog = builder.create();
        // Touching outside does not cancel, so only the back key reaches the cancel listener.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The progress dialog is already showing when the network check and download begin.
        confirmNetworkAndDownload();
    }


    /**
     * 显示检测更新结果的对话框
     *
     * @see #DIALOG_LATEST
     * @see #DIALOG_ERROR
     */
    private void showResultDialog(int messageId) {

        // Any earlier result dialog is closed first so dialogs do not stack.
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }

        // Callers in this class pass only DIALOG_LATEST or DIALOG_ERROR; both dialogs have only a
        // confirm button, with an empty cancel label.
        if (messageId == DIALOG_LATEST) {
            messageDialog = new UpdateDialog(context, R.style.UpdateDialog,
                    context.getString(R.string.app_mostnew),
                    context.getString(R.string.confirm),
                    "",
                    new UpdateDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
        } else if (messageId == DIALOG_ERROR) {
            messageDialog = new UpdateDialog(context, R.style.UpdateDialog,
                    context.getString(R.string.E_SER_FAIL),
                    context.getString(R.string.confirm),
                    "",
                    new UpdateDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
        messageDialog.show();
    }

    /**
     * 显示更新通知对话框
     */
    private void showUpdateNotice() {
        try {
            if (context != null) {
                View v = LayoutInflater.from(context).inflate(R.layout.update_notice, null);
                String language = Locale.getDefault().getLanguage();

                // show() runs before the window's content is replaced, so the custom view
                // overrides the layout the dialog sets up while showing.
                noticeDialog = new AlertDialog.Builder(context, R.style.Theme_dialog).create();
                noticeDialog.show();
                noticeDialog.setCanceledOnTouchOutside(false);
                noticeDialog.getWindow().setContentView(v);


                Display display = noticeDialog.getWindow().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = noticeDialog.getWindow().getAttributes();

                // Integer division happens before multiplying. Landscape 1920x1080: width 1080/8*7
                // = 945. Portrait 1080x1920: width 1080/5*4 = 864, height 1920/11*6 = 1044.
                if (display.getWidth() > display.getHeight()) {         //横版

                    params.width = display.getHeight() / 8 * 7;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                } else {
                    params.width = display.getWidth() / 5 * 4;
                    params.height = display.getHeight() / 11 * 6;
                }
                noticeDialog.getWindow().setAttributes(params);

                TextView versionNumber = (TextView) v.findViewById(R.id.notice_title);
                // Dashes become dots, so "5-7-4" is titled "V5.7.4" after the new-version prefix.
                versionName = versionName.replaceAll("-", ".");
                versionNumber.setText(context.getString(R.string.app_new_version) + "V" + versionName);

                TextView cancelWhat = (TextView) v.findViewById(R.id.tv_cancel);
                TextView updateNow = (TextView) v.findViewById(R.id.tv_confirm);
                TextView updateInformation = (TextView) v.findViewById(R.id.update_log);

                // The log is shown only when present; otherwise the view keeps its layout text.
                if (updateInfo.getUpdateLog() != null) {
                    String[] des = updateInfo.getUpdateLog().split("-");
                    StringBuffer buffer = new StringBuffer();
                    for (String str : des) {
                        buffer.append(str);
                    }
                    updateInformation.setText(updateInfo.getUpdateLog());
                }
                cancelWhat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                    }
                });
                // Closing the notice and opening the progress dialog starts the network check and
                // download chain.
                updateNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                        showProgressDialog();
                    }
                });

            }


        } catch (Exception e) {
            // Any failure while building the notice is logged and no dialog is shown.
            Logger.logException("UpdateManager", StackTraces.formatException(e));
        }
    }
}
