/*
 * Shows a full-width bottom bar, 110dp high, with a take-photo button and a select-photo button. A
 * tap reports position 0 or 1 through TakePhotoListener.OnSelected and then closes the bar. Every
 * close, including one caused by a tap, also fires onTakePhotoPopDismiss. The listener comes in
 * through the constructor and can be replaced later through the public field.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.R;

import app.util.DensityUtils;

public class TakePhotoPopup implements View.OnClickListener,
        PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popup;
    private LayoutInflater inflater;
    private TextView takePhotoText;
    private TextView selectPhotoText;

    /**
     * The field is public, so it can be reassigned after construction. If it is null, taps do
     * nothing and the bar stays open.
     */
    public TakePhotoListener listener;

    public TakePhotoPopup(Context context, TakePhotoListener listener) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View modeselectPop = inflater.inflate(R.layout.pop_take_photo, null, false);
        int popupHeight = DensityUtils.dipToPx(context, 110f);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = popupHeight;
        // The last argument makes the popup focusable.
        popup = new PopupWindow(modeselectPop, width, height, true);
        // A transparent background, combined with outside touch, lets a tap outside the bar close
        // it while drawing nothing behind the buttons.
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popup.setAnimationStyle(R.style.anim_pop_bottombar);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);

        this.listener = listener;
        takePhotoText = (TextView) modeselectPop.findViewById(R.id.btn_takePhoto);
        selectPhotoText = (TextView) modeselectPop.findViewById(R.id.btn_selectPhoto);
        takePhotoText.setOnClickListener(this);
        selectPhotoText.setOnClickListener(this);
        popup.setOnDismissListener(this);
    }

    public boolean isShowing() {
        return popup == null ? false : popup.isShowing();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popup.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the method returns before the dismiss below, so the bar stays open.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.btn_takePhoto) {
            // The listener runs while the popup is still showing. It receives
            // onTakePhotoPopDismiss after this dismiss call.
            listener.OnSelected(v, 0);
            popup.dismiss();
        } else if (v.getId() == R.id.btn_selectPhoto) {
            listener.OnSelected(v, 1);
            popup.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every close, so after a button tap the listener receives OnSelected and then
        // this callback.
        if (listener != null) {
            listener.onTakePhotoPopDismiss();
        }
    }

    public interface TakePhotoListener {
        void OnSelected(View view, int pos);

        void onTakePhotoPopDismiss();
    }

}
