/*
 * Drives the signed-in app on a cloud stub through the personal tab's tools and settings and
 * checks what each screen shows or starts. Each test begins from the setup, which creates a fresh
 * stub, signs an account in and opens home at its personal tab. Tests reach a screen by tapping,
 * then start the next activity from the intent the tap queued, so screens open in the order a user
 * would open them. Cloud data (notices, background catalog entries) is written into the stub's
 * state before the screen that reads it is loaded or reloaded.
 */
package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.activity.personal.mivaro.BackgroundPreviewActivity;
import com.sellalio.camera.bean.AppBackgroundsBean;

import java.util.Map;

import app.preview.PreviewUtils;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.StorageDirs;

import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The tools row (network check, server information, the cloud's notices) and the custom home background. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class ToolsTest {

    /**
     * The stub whose state each test fills, and whose URLs and domain the assertions compare
     * against.
     */
    private CloudStub cloud;
    private HomeActivity home;
    private CloudState.Account me;

    /**
     * Tab index 2 is the personal tab that holds the tools and settings rows tapped below.
     */
    @Before
    public void openThePersonalTab() throws Exception {
        cloud = AppDriver.pointAtCloud();
        me = SignedInHome.account(cloud, "13900001841");
        home = SignedInHome.open(cloud, me, 2);
    }

    /** Opens the tools list from the personal tab, then its row. */
    private Activity tool(int row) throws Exception {
        // Each call reopens the tools list from home, so a test can open several rows in turn.
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_tool);
        Activity tools = AppDriver.start(AppDriver.nextStarted(5));
        RecyclerView list = tools.findViewById(R.id.recycler);
        // The list lays its rows out only after idling; before that, getChildAt(row) has no child
        // to click.
        AppDriver.idle(600);
        // Rows are counted from the top of the laid-out list: 0 is the network check, 2 the
        // notices.
        AppDriver.click(list.getChildAt(row), R.id.ll_btn_lay);
        return AppDriver.start(AppDriver.nextStarted(5));
    }

    @Test
    public void theNetworkCheckPingsAPickedHost() throws Exception {
        Activity ping = tool(0);
        assertTrue(ping instanceof PingActivity);
        View screen = ping.getWindow().getDecorView();
        // Opens the host drop-down; its first entry's text is read before tapping it, so the
        // expected host is whatever the list offers.
        AppDriver.click(screen, R.id.ping_spin);
        String host = ((android.widget.TextView) ping.findViewById(R.id.tv1)).getText().toString().trim();
        AppDriver.click(screen, R.id.tv1);
        assertEquals(View.GONE, ping.findViewById(R.id.tv_all).getVisibility());
        AppDriver.click(screen, R.id.btn_ping);
        Intent result = AppDriver.nextStarted(5);
        assertEquals(PingResult1Activity.class.getName(), result.getComponent().getClassName());
        assertEquals(host, result.getStringExtra("ip"));
        // The command must match exactly, including the double space after the count: 2000 echo
        // requests, 1 second apart, 64-byte payloads, to the picked host.
        assertEquals("ping -c 2000  -i 1  -s 64 " + host, result.getStringExtra("ping"));
    }

    @Test
    public void theNoticesListTheCloudsNoticesByKindAndSayWhenThereAreNone() throws Exception {
        // No notices exist yet, so the list shows its empty message.
        Activity none = tool(2);
        assertTrue(none instanceof SeverNoticeActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(none.getWindow().getDecorView()).contains(none.getString(R.string.sever_no_notice)), 10));

        // Two notices of the same type and subtype a minute apart; tapping the empty view reloads,
        // and the kind's row shows only the newer one.
        AlarmsArea.addNotice(cloud.state, me, 1000, 1, System.currentTimeMillis() - 60_000, "Maintenance 1841", "Servers rest tonight");
        AlarmsArea.addNotice(cloud.state, me, 1000, 1, System.currentTimeMillis(), "Maintenance 1842", "Servers rest again");
        AppDriver.click(none.getWindow().getDecorView(), R.id.null_alarms_lay);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(none.getWindow().getDecorView()).contains("Maintenance 1842"), 10));
        assertTrue(!AppDriver.texts(none.getWindow().getDecorView()).contains("Maintenance 1841"));

        // the kind's notices: a full first page (10), newest first; a swipe up past it asks for the next page, which is empty
        for (int i = 1; i <= 8; i++) AlarmsArea.addNotice(cloud.state, me, 1000, 1, System.currentTimeMillis() - 60_000 * (i + 1), "Older " + i, "");
        // Without this flag set, the tap on the notice row opens nothing.
        AppConfig.clickEnabled = true; // what the personal tab does at onStop, once the tools cover home
        AppDriver.tap(none.getWindow().getDecorView(), "Maintenance 1842");
        Activity kind = AppDriver.start(AppDriver.nextStarted(5));
        assertTrue(kind instanceof SeverNoticeSubTIpActiviy);
        assertTrue(AppDriver.shows(kind, "Maintenance 1842", "Maintenance 1841"));
        // The newer notice's text comes earlier in the screen's texts, so it is drawn above the
        // older one.
        assertTrue(AppDriver.texts(AppDriver.root(kind)).indexOf("Maintenance 1842") < AppDriver.texts(AppDriver.root(kind)).indexOf("Maintenance 1841"));
        dragToTheLast(kind.findViewById(R.id.sever_XRecycer));
        // The page after the full first one holds nothing, which the screen reports as a toast.
        assertTrue(AppDriver.waitFor(() -> kind.getString(R.string.dy_no_data).equals(AppDriver.lastToast()), 10));
    }

    /** The next page of a kind's notices fails to come (the network drops): its loading line goes away. */
    @Test
    public void aNextPageOfNoticesThatFailsTakesItsLoadingLineAway() throws Exception {
        // Exactly 10 notices, one full first page, so a drag to the end asks for a second page.
        for (int i = 1; i <= 10; i++) AlarmsArea.addNotice(cloud.state, me, 1000, 1, System.currentTimeMillis() - 60_000 * i, "Notice " + i, "");
        SeverNoticeSubTIpActiviy kind = (SeverNoticeSubTIpActiviy) AppDriver.start(new Intent(home, SeverNoticeSubTIpActiviy.class)
                .putExtra("alarm_type", 1000).putExtra("sub_alarm_type", 1));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(AppDriver.root(kind)).contains("Notice 1"), 10));
        // Port 1 on the loopback address has no listener, so the next-page request fails instead
        // of returning an empty page.
        ApiUrls.systemNoticeListUrl = "https://127.0.0.1:1/api/v3/system_notice/list"; // nothing answers there
        dragToTheLast(kind.severXRecycer);
        assertTrue(AppDriver.waitFor(() -> kind.loadTip.getVisibility() == View.GONE, 10));
    }

    /** A finger drags the list up, to its last row. */
    private static void dragToTheLast(RecyclerView notices) {
        // At most 5 swipes, stopping as soon as the list cannot scroll further down.
        for (int swipe = 0; swipe < 5 && notices.canScrollVertically(1); swipe++) {
            // Each swipe starts at 90% of the list's height and moves up by 80% of it; for a 1000
            // px list, from y=900 to y=100.
            float x = notices.getWidth() / 2f, y = notices.getHeight() * 0.9f, by = notices.getHeight() * 0.8f;
            long down = SystemClock.uptimeMillis();
            notices.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                notices.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100L, MotionEvent.ACTION_MOVE, x, y - by * step / 10, 0));
            }
            // Ten moves 100 ms apart, then the finger lifts at 2000 ms, so the drag is slow and
            // the list follows the finger rather than flinging.
            notices.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000L, MotionEvent.ACTION_UP, x, y - by, 0));
            AppDriver.idle(200);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCustomBackgroundPickedFromTheCloudsListAndUsedShowsOnTheCameraTab() throws Exception {
        // The name is a JSON map of locale to text, and the picture is served by the stub at the
        // given URL; is_default 0 keeps it among the choices the user picks.
        cloud.state.putCatalog("app_background", "BG1841", Map.of("id", "BG1841", "name", "{\"en_US\":\"Sea 1841\"}",
                "index_bkgd_url", cloud.restUrl() + "/bg/1841.png", "sequence", 1, "is_default", 0));
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_set);
        Activity settings = AppDriver.start(AppDriver.nextStarted(5));
        AppDriver.idle(600);
        AppDriver.click(settings.getWindow().getDecorView(), R.id.siv_personalized_background);
        Activity backgrounds = AppDriver.start(AppDriver.nextStarted(5));
        View screen = backgrounds.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(screen).contains("Sea 1841"), 10));
        RecyclerView list = backgrounds.findViewById(R.id.recyclerView);
        // Tapping the entry's picture opens a preview that carries the catalog entry as a
        // serializable extra.
        AppDriver.click(list.getChildAt(0), R.id.iv_bg_image);
        Intent preview = AppDriver.nextStarted(5);
        assertEquals(BackgroundPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("BG1841", ((AppBackgroundsBean) preview.getSerializableExtra("appBackgrounds")).getId());
        Activity shown = AppDriver.start(preview);
        AppDriver.click(AppDriver.root(shown), R.id.btn_use);
        // Using the background downloads and saves the picture before the preview closes, hence
        // the longer wait.
        assertTrue(AppDriver.waitFor(shown::isFinishing, 20));
        // The saved file name is the entry id, an underscore, then PreviewUtils.HOME_PAGE_URL,
        // inside the backgrounds folder.
        Bitmap saved = BitmapFactory.decodeFile(StorageDirs.getBackgroundsDir() + "BG1841_" + PreviewUtils.HOME_PAGE_URL);
        assertTrue("the picture is saved in the backgrounds folder", saved != null);
        // Taps the ‹ text on the backgrounds screen and then on settings, back to home, before
        // picking its camera tab.
        AppDriver.tap(screen, "\u2039");
        AppDriver.tap(settings.getWindow().getDecorView(), "\u2039");
        AppDriver.tap(home.getWindow().getDecorView(), home.getString(R.string.tab_1_context));
        ImageView picture = home.findViewById(R.id.iv_camera_bg);
        // The camera tab's background counts as the saved picture when its top-left pixel equals
        // the decoded file's.
        assertTrue(AppDriver.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) == saved.getPixel(0, 0), 10));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlyTheBackgroundInUseSaysSoThoughAnotherIdIsPartOfItsId() throws Exception {
        // "BG18" is a prefix of "BG181", so a check that only tests whether one id contains
        // another would mark both rows in use.
        cloud.state.putCatalog("app_background", "BG18", Map.of("id", "BG18", "name", "{\"en_US\":\"Dawn 18\"}",
                "index_bkgd_url", cloud.restUrl() + "/bg/18.png", "sequence", 8, "is_default", 0));
        cloud.state.putCatalog("app_background", "BG181", Map.of("id", "BG181", "name", "{\"en_US\":\"Dusk 181\"}",
                "index_bkgd_url", cloud.restUrl() + "/bg/181.png", "sequence", 9, "is_default", 0));
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_set);
        Activity settings = AppDriver.start(AppDriver.nextStarted(5));
        AppDriver.idle(600);
        AppDriver.click(settings.getWindow().getDecorView(), R.id.siv_personalized_background);
        Activity backgrounds = AppDriver.start(AppDriver.nextStarted(5));
        View screen = backgrounds.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(screen).contains("Dusk 181"), 10));
        AppDriver.press(AppDriver.inRowOf(screen, "Dusk 181", R.id.btn_use));
        String inUse = backgrounds.getString(R.string.tv_is_useing);
        // The used row's button switches to the in-use text once the picture is fetched and
        // applied.
        assertTrue(AppDriver.waitFor(() -> inUse.equals(((Button) AppDriver.inRowOf(screen, "Dusk 181", R.id.btn_use)).getText().toString()), 20));
        // The other row still offers to use its background.
        assertEquals(backgrounds.getString(R.string.tv_use_now), ((Button) AppDriver.inRowOf(screen, "Dawn 18", R.id.btn_use)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void serverInformationShowsTheClusterThatKeepsTheAccount() throws Exception {
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_tool);
        Activity tools = AppDriver.start(AppDriver.nextStarted(5));
        // The row is found by its label text, not its position.
        AppDriver.tap(tools.getWindow().getDecorView(), tools.getString(R.string.tools_server_info));
        Intent next = AppDriver.nextStarted(5);
        assertEquals(SeverIpActivity.class.getName(), next.getComponent().getClassName());
        Activity info = AppDriver.start(next);
        android.widget.TextView cluster = info.findViewById(R.id.server_blue);
        // The cluster text is JSON that names the stub's domain as the cluster and the signed-in
        // account's user id.
        assertTrue(AppDriver.waitFor(() -> cluster.getText().toString().contains("\"cluster\":\"" + cloud.domain() + "\""), 10));
        assertTrue(AppDriver.seen(cluster));
        assertTrue(cluster.getText().toString().contains("\"user_id\":\"" + me.userId + "\""));
    }
}
