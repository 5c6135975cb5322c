/*
 * View manager that builds a plain Button for each JS element and forwards its "text" prop.
 */
package com.torvera.pelnorex.views;

import android.widget.Button;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/** A native button for the React Native screens, with its text set from JS. */
public class MyButtonViewManager extends SimpleViewManager<Button> {

    @NonNull
    @Override
    public String getName() {
        // The component name the JS side registers.
        return "MyButton";
    }

    @NonNull
    @Override
    protected Button createViewInstance(@NonNull ThemedReactContext context) {
        return new Button(context);
    }

    @ReactProp(name = "text")
    public void setText(Button view, String text) {
        // Runs on every change of the JS prop.
        view.setText(text);
    }
}
