package com.torvera.pelnorex;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.Arrays;
import java.util.List;

import app.pelnorex.PelnoRexPackage;
import app.talrodor.TalroDorPackage;

/**
 * The React Native side of the Application: it hands the app's native packages to the React Native
 * host, which builds the runtime when a React screen first asks for it, and keeps the application
 * context for the native modules ({@link #getAppContext()}).
 */
public class MyReactApplication extends Application implements ReactApplication {

    private static Context context;

    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.asList(new MainReactPackage(), new TalroDorPackage(), new PelnoRexPackage());
        }

        @Override
        protected String getJSMainModuleName() {
            return "index";
        }
    };

    /** The application context, for native modules that show toasts or read resources. */
    public static Context getAppContext() {
        return context;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
