/*
 * A 140dp-wide popup with a single delete entry for one system notice. setNotice must be called
 * before showing. A click dismisses the popup, then passes the stored notice to the
 * OnNoticeDeleteListener if both the notice and the listener are set.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.notices.SystemNotice;

import app.util.DensityUtils;

public class DeleteNoticePopup extends PopupWindow implements View.OnClickListener {
    public Context context;

    private LayoutInflater inflater;
    private View contentView;
    private TextView deleteView;

    private SystemNotice notice;

    private OnNoticeDeleteListener listener;

    public DeleteNoticePopup(Context context ) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The width is in dp and is converted to pixels before setWidth.
        final float W = 140.0F;

        contentView = inflater.inflate(R.layout.window_delete_sys_msg, null);
        deleteView = (TextView) contentView.findViewById(R.id.tv_del);
        setContentView(contentView);
        int w = DensityUtils.dpToPx(context, W);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景

        this.setBackgroundDrawable(new ColorDrawable());

        //设置焦点
        this.setFocusable(true);
        // 设置点击外边可取消
        this.setOutsideTouchable(true);
        // 设置可触及
        this.setTouchable(true);
        // 拦截外部点击事件
        this.setTouchInterceptor((v, event) -> {
            // Consumes ACTION_OUTSIDE and lets every other touch event through.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                return true;
            }
            return false;
        });
        deleteView.setOnClickListener(this);
    }

    public void setNotice(SystemNotice notice){
        this.notice = notice;
    }



    @Override
    public void onClick(View v) {
        // The popup closes before the id check, so the click handler always dismisses, whatever
        // the outcome of the check.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_del:
                // With no notice or no listener, the click only closes the popup.
                if (notice != null && listener != null) {
                    listener.onDelItemClick(notice);
                }
                break;
        }
    }

    public void setOnClickDeleteListener(OnNoticeDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the notice that was set when delete was tapped.
     */
    public interface OnNoticeDeleteListener {
        void onDelItemClick(SystemNotice notice);
    }
}
