/*
 * Exercises the messages tab against the local cloud. Each test puts alarms or notices in the
 * cloud's alarm area and signs in an account owning the listed cameras. messagesTab opens the tab
 * before cards are tapped or filtered. Opening a card marks only that alarm read and starts the
 * playback screen. That screen shows the picture, or for a camera with video encryption a lock
 * that the camera's password opens, leaving a decrypted file in the picture cache. The filter
 * popup narrows cards to one alarm type, and the second tab lists system notices that open, turn
 * read and are deleted from a long-press menu.
 */
package com.sellalio.camera.activity.alarm;

import static com.sellalio.camera.AppDriver.inRowOf;
import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.AppDriver.shows;
import static com.sellalio.camera.AppDriver.tap;
import static com.sellalio.camera.MessagesTabTest.alarmsOf;
import static com.sellalio.camera.MessagesTabTest.cards;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.prilalix.views.AlarmsFilterPopWindow;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.activity.msgs.SystemNoticeActivity;
import com.sellalio.camera.adapter.alarms.AlarmsByTypeAdapter;
import com.sellalio.camera.bean.DynamicTypeBean;
import com.sellalio.camera.fragment.AllAlarmsFragment;
import com.sellalio.camera.fragment.MessagesFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import MNSDK.MNCameras;
import app.alarm.download.EncryptedPicCache;
import app.device.DeviceCache;
import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Alarms of the messages tab opened (read state, picture, the password of an encrypted one), filtered, deleted; system messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlarmOpenJobTest {
    /**
     * Alarm times are small offsets back from this, so NOW - 1000 and NOW - 2000 give two
     * distinct, ordered times.
     */
    private static final long NOW = System.currentTimeMillis();
    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    /** Home from the launcher for an account owning cameras (serial, name, extra list fields), on the messages tab. */
    @SuppressWarnings("unchecked")
    private MessagesFragment messagesTab(String phone, Object... cameras) throws Exception {
        // Every call adds a new account, so each test passes a phone number of its own.
        CloudState.Account owner = cloud.state.addAccount(phone, "secret");
        // cameras is read in threes: serial, name, then a map of extra fields; a length that is
        // not a multiple of three fails with an index error.
        for (int i = 0; i < cameras.length; i += 3) {
            // Copied into a HashMap because Map.of cannot take putAll; an extra field named
            // dev_name or online replaces the default.
            Map<String, Object> fields = new HashMap<>(Map.of("dev_name", cameras[i + 1], "online", 1));
            fields.putAll((Map<String, Object>) cameras[i + 2]);
            cloud.state.bind(cloud.state.addDevice((String) cameras[i], fields), owner);
        }
        HomeActivity home = SignedInHome.open(cloud, owner, 0);
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < cameras.length; i += 3) sns.add((String) cameras[i]);
        // this account's cameras, not those an earlier test's account left in the cache
        assertTrue(AppDriver.waitFor(() -> DeviceCache.getInstance().getDevices().stream().map(d -> d.getSn()).collect(Collectors.toList()).equals(sns), 20));
        // The tab is found by its label text; the idle lets its fragment attach before bFragment
        // is returned.
        tap(root(home), home.getString(R.string.tab_2_context));
        AppDriver.idle(200);
        return home.bFragment;
    }

    @Test
    public void anOpenedCardIsReadAndItsAlarmShowsItsPicture() throws Exception {
        // Only the first alarm gets a picture URL, on the cloud's REST address.
        AlarmsArea.addAlarm(cloud.state, "SNALOPEN01", 1, "0", NOW - 1000).imageUrl = cloud.restUrl() + "/alarm/picture-1.jpg";
        AlarmsArea.addAlarm(cloud.state, "SNALOPEN02", 1, "0", NOW - 2000);
        AllAlarmsFragment alarms = messagesTab("13900162001", "SNALOPEN01", "Carport", Map.of(), "SNALOPEN02", "Vault", Map.of()).alarmsFragment;
        assertTrue(cards(alarms, "Carport", "Vault"));

        tap(alarms.rootView, "Carport");
        // Read state is polled in the cloud, since the tap reaches it only through the app.
        assertTrue("the card is marked read", AppDriver.waitFor(() -> alarmsOf(cloud, "SNALOPEN01").get(0).read, 10));
        assertFalse("only the opened card", alarmsOf(cloud, "SNALOPEN02").get(0).read);
        Intent open = AppDriver.nextStarted(5);
        assertEquals(CloudPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("SNALOPEN01", open.getStringExtra("deviceSn"));
        Activity plain = AppDriver.start(open);
        assertTrue("the picture shows", AppDriver.waitFor(() -> root(plain).findViewById(R.id.iv_live_image).isShown(), 10));
        // isShown is false when this view or any parent is hidden, so the lock is absent for a
        // camera without videoEncryption.
        assertFalse("a camera that does not encrypt asks for no password", root(plain).findViewById(R.id.rl_SecretLayout).isShown());
    }

    @Test
    public void anEncryptedPictureAsksForTheCameraPasswordAndDecrypts() throws Exception {
        // The SDK record holds the password that opens this camera's pictures; the cloud device
        // declares videoEncryption so the app asks for it.
        MNCameras.add("SNALENC01", "Cellar").videoPassword = "5791";
        AlarmsArea.addAlarm(cloud.state, "SNALENC01", 1, "0", NOW - 1000).imageUrl = cloud.restUrl() + "/alarm/SNALENC01-1.jpg";
        AllAlarmsFragment alarms = messagesTab("13900162004", "SNALENC01", "Cellar",
                Map.of("support_ability", Map.of("otherAbility", Map.of("videoEncryption", 1)))).alarmsFragment;
        assertTrue(cards(alarms, "Cellar"));
        tap(alarms.rootView, "Cellar");
        Activity play = AppDriver.start(AppDriver.nextStarted(5));
        View lock = root(play).findViewById(R.id.rl_SecretLayout);
        assertTrue("no password yet: the lock shows", AppDriver.waitFor(lock::isShown, 20));

        // ll_center_layout is looked up inside the lock view; a click on it opens the password
        // prompt.
        AppDriver.click(lock, R.id.ll_center_layout);
        Dialog prompt = AppDriver.shownDialog();
        assertNotNull(prompt);
        AppDriver.type(prompt.getWindow().getDecorView(), R.id.ed_password, "1111");
        AppDriver.click(prompt.getWindow().getDecorView(), R.id.tv_confirm);
        // A wrong password shows tv_result_failed inside the prompt, which stays open for the
        // second try.
        assertTrue("a wrong password says so", AppDriver.waitFor(() -> prompt.findViewById(R.id.tv_result_failed).isShown(), 20));
        assertTrue("and keeps the lock", lock.isShown());

        AppDriver.type(prompt.getWindow().getDecorView(), R.id.ed_password, "5791");
        AppDriver.click(prompt.getWindow().getDecorView(), R.id.tv_confirm);
        assertTrue("the camera's password opens it", AppDriver.waitFor(() -> !lock.isShown() && !prompt.isShowing(), 20));
        String alarmId = alarmsOf(cloud, "SNALENC01").get(0).id;
        // The decrypted file is found by alarm id through EncryptedPicCache; its first two bytes
        // are checked against the JPEG start marker FF D8.
        byte[] picture = Files.readAllBytes(new File(EncryptedPicCache.getInstance().getDecryptedPath(alarmId)).toPath());
        assertTrue("the decrypted picture is a JPEG", picture[0] == (byte) 0xFF && picture[1] == (byte) 0xD8);
        assertTrue(root(play).findViewById(R.id.iv_live_image).isShown());
    }

    @Test
    public void cardsAreFilteredByAlarmType() throws Exception {
        // Two alarms of types 8 and 10 on one camera whose alarmAbility lists both, so the filter
        // has a row for each.
        AlarmsArea.addAlarm(cloud.state, "SNALOPEN03", 8, "", NOW - 1000);
        AlarmsArea.addAlarm(cloud.state, "SNALOPEN03", 10, "1", NOW - 2000);
        AllAlarmsFragment alarms = messagesTab("13900162003", "SNALOPEN03", "Porch",
                Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 8), Map.of("alarmType", 10))))).alarmsFragment;
        assertTrue(cards(alarms, "Porch", "Porch"));

        AppDriver.click(alarms.rootView, R.id.tv_msgTyps);
        AlarmsFilterPopWindow types = (AlarmsFilterPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<DynamicTypeBean.DynamicType> rows = ((BaseRecyclerAdapter<DynamicTypeBean.DynamicType>) ((RecyclerView) types.getContentView().findViewById(R.id.m_recycler)).getAdapter()).getData();
        // The row order comes from the popup's adapter, so the loop looks for the type-8 row; if
        // there is none, get throws once the index passes the end.
        int motion = 0;
        while (rows.get(motion).getAlarmType() != 8) motion++;
        // The tap on the row of motion alarms.
        types.onItemClick(null, motion);
        assertTrue(cards(alarms, "Porch"));
        // Both cards carry the name Porch, so the remaining card's type is read from the adapter's
        // data.
        assertEquals(8, ((AlarmsByTypeAdapter) alarms.alarmTypeRecycler.getAdapter()).getData().get(0).getAlarm_type());
    }

    @Test
    public void systemMessagesAreListedOpenedReadAndDeleted() throws Exception {
        // This account owns no cameras, so the camera check in messagesTab waits for an empty
        // list.
        MessagesFragment messages = messagesTab("13900162002");
        AlarmsArea.Notice renewal = AlarmsArea.addNotice(cloud.state, cloud.state.findAccount("13900162002"), 5, 1, NOW - 1000, "Package renewed", "Your cloud package runs for one more year");
        // Tab 1 is the system messages page, which lists the notice added after the tab opened.
        messages.tablayout.getTabAt(1).select();
        View page = messages.systemMessageFrag.getView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(page).contains("Package renewed"), 20));

        tap(page, "Package renewed");
        Intent open = AppDriver.nextStarted(5);
        assertEquals(SystemNoticeActivity.class.getName(), open.getComponent().getClassName());
        // Opening the notice sets its status in the cloud to 1, checked before the notice screen
        // starts.
        assertTrue(AppDriver.waitFor(() -> renewal.status == 1, 10));
        Activity notice = AppDriver.start(open);
        assertTrue(shows(notice, "Package renewed", "Your cloud package runs for one more year"));

        // A long press on the row opens a popup menu; the idle lets it show before its content
        // view is read.
        inRowOf(page, "Package renewed", R.id.ll_item_lay).performLongClick();
        AppDriver.idle(200);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.click(menu, R.id.tv_del);
        // Deletion is checked by identity: the very Notice object must be gone from the cloud's
        // list.
        assertTrue(AppDriver.waitFor(() -> AlarmsArea.noticesOf(cloud.state).stream().noneMatch(n -> n == renewal), 10));
    }
}
