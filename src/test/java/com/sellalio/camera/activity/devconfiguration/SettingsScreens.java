package com.sellalio.camera.activity.devconfiguration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.LinkedHashMap;
import java.util.Map;

import MNSDK.MNCameras;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device-settings tests' way in: a signed-in account with a camera of its own on the cloud and
 * camera stand-ins, the camera as the device list hands it to the screens (the list entry read
 * into DevicesBean with Gson, as the settings bridge does), and its settings hub.
 */
public final class SettingsScreens {
    public final CloudStub cloud;
    public final CloudState.Account owner;
    public final CloudState.Device device;
    public final MNCameras.Camera camera;

    /** Signs in account phone with camera sn (fields added to its list entry, e.g. "support_ability"). */
    public SettingsScreens(String phone, String sn, String name, Map<String, Object> fields) {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        owner = SignedInHome.account(cloud, phone);
        Map<String, Object> all = new LinkedHashMap<>(fields);
        all.put("dev_name", name);
        device = cloud.state.device(sn) != null ? cloud.state.device(sn) : cloud.state.addDevice(sn, all);
        cloud.state.bind(device, owner);
        CloudState.Session session = cloud.state.signIn(owner);
        AppConfig.accessToken = session.accessToken;
        AppConfig.idmToken = session.idmToken;
        AppConfig.userId = owner.userId;
        AppConfig.userName = phone;
        AppDriver.openTaps();
        camera = MNCameras.add(sn, name);
    }

    /** The home screen (created, as under the settings screens that cover it), with this account's session. */
    public HomeActivity home() {
        SpUtils.putBoolean("isFirst", "isNewFirst", false);
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", AppConfig.accessToken)
                .putString("idm_token", AppConfig.idmToken).putString("user_id", owner.userId)
                .putString("user0", owner.username).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).create().get();
        AppDriver.idle(50);
        return home;
    }

    /** The camera as the device list gives it to the signed-in account. */
    public DevicesBean bean() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(cloud.state.listEntry(device, owner)), DevicesBean.class);
    }

    /** The camera's settings hub, as its settings open it with the camera. */
    public DevSetMainActivity hub() {
        return start(DevSetMainActivity.class, intent(DevSetMainActivity.class).putExtra("newDevice", bean()));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppDriver.idle(50);
        return activity;
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The next screen the app asked to start (null when none), after a frame that lets ButterKnife take taps again. */
    public static Intent nextStarted() {
        AppDriver.idle(50);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
