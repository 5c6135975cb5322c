package com.sellalio.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app as Android starts it, under Robolectric, with the cloud stand-in running
 * (seeded from stubs/cloudstub/seed.json) and the camera stand-in: the Application named in the
 * manifest, then the manifest's launcher activity, then each activity the app itself starts. Each
 * screen reached is drawn to target/screens/NN-Screen.png and its visible texts are printed. Where
 * a screen waits for the user, the start does what the user would: agrees to the privacy policy,
 * leaves the guide, picks the password sign-in and signs in with the seed account, 13800000000 /
 * demo1234, by typing into the sign-in fields and tapping the button; it ends on the home screen.
 *
 * <p>Run it with {@code mvn -B test -Dtest=AppStart}; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final String ACCOUNT = "13800000000";
    private static final String PASSWORD = "demo1234";
    private static final File SCREENS = new File("target/screens");

    private int shown;

    @Test
    public void start() throws Exception {
        System.setProperty("cloudstub.seed", "stubs/cloudstub/seed.json");
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Cloud stand-in: " + AppDriver.pointAtCloud().restUrl());
        Intent next = AppDriver.launchIntent();
        for (int step = 0; next != null && step < 12; step++) {
            Activity activity = AppDriver.start(next);
            String name = activity.getClass().getSimpleName();
            View root = activity.getWindow().getDecorView();
            Dialog dialog = AppDriver.shownDialog();
            if (dialog != null && dialog.findViewById(R.id.tv_ok) != null) {
                show(activity, dialog, name + "-dialog");
                AppDriver.click(dialog.getWindow().getDecorView(), R.id.tv_ok);
            }
            if (activity instanceof HomeActivity) {
                AppDriver.waitFor(() -> AppDriver.texts(root).contains("Front door"), 20);
                show(activity, null, name);
                return;
            }
            show(activity, null, name);
            actAsUser(activity, root);
            next = AppDriver.nextStarted(20);
        }
        throw new AssertionError("the start did not reach the home screen");
    }

    /** What a user does on the screens that wait for one. */
    private void actAsUser(Activity activity, View root) throws Exception {
        if (activity instanceof com.sellalio.camera.activity.enter.GuidePageActivity) {
            AppDriver.click(root, R.id.guide_btn_start);
        } else if (activity instanceof com.sellalio.camera.activity.enter.login.LoginByPhoneActivity) {
            AppDriver.click(root, R.id.login_phone_pwd);
        } else if (activity instanceof com.sellalio.camera.activity.enter.login.LoginByPwdActivity) {
            AppDriver.type(root, R.id.et_phone, ACCOUNT);
            AppDriver.type(root, R.id.et_vn, PASSWORD);
            AppDriver.click(root, R.id.register_check);
            show(activity, null, activity.getClass().getSimpleName() + "-filled");
            AppDriver.click(root, R.id.login_go);
        }
    }

    private void show(Activity activity, Dialog dialog, String name) throws Exception {
        File file = new File(SCREENS, String.format(Locale.ROOT, "%02d-%s.png", ++shown, name));
        AppDriver.savePng(activity, dialog, file);
        List<String> texts = AppDriver.texts(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
        System.out.println("== " + name + " (" + file + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }
}
