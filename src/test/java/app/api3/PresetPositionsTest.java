/*
 * Exercises saving, listing and deleting a camera's preset positions against the cloud stub, with
 * one helper per operation reporting to the callbacks this class implements. All six callbacks
 * store into one result field, which await reads and clears, so requests run one at a time. Setup
 * signs in the owner of one bound camera and writes a small temporary picture that the save
 * requests upload. names fetches the camera's presets and returns just their names, and the tests
 * use it to check what the cloud still keeps.
 */
package app.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.bean.PrePositionDelBean;
import com.sellalio.camera.bean.PrePositionGetBean;
import com.sellalio.camera.bean.PrePositionSaveBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback3.PrePositionDelCallback;
import app.callback3.PrePositionGetCallback;
import app.callback3.PrePositionSaveCallback;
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

/** Preset positions of a pan-and-tilt camera as the live screens keep them in the cloud: save with a picture, list, delete. */
@RunWith(RobolectricTestRunner.class)
public class PresetPositionsTest implements PrePositionSaveCallback, PrePositionGetCallback, PrePositionDelCallback {
    private CloudStub cloud;
    private String deviceId;
    private File picture;
    private Object result;

    @Before
    public void signedInWithACamera() throws Exception {
        cloud = CloudStub.start();
        AppConfig.context = RuntimeEnvironment.getApplication();
        SpUtils.putString(AppConfig.LOGIN_FILE, "logincounty", cloud.domain());
        ApiUrls.refreshUrls();
        CloudState.Account owner = cloud.state.addAccount("13900001311", "secret-1311");
        CloudState.Device device = cloud.state.addDevice("SNPTZ00001", Map.of("dev_name", "Yard"));
        cloud.state.bind(device, owner);
        deviceId = device.id;
        AppConfig.accessToken = cloud.state.signIn(owner).accessToken;
        // A fresh four-byte file is made for each test and serves as the preset's picture.
        picture = File.createTempFile("preset", ".bmp");
        Files.write(picture.toPath(), new byte[]{'B', 'M', 0, 0});
    }

    private Object await() {
        // waitFor polls until a callback has stored something; the failure callbacks store
        // Strings, so a refusal also ends the wait.
        AppDriver.waitFor(() -> result != null, 10);
        Object answer = result;
        result = null;
        return answer;
    }

    private List<String> names() throws InterruptedException {
        new PrePositionListHelper(this).getPrePositions(deviceId);
        PrePositionGetBean bean = (PrePositionGetBean) await();
        List<String> names = new ArrayList<>();
        // An empty list from the cloud gives an empty names list, which is how the tests show that
        // nothing is kept.
        for (int i = 0; i < bean.getList().size(); i++) names.add(bean.getList().get(i).getName());
        return names;
    }

    @Test
    public void savedPresetIsListedUntilDeleted() throws Exception {
        // The coordinates 0.25 and 0.5 are stored with the preset; the listed coord_x is later
        // compared with 0.25 within 0.001.
        new ShakingPrePositionSave(this).savePositionWithCoords("Gate", "0", deviceId, picture, 0.25f, 0.5f);
        PrePositionSaveBean saved = (PrePositionSaveBean) await();
        // The stub answers a successful save with code 2000.
        assertEquals(2000, saved.getCode());

        new PrePositionListHelper(this).getPrePositions(deviceId);
        PrePositionGetBean listed = (PrePositionGetBean) await();
        assertEquals(1, listed.getList().size());
        assertEquals("Gate", listed.getList().get(0).getName());
        assertEquals(0.25f, listed.getList().get(0).getCoord_x(), 0.001f);

        // delPrePositions takes a list of ids; here it holds only the listed preset's id.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(listed.getList().get(0).getId());
        new PrePositionDelHelper(this).delPrePositions(ids);
        // Only the answer's type is checked here; the fresh listing that follows proves the preset
        // is gone.
        assertTrue(await() instanceof PrePositionDelBean);
        assertTrue(names().isEmpty());
    }

    @Test
    public void presetWithoutANameIsRefusedAndNotKept() throws Exception {
        // A save with an empty name is refused with the stub's message, and the listing afterwards
        // stays empty, so nothing was stored.
        new ShakingPrePositionSave(this).savePosition("", "1", deviceId, picture);
        assertEquals("name and position_id required", await());
        assertTrue(names().isEmpty());
    }

    @Test
    public void deletingNothingReachesTheCallerAsAFailure() throws Exception {
        // An empty id list does not succeed; it comes back through delPrePositionFailed.
        new PrePositionDelHelper(this).delPrePositions(new ArrayList<>());
        assertEquals("failed", await());
    }

    @Override
    public void onSavePositionSuc(PrePositionSaveBean bean) {
        result = bean;
    }

    @Override
    public void onSavePositionFailed(String err) {
        result = err;
    }

    @Override
    public void getPrePositionSuc(PrePositionGetBean bean) {
        result = bean;
    }

    @Override
    public void getPrePositionFailed(String err) {
        result = err;
    }

    @Override
    public void delPrePositionSuc(PrePositionDelBean bean) {
        result = bean;
    }

    @Override
    public void delPrePositionFailed(Object err) {
        // This failure callback receives null here, as asserted. A fixed "failed" string is stored
        // instead, because await waits for result to be non-null and would never see a null error.
        assertNull(err);
        result = "failed";
    }
}
