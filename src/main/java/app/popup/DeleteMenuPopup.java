/*
 * Shows a full-width bottom bar popup with one delete action and passes its events to a
 * DeleteMenuListener. The constructor builds and wires the popup; callers then set a listener and
 * call showAtLocation. A delete click only notifies the listener and leaves the bar open, so
 * closing it goes through dismiss(). Any dismissal the popup reports reaches onDismissed.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.R;

import java.lang.reflect.Method;

import app.util.DensityUtils;

public class DeleteMenuPopup implements View.OnClickListener, PopupWindow.OnDismissListener {
    private LayoutInflater inflater;
    private MarkPopupWindow popup;
    private TextView deleteView;

    public Context context;
    private DeleteMenuListener listener;

    public DeleteMenuPopup(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_per_local_modify, null , false);
        // The 56dp bar height is converted to pixels for this device before the popup is created.
        int height = DensityUtils.dp2px(context, 56.0F);
        popup = new MarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setAnimationStyle(R.style.anim_pop_bottombar);
        applyTouchModal(popup, false);

        deleteView = (TextView) view.findViewById(R.id.tv_del);
        deleteView.setOnClickListener(this);
        popup.setOnDismissListener(this);
    }

    /**
     * Calls PopupWindow's setTouchModal through reflection because it is not public API. If the
     * lookup or the call throws, the stack trace is printed and the popup keeps its default touch
     * handling.
     */
    private void applyTouchModal(PopupWindow popupWindow, boolean modal) {
        if (popupWindow == null) {
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, modal);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void dismiss() {
        popup.dismissPopup();
    }


    public void setListener(DeleteMenuListener listener) {
        this.listener = listener;
    }

    public void showAtLocation(View root, int gravity, int x, int y) {
        popup.showAtLocation(root, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are dropped. A delete click does not dismiss the popup
        // itself.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_del) {
            listener.onDeleteClick();
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    public interface DeleteMenuListener {
        public void onDeleteClick();
        public void onDismissed();
    }

}
