/*
 * Tests of the country list and the forgotten-password screen, reached tap by tap from the
 * password sign-in page through SignInPages against the CloudStub set in @Before. A country picked
 * from sign-in stores both the region's cloud domain and its calling code in LOGIN_FILE. One
 * picked from sign-up changes only the shown code. The reset test walks a code request, a wrong
 * code, mismatched passwords and then success, and checks the cloud's stored password. pick is
 * public and static because the login tests reuse it.
 */
package com.sellalio.camera.activity.enter;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.SignInPages.follow;
import static com.sellalio.camera.activity.enter.SignInPages.returnResult;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing the country (CountryCodeActivity) and resetting a forgotten password (ForgotActivity), from the password sign-in page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class ForgotAndCountryTest {

    /**
     * The CloudStub whose state the tests read sent codes and accounts from.
     */
    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        // Runs before every test, so each starts with the app pointed at the stub.
        cloud = AppDriver.pointAtCloud();
    }

    /** Types into the country list's filter and taps its one row. */
    public static Activity pick(Activity country, String typed) {
        // Typing filters the list down to the matching regions.
        AppDriver.type(root(country), R.id.filter_edit, typed);
        ListView list = root(country).findViewById(R.id.country_lvcountry);
        // Exactly one match is required, so the tap at position 0 can only pick the intended
        // region.
        assertEquals(1, list.getAdapter().getCount());
        // A 100 ms idle is given before the row is read.
        AppDriver.idle(100); // the list lays out its one row
        View row = list.getChildAt(0);
        // A row that is off screen or not laid out would make the click meaningless, so it must be
        // seen.
        assertTrue("the region's row is on the screen", row != null && AppDriver.seen(row));
        // Clicks the first row with its own position and id.
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));
        return country;
    }

    @Test
    public void theChosenRegionIsShownAndItsCloudApplied() throws Exception {
        Activity signIn = follow(SignInPages.phonePage(), R.id.login_phone_pwd);
        // "thai" filters the list to Thailand.
        Activity country = pick(follow(signIn, R.id.login_area_country), "thai");
        returnResult(signIn, country);
        assertTrue(AppDriver.texts(root(signIn)).contains("Thailand"));
        // logincounty holds the picked region's cloud domain.
        assertEquals("as.service.example", SpUtils.getString(AppConfig.LOGIN_FILE, "logincounty", ""));
        // loginac holds the calling code without the plus sign.
        assertEquals("66", SpUtils.getString(AppConfig.LOGIN_FILE, "loginac", ""));
    }

    @Test
    public void theSignUpCodePickChangesTheCodeNotTheCloud() throws Exception {
        Activity register = follow(follow(SignInPages.phonePage(), R.id.login_phone_pwd), R.id.email_register);
        // The sign-up page's login_code opens the same country list.
        Activity country = pick(follow(register, R.id.login_code), "viet");
        returnResult(register, country);
        assertTrue(AppDriver.texts(root(register)).contains("+84"));
        // logincounty still equals the stub's own domain, so the sign-up pick left the cloud
        // alone.
        assertEquals(cloud.domain(), SpUtils.getString(AppConfig.LOGIN_FILE, "logincounty", ""));
    }

    @Test
    public void resetsTheForgottenPasswordWithACode() throws Exception {
        cloud.state.addAccount("13900015001", "old-15001");
        Activity forgot = follow(follow(SignInPages.phonePage(), R.id.login_phone_pwd), R.id.login_forgot_pwd);
        AppDriver.type(root(forgot), R.id.forgot_phone, "13900015001");
        tap(forgot, R.id.forgot_getCode);
        assertTrue(toasts(R.string.code_send));
        // Types whichever of two six-digit strings differs from the code actually sent, so the
        // wrong code can never match by chance.
        AppDriver.type(root(forgot), R.id.forgot_code, "000000".equals(cloud.state.lastCode("13900015001")) ? "111111" : "000000");
        tap(forgot, R.id.forgot_veriafy_ok);
        assertTrue("a wrong code is refused", toasts(R.string.verification_code_error));

        // The code the cloud last issued for this phone.
        AppDriver.type(root(forgot), R.id.forgot_code, cloud.state.lastCode("13900015001"));
        tap(forgot, R.id.forgot_veriafy_ok);
        View newPassword = root(forgot).findViewById(R.id.reset_pwd);
        // The new-password panel shows only after the code is accepted.
        assertTrue(AppDriver.waitFor(() -> newPassword.getVisibility() == View.VISIBLE, 15));
        AppDriver.type(root(forgot), R.id.rest_pwds_1, "new-15001");
        // Differs from the first field on purpose, to trigger the mismatch toast.
        AppDriver.type(root(forgot), R.id.rest_pwds_2, "new-15002");
        tap(forgot, R.id.veriafy_ok);
        assertTrue("the two passwords must match", toasts(R.string.app_pwd_tipchange));

        AppDriver.type(root(forgot), R.id.rest_pwds_2, "new-15001");
        tap(forgot, R.id.veriafy_ok);
        // The screen finishes once the cloud accepts the new password.
        assertTrue(AppDriver.waitFor(forgot::isFinishing, 15));
        assertEquals("new-15001", cloud.state.findAccount("13900015001").password);
    }
}
