/*
 * Tests of the overseas sign-in page and its code sign-in against the CloudStub set in @Before.
 * signInWithPassword fills the account and password fields and submits. tapLink sends real touch
 * events at a link's place in the agreement sentence, so the sentence's own link handling runs,
 * and linkedPage follows the two screens that tap starts to the page's URL path. codePage reaches
 * LoginByCodeActivity and asks for a code. Results are checked in the cloud state: the account
 * behind the stored token, the stored domain, the account's lastDomain, and which codes were
 * issued.
 */
package com.sellalio.camera.activity.enter.login;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.SignInPages.follow;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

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
import org.robolectric.annotation.GraphicsMode;

/** The overseas sign-in page (LoginByOverSeaActivity) with its server choice, and its code sign-in (LoginByCodeActivity) with the cloud choice and the human check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class OverseaSignInTest {

    /**
     * The CloudStub whose state sets up accounts and codes and is read back after each flow.
     */
    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /** LoginPageManager.goLoginPage opens this page for a region outside CN or whose sign-in method is 0. */
    private Activity overseaPage() throws Exception {
        // Started directly, without going through LoginPageManager.
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginByOverSeaActivity.class));
    }

    private Activity signInWithPassword(String account, String password) throws Exception {
        Activity page = overseaPage();
        AppDriver.type(root(page), R.id.et_phone, account);
        // On this page et_vn takes the password.
        AppDriver.type(root(page), R.id.et_vn, password);
        tap(page, R.id.register_check);
        // register_check is tapped before login_go.
        tap(page, R.id.login_go);
        return page;
    }

    /** Taps the link's second letter in the agreement sentence as a finger does: the sentence's LinkMovementMethod finds the link under it. */
    private static void tapLink(Activity page, String link) {
        TextView sentence = root(page).findViewById(R.id.tv_use_privacy_policy);
        // The sentence must be on screen after scrolling, or the touch would miss it.
        assertTrue(AppDriver.seenOnceScrolledTo(sentence));
        // One past the link's first character, so the touch lands inside the link rather than on
        // its edge.
        int at = sentence.getText().toString().indexOf(link) + 1;
        Layout layout = sentence.getLayout();
        int line = layout.getLineForOffset(at);
        // Midway between the horizontal positions of that character and the next, shifted by the
        // left padding into view coordinates. For example, edges at 40 and 48 px with 16 px
        // padding give x = 60.
        float x = sentence.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + 1)) / 2;
        // The vertical middle of the line that holds the character, plus the top padding.
        float y = sentence.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, make a tap; LinkMovementMethod acts on the
        // up.
        sentence.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sentence.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the link's click time to start its screen.
        AppDriver.idle(200);
    }

    /** The cloud page that the tapped link opens, through UserAgreementPrivacyActivity. */
    private static String linkedPage(Activity page, String link) throws Exception {
        tapLink(page, link);
        Intent next = AppDriver.nextStarted(5);
        // The link first opens UserAgreementPrivacyActivity.
        assertEquals(UserAgreementPrivacyActivity.class.getName(), next.getComponent().getClassName());
        AppDriver.start(next);
        // That screen starts another with a "url" extra; only its path is returned, so the test
        // does not depend on the cloud host.
        return Uri.parse(AppDriver.nextStarted(5).getStringExtra("url")).getPath();
    }

    private Activity codePage(String phone) throws Exception {
        // login_phone_sms leads from the overseas page to the code page.
        Activity page = follow(overseaPage(), R.id.login_phone_sms);
        assertTrue(page instanceof LoginByCodeActivity);
        AppDriver.type(root(page), R.id.et_phone, phone);
        tap(page, R.id.register_check);
        tap(page, R.id.login_by_code);
        return page;
    }

    @Test
    public void signsInWithPasswordAndGoesHome() throws Exception {
        CloudState.Account account = cloud.state.addAccount("13900013001", "pw-13001");
        signInWithPassword("13900013001", "pw-13001");
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        // The stored access token must belong to the added account.
        assertEquals(account, cloud.state.accountOfToken(SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "")));
    }

    @Test
    public void anAccountWithoutPasswordIsSentToCodeSignIn() throws Exception {
        // An empty password marks the account as having none.
        cloud.state.addAccount("13900013002", "");
        signInWithPassword("13900013002", "anything");
        // Any password is refused with login_no_pwd, and the page then sends the user to code
        // sign-in.
        assertTrue(toasts(R.string.login_no_pwd));
        assertEquals(LoginByCodeActivity.class.getName(), nextScreen(5));
    }

    @Test
    public void theServerChoiceMovesTheAppToTheTypedCloud() throws Exception {
        Activity page = overseaPage();
        // Six taps on the title open the server choice.
        for (int tap = 0; tap < 6; tap++) {
            AppDriver.click(root(page), R.id.title);
        }
        Dialog choice = AppDriver.shownDialog();
        assertNotNull("six taps on the title open the server choice", choice);
        // The typed "eu" chooses the cloud.
        AppDriver.type(choice.getWindow().getDecorView(), R.id.et_new_name, "eu");
        AppDriver.click(choice.getWindow().getDecorView(), R.id.tv_confirm);
        // The choice is stored as the eu domain in logincounty.
        assertEquals("eu.cloudhost.example", SpUtils.getString(AppConfig.LOGIN_FILE, "logincounty", ""));
        // The page's visible texts then include the chosen cloud's name.
        assertTrue(AppDriver.texts(root(page)).contains("Camera-EU"));
    }

    /** The agreement sentence links the user agreement and the privacy policy, each to its own page (text laid out as on a phone). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachAgreementLinkOpensItsOwnPage() throws Exception {
        // The test runs in native graphics mode, which gives real text metrics, so the positions
        // tapLink reads from the layout fall on the link.
        Activity page = overseaPage();
        assertTrue(linkedPage(page, page.getString(R.string.tv_privacy_policy)).endsWith("/h5/privacy"));
        assertTrue(linkedPage(page, page.getString(R.string.tv_user_agreement)).endsWith("/h5/terms"));
    }

    /** The account last signed in on another cloud: the page asks, and "continue" signs in here. */
    @Test
    public void codeSignInAsksWhichCloudAndContinuesHere() throws Exception {
        CloudState.Account account = cloud.state.addAccount("13900013003", "pw-13003");
        // An account last used on another cloud makes the page ask which cloud to use.
        account.lastDomain = "eu.cloudhost.example";
        Activity page = codePage("13900013003");
        assertTrue(toasts(R.string.code_send));
        AppDriver.type(root(page), R.id.et_vn, cloud.state.lastCode("13900013003"));
        tap(page, R.id.login_go);
        assertTrue("the page asks which cloud", AppDriver.waitFor(
                () -> AppDriver.shownDialog() != null && AppDriver.shownDialog().findViewById(R.id.btnExit) != null, 15));
        // btnExit continues on this cloud.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btnExit);
        assertEquals(HomeActivity.class.getName(), nextScreen(15));
        // Both the app's stored domain and the account's lastDomain end up on this cloud.
        assertEquals(cloud.domain(), SpUtils.getString(AppConfig.LOGIN_FILE, "logincounty", ""));
        assertEquals(cloud.domain(), account.lastDomain);
    }

    /** After two codes to one phone the cloud wants the human check; its ticket lets the code go. */
    @Test
    public void aThirdCodePassesTheHumanCheckFirst() throws Exception {
        cloud.state.addAccount("13900013004", "pw-13004");
        // Two codes already issued to this phone mean the next request must pass the human check
        // first.
        cloud.state.issueCode("bus1", "13900013004");
        cloud.state.issueCode("bus1", "13900013004");
        // The last code before this page asks, to compare against afterwards.
        String earlier = cloud.state.lastCode("13900013004");
        Activity page = codePage("13900013004");
        FragmentActivity screen = (FragmentActivity) page;
        assertTrue("the human check opens", AppDriver.waitFor(
                () -> screen.getSupportFragmentManager().findFragmentByTag("CaptDialog") != null, 15));
        // No code is issued while the check is open.
        assertEquals(earlier, cloud.state.lastCode("13900013004"));

        DialogFragment check = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CaptDialog");
        WebView web = check.getView().findViewById(R.id.webview);
        // The check's WebView loads the humanver page built from the stub's domain.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://mall" + cloud.domain() + "/appv2/humanver.html"));
        // The cloud issues the ticket, so the code request can be checked against it. It is then
        // passed to the page through its jsBridge with ret 0.
        String ticket = cloud.state.issueCode("captcha", "13900013004");
        ((LoginCaptchaDialogFragment.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge"))
                .getData("{\"ret\":0,\"ticket\":\"" + ticket + "\",\"randstr\":\"r1\"}");
        // With the ticket accepted the code goes out.
        assertTrue(toasts(R.string.code_send));
        // A new code replaced the earlier one.
        assertTrue(!earlier.equals(cloud.state.lastCode("13900013004")));
    }
}
