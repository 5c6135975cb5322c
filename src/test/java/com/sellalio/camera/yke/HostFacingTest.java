package com.sellalio.camera.yke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.SpUtils;
import belvanix.aidl.BelvaNixService;
import cloudstub.CloudState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offline start page (MainYkeActivity, which LoginPageManager opens when the cloud could not be
 * reached at start and a session is stored): its "log in again" signs in with the stored refresh
 * code and goes home, or to the sign-in page when the code is no longer good. And the binder
 * interface a host process sends bundles through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class HostFacingTest {
    private static int accounts;

    private MainYkeActivity offlinePage(String phone, String refreshCode, String refreshId) throws Exception {
        SpUtils.edit("Info_Login").putString("user0", phone).putString("refresh_code", refreshCode)
                .putString("refresh_id", refreshId).commit();
        // LoginPageManager.goLoginPage: new Intent(c, MainYkeActivity.class), in its refresh mode (comeType 2)
        return (MainYkeActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainYkeActivity.class).putExtra("comeType", 2));
    }

    /** Swipes to the last page (the me page), then taps its refresh button. */
    private static void logInAgain(MainYkeActivity page) {
        androidx.viewpager.widget.ViewPager pages = page.findViewById(R.id.viewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // where swiping on to the end lands
        FourFragment me = (FourFragment) page.fragments.get(3);
        assertTrue("the me page comes onto the screen", AppDriver.waitFor(() -> !AppDriver.texts(me.requireView()).isEmpty(), 5));
        AppDriver.click(me.requireView(), R.id.login_go);
    }

    @Test
    public void logInAgainWithTheStoredSessionGoesHome() throws Exception {
        String phone = "1390002070" + accounts++;
        SignedInCameras account = new SignedInCameras(phone);
        CloudState.Session session = account.cloud.state.signIn(account.owner);
        MainYkeActivity page = offlinePage(phone, session.refreshCode, session.refreshId);
        logInAgain(page);
        Intent home = AppDriver.nextStarted(10);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra(AppConfig.homeTabKey, 0));
        assertTrue(page.isFinishing());
    }

    /** The bar has a tab for each page: its last, "Me", shows the me page. */
    @Test
    public void theMeTabShowsTheMePage() throws Exception {
        MainYkeActivity page = (MainYkeActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainYkeActivity.class));
        AppDriver.tap(page.findViewById(R.id.tab), page.getString(R.string.tab_4_context));
        androidx.viewpager.widget.ViewPager pages = page.findViewById(R.id.viewPager);
        assertSame(page.fragments.get(3), page.fragments.get(pages.getCurrentItem()));
    }

    @Test
    public void aStaleSessionGoesToSignIn() throws Exception {
        String phone = "1390002070" + accounts++;
        new SignedInCameras(phone);
        MainYkeActivity page = offlinePage(phone, "stale-code", "stale-id");
        logInAgain(page);
        Intent signIn = AppDriver.nextStarted(10);
        assertEquals(LoginByPhoneActivity.class.getName(), signIn.getComponent().getClassName());
        assertFalse(signIn.getBooleanExtra("isYk", true));
    }

    @Test
    public void aBundleCrossesTheBinderAndOnlyTheFirstDefaultSticks() throws Exception {
        List<Bundle> received = new ArrayList<>();
        BelvaNixService.Stub service = new BelvaNixService.Stub() {
            @Override
            public void sendBundle(Bundle bundle) {
                received.add(bundle);
            }
        };
        assertSame("in the same process the service itself answers", service, BelvaNixService.Stub.asInterface(service));
        Bundle sent = new Bundle();
        sent.putString("deviceSn", "SNAIDL001");
        new BelvaNixService.Stub.Proxy(service).sendBundle(sent);
        new BelvaNixService.Stub.Proxy(service).sendBundle(null);
        assertEquals("SNAIDL001", received.get(0).getString("deviceSn"));
        assertEquals(null, received.get(1));
        assertTrue(BelvaNixService.Stub.setDefaultImpl(service));
        assertFalse(BelvaNixService.Stub.setDefaultImpl(new BelvaNixService.NullService()));
    }
}
