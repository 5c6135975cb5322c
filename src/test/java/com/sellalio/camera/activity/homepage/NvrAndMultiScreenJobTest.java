/*
 * Robolectric tests that drive an NVR's live screen, the home card it returns to, and the
 * multi-screen view. The @Before step gives each test a new SignedInCameras account, and each test
 * adds its own devices to it. Where a device has channels, the test sets the matching channel
 * count on the MNCameras entry. Each test then builds the Intent the way the home list would and
 * polls the view tree with AppDriver.waitFor until the players report a rendered first frame or
 * the expected task status. The last test runs home, then the live view, then back, then
 * pull-to-refresh, until every channel tile on the card shows a decoded bitmap.
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import MNSDK.MNCameras;
import MNSDK.MNJni;
import app.cache.SharedDataHub;
import app.util.AppConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * An NVR's channels play on its live screen, and leaving it puts each channel's picture on the NVR's
 * card; several cameras play at once on the multi-screen view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NvrAndMultiScreenJobTest {
    /**
     * Built anew before each test, so one test's devices are not in another test's account.
     */
    private SignedInCameras account;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900013003");
    }

    /**
     * Walks the tree depth first and adds each PrilaLixPlayControl that is on screen. Returning
     * the list lets callers pass a fresh one inline. For example, four shown players plus one
     * hidden one give a list of size 4.
     */
    private static List<PrilaLixPlayControl> players(View view, List<PrilaLixPlayControl> found) {
        // isShown also checks every ancestor, so a player inside a hidden page is not counted; a
        // matched player's own children are not searched.
        if (view instanceof PrilaLixPlayControl && view.isShown()) {
            found.add((PrilaLixPlayControl) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                players(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void anNvrShowsItsFourChannelsPlaying() throws Exception {
        // The cloud record gives this device type 4 and 4 channels; the next line sets the same
        // count on the MNCameras entry for that serial, so both sides agree on four channels.
        account.add("SNNVR13003", "Recorder", "type", 4, "channels", 4);
        MNCameras.get("SNNVR13003").channels = 4;
        // The device as the account's list loads it, passed whole as the device_info extra.
        DevicesBean nvr = account.loaded("SNNVR13003");
        // as CamerasHomeView starts it for a device of type 4
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNvrPlayActivity.class);
        intent.putExtra("device_info", nvr);
        intent.putExtra("imgStr", "");
        LiveNvrPlayActivity screen = (LiveNvrPlayActivity) AppDriver.start(intent);
        View root = screen.getWindow().getDecorView();
        // The live screen shows the device's name.
        assertTrue(AppDriver.texts(root).contains("Recorder"));
        // Passes only when exactly four players are shown and each has drawn a frame; three, or
        // five, fail. The last argument bounds how long waitFor polls.
        assertTrue("every channel of the page plays", AppDriver.waitFor(() -> {
            List<PrilaLixPlayControl> shown = players(root, new ArrayList<>());
            return shown.size() == 4 && shown.stream().allMatch(p -> p.firstFrameRendered);
        }, 30));
    }

    @Test
    public void anNvrsChannelsPlayOnWhenTheUserComesBackToItsLiveView() throws Exception {
        account.add("SNNVR13005", "Garage", "type", 4, "channels", 4);
        MNCameras.get("SNNVR13005").channels = 4;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNvrPlayActivity.class);
        intent.putExtra("device_info", account.loaded("SNNVR13005"));
        intent.putExtra("imgStr", "");
        // Unlike AppDriver.start, buildActivity keeps the controller, so the test can later drive
        // pause, stop, restart and resume itself.
        ActivityController<LiveNvrPlayActivity> live = Robolectric.buildActivity(LiveNvrPlayActivity.class, intent).setup();
        View root = AppDriver.root(live.get());
        assertTrue("every channel of the page plays", AppDriver.waitFor(() -> {
            List<PrilaLixPlayControl> shown = players(root, new ArrayList<>());
            return shown.size() == 4 && shown.stream().allMatch(p -> p.firstFrameRendered);
        }, 30));
        // the user leaves the app and comes back to it
        live.pause().stop();
        // getTaskStatus returns an int, so it is compared with the enum constant's ordinal.
        assertTrue("the channels pause", AppDriver.waitFor(() -> players(root, new ArrayList<>()).stream()
                .allMatch(p -> p.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()), 10));
        // Restart before resume is the order Android follows when a stopped activity comes back to
        // the front.
        live.restart().resume();
        assertTrue("every channel plays again", AppDriver.waitFor(() -> players(root, new ArrayList<>()).stream()
                .allMatch(p -> p.getTaskStatus() == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()), 10));
    }

    @Test
    public void multiScreenPlaysTheListedCamerasAndHidesEmptyTiles() throws Exception {
        // Two cameras fill two of the multi-screen tiles and leave the rest empty.
        account.add("SNMULTI301", "Hall");
        account.add("SNMULTI302", "Yard");
        CopyOnWriteArrayList<DevicesBean> all = new CopyOnWriteArrayList<>();
        all.add(account.loaded("SNMULTI301"));
        all.add(account.loaded("SNMULTI302"));
        // as AllCamerasFragment's multi-screen button hands the device list over
        SharedDataHub.getInstance().putData("DevLists", all);
        MultiScreenVActivity screen = (MultiScreenVActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), MultiScreenVActivity.class));
        assertEquals("Hall", screen.tvDevName1.getText().toString());
        assertEquals("Yard", screen.tvDevName2.getText().toString());
        // With two devices the third tile is INVISIBLE, so it keeps its place in the layout, while
        // the extra-devices layout is GONE and takes no space.
        assertEquals(View.INVISIBLE, screen.rlChannel3.getVisibility());
        assertEquals(View.GONE, screen.rlMoreDevLay.getVisibility());
        assertTrue("both tiles play", AppDriver.waitFor(() -> screen.mnPlayControl1.firstFrameRendered
                && screen.mnPlayControl2.firstFrameRendered, 30));
    }

    /** Whether the tile shows a picture loaded from the cloud rather than the placeholder. */
    private static boolean pictured(ImageView tile) {
        // A BitmapDrawable not created from the placeholder resource counts as a picture, so the
        // placeholder alone never passes.
        return tile.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && shadowOf(tile.getDrawable()).getCreatedFromResId() != R.mipmap.pl_img_home;
    }

    /**
     * Runs on a 360x640 dp screen with native graphics, so pictures fetched for the card decode
     * into real bitmaps.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures are decoded as on a phone
    public void leavingAnNvrsLiveViewPutsEachChannelsPictureOnItsCard() throws Exception {
        account.add("SNNVR13004", "Barn", "type", 4, "channels", 4);
        MNCameras.get("SNNVR13004").channels = 4;
        // Home for this account and cloud, whose list includes the NVR added above.
        HomeActivity home = SignedInHome.open(account.cloud, account.owner, 0);
        View root = AppDriver.root(home);
        assertTrue(AppDriver.shows(home, "Barn"));
        // Tile ids in channel order, one per channel of the four-channel NVR.
        int[] tiles = {R.id.nvr_image_1, R.id.nvr_image_2, R.id.nvr_image_3, R.id.nvr_image_4};
        // Before any live view has run, the first tile still has no picture.
        assertTrue("no pictures yet", !pictured((ImageView) AppDriver.inRowOf(root, "Barn", tiles[0])));

        // Tapping the row's click area must start LiveNvrPlayActivity; nextStarted returns the
        // intent home started.
        AppDriver.click(AppDriver.inRowOf(root, "Barn", R.id.item_click_lay), R.id.item_click_lay);
        Intent next = AppDriver.nextStarted(5);
        assertEquals(LiveNvrPlayActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent home sent, so the live screen gets exactly the extras home put in.
        ActivityController<LiveNvrPlayActivity> live = Robolectric.buildActivity(LiveNvrPlayActivity.class, next).setup();
        AppConfig.clickEnabled = true; // what home's tabs do at onStop, once the live view covers home
        View liveRoot = AppDriver.root(live.get());
        // Here one rendered channel is enough before leaving.
        assertTrue("its channels play", AppDriver.waitFor(() -> players(liveRoot, new ArrayList<>()).stream().anyMatch(p -> p.firstFrameRendered), 30));
        // The back button must finish the screen; the test then runs the remaining lifecycle steps
        // itself, because nothing else drives them.
        AppDriver.click(liveRoot, R.id.btn_back_video);
        assertTrue(AppDriver.waitFor(live.get()::isFinishing, 5));
        live.pause().stop().destroy();

        // the list as a pull on it brings it, pulled again while the pictures the app set are not all there
        boolean pictured = false;
        // Up to ten pulls, each waiting longer (1, 2, … 10), and stopping at the first round where
        // all four tiles are pictured.
        for (int pull = 0; pull < 10 && !pictured; pull++) {
            // Calls the pull-to-refresh handler directly instead of dragging the list.
            home.allFragment.onRefresh();
            pictured = AppDriver.waitFor(() -> {
                for (int tile : tiles) {
                    // Any tile still without a picture fails this round, and the loop pulls again.
                    if (!pictured((ImageView) AppDriver.inRowOf(root, "Barn", tile))) return false;
                }
                return true;
            }, 1 + pull);
        }
        assertTrue("each channel's picture is on the card", pictured);
    }
}
