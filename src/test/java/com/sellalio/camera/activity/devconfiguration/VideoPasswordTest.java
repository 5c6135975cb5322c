/*
 * Covers a camera's video password through three screens: setting it from the encryption screen,
 * changing it with the old password, and closing it with a code sent to the owner. Each test signs
 * in, creates the home screen with app.home(), and starts a screen with the camera under
 * "deviceBean". It then reads the outcome from the camera's videoPassword, from the last toast and
 * from the result code the screen finishes with. fill types the same pair into both password
 * fields of the set and change screens.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.lastToast;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video password of a camera: set from the encryption screen (which the home list's lock
 * starts with the camera under "deviceBean"), changed with the old one and closed with a code
 * sent to the owner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class VideoPasswordTest {

    /**
     * Types the password and its repeat into ed_pwd_code_1 and ed_pwd_code_2, which the set and
     * change screens both use.
     */
    private static void fill(View screen, String first, String second) {
        AppDriver.type(screen, R.id.ed_pwd_code_1, first);
        AppDriver.type(screen, R.id.ed_pwd_code_2, second);
    }

    @Test
    public void aSixDigitPasswordIsSetOnTheCameraOnceTheTermsAreAccepted() {
        SettingsScreens app = new SettingsScreens("13960000031", "SNDEVPWD01", "Nursery", Map.of());
        // home() stores the session in the login file and creates the home screen before the
        // encryption screen is started over it.
        app.home();
        VideoEncryptActivity encrypt = start(VideoEncryptActivity.class,
                SettingsScreens.intent(VideoEncryptActivity.class).putExtra("deviceBean", app.bean()));
        // The change-password layout stays GONE while no password is set, and the switch then
        // starts VideoSetPwdActivity.
        assertTrue(waitFor(() -> encrypt.findViewById(R.id.ll_change_password_lay).getVisibility() == View.GONE, 20));
        AppDriver.click(AppDriver.root(encrypt), R.id.sis_video_encrypt_switch);
        Intent set = nextStarted();
        assertEquals(VideoSetPwdActivity.class.getName(), set.getComponent().getClassName());

        VideoSetPwdActivity screen = start(VideoSetPwdActivity.class, set);
        View root = screen.getWindow().getDecorView();
        // Five digits are refused with tv_tip_pwd_len. Six matching digits pass that check but are
        // refused until the terms are accepted, and the camera's password stays empty.
        fill(root, "12345", "12345");
        AppDriver.press(screen.btnConfirm);
        assertEquals(string(R.string.tv_tip_pwd_len), lastToast());
        fill(root, "246810", "246810");
        AppDriver.press(screen.btnConfirm);
        assertEquals(string(R.string.know_encryption_protocol_ttt), lastToast());
        assertEquals("", app.camera.videoPassword);

        AppDriver.press(screen.tvEncryptionProtocol); // unset: first tap marks it off
        AppDriver.press(screen.tvEncryptionProtocol);
        // With the terms accepted by the second tap, confirm sets 246810 on the camera and
        // finishes with result code 200.
        AppDriver.press(screen.btnConfirm);
        assertTrue(waitFor(screen::isFinishing, 20));
        assertEquals("246810", app.camera.videoPassword);
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    @Test
    public void theOldPasswordChangesItAWrongOneIsRefusedAndItClosesIt() {
        SettingsScreens app = new SettingsScreens("13960000032", "SNDEVPWD02", "Study", Map.of());
        app.home();
        // The camera starts with 111111 and VideoEncryptionConfig enabled, so the change screen,
        // opened with changeType 1, has a password to verify against.
        app.camera.videoPassword = "111111";
        app.camera.settings("VideoEncryptionConfig", 0).addProperty("Enable", true);
        VideoChangePasswordActivity change = start(VideoChangePasswordActivity.class, SettingsScreens.intent(VideoChangePasswordActivity.class)
                .putExtra("deviceBean", app.bean()).putExtra("changeType", 1));
        View root = change.getWindow().getDecorView();
        AppDriver.type(root, R.id.ed_pwd_verify_old, "999999");
        fill(root, "222222", "222222");
        // The wrong old password 999999 gives old_password_err and leaves 111111. Retyping the old
        // field as 111111 keeps the 222222 pair filled earlier, and the second confirm sets it.
        AppDriver.click(root, R.id.btn_confirm);
        assertTrue(waitFor(() -> string(R.string.old_password_err).equals(lastToast()), 20));
        assertEquals("111111", app.camera.videoPassword);

        AppDriver.type(root, R.id.ed_pwd_verify_old, "111111");
        AppDriver.click(root, R.id.btn_confirm);
        assertTrue(waitFor(change::isFinishing, 20));
        assertEquals("222222", app.camera.videoPassword);

        VideoClosePwdActivity close = start(VideoClosePwdActivity.class, SettingsScreens.intent(VideoClosePwdActivity.class)
                .putExtra("deviceBean", app.bean()).putExtra("changeType", 1));
        View closeRoot = close.getWindow().getDecorView();
        // bt_getCerify_code has the cloud send a code. The code is read back from the cloud state
        // by the owner's phone and typed in, and confirming clears the password to empty.
        AppDriver.click(closeRoot, R.id.bt_getCerify_code);
        assertTrue(waitFor(() -> string(R.string.send_success).equals(lastToast()), 20));
        // the code sent to the owner; the camera stand-in does not check it with the cloud
        AppDriver.type(closeRoot, R.id.ed_verify_code, app.cloud.state.lastCode("13960000032"));
        AppDriver.click(closeRoot, R.id.btn_confirm);
        assertTrue(waitFor(close::isFinishing, 20));
        assertEquals("", app.camera.videoPassword);
    }
}
