/*
 * Non-cancelable notice dialog whose only exit is its OK button, which records in preferences that
 * the notice was seen and then dismisses.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

import app.util.SpUtils;

public class FaceUploadDlg extends Dialog implements View.OnClickListener {

    private String tag = FaceUploadDlg.class.getSimpleName();

    private Context context;

    private Display display;

    private TextView okView;

    public FaceUploadDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_face_upload, null);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Size follows the display width with a 30:38 ratio, e.g. 1080 wide gives 972 × 1231.
        lp.width = (int) (display.getWidth() * 0.9);
        lp.height = (int) (display.getWidth() * 0.9 * 38 / 30.0);
        // Neither Back nor an outside touch closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        okView = view.findViewById(R.id.tv_btnOk);
        okView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Writes "OK" under face_upload_tiped in face_upload_file before closing.
        SpUtils.putString("face_upload_file", "face_upload_tiped", "OK");
        dismiss();
    }
}
