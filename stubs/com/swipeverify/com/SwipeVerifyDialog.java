// Replacement for the swipe check that the app imports as com.swipeverify.com with verify.* (a renamed copy, not
// served): a dialog with a slider; sliding it to the end passes, a slide let go early springs back, closing cancels.
package com.swipeverify.com;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import verify.SwipeVerifyCallback;

public class SwipeVerifyDialog extends Dialog {
    /** How far (of 100) the slider must go to pass. */
    static final int PASS_AT = 95;

    private final SwipeVerifyCallback callback;
    private boolean verified;

    public SwipeVerifyDialog(Context context, SwipeVerifyCallback callback) {
        super(context);
        this.callback = callback;
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        TextView hint = new TextView(context);
        hint.setText("\u2192 \u2192 \u2192");
        hint.setTextColor(Color.DKGRAY);
        hint.setGravity(Gravity.CENTER);
        box.addView(hint);
        SeekBar slider = new SeekBar(context);
        slider.setMax(100);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= PASS_AT) {
                    pass();
                } else {
                    seekBar.setProgress(0);
                }
            }
        });
        box.addView(slider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(box);
        setOnCancelListener(d -> {
            if (!verified && callback != null) {
                callback.onCancelled();
            }
        });
    }

    void pass() {
        verified = true;
        dismiss();
        if (callback != null) {
            callback.onVerified();
        }
    }
}
