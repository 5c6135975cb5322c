/*
 * Robolectric tests of AlbumActivity and ShowAlbumActivity, using files written into StorageDirs'
 * image and record folders. save writes small files. tiles lets the list lay out and then collects
 * the image view of each row bound in the child RecyclerViews. playsOnceDrawn hands the jzvd
 * texture view a surface so that a new MediaPlayer is made and can be checked. The first test
 * opens the album from the personal page, plays the clip in the viewer, then selects and deletes
 * it. The second empties both folders and expects the empty-album text.
 */
package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.StorageDirs;
import cloudstub.CloudStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The album of the camera screenshots and clips saved on the phone, from the personal page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlbumTest {

    /**
     * Creates any missing parent folders first; a file of the same name is overwritten.
     */
    private static File save(String dir, String name) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'B', 'M', 0, 0});
        }
        return file;
    }

    /** The album's file tiles (the day groups' children) that the phone's screen shows. */
    private static List<View> tiles(Activity album) {
        AppDriver.idle(100); // the window lays the list out again
        List<View> tiles = new ArrayList<>();
        collect(album.getWindow().getDecorView(), tiles);
        return tiles;
    }

    /** Taps a tile the user sees. */
    private static void tap(View tile) {
        assertTrue("the tile is on the screen", AppDriver.seen(tile));
        AppDriver.press(tile);
    }

    private static void collect(View view, List<View> tiles) {
        // Only rows a RecyclerView has attached are its children, so rows scrolled out of view are
        // not counted.
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerChild) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each row's imageview is the tile that tap presses.
                tiles.add(group.getChildAt(i).findViewById(R.id.imageview));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /**
     * The video player (cn.jzvd) makes its media player once its TextureView has a surface, which a
     * phone's renderer hands it as it first draws the view (Robolectric draws none): hands it one,
     * and tells whether the new media player then plays.
     */
    static boolean playsOnceDrawn() {
        // The current player is kept so that only a player made after the surface arrives counts.
        // This needs a clip open in the viewer, so that textureView is set.
        JZMediaSystem media = (JZMediaSystem) JZMediaManager.instance().jzMediaInterface;
        MediaPlayer before = media.mediaPlayer;
        JZMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);
        // Passes once the new player exists and reports playing, within 10.
        return AppDriver.waitFor(() -> media.mediaPlayer != before && media.mediaPlayer.isPlaying(), 10);
    }

    @Test
    public void aClipOfTheAlbumPlaysAndIsDeleted() throws Exception {
        CloudStub cloud = AppDriver.pointAtCloud();
        HomeActivity home = SignedInHome.open(cloud, SignedInHome.account(cloud, "13900001821"), 2);
        // Two pictures and one clip, named after one serial so they form one group.
        File first = save(StorageDirs.getImagesDir(), "SNALBUM1821_1.bmp");
        File second = save(StorageDirs.getImagesDir(), "SNALBUM1821_2.bmp");
        File clip = save(StorageDirs.getRecordDir(), "SNALBUM1821_3.mp4");
        // the clip is no video file: Robolectric's player takes its length, 2 s, from here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));

        AppDriver.click(home.getWindow().getDecorView(), R.id.info_pic);
        // The personal page's album entry must start AlbumActivity.
        Intent albumIntent = AppDriver.nextStarted(5);
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        Activity album = AppDriver.start(albumIntent);
        List<View> tiles = tiles(album);
        // The two pictures and the clip make three tiles.
        assertEquals(3, tiles.size());

        AppDriver.openTaps();
        tap(tiles.get(2)); // the clip: the pictures come first
        Intent view = AppDriver.nextStarted(5);
        assertEquals(ShowAlbumActivity.class.getName(), view.getComponent().getClassName());
        ActivityController<ShowAlbumActivity> viewer = Robolectric.buildActivity(ShowAlbumActivity.class, view).setup();
        // The viewer shows the clip as third of three; on failure the message lists every text
        // shown.
        assertTrue(AppDriver.texts(AppDriver.root(viewer.get())).toString(), AppDriver.texts(AppDriver.root(viewer.get())).contains("3/3"));
        assertTrue("the clip plays", playsOnceDrawn());
        AppDriver.click(AppDriver.root(viewer.get()), R.id.pic_preview_back);
        // The test ends the viewer's lifecycle itself before returning to the album.
        viewer.pause().stop().destroy();

        // Select mode turns a tap into choosing the tile instead of opening it.
        AppDriver.click(album.getWindow().getDecorView(), R.id.tv_select);
        tap(tiles(album).get(2));
        // Tapping the clip selects one file.
        assertEquals("1", ((TextView) album.findViewById(R.id.tv_select_num)).getText().toString());
        AppDriver.click(album.getWindow().getDecorView(), R.id.delete_btn);
        // Deleting leaves the two pictures, and the clip's file is removed from disk.
        assertEquals(2, tiles(album).size());
        assertFalse(clip.exists());
        assertTrue(first.exists() && second.exists());
    }

    @Test
    public void anEmptyAlbumSaysSo() throws Exception {
        // Removes every file in both folders, if they exist, so earlier tests leave nothing
        // behind.
        for (String dir : new String[]{StorageDirs.getImagesDir(), StorageDirs.getRecordDir()}) {
            File[] files = new File(dir).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
        }
        Activity album = AppDriver.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AlbumActivity.class));
        assertTrue(AppDriver.texts(album.getWindow().getDecorView()).contains(album.getString(R.string.not_have_a_local_picture_yet)));
        // Passes when the list is missing or not on screen.
        assertFalse(album.findViewById(R.id.recyclerView) != null && album.findViewById(R.id.recyclerView).isShown());
    }
}
