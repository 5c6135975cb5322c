/*
 * Checks SystemNoticeViewModel against a CloudStub: each call takes a lifecycle owner and posts
 * the cloud's answer to a MutableLiveData that the test waits on. Before each test a new account
 * is made and signed in, and the app's token and login domain are pointed at the stub. The main
 * test adds 22 notices for the account and one for another account, lists two pages, marks the
 * newest read and deletes by type. The other test checks that an expired token reaches the screen
 * as code 3000.
 */
package com.kotlin.presenter.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.notices.SystemNotice;
import com.sellalio.camera.bean.notices.SystemNoticesBeans;

import java.util.ArrayList;
import java.util.List;

import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system messages as SystemMessageFragment asks for them: list, paging, read state, delete by type. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeViewModelTest {
    private CloudStub cloud;
    private CloudState.Account me;
    private final SystemNoticeViewModel model = new SystemNoticeViewModel();
    /**
     * Held in RESUMED, so LiveData observers registered with this owner are active at once.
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
    public void signedInAtTheCloud() {
        cloud = CloudStub.start();
        // The last four digits of nanoTime vary the phone number, so successive tests are unlikely
        // to share an account.
        me = cloud.state.addAccount("1390000" + System.nanoTime() % 10000, "secret");
        AppConfig.context = RuntimeEnvironment.getApplication();
        AppConfig.accessToken = cloud.state.signIn(me).accessToken;
        // refreshUrls rebuilds the API addresses from the "logincounty" domain, so it must run
        // after that value is stored.
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
    }

    /**
     * Clearing the value first keeps an answer left by an earlier call from passing for the new
     * one; the main looper then runs until a value arrives or 10 seconds pass.
     */
    private static <T> T await(MutableLiveData<T> data) {
        data.setValue(null);
        AppDriver.waitFor(() -> data.getValue() != null, 10);
        assertNotNull("no answer", data.getValue());
        return data.getValue();
    }

    private List<String> names(SystemNoticesBeans beans) {
        List<String> names = new ArrayList<>();
        for (SystemNotice notice : beans.getData()) names.add(notice.getNotice_name());
        return names;
    }

    @Test
    public void listsPagesMarksReadAndDeletesTheAccountsNotices() throws Exception {
        // Times rise with i, so notice 22 is newest; it alone gets 7 as its third argument, the
        // rest 5, which the later delete by 5 relies on.
        for (int i = 1; i <= 22; i++) {
            AlarmsArea.addNotice(cloud.state, me, i == 22 ? 7 : 5, 1, 1_700_000_000_000L + i, "notice " + i, "text " + i);
        }
        CloudState.Account other = cloud.state.addAccount("13911112222", "x");
        // This notice is newer than all of the account's, so it would come first if the list were
        // not limited to the signed-in account.
        AlarmsArea.addNotice(cloud.state, other, 5, 1, 1_800_000_000_000L, "not mine", "");

        model.getSysNoticeList(owner, 0, 20);
        SystemNoticesBeans first = await(model.resultSystemNotices);
        assertEquals(2000, first.getCode());
        assertEquals(20, first.getData().size());
        // Page 0 holds 20 of the 22, newest first.
        assertEquals("notice 22", first.getData().get(0).getNotice_name());
        model.getSysNoticeList(owner, 1, 20);
        // Page 1 holds the remaining 22 − 20 = 2, in the same newest-first order.
        assertEquals(List.of("notice 2", "notice 1"), names(await(model.resultSystemNotices)));

        // The first item on page 0 is notice 22.
        ArrayList<String> ids = new ArrayList<>(List.of(first.getData().get(0).getId()));
        model.setSysNoticeModify(owner, ids, 1);
        assertEquals(2000, await(model.resultNoticeModify).getCode());
        model.getSysNoticeList(owner, 0, 20);
        // After marking it read with 1, notice 22 still sorts first and now has status 1.
        assertEquals(1, await(model.resultSystemNotices).getData().get(0).getStatus());

        model.delSystemNotice(owner, 5, 1);
        BaseKotlinBean deleted = await(model.delSystemNotice);
        assertEquals(2000, deleted.getCode());
        model.getSysNoticeList(owner, 0, 20);
        // Deleting by 5 leaves only the notice added with 7.
        assertEquals(List.of("notice 22"), names(await(model.resultSystemNotices)));
    }

    @Test
    public void anExpiredSessionReachesTheScreenAsAFailedAnswer() throws Exception {
        // An unknown token: both the list and the details LiveData get an answer with code 3000
        // rather than staying empty.
        AppConfig.accessToken = "expired";
        model.getSysNoticeList(owner, 0, 20);
        assertEquals(3000, await(model.resultSystemNotices).getCode());
        model.getSysNoticeDetails(owner, "N1");
        assertEquals(3000, await(model.resultNoticeDetails).getCode());
    }
}
