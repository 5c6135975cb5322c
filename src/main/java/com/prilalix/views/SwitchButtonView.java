/*
 * Compound view that shows a title next to a switch image. The on/off state lives only in the
 * image's tag ("on" or "off"), and setSwitch keeps tag and image resource in step. Every
 * constructor funnels into the three-argument one, which inflates the layout into this view and
 * then looks up its children, so the setters work only after construction.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import app.util.Logger;

public class SwitchButtonView extends RelativeLayout {

    private TextView titleView;
    private ImageView switchImage;
    private String titleText;

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public boolean getSwitchState() {
        // Returns true only when the tag equals "on", so an unset or null tag reads as off.
        if ("on".equals(switchImage.getTag())) {
            return true;
        } else {
            return false;
        }
    }

    public void setSwitch(boolean swticon) {
        if (swticon) {
            switchImage.setTag("on");
            switchImage.setImageResource(R.mipmap.st_switch_on);
        } else {
            switchImage.setTag("off");
            switchImage.setImageResource(R.mipmap.st_switch_off);
        }
    }


    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The typed array is recycled straight after reading, as the framework requires.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.compoundSwitchView);
            // The title is read only when attributes are supplied.
            titleText = typedArray.getString(R.styleable.compoundSwitchView_csv_titleText);
            typedArray.recycle();
        }
        // Inflating with this as root attaches the children here, which is what lets the following
        // lookups find them.
        LayoutInflater.from(context).inflate(R.layout.view_switch_button, this);
        titleView = (TextView) findViewById(R.id.tv_title);
        switchImage = (ImageView) findViewById(R.id.iv_switch);

        // When no title attribute is given, the text from the layout is kept.
        if (titleText != null)
            titleView.setText(titleText);

        Logger.i("SwitchButtonView", "tvTitle => " + titleText);
    }

}
