/*
 * Drives the password sign-in page against the cloud stub and checks where each answer leads. Each
 * test seeds the stub's state with an account, or with none, and then calls passwordPage. That
 * helper types the account and password, ticks the terms box when asked and presses sign-in. The
 * test then checks the toast shown, the next screen started and what the login store holds
 * afterwards. The new-phone case goes on through the code-check screen: a deliberately wrong code
 * comes first, then the code the stub reports having sent.
 */
package com.sellalio.camera.activity.enter.login;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.SignInPages.follow;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.enter.ClientCheckActivity;
import com.sellalio.camera.activity.enter.RegisterActivity;
import com.sellalio.camera.activity.enter.SignInPages;

import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-in with a password (LoginByPwdActivity, from the sign-in page's "password" link) and what the cloud answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PasswordSignInTest {

    /**
     * The stub the app is pointed at; its state field is where tests add accounts, and where they
     * read back the account a token belongs to and the last code sent to a number.
     */
    private CloudStub cloud;

    /**
     * Runs before every test, so every test holds the stub that AppDriver.pointAtCloud returned
     * for it.
     */
    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /**
     * Reaches the password page through the phone sign-in page's password link, then fills the
     * account and password fields. The page is returned so callers can assert on the toasts it
     * shows and the screens it starts. The instanceof check makes a link that leads to another
     * page fail here, before any typing.
     */
    private Activity passwordPage(String account, String password, boolean ticked) throws Exception {
        Activity page = follow(SignInPages.phonePage(), R.id.login_phone_pwd);
        assertTrue(page instanceof LoginByPwdActivity);
        AppDriver.type(root(page), R.id.et_phone, account);
        AppDriver.type(root(page), R.id.et_vn, password);
        // Skipping the tick is how nothingIsSentUntilTheTermsAreTicked reaches the agree-to-terms
        // toast.
        if (ticked) {
            tap(page, R.id.register_check);
        }
        tap(page, R.id.login_go);
        return page;
    }

    @Test
    public void signsInAndGoesHomeWithTheSessionStored() throws Exception {
        CloudState.Account account = cloud.state.addAccount("13900011001", "pw-11001");
        passwordPage("13900011001", "pw-11001", true);
        // nextScreen returns the class name of the next screen started, or null when there is
        // none; here it gets 15, the refusal tests give it 1.
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        String token = SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "");
        // assertSame compares identity, so the stored token must map back to the very account
        // object seeded above, not just one with the same number.
        assertSame(account, cloud.state.accountOfToken(token));
        // The login store's user0 entry is expected to hold the phone number that signed in.
        assertEquals("13900011001", SpUtils.getString(AppConfig.LOGIN_FILE, "user0", ""));
    }

    @Test
    public void aWrongPasswordIsRefusedOnThePage() throws Exception {
        cloud.state.addAccount("13900011002", "pw-11002");
        passwordPage("13900011002", "not-it", true);
        assertTrue(toasts(R.string.account_error));
        // A null next screen means the refused sign-in leaves the user on the password page.
        assertNull(nextScreen(1));
        // "" is the default passed to getString, so an empty result means no access token was
        // stored at all.
        assertEquals("", SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", ""));
    }

    @Test
    public void nothingIsSentUntilTheTermsAreTicked() throws Exception {
        cloud.state.addAccount("13900011003", "pw-11003");
        passwordPage("13900011003", "pw-11003", false);
        assertTrue(toasts(R.string.enter_to_agree));
        assertNull(nextScreen(1));
    }

    @Test
    public void anUnknownAccountIsSentToRegister() throws Exception {
        // No account is added for this number, so the stub does not know it.
        passwordPage("13900011004", "pw-11004", true);
        assertTrue(toasts(R.string.account_noregister_to_r));
        assertEquals(RegisterActivity.class.getName(), nextScreen(5));
    }

    /** An account used on another phone is checked with a code sent to it (ClientCheckActivity). */
    @Test
    public void aNewPhoneIsCheckedWithACodeThenSignsIn() throws Exception {
        // The account's client list already holds another device id, and ANDROID_ID is set to a
        // different value, so this phone counts as new to the account.
        CloudState.Account account = cloud.state.addAccount("13900011005", "pw-11005");
        account.clients.add("another-phone");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        passwordPage("13900011005", "pw-11005", true);
        // The started intent is launched by the test itself because it needs the check screen's
        // Activity to tap and type on.
        Activity check = AppDriver.start(AppDriver.nextStarted(15));
        assertTrue(check instanceof ClientCheckActivity);
        assertTrue(AppDriver.texts(root(check)).contains("13900011005"));

        // The terms box on the check screen is ticked before a code is asked for, as on the
        // password page.
        tap(check, R.id.register_check);
        tap(check, R.id.register_getcode);
        assertTrue(toasts(R.string.code_send));
        // Chooses a code that cannot match the one sent: if the stub sent "000000" the test types
        // "111111", otherwise it types "000000".
        AppDriver.type(root(check), R.id.et_pwd, "000000".equals(cloud.state.lastCode("13900011005")) ? "111111" : "000000");
        tap(check, R.id.register_login);
        assertTrue("a wrong code is refused", toasts(R.string.verify_code_err));

        // lastCode reads back the code the stub sent to this number, so the second try is the
        // correct one.
        AppDriver.type(root(check), R.id.et_pwd, cloud.state.lastCode("13900011005"));
        tap(check, R.id.register_login);
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        assertSame(account, cloud.state.accountOfToken(SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "")));
    }
}
