/*
 * Hosts the app's React Native package without the JS runtime. Setup signs in a fresh account with
 * one camera, builds a ReactApplicationContext resumed on a plain activity, and collects the
 * package's native modules by name. The tests call module methods the way JS would, passing
 * Callbacks and Promises that record "kind:firstArgument" strings into replies; replied waits
 * until an expected string shows up. Answers come from the camera SDK stub and from stored
 * settings, or show up as started activities and toasts seen through AppDriver.
 */
package app.pelnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.Gson;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.base.DevicesBean;
import com.torvera.pelnorex.modules.ActivitysModule;
import com.torvera.pelnorex.modules.CoverImageModule;
import com.torvera.pelnorex.modules.MyModule;
import com.torvera.pelnorex.modules.NativeCallBackModule;
import com.torvera.pelnorex.modules.OrientationModule;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import MNSDK.MNCameras;
import MNSDK.MNJni;
import app.util.SpUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The React Native modules of the app's package, called as the JS side calls them (the runtime
 * cannot run here, so the test is the host: it makes the React context, with the settings screen's
 * activity in front, and asks the package for its modules); their answers come from the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PelnoRexModulesTest {
    /**
     * The counter is static, so each test in a run gets its own phone number and serial.
     */
    private static int accounts;
    /**
     * A copy-on-write list, since callbacks may append from other threads while the test reads or
     * waits on it.
     */
    private final List<String> replies = new CopyOnWriteArrayList<>();
    /**
     * A LinkedHashMap keeps the modules in the order the package creates them, which the first
     * assertion checks.
     */
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private Activity front;
    private DevicesBean camera;

    @Before
    public void theHostRegistersThePackage() {
        // The first setup uses the phone "13900020600" and then, with the counter already at 1,
        // adds the serial "SNREACT01".
        SignedInCameras account = new SignedInCameras("1390002060" + accounts++);
        account.add("SNREACT0" + accounts, "Den");
        camera = account.loaded("SNREACT0" + accounts);
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        front = Robolectric.buildActivity(Activity.class).setup().get();
        // Resuming the host on front makes it the activity the modules act on; the orientation and
        // finishing checks look at front.
        react.onHostResume(front);
        for (NativeModule module : new PelnoRexPackage().createNativeModules(react)) {
            modules.put(module.getName(), module);
        }
    }

    private Callback reply(String kind) {
        // A reply records its kind and its first argument, or the kind and an empty string when
        // called with no arguments, giving for example "ok:".
        return args -> replies.add(kind + ":" + (args.length > 0 ? args[0] : ""));
    }

    private boolean replied(String reply) {
        // On a timeout this throws with every reply received so far, so a failure shows what did
        // arrive; it returns true only so it can sit inside assertTrue.
        if (!AppDriver.waitFor(() -> replies.contains(reply), 10)) throw new AssertionError(reply + " not among " + replies);
        return true;
    }

    @Test
    public void eachModuleDoesItsWorkThroughTheApp() throws Exception {
        assertEquals(List.of("MyNativeModule", "OrientationModule", "NativeCallBackModule", "ActivitysModule", "CoverImageModule"),
                List.copyOf(modules.keySet()));
        NativeCallBackModule device = (NativeCallBackModule) modules.get("NativeCallBackModule");
        String sn = camera.getSn();
        // The camera's TimeZone setting is set to 10 through the SDK first, so the module's answer
        // can be checked against a known entry.
        MNJni.RequestNTPConfig(sn, "{\"method\":\"setConfig\",\"params\":{\"TimeZone\":10}}", 15);
        device.getTimeZoneCallback(sn, reply("ok"), reply("failed"));
        // The expected answer is the part before "|" of the entry at index 10 of timezones_array.
        String zone = front.getResources().getStringArray(R.array.timezones_array)[10].split("\\|")[0];
        assertTrue(replied("ok:" + zone));
        device.setSummerTimeCallback(sn, true, reply("set"), reply("failed"));
        assertTrue(replied("set:true"));
        device.getSummerTimeCallback(sn, reply("dst"), reply("failed"));
        assertTrue(replied("dst:true"));
        device.getMemoryCardExist(sn, reply("card"), reply("failed"));
        // A camera with a running card answers "Normal", the same value TfCardMonitor reports.
        assertTrue(replied("card:Normal"));
        device.getFourGModuleCallback(sn, reply("4g"), reply("failed"));
        assertTrue(replied("4g:" + MNCameras.get(sn).firmware));
        File cover = File.createTempFile("cover", ".jpg"); // the picture the live screen keeps of the camera
        SpUtils.putString("cutoPic", sn, cover.getPath());
        // The serial is the key under "cutoPic" that holds the cover file's path, and that file is
        // deleted.
        device.delDeviceCrach(sn);
        assertTrue("the camera's kept picture is deleted", AppDriver.waitFor(() -> !cover.exists(), 10));

        ((ActivitysModule) modules.get("ActivitysModule")).gotoNewPage("gotoModifyDevNameActivity", JavaOnlyMap.of("device_Info", new Gson().toJson(camera)));
        Intent rename = AppDriver.nextStarted(5);
        assertEquals("com.sellalio.camera.activity.devconfiguration.DevSetNameActivity", rename.getComponent().getClassName());
        // The rename page receives the camera as a DevicesBean under "device_info", with the
        // serial sent from JS.
        assertEquals(sn, ((DevicesBean) rename.getSerializableExtra("device_info")).getSn());

        // With a logo URL and logo_type 1, the cover module answers with that same URL.
        camera.setLogo("https://cover.example/den.jpg");
        camera.setLogo_type(1);
        ((CoverImageModule) modules.get("CoverImageModule")).getCoverImageUrlFrom(new Gson().toJson(camera), reply("cover"), reply("failed"));
        assertTrue(replied("cover:https://cover.example/den.jpg"));

        ((MyModule) modules.get("MyNativeModule")).myNativePromise("hello", new PromiseImpl(reply("resolved"), reply("rejected")));
        ((MyModule) modules.get("MyNativeModule")).myNativePromise("again", new PromiseImpl(reply("second"), reply("rejected"))); // before the first is answered
        // Both promises are issued before either is answered, and each must resolve with its own
        // argument, so answers are not crossed between calls.
        assertTrue(AppDriver.waitFor(() -> replies.stream().anyMatch(r -> r.startsWith("resolved:hello")), 10));
        assertTrue(AppDriver.waitFor(() -> replies.stream().anyMatch(r -> r.startsWith("second:again")), 10));
        ((OrientationModule) modules.get("OrientationModule")).lockToLandscape();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, front.getRequestedOrientation());
        ((ActivitysModule) modules.get("ActivitysModule")).destoryRnView();
        assertTrue(front.isFinishing());
    }

    @Test
    public void noSerialAnOfflineCameraOrAnUnknownPageAreRefused() throws Exception {
        NativeCallBackModule device = (NativeCallBackModule) modules.get("NativeCallBackModule");
        device.getMemoryCardExist("", reply("card"), reply("failed"));
        device.getFourGModuleCallback(null, reply("4g"), reply("failed"));
        device.getSummerTimeCallback("", reply("dst"), reply("failed"));
        // The three refusals arrive in call order, each through the failure callback with its own
        // message; these exact strings are what JS receives.
        assertEquals(List.of("failed:No sn.", "failed:sn is  empty", "failed:false"), replies);

        // With the camera offline in the SDK stub, setting summer time is refused with false.
        MNCameras.setOnline(camera.getSn(), false);
        device.setSummerTimeCallback(camera.getSn(), true, reply("set"), reply("refused"));
        assertTrue(replied("refused:false"));
        MNCameras.get(camera.getSn()).tfCard = false;
        MNCameras.setOnline(camera.getSn(), true);
        device.getMemoryCardExist(camera.getSn(), reply("card"), reply("failed"));
        // With the card removed and the camera back online, the card check succeeds with "NULL"
        // instead of failing.
        assertTrue("no card", replied("card:NULL"));

        ActivitysModule pages = (ActivitysModule) modules.get("ActivitysModule");
        // Only the bean sent from JS is marked offline; that is enough for the time-zone page to
        // show the offline toast instead of opening.
        camera.setOnline(0);
        pages.gotoTimeZoneActivity(JavaOnlyMap.of("device_Info", new Gson().toJson(camera)));
        assertTrue(AppDriver.waitFor(() -> front.getString(R.string.dev_unline).equals(AppDriver.lastToast()), 5));
        pages.gotoNewPage("gotoNowhere", null);
        // An unknown page name gives the module's fixed toast.
        assertTrue(AppDriver.waitFor(() -> "请加入新的方法实现".equals(AppDriver.lastToast()), 5));
        // Neither refused page started an activity.
        assertNull(AppDriver.nextStarted(1));
    }
}
