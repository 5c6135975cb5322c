/*
 * Shows a message row with an optional action button and close icon, and reports taps on those two
 * to an OnToolClickListener; setContent decides which of them are visible.
 */
package com.prilalix.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class CameraCardToolView extends RelativeLayout implements View.OnClickListener {
    private RelativeLayout itemLayout;
    private TextView contentText;
    private LinearLayout buttonLayout;
    private TextView buttonText;
    private ImageView closeButton;
    private OnToolClickListener listener;

    public interface OnToolClickListener {
        void onButtonClick(View v, CharSequence title);

        void onCloseClick(View v, CharSequence title);
    }

    public CameraCardToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout with this view as its parent, then looks up the children by id.
        LayoutInflater.from(context).inflate(R.layout.view_camera_card_tool, this);
        itemLayout = findViewById(R.id.rl_item_lay);
        contentText = findViewById(R.id.tv_context);
        buttonLayout = findViewById(R.id.ll_button_lay);
        buttonText = findViewById(R.id.tv_button_name);
        closeButton = findViewById(R.id.iv_close);

        buttonLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The item layout gets this listener too, but onClick has no branch for its id, so taps
        // there fire no callback.
        itemLayout.setOnClickListener(this);
    }

    public void setContent(String content, String buttonName, boolean isShowClose) {
        contentText.setText(content);
        // An empty or null name hides the button and clears its text, so a later close callback
        // receives an empty title.
        if (TextUtils.isEmpty(buttonName)) {
            buttonLayout.setVisibility(GONE);
            buttonText.setText("");
        } else {
            buttonLayout.setVisibility(VISIBLE);
            buttonText.setText(buttonName);
        }
        if (isShowClose) {
            closeButton.setVisibility(VISIBLE);
        } else {
            closeButton.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_button_lay) {
            if (listener != null) {
                // Both callbacks pass the button text as the title, the close callback included.
                // The view passed is the text or the icon, not the button layout that was tapped.
                listener.onButtonClick(buttonText, buttonText.getText());
            }
        } else if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.onCloseClick(closeButton, buttonText.getText());
            }
        }
    }

    /**
     * This overloads View.setOnClickListener by parameter type rather than overriding it; only
     * this version sets the callback target.
     */
    public void setOnClickListener(OnToolClickListener listener) {
        this.listener = listener;
    }
}
