/*
 * Starts the app from its launcher intent through AppDriver and checks which screen it starts
 * next. The cases are a fresh install, a second start after a password sign-in, a start after the
 * register page learned China's sign-in method, and a start with a stored session. Each test adds
 * what it needs to the cloud's state and to SpUtils or the consent flag, then follows the started
 * intents. The @After hook undoes the region's method and the phone codes that a region test
 * changed.
 */
package com.sellalio.camera;

import static com.sellalio.camera.activity.enter.SignInPages.follow;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.activity.enter.GuidePageActivity;
import com.sellalio.camera.activity.enter.SignInPages;
import com.sellalio.camera.activity.enter.login.LoginByOverSeaActivity;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.enter.login.LoginUMPhoneActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.camera.support.CountryDomainManager;
import app.push.AppProcessHelper;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import cloudstub.SignInArea;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start path from the launcher: to sign-in on a fresh install or by the region's sign-in method, to home with a stored session. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class StartPathTest {

    /**
     * Set before each test. This class removes nothing from its state except the region's method,
     * so each test uses its own phone numbers and serials.
     */
    private CloudStub cloud;
    /** The app's phone codes before a test set China's. */
    private String[] phoneCodes;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    @Test
    public void aFreshInstallAsksConsentShowsTheGuideThenSignIn() throws Exception {
        // a fresh install: no consent kept from an earlier test in this JVM
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(false);
        // Consent is switched off first, so the splash (MainActivity) must show the policy dialog
        // before it starts any other screen.
        Activity splash = AppDriver.start(AppDriver.launchIntent());
        assertTrue(splash instanceof MainActivity);
        Dialog consent = AppDriver.shownDialog();
        assertNotNull("the privacy policy is asked first", consent);
        // Tapping tv_ok in the dialog is what stores the consent that the next line checks.
        AppDriver.click(consent.getWindow().getDecorView(), R.id.tv_ok);
        assertTrue(AppProcessHelper.getInstance(splash).isPrivacyAgreed());

        // The guide comes after consent. With no session stored, its start button leads to the
        // phone sign-in page.
        Intent guide = AppDriver.nextStarted(5);
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        Activity guidePage = AppDriver.start(guide);
        AppDriver.click(guidePage.getWindow().getDecorView(), R.id.guide_btn_start);

        Intent signIn = AppDriver.nextStarted(5);
        assertEquals(LoginByPhoneActivity.class.getName(), signIn.getComponent().getClassName());
    }

    /** Only the first client sign-in clears the first-run flag: a session from the password page is kept all the same. */
    @Test
    public void aPasswordSignInGoesHomeAgainOnTheNextStart() throws Exception {
        // Consent is set on so the sign-in pages open without the policy dialog. The password
        // typed below matches this account.
        cloud.state.addAccount("13900009102", "secret-9102");
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        Activity page = follow(SignInPages.phonePage(), R.id.login_phone_pwd);
        AppDriver.type(AppDriver.root(page), R.id.et_phone, "13900009102");
        AppDriver.type(AppDriver.root(page), R.id.et_vn, "secret-9102");
        SignInPages.tap(page, R.id.register_check);
        // register_check is tapped before login_go; the home screen must be the next screen
        // started within 15.
        SignInPages.tap(page, R.id.login_go);
        assertEquals(HomeActivity.class.getName(), nextScreen(15));

        // A fresh launch with the session kept from that sign-in must start home again.
        AppDriver.start(AppDriver.launchIntent());
        assertEquals(HomeActivity.class.getName(), nextScreen(5));
    }

    /**
     * A phone of China (the app's codes, which its SIM or locale gives at start) opens sign-up in
     * region CN: the register page asks the cloud for the region's sign-in methods. Then the app starts again.
     */
    private void startAfterTheRegionsMethodCame(int method) throws Exception {
        // The cloud answers the register page's question for region CN with method; @After sets it
        // back to -1.
        SignInArea.setSignInMethod(cloud.state, "CN", method);
        // The earlier codes are saved before China's are set, so @After can restore them.
        phoneCodes = new String[]{CountryDomainManager.areaCode, CountryDomainManager.countryCode};
        CountryDomainManager.areaCode = "86";
        CountryDomainManager.countryCode = "CN";
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        SpUtils.putBoolean("isFirst", "isNewFirst", false);
        // The register page is reached through the password page's email_register link.
        Activity register = follow(follow(SignInPages.phonePage(), R.id.login_phone_pwd), R.id.email_register);
        // Waiting for register_getcode to show means the cloud's answer reached the page before
        // the relaunch below.
        assertTrue("the region's methods came", AppDriver.waitFor(() -> register.findViewById(R.id.register_getcode).isShown(), 15));
        AppDriver.start(AppDriver.launchIntent());
    }

    @After
    public void theRegionAndThePhoneAsBefore() {
        // -1 is set whether or not the test changed the method. phoneCodes is null in tests that
        // never called the helper, since JUnit builds a new test object for each test.
        SignInArea.setSignInMethod(cloud.state, "CN", -1);
        if (phoneCodes != null) {
            CountryDomainManager.areaCode = phoneCodes[0];
            CountryDomainManager.countryCode = phoneCodes[1];
        }
    }

    @Test
    public void aRegionOfPhoneSignInOffersOneClickWhichFallsBackToThePhonePage() throws Exception {
        // Method 2 makes the start open the one-click page, which then falls back to the phone
        // page.
        startAfterTheRegionsMethodCame(2);
        Intent oneClick = AppDriver.nextStarted(5);
        assertEquals(LoginUMPhoneActivity.class.getName(), oneClick.getComponent().getClassName());
        AppDriver.start(oneClick);
        assertEquals("the stand-in SDK finds no carrier", LoginByPhoneActivity.class.getName(), nextScreen(10));
    }

    @Test
    public void aRegionOfOverseasSignInOpensTheOverseasPage() throws Exception {
        // Method 0 makes the start open the overseas sign-in page directly.
        startAfterTheRegionsMethodCame(0);
        assertEquals(LoginByOverSeaActivity.class.getName(), nextScreen(5));
    }

    @Test
    public void aStoredSessionGoesHomeWithTheAccountsCamerasListed() throws Exception {
        CloudState.Account owner = cloud.state.addAccount("13900000009", "secret-9");
        cloud.state.bind(cloud.state.addDevice("SNSTART001", Map.of("dev_name", "Hallway")), owner);
        cloud.state.bind(cloud.state.addDevice("SNSTART002", Map.of("dev_name", "Garage")), owner);
        CloudState.Session session = cloud.state.signIn(owner);
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        SpUtils.putBoolean("isFirst", "isNewFirst", false);
        // The session goes into the login file as the sign-in screens would leave it, with the
        // phone under user0.
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", session.accessToken)
                .putString("idm_token", session.idmToken).putString("user_id", session.userId)
                .putString("user0", "13900000009").commit();

        AppDriver.start(AppDriver.launchIntent());
        Intent home = AppDriver.nextStarted(5);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity homePage = AppDriver.start(home);
        // The list loads from the cloud after the screen opens, so the test waits until the
        // adapter holds both bound cameras.
        assertTrue("the camera list fills", AppDriver.waitFor(() -> {
            RecyclerView shownList = homePage.findViewById(R.id.dev_recycler);
            return shownList != null && shownList.getAdapter() != null && shownList.getAdapter().getItemCount() == 2;
        }, 20));
        RecyclerView list = homePage.findViewById(R.id.dev_recycler);
        Set<String> shown = new HashSet<>();
        // Each position is scrolled to and idled before its texts are read, so a row that had not
        // been bound in the first layout is read too.
        for (int position = 0; position < 2; position++) {
            list.scrollToPosition(position);
            AppDriver.idle(200);
            shown.addAll(AppDriver.texts(list));
        }
        assertTrue("the camera list shows the account's cameras: " + shown, shown.containsAll(List.of("Hallway", "Garage")));
    }
}
