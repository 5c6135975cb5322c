/*
 * Shows a 120dp-wide dropdown with three actions for one entry: public warning, rename and delete.
 * Any click dismisses the popup and then reports action 0, 1 or 2 to the registered listener. The
 * width is fixed in pixels at construction and exposed through getPopupWidth, so a caller can
 * place the popup next to an anchor. The height wraps the inflated content.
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

import app.util.DensityUtils;

public class WarnPopupWindow extends PopupWindow implements View.OnClickListener {
    public Context context;
    private int height;
    private int width;
    private LayoutInflater inflater;
    private View contentView;
    private TextView publicWarnView;
    private TextView resetNameView;
    private TextView deleteView;
    /**
     * May stay null, in which case clicks only dismiss the popup.
     */
    private WarnSelectListener listener;

    public interface WarnSelectListener {
        /**
         * @param action 右侧各个位置的action
         *               0：公告
         *               1：重命名
         *               2：删除
         */
        void onWarnSelected(int action);
    }

    public WarnPopupWindow(Context context) {
        super(context);
        this.context = context;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_set_warn, null);
        publicWarnView = (TextView) contentView.findViewById(R.id.tv_public_warn);
        resetNameView = (TextView) contentView.findViewById(R.id.tv_reset_name);
        deleteView = (TextView) contentView.findViewById(R.id.tv_del);

        setContentView(contentView);

        // Stored before it is applied, so getPopupWidth returns the exact pixel width the window
        // is given.
        width = DensityUtils.dp2px(this.context, 120);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background, which PopupWindow needs on older Android versions to handle
        // outside touches.
        setBackgroundDrawable(new ColorDrawable());
        // 设置弹窗可聚焦
        setFocusable(true);
        // 允许触摸外部
        setOutsideTouchable(true);
        setTouchable(true);
        // 设置外部触摸
        setTouchInterceptor((v, event) -> {
            // Consumes only ACTION_OUTSIDE events before the popup's own touch handling. Taps on
            // the three options still reach their click listeners.
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        });

        publicWarnView.setOnClickListener(this);
        resetNameView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    /**
     * 获取弹窗自身的高度
     */
    public int getPopupHeight() {
        return height;
    }

    /**
     * 获取弹窗自身的宽度
     */
    public int getPopupWidth() {
        // Pixel width fixed at construction, usable before the popup has been measured.
        return width;
    }

    @Override
    public void onClick(View view) {
        // Dismisses before checking the listener, so the popup closes even when nobody is
        // registered.
        dismiss();
        if (listener == null) return;
        // Codes follow the view: tv_public_warn gives 0, tv_reset_name gives 1 and tv_del gives 2.
        // Any other id reports nothing.
        switch (view.getId()) {
            case R.id.tv_public_warn:
                listener.onWarnSelected(0);
                break;
            case R.id.tv_reset_name:
                listener.onWarnSelected(1);
                break;
            case R.id.tv_del:
                listener.onWarnSelected(2);
                break;
        }
    }

    /**
     * Replaces any earlier listener. Pass null to stop reporting.
     */
    public void setOnTouchWarnListener(WarnSelectListener listener) {
        this.listener = listener;
    }
}
