/*
 * Drives the home screen's camera-list menus against the cloud stub: labels, sort, search, and the
 * regional-limit tip. Each test seeds an account and its cameras in the stub's state and opens
 * home through SignedInHome.open. It then reaches a screen from the "more" menu, the search button
 * or a scroll, and checks the result back on the home list. Screens the app starts come back from
 * nextStarted as intents. The test checks their target class and then starts them itself to get an
 * activity to drive.
 */
package com.sellalio.camera.activity.homepage;

import static com.sellalio.camera.AppDriver.inRowOf;
import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.AppDriver.shows;
import static com.sellalio.camera.AppDriver.tap;
import static com.sellalio.camera.HomeScreenTest.lists;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import java.util.Map;

import app.util.AppConfig;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import cloudstub.TipsArea;
import com.sellalio.camera.activity.h5.LoadTextH5Activity;
import com.sellalio.camera.activity.h5.bean.LoadH5UrlBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Labels (create, rename, fill, delete) and search and sort of the home screen's camera list, reached from the list's own menus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class LabelsAndSearchJobTest {
    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /** Home from the launcher for an account owning these cameras (serial, name pairs), all online. */
    private HomeActivity home(String phone, String... cameras) throws Exception {
        // Every test's account uses the password "secret"; only the phone number differs between
        // tests.
        CloudState.Account owner = cloud.state.addAccount(phone, "secret");
        // cameras is read in serial, name pairs, so it must have an even length. ("SNLABEL001",
        // "Kitchen", "SNLABEL002", "Study") binds two online cameras to the owner.
        for (int i = 0; i < cameras.length; i += 2) {
            cloud.state.bind(cloud.state.addDevice(cameras[i], Map.of("dev_name", cameras[i + 1], "online", 1)), owner);
        }
        return SignedInHome.open(cloud, owner, 0);
    }

    /** Opens the camera list's "more" menu and taps a row of it; returns the screen it starts. */
    private static Intent fromMoreMenu(HomeActivity home, int row) {
        AppDriver.click(root(home), R.id.iv_more_action);
        // The menu is the latest PopupWindow the app showed; null means the more button opened
        // none.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the more menu opens", menu);
        AppDriver.click(menu.getContentView(), row);
        return AppDriver.nextStarted(5);
    }

    @Test
    public void aLabelIsCreatedRenamedFilledAndDeletedFromTheCameraList() throws Exception {
        HomeActivity home = home("13900161001", "SNLABEL001", "Kitchen", "SNLABEL002", "Study");
        assertTrue(lists(home, "Kitchen", "Study"));
        Intent labels = fromMoreMenu(home, R.id.ll_lable_set_lay);
        assertEquals(LabelHomeActivity.class.getName(), labels.getComponent().getClassName());
        Activity labelHome = AppDriver.start(labels);

        AppDriver.click(root(labelHome), R.id.ll_add_lable_lay);
        Intent create = AppDriver.nextStarted(5);
        assertEquals(LabelCreateActivity.class.getName(), create.getComponent().getClassName());
        Activity creating = AppDriver.start(create);
        AppDriver.click(root(creating), R.id.ll_complete_lay);
        // Pressing complete with the name field still empty is refused with the tv_lable_not_empty
        // toast.
        assertEquals("an empty name is refused", home.getString(R.string.tv_lable_not_empty), AppDriver.lastToast());
        AppDriver.type(root(creating), R.id.ed_lable_name, "Downstairs");
        AppDriver.click(root(creating), R.id.ll_complete_lay);
        // The create screen finishing is the sign that the label was saved.
        assertTrue(AppDriver.waitFor(creating::isFinishing, 10));
        assertTrue("the new label is a tab of the camera list", shows(home, "Downstairs"));

        assertTrue(shows(labelHome, "Downstairs"));
        tap(root(labelHome), "Downstairs");
        Intent open = AppDriver.nextStarted(5);
        assertEquals(LabelDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity details = AppDriver.start(open);
        assertTrue(shows(details, "Kitchen", "Study"));
        // The new name and Kitchen's move into the label are both saved by the single complete
        // press below.
        AppDriver.type(root(details), R.id.ed_lable_name, "Ground floor");
        android.view.View putIn = inRowOf(root(details), "Kitchen", R.id.iv_action_btn);
        assertTrue("Kitchen's row shows its add button", AppDriver.seen(putIn));
        AppDriver.press(putIn);
        AppDriver.click(root(details), R.id.ll_complete_lay);
        assertTrue(AppDriver.waitFor(details::isFinishing, 10));
        assertTrue("renamed (a tab shows ten letters of a name), the label's tab shows the camera put in it", shows(home, "Ground flo...", "Kitchen"));

        // The same intent reopens the label's details, this time to delete the label.
        Activity again = AppDriver.start(open);
        AppDriver.click(root(again), R.id.btn_delete);
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue(AppDriver.waitFor(again::isFinishing, 10));
        // The label's shortened tab text disappearing from home shows the delete reached the
        // camera list.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(root(home)).contains("Ground flo..."), 20));
    }

    @Test
    public void theListIsSortedAndSearchedByName() throws Exception {
        HomeActivity home = home("13900161002", "SNLABEL003", "Balcony", "SNLABEL004", "Terrace");
        assertTrue(lists(home, "Balcony", "Terrace"));
        Intent sort = fromMoreMenu(home, R.id.ll_dev_sort_set_lay);
        assertEquals(SortDevActivity.class.getName(), sort.getComponent().getClassName());
        SortDevActivity sorting = (SortDevActivity) AppDriver.start(sort);
        // What the drag of the first camera below the second reports.
        sorting.onMove(0, 1);
        AppDriver.click(root(sorting), R.id.tv_complete);
        assertTrue(AppDriver.waitFor(sorting::isFinishing, 10));
        // After the move, the home list shows the two cameras in reverse order.
        assertTrue(lists(home, "Terrace", "Balcony"));
        AppConfig.clickEnabled = true; // what the closed sort screen's onStop does

        AppDriver.click(root(home), R.id.iv_search_dev);
        Intent search = AppDriver.nextStarted(5);
        assertEquals(SearchDevActivity.class.getName(), search.getComponent().getClassName());
        Activity searching = AppDriver.start(search);
        // Typing "Terr" is expected to keep only the names that match it.
        AppDriver.type(root(searching), R.id.ed_search_view, "Terr");
        assertTrue(shows(searching, "Terrace"));
        assertFalse(AppDriver.texts(root(searching)).contains("Balcony"));
    }

    @Test
    public void theSearchAlsoFindsTheCloudsCommonProblemsAndOpensTheirHelpPage() throws Exception {
        // The help page URL is built from CloudStub.DOMAIN, so it points at the stub.
        TipsArea.addProblem(cloud.state, "Why the siren sounds twice", "https://help" + CloudStub.DOMAIN + "/siren-twice");
        HomeActivity home = home("13900161005", "SNLABEL007", "Shed");
        assertTrue(lists(home, "Shed"));
        AppDriver.click(root(home), R.id.iv_search_dev);
        Activity searching = AppDriver.start(AppDriver.nextStarted(5));
        // problemsList is static on SearchDevActivity, so the wait reads it without going through
        // the screen.
        assertTrue("the problems came", AppDriver.waitFor(() -> SearchDevActivity.problemsList.stream().anyMatch(p -> p.getName().startsWith("Why the siren")), 20));
        // the answer also starts a pool thread that prunes the recent searches and then sets the results
        // view on the screen: a user types after it, so the test lets it end (2 s) before typing
        AppDriver.waitFor(() -> false, 2);
        AppDriver.type(root(searching), R.id.ed_search_view, "siren");
        assertTrue(shows(searching, "Why the siren sounds twice"));
        assertFalse(AppDriver.texts(root(searching)).contains("Shed"));

        tap(root(searching), "Why the siren sounds twice");
        Intent help = AppDriver.nextStarted(5);
        assertEquals(LoadTextH5Activity.class.getName(), help.getComponent().getClassName());
        // The help screen gets the problem's URL inside a LoadH5UrlBean passed as the
        // "LoadH5UrlBean" extra.
        assertEquals("https://help" + CloudStub.DOMAIN + "/siren-twice", ((LoadH5UrlBean) help.getSerializableExtra("LoadH5UrlBean")).getLoadUrl());
    }

    @Test
    public void anOffline4gCameraLimitedToItsRegionSaysSoOnItsCardOnceTheListSettles() throws Exception {
        CloudState.Account owner = cloud.state.addAccount("13900161006", "secret");
        // Van is offline, and its support_ability marks 4G as enabled.
        CloudState.Device van = cloud.state.addDevice("SNLABEL008", Map.of("dev_name", "Van", "online", 0,
                "support_ability", Map.of("fourgAbility", Map.of("fourgEnable", 1))));
        cloud.state.bind(van, owner);
        for (String name : new String[]{"Hall", "Loft", "Yard"}) {
            // The other three cameras are online, with serials "SNLABEL0Hall", "SNLABEL0Loft" and
            // "SNLABEL0Yard".
            cloud.state.bind(cloud.state.addDevice("SNLABEL0" + name, Map.of("dev_name", name, "online", 1)), owner);
        }
        // Only Van is given a regional limit, set to 1.
        TipsArea.setTerritorialLimit(cloud.state, van, 1);
        HomeActivity home = SignedInHome.open(cloud, owner, 0);
        assertTrue("Yard's row is below the screen", lists(home, "Van", "Hall", "Loft"));
        // Before any scroll the regional-limit tip is not shown, even though Van is already
        // listed.
        assertFalse(AppDriver.texts(root(home)).contains(home.getString(R.string.tv_territorial_limit_tip)));

        // A short flick of the list: once it settles, the limits of the offline 4G cameras in view are asked.
        ((RecyclerView) root(home).findViewById(R.id.dev_recycler)).smoothScrollBy(0, 40);
        // After the list settles, Van's card is expected to show both the limit tip and the
        // unlimit-area text.
        assertTrue(shows(home, home.getString(R.string.tv_territorial_limit_tip), home.getString(R.string.tv_unlimit_area_limit)));
    }
}
