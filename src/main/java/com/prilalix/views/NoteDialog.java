/*
 * A note dialog with a title, a body text, a close icon and an acknowledge button. All views are
 * inflated and bound in the constructor, so the chainable setters work before show(). Each setter
 * returns this, and both controls only dismiss the dialog.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.annotation.NonNull;

public class NoteDialog extends Dialog {

    private TextView titleView = null;
    private TextView contentView = null;
    private ImageView closeView = null;
    private TextView knowView = null;
    private RCRelativeLayout knowLayout = null;
    private Context context;
    private Display display;


    public NoteDialog(@NonNull Context context) {
        // The custom dialog theme replaces the platform default window style.
        super(context, R.style.Theme_dialog);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept only to size the window in initView.
        display = windowManager.getDefaultDisplay();
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_note, null);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(true);
        // The window is sized as fractions of the display; for example, 1080 by 1920 pixels gives
        // 972 by 1152.
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.width = (int) (display.getWidth() * 0.9);
        wl.height = (int) (display.getHeight() * 0.6);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tc_content);
        closeView = view.findViewById(R.id.iv_close);
        knowView = view.findViewById(R.id.iv_know);
        knowLayout = view.findViewById(R.id.rcr_know_lay);
        // Both handlers only dismiss, so closing and acknowledging behave the same.
        closeView.setOnClickListener(view1 -> NoteDialog.this.onCloseClick(view1));
        knowLayout.setOnClickListener(view1 -> NoteDialog.this.onKnowClick(view1));

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onKnowClick(View view) {
        dismiss();
    }

    /**
     * Shows or hides the whole acknowledge area, not just its label.
     */
    public NoteDialog setKnowVisible(boolean setKnowVisible) {
        knowLayout.setVisibility(setKnowVisible ? View.VISIBLE : View.GONE);
        return this;

    }

    public NoteDialog setTitle(String text) {
        titleView.setText(text);
        return this;
    }

    public NoteDialog setContent(String content) {
        contentView.setText(content);
        return this;

    }

    public NoteDialog setKnowText(String text) {
        // Null or empty text leaves the label and its visibility as they were.
        if (!TextUtils.isEmpty(text)) {
            knowView.setText(text);
            knowLayout.setVisibility(View.VISIBLE);
        }
        // The close icon is hidden whether or not the text was applied, leaving the acknowledge
        // button as the way out.
        closeView.setVisibility(View.GONE);
        return this;
    }


}
