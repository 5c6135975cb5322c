/*
 * Registers native code with React Native. The package adds one native module, RNLocalizeModule,
 * bound to the given context, and no view managers.
 */
package app.talrodor;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.zoontek.rnlocalize.RNLocalizeModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TalroDorPackage implements ReactPackage {

    @Override
    public @NonNull
    List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // There are no custom native views, so an empty, immutable list is returned.
        return Collections.emptyList();
    }

    @Override
    public @NonNull
    List<NativeModule> createNativeModules(
            @NonNull ReactApplicationContext reactContext) {
        // A new module instance is created on each call.
        return Arrays.asList(new RNLocalizeModule(reactContext));
    }
}
