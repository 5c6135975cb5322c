/*
 * Shows a rename dialog with a name field, a clear icon, and cancel and confirm buttons.
 * ButterKnife fills its view fields and routes the three clicks to onClick. Confirm reads the
 * text, dismisses the dialog, then passes the text to the listener.
 */
package com.prilalix.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

import app.util.DensityUtils;

public class RenameDialog extends Dialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ed_new_name)
    public EditText edNewName;
    @BindView(R.id.iv_clear_name)
    public ImageView ivClearName;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    private OnRenameListener listener;

    public RenameDialog(@NonNull Context context) {
        this(context, R.style.loading_dialog);
    }

    public RenameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View rootView = View.inflate(context, R.layout.dialog_warn_rename, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        // The cast requires an Activity context; any other Context throws ClassCastException. The
        // width is 90% of the screen, for example 1080 px gives 972.
        getWindow().getAttributes().width = (int) (DensityUtils.getScreenWidth((Activity) context) * 0.9);
        setCanceledOnTouchOutside(true);
    }

    public RenameDialog setName(String name) {
        // Sets the field before showing, whereas showWithName sets it after show().
        edNewName.setText(name);
        return this;
    }

    public RenameDialog setTitleText(String title) {
        tvTitle.setText(title);
        return this;
    }

    public void showWithName(String name) {
        show();
        edNewName.setText(name);
    }

    @OnClick({R.id.iv_clear_name, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_name:
                edNewName.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Read before dismiss, and passed without trimming or checks, so an empty string
                // can reach the listener.
                String name = edNewName.getText().toString();
                dismiss();
                if (listener != null)
                    listener.onRename(name);
                break;
        }
    }

    public interface OnRenameListener {
        void onRename(String newName);
    }

    public void setOnRenameListener(OnRenameListener listener) {
        this.listener = listener;
    }
}
