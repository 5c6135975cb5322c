/*
 * Drives the family page's face-library flow against a signed-in account. Before each test a new
 * account signs in, and the family page is hosted in a plain FragmentActivity and asked to load.
 * newLibraryAndPerson then taps the first tile, confirms the dialog and returns the naming screen
 * the app started. From there the tests save names, feed photos in through takePhotoSuccess and
 * check the toasts, the refreshed family list, the library's persons page and its shop row. The
 * screens field opens each host and hands back, in turn, each screen the app starts.
 */
package com.sellalio.camera.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.bean.face.GroupsBean;
import com.sellalio.camera.fragment.FamilayFragment;
import com.sellalio.camera.modules.face.familay.FamilayPersonActivity;
import com.wang.takephoto.model.TImage;
import com.wang.takephoto.model.TResult;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The family page (FamilayFragment, the first page of IntelligentFragment, hosted here as that
 * page hosts it): a face library made, a person named and given a front face, listed; the name
 * checks, the full library and a photo with no face; the library's persons page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class FacesJobTest {
    /**
     * Static so the count carries from test to test, giving each setup its own phone number: the
     * first test signs in as "13900019300", the next as "13900019301".
     */
    private static int accounts;
    private final ScreenStack screens = new ScreenStack();
    private FamilayFragment page;

    @Before
    public void signedInOnTheFamilyPage() throws Exception {
        new SignedInCameras("1390001930" + accounts++);
        // the page keeps its one instance (INSTANCE) until destroyed: none left from an earlier test's host
        org.robolectric.util.ReflectionHelpers.setStaticField(FamilayFragment.class, "INSTANCE", null);
        // The host is a bare FragmentActivity. The page is added to its content view with
        // commitNow so the page's views exist before initLoadDate runs.
        FragmentActivity host = screens.open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        page = FamilayFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Called directly to start loading the tiles, which the hosting page would otherwise
        // trigger.
        page.initLoadDate();
    }

    /** Taps the family tile at index (the add tile comes after the persons). */
    private void tapTile(int index) {
        // thisView is the page's root view; getChildAt counts the tiles in the order they are laid
        // out on screen.
        androidx.recyclerview.widget.RecyclerView tiles = page.thisView.findViewById(R.id.recycler);
        AppDriver.press(tiles.getChildAt(index).findViewById(R.id.person_frame));
    }

    private RegisterPersonActivity newLibraryAndPerson() throws Exception {
        // Waits until the adapter holds two items so the tap below lands on a loaded list rather
        // than an empty one.
        assertTrue(AppDriver.waitFor(() -> page.mAdapter.getItemCount() == 2, 10));
        tapTile(0);
        // btn_pos confirms the dialog the tile opens; the screen it starts is the naming screen
        // returned.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.btn_pos);
        return screens.next();
    }

    @Test
    public void aPersonIsRegisteredWithAFrontFaceAndListed() throws Exception {
        RegisterPersonActivity naming = newLibraryAndPerson();
        naming.personName.setText("Grandma");
        AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
        // Saving a name starts the face screen, which is expected to show the same name in its
        // et_name field.
        RegisterFamilyActivity faces = screens.next();
        assertEquals("Grandma", ((android.widget.TextView) faces.findViewById(R.id.et_name)).getText().toString());

        AppDriver.press(faces.recycler.getChildAt(0).findViewById(R.id.item_click_lay));
        // the photo library's answer: the picture the user took
        faces.takePhotoSuccess(TResult.of(List.of(new TImage(picture(true).getPath()))));
        AppDriver.idle(3000); // the cloud checks the photo, then keeps it as the front face
        // The save button is expected to be visible only after the photo has been taken and
        // checked.
        assertEquals(View.VISIBLE, faces.tvSave.getVisibility());
        AppDriver.click(faces.getWindow().getDecorView(), R.id.tv_save);
        assertEquals(faces.getString(R.string.tv_save_suc), AppDriver.lastToast());
        // Back on the family page, onRefresh reloads the list so the new person's name can appear.
        screens.back();
        page.onRefresh();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(page.thisView).contains("Grandma"), 10));
    }

    @Test
    public void aNameMustBeGivenInLettersAndDigitsAndAPhotoMustShowAFace() throws Exception {
        RegisterPersonActivity naming = newLibraryAndPerson();
        // The save button starts disabled while the name field is empty.
        assertFalse("nothing to save yet", naming.familyRegisterPersonSave.isEnabled());
        // Angle brackets make the page refuse the name with the tv_unLegal_string toast.
        naming.personName.setText("Gran<ma>");
        AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
        assertEquals(naming.getString(R.string.tv_unLegal_string), AppDriver.lastToast());

        naming.personName.setText("Grandpa");
        AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
        RegisterFamilyActivity faces = screens.next();
        AppDriver.press(faces.recycler.getChildAt(0).findViewById(R.id.item_click_lay));
        // picture(false) gives a file of text bytes under a .png name, so face detection is
        // expected to fail.
        faces.takePhotoSuccess(TResult.of(List.of(new TImage(picture(false).getPath()))));
        assertTrue(AppDriver.waitFor(() -> faces.getString(R.string.tv_detect_face_failure).equals(AppDriver.lastToast()), 10));
    }

    @Test
    public void aNameTheCloudRefusesCanBeCorrected() throws Exception {
        RegisterPersonActivity naming = newLibraryAndPerson();
        // A name of two spaces is sent, and the refusal is expected as the net_err_and_try toast.
        naming.personName.setText("  ");
        AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
        assertTrue(AppDriver.waitFor(() -> naming.getString(R.string.net_err_and_try).equals(AppDriver.lastToast()), 10));

        // a finger taps the name field to correct it
        assertTrue(AppDriver.seen(naming.personName));
        long down = SystemClock.uptimeMillis();
        // Down and up land at (5, 5) in the field's own coordinates, 50 ms apart, well under the
        // long-press timeout, so the two events form a plain tap.
        naming.personName.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        naming.personName.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppDriver.idle(200);
        assertTrue("the cursor is in the name field", naming.personName.hasFocus());
    }

    @Test
    public void aFullLibraryTakesNoMorePersons() throws Exception {
        RegisterPersonActivity naming = newLibraryAndPerson();
        // The library id the naming screen was opened with; it is reused to reopen the naming
        // screen as the add tile does.
        String groupId = naming.getIntent().getStringExtra("groupId");
        // Ann, Ben and Cy are saved in turn; after that the fourth name, Dee, is expected to be
        // refused.
        for (String name : new String[]{"Ann", "Ben", "Cy"}) {
            naming.personName.setText(name);
            AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
            // Each save starts a face screen, which is finished at once before returning to the
            // family page.
            screens.next().finish();
            screens.back();
            AppDriver.openTaps();
            // the family page's add tile: new Intent(getContext(), RegisterPersonActivity.class) with the library
            naming = screens.open(new Intent(RuntimeEnvironment.getApplication(), RegisterPersonActivity.class).putExtra("groupId", groupId));
        }
        naming.personName.setText("Dee");
        AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
        // A separate final variable is needed because the lambda below cannot capture naming,
        // which the loop reassigns.
        RegisterPersonActivity last = naming;
        assertTrue(AppDriver.waitFor(() -> last.getString(R.string.add_more_family_members).equals(AppDriver.lastToast()), 10));
        // After the refusal the naming screen stays open.
        assertFalse(last.isFinishing());
    }

    @Test
    public void theLibrarysPersonsPageListsThePersonAndItsBuyRowOpensTheShop() throws Exception {
        FamilayPersonActivity persons = personsPageListing("Aunt May");

        AppDriver.click(persons.getWindow().getDecorView(), R.id.ll_buy_lay);
        // nextStarted returns the intent the app started, whose component names the screen.
        assertEquals(ShopH5Activity.class.getName(), AppDriver.nextStarted(5).getComponent().getClassName());
    }

    @Test
    public void aLongPressOnAPersonAsksToDeleteItAndOpensNothingElse() throws Exception {
        FamilayPersonActivity persons = personsPageListing("Uncle Bob");

        // a finger held on the person's picture, then lifted
        View face = AppDriver.inRowOf(AppDriver.root(persons), "Uncle Bob", R.id.person_image);
        assertTrue(AppDriver.seen(face));
        long down = SystemClock.uptimeMillis();
        // The touch point is the centre of the picture, in the view's own coordinates.
        float x = face.getWidth() / 2f, y = face.getHeight() / 2f;
        face.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for the long-press timeout plus 300 ms lets the long press fire before the
        // finger is lifted.
        AppDriver.idle(ViewConfiguration.getLongPressTimeout() + 300);
        face.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle(200);
        // The dialog is expected to read the delete_photos_ok text, a space and the person's name.
        assertTrue("asked to delete", AppDriver.texts(AppDriver.shownDialog().getWindow().getDecorView())
                .contains(persons.getString(R.string.delete_photos_ok) + " Uncle Bob"));
        // A long press that also opened the person's page would start a screen and fail here.
        assertNull("no person's page opens over it", AppDriver.nextStarted(1));
    }

    /** A new library with one person of that name, and the library's persons page, opened as FamilyActivity opens it. */
    private FamilayPersonActivity personsPageListing(String name) throws Exception {
        RegisterPersonActivity naming = newLibraryAndPerson();
        naming.personName.setText(name);
        AppDriver.click(naming.getWindow().getDecorView(), R.id.family_register_person_save);
        screens.next().finish();
        screens.back();
        // Only the group id is set on the bean passed as groupsBean.
        GroupsBean library = new GroupsBean();
        library.setGroup_id(naming.getIntent().getStringExtra("groupId"));
        FamilayPersonActivity persons = screens.open(new Intent(RuntimeEnvironment.getApplication(), FamilayPersonActivity.class).putExtra("groupsBean", library));
        assertTrue(AppDriver.shows(persons, name));
        return persons;
    }

    /** A picture file (a decodable PNG when real), as the camera or the album gives it. */
    private static File picture(boolean real) throws Exception {
        // A temp file ending in .png. When real is true it holds a 64 by 64 all-black RGB image
        // encoded as PNG; otherwise it holds plain text bytes.
        File file = File.createTempFile("face", ".png");
        if (real) {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        } else {
            Files.write(file.toPath(), "not a picture".getBytes());
        }
        return file;
    }
}
