/*
 * Static helpers for files and media: they put images and videos into the system gallery, copy,
 * read and write files, prune dated or aged folders, and build MD5 request signatures. Gallery
 * methods branch on the Android version: from Q on they hand the file to MediaSaver, and below Q
 * the video path builds ContentValues, inserts them through the ContentResolver, then broadcasts a
 * media-scanner intent with the returned URI. The two day-folder pruners share dayDiff, which
 * reads folder names as yyyyMMdd and measures them against today. The three sign methods follow
 * one pattern: map the non-empty parameters, sort them with getSortedMap, concatenate the values
 * in that order, and hash the result.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sellalio.camera.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static members, and the one static field, currentFile, is shared by every caller of
 * the video methods.
 */
public class MediaFileUtils {
    /**
     * Returns how many whole days dayStr lies after fileName, both read as yyyyMMdd, so a folder
     * named for yesterday gives 1 and a folder named for a later day than today gives a negative
     * count.
     */
    private static int dayDiff(String dayStr, String fileName) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing makes an impossible month or day, such as month 13 or day 32, throw
        // ParseException instead of rolling over into a later month.
        format.setLenient(false);
        try {
            long diff = format.parse(dayStr).getTime() - format.parse(fileName).getTime();
            // Dividing milliseconds by 86,400,000 and rounding keeps a 23- or 25-hour day across a
            // daylight-saving change at one day; for example 90,000,000 ms gives 1.04, which
            // rounds to 1.
            return (int) Math.round(diff / 86400000.0);
        } catch (ParseException e) {
            // The fallback subtracts the eight-digit numbers directly, which matches a day count
            // only inside one month; a string that is not an int makes Integer.valueOf throw
            // NumberFormatException to the caller.
            return Integer.valueOf(dayStr) - Integer.valueOf(fileName);
        }
    }

    private static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Zero or a negative value means "use the current time".
     */
    private static long defaultTimeMillis(long timeMillis) {
        if(timeMillis <= 0)
            return System.currentTimeMillis();
        else
            return timeMillis;
    }

    /**
     * Only the suffix is checked, without requiring a dot, so both "clip.MP4" and "xmp4" give
     * video/mp4; anything not ending in 3gp also falls back to video/mp4.
     */
    private static String getVideoMimeType(String path) {
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith("3gp")) {
            return "video/3gp";
        }
        return "video/mp4";
    }

    /**
     * Fills the MediaStore columns for the pre-Q insert. SIZE is the file length at call time,
     * which File.length reports as 0 for a missing file, and this also replaces the shared
     * currentFile.
     */
    private static ContentValues buildVideoContentValues(String path, long timeMillis) {
        ContentValues values = new ContentValues();
        currentFile = new File(path);
        values.put(MediaStore.Video.Media.TITLE, currentFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, currentFile.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeMillis);
        values.put(MediaStore.Video.Media.DATE_ADDED, timeMillis);
        values.put(MediaStore.MediaColumns.DATA, currentFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, currentFile.length());

        values.put(MediaStore.Video.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Video.Media.DURATION, timeMillis);
        values.put(MediaStore.Video.Media.MIME_TYPE, getVideoMimeType(path));
        return values;
    }

    /**
     * Returns silently when the path does not exist. The timeMillis argument, defaulted to now
     * when it is not positive, is used only below Q; from Q on, MediaSaver.insertVideo receives
     * just the file.
     */
    public static void insertVideoToGallery(Context context, String path, long timeMillis) {
        if (!fileExists(path)) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            currentFile = new File(path);
            if (!currentFile.mkdirs()) {
                currentFile.mkdirs();
            }
            MediaSaver.insertVideo(context, currentFile);
        } else {
            ContentValues values = buildVideoContentValues(path, defaultTimeMillis(timeMillis));
            ContentResolver resolver = context.getContentResolver();
            // The URI returned by insert is passed straight into the scanner intent, so the
            // broadcast names the new row rather than the file path.
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);
        }
    }
    /**
     * Copies the file to newPath, creating or overwriting it. Any failure is printed and the
     * method returns normally either way, so callers get no result to check.
     */
    public static void copyFileTo(File file, String newPath) {
        FileOutputStream fos = null;
        InputStream inputStream = null;
        try {
            // Allocates 5,242,880 bytes per call. A 12 MiB file needs at least three reads (5, 5
            // and 2 MiB), and more if read returns fewer bytes than the buffer holds.
            byte[] b = new byte[5 * 1024 *1024];
            int len;
            inputStream = new FileInputStream(file);
            fos = new FileOutputStream(newPath);
            // Writes only the len bytes actually read, so the final short chunk does not copy
            // stale buffer contents.
            while ((len = inputStream.read(b)) != -1) {
                fos.write(b, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.i("inputStream:", "FinallyIOException:--------" + e.getMessage());
            }
        }
    }
    /**
     * 保存图片到系统相册(公共目录 Mediastore)
     */
    public static void saveImageToGallery(Context context, File file) {
        // Any exception from the MediaStore step is printed and swallowed, so the caller cannot
        // tell whether the image reached the gallery.
        try {
            Logger.log("saveImage", "保存图片到系统相册(公共目录 Mediastore)");
            addImageToMediaStore(context, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加视频到相册
     */
    public static void addVideoToGallery(Context context, String videoFilePath,long timeMillis) {
        // Passes straight through to insertVideoToGallery with the same arguments.
        MediaFileUtils.insertVideoToGallery(context, videoFilePath, timeMillis);
    }

    /**
     * Shared static state, last set by insertVideoToGallery or buildVideoContentValues; each reads
     * it right after setting it, so concurrent calls overwrite each other's value.
     */
    private static File currentFile;
    /**
     * From Q on this uses MediaSaver.saveImageViaScan and below it MediaSaver.refreshGallery;
     * buildImageContentValues is not used on either path.
     */
    private static void addImageToMediaStore(Context context, File file) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MediaSaver.saveImageViaScan(context, file);
        } else {
            MediaSaver.refreshGallery(context, file);
        }
    }

    // 查看列表去重,降序排序
    public static List<String> distinctSortedDesc(List<String> list){
        // Selection-style sort: each of the original size passes takes the current maximum, keeps
        // it if it is new, and removes one copy. For ["b","a","b"]: pass one keeps "b", pass two
        // finds "b" again and only removes it, pass three keeps "a", giving ["b","a"]. An empty
        // list skips the loop, while a null element makes Collections.max throw
        // NullPointerException.
        List<String> sortedList = new ArrayList<>();
        for (int i = 0, length = list.size();i < length; i++) {
            String str = Collections.max(list);
            if (!sortedList.contains(str)){
                sortedList.add(str);
            }
            // remove(Object) drops only the first equal element, which is why each duplicate uses
            // up one pass and the loop empties the list exactly.
            list.remove(str);
        }
        // Refills the caller's own list, so the argument is changed in place and the same
        // reference is returned.
        list.clear();
        for(String str:sortedList){
            list.add(str);
        }

        return list;
    }

    //获取排序排列后的map
    public static Map<String, Object> getSortedMap(Map<String, Object> maps){
        // Null or empty input returns null, not an empty map; the sign methods always put
        // timeStamp first, so they never receive null here.
        if (maps==null||maps.isEmpty()){
            return null;
        }
        // StringOrderComparator decides the key order and therefore the signed string, and keys it
        // treats as equal merge into one entry, keeping the last value put.
        Map<String, Object> treeMap = new TreeMap(new StringOrderComparator());
        treeMap.putAll(maps);
        return treeMap;

    }

    public static void deletePathIfExists(String path) {
        File faceRecord = new File(path);
        if (faceRecord.exists()) {
            deleteRecursive(faceRecord);
        }
    }

    /**
     * Deletes files depth-first but never a directory: the final delete runs only for a
     * non-directory, so a tree ends up as empty folders. A plain file has no listing and is
     * deleted directly, and a missing path falls through both branches with no effect.
     */
    public static void deleteRecursive(File faceRecord) {
        File[] files = faceRecord.listFiles();
        if (files != null) {
            for (File fileTmp : files) {
                if (fileTmp.isDirectory()) {
                    deleteRecursive(fileTmp);
                } else {
                    Logger.i("", "deleteRecordedPic : " + fileTmp.getPath());
                    fileTmp.delete();
                }
            }
        }
        if (!faceRecord.isDirectory()) {
            faceRecord.delete();
        }
    }

    /**
     * 递归删除指定时间前的天数文件夹
     * @param day 时间,参数
     */
    public static void deleteOldDayFolders(String prefix, int day) {

        // Only direct child directories with numeric names are considered; a missing or unreadable
        // prefix makes listFiles return null, and the method returns.
        File floder = new File(prefix);
        File[] listFiles = floder.listFiles();
        if (listFiles == null) {
            return;
        }
        for (File fileTmp : listFiles) {
            if (fileTmp.isDirectory()) {
                String fileName = fileTmp.getName();
                String dayStr = DateUtils.formatCurrentTime("yyyyMMdd");
                if (NumberUtils.isNumeric(fileName) && NumberUtils.isNumeric(dayStr)) {
                    int chazhi = dayDiff(dayStr, fileName);
                    // Deletion needs strictly more than day days; with day 7, a folder eight days
                    // old is removed and one seven days old is kept.
                    if (chazhi > day) {
                        Logger.i("dayStr", "dayStr : " + dayStr + " , fileName : " + fileName + " , " + chazhi);
                        deleteRecursive(fileTmp);
                    }
                }
            }
        }

    }


    /**
     * 删除指定目录下的过期天数文件夹
     */
    public static void deleteExpiredDayFolders(String path, int day) {
        // Follows the same rule as deleteOldDayFolders but logs why each child is skipped, and any
        // exception ends the whole scan through the outer catch.
        try {
            File floder = new File(path);

            File[] listFiles = floder.listFiles();
            if(listFiles == null){
                return;
            }

            for (File fileTmp : listFiles) {
                if (fileTmp.isDirectory()) {
                    String fileName = fileTmp.getName();
                    String dayStr = DateUtils.formatCurrentTime("yyyyMMdd");
                    if (NumberUtils.isNumeric(fileName) && NumberUtils.isNumeric(dayStr)) {
                        int chazhi = dayDiff(dayStr, fileName);
                        // Integer.valueOf runs here on both names, so a numeric name outside int
                        // range throws and stops the remaining children from being checked.
                        Logger.i("dayStr", Integer.valueOf(dayStr)+",,,,,"+Integer.valueOf(fileName));

                        Logger.i("dayStr", "相差几天："+chazhi);

                        if (chazhi > day) {
                            Logger.i("dayStr", "dayStr : " + dayStr + " , fileName : " + fileName + " , " + chazhi);
                            deleteRecursive(fileTmp);
                        } else {
                            Logger.i("dayStr","chazhi <= day");
                        }
                    } else {
                        Logger.i("dayStr","not isNumeric");
                    }
                } else {
                    Logger.i("dayStr","not isDirectory()");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除过期文件
     */
    public static void deleteExpiredPictures(String prefix, long times) {

        // times is an age in milliseconds. The scan runs on a new thread, so this returns before
        // anything is deleted, and every direct child, file or folder, goes to deleteRecursive
        // when it is older than times.
        final File floder = new File(prefix);
        if (!floder.exists()){
            return;
        }
        try {
            new Thread(() -> {
                // Now is read once per scan, so all children are measured against the same
                // instant.
                long nowTime = System.currentTimeMillis();
                File[] listFiles = floder.listFiles();
                if (listFiles != null){
                    for (File fileTmp : listFiles) {
                        long lastModified = fileTmp.lastModified();
                        String lastModifiedDate = DateUtils.formatTimestamp(lastModified);
                        long difference = nowTime - lastModified;
                        Logger.i("del", "deleteExpiredPictures difference :" + difference);
                        // With times 86,400,000, a child modified 25 hours earlier has a
                        // difference of 90,000,000 and is removed.
                        if (difference > times) {
                            deleteRecursive(fileTmp);
                            Logger.i("del", "deleteExpiredPictures delete :" + difference + " , " + lastModifiedDate + " , " + fileTmp.getPath());
                        }
                    }
                }
            }).start();
        }catch (Exception e){

        }
    }


    /**
     * On a new thread, deletes direct children whose names end in "mp4.tmp" and ignores
     * subfolders' contents; the caller returns at once and sees no delete result.
     */
    public static void deleteTempVideos(String floder) {
        File file = new File(floder);
        if (!file.exists()) return;
        try {
            new Thread(() -> {
                File[] listFiles = file.listFiles();
                for (File fileTmp : listFiles) {
                    if(fileTmp.getName().endsWith("mp4.tmp")){
                        boolean delete = fileTmp.delete();
                    }
                }
            }).start();
        }catch (Exception e){

        }
    }


    /**
     * Returns false for an empty path or empty content. Otherwise it creates missing parent
     * folders, replaces any existing file and returns true once the content has been written.
     */
    public static boolean writeTextFile(String content, String path) {

        if(TextUtils.isEmpty(path) || TextUtils.isEmpty(content)){
            return false;
        }

        FileWriter fwriter = null;
        try {
            File pathFile = new File(path);
            // getParent is null for a bare file name, which skips folder creation and writes
            // relative to the process working directory.
            if (!TextUtils.isEmpty(pathFile.getParent())){
                File fileParent = new File(pathFile.getParent());
                if (!fileParent.exists()){
                    fileParent.mkdirs();
                }
            }

            fwriter = new FileWriter(path);
            fwriter.write(content);
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fwriter != null) {
                    fwriter.flush();
                    fwriter.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Reads the whole file into one array sized from its length and returns null when the file
     * cannot be opened.
     */
    public static byte[] readFileBytes(File file){
        RandomAccessFile r = null;
        byte[] buffer = null;
        try {
            r = new RandomAccessFile(file, "r");
            buffer = new byte[(int) r.length()];
            r.readFully(buffer);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            if (r != null) {
                try {
                    r.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * Returns the text after the last dot, such as "jpg" for "a/b.jpg". Without a usable dot
     * ("name" or "x.") the input comes back unchanged, null gives null, and a dot in a folder name
     * counts, so "dir.v2/file" gives "v2/file".
     */
    public static String getExtension(String path) {
        String ext = path;
        if ((ext != null) && (ext.length() > 0)) {
            int i = ext.lastIndexOf('.');

            if ((i > -1) && (i < (ext.length() - 1))) {
                ext = ext.substring(i + 1);
            }
        }
        return ext;
    }

    /**
     * Cuts at the last dot, so "a.b.jpg" gives "a.b"; a string with no dot is returned as is, and
     * null gives null.
     */
    public static String removeExtension(String s) {
        String separator = ".";

        if (s == null)
            return null;

        int lastSeparatorIndex = s.lastIndexOf(separator);
        if (lastSeparatorIndex < 0 || lastSeparatorIndex >= s.length())
            return s;

        return s.substring(0, lastSeparatorIndex);
    }

    /**
     * 根据指定文件创建URI fix >= Android N file Uri
     */
    public static Uri getFileUri(File file) {
        // The authority string must match the FileProvider declared in the manifest, and
        // FileProvider throws IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(BaseApplication.getAppContext(), "com.sellalio.camera.fileprovider", file);
    }

    public static String getExtensionWithDot(String path) {
        // Keeps the dot, so "a.jpg" gives ".jpg"; with no dot lastIndexOf is -1 and substring
        // throws StringIndexOutOfBoundsException.
        return path.substring(path.lastIndexOf("."));
    }

    /**
     * The MIME type is always image/jpeg and the orientation is always 0, whatever the file holds;
     * SIZE is read from the file when this is called.
     */
    public static ContentValues buildImageContentValues(File file, long timeMillis) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis);
        values.put(MediaStore.Images.Media.DATE_ADDED, timeMillis);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.SIZE, file.length());

        values.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Images.Media.DURATION, timeMillis);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.ORIENTATION, 0);

        return values;
    }

    /**
     * The name has second resolution, so two calls within the same second return the same name,
     * such as a fourteen-digit stamp followed by ".jpg".
     */
    @SuppressLint("SimpleDateFormat")
    public static String generateImageFileName()
    {
        Date time = Calendar.getInstance().getTime();
        return DateFormatFactory.create("yyyyMMddHHmmss").format(time) + ".jpg";
    }

    /**
     * timeStamp is always signed; phone and password are left out only when they equal "", and
     * code only when it is 0. With phone "123", code 0, password "" and timeStamp 5, only "5" and
     * "123" are concatenated in comparator order and then hashed.
     */
    public static String signLoginRequest(String phone, int code,String password,long timeStamp){
        StringBuilder streamBuilder = new StringBuilder();
        String requestToken = "";
        Map<String, Object> maps = new HashMap<String, Object>();
        try {
            maps.put("timeStamp", timeStamp);
            if(!"".equals(phone))
                maps.put("phone", phone);
            if(code != 0)
                maps.put("code", code);
            if(!"".equals(password))
                maps.put("password", password);


            Map<String, Object> treeMap = getSortedMap(maps);

            // Only values enter the signed string, never keys, each turned into text by toString,
            // so a long 5 adds "5".
            Iterator it = treeMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                streamBuilder.append(entry.getValue().toString());
            }

            requestToken = Md5Utils.md5Hex(streamBuilder.toString());

        } catch (Exception e) {
        }
        return requestToken;
    }

    /**
     * Also signs AppConfig.userId, and the language goes in under the key "lang", not "ossLang";
     * any exception returns "".
     */
    public static String signOssRequest(String did, long timestamp, String ossUrl, String ossLang){

        StringBuilder streamBuilder = new StringBuilder();
        String requestToken = "";
        Map<String, Object> maps = new HashMap<String, Object>();
        try {
            maps.put("userId", AppConfig.userId);
            maps.put("timeStamp", timestamp);
            if(!"".equals(did))
                maps.put("did", did );
            if(!"".equals(ossUrl))
                maps.put("ossUrl", ossUrl );
            if(!"".equals(ossLang))
                maps.put("lang", ossLang );

            Map<String, Object> treeMap = getSortedMap(maps);

            Iterator it = treeMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                streamBuilder.append(entry.getValue().toString());
            }

            requestToken = Md5Utils.md5Hex(streamBuilder.toString());

        } catch (Exception e) {
        }
        return requestToken;
    }

    /**
     * did is always added, even when empty. description is checked for null rather than "", so an
     * empty description is still signed under "introduction", and type is skipped only at -1.
     */
    public static String signActivityRequest(String did, long timestamp, String name, int type, String description, String startTime, String endTime, String address){

        StringBuilder streamBuilder = new StringBuilder();
        String requestToken = "";
        Map<String, Object> maps = new HashMap<String, Object>();
        try {
            maps.put("userId", AppConfig.userId);
            maps.put("timeStamp", timestamp);
            maps.put("did", did );
            if(!"".equals(name))
                maps.put("name", name );
            if(description != null)
                maps.put("introduction", description);
            if(type != -1)
                maps.put("type", type );

            if(!"".equals(startTime))
                maps.put("starttime", startTime );
            if(!"".equals(endTime))
                maps.put("endtime", endTime );
            if(!"".equals(address))
                maps.put("address", address );


            Map<String, Object> treeMap = getSortedMap(maps);

            Iterator it = treeMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                streamBuilder.append(entry.getValue().toString());
            }
            // Prints the string to be signed and its hash to standard output.
            System.out.println("test22: "+streamBuilder.toString());

            requestToken = Md5Utils.md5Hex(streamBuilder.toString());
            System.out.println("test22:  MD5= "+requestToken);
        } catch (Exception e) {
        }
        return requestToken;
    }


    /**
     * Both channels close through try-with-resources, and any exception is printed, not thrown.
     */
    public static void copyFileChannel(File resource, File target) {
        try (FileChannel in = new FileInputStream(resource).getChannel();
             FileChannel out = new FileOutputStream(target).getChannel()) {
            long count;
            for (long size = in.size(); size > 0; size -= count) {
                // transferTo with an explicit position does not move the channel, and it may move
                // fewer bytes than asked, so the loop advances the position and lowers size by
                // count; a 10 MiB copy might run as 8 MiB, then 2 MiB.
                count = in.transferTo(in.position(), size, out);
                in.position(in.position() + count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates or overwrites targetFile, and flush pushes the buffered bytes to the file stream
     * before the closes in finally.
     */
    public static void writeBytesToFile(byte[] data, File targetFile){
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(targetFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(data);
            bufferedOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * True for any ratio up to 5, for inclusive 13.1 to 13.2, or for an exact == match with one of
     * the listed values, so a value that is off by a tiny rounding error fails to match.
     */
    public static boolean isKnownRatio(double ratio){
        return  (ratio <= 5)	                            ||
                (ratio == 6.93) ||
                (ratio == 3.27) ||
                (ratio == 1.63) ||
                (ratio == 4.63) ||
                (ratio == 12.23) ||
                (ratio == 12.53) ||
                (ratio == 32.49) ||
                (ratio == 14.68) ||
                (ratio == 5.69) ||
                (ratio == 5.55) ||
                (ratio == 12.0) ||
                (ratio == 12.2) ||
                (ratio == 20.48) ||
                (ratio == 13.08) ||
                (ratio == 12.77) ||
                (13.1 <= ratio && ratio <= 13.2);
    }
    /**
     * 复制文件
     * 使用流的方式
     */
    public static void copyFileStream(String fromPath, String toPath) {
        // Copies only when the source exists, 1 KiB at a time, printing the running byte total
        // after each chunk; errors are logged and not thrown.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(fromPath);
            if (oldfile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(fromPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(toPath)) {
                    byte[] buffer = new byte[1024];

                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                }
                Logger.i("dayStr222", "succccccc");
            }else
                Logger.i("dayStr222", "null");
        }catch (Exception e){
            System.out.println("复制单个文件操作出错");
            Logger.i("dayStr222", "复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 保存人脸图片
     */
    public static String saveFaceImage(byte[] faceArr, String filePath, String id) {
        // Returns null for an empty folder or id. Otherwise it writes the bytes to filePath + id +
        // "_" + millis + ".jpg" and returns that path even when the write failed.
        byte[] buffer = faceArr;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(id)){
            return null;
        }
        // The path saved for this id by an earlier call is looked up and that image is deleted
        // before the new one is written, so at most one stored image per id is tracked.
        String sourePath = SpUtils.getString("FaceAttendance",id,"");
        if (TextUtils.isEmpty(sourePath) || "".equals(sourePath)) {
        } else {
            File sourceImgFile = new File(sourePath);
            if (sourceImgFile.exists()) {
                sourceImgFile.delete();
            }
        }

        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();// 创建文件根目录
        }
        // No separator is added, so filePath must end with one: "/faces/" with id "7" gives
        // "/faces/7_<millis>.jpg", while "/faces" would give "/faces7_<millis>.jpg" in the parent
        // folder.
        filePath = filePath + id + "_" + System.currentTimeMillis()+ ".jpg";
        File myCaptureFile = new File(filePath);

        try {
            fos = new FileOutputStream(myCaptureFile);
            bos = new BufferedOutputStream(fos);
            bos.write(buffer);
            bos.flush();
            // The new path is recorded only after the bytes are flushed, so a failed write leaves
            // no entry for this id.
            SpUtils.putString("FaceAttendance",id,myCaptureFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 无论写入是否成功都返回路径
            return filePath;
        }
    }

    public static String saveBmpImage(byte[] pic, String fileName) {

        // The folder comes from the directory-date pattern and the file name from the time
        // pattern, so each day's images share one folder under the unencrypted directory.
        String currentDateStr = DateUtils.formatCurrentTime(DateUtils.DIR_DATE_PATTERN);
        String timeNameStr = DateUtils.formatCurrentTime(DateUtils.FILE_TIME_PATTERN);

        String filePath = StorageDirs.getEncryptionUnencryptedDir() + currentDateStr;

        byte[] buffer = pic;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();// 创建文件根目录
        }

        String imageName = timeNameStr + fileName + ".bmp";
        // Unlike saveFaceImage, this inserts "/" itself; the full path is recorded under fileName
        // in the "ddeye" preferences and returned even if the write fails.
        filePath = filePath + "/" + imageName;
        File myCaptureFile = new File(filePath);
        try {
            fos = new FileOutputStream(myCaptureFile);
            bos = new BufferedOutputStream(fos);
            bos.write(buffer);
            bos.flush();
            SpUtils.putString("ddeye",fileName,myCaptureFile.getPath());
            Logger.i("HJZ",myCaptureFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 无论写入是否成功都返回路径
            return filePath;
        }
    }

    /**
     * Does nothing for an empty path, ignores whether the delete worked and swallows any
     * exception.
     */
    public static void deleteFileQuietly(String fileUri){
        if(TextUtils.isEmpty(fileUri)){
            return;
        }
        try {
            File file = new File(fileUri);
            if(file.exists()){
                file.delete();
            }
        }catch (Exception e){

        }
    }

    /**
     * Exact, case-sensitive match against a fixed list of names; a null name throws inside the try
     * and the method returns false.
     */
    public static boolean isSpecialDevice(String fileName) {
        boolean isSpecial = false;
        try {
            String[] buff = {
                    "CM-MH200",
                    "NC-CAR1200",
                    "NC-CAR1180",
                    "NC-CAR1190",
                    "NC-CAR1190A",
                    "LV-PWF80216-W",
                    "LV-PWF80216-W1"
            };
            for (String str : buff) {
                if (fileName.equals(str)) {
                    isSpecial = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return isSpecial;
    }

    /**
     * Case-insensitive check of the suffix including its dot, so "PHOTO.JPG" is true, a bare "jpg"
     * is false and null is false.
     */
    public static boolean isImageFile(String path) {
        boolean result = false;

        if (path != null){
            String lowerPath = path.toLowerCase();
            if (lowerPath.endsWith(".png") ||
                    lowerPath.endsWith(".bmp") ||
                    lowerPath.endsWith(".jpg") ||
                    lowerPath.endsWith(".jpeg") ||
                    lowerPath.endsWith(".gif") ||
                    lowerPath.endsWith(".webp") ||
                    lowerPath.endsWith(".avif")) {
                result = true;
            }
        }

        return result;
    }
}
