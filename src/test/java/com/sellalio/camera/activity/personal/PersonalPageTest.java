/*
 * Covers the personal tab and the screens it leads to, run in Robolectric against a cloud stub
 * whose state the tests read to see what the app sent. Every test signs the same account in
 * through signIn, and most then open the home screen on tab 2. Screens are reached either by
 * taking the next started intent and launching it, or through a ScreenStack that hands back
 * screens in the order they open. Assertions check both the app's side (toasts, views, AppConfig
 * and stored settings) and the cloud's side (the account's password, email, avatar and push
 * config).
 */
package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import java.io.File;
import java.io.FileOutputStream;

import app.http.HttpRequestBuilder;
import app.util.AppConfig;
import app.util.MmkvUtil;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import cloudstub.PushConfigArea;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The personal tab, the account screen (a new password, binding an e-mail, a new avatar), general settings and push. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PersonalPageTest {

    private CloudStub cloud;
    private CloudState.Account me;

    @Before
    public void signIn() {
        cloud = AppDriver.pointAtCloud();
        // The account is looked up first so repeated setups reuse one record; the nickname is set
        // only when it is created.
        me = cloud.state.findAccount("13900001831");
        if (me == null) {
            me = cloud.state.addAccount("13900001831", "secret-1831");
            me.nickname = "Ana 1831";
        }
    }

    @Test
    public void thePersonalTabShowsTheAccountWhoseRowOpensThirdPartyBinding() throws Exception {
        HomeActivity home = SignedInHome.open(cloud, me, 2);
        View page = home.getWindow().getDecorView();
        home.dFragment.onRefresh(); // the user pulls the page down for the account's latest details
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(page).contains("Ana 1831"), 10));
        AppDriver.click(page, R.id.me_rl);
        Intent info = AppDriver.nextStarted(5);
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        // The nickname reaches the account screen as an intent extra, and the screen must show it
        // along with the phone number.
        assertEquals("Ana 1831", info.getStringExtra("nickname"));
        Activity account = AppDriver.start(info);
        assertTrue(AppDriver.texts(account.getWindow().getDecorView()).containsAll(java.util.List.of("Ana 1831", "13900001831")));
        AppDriver.click(account.getWindow().getDecorView(), R.id.info_third_bind);
        assertTrue(AppDriver.start(AppDriver.nextStarted(5)) instanceof InfoThirdBindActivity);
    }

    @Test
    public void aPullDownWhoseRequestFailsStopsItsSpinner() throws Exception {
        HomeActivity home = SignedInHome.open(cloud, me, 2);
        SwipeRefreshLayout page = home.findViewById(R.id.me_swipe);
        cloud.state.signOut(AppConfig.accessToken); // the cloud has ended the session, so the account's details are refused
        // The gesture starts near the top of the layout, at mid-width.
        float x = page.getWidth() / 2f, y = 40;
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) { // a finger pulls the page down
            // Each move goes 40 pixels lower and 50 ms later, so the tenth move is 400 pixels down
            // at 500 ms.
            page.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50L, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
        }
        // The release comes at 600 ms, still 400 pixels down, and must leave the layout
        // refreshing.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 600L, MotionEvent.ACTION_UP, x, y + 400, 0));
        assertTrue(page.isRefreshing());
        home.dFragment.onRefresh(); // what the spinner's move asks for once it ends: Robolectric plays no view animation
        // The refused request must end in the net_err toast and then in the spinner stopping; the
        // second wait fails if the spinner is left on.
        assertTrue(AppDriver.waitFor(() -> home.getString(R.string.net_err).equals(AppDriver.lastToast()), 10));
        assertTrue(AppDriver.waitFor(() -> !page.isRefreshing(), 5));
    }

    @Test
    public void generalSettingsTurnAutoPlayOffAndOn() throws Exception {
        HomeActivity home = SignedInHome.open(cloud, me, 2);
        AppDriver.click(home.getWindow().getDecorView(), R.id.info_set);
        Activity settings = AppDriver.start(AppDriver.nextStarted(5));
        // The starting value is read rather than assumed, so the test passes from either state.
        boolean before = AppConfig.autoPlay;
        AppDriver.click(settings.getWindow().getDecorView(), R.id.siv_auto_play);
        assertEquals(!before, AppConfig.autoPlay);
        // The stored flag is read with the old value as its default, so a value the click never
        // wrote counts as unchanged and fails.
        assertEquals(!before, MmkvUtil.getPrefixedBoolean("ENABLE_AUTOPLAY", before));
        // The 4G auto-play row shows only while auto play is on: starting on, the click turns it
        // off and hides the row.
        assertEquals(before ? View.GONE : View.VISIBLE, settings.findViewById(R.id.siv_4g_auto_play).getVisibility());
    }

    /** The account screen as the personal tab's top row opens it. */
    private Activity accountScreen(ScreenStack screens) throws Exception {
        HomeActivity home = SignedInHome.open(cloud, me, 2);
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_rl);
        // The click on the top row must open the account screen as the stack's next screen.
        return screens.next();
    }

    @Test
    public void aNewPasswordNeedsTheOldOneAndTwoEqualNewOnesThenSignsInWithIt() throws Exception {
        ScreenStack screens = new ScreenStack();
        AppDriver.click(AppDriver.root(accountScreen(screens)), R.id.edit_pwd);
        Activity change = screens.next();
        assertTrue(change instanceof ModifyPwdActivity);
        View form = change.getWindow().getDecorView();
        // An empty form is refused with the empty-old-password toast.
        AppDriver.click(form, R.id.et_new_pwd_ok);
        assertEquals(change.getString(R.string.pwd_oldEmpty), AppDriver.lastToast());

        AppDriver.type(form, R.id.et_old_pwd, "wrong-1831");
        AppDriver.type(form, R.id.et_new_pwd, "Newpass1831");
        // The two new passwords differ only in the last digit, so the mismatch toast is expected.
        AppDriver.type(form, R.id.et_new_pwd_repeat, "Newpass1832");
        AppDriver.click(form, R.id.et_new_pwd_ok);
        assertEquals(change.getString(R.string.pwd_confrimNoMatch), AppDriver.lastToast());

        AppDriver.type(form, R.id.et_new_pwd_repeat, "Newpass1831");
        AppDriver.click(form, R.id.et_new_pwd_ok);
        // With matching new ones, the wrong old password goes to the cloud and comes back as the
        // old_pwd_err toast.
        assertTrue(AppDriver.waitFor(() -> change.getString(R.string.old_pwd_err).equals(AppDriver.lastToast()), 10));
        // The refused change leaves the cloud's password as it was.
        assertEquals("secret-1831", me.password);

        // The token is kept to show that after the change the app signs in again and gets a new
        // session.
        String before = AppConfig.accessToken;
        AppDriver.type(form, R.id.et_old_pwd, "secret-1831");
        AppDriver.click(form, R.id.et_new_pwd_ok);
        try {
            assertTrue(AppDriver.waitFor(() -> "Newpass1831".equals(me.password), 10));
            assertTrue("signed in again with the new password", AppDriver.waitFor(change::isFinishing, 10));
            // The app's token must be new, and the cloud must map it to this same account.
            assertNotEquals(before, AppConfig.accessToken);
            assertSame(me, cloud.state.accountOfToken(AppConfig.accessToken));
        } finally {
            // The password is put back because later tests reuse this account record and expect
            // its first password.
            me.password = "secret-1831";
        }
    }

    @Test
    public void anEmailIsBoundWithTheCodeSentToItAndShownOnTheAccountScreen() throws Exception {
        ScreenStack screens = new ScreenStack();
        Activity account = accountScreen(screens);
        AppDriver.click(AppDriver.root(account), R.id.info_email);
        Activity bind = screens.next();
        assertTrue(bind instanceof BindEmailActivity);
        View form = bind.getWindow().getDecorView();
        // An address without a top-level domain is refused with the invalid-email toast.
        AppDriver.type(form, R.id.edit_email, "ana1831@example");
        AppDriver.click(form, R.id.getPictureCode);
        assertEquals(bind.getString(R.string.register_email_invalid), AppDriver.lastToast());

        AppDriver.type(form, R.id.edit_email, "ana1831@example.com");
        AppDriver.click(form, R.id.getPictureCode);
        // The cloud stub records the code it would send, and the test types that code back as a
        // user reading the mail would.
        assertTrue(AppDriver.waitFor(() -> cloud.state.lastCode("ana1831@example.com") != null, 10));
        AppDriver.type(form, R.id.auto_code, cloud.state.lastCode("ana1831@example.com"));
        AppDriver.tap(form, bind.getString(R.string.modify_confirm));
        assertTrue(AppDriver.waitFor(() -> "ana1831@example.com".equals(me.email), 10));
        // Going back from the bind screen must land on the same account screen, which then shows
        // the new address.
        assertSame(account, screens.back());
        assertTrue(AppDriver.texts(AppDriver.root(account)).contains("ana1831@example.com"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromTheAlbumBecomesTheAvatarTheCloudHolds() throws Exception {
        Activity account = accountScreen(new ScreenStack());
        AppDriver.click(AppDriver.root(account), R.id.myhead_photo_upload);
        // The avatar tap shows a popup of choices rather than a new screen.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Both image-reading permissions are granted so the album choice can go on to start a
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.click(choice.getContentView(), R.id.btn_selectPhoto);
        Intent pick = AppDriver.nextStarted(5);
        // Only the picker intent is checked; its result is then delivered by hand.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("album", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 1200 x 900 picture: neither side is 800 and the shape is not square, so the checks
            // below show it was cut and scaled.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picture's file URI is returned as if the user had chosen it in the album.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(AppDriver.waitFor(() -> !me.avatar.isEmpty(), 10));
        // the cloud serves the picture it holds: the album's, cut square to the app's 800 x 800
        Request get = new Request.Builder().url(me.avatar).build();
        // The avatar URL is fetched with the app's own HTTP client and the body decoded as a
        // bitmap.
        try (Response held = HttpRequestBuilder.getInstance().getClient().newCall(get).execute()) {
            Bitmap avatar = BitmapFactory.decodeStream(held.body().byteStream());
            assertEquals(800, avatar.getWidth());
            assertEquals(800, avatar.getHeight());
        }
        assertTrue("the personal page is told", AppDriver.waitFor(() -> shadowOf(account).getResultCode() == 2000, 10));
    }

    @Test
    public void pushTurnedOffStaysOffWhenTheScreenOpensAgain() throws Exception {
        HomeActivity home = SignedInHome.open(cloud, me, 2);
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_set);
        Activity settings = AppDriver.start(AppDriver.nextStarted(5));
        AppDriver.click(settings.getWindow().getDecorView(), R.id.push_manager_lay);
        // The push switch lives on the privacy screen reached from settings.
        SetPriActivity privacy = (SetPriActivity) AppDriver.start(AppDriver.nextStarted(5));
        assertTrue("push is on at first", AppDriver.waitFor(() -> shows(privacy, R.mipmap.st_switch_on), 10));
        AppDriver.click(privacy.getWindow().getDecorView(), R.id.user_personal_push);
        assertTrue(AppDriver.waitFor(() -> shows(privacy, R.mipmap.st_switch_off), 10));
        // The cloud's push config for the account now holds pushenable 0, so the setting was
        // stored in the cloud, not only on screen.
        assertEquals(0, PushConfigArea.ofAccount(cloud.state, me).get("pushenable"));

        privacy.finish();
        AppDriver.idle(1000); // a user's pause: the app ignores taps in quick succession
        AppDriver.click(settings.getWindow().getDecorView(), R.id.push_manager_lay);
        // A fresh screen must read the off state back rather than show on.
        SetPriActivity again = (SetPriActivity) AppDriver.start(AppDriver.nextStarted(5));
        assertTrue(AppDriver.waitFor(() -> shows(again, R.mipmap.st_switch_off), 10));
    }

    /** Whether the push switch shows this picture. */
    private static boolean shows(SetPriActivity screen, int picture) {
        ImageView push = screen.findViewById(R.id.iv_human_radar_switch);
        // A missing drawable counts as no match; otherwise the drawable's source resource id is
        // compared with the picture asked for.
        return push.getDrawable() != null && shadowOf(push.getDrawable()).getCreatedFromResId() == picture;
    }
}
