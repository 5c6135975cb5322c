/*
 * Shows a titled notice that only its close icon can dismiss, because outside touches and the back
 * key are both turned off. setContent and setTitle return the dialog, so they can be chained
 * before show().
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

public class NotifyDialog extends Dialog {

    public TextView titleText, contentText;
    public ImageView closeIcon;

    public NotifyDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    private NotifyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_notify);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_context);
        closeIcon = findViewById(R.id.iv_colose);

        closeIcon.setOnClickListener(v -> onCloseClick(v));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public NotifyDialog setContent(String text) {
        // Four leading spaces indent the first line of the content.
        contentText.setText("    " + text);

        return this;
    }

    /**
     * This String overload is chosen over Dialog's setTitle(CharSequence) for String arguments and
     * writes to the layout's title view. Null or empty text falls back to the default prompt
     * title.
     */
    public NotifyDialog setTitle(String text) {
        if (TextUtils.isEmpty(text)) {
            titleText.setText(this.getContext().getString(R.string.tv_system_prompt));
        } else {
            titleText.setText(text);
        }

        return this;
    }
}
