/*
 * Runs the app's sign-in and device-list requests under Robolectric against a CloudStub server
 * whose domain is written into the login preferences. Each callback stores its answer in the
 * shared result field. await polls that field with AppDriver.waitFor and then clears it, so
 * requests go one at a time. The test seeds two accounts that each own one device, then checks a
 * refused sign-in and an accepted one. Finally it checks that the list holds only the owner's
 * device.
 */
package app.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CloudDeviceBean;
import com.sellalio.camera.bean.LoginBeanInfo;

import java.util.Map;

import app.callback3.LoginCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import okhttp3.Call;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in through LoginHelper, then the device list, against the cloud stand-in at the app's domain setting. */
@RunWith(RobolectricTestRunner.class)
public class CloudSignInTest {
    private CloudStub cloud;
    private Object result;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        // The token is emptied so the failed sign-in below can be shown to leave it empty.
        AppConfig.accessToken = "";
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        // The domain is stored first, and the URLs are refreshed after it.
        ApiUrls.refreshUrls();
    }

    private Object await() {
        AppDriver.waitFor(() -> result != null, 10);
        Object answer = result;
        // Clearing result before returning makes the next await wait for a fresh answer instead of
        // returning the old one.
        result = null;
        return answer;
    }

    private LoginBeanInfo signIn(String user, String password) throws InterruptedException {
        new LoginHelper(new LoginCallback() {
            @Override
            public void onSucc(LoginBeanInfo bean) {
                result = bean;
            }

            @Override
            public void onErrorLogin(String msg) {
                result = msg;
            }
        }).login(user, password);
        // The cast expects onSucc. A message from onErrorLogin would end the test here with a
        // ClassCastException, so even the wrong-password case arrives as a bean.
        return (LoginBeanInfo) await();
    }

    @Test
    public void signInThenTheDevicesOfThatAccount() throws Exception {
        CloudState.Account owner = cloud.state.addAccount("13900000001", "secret-1");
        CloudState.Account other = cloud.state.addAccount("13900000002", "secret-2");
        cloud.state.bind(cloud.state.addDevice("SNTEST0001", Map.of("dev_name", "Porch")), owner);
        cloud.state.bind(cloud.state.addDevice("SNTEST0002", Map.of()), other);

        // With a wrong password the cloud answers 6003 and no token is set.
        assertEquals(6003, signIn("13900000001", "wrong").getCode());
        assertEquals("", AppConfig.accessToken);
        assertEquals(2000, signIn("13900000001", "secret-1").getCode());
        // The token saved under Info_Login must map to the owner account on the stub.
        assertSame(owner, cloud.state.accountOfToken(SpUtils.getString("Info_Login", "access_token", "")));

        // the device list as CloudDeviceHelper asks for it
        HttpRequestBuilder.get().url(ApiUrls.devicesUrl)
                .param("app_key", "YOUR_APP_KEY").param("app_secret", "YOUR_APP_SECRET")
                .param("access_token", SpUtils.get("Info_Login", "access_token", ""))
                .build().enqueue(new JsonCallback<CloudDeviceBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        result = e;
                    }

                    @Override
                    public void onResponse(CloudDeviceBean response, int id) {
                        result = response;
                    }
                });
        CloudDeviceBean list = (CloudDeviceBean) await();
        assertNotNull(list);
        assertEquals(2000, list.getCode());
        // Only the owner's device appears, because SNTEST0002 is bound to the other account.
        assertEquals(1, list.getDevices().size());
        DevicesBean device = list.getDevices().get(0);
        assertEquals("SNTEST0001", device.getSn());
        assertEquals("Porch", device.getDev_name());
        // Authority is 0 for the device bound to the signed-in account.
        assertEquals(0, device.getAuthority());
    }
}
