/*
 * Tests of sign-in by a code sent to the phone, on the phone sign-in page, against the CloudStub
 * set in @Before. codeSent types the phone, taps register_check and login_by_code. It then waits
 * for the code-sent toast and checks that the cloud recorded a code. The tests type that code, or
 * one sure to differ, and check the next screen and the cloud's accounts. Two further tests cover
 * the calling code a picked region shows and the toast for an empty phone.
 */
package com.sellalio.camera.activity.enter.login;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.ForgotAndCountryTest.pick;
import static com.sellalio.camera.activity.enter.SignInPages.follow;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static com.sellalio.camera.activity.enter.SignInPages.returnResult;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.enter.SignInPages;

import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in with a code sent to the phone, on the sign-in page MainActivity opens (LoginByPhoneActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class CodeSignInTest {

    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /**
     * The page on return has a code already sent, which the caller reads back from the cloud
     * state.
     */
    private Activity codeSent(String phone) throws Exception {
        Activity page = SignInPages.phonePage();
        AppDriver.type(root(page), R.id.et_phone, phone);
        tap(page, R.id.register_check);
        tap(page, R.id.login_by_code);
        assertTrue(toasts(R.string.code_send));
        // The toast alone is not enough; the cloud must hold a code for this phone.
        assertNotNull("the cloud sent a code", cloud.state.lastCode(phone));
        return page;
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        CloudState.Account account = cloud.state.addAccount("13900012001", "pw-12001");
        Activity page = codeSent("13900012001");
        AppDriver.type(root(page), R.id.et_vn, cloud.state.lastCode("13900012001"));
        tap(page, R.id.login_go);
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        // assertSame: the access token stored in LOGIN_FILE resolves at the cloud to exactly the
        // account added above.
        assertSame(account, cloud.state.accountOfToken(SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "")));
    }

    @Test
    public void aNewPhoneIsRegisteredOnTheWay() throws Exception {
        Activity page = codeSent("13900012002");
        AppDriver.type(root(page), R.id.et_vn, cloud.state.lastCode("13900012002"));
        tap(page, R.id.login_go);
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        // Signing in with a code for an unknown phone creates its account.
        assertNotNull(cloud.state.findAccount("13900012002"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        cloud.state.addAccount("13900012003", "pw-12003");
        Activity page = codeSent("13900012003");
        // Picks the six-digit string that is not the sent code.
        AppDriver.type(root(page), R.id.et_vn, "000000".equals(cloud.state.lastCode("13900012003")) ? "111111" : "000000");
        tap(page, R.id.login_go);
        assertTrue(toasts(R.string.login_error_code));
        // After the refusal no screen may start within 1 second.
        assertNull(nextScreen(1));
    }

    /** The code goes with the calling code shown, so a region chosen on the page shows its own. */
    @Test
    public void aRegionChosenOnThePageShowsItsCallingCode() throws Exception {
        Activity page = SignInPages.phonePage();
        // Opens the country list from the page, filters it to Thailand, and hands the result back
        // to the page.
        returnResult(page, pick(follow(page, R.id.login_area_country), "thai"));
        // The calling code shows with a plus sign, unlike the stored loginac.
        assertEquals("+66", ((TextView) root(page).findViewById(R.id.login_code)).getText().toString());
    }

    @Test
    public void anEmptyPhoneSendsNothing() throws Exception {
        Activity page = SignInPages.phonePage();
        tap(page, R.id.register_check);
        tap(page, R.id.login_by_code);
        // Without a phone the page shows the registe_nona toast.
        assertTrue(toasts(R.string.registe_nona));
    }
}
