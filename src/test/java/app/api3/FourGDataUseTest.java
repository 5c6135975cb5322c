/*
 * Tests that two 4G helper calls, run against an in-process cloud stub, deliver a camera's data
 * card and its week of usage through the four callbacks this class implements. Each callback
 * stores its argument in the one shared result field. await waits for that field, hands back what
 * arrived and clears it, so each request must be awaited before the next is sent. Setup stores the
 * stub's domain, refreshes the API URLs and signs in one account. camera adds and binds a device
 * whose support ability carries the given 4G flag.
 */
package app.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.bean.FourGWeekUsedbean;
import com.sellalio.camera.bean.FourgBean;

import java.util.Map;

import app.callback3.FourGCallback;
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

/** The 4G screens' data: a 4G camera's card and the data it used over the last week. */
@RunWith(RobolectricTestRunner.class)
public class FourGDataUseTest implements FourGCallback {
    private CloudStub cloud;
    private CloudState.Account owner;
    private Object result;

    @Before
    public void signedIn() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        // The stub's domain is stored under the login file's "logincounty" key, and only after
        // that are the URLs refreshed.
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        owner = cloud.state.addAccount("13900001321", "secret-1321");
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
    }

    private CloudState.Device camera(String sn, int fourgEnable) {
        // The flag sits three maps deep, under support_ability, then fourgAbility, then
        // fourgEnable. The tests pass 1 for the paid 4G camera and 0 for the camera without a
        // card.
        CloudState.Device device = cloud.state.addDevice(sn, Map.of("support_ability",
                Map.of("fourgAbility", Map.of("fourgEnable", fourgEnable))));
        cloud.state.bind(device, owner);
        return device;
    }

    private Object await() {
        // If no callback arrives in time, result stays null, await returns null and the caller's
        // assertions fail.
        AppDriver.waitFor(() -> result != null, 10);
        Object answer = result;
        // Clearing result makes the next await wait for a fresh answer instead of returning this
        // one again.
        result = null;
        return answer;
    }

    @Test
    public void cardOfAPaidCameraThenItsWeek() throws Exception {
        CloudState.Device device = camera("SN4G000001", 1);
        // The 4G package is paid until one day (86,400,000 ms) from now, so it is still running
        // during the test.
        cloud.state.setPaid(device.sn, CloudState.Package.FOUR_G, System.currentTimeMillis() + 86400000L);
        new FourGHelper(this).getFourGInfo(device.id);
        FourgBean.DataBean card = ((FourgBean) await()).getData();
        assertEquals(1, card.getState());
        // Total traffic must equal used plus remaining traffic, within 0.01.
        assertEquals(card.getTraffic(), card.getUsed_traffic() + card.getRemain_traffic(), 0.01);

        new FourGHelper(this).getFourGWeekUsed(card.getIccid());
        FourGWeekUsedbean week = (FourGWeekUsedbean) await();
        // The week comes back as seven entries.
        assertEquals(7, week.getList().size());
    }

    @Test
    public void cameraWithoutACardCountsAsAnAnswerWithNoData() throws Exception {
        new FourGHelper(this).getFourGInfo(camera("SNWIFI0001", 0).id);
        FourgBean answer = (FourgBean) await();
        // A camera without 4G still answers through onSuccFourG, with code 5002 and no data, not
        // through onErrorFourG.
        assertEquals(5002, answer.getCode());
        assertNull(answer.getData());
    }

    @Test
    public void weekWithoutACardNumberIsRefused() throws Exception {
        new FourGHelper(this).getFourGWeekUsed("");
        // An empty ICCID is refused, and its message reaches onGetWeekUsedFailed.
        assertEquals("iccid required", await());
    }

    @Override
    public void onSuccFourG(FourgBean bean) {
        // Success and failure both write the one result field: answers arrive as beans and
        // messages as Strings, so the tests tell them apart by casting or by comparing text.
        result = bean;
    }

    @Override
    public void onErrorFourG(String msg) {
        result = msg;
    }

    @Override
    public void onGetWeekUsedSuc(FourGWeekUsedbean bean) {
        result = bean;
    }

    @Override
    public void onGetWeekUsedFailed(String msg) {
        result = msg;
    }
}
