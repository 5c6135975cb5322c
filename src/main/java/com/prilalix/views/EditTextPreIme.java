/*
 * Edit text that catches the Back key before the input method sees it and forwards it to the
 * hosting Activity's onKeyDown.
 */
package com.prilalix.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextPreIme extends AppCompatEditText {
    public EditTextPreIme(Context context) {
        super(context);
    }
    public EditTextPreIme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public EditTextPreIme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Returning true stops the input method from using Back just to close the keyboard;
        // getContext() must be an Activity or the cast throws.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Activity activity = (Activity) getContext();
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
