/*
 * Checks SharePermissionSetDlg opened from a plain Activity. The dialog is shown with an authority
 * string, a row of its RecyclerView is tapped as a finger would through AppDriver, and the mask
 * sent to the permission listener on completion is decoded with AuthorityFlags. The test deselects
 * the first right, live video, and expects only that flag cleared and the dialog closed.
 */
package com.prilalix.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.camera.support.AuthorityFlags;

/** The share-rights dialog lists the five rights, all on, and reports the mask the taps leave. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SharePermissionSetDlgTest {

    @Test
    public void tappingARightTakesItOutOfTheReportedMask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePermissionSetDlg dialog = new SharePermissionSetDlg(activity);
        List<Integer> reported = new ArrayList<>();
        // Each report is added to the list, so its size shows how many times the listener fired.
        dialog.setPermissionListener(reported::add);
        dialog.showWithAuthority("1");
        // Running the main looper lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition gives null.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.recyclerView;
        assertEquals(5, list.getAdapter().getItemCount());
        // Row 0 is the live-video right.
        TextView live = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_authority);
        assertEquals(activity.getString(R.string.authority_live_video), live.getText().toString());
        assertTrue(live.isSelected());

        // press clicks only once the row is seen, then runs the looper for 200 ms.
        AppDriver.press(list.findViewHolderForAdapterPosition(0).itemView);
        // The complete button is looked up in the dialog's own window, not the activity's.
        AppDriver.click(dialog.getWindow().getDecorView(), R.id.tv_complete);

        // Completing once sends exactly one mask.
        assertEquals(1, reported.size());
        int mask = reported.get(0);
        assertFalse(AuthorityFlags.hasVideoLiveAuth(mask));
        assertTrue(AuthorityFlags.hasCloudAlarmAuth(mask));
        assertTrue(AuthorityFlags.hasLocalRecordAuth(mask));
        assertTrue(AuthorityFlags.hasDeviceConfigAuth(mask));
        assertTrue(AuthorityFlags.hasPtzControlAuth(mask));
        assertFalse(dialog.isShowing());
    }
}
