/*
 * Shows a full-width bottom bar with a mark-read row and a delete row, and passes taps and
 * dismissal to one ActionListener. The constructor inflates the layout, wraps it in a
 * MarkPopupWindow and registers this object as the click listener for both rows and as the dismiss
 * listener. Callers set the listener, then call showAtLocation. A tap only notifies the listener
 * and does not close the bar, so closing is up to the caller through dismiss().
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellalio.camera.R;

import java.lang.reflect.Method;

import app.util.DensityUtils;

public class AlarmMarkPopup implements View.OnClickListener, PopupWindow.OnDismissListener {

    private android.content.Context               context;
    private android.view.LayoutInflater           inflater;
    private MarkPopupWindow                       popup;
    private android.widget.LinearLayout           markReadLayout;
    private android.widget.LinearLayout           deleteLayout;
    private AlarmMarkPopup.ActionListener         listener;

    public AlarmMarkPopup(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View modeselectPop = this.inflater.inflate(R.layout.dlg_alarms_mark_del_pop, null, false);
        // The height is 56dp converted to pixels, and the width fills the parent.
        int height = DensityUtils.dipToPx(context, 56.0F);
        // The last argument makes the popup focusable.
        this.popup = new MarkPopupWindow(modeselectPop, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        // A transparent background draws nothing behind the layout, and with setOutsideTouchable
        // it lets a tap outside the window close it.
        this.popup.setBackgroundDrawable(new ColorDrawable(0));
        this.popup.setOutsideTouchable(true);
        this.popup.setTouchable(true);
        this.popup.setAnimationStyle(R.style.anim_pop_bottombar);
        // Passing false clears touch modality, so touches outside the bar can also reach the
        // window beneath it.
        this.setTouchModal(this.popup, false);
        this.markReadLayout = modeselectPop.findViewById(R.id.ll_mark_read_lay);
        this.deleteLayout = modeselectPop.findViewById(R.id.ll_del_lay);
        this.markReadLayout.setOnClickListener(this);
        this.deleteLayout.setOnClickListener(this);
        this.popup.setOnDismissListener(this);
    }

    // PopupWindow#setTouchModal is hidden, so it is invoked by reflection
    private void setTouchModal(PopupWindow pow, boolean touchModal) {
        if (pow != null) {
            Method method;
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(pow, new Object[]{Boolean.valueOf(touchModal)});
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void dismiss() {
        // Closes through MarkPopupWindow's own dismissPopup rather than the base PopupWindow
        // dismiss.
        this.popup.dismissPopup();
    }

    public boolean isShowing() {
        // Returns false when popup is null rather than throwing.
        return this.popup == null?false:this.popup.isShowing();
    }

    public void setListener(AlarmMarkPopup.ActionListener listener) {
        this.listener = listener;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.popup.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        // With no listener a tap does nothing at all, and the bar stays open.
        if(null == this.listener) {
            return;
        }

        if(v.getId() == R.id.ll_mark_read_lay) {
            this.listener.onModifyState();
        } else if(v.getId() == R.id.ll_del_lay) {
            this.listener.onDelAlarms();
        }

    }

    @Override
    public void onDismiss() {
        // Runs on every close, whether it comes from dismiss(), an outside tap or another route,
        // so the listener can undo any state it set while the bar was shown.
        if(null != this.listener) {
            this.listener.onMarkPopDismiss();
        }

    }

    /**
     * onModifyState is fired by the mark-read row, onDelAlarms by the delete row, and
     * onMarkPopDismiss after the popup closes.
     */
    public interface ActionListener {

        void onModifyState();

        void onDelAlarms();

        void onMarkPopDismiss();
    }
}
