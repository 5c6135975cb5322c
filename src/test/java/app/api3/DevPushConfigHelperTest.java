/*
 * Drives DevPushConfigHelper against CloudStub through one shared callback. The callback turns
 * each outcome into a result value: the fetched config, "set", "get failed" or "set failed". Setup
 * seeds an owner with SNPUSH0001 and a second account with SNPUSH0002, once per JVM, and signs the
 * owner in before every test. One test checks that updateChannelAlarm adds an alarm bit while
 * keeping the level, sleep flag and sleep range as they were. The other checks that reading and
 * writing another account's camera both fail.
 */
package app.api3;

import static org.junit.Assert.assertEquals;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.bean.DevpushConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback3.DevPushConfigCallback;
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

/** A camera's alarm push settings (DevPushConfigHelper) kept by the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DevPushConfigHelperTest {
    private CloudStub cloud;
    private Object result;

    private final DevPushConfigCallback callback = new DevPushConfigCallback() {
        @Override
        public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean content) {
            result = content;
        }

        @Override
        public void onSetDevCfgSuc() {
            result = "set";
        }

        @Override
        public void onGetDevCfgFailed(String errorMsg) {
            result = "get failed";
        }

        @Override
        public void onSetDevCfgFailed(String errorMsg) {
            result = "set failed";
        }
    };

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        CloudState.Account owner = cloud.state.findAccount("13955500021");
        if (owner == null) { // the stand-in runs once per JVM
            owner = cloud.state.addAccount("13955500021", "secret-21");
            cloud.state.bind(cloud.state.addDevice("SNPUSH0001", Map.of()), owner);
            cloud.state.bind(cloud.state.addDevice("SNPUSH0002", Map.of()), cloud.state.addAccount("13955500022", "secret-22"));
        }
        // A fresh token is issued on every run, even when the accounts already exist from an
        // earlier test.
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
    }

    private Object await() {
        // Polling and then clearing result lets each request's answer be read on its own.
        AppDriver.waitFor(() -> result != null, 10);
        Object answer = result;
        result = null;
        return answer;
    }

    @Test
    public void anAlarmTypeIsTurnedOnKeepingTheChannelsOtherSettings() throws Exception {
        DevPushConfigHelper helper = new DevPushConfigHelper(callback);
        List<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> quiet = new ArrayList<>();
        DevpushConfigBean.PushconfigBean.SleepTimeRangeBean night = new DevpushConfigBean.PushconfigBean.SleepTimeRangeBean();
        night.setBsleeptime("22:00");
        night.setEsleeptime("07:00");
        quiet.add(night);
        // The arguments are read back by the assertions below: channel 0, alarm mask 0b101, level
        // 3, sleep enabled 1, and one quiet range from 22:00 to 07:00.
        helper.setDevPushConfig("SNPUSH0001", 0, 0b101, 3, 1, quiet);
        assertEquals("set", await());

        // This helper has no callback, so the change can only be seen by reading the config back.
        new DevPushConfigHelper().updateChannelAlarm("SNPUSH0001", 0, 1 << 16, true);
        long end = System.currentTimeMillis() + 10000;
        DevpushConfigBean.PushconfigBean config;
        do {
            helper.getDevPushConfig("SNPUSH0001", 0);
            config = (DevpushConfigBean.PushconfigBean) await();
        } while (config.getAlarmTypeOptions() == 0b101 && System.currentTimeMillis() < end);
        // 0b101 | 1 << 16 is 5 + 65536 = 65541: the new bit is added and bits 1 and 4 stay set.
        assertEquals(0b101 | 1 << 16, config.getAlarmTypeOptions());
        assertEquals(3, config.getLevel());
        assertEquals(1, config.getSleepenable());
        // The quiet range is checked through its start time only.
        assertEquals("22:00", config.getSleep_time_range().get(0).getBsleeptime());
    }

    @Test
    public void anotherAccountsCameraIsRefused() throws Exception {
        DevPushConfigHelper helper = new DevPushConfigHelper(callback);
        helper.getDevPushConfig("SNPUSH0002", 0);
        assertEquals("get failed", await());
        helper.setDevPushConfig("SNPUSH0002", 0, 1, 1, 0, null);
        // The write is refused as well and arrives through onSetDevCfgFailed.
        assertEquals("set failed", await());
    }
}
