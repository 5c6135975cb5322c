/*
 * Confirmation dialog with a check toggle, OK and Cancel. The layout is built only in onCreate, so
 * the public button fields are null until the dialog is first shown. OK dismisses, stores the
 * toggle state under the face_replace_tip preferences name, then notifies the optional listener;
 * Cancel or an outside tap only dismisses.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

import app.util.SpUtils;

public class FaceReplaceDialog extends Dialog {

    private ImageView checkBox;
    private Context context;
    private Display display;

    public FaceReplaceDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public TextView okButton;
    public TextView cancelButton;


    private void toggleCheck(View v) {
        // Only the tag string "off" switches to checked; any other tag, null included, switches to
        // unchecked.
        if ("off".equals(checkBox.getTag())) {
            checkBox.setImageResource(R.mipmap.wifi_reminder_check_pre);
            checkBox.setTag("on");
        } else {
            checkBox.setImageResource(R.mipmap.wifi_reminder_check);
            checkBox.setTag("off");
        }
    }

    private void onOkClicked(View v) {
        dismiss();
        // Storage is inverted: a checked box writes "off" for enable_tip, and an unchecked one
        // writes "on".
        if ("on".equals(checkBox.getTag())) {
            SpUtils.putString("face_replace_tip", "enable_tip", "off");
        } else {
            SpUtils.putString("face_replace_tip", "enable_tip", "on");
        }
        if (listener != null) {
            listener.onFaceReplaceOkClick();
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_face_replace, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width is 80% of the default display's width, e.g. 1080 → 864.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);
        checkBox = view.findViewById(R.id.wifi_check);
        checkBox.setOnClickListener(v -> toggleCheck(v));
        okButton.setOnClickListener(v -> onOkClicked(v));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

    }

    public interface OnFaceReplaceListener {
        void onFaceReplaceOkClick();
    }

    private OnFaceReplaceListener listener;

    public void setListener(OnFaceReplaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
