package com.sellalio.camera.activity.adddev.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellalio.camera.R;

import com.ailiwean.core.LightViewCallback;

/**
 * The scan screen's torch switch: the scanner turns the torch on or off when it is tapped and
 * tells it here, and it says what a tap will do next.
 */
public class JzScanLightView extends AppCompatTextView implements LightViewCallback {

    public JzScanLightView(Context context) {
        this(context, null);
    }

    public JzScanLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        onLightChanged(false);
    }

    @Override
    public void onLightChanged(boolean on) {
        setText(on ? R.string.scan_light_on : R.string.scan_light_off);
    }
}
