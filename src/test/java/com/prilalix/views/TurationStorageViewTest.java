package com.prilalix.views;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 24-hour recording card of a camera: its duration package decides whether it leads to buying or to the recordings. */
@RunWith(RobolectricTestRunner.class)
public class TurationStorageViewTest {
    private CloudStub cloud;
    private CloudState.Device device;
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

    private String checkThenClick(Tab_TurationStorageView view, String before) throws InterruptedException {
        TextView describe = view.findViewById(R.id.tv_describe);
        describe.setText(before);
        view.findViewById(R.id.iv_img_tip).performClick();
        AppDriver.waitFor(() -> !before.equals(describe.getText().toString()), 10);
        view.findViewById(R.id.rl_turation_lay).performClick();
        return describe.getText().toString();
    }

    @Test
    public void anUnpaidCameraIsOfferedThePackageAndAPaidOneOpensItsRecordings() throws Exception {
        Tab_TurationStorageView view = new Tab_TurationStorageView(RuntimeEnvironment.getApplication());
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

        String text = checkThenClick(view, "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_duration_buy_package), text);

        cloud.state.setPaid(device.sn, CloudState.Package.DURATION, System.currentTimeMillis() + 86_400_000L);
        text = checkThenClick(view, text);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_time_cloud_useing), text);
        assertEquals(List.of("buy " + device.id, "recordings " + device.id), went);
    }
}
