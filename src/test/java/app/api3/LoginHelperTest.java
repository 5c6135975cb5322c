package app.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.LoginBeanInfo;

import java.util.concurrent.TimeUnit;

import app.callback3.LoginCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in through LoginHelper, HttpRequestBuilder and JsonCallback against a local server. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private MockWebServer server;
    private LoginBeanInfo succ;
    private String error;

    @Before
    public void start() throws Exception {
        AppConfig.context = RuntimeEnvironment.getApplication();
        AppConfig.accessToken = "";
        server = new MockWebServer();
        server.start();
        ApiUrls.signinUrl = server.url("/api/v1/users/signin").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private LoginHelper helper() {
        return new LoginHelper(new LoginCallback() {
            @Override
            public void onSucc(LoginBeanInfo bean) {
                succ = bean;
            }

            @Override
            public void onErrorLogin(String msg) {
                error = msg;
            }
        });
    }

    /** Runs the main looper until the callback has been told. */
    private void awaitResult() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (succ == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void signInStoresTheSession() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":2000,\"access_token\":\"tok\",\"idm_token\":\"idm\",\"user_id\":\"u1\"}"));
        helper().login("alice", "secret");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        JSONObject body = JSONObject.parseObject(request.getBody().readUtf8());
        assertEquals("POST", request.getMethod());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("alice", body.getString("username"));
        assertEquals("secret", body.getString("password"));
        awaitResult();
        assertEquals(2000, succ.getCode());
        assertEquals("tok", AppConfig.accessToken);
        assertEquals("u1", AppConfig.userId);
        assertEquals("tok", SpUtils.getString("Info_Login", "access_token", ""));
    }

    @Test
    public void aServerErrorReachesTheListenerAndKeepsNoSession() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        helper().login("alice", "secret");
        awaitResult();
        assertNull(succ);
        assertTrue(error.contains("500"));
        assertEquals("", AppConfig.accessToken);
    }
}
