/*
 * Registers the app's native modules and view managers with React Native. createNativeModules
 * first hands the React context to the DeviceEventSender singleton, then builds five modules.
 * createViewManagers builds three view managers.
 */
package app.pelnorex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.torvera.pelnorex.modules.ActivitysModule;
import com.torvera.pelnorex.modules.CoverImageModule;
import com.torvera.pelnorex.modules.MyModule;
import com.torvera.pelnorex.modules.NativeCallBackModule;
import com.torvera.pelnorex.modules.OrientationModule;
import com.torvera.pelnorex.views.MyButtonViewManager;
import com.torvera.pelnorex.views.MyEditTextViewManager;
import com.torvera.pelnorex.views.ReactWebViewManager;

import java.util.ArrayList;
import java.util.List;

import app.device.event.DeviceEventSender;
import androidx.annotation.NonNull;

/**
 * description ：package类
 */

public class PelnoRexPackage implements ReactPackage {

    /**
     * Uses the runtime simple name, so a subclass reports its own name in toString.
     */
    private String className = getClass().getSimpleName();

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Replaces any context held before, so the sender keeps the context from the latest call.
        DeviceEventSender.getInstance().setReactContext(reactContext);
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new MyModule(reactContext));
        modules.add(new OrientationModule(reactContext));
        modules.add(new NativeCallBackModule(reactContext));
        modules.add(new ActivitysModule(reactContext));
        modules.add(new CoverImageModule(reactContext));
        // A fresh list with new module instances is built on each call.
        return modules;
    }


    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        List<ViewManager> viewManagers = new ArrayList<>();
        viewManagers.add(new MyButtonViewManager());
        viewManagers.add(new MyEditTextViewManager());
        viewManagers.add(new ReactWebViewManager());
        return viewManagers;
    }

    @Override
    public String toString() {
        // The fixed label stays "MyReactPackage" whatever the class; only className varies.
        return "MyReactPackage{" +
                "className='" + className + '\'' +
                '}';
    }
}
