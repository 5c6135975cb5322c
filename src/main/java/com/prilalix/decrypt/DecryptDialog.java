/*
 * Shows a password prompt for one device and reports the user's choice through PasswordListener.
 * On confirm it stores the trimmed password in EncryptionPasswordManager, asks the home fragment
 * to refresh its device state, calls onConfirm, and starts a ten-second timeout. If nothing stops
 * the timeout, TimeoutHandler calls onDecryptFailed(true), which re-enables the button and shows a
 * network error toast. setDeviceSn may request the device's video encryption config, and the reply
 * fills in the hint line. show() resets the inputs each time, so one instance can be reused.
 */
package com.prilalix.decrypt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.alarm.download.EncryptionPasswordManager;
import app.devconfig.DeviceCallbacks;
import app.devconfig.VideoEncryptionHandler;
import app.util.ToastUtil;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;

/**
 * The dialog handles its own button clicks, text edits and encryption-config replies, so all of
 * these events arrive at the methods below.
 */
public class DecryptDialog extends Dialog implements View.OnClickListener, DeviceCallbacks.VideoEncryptionCallback, TextWatcher {

    /**
     * The device serial. It is passed to every listener call and used as the key when the password
     * is stored.
     */
    private String deviceSn;
    /**
     * When true, setDeviceSn sends no config request. The value held from the previous call also
     * decides whether the hint is hidden.
     */
    private boolean keepHint;
    /**
     * Set by the Cancel button and cleared by show(). While it is true, onDialogDismiss does not
     * report onDismiss, so a cancel is not reported a second time as a dismiss.
     */
    public boolean canceled = false;

    private TextView titleView;
    private EditText passwordEdit;
    private ImageView clearButton;
    private TextView errorText;
    private TextView confirmButton;
    private TextView cancelButton;
    private AVLoadingIndicatorView loadingView;
    private TextView hintText;

    private VideoEncryptionHandler configRequest;
    private PasswordListener listener;

    /**
     * Keeps the pending ten-second timeout message. It must be removed through
     * onDecryptFailed(false) or dismiss().
     */
    private TimeoutHandler timeoutHandler = new TimeoutHandler(this);

    private Context context;

    /**
     * The views are built here rather than in onCreate, so the chained setters can be called
     * before show().
     */
    public DecryptDialog(Context context, PasswordListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        initViews();
    }

    /**
     * Runs on every dismissal, including back press and outside touch. It reports onDismiss only
     * when the Cancel button did not already report onCancel.
     */
    private void onDialogDismiss(DialogInterface dialogInterface) {
        if (listener != null && !canceled) {
            listener.onDismiss(deviceSn);
        }
    }

    /**
     * 初始化控件相关
     */
    public void initViews() {
        // Any exception is printed and swallowed, which leaves the remaining view fields null.
        try {
            //设置布局
            setContentView(LayoutInflater.from(context).inflate(R.layout.dlg_decrypt, null));
            //设置控件
            titleView = findViewById(R.id.tv_title_name);
            passwordEdit = findViewById(R.id.ed_password);
            cancelButton = findViewById(R.id.tv_cancel);
            confirmButton = findViewById(R.id.tv_confirm);
            clearButton = findViewById(R.id.iv_clear);
            errorText = findViewById(R.id.tv_result_failed);
            hintText = findViewById(R.id.tv_password_hint);

            loadingView = (AVLoadingIndicatorView) this.findViewById(R.id.av_load_view);
            loadingView.setIndicator("BallBeatIndicator");
            loadingView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
            loadingView.hide();


            //设置事件
            clearButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);

            setOnDismissListener(this::onDialogDismiss);

            passwordEdit.addTextChangedListener(this);


            // Back press and outside touch close the dialog through the dismiss listener, so they
            // report onDismiss and never onCancel.
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            //设置宽度
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            DisplayMetrics dpMetrics = context.getResources().getDisplayMetrics();
            //获取当前屏幕的宽高中的最小值
            int screenSize = dpMetrics.widthPixels < dpMetrics.heightPixels ? dpMetrics.widthPixels : dpMetrics.heightPixels;
            //动态设置宽度为屏幕的百分之80.
            layoutParams.width = (int) (screenSize * 0.8);
            dialogWindow.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the previous error message.
        errorText.setVisibility(View.GONE);
    }

    /**
     * showToast is true when called from the timeout; that message has already been delivered.
     * When it is false, the pending timeout is removed so no toast appears later.
     */
    public void onDecryptFailed(boolean showToast) {
        confirmButton.setEnabled(true);
        loadingView.hide();
        if (showToast) {
            ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
        } else {
            timeoutHandler.removeMessages(1000);
        }
    }

