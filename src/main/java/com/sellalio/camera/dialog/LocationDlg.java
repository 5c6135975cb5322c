/*
 * Asks the user to accept location use in a fixed-size dialog and reports the answer once it
 * closes. The buttons only set a flag and dismiss. The dialog's own dismiss listener then turns
 * that flag into onAgree or onDisagree on the optional callback. The flag is cleared on every
 * show, so a reused dialog starts out as not agreed even after an earlier agreement.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

import app.util.Logger;

public class LocationDlg extends Dialog
        implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    // 实例化 Display 对象：通过 Display 获取设备的宽高
    private Display display;
    private TextView privacyPolicyText, cancelText, okText;
    private PrivacyPolicyCallback callback;

    // 标记是否同意了隐私协议
    private boolean isAggrement = false;

    public interface PrivacyPolicyCallback {
        void onAgree();
        void onDisagree();
    }

    public LocationDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView(context);
    }

    private void initView(Context context) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_location_pclicy, null);
        setContentView(view);

        // 设置大小
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Both sizes come from the display width: 70% of it wide and 75% of it tall, so 1080
        // pixels gives 756 by 810. The attributes are edited in place and take effect when show()
        // adds the window.
        layoutParams.width = (int) (display.getWidth() * 0.7); // 宽
        layoutParams.height = (int) (display.getWidth() * 0.75); // 高

        // 设置取消
        setCanceledOnTouchOutside(false);

        // 控件初始化
        privacyPolicyText = view.findViewById(R.id.tv_privacy_policy);
        cancelText = view.findViewById(R.id.tv_cancel);
        okText = view.findViewById(R.id.tv_ok);

        TextView titleText = view.findViewById(R.id.tv_title);
        titleText.setText(context.getString(R.string.location_title));

        privacyPolicyText.setText(context.getString(R.string.location_pr));

        // 设置监听
        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);

        // The dialog registers itself as its own show and dismiss listener. A later
        // setOnShowListener or setOnDismissListener call from outside replaces it and stops the
        // callback from firing.
        setOnShowListener(this);
        setOnDismissListener(this);

    }

    public LocationDlg setCallback(PrivacyPolicyCallback callback) {
        this.callback = callback;

        return this;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Cancel leaves the flag false. Closing with the back key never passes through here, so it
        // is reported as a disagreement.
        if (viewId == R.id.tv_cancel) {
            isAggrement = false;
        } else if (viewId == R.id.tv_ok) {
            isAggrement = true;
        }

        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.i("PrivacyPolicyDlg", "== onDismiss ==");

        // Without a callback the answer is dropped, so setCallback must be called before the user
        // can close the dialog.
        if (callback == null) return;

        if (isAggrement) {
            callback.onAgree();
        } else {
            callback.onDisagree();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Logger.i("PrivacyPolicyDlg", "== onShow ==");

        // 每次显示时重置为未同意
        isAggrement = false;
    }
}
