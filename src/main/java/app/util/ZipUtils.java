/*
 * Compresses a file or directory tree into a new zip named by the output prefix plus the current
 * millisecond time; addToZip walks the tree recursively, naming entries relative to the source's
 * parent.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * @param srcFile 源文件地址
     * @param outpath 输出文件路径前缀
     * @return 压缩后的文件，失败返回null
     * @description 文件压缩
     */
    public static File zipFile(String srcFile, String outpath) {
        ZipOutputStream out = null;
        File zip = null;
        try {
            // outpath is a prefix, not a directory: "out/log_" becomes "out/log_<millis>.zip".
            zip = new File(outpath + System.currentTimeMillis() + ".zip");
            out = new ZipOutputStream(new FileOutputStream(zip));
            File sourceFile = new File(srcFile);
            // Splitting into parent directory and name makes the source's own name the top-level
            // entry.
            addToZip(sourceFile.getParent() + File.separator, sourceFile.getName(), out);

        } catch (Exception e) {
            e.printStackTrace();
            // Only failures here return null; errors inside addToZip are logged and skipped, so a
            // partial archive can still be returned.
            return null;
        } finally {
            if (out != null) {
                try {
                    // finish writes the zip's central directory before close; this finally runs on
                    // both the success and the failure path.
                    out.finish();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return zip;
    }

    private static void addToZip(String path, String srcFile, ZipOutputStream out) {
        if (out == null) {
            return;
        }
        try {
            File f = new File(path + srcFile);
            if (f.isFile()) {
                ZipEntry zipEntry = new ZipEntry(srcFile);
                FileInputStream is = new FileInputStream(f);
                try {
                    out.putNextEntry(zipEntry);
                    byte[] buffer = new byte[4096];
                    int r = 0;
                    while ((r = is.read(buffer)) != -1) {
                        out.write(buffer, 0, r);
                    }
                    out.closeEntry();
                } finally {
                    is.close();
                }
            } else {
                // list() is null for a missing path, which throws and is caught, so that entry is
                // skipped; an empty directory still gets an entry ending in the separator.
                String fileList[] = f.list();
                if (fileList.length <= 0) {
                    ZipEntry zipEntry = new ZipEntry(srcFile + File.separator);
                    out.putNextEntry(zipEntry);
                    out.closeEntry();
                }
                for (int i = 0; i < fileList.length; i++) {
                    addToZip(path, srcFile + "/" + fileList[i], out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
