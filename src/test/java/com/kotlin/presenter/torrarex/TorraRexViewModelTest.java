/*
 * Checks TorraRexViewModel's 24-hour plan calls against a CloudStub, using a model that
 * ViewModelProvider gives for a BaseActivity. Setup signs in an owner bound to device SNDUR00002.
 * The single test sets a plan while unpaid and is refused with 4001. It then marks the DURATION
 * package paid, sets the plan again and gets 2000, then lists the plans and reads the new plan's
 * videos. Each answer comes through a LiveData of its own.
 */
package com.kotlin.presenter.torrarex;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowMMKV;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.DurationVideosBean;

import java.util.Map;

import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * A 24-hour recording plan set, listed and its videos read through the view model, against the cloud
 * stand-in; an unpaid camera can't set one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class TorraRexViewModelTest {
    private CloudStub cloud;
    private CloudState.Device device;

    @Before
    public void signedIn() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        CloudState.Account owner = cloud.state.addAccount("13900000041", "secret-41");
        device = cloud.state.addDevice("SNDUR00002", Map.of("dev_name", "Yard"));
        cloud.state.bind(device, owner);
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
    }

    /**
     * Does not clear the value first, so a caller that reuses one LiveData must reset it itself.
     */
    private <T> T await(LiveData<T> data) {
        AppDriver.waitFor(() -> data.getValue() != null, 10);
        return data.getValue();
    }

    @Test
    public void anUnpaidCameraIsRefusedAPaidOneRecordsAndListsItsPlan() throws Exception {
        // setup drives the activity to resumed, so it serves both as the ViewModelStoreOwner and
        // as the context each call takes.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TorraRexViewModel model = new ViewModelProvider(activity).get(TorraRexViewModel.class);
        // The plan starts one minute in the past.
        model.setDurationPlan(activity, device.id, System.currentTimeMillis() - 60000, 600, 28800);
        assertEquals(4001, await(model.resultSetDurationPlan).getCode());
        // Without this reset, the next await would return the stored 4001 answer at once.
        model.resultSetDurationPlan.setValue(null);
        // Paid for one day from now: 86_400_000 ms.
        cloud.state.setPaid(device.sn, CloudState.Package.DURATION, System.currentTimeMillis() + 86_400_000L);
        model.setDurationPlan(activity, device.id, System.currentTimeMillis() - 60000, 600, 28800);
        assertEquals(2000, await(model.resultSetDurationPlan).getCode());
        model.getDurationPlanList(activity, device.id, 2, 0);
        DurationPlansBean plans = await(model.resultDurationPlans);
        assertEquals(2000, plans.getCode());
        // Exactly one plan, the one just set.
        assertEquals(1, plans.getData().getPlans().size());
        assertEquals(1, plans.getData().getPlans().get(0).getState());
        model.getDurationVideolist(activity, plans.getData().getPlans().get(0).getId(), 0, 1000);
        DurationVideosBean videos = await(model.resultDurationVideos);
        assertEquals(2000, videos.getCode());
        // The new plan has a video count of 0.
        assertEquals(0, videos.getData().getCount());
    }
}
