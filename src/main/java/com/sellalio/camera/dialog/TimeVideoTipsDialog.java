/*
 * Shows a short message in a card dialog pinned to the top of the screen. Tapping the card,
 * tapping outside or pressing back closes it. The public constructor passes the dialog theme to
 * the private one, which sets the layout and wires dismissal. Its setContentView call triggers
 * onContentChanged, which sizes and positions the window.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

public class TimeVideoTipsDialog extends Dialog {

    public CardView cardView;
    public TextView messageView;
    public TextView titleView;

    public TimeVideoTipsDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * TimeVideoTipsDialog(ctx).setMessage(text).show().
     */
    public TimeVideoTipsDialog setMessage(String msg) {
        messageView.setText(msg);

        return this;
    }

    /**
     * Runs when setContentView in the constructor installs the layout. The width is 80% of the
     * shorter screen side, so a 1080x1920 display gives 864 px in either orientation. A dimAmount
     * of 0 leaves the screen behind the dialog undimmed.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Display d = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point s = new Point();
        d.getSize(s);
        int screenW = s.x;
        int screenH = s.y;
        p.width = (int) (
                (screenW < screenH ? screenW : screenH)
                        * 0.8);
        p.dimAmount = 0.0f;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.TOP);  //设置显示位置为顶部
    }

    private TimeVideoTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_time_video_tips);

        messageView = (TextView) findViewById(R.id.tv_message);
        cardView = (CardView) findViewById(R.id.tc_card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeVideoTipsDialog.this.dismiss();
            }
        });
        setCanceledOnTouchOutside(true);

        setCancelable(true);
    }
}
