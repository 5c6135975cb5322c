package com.sellalio.camera;

import java.util.LinkedHashMap;
import java.util.Map;

import com.sellalio.camera.base.DevicesBean;

import MNSDK.MNCameras;
import app.device.DeviceCache;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;

/**
 * An account signed in as the sign-in screens leave it (the session in AppConfig and the login
 * file), owning cameras that both stand-ins know (the cloud lists them, the camera SDK reaches
 * them); the app's DeviceCache loads them from the cloud as the home list does.
 */
public final class SignedInCameras {
    public final CloudStub cloud;
    public final CloudState.Account owner;

    public SignedInCameras(String phone) {
        cloud = AppDriver.pointAtCloud();
        owner = cloud.state.addAccount(phone, "secret-" + phone);
        CloudState.Session session = cloud.state.signIn(owner);
        AppConfig.accessToken = session.accessToken;
        AppConfig.idmToken = session.idmToken;
        AppConfig.userId = session.userId;
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", session.accessToken)
                .putString("idm_token", session.idmToken).putString("user_id", session.userId)
                .putString("user0", phone).commit();
    }

    /** A camera of the account: fields as the cloud's device list gives them (type, support_ability...). */
    public CloudState.Device add(String sn, String name, Object... fields) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("dev_name", name);
        for (int i = 0; i < fields.length; i += 2) {
            entry.put((String) fields[i], fields[i + 1]);
        }
        CloudState.Device device = cloud.state.addDevice(sn, entry);
        cloud.state.bind(device, owner);
        MNCameras.add(sn, name);
        AppDriver.openTaps();
        return device;
    }

    /**
     * The texts of the toasts the app showed (ToastUtil shows its text in a view of its own; a toast
     * without one is not the app's: Umeng's SDK shows one at its first start in a test JVM).
     */
    public static java.util.List<String> toasts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) texts.add(((android.widget.TextView) toast.getView()).getText().toString());
        }
        return texts;
    }

    /** The view whose text is text that the user sees (AppDriver.seen), or null. */
    public static android.view.View withText(android.view.View view, String text) {
        if (!AppDriver.seen(view)) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The camera as the app holds it once DeviceCache has loaded the account's device list. */
    public DevicesBean loaded(String sn) {
        DeviceCache.getInstance().refreshDevices();
        if (!AppDriver.waitFor(() -> DeviceCache.getInstance().findDevice(sn) != null, 15)) {
            throw new AssertionError("the device list never held " + sn);
        }
        return DeviceCache.getInstance().findDevice(sn);
    }
}
