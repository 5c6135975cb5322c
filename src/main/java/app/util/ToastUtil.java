/*
 * Shows short messages to the user. showToast and showToastPosted both post the same styled
 * SmartToast to the main thread, so either can be called from any thread, and show simply forwards
 * to showToast. showBubbleToast instead inflates a custom layout into a platform Toast, shown near
 * the top of the screen on the calling thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.coder.vincent.smart_toast.SmartToast;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import androidx.core.content.ContextCompat;

public class ToastUtil {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread whatever thread the caller
     * is on.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("ShowToast")
    public static void showToast(String tips) {
        try {
            mainHandler.post(() -> {
                // The empty check runs inside the posted task, so null or empty text still posts a
                // task, which then does nothing.
                if (TextUtils.isEmpty(tips)) {
                    return;
                }
                // The colors are read from the application context each time, so
                // BaseApplication.getAppContext must be available when the task runs.
                SmartToast.classic()
                        .config()
                        .backgroundColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_final_dark_text_color))
                        .messageColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_final_white_text_color))
                        .apply().show(tips);
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @SuppressLint("ShowToast")
    public static void showToastPosted(String tips) {
        try {
            mainHandler.post(() -> {
                if (TextUtils.isEmpty(tips)) {
                    return;
                }
                SmartToast.classic()
                        .config()
                        .backgroundColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_final_dark_text_color))
                        .messageColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_final_white_text_color))
                        .apply().show(tips);
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void doNothing() {

    }

    public static void showBubbleToast(Context context, String showTips) {
        // Unlike showToast, this builds the Toast directly on the caller's thread, so that thread
        // needs a Looper. The y offset of 120 is measured in pixels from the top edge.
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_bubble_notify, null);
        TextView tv = v.findViewById(R.id.tv_message);
        tv.setText(showTips);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.show();
    }


    /** The third-party binding screens' name for {@link #showToast(String)}. */
    public static void show(String tips) {
        showToast(tips);
    }
}
