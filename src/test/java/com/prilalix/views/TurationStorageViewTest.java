/*
 * Checks Tab_TurationStorageView against a CloudStub, with device SNDUR00001 bound to a signed-in
 * owner. checkThenClick builds a fresh Activity that holds a new view for the device and records
 * in went which listener method a tap calls. It then taps the tip picture to start the package
 * check, waits for the description text and taps the card. The test runs it once unpaid and once
 * after the DURATION package is marked paid, expecting first the buy text and route, then the
 * in-use text and the recordings route.
 */
package com.prilalix.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 24-hour recording card of a camera: its duration package decides whether it leads to buying or to the recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TurationStorageViewTest {
    private CloudStub cloud;
    private CloudState.Device device;
    /**
     * Kept across both calls in the test, so its order shows which route each tap took.
     */
    private final List<String> went = new ArrayList<>();

    @Before
    public void signedInWithACamera() {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        CloudState.Account owner = cloud.state.addAccount("13900000031", "secret-31");
        device = cloud.state.addDevice("SNDUR00001", Map.of("dev_name", "Gate"));
        cloud.state.bind(device, owner);
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
    }

    /**
     * The card as the live screen shows it for the camera on a phone (a new one each time the
     * screen opens): its tip picture checks the package, then the card is tapped; returns what the
     * card says.
     */
    private String checkThenClick() {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        Tab_TurationStorageView view = new Tab_TurationStorageView(live);
        live.setContentView(view);
        // Only the id is set; the listener passes the bean back, so the id recorded in went shows
        // the bean went through.
        DevicesBean bean = new DevicesBean();
        bean.setId(device.id);
        view.setDevice_info(bean);
        view.setOnTurationClickListener(new Tab_TurationStorageView.OnTurationClickListener() {
            @Override
            public void gotoBuyDurationStrag(DevicesBean devicesBean) {
                went.add("buy " + devicesBean.getId());
            }

            @Override
            public void gotoDurationStrageSetting(DevicesBean devicesBean) {
                went.add("recordings " + devicesBean.getId());
            }
        });
        // Lets work the view posted when it was set up run before anything is tapped.
        AppDriver.idle(100);
        TextView describe = view.findViewById(R.id.tv_describe);
        AppDriver.click(view, R.id.iv_img_tip);
        // A non-empty description means the package answer has arrived, so the card tap that
        // follows acts on the known state.
        AppDriver.waitFor(() -> describe.getText().length() > 0, 10);
        AppDriver.click(view, R.id.rl_turation_lay);
        return describe.getText().toString();
    }

    @Test
    public void anUnpaidCameraIsOfferedThePackageAndAPaidOneOpensItsRecordings() throws Exception {
        String text = checkThenClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_duration_buy_package), text);

        // Paid for one day from now: 86_400_000 ms.
        cloud.state.setPaid(device.sn, CloudState.Package.DURATION, System.currentTimeMillis() + 86_400_000L);
        text = checkThenClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_time_cloud_useing), text);
        // One entry per tap, in order: unpaid leads to buying, paid to the recordings.
        assertEquals(List.of("buy " + device.id, "recordings " + device.id), went);
    }
}
