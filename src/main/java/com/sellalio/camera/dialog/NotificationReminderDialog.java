/*
 * Prompts the user to enable notifications for the app, with a cancel button and a button that
 * opens the system notification settings. All views and listeners are set up in the constructor,
 * so the public view fields can be used as soon as it returns. Outside touches and the back key
 * both close the dialog.
 */
package com.sellalio.camera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

import app.util.NotificationPermission;

public class NotificationReminderDialog extends Dialog {

    public TextView messageText;
    public CardView cardView;
    public TextView cancelText, gotoSettingsText;

    public NotificationReminderDialog(@NonNull Context context) {
        super(context, R.style.RuleAlertDialogStyle);
        setContentView(R.layout.dialog_notification_reminder);
        messageText = findViewById(R.id.tv_message);
        cardView = findViewById(R.id.tc_card_view);
        cancelText = findViewById(R.id.tv_cancel);
        gotoSettingsText = findViewById(R.id.tv_goto_open_notification);

        // 构造文本
        String text = String.format(context.getString(R.string.tv_open_notifition_enable), context.getString(R.string.app_mn_name));
        messageText.setText(text);

        // 取消监听
        cancelText.setOnClickListener(v -> this.onCancelClick(v));

        // 设置
        gotoSettingsText.setOnClickListener(v -> this.onGotoSettingsClick(context, v));

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // 设置 Dialog 大小
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Only the width is fixed, at 80% of the screen width in pixels, for example 864 on a
        // 1080-pixel screen; the height follows the layout.
        lp.width = (int) (metrics.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onGotoSettingsClick(Context context, View view) {
        this.dismiss();

        // 打开设置界面
        NotificationPermission.openNotificationSettings((Activity) context, 100);
    }
}
