package com.torvera.pelnorex.views;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/** A native text field for the React Native screens, with its text and hint set from JS. */
public class MyEditTextViewManager extends SimpleViewManager<EditText> {

    @NonNull
    @Override
    public String getName() {
        return "MyEditText";
    }

    @NonNull
    @Override
    protected EditText createViewInstance(@NonNull ThemedReactContext context) {
        return new EditText(context);
    }

    @ReactProp(name = "text")
    public void setText(EditText view, String text) {
        view.setText(text);
    }

    @ReactProp(name = "placeholder")
    public void setPlaceholder(EditText view, String hint) {
        view.setHint(hint);
    }
}
