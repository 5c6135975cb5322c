/*
 * Static helpers for reading resource strings and showing two kinds of alert dialog. The confirm
 * dialog uses the AndroidX AlertDialog with the appalertdialog theme and has positive and negative
 * buttons. The notice dialog uses the framework AlertDialog with a single button. Both are shown
 * at once and not returned, so callers cannot keep a handle to dismiss them.
 */
package app.popup;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

public class DialogUtils {

    /**
     * Resolves text through the application instance rather than an activity. getText may return
     * styled text, and toString drops any styling.
     */
    public static String getString(int resId) {
        BaseApplication c = BaseApplication.getInstance();
        String str;
        str = c.getText(resId).toString();
        return str;
    }

    public static void showConfirmDialog(String title, String msg,
                                         DialogInterface.OnClickListener okListener,
                                         DialogInterface.OnClickListener cancelListener,
                                         String ok, String cancel, Context ctx) {
        // The ctx passed in must be able to host a dialog window, because the builder shows the
        // dialog on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.appalertdialog);
        builder.setTitle(title);
        builder.setMessage(msg);
        // A null ok falls back to the label_ok text, and a null cancel (next line) falls back to
        // label_cancel. Either listener may be null.
        builder.setPositiveButton(ok == null ? BaseApplication.getInstance().getText(R.string.label_ok) : ok, okListener);
        builder.setNegativeButton(cancel == null ? BaseApplication.getInstance().getText(R.string.label_cancel) : cancel, cancelListener);
        builder.show();
    }

    /**
     * Built on ctx and given only a negative button. A null ok falls back to
     * the label_cancel text. Touches outside do not cancel it.
     */
    public static void showNoticeDialog(String title, String msg,
                                        DialogInterface.OnClickListener successListener, String ok, Context ctx) {


        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(msg);
        if (ok == null) {
            ok = DialogUtils.getString(R.string.label_cancel);
        }
        builder.setNegativeButton(ok, successListener);
        android.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
