/*
 * Builds and shows the unbind confirmation. build() inflates the layout, fills the title, content
 * and tip from string resources, hides both buttons and sizes the window from the screen. Each
 * button setter shows and labels one button and wires it to run the caller's listener, then
 * dismiss. show() needs build() first, because the dialog is only created there.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * Confirmation shown before a device is unbound from the account. build() must run before the
 * button setters, since they use the views it inflates.
 */
public class UnbindDialog {
    private Context context;
    private Dialog dialog;
    private TextView titleText, contentText, tipText;
    private Button neg;
    private Button pos;
    private Display display;

    public UnbindDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so that build() can read the screen size when it sets the window
        // width.
        display = windowManager.getDefaultDisplay();
    }

    public UnbindDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unbindev, null);
        titleText = (TextView) view.findViewById(R.id.wifi_title);
        contentText = (TextView) view.findViewById(R.id.wifi_content);
        tipText = (TextView) view.findViewById(R.id.wifi_tip);
        neg = (Button) view.findViewById(R.id.btn_neg);
        pos = (Button) view.findViewById(R.id.btn_pos);
        titleText.setText(context.getString(R.string.unbind_dialog_title));
        contentText.setText(context.getString(R.string.unbind_dialog_content));
        tipText.setText(context.getString(R.string.unbind_dialog_tip));
        // Both buttons start hidden, so only a button whose setter is called appears.
        neg.setVisibility(View.GONE);
        pos.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.RuleAlertDialogStyle);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        int width = display.getWidth();
        int height = display.getHeight();
        // Width is 80% of the shorter screen side, so it is the same in portrait and landscape:
        // 1080 by 2340 gives 1080 × 0.8 = 864 px.
        lp.width = (int) ((height > width ? width : height) * 0.8);
        return this;
    }

    public UnbindDialog setPositiveButton(CharSequence text, final View.OnClickListener listener) {
        return setButton(pos, text, listener);
    }

    public UnbindDialog setNegativeButton(CharSequence text, final View.OnClickListener listener) {
        return setButton(neg, text, listener);
    }

    // The caller's listener runs first; the dialog is dismissed after it, also when it is null.
    private UnbindDialog setButton(Button button, CharSequence text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal follows the listener on every click, so a listener cannot keep the
                // dialog open.
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