    @Override
    public void dismiss() {
        // Also removes the pending timeout, so the error toast cannot appear after the dialog has
        // closed.
        super.dismiss();
        loadingView.hide();
        timeoutHandler.removeMessages(1000);
    }

    /**
     * A config request is sent only when the serial is non-null, differs from the current one and
     * keepHint is false. Calling twice with the same serial sends one request.
     */
    public DecryptDialog setDeviceSn(String deviceSn, boolean keepHint) {

        if (configRequest == null) {
            configRequest = new VideoEncryptionHandler(this);
        }

        if (deviceSn != null && !deviceSn.equals(this.deviceSn) && !keepHint) {
            configRequest.requestVideoEncryptionConfig(deviceSn);
        }

        // Reads the keepHint stored by the previous call, before it is overwritten below.
        if (this.keepHint) {
            hintText.setVisibility(View.GONE);
        }

        this.keepHint = keepHint;

        this.deviceSn = deviceSn;
        return this;
    }

    public DecryptDialog setPasswordHint(String hint) {
        passwordEdit.setHint(hint);
        return this;
    }

    public DecryptDialog setPassword(String password) {
        passwordEdit.setText(password);
        return this;
    }

    public DecryptDialog setErrorVisible(boolean visible) {
        if (visible) {
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.GONE);
        }
        return this;
    }

    public DecryptDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public DecryptDialog setErrorText(String error) {
        errorText.setText(error);
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            canceled = true;
            if (listener != null) {
                listener.onCancel(deviceSn);
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Trimmed, so input made only of spaces counts as empty.
            String password = passwordEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(password)) {
                // Without a listener, Confirm does nothing at all: no timeout, no loading view and
                // no stored password.
                if (listener != null) {
                    // Message code 1000 after 10,000 ms. TimeoutHandler treats it as a failed
                    // decryption.
                    timeoutHandler.sendEmptyMessageDelayed(1000, 1000 * 10);
                    loadingView.show();
                    confirmButton.setEnabled(false);
                    // The password is stored before the fragment refresh and onConfirm, so both
                    // already see it.
                    EncryptionPasswordManager.getInstance().addPassword(deviceSn, password);
                    if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                        HomeActivity.getInstance().getAllFragment().deviceStateChanged();
                    }
                    listener.onConfirm(deviceSn, password);
                }
            } else {
                errorText.setText(getContext().getString(R.string.set_isempty));
            }
        } else if (id == R.id.iv_clear) {
            passwordEdit.setText("");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor normally sets titleView already. initViews runs again here only if the
        // first attempt failed before that point.
        if (titleView == null) {
            initViews();
        }
    }

    @Override
    public void onSetVideoEncryptionConfigBack(DevSetBaseBean bean) {

    }

    @Override
    public void onGetVideoEncryptionConfigBack(VideoEncryptionConfigBean bean) {
        // The hint stays hidden for a null reply, a failed result, missing params or an empty
        // hint.
        if (bean == null || !bean.isResult() || bean.getParams() == null || TextUtils.isEmpty(bean.getParams().getHint())) {
            hintText.setVisibility(View.GONE);
            return;
        }

        hintText.setVisibility(View.VISIBLE);
        // The label string is joined to the device's hint with ": ".
        String hint = getContext().getString(R.string.tv_liveplay_password_hint) + ": " + bean.getParams().getHint();
        hintText.setText(hint);
    }

    @Override
    public void show() {
        // Resets the error, the input, the button and the loading view on every show. Clearing
        // canceled lets the next dismissal report onDismiss again.
        super.show();
        canceled = false;
        errorText.setText("");
        errorText.setVisibility(View.GONE);
        passwordEdit.setText("");
        confirmButton.setEnabled(true);
        loadingView.hide();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * onCancel comes only from the Cancel button, onConfirm only with a non-empty password, and
     * onDismiss from any other dismissal.
     */
    public interface PasswordListener {
        void onCancel(String deviceSn);

        void onConfirm(String deviceSn, String password);

        void onDismiss(String deviceSn);
    }

    /**
     * A static class with a weak reference, so a pending message does not keep a closed dialog
     * alive. The no-argument Handler constructor binds to the looper of the thread that creates
     * the dialog.
     */
    public static class TimeoutHandler extends Handler {

        public WeakReference<DecryptDialog> dialogRef;

        public TimeoutHandler(DecryptDialog dialog) {
            super();
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000 is the timeout code sent from onClick. Other message codes are ignored.
            if (msg.what == 1000) {
                if (dialogRef != null && dialogRef.get() != null) {
                    dialogRef.get().onDecryptFailed(true);
                }
            }
        }
    }

}
