/*
 * Robolectric tests of the device-group (label) view models against CloudStub. Setup makes an
 * account with two bound cameras, Front door online and Garden offline, signs it in and points the
 * API URLs at the stub's domain. Every callback and LiveData observer writes its answer into the
 * shared result field. await() polls for that field, hands it over and clears it. Each request
 * must therefore be awaited before the next one starts, or two answers would overwrite each other
 * in the single slot.
 */
package devgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kotlin.presenter.labels.AddDevGroupViewModel;
import com.kotlin.presenter.labels.GetDevGroupsViewModel;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.devgroup.AddGroupsBean;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera list and its labels (device groups) through the view models the home and label screens use, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceGroupsTest {
    private CloudStub cloud;
    private String front;
    private String garden;
    /**
     * The one slot all callbacks and observers write to; null means nothing has arrived since the
     * last await.
     */
    private Object result;

    @Before
    public void signedInWithTwoCameras() {
        cloud = CloudStub.start();
        // The suffix makes account and serials differ between runs. For example, n of 4821 gives
        // account 13604821 and serials SNF4821 and SNG4821. There is no zero padding, so their
        // lengths can vary.
        long n = System.nanoTime() % 100000;
        CloudState.Account me = cloud.state.addAccount("1360" + n, "secret");
        front = cloud.state.addDevice("SNF" + n, Map.of("dev_name", "Front door", "online", 1)).id;
        garden = cloud.state.addDevice("SNG" + n, Map.of("dev_name", "Garden", "online", 0)).id;
        cloud.state.bind(cloud.state.device(front), me);
        cloud.state.bind(cloud.state.device(garden), me);
        // The token, the domain stored under the login file's "logincounty" key, and the context
        // are all set before the API URLs are rebuilt by refreshUrls.
        AppConfig.context = RuntimeEnvironment.getApplication();
        AppConfig.accessToken = cloud.state.signIn(me).accessToken;
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
    }

    /**
     * Clearing result after taking it makes the next await wait for a new answer rather than
     * return this one again.
     */
    private Object await() {
        AppDriver.waitFor(() -> result != null, 10);
        Object answer = result;
        result = null;
        return answer;
    }

    /**
     * A failure with no bean still stores "failed", so the await that follows sees a non-null
     * value and ends.
     */
    private final DevGroupCallback create = new DevGroupCallback() {
        @Override
        public void OnCreateDevGroupSuc(AddGroupsBean bean) {
            result = bean;
        }

        @Override
        public void OnCreateDevGroupFailed(AddGroupsBean bean) {
            result = bean == null ? "failed" : bean;
        }
    };

    /**
     * Maps the two outcomes to "filled" and "not filled" for the assertions.
     */
    private final ListActionListener fill = new ListActionListener() {
        @Override
        public void SetDevIntoGroupSuc() {
            result = "filled";
        }

        @Override
        public void SetDevIntoGroupFailed() {
            result = "not filled";
        }
    };

    /**
     * A new model is made and observed on every call. The observer is attached before the fetch so
     * its answer is caught. Response code 2000 is asserted before the groups are returned.
     */
    private List<DevGroupsBean.DataBean> groups() throws InterruptedException {
        GetDevGroupsViewModel model = new GetDevGroupsViewModel();
        model.devGroupsLiveData.observeForever(bean -> result = bean);
        model.getDevsByGroups();
        DevGroupsBean bean = (DevGroupsBean) await();
        assertEquals(2000, bean.getCode());
        return bean.getData();
    }

    /**
     * Renders each group as name:count, for example "Yard:2", so whole lists compare in one
     * assert.
     */
    private List<String> names(List<DevGroupsBean.DataBean> groups) {
        List<String> names = new ArrayList<>();
        for (DevGroupsBean.DataBean group : groups) names.add(group.getGroupName() + ":" + group.getCount());
        return names;
    }

    /**
     * Gives a mutable ArrayList, the type these group requests are given.
     */
    private static ArrayList<String> list(String... ids) {
        return new ArrayList<>(List.of(ids));
    }

    /**
     * "Yard" is created and awaited first so the load sees it. The loader hands groups and sort
     * bean back as a two-element array. onComplete stores "nothing", and the cast to Object[] then
     * fails the test.
     */
    @Test
    public void theCameraListComesWithItsGroupsAndEachCamerasState() throws Exception {
        new AddDevGroupViewModel(create).createDevGroup("Yard");
        await();
        new DevsByGroupViewModel(new DevGroupDataCallback() {
            @Override
            public void onLoaded(DevGroupsBean groups, DevListSortBean sortBean) {
                result = new Object[]{groups, sortBean};
            }

            @Override
            public void onComplete() {
                result = "nothing";
            }
        }).getDevsByGroups();
        Object[] loaded = (Object[]) await();
        assertEquals(List.of("Yard:0"), names(((DevGroupsBean) loaded[0]).getData()));
        List<String> cameras = new ArrayList<>();
        for (DevicesBean device : ((DevListSortBean) loaded[1]).getDevices()) cameras.add(device.getDev_name() + ":" + device.getOnline());
        assertEquals(List.of("Front door:1", "Garden:0"), cameras);
    }

    @Test
    public void aLabelIsCreatedRenamedFilledSortedAndDeleted() throws Exception {
        new AddDevGroupViewModel(create).createDevGroup("Outside");
        assertEquals(2000, ((AddGroupsBean) await()).getCode());
        new AddDevGroupViewModel(create).createDevGroup("Inside");
        await();
        // The ids are taken by position, relying on the list coming back in creation order:
        // Outside, then Inside.
        List<DevGroupsBean.DataBean> groups = groups();
        String outside = groups.get(0).getGroupId();
        String inside = groups.get(1).getGroupId();

        new ModifyDevGroupNameViewModel(new ModifyDevGroupNameCallBack() {
            @Override
            public void OnModifyDevGroupNameSuc() {
                result = "renamed";
            }

            @Override
            public void OnModifyDevGroupNameFailed(DevGroupsBean bean) {
                result = "not renamed";
            }
        }).modifyDevGroupName(outside, "Yard");
        assertEquals("renamed", await());

        // Garden is put before Front door, and the fetch expects that same order back.
        new SetDevIntoGroupViewModel(fill).setDevIntoGroup(outside, list(garden, front), 1);
        assertEquals("filled", await());
        new GetDevsForGroupsViewModel(new GetDevsForGroupsCallBack() {
            @Override
            public void OnGetDevsForGroupsSuc(DeviceForGroupBean bean) {
                result = bean;
            }

            @Override
            public void OnGetDevsForGroupsFailed() {
                result = "failed";
            }
        }).getDevsByGroups(outside);
        List<String> cameras = new ArrayList<>();
        for (DevicesBean device : ((DeviceForGroupBean) await()).getData()) cameras.add(device.getDev_name());
        assertEquals(List.of("Garden", "Front door"), cameras);

        new SortDevGroupViewModel(new SortDevGroupCallBack() {
            @Override
            public void OnSortDevGroupSuc() {
                result = "sorted";
            }

            @Override
            public void OnSortDevGroupFailed() {
                result = "not sorted";
            }
        }).sortDevGroups(list(inside, outside));
        assertEquals("sorted", await());
        // After sorting Inside first, the list shows both earlier steps as well: the rename to
        // Yard and its two cameras.
        assertEquals(List.of("Inside:0", "Yard:2"), names(groups()));

        new DelDevGroupViewModel(new DelDevGroupCallBack() {
            @Override
            public void OnDelDevGroupSuc(DelGroupsBean bean) {
                result = "deleted";
            }

            @Override
            public void OnDelDevGroupFailed(DelGroupsBean bean) {
                result = "not deleted";
            }
        }).deleteDevGroups(inside);
        assertEquals("deleted", await());
        // Deleting Inside leaves Yard with its two cameras unchanged.
        assertEquals(List.of("Yard:2"), names(groups()));
    }

    @Test
    public void aNameWithSymbolsAndAnotherAccountsCameraAreRefused() throws Exception {
        // The symbol name must reach the failure callback as a bean with code 5004, not as the
        // "failed" string.
        new AddDevGroupViewModel(create).createDevGroup("Yard#1");
        Object refused = await();
        assertTrue(refused instanceof AddGroupsBean);
        assertEquals(5004, ((AddGroupsBean) refused).getCode());

        new AddDevGroupViewModel(create).createDevGroup("Yard");
        await();
        String yard = groups().get(0).getGroupId();
        // The other account and its device use the same time-based suffix so they too differ
        // between runs.
        CloudState.Account other = cloud.state.addAccount("1350" + System.nanoTime() % 100000, "secret");
        String foreign = cloud.state.addDevice("SNX" + System.nanoTime() % 100000, Map.of()).id;
        cloud.state.bind(cloud.state.device(foreign), other);
        new SetDevIntoGroupViewModel(fill).setDevIntoGroup(yard, list(foreign), 1);
        assertEquals("not filled", await());
        assertNotNull(groups().get(0));
        // The refused camera of another account must not be counted: Yard stays at 0.
        assertEquals(List.of("Yard:0"), names(groups()));
    }
}
