/*
 * Drives HomeAlarmsModel's suspend functions from Java against the cloud stub by passing a
 * hand-made Continuation. The tests check alarm cards per camera and type, paging, marking read,
 * pinning to top, deleting, refusals, and whether alarms exist in a time window. Setup signs in a
 * fresh account with two bound cameras whose serials carry a suffix from the nano clock. Every
 * model call gets the same always-resumed LifecycleOwner. The last test instead builds two
 * AllAlarmsViewModels and checks that only the one whose store is still open receives the device
 * list.
 */
package app.facegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.kotlin.presenter.alarms.AllAlarmsViewModel;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.bean.AlarmExistStatusBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.RequestDeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.device.DeviceCache;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The alarm list as the messages tab asks for it (AllAlarmsViewModel over HomeAlarmsModel): cards by camera, type and page; read, top, delete; whether alarms exist. */
@RunWith(RobolectricTestRunner.class)
public class HomeAlarmsModelTest {
    /**
     * NOW is read once, when the class loads, so every alarm time and every week window in a test
     * are fixed offsets from the same instant.
     */
    private static final long NOW = System.currentTimeMillis();
    private CloudStub cloud;
    private String front;
    private String garden;
    private final HomeAlarmsModel model = new HomeAlarmsModel();
    /**
     * A minimal LifecycleOwner whose registry is moved to RESUMED in its initializer, so it is
     * already active when it is handed to the model.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @Before
    public void signedInWithTwoCameras() {
        cloud = CloudStub.start();
        // n is the nano clock modulo 100000, so from 0 to 99999, which keeps accounts and serials
        // apart between tests. For example, n = 4217 gives the phone "13704217" and the serials
        // "SNA4217" and "SNB4217".
        long n = System.nanoTime() % 100000;
        CloudState.Account me = cloud.state.addAccount("1370" + n, "secret");
        front = "SNA" + n;
        garden = "SNB" + n;
        cloud.state.bind(cloud.state.addDevice(front, Map.of("dev_name", "Front door")), me);
        cloud.state.bind(cloud.state.addDevice(garden, Map.of("dev_name", "Garden")), me);
        AppConfig.context = RuntimeEnvironment.getApplication();
        AppConfig.accessToken = cloud.state.signIn(me).accessToken;
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
    }

    /** Runs a request of the model the way a coroutine would, and waits for its answer. */
    private static Object await(Function<Continuation<Object>, Object> request) throws InterruptedException {
        // The one-element array lets the anonymous Continuation hand its value out, since inner
        // classes can capture only effectively final locals.
        Object[] answer = new Object[1];
        Object result = request.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                answer[0] = value;
            }
        });
        // A suspend function called directly either returns its value at once or returns the
        // COROUTINE_SUSPENDED marker; only the marker means the answer will come later through
        // resumeWith.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        AppDriver.waitFor(() -> answer[0] != null, 10);
        assertNotNull("no answer", answer[0]);
        // If the coroutine fails, resumeWith receives Kotlin's failure wrapper rather than a bean,
        // so the caller's cast fails instead of the test waiting on.
        return answer[0];
    }

    private AlarmTypeClassifyAllBean cards(ArrayList<AlarmTypeBean> types, int page, int size, String... sns) throws InterruptedException {
        ArrayList<RequestDeviceBean> devices = new ArrayList<>();
        for (String sn : sns) devices.add(new RequestDeviceBean(sn, 0));
        return (AlarmTypeClassifyAllBean) await(c -> model.getAlarmsClassifyList(owner, devices, types, page, size, c));
    }

    private static List<String> ids(AlarmTypeClassifyAllBean bean) {
        List<String> ids = new ArrayList<>();
        // Each card is reduced to "serial/alarmType", so the order and grouping can be compared as
        // one list.
        for (AlarmTypeClassifyAllBean.AlarmTypeClassifyBean card : bean.getAlarm_type_classify()) ids.add(card.getDevice_sn() + "/" + card.getAlarm_type());
        return ids;
    }

    @Test
    public void cardsByCameraTypeAndPageThenReadTopAndDelete() throws Exception {
        // Front gets two type-1 alarms and one type-2 alarm; garden gets one type-1 alarm. All
        // have subtype "0" and are 500 to 3000 ms old.
        AlarmsArea.addAlarm(cloud.state, front, 1, "0", NOW - 3000);
        AlarmsArea.addAlarm(cloud.state, front, 1, "0", NOW - 1000);
        AlarmsArea.addAlarm(cloud.state, front, 2, "0", NOW - 2000);
        AlarmsArea.addAlarm(cloud.state, garden, 1, "0", NOW - 500);

        AlarmTypeClassifyAllBean all = cards(null, 0, 100, front, garden);
        assertEquals(2000, all.getCode());
        // One card per camera and type. The order matches each card's newest alarm, newest first:
        // garden/1 at NOW-500, then front/1 at NOW-1000, then front/2 at NOW-2000.
        assertEquals(List.of(garden + "/1", front + "/1", front + "/2"), ids(all));
        AlarmTypeClassifyAllBean.AlarmTypeClassifyBean motion = all.getAlarm_type_classify().get(1);
        // Index 1 is front's type-1 card, which counts both of its alarms as new.
        assertEquals(2, motion.getNewAlarm_num());
        assertEquals("Front door", motion.getDev_name());

        ArrayList<AlarmTypeBean> types = new ArrayList<>();
        AlarmTypeBean type = new AlarmTypeBean();
        type.setAlarmType(2);
        type.setSubAlarmType("0");
        types.add(type);
        // A filter on type 2 with subtype "0" leaves only front's type-2 card.
        assertEquals(List.of(front + "/2"), ids(cards(types, 0, 100, front, garden)));
        // For front alone, page 1 with size 1 skips its first card (type 1) and returns the
        // second, so pages count from 0.
        assertEquals(List.of(front + "/2"), ids(cards(null, 1, 1, front)));

        // The card's status is set to 0 and then its top flag to 1. Afterwards front/1 leads the
        // list, ahead of garden's newer card, and shows no new alarms.
        assertEquals(2000, ((BaseKotlinBean) await(c -> model.setClassifyStatus(owner, motion.getId(), 0, c))).getCode());
        assertEquals(2000, ((BaseKotlinBean) await(c -> model.setTopAlarmsClassify(owner, motion.getId(), 1, c))).getCode());
        AlarmTypeClassifyAllBean after = cards(null, 0, 100, front, garden);
        assertEquals(front + "/1", ids(after).get(0));
        assertEquals(0, after.getAlarm_type_classify().get(0).getNewAlarm_num());

        // Deleting front's type-1 card removes only that card; the other two keep their order.
        assertEquals(2000, ((BaseKotlinBean) await(c -> model.deleteClassifyCard(owner, motion.getId(), front, c))).getCode());
        assertEquals(List.of(garden + "/1", front + "/2"), ids(cards(null, 0, 100, front, garden)));
    }

    @Test
    public void aCameraOfAnotherAccountIsRefusedAndAGoneCardFails() throws Exception {
        CloudState.Account other = cloud.state.addAccount("13822223333", "x");
        cloud.state.bind(cloud.state.addDevice("SNOTHER" + front, Map.of()), other);
        // Asking for a camera bound to another account fails the whole request with 5005, not just
        // that camera's cards.
        assertEquals(5005, cards(null, 0, 100, front, "SNOTHER" + front).getCode());
        // No card exists with this id, and deleting it answers 5001.
        assertEquals(5001, ((BaseKotlinBean) await(c -> model.deleteClassifyCard(owner, front + "_9_0", front, c))).getCode());
    }

    @Test
    public void unreadAlarmsOfTheLastWeekAreReported() throws Exception {
        AlarmsArea.addAlarm(cloud.state, garden, 1, "0", NOW - 1000);
        ArrayList<String> sns = new ArrayList<>(List.of(front, garden));
        // The window runs from seven days (7 × 86,400,000 ms) before NOW up to NOW. Garden's
        // unread alarm from one second ago falls inside it, so both flags are 1.
        AlarmExistStatusBean exist = (AlarmExistStatusBean) await(c -> model.getAlarmsExistStatus(owner, sns, NOW - 7 * 86_400_000L, NOW, 2, c));
        assertEquals(1, exist.getAlarmExist());
        assertEquals(1, exist.getUnreadAlarmExist());
        ArrayList<String> frontOnly = new ArrayList<>(List.of(front));
        // Front alone has no alarms in the window, so alarmExist is 0.
        assertEquals(0, ((AlarmExistStatusBean) await(c -> model.getAlarmsExistStatus(owner, frontOnly, NOW - 7 * 86_400_000L, NOW, 2, c))).getAlarmExist());
    }

    @Test
    public void aClosedScreensViewModelNoLongerHearsTheCameraList() {
        ViewModelStore closed = new ViewModelStore();
        AllAlarmsViewModel gone = new ViewModelProvider(closed, new ViewModelProvider.NewInstanceFactory()).get(AllAlarmsViewModel.class);
        // Clearing a ViewModelStore clears the view models it holds.
        closed.clear(); // its screen is closed
        ViewModelStore open = new ViewModelStore();
        AllAlarmsViewModel shown = new ViewModelProvider(open, new ViewModelProvider.NewInstanceFactory()).get(AllAlarmsViewModel.class);
        // After the device list is refreshed, the open model's devSortList gets a value, while the
        // cleared one's stays null.
        DeviceCache.getInstance().refreshDevices();
        assertTrue(AppDriver.waitFor(() -> shown.devSortList.getValue() != null, 10));
        assertNull(gone.devSortList.getValue());
        open.clear();
    }
}
