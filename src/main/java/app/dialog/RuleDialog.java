/*
 * Builds an alert-style dialog in a fluent style. The constructor stores the display; create()
 * inflates the layout and hides every part; the setters fill in text and record which parts were
 * given; and show() runs updateButtons to make those parts visible and choose button backgrounds.
 * create() must be called before any setter, dismiss, isShowing or show, because they use views
 * and a dialog it creates. When a dialog has no title and no message it shows a default title, and
 * when it has no buttons it shows a single OK button that dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class RuleDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout layout;
    private TextView titleText, messageText;
    private Button neg;
    private Button pos;
    private View img;
    private Display display;

    /**
     * These flags are read only by updateButtons when show() runs, so setters can be called in any
     * order.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public RuleDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public RuleDialog create() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_rule, null);

        // 获取自定义Dialog布局中的控件
        layout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleText = (TextView) view.findViewById(R.id.txt_title);
        titleText.setVisibility(View.GONE);
        messageText = (TextView) view.findViewById(R.id.txt_msg);
        messageText.setVisibility(View.GONE);
        neg = (Button) view.findViewById(R.id.btn_neg);
        neg.setVisibility(View.GONE);
        pos = (Button) view.findViewById(R.id.btn_pos);
        pos.setVisibility(View.GONE);
        img = view.findViewById(R.id.img_line);
        img.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.RuleAlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        WindowManager.LayoutParams lp = dialog.getWindow()
                .getAttributes();
        int width = display.getWidth();
        int height = display.getHeight();
        // Uses the shorter screen side so the width is the same in both orientations. For example,
        // a 1080×2340 display gives 1080 × 0.8 = 864.
        int screenWidth = height > width ? width : height;
        lp.width = (int) (screenWidth * 0.8);

        return this;

    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public RuleDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public RuleDialog setCanceledOnTouchOutside(boolean cancelouchOutside) {
        dialog.setCanceledOnTouchOutside(cancelouchOutside);
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public RuleDialog dismissIfShowing() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return this;
    }

    /**
     * Static accessor that the button click handlers use to reach and dismiss the wrapped dialog.
     */
    public static Dialog getDialog(RuleDialog dialog) {
        return dialog.dialog;
    }

    /**
     * Only makes views visible and never hides them again, so a part shown by an earlier show()
     * stays visible.
     */
    private void updateButtons() {
        // A dialog with neither a title nor a message gets the default tip_title text as its
        // title.
        if (!hasTitle && !hasMessage) {
            titleText.setText(context.getString(R.string.tip_title));
            titleText.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleText.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageText.setVisibility(View.VISIBLE);
        }
        // With no buttons configured, a single OK button is shown that only dismisses the dialog.
        if (!hasPositive && !hasNegative) {
            pos.setText(context.getString(R.string.label_ok));
            pos.setVisibility(View.VISIBLE);
            pos.setBackgroundResource(R.drawable.ruledialog_single_selector);
            pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog(RuleDialog.this).dismiss();
                }
            });
        }
        // Two buttons get left and right backgrounds and the divider line between them; a lone
        // button gets the single-button background.
        if (hasPositive && hasNegative) {
            pos.setVisibility(View.VISIBLE);
            pos.setBackgroundResource(R.drawable.ruledialog_right_selector);
            neg.setVisibility(View.VISIBLE);
            neg.setBackgroundResource(R.drawable.ruledialog_left_selector);
            img.setVisibility(View.VISIBLE);
        }
        if (hasPositive && !hasNegative) {
            pos.setVisibility(View.VISIBLE);
            pos.setBackgroundResource(R.drawable.ruledialog_single_selector);
        }
        if (!hasPositive && hasNegative) {
            neg.setVisibility(View.VISIBLE);
            neg.setBackgroundResource(R.drawable.ruledialog_single_selector);
        }
    }

    public RuleDialog setMessage(int msg) {
        String st = context.getString(msg);
        // A resource that resolves to an empty string clears the message, so it stays hidden.
        if (null != st && !"".equals(st)) {
            hasMessage = true;
            messageText.setText(st);
        } else {
            hasMessage = false;
            messageText.setText("");
        }
        return this;
    }

    public RuleDialog setMessage(String msg) {
        if (null != msg && !"".equals(msg)) {
            hasMessage = true;
            messageText.setText(msg);
        } else {
            hasMessage = false;
            messageText.setText("");
        }
        return this;
    }

    public RuleDialog setMessageGravity(int gravity) {
        messageText.setGravity(gravity);
        return this;
    }

    public RuleDialog setNegativeTextColor(int color) {
        neg.setTextColor(color);
        return this;
    }

    public RuleDialog setNegativeButton(CharSequence neg,
                                        final View.OnClickListener listener) {
        // A null label hides the negative button and sets the positive text size, without touching
        // hasNegative; an earlier non-null call still counts.
        if (neg == null) {
            pos.setTextSize(15);
            this.neg.setVisibility(View.GONE);
            return this;
        }
        // An empty label falls back to the localized cancel text; both branches mark the negative
        // button present.
        if ("".equals(neg)) {
            hasNegative = true;
            this.neg.setText(context.getString(R.string.label_cancel));
        } else {
            hasNegative = true;
            this.neg.setText(neg);
        }
        // The caller's listener runs first, then the dialog always dismisses, even when no
        // listener was given.
        this.neg.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                getDialog(RuleDialog.this).dismiss();
            }
        });
        return this;
    }

    public RuleDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    public RuleDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    public RuleDialog setPositiveButton(CharSequence pos,
                                        final View.OnClickListener listener) {
        // Marked present before the label check, so any call, even one with a null label, makes
        // the positive button show.
        hasPositive = true;
        if ("".equals(pos)) {
            this.pos.setText(context.getString(R.string.label_ok));
        } else {
            this.pos.setText(pos);
        }

        this.pos.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                getDialog(RuleDialog.this).dismiss();
            }
        });
        return this;
    }

    public RuleDialog setTitle(String title) {
        // A null or empty title clears the text and lets the default title rule in updateButtons
        // apply.
        if (null != title && !"".equals(title)) {
            hasTitle = true;
            titleText.setText(title);
        } else {
            hasTitle = false;
            titleText.setText("");
        }
        return this;
    }

    public RuleDialog setTitleGravity(int gravity) {
        titleText.setGravity(gravity);
        return this;
    }

    public void show() {
        // Visibility is settled here rather than in the setters, so it reflects every setter
        // called before show().
        updateButtons();
        dialog.show();
    }
}
