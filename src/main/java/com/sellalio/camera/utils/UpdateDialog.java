package com.sellalio.camera.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sellalio.camera.databinding.DlgUpdateBinding;

/**
 * The update check's message box (layout dlg_update): the message, a confirm button and a cancel
 * button. An empty cancel text hides the cancel button. Both buttons hand the dialog to the
 * listener, which decides whether to dismiss it.
 */
public class UpdateDialog extends Dialog {

    public interface OnButtonClickListener {
        void onConfirmClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

    private final String message;
    private final String confirmText;
    private final String cancelText;
    private final OnButtonClickListener listener;

    public UpdateDialog(Context context, int themeResId, String message, String confirmText, String cancelText,
                        OnButtonClickListener listener) {
        super(context, themeResId);
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgUpdateBinding binding = DlgUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvRestinfoPopTelContent.setText(message);
        binding.dialogTextViewID.setText(confirmText);
        binding.dialogTextViewID.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick(this);
            }
        });
        if (TextUtils.isEmpty(cancelText)) {
            binding.dialogTextViewID1.setVisibility(View.GONE);
        } else {
            binding.dialogTextViewID1.setText(cancelText);
            binding.dialogTextViewID1.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancelClick(this);
                }
            });
        }
    }
}
