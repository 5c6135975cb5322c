package com.sellalio.camera.activity.enter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;

import org.robolectric.RuntimeEnvironment;

/** The sign-in tests' way to the screens: as the app reaches them, tap by tap. */
public final class SignInPages {

    private SignInPages() {
    }

    /** The sign-in page that MainActivity opens without a stored session for region CN (LoginPageManager.goLoginPage). */
    public static Activity phonePage() throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneActivity.class));
    }

    /** Taps a view after the app's fast-tap guard (500 ms) has passed. */
    public static void tap(Activity activity, int id) {
        AppDriver.idle(600);
        AppDriver.click(AppDriver.root(activity), id);
    }

    /** Taps a view and starts the screen the app asks for. */
    public static Activity follow(Activity from, int id) throws Exception {
        tap(from, id);
        Intent next = AppDriver.nextStarted(5);
        assertNotNull("the tap opens a screen", next);
        return AppDriver.start(next);
    }

    /** Hands a screen's result back to the screen that started it for one. */
    public static void returnResult(Activity from, Activity to) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppDriver.idle(200);
    }

    /** Whether the app shows the string as a toast within 15 s. */
    public static boolean toasts(int string) {
        String text = RuntimeEnvironment.getApplication().getString(string);
        return AppDriver.waitFor(() -> AppDriver.lastToast() != null && AppDriver.lastToast().startsWith(text), 15);
    }

    /** The class name of the next screen the app starts, or null. */
    public static String nextScreen(int seconds) {
        Intent next = AppDriver.nextStarted(seconds);
        return next == null ? null : next.getComponent().getClassName();
    }
}
