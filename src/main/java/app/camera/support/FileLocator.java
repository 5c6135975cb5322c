package app.camera.support;

import com.sellalio.camera.bean.AlbumBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Finds the pictures and videos the app saved in a folder: one by the id its name ends with, or
 * all of one type, newest first and grouped by the day they were saved.
 */
public class FileLocator {

    /** The file in dir whose name ends with id and the extension (saved names are time + id), or null. */
    public File findFile(String dir, String extension, String id) {
        File[] files = new File(dir).listFiles();
        if (files == null || id == null) {
            return null;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(id + "." + extension)) {
                return file;
            }
        }
        return null;
    }

    /** Every file of the extension in dir, newest first, grouped under their day (yyyy-MM-dd). */
    public AlbumBean loadAlbum(String dir, String extension) {
        AlbumBean album = new AlbumBean();
        File[] files = new File(dir).listFiles((d, name) -> name.endsWith("." + extension));
        if (files == null) {
            return album;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (File file : files) {
            String date = day.format(new Date(file.lastModified()));
            List<String> paths = album.getAlbumInfoMap().get(date);
            if (paths == null) {
                paths = new ArrayList<>();
                album.getAlbumInfoMap().put(date, paths);
                album.getDataTimes().add(date);
            }
            paths.add(file.getPath());
        }
        return album;
    }
}
