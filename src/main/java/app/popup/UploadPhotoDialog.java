/*
 * Builds, shows and returns a bottom action-sheet dialog with take-photo, from-phone and cancel
 * buttons. Each button reports a fixed tag through UploadChoiceListener.onChoose and then
 * dismisses the dialog. A cancel that does not come from the buttons goes to the optional
 * OnCancelListener.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * 上传照片弹窗
 */
public class UploadPhotoDialog {

    /**
     * Private, so the class is used only through its static method.
     */
    private UploadPhotoDialog() {

    }

    /**
     * choiceListener must not be null, since each button calls it without a check. listener may be
     * null, in which case it is not installed.
     */
    public static Dialog showUploadDialog(Context context, final UploadChoiceListener choiceListener, DialogInterface.OnCancelListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.new_uploadphoto_items, null);
        layout.setMinimumWidth(10000);


        final TextView takePhoto = (TextView) layout
                .findViewById(R.id.take_photo);
        TextView fromPhone = (TextView) layout
                .findViewById(R.id.from_photo);
        TextView canel = (TextView) layout
                .findViewById(R.id.cancel_upload);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = -1000;

        // 设置显示位置
        wl.gravity = Gravity.BOTTOM;

        // 设置生效
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围不可取消
        dialog.setCanceledOnTouchOutside(false);

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is reported before the dialog is dismissed: take photo sends 0 and
                // from phone sends 1.
                choiceListener.onChoose(0);
                dialog.dismiss();
            }
        });

        fromPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceListener.onChoose(1);
                dialog.dismiss();
            }
        });

        canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button reports tag 3 through onChoose, not through the
                // OnCancelListener.
                choiceListener.onChoose(3);
                dialog.dismiss();
            }
        });
        // The button handlers use Dialog.dismiss(), which does not fire this listener. It runs
        // only when the dialog is cancelled, such as by the back key, since outside taps are
        // disabled.
        if (listener != null) {
            dialog.setOnCancelListener(listener);
        }
        dialog.setContentView(layout);
        dialog.show();

        return dialog;
    }

    public interface UploadChoiceListener {
        void onChoose(int choiceTag);
    }

}
