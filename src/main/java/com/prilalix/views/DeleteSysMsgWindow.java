package com.prilalix.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellalio.camera.bean.notices.SystemNotice;
import com.sellalio.camera.databinding.WindowDeleteSysMsgBinding;

/**
 * Popup with one delete action for the system message that was long-pressed; tapping it closes
 * the popup and gives that message to the listener.
 */
public class DeleteSysMsgWindow extends PopupWindow {

    public interface OnClickDeleteListener {
        void onDelItemClick(SystemNotice noticeData);
    }

    private final WindowDeleteSysMsgBinding binding;
    private SystemNotice notice;
    private OnClickDeleteListener listener;

    public DeleteSysMsgWindow(Context context) {
        super(context);
        binding = WindowDeleteSysMsgBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth((int) (140 * context.getResources().getDisplayMetrics().density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        binding.tvDel.setOnClickListener(v -> {
            dismiss();
            if (notice != null && listener != null) {
                listener.onDelItemClick(notice);
            }
        });
    }

    /** The message the delete action is for. */
    public void setNoticeData(SystemNotice notice) {
        this.notice = notice;
    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.listener = listener;
    }
}
