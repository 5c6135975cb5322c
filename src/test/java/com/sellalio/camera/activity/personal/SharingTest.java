/*
 * Walks a camera share from both ends against a cloud stub: the owner creates it from the personal
 * page, and the friend accepts or refuses it from the home screen and can later end it. Each test
 * builds its own owner, friend and bound device in the cloud state, then drives the app's screens
 * and waits for the cloud's share record to change. The record, looked up with shareOf by device
 * and user id, is the measure of success: whether it exists, its end time and its received flag.
 * The invitation helper finds the share dialog among those shown, since another dialog may be on
 * top.
 */
package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import java.io.File;
import java.util.Map;

import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sharing a camera from the personal page, accepting it on the friend's home screen, ending it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class SharingTest {

    private CloudStub cloud;

    @Before
    public void startCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /** The home screen's share invitation among the dialogs showing (a notification tip may cover it). */
    private static Dialog invitation() {
        // Walks every dialog Robolectric has recorded as shown, keeping only those still showing
        // whose texts include the invitation string; the first match wins and null means none yet.
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppDriver.texts(dialog.getWindow().getDecorView())
                    .contains(RuntimeEnvironment.getApplication().getString(R.string.tv_sharing_invitation))) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theOwnerSharesACameraWithAFriendsPhoneForSevenDays() throws Exception {
        CloudState.Account owner = SignedInHome.account(cloud, "13900001801");
        CloudState.Account friend = SignedInHome.account(cloud, "13900001802");
        CloudState.Device porch = cloud.state.addDevice("SNSHARE1801", Map.of("dev_name", "Porch 1801"));
        // Bound to the owner so it appears in the owner's share list.
        cloud.state.bind(porch, owner);
        HomeActivity home = SignedInHome.open(cloud, owner, 2);
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_share);
        Activity myShares = AppDriver.start(AppDriver.nextStarted(5));
        View list = myShares.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("Porch 1801"), 10));
        // Tapping the camera's name opens the choice of share method.
        AppDriver.tap(list, "Porch 1801");

        Intent method = AppDriver.nextStarted(5);
        assertEquals(ShareMethodSelectActivity.class.getName(), method.getComponent().getClassName());
        Activity ways = AppDriver.start(method);
        AppDriver.click(ways.getWindow().getDecorView(), R.id.ll_Account_sharing);
        Activity byAccount = AppDriver.start(AppDriver.nextStarted(5));
        View form = byAccount.getWindow().getDecorView();
        // Confirming before a contact is typed is refused with the add_user toast.
        AppDriver.click(form, R.id.btn_confirm);
        assertEquals("an empty contact is refused", byAccount.getString(R.string.add_user), AppDriver.lastToast());

        AppDriver.type(form, R.id.ed_share_contact, "13900001802");
        // The third time option is the one this test expects to give seven days.
        AppDriver.click(form, R.id.tv_sharing_time_3);
        AppDriver.click(form, R.id.btn_confirm);
        assertTrue(AppDriver.waitFor(() -> cloud.state.shareOf(porch, friend.userId) != null, 10));
        // Integer division rounds down: a seven-day share created a moment ago has just under
        // seven days left, such as 604,790,000 ms, which gives 6, hence the accepted range of 6 to
        // 7.
        long days = (cloud.state.shareOf(porch, friend.userId).untilMillis - System.currentTimeMillis()) / 86_400_000L;
        assertTrue("about seven days: " + days, days >= 6 && days <= 7);
        // A successful share closes the form.
        assertTrue(AppDriver.waitFor(byAccount::isFinishing, 5));
    }

    @Test
    public void theFriendAcceptsTheShareOnTheHomeScreenThenEndsIt() throws Exception {
        CloudState.Account owner = SignedInHome.account(cloud, "13900001803");
        CloudState.Account friend = SignedInHome.account(cloud, "13900001804");
        CloudState.Device garage = cloud.state.addDevice("SNSHARE1802", Map.of("dev_name", "Garage 1802"));
        cloud.state.bind(garage, owner);
        // The share is created directly in the cloud state, so the friend's home screen is what
        // must notice it.
        cloud.state.share(garage, friend, 1, 0);

        SignedInHome.open(cloud, friend, 0);
        // The friend's home screen must raise the invitation on its own after opening.
        assertTrue(AppDriver.waitFor(() -> invitation() != null, 10));
        Dialog invitation = invitation();
        AppDriver.click(invitation.getWindow().getDecorView(), R.id.btn_pos);
        // Accepting sets the record's received flag in the cloud.
        assertTrue(AppDriver.waitFor(() -> cloud.state.shareOf(garage, friend.userId).received, 10));

        File cover = File.createTempFile("cover", ".jpg"); // the picture the live screen keeps of the camera
        // Stored under the camera's serial number so that ending the share can find the file and
        // delete it.
        SpUtils.putString("cutoPic", "SNSHARE1802", cover.getPath());
        // As CamerasHomeView opens a camera shared with this account.
        Activity shared = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShareOtherToMeActivity.class)
                .putExtra("device_id", garage.id).putExtra("device_sn", "SNSHARE1802").putExtra("device_name", "Garage 1802"));
        View screen = shared.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(screen).contains("Garage 1802"), 10));
        // Ending the share asks for confirmation first; the positive button sends it.
        AppDriver.click(screen, R.id.bt_del_share);
        Dialog confirm = AppDriver.shownDialog();
        assertNotNull(confirm);
        AppDriver.click(confirm.getWindow().getDecorView(), R.id.btn_pos);
        // The record disappears from the cloud, the screen closes and the cover file is gone, each
        // checked separately.
        assertTrue(AppDriver.waitFor(() -> cloud.state.shareOf(garage, friend.userId) == null, 10));
        assertTrue(AppDriver.waitFor(shared::isFinishing, 5));
        assertTrue("the camera's kept picture is deleted", AppDriver.waitFor(() -> !cover.exists(), 5));
    }

    @Test
    public void aShareRefusedOnTheHomeScreenIsNotReceived() throws Exception {
        CloudState.Account owner = SignedInHome.account(cloud, "13900001805");
        CloudState.Account friend = SignedInHome.account(cloud, "13900001806");
        CloudState.Device shed = cloud.state.addDevice("SNSHARE1803", Map.of("dev_name", "Shed 1803"));
        cloud.state.bind(shed, owner);
        cloud.state.share(shed, friend, 1, 0);

        SignedInHome.open(cloud, friend, 0);
        assertTrue(AppDriver.waitFor(() -> invitation() != null, 10));
        AppDriver.click(invitation().getWindow().getDecorView(), R.id.btn_neg);
        // A fixed pause, since refusing may change nothing in the cloud to wait on.
        AppDriver.idle(1000);
        CloudState.Share share = cloud.state.shareOf(shed, friend.userId);
        // Either the record was removed or it still exists unaccepted; both count as refused.
        assertTrue(share == null || !share.received);
    }
}
