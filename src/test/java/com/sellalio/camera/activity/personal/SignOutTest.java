/*
 * Tests the account screen's sign-out and account-deletion flows against a cloud stub, without
 * going through the app's sign-in screens. accountScreen creates a session in the cloud state,
 * writes its token where the app reads it, then starts InfoActivity directly. Both flows show a
 * confirm dialog first; deletion then needs the verification code the stub recorded, typed into a
 * later dialog found by searching its views for an EditText. Success is judged by the screen that
 * opens next and by whether the cloud still maps the old token to the account.
 */
package com.sellalio.camera.activity.personal;

import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.activity.enter.SignInPages.nextScreen;
import static com.sellalio.camera.activity.enter.SignInPages.tap;
import static com.sellalio.camera.activity.enter.SignInPages.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;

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

/** Signing out and deleting the account from the account screen (InfoActivity, logout/). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class SignOutTest {

    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /** The account screen of a signed-in account, with the extras PersonalFragment opens it with. */
    private Activity accountScreen(CloudState.Account account) throws Exception {
        // The session is made in the cloud state, and its token is set in both AppConfig and the
        // login file so the app treats the account as signed in.
        CloudState.Session session = cloud.state.signIn(account);
        AppConfig.accessToken = session.accessToken;
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", session.accessToken)
                .putString("user0", account.username).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("imageurl", "").putExtra("nickname", "").putExtra("email", "");
        return AppDriver.start(intent);
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) AppDriver.shownDialog();
        assertNotNull("the screen asks first", dialog);
        // android.R.id.button1 is an AlertDialog's positive button.
        AppDriver.click(dialog.getWindow().getDecorView(), android.R.id.button1);
    }

    /** The field of the dialog that asks for the code sent to the account, once it shows. */
    private static EditText codeField() {
        // Waits until the shown dialog contains an edit field, then searches that dialog again to
        // return the field.
        assertTrue("the screen asks for the code", AppDriver.waitFor(
                () -> AppDriver.shownDialog() != null && editText(AppDriver.shownDialog().getWindow().getDecorView()) != null, 15));
        return editText(AppDriver.shownDialog().getWindow().getDecorView());
    }

    private static EditText editText(View view) {
        // Depth-first search in child order; the first EditText found is returned, and null means
        // the tree has none.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void signsOutToTheSignInPageAndTheCloudRefusesTheOldSession() throws Exception {
        Activity info = accountScreen(cloud.state.addAccount("13900016001", "pw-16001"));
        String token = AppConfig.accessToken;
        assertTrue(AppDriver.texts(root(info)).contains("13900016001"));
        tap(info, R.id.info_quit);
        confirm();
        assertEquals(LoginByPhoneActivity.class.getName(), nextScreen(10));
        // The default x makes a removed key fail too: sign-out must leave an empty token stored,
        // not drop the key.
        assertEquals("", SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "x"));
        // The session check is waited on, unlike the stored token, which is checked at once.
        assertTrue("the session ended", AppDriver.waitFor(() -> cloud.state.accountOfToken(token) == null, 10));
    }

    @Test
    public void deletesTheAccountWithTheCodeSentToIt() throws Exception {
        CloudState.Account account = cloud.state.addAccount("13900016002", "pw-16002");
        Activity info = accountScreen(account);
        String token = AppConfig.accessToken;
        tap(info, R.id.edit_cancel);
        confirm();
        // The code is the one the stub recorded for this number.
        codeField().setText(cloud.state.lastCode("13900016002"));
        confirm();
        assertTrue(toasts(R.string.cancel_account_done));
        assertEquals(LoginByPhoneActivity.class.getName(), nextScreen(10));
        // Checked at once: by the time the sign-in page opens, the old session must already be
        // gone.
        assertNull("the session ended", cloud.state.accountOfToken(token));
    }

    @Test
    public void aWrongCodeKeepsTheAccount() throws Exception {
        CloudState.Account account = cloud.state.addAccount("13900016003", "pw-16003");
        Activity info = accountScreen(account);
        tap(info, R.id.edit_cancel);
        confirm();
        EditText code = codeField();
        // Picks a code sure to differ from the real one: if the stub sent 000000 the test types
        // 111111, otherwise 000000.
        code.setText("000000".equals(cloud.state.lastCode("13900016003")) ? "111111" : "000000");
        confirm();
        // The expected toast is a literal message text, not a string resource.
        assertTrue(AppDriver.waitFor(() -> "wrong verification code".equals(AppDriver.lastToast()), 15));
        // No new screen starts within the short wait, so the user stays on the account screen.
        assertNull(nextScreen(1));
        // The account and its session survive the failed attempt.
        assertSame(account, cloud.state.accountOfToken(AppConfig.accessToken));
    }
}
