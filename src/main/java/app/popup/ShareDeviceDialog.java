/*
 * Shows a bottom-anchored sheet with four share targets, built once in the constructor and shown
 * or hidden through show and dismiss. Tapping a target dismisses the sheet and passes the tapped
 * view and an index to a PhotoPickerDialog.OnSelectedListener. The indices are 0 to 3 for the
 * tv_share_wechat, tv_share_msg, tv_share_qr_code and tv_share_email views.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import app.ui.dialog.PhotoPickerDialog;

public class ShareDeviceDialog implements View.OnClickListener {
    private Dialog dialog;
    private TextView wechatView;
    private TextView msgView;
    private TextView qrCodeView;
    private TextView emailView;
    /**
     * Receives the tapped view and its index, 0 to 3. It may stay null, in which case taps only
     * dismiss.
     */
    private PhotoPickerDialog.OnSelectedListener listener;

    public interface ShareSelectListener {
        public void OnSelected(View v, int which);
    }

    public ShareDeviceDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.share_device_pop_items, null);
        // A minimum width wider than any screen stretches the sheet across the full width the
        // window allows.
        layout.setMinimumWidth(10000);
        emailView = (TextView) layout.findViewById(R.id.tv_share_email);
        wechatView = (TextView) layout.findViewById(R.id.tv_share_wechat);
        msgView = (TextView) layout.findViewById(R.id.tv_share_msg);
        qrCodeView = (TextView) layout.findViewById(R.id.tv_share_qr_code);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.x = 0;
        params.y = -1000;
        // Pins the window to the bottom edge with no horizontal offset.
        params.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(params);
        // This is overridden at the later call, which turns cancel-on-outside-touch back on.
        dialog.setCanceledOnTouchOutside(false);

        emailView.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        msgView.setOnClickListener(this);
        qrCodeView.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
    }

    /**
     * Does nothing when the dialog is not showing, so it may be called more than once.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reuses the dialog built in the constructor, so show and dismiss can alternate any number of
     * times.
     */
    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every known view dismisses first and then reports. Unknown ids do nothing and leave the
        // sheet open.
        switch (v.getId()) {
            case R.id.tv_share_wechat:
                dismiss();
                if (listener != null) {
                    listener.OnSelected(v, 0);
                }
                break;
            case R.id.tv_share_msg:
                dismiss();
                if (listener != null) {
                    listener.OnSelected(v, 1);
                }
                break;
            case R.id.tv_share_qr_code:
                dismiss();
                if (listener != null) {
                    listener.OnSelected(v, 2);
                }
                break;
            case R.id.tv_share_email:
                dismiss();
                if (listener != null) {
                    listener.OnSelected(v, 3);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener. Pass null to stop reporting.
     */
    public void setOnSelectedListener(PhotoPickerDialog.OnSelectedListener l) {
        this.listener = l;
    }
}
