/*
 * Shows a spinner dialog that is built on the first show() and reused after that. Every later
 * show() applies the current cancelable, colour and message settings. Each show() restarts one
 * timer on the main-thread handler. The timer closes the dialog and tells the TimeoutListener, and
 * dismiss() cancels it. release() drops the dialog, so the next show() builds a new one. The
 * remaining methods forward to these under other names.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal spinner, with an optional line of text, shown while a request runs. With a timeout
 * set it closes itself after that many milliseconds and tells the TimeoutListener.
 */
public class LoadingDialog {

    /** Told when the dialog closes itself at its timeout. */
    public interface TimeoutListener {
        void OnReqTimerOut();
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so that removeCallbacks can find and cancel the exact task
     * that postDelayed queued.
     */
    private final Runnable timeoutTask = this::onTimeout;
    private Dialog dialog;
    private ProgressBar progress;
    private TextView text;
    private boolean cancelable = true;
    private int timeoutMs;
    private int colorRes;
    private String message;
    private TimeoutListener timeoutListener;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * The views are built only while dialog is null, but the settings below run on every call, so
     * setters used between two shows take effect at the next show.
     */
    private Dialog dialog() {
        if (dialog == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // Turns 16 density-independent pixels into pixels; at a density of 2.0 this gives 32.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            progress = new ProgressBar(context);
            box.addView(progress);
            text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            box.addView(text);
            dialog = new Dialog(context);
            dialog.setContentView(box);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            }
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        // A colorRes of 0 leaves the current tint as it is, so a tint applied earlier to the same
        // ProgressBar stays.
        if (colorRes != 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(colorRes)));
        }
        text.setText(message);
        // A null or empty message hides the text line, so only the spinner shows.
        text.setVisibility(TextUtils.isEmpty(message) ? android.view.View.GONE : android.view.View.VISIBLE);
        return dialog;
    }

    /**
     * Only an Activity context is checked; any other context counts as still present.
     */
    private boolean hostGone() {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public void show() {
        if (hostGone()) {
            return;
        }
        Dialog d = dialog();
        if (!d.isShowing()) {
            d.show();
        }
        // The timer restarts even when the dialog is already up. With a 10000 ms timeout, shows at
        // 0 and at 4000 ms close it at 14000 ms.
        handler.removeCallbacks(timeoutTask);
        // A timeout of 0 or less posts nothing, so the dialog stays until dismissed.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
    }

    public void dismiss() {
        // The pending timeout is cancelled even when the host has gone and the dialog is left
        // alone.
        handler.removeCallbacks(timeoutTask);
        if (dialog != null && dialog.isShowing() && !hostGone()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void onTimeout() {
        // The listener is told only if the dialog was still up when the timer ran, and only after
        // it has closed.
        if (isShowing()) {
            dismiss();
            if (timeoutListener != null) {
                timeoutListener.OnReqTimerOut();
            }
        }
    }

    /** Closes the dialog and drops its listener, for a screen that goes away. */
    public void release() {
        dismiss();
        timeoutListener = null;
        // With dialog null, the next show() rebuilds the views, and a timeout then fires without a
        // listener.
        dialog = null;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Closes itself after ms milliseconds; 0 keeps it up until dismissed. */
    public LoadingDialog setTimeout(int ms) {
        this.timeoutMs = ms;
        return this;
    }

    /**
     * Unlike the other setters it returns nothing, so it cannot sit in a chain.
     */
    public void setTimeoutListener(TimeoutListener listener) {
        this.timeoutListener = listener;
    }

    /** Colour resource of the spinner. */
    public LoadingDialog setColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public LoadingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * showLoading, showDialog and showProgress forward to show(); the dismiss-named methods and
     * hideLoading forward to dismiss(); destroy() forwards to release().
     */
    public void showLoading() {
        show();
    }

    public void showDialog() {
        show();
    }

    public void showProgress() {
        show();
    }

    public void dismissLoading() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void dismissProgress() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public void destroy() {
        release();
    }

    /**
     * These setter aliases return the same instance, so calls chain as with the setters they
     * forward to.
     */
    public LoadingDialog cancelable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public LoadingDialog setCanCancel(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public LoadingDialog setDismissible(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public LoadingDialog setTimeOut(int ms) {
        return setTimeout(ms);
    }

    public LoadingDialog setColorRes(int colorRes) {
        return setColor(colorRes);
    }

    public LoadingDialog setThemeColor(int colorRes) {
        return setColor(colorRes);
    }

    public LoadingDialog setLoadingColor(int colorRes) {
        return setColor(colorRes);
    }

    public LoadingDialog setProgressColor(int colorRes) {
        return setColor(colorRes);
    }

    public LoadingDialog setLoadingText(String message) {
        return setMessage(message);
    }
}
