package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * Title, detail text and an image switch. The on/off state is held only in the image view's tag.
 */
public class CompoundSwitchView extends RelativeLayout {

    private String titleText; // Title text to be displayed
    private TextView titleView; // TextView to display the title
    private String detectionText; // Detection text to be displayed
    private TextView detectionView; // TextView to display the detection text
    private ImageView switchView; // ImageView to display the switch (on/off)

    public CompoundSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Obtain the custom attributes (title and detection text) from the XML attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.compoundSwitchView);
        this.titleText = typedArray.getString(R.styleable.compoundSwitchView_csv_titleText);
        this.detectionText = typedArray.getString(R.styleable.compoundSwitchView_csv_detectionText);
        typedArray.recycle(); // Recycle the TypedArray to free up memory

        // Inflate the layout for the compound switch view
        LayoutInflater.from(context).inflate(R.layout.view_compound_switch, this);

        // Find views from the inflated layout
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.detectionView = (TextView) findViewById(R.id.tv_detection);
        this.switchView = (ImageView) findViewById(R.id.iv_switch);

        // If titleText is provided, set it to the titleView
        if (this.titleText != null) {
            this.titleView.setText(this.titleText);
        }

        // If detectionText is provided, set it to the detectionView
        if (this.detectionText != null) {
            this.detectionView.setText(this.detectionText);
        }
    }

    // Get the switch state: return true if on, false if off
    public boolean getSwitchState() {
        // Before setSwitch is first called, the tag is whatever the layout set, and a null tag
        // reads as off.
        if ("on".equals(this.switchView.getTag())) {
            return true; // Return true if the switch is on
        }
        return false; // Return false if the switch is off
    }

    // Set the color of the detection text view
    public void setDetectionColor(int color) {
        this.detectionView.setTextColor(color); // Set text color for detection text
    }

    // Set the state of the switch (on/off)
    public void setSwitch(boolean on) {
        // Tag and image are set together so the reported state matches what is drawn.
        if (on) {
            this.switchView.setTag("on"); // Set the tag for the switch as "on"
            this.switchView.setImageResource(R.mipmap.st_switch_on); // Set the image resource to "on" state
        } else {
            this.switchView.setTag("off"); // Set the tag for the switch as "off"
            this.switchView.setImageResource(R.mipmap.st_switch_off); // Set the image resource to "off" state
        }
    }

    // Set the color of the title text view
    public void setTitleColor(int color) {
        this.titleView.setTextColor(color); // Set text color for title text
    }

}
