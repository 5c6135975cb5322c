package com.sellalio.camera.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Busy box over a screen: a spinning wheel with a message under it, shown until dismissed.
 * getInstance and create each make one for a screen; setMessage sets its message.
 */
public class ZProgressHUD extends Dialog {

    /** Spinner sizes that setSpinnerType picks from. */
    private static final int[] SPINNER_STYLES = {android.R.attr.progressBarStyleSmall,
            android.R.attr.progressBarStyle, android.R.attr.progressBarStyleLarge};

    private final LinearLayout box;
    private final TextView message;
    private ProgressBar spinner;

    public ZProgressHUD(Context context) {
        super(context);
        setCancelable(false);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.argb(0xcc, 0x20, 0x20, 0x20));
        spinner = new ProgressBar(context);
        box.addView(spinner);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setVisibility(TextView.GONE);
        box.addView(message);
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static ZProgressHUD getInstance(Context context) {
        return new ZProgressHUD(context);
    }

    public static ZProgressHUD create(Context context) {
        return getInstance(context);
    }

    /** The text under the wheel; empty or null hides it. */
    public void setMessage(String text) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
    }

    /** 0 a small wheel, 1 a normal one, 2 a large one. */
    public void setSpinnerType(int type) {
        box.removeView(spinner);
        spinner = new ProgressBar(getContext(), null, SPINNER_STYLES[Math.max(0, Math.min(2, type))]);
        box.addView(spinner, 0);
    }
}
