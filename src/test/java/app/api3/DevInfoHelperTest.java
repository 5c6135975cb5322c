/*
 * Checks DevInfoHelper's answer codes against CloudStub. A device of the signed-in account gives
 * 2000. Another account's device or an unknown serial gives 5001. A rejected token gives 3000. The
 * accounts and devices are seeded once because the stub keeps its state across tests, and each
 * test sets AppConfig.accessToken itself.
 */
package app.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.bean.DevInfoStateBean;

import java.util.Map;

import app.callback3.DevInfoStateCallback;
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

/** The device lookup by serial (DevInfoHelper) against the cloud stand-in at the app's domain setting. */
@RunWith(RobolectricTestRunner.class)
public class DevInfoHelperTest {
    private CloudStub cloud;
    private CloudState.Account owner;
    private Object result;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        owner = cloud.state.findAccount("13955500011");
        if (owner == null) { // the stand-in runs once per JVM
            owner = cloud.state.addAccount("13955500011", "secret-11");
            CloudState.Account other = cloud.state.addAccount("13955500012", "secret-12");
            cloud.state.bind(cloud.state.addDevice("SNINFO0001", Map.of("dev_name", "Hall")), owner);
            cloud.state.bind(cloud.state.addDevice("SNINFO0002", Map.of()), other);
        }
    }

    private int lookUp(String sn) throws InterruptedException {
        new DevInfoHelper(new DevInfoStateCallback() {
            @Override
            public void onSucc(DevInfoStateBean bean) {
                result = bean;
            }

            @Override
            public void onError(String msg) {
                result = msg;
            }
        }).requestDevInfo(sn);
        AppDriver.waitFor(() -> result != null, 10);
        Object answer = result;
        result = null;
        // The cast means an onError message would fail the test with a ClassCastException; every
        // case here, refusals included, expects a bean.
        return ((DevInfoStateBean) answer).getCode();
    }

    @Test
    public void findsOnlyTheDevicesOfTheSignedInAccount() throws Exception {
        // signIn on the stub issues a token directly, without going through the app's login flow.
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
        assertEquals(2000, lookUp("SNINFO0001"));
        assertEquals(5001, lookUp("SNINFO0002"));
        assertEquals(5001, lookUp("SNNOSUCH01"));
    }

    @Test
    public void anExpiredSessionIsReportedAndSignedInAgain() throws Exception {
        // The credentials are saved under Info_Login as user0 and pwd0; after the 3000 answer the
        // test waits for a token other than "expired", which must belong to the owner.
        SpUtils.putString("Info_Login", "user0", "13955500011");
        SpUtils.putString("Info_Login", "pwd0", "secret-11");
        AppConfig.accessToken = "expired";
        assertEquals(3000, lookUp("SNINFO0001"));
        // The new token arrives asynchronously, so it is polled for before its owner is checked.
        AppDriver.waitFor(() -> !"expired".equals(AppConfig.accessToken), 10);
        assertNotEquals("expired", AppConfig.accessToken);
        assertSame(owner, cloud.state.accountOfToken(AppConfig.accessToken));
        // The same lookup then succeeds with the renewed token.
        assertEquals(2000, lookUp("SNINFO0001"));
    }
}
