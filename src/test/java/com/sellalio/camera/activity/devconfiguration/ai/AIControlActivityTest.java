/*
 * Tests of the AI control screen against a simulated camera and cloud. aiCamera makes the camera
 * report two supported algorithms and one in use, and gives the cloud a catalog that names both.
 * It lists the person algorithm at a newer version than the camera runs. Each test starts the
 * screen with the camera bean under the "device" extra. It then polls the views with waitFor for
 * up to 20 seconds, because the caps and the catalog arrive after the screen opens. Two tests keep
 * the ActivityController so they can replay the pause, stop, restart and resume that coming back
 * from the update screen causes.
 */
package com.sellalio.camera.activity.devconfiguration.ai;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.SettingsScreens;

import java.util.Map;

import app.util.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * AI control of a camera, started as the settings bridge's gotoAIControlActivity starts it (the
 * camera under "device"): the algorithms the camera supports, named from the cloud's catalog, the
 * one in use apart, with its newer version offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AIControlActivityTest {

    /** A camera running the person algorithm, which the cloud offers newer, beside the car one. */
    private static SettingsScreens aiCamera(String phone, String sn) {
        SettingsScreens app = new SettingsScreens(phone, sn, "Driveway", Map.of());
        // ServiceType is the supported list, both entries at version 1.0; the other-algorithms
        // list in the tests is built from it.
        app.camera.settings("DeviceGetCapsConfig", 0).add("ServiceType",
                JsonParser.parseString("[{'ID':'devset-person','Version':'1.0'},{'ID':'devset-car','Version':'1.0'}]"));
        // UseType marks the person algorithm in use at 1.0. Against the catalog's 1.1 this is what
        // makes the update row appear.
        app.camera.settings("DeviceGetCapsConfig", 0).add("UseType", JsonParser.parseString("{'ID':'devset-person','Version':'1.0'}"));
        // The catalog name is what the tests wait for in using_name. Its version 1.1, above the
        // camera's 1.0, is the newer version offered.
        app.cloud.state.putCatalog("ai_package", "devset-person", Map.of("algorithm_package_name", "Person watch",
                "algorithm_desc", "People only", "version", "1.1", "url", "https://ai.test/person-1.1.bin", "icon", ""));
        // The car entry's version equals the camera's 1.0.
        app.cloud.state.putCatalog("ai_package", "devset-car", Map.of("algorithm_package_name", "Car watch",
                "algorithm_desc", "Cars only", "version", "1.0", "url", "https://ai.test/car-1.0.bin", "icon", ""));
        return app;
    }

    /** The screen shown, as the settings bridge starts it, once the algorithm in use is named. */
    private static ActivityController<AIControlActivity> shown(SettingsScreens app) {
        // setup() runs create, start and resume but keeps the controller, so a test can drive the
        // lifecycle again afterwards.
        ActivityController<AIControlActivity> shown = Robolectric.buildActivity(AIControlActivity.class,
                intent(AIControlActivity.class).putExtra("device", app.bean())).setup();
        // Waiting for the in-use name means both the camera's caps and the cloud's catalog have
        // been read before the caller goes on.
        assertTrue(waitFor(() -> "Person watch".equals(((TextView) shown.get().findViewById(R.id.using_name)).getText().toString()), 20));
        return shown;
    }

    @Test
    public void theAlgorithmInUseIsShownWithItsUpdateAndTheOthersListed() {
        // Each test uses its own phone and serial.
        SettingsScreens app = aiCamera("13960000071", "SNDEVAI001");
        AIControlActivity screen = start(AIControlActivity.class, intent(AIControlActivity.class).putExtra("device", app.bean()));
        assertTrue(waitFor(() -> "Person watch".equals(((TextView) screen.findViewById(R.id.using_name)).getText().toString()), 20));
        // The update row shows because the catalog's 1.1 is newer than the 1.0 in use.
        assertTrue(waitFor(() -> screen.findViewById(R.id.using_update).getVisibility() == View.VISIBLE, 20));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ai_use).getVisibility());
    }

    @Test
    public void aRefusedListAfterComingBackFromTheUpdateScreenIsToldOnce() {
        // The cloud state is set up as a refused list here: once signed out, the list request made
        // on coming back fails.
        SettingsScreens app = aiCamera("13960000072", "SNDEVAI002");
        ActivityController<AIControlActivity> shown = shown(app);
        // Signing the app's token out at the cloud makes the next catalog request come back
        // refused.
        app.cloud.state.signOut(AppConfig.accessToken);
        // This lifecycle chain is what returning from the update screen does to this screen, so
        // the reload on resume runs again.
        shown.pause().stop().restart().resume();
        // The loading dialog closing marks the end of the reload.
        assertTrue(waitFor(() -> AppDriver.shownDialog() == null, 20));
        // The extra 500 ms lets a second, late refusal toast appear, so the count below would
        // catch it.
        AppDriver.idle(500);
        // Only toasts whose text starts with the refusal code followed by " : " are counted;
        // exactly one may be shown.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(toast -> toast.getView() instanceof TextView && ((TextView) toast.getView()).getText().toString().startsWith("3000 : ")).count());
    }

    @Test
    public void theOtherAlgorithmsAreListedOnceAfterComingBackFromTheUpdateScreen() {
        ActivityController<AIControlActivity> shown = shown(aiCamera("13960000073", "SNDEVAI003"));
        // Coming back reloads the list; the count must stay at one rather than grow with each
        // return.
        shown.pause().stop().restart().resume();
        assertTrue(waitFor(() -> AppDriver.shownDialog() == null, 20));
        // Two supported algorithms minus the one in use leaves one row.
        assertEquals(1, ((RecyclerView) shown.get().findViewById(R.id.ai_use_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aCameraOffLineEndsTheLoading() {
        SettingsScreens app = aiCamera("13960000074", "SNDEVAI004");
        // With the camera off line the caps request fails, and the test checks that the loading
        // dialog still closes.
        app.camera.online = false;
        start(AIControlActivity.class, intent(AIControlActivity.class).putExtra("device", app.bean()));
        assertTrue(waitFor(() -> AppDriver.shownDialog() == null, 20));
    }

    @Test
    public void withNoAlgorithmInUseEachSupportedOneIsListed() {
        SettingsScreens app = aiCamera("13960000075", "SNDEVAI005");
        // Without UseType nothing is in use, so neither supported algorithm is taken out of the
        // list.
        app.camera.settings("DeviceGetCapsConfig", 0).remove("UseType");
        AIControlActivity screen = start(AIControlActivity.class, intent(AIControlActivity.class).putExtra("device", app.bean()));
        // Both supported algorithms, person and car, give two rows.
        assertTrue(waitFor(() -> ((RecyclerView) screen.findViewById(R.id.ai_use_rv)).getAdapter().getItemCount() == 2, 20));
    }
}
