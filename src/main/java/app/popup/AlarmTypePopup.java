/*
 * Shows a 140dp-wide dropdown with two actions for one alarm-type item: pin or unpin, and delete.
 * A caller binds the item before showing, so the first label matches the item's top flag, and
 * registers a listener. Each click dismisses the popup and then reports the chosen action with the
 * bound item. The pin/unpin decision is made from getTop() == 1 both when labelling and again when
 * clicking.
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
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean;

import app.util.DensityUtils;

public class AlarmTypePopup extends PopupWindow implements View.OnClickListener {
    public Context context;
    private LayoutInflater inflater;
    private View contentView;
    private TextView setTopView;
    private TextView deleteView;
    private AlarmTypeListener listener;
    /**
     * Set only by bind. While it is null, clicks just dismiss the popup.
     */
    private AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item;

    /**
     * Each callback receives the item last passed to bind.
     */
    public interface AlarmTypeListener {
        void onSetTopItem(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item);

        void onSetCancelTopItem(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item);

        void onDelAlarmByType(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item);
    }

    public AlarmTypePopup(Context context) {
        super(context);
        this.context = context;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_alarm_type, null);
        setTopView = (TextView) contentView.findViewById(R.id.tv_set_top);
        deleteView = (TextView) contentView.findViewById(R.id.tv_del);

        setContentView(contentView);

        // Width is fixed in pixels from 140dp, while height wraps the inflated content.
        setWidth(DensityUtils.dp2px(context, 140));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // An empty ColorDrawable gives the popup a transparent background, which PopupWindow needs
        // on older Android versions to react to outside touches.
        setBackgroundDrawable(new ColorDrawable());
        // 设置弹窗可聚焦
        setFocusable(true);
        // 允许触摸外部
        setOutsideTouchable(true);
        setTouchable(true);
        // 设置外部触摸
        setTouchInterceptor((v, event) -> {
            // Consumes only ACTION_OUTSIDE events before the popup's own touch handling. Touches
            // inside reach the two text views.
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        });

        setTopView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    private String getLocalizedText(int resId) {
        return context.getString(resId);
    }

    /**
     * Call before showing. Rebinding to another item updates both the label and what a click
     * reports.
     */
    public void  bind(AlarmTypeClassifyAllBean.AlarmTypeClassifyBean item) {
        this.item = item;
        // A top value of 1 means pinned, so the label offers to cancel the pin. Any other value
        // offers to pin.
        if (item.getTop() == 1) {
            setTopView.setText(getLocalizedText(R.string.tv_set_cancel_top));
        } else {
            setTopView.setText(getLocalizedText(R.string.tv_set_top));
        }

    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first on every click, so the popup closes even when no item or listener
        // is set.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_del:
                if (item != null && listener != null) {
                    listener.onDelAlarmByType(item);
                }
                break;
            case R.id.tv_set_top:
                if (item != null && listener != null) {
                    // The decision is re-read from the item at click time rather than taken from
                    // the label text.
                    if (item.getTop() == 1) {
                        listener.onSetCancelTopItem(item);
                    } else {
                        listener.onSetTopItem(item);
                    }
                }
                break;
        }
    }

    public void setOnTouchAlarmTypeListener(AlarmTypeListener listener) {
        this.listener = listener;
    }
}
