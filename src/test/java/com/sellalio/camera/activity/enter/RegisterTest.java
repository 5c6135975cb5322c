/*
 * Tests of registration by code, reached from the password sign-in page's register link, against
 * the CloudStub set in @Before. registerPage opens the page, waits for the code field, types the
 * phone, taps register_check and asks for a code. The tests then fill the code and two passwords.
 * They check the cloud's accounts and codes, the success screen, and its way on to HomeActivity.
 */
package com.sellalio.camera.activity.enter;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.SignInPages.follow;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Registering an account with a code (RegisterActivity, from the password sign-in's "register" link), then signing in from UserSuccActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class RegisterTest {

    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    private Activity registerPage(String phone) throws Exception {
        // Two taps from the phone page: the password sign-in link, then its register link.
        Activity page = follow(follow(SignInPages.phonePage(), R.id.login_phone_pwd), R.id.email_register);
        assertTrue(page instanceof RegisterActivity);
        View code = root(page).findViewById(R.id.et_pwd);
        // Registering by code is only possible once this field shows; the tests type the code into
        // et_pwd.
        assertTrue("the region offers sign-up by code", AppDriver.waitFor(() -> code.getVisibility() == View.VISIBLE, 10));
        AppDriver.type(root(page), R.id.et_phone, phone);
        // register_check is tapped before the code request.
        tap(page, R.id.register_check);
        tap(page, R.id.register_getcode);
        return page;
    }

    @Test
    public void registersWithTheCodeAndSignsIn() throws Exception {
        Activity page = registerPage("13900014006");
        // The code the cloud sent to this phone.
        AppDriver.type(root(page), R.id.et_pwd, cloud.state.lastCode("13900014006"));
        AppDriver.type(root(page), R.id.rest_pwds_1, "pw-14006");
        AppDriver.type(root(page), R.id.rest_pwds_2, "pw-14006");
        // A matching code and passwords lead to UserSuccActivity.
        Activity done = follow(page, R.id.register_login);
        assertTrue(done instanceof UserSuccActivity);
        // The cloud account now exists with the typed password.
        assertEquals("pw-14006", cloud.state.findAccount("13900014006").password);

        tap(done, R.id.succ_go);
        // succ_go must start HomeActivity within 15 seconds.
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
    }

    @Test
    public void aPhoneAlreadyRegisteredGetsNoCode() throws Exception {
        // An existing account makes the code request fail.
        cloud.state.addAccount("13900014002", "pw-14002");
        registerPage("13900014002");
        assertTrue(toasts(R.string.phone_has_been_used));
        // No code was issued for the phone at all.
        assertNull(cloud.state.lastCode("13900014002"));
    }

    @Test
    public void theTwoPasswordsMustMatch() throws Exception {
        Activity page = registerPage("13900014003");
        AppDriver.type(root(page), R.id.et_pwd, cloud.state.lastCode("13900014003"));
        AppDriver.type(root(page), R.id.rest_pwds_1, "pw-14003");
        // Differs from the first field, so the page must refuse before creating anything.
        AppDriver.type(root(page), R.id.rest_pwds_2, "pw-14004");
        tap(page, R.id.register_login);
        assertTrue(toasts(R.string.set_noequals));
        // No account was created.
        assertNull(cloud.state.findAccount("13900014003"));
    }

    @Test
    public void aWrongCodeRegistersNothing() throws Exception {
        Activity page = registerPage("13900014005");
        assertTrue(toasts(R.string.code_send));
        // Whichever six-digit string differs from the sent code, so it is always wrong.
        AppDriver.type(root(page), R.id.et_pwd, "000000".equals(cloud.state.lastCode("13900014005")) ? "111111" : "000000");
        AppDriver.type(root(page), R.id.rest_pwds_1, "pw-14005");
        AppDriver.type(root(page), R.id.rest_pwds_2, "pw-14005");
        tap(page, R.id.register_login);
        // The 2 s idle gives a late cloud answer time to start a screen before the check below.
        AppDriver.idle(2000);
        // Nothing may be started within a further 3 seconds.
        assertNull(nextScreen(3));
        assertNull(cloud.state.findAccount("13900014005"));
    }
}
