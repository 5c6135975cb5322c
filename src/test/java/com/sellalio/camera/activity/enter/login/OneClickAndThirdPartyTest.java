package com.sellalio.camera.activity.enter.login;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.ForgotAndCountryTest.pick;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.enter.ThreeInputCodeActivity;
import com.sellalio.camera.bean.CountryCodeBean;

import org.json.JSONObject;

import app.camera.support.CountryDomainManager;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * One-click phone sign-in (LoginUMPhoneActivity) and third-party sign-in (LoginByOverSeaActivity,
 * ThreeInputCodeActivity): the sign-in SDKs are stand-ins, so each test runs the app's flow to
 * the SDK's answer, or from the answer the SDK gives its listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class OneClickAndThirdPartyTest {

    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    private static Activity start(Class<?> screen) throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** LoginPageManager opens it after a one-click sign-in; the SDK finds no carrier, so the phone page opens. */
    @Test
    public void oneClickFallsBackToThePhonePageWhenTheSdkRefuses() throws Exception {
        start(LoginUMPhoneActivity.class);
        assertEquals(LoginByPhoneActivity.class.getName(), nextScreen(10));
    }

    /** The phone page opens over the one-click page; a region chosen there shows on the one-click page when the user comes back. */
    @Test
    public void theRegionChosenOnThePhonePageShowsOnReturn() throws Exception {
        ScreenStack screens = new ScreenStack();
        Activity oneClick = screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginUMPhoneActivity.class));
        Activity phone = screens.next();
        tap(phone, R.id.login_area_country);
        pick(screens.next(), "thai");
        assertSame(phone, screens.back());
        phone.finish(); // the back key
        assertSame(oneClick, screens.back());
        assertTrue(AppDriver.texts(root(oneClick)).contains("Thailand"));
    }

    /** On a China cloud with QQ on the phone, its button asks the QQ SDK, which answers that QQ can't sign in. */
    @Test
    public void qqSignInStopsAtTheSdksAnswer() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        CountryCodeBean.AreasBean china = new CountryCodeBean.AreasBean();
        china.setNc("CN");
        china.setAc("86");
        china.setDomain("cn.cloudhost.example");
        CountryDomainManager.getInstance().applyArea(china);
        Activity page = start(LoginByOverSeaActivity.class);
        assertEquals(View.VISIBLE, root(page).findViewById(R.id.login_qq).getVisibility());
        tap(page, R.id.register_check);
        tap(page, R.id.login_qq);
        assertTrue(toasts(R.string.third_code_noqq));
    }

    /** QQ's answer for a new user: the app asks for a phone, binds it with a code, then signs in with QQ. */
    @Test
    public void aNewQqUserBindsAPhoneAndSignsIn() throws Exception {
        LoginByOverSeaActivity page = (LoginByOverSeaActivity) start(LoginByOverSeaActivity.class);
        page.getLoginListener().onComplete(new JSONObject()
                .put("access_token", "qq-token-17001").put("expires_in", "7776000").put("openid", "OPEN17001"));
        Intent bind = AppDriver.nextStarted(15);
        assertEquals(ThreeInputCodeActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("QQ", bind.getStringExtra("third_party_type"));

        Activity phone = AppDriver.start(bind);
        AppDriver.type(root(phone), R.id.et_phone, "13900017001");
        tap(phone, R.id.register_check);
        tap(phone, R.id.register_getcode);
        assertTrue(AppDriver.waitFor(() -> cloud.state.lastCode("13900017001") != null, 15));
        AppDriver.type(root(phone), R.id.et_vn, "000000".equals(cloud.state.lastCode("13900017001")) ? "111111" : "000000");
        tap(phone, R.id.register_loginbind);
        assertTrue("a wrong code binds nothing", toasts(R.string.securitycode_Error));

        AppDriver.type(root(phone), R.id.et_vn, cloud.state.lastCode("13900017001"));
        tap(phone, R.id.register_loginbind);
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        assertNotNull(cloud.state.findAccount("13900017001"));
        assertSame(cloud.state.findAccount("13900017001"),
                cloud.state.accountOfToken(SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "")));
    }
}
