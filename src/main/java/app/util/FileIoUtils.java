/*
 * Reads whole files into memory. readFileBytes returns a file's bytes unchanged, while
 * compressFile collects the bytes of src, passes them through DeviceBatteryCache.encrypt and then
 * DeviceBatteryCache.encode, and writes that output to des.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileIoUtils {

    /**
     * Reads 1 KB chunks until read returns -1; an empty file yields an empty array, and open or
     * read failures propagate to the caller.
     */
    public static byte[] readFileBytes(String fileName) throws Exception {
        //用以保存最终读取的字节
        byte[] result = null;
        //从文件中读取数据的输入流
        FileInputStream fin = new FileInputStream(fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int len;
        byte[] buffer = new byte[1024];

        while(-1 != (len = fin.read(buffer))) {
            baos.write(buffer, 0, len);
        }
        baos.close();

        fin.close();
        //用字节数组接收缓存中的数据
        result = baos.toByteArray();

        return result;
    }

    public static  void compressFile(String src, String des) throws IOException {
        //过程：读取文件->加密->写入文件
        FileInputStream fin = new FileInputStream(new File(src));
        byte[] buffer = new byte[1024];
        int length = 0;
        int totalLen = 0;
        //存放中间数据,便于拷贝
        List<byte[]> list = new ArrayList<byte[]>();

        while ((length = fin.read(buffer)) != -1) {
            // Each chunk is copied to an array of exactly the bytes read, since read may fill less
            // than the 1 KB buffer.
            byte[] buf = new byte[length];

            System.arraycopy(buffer, 0, buf, 0, length);
            totalLen += length;

            list.add(buf);

        }
        fin.close();
        byte[] total = new byte[totalLen];

        int lengthCur = 0;
        for (int i = 0; i < list.size(); i++) {
            // A chunk's offset is the sum of the chunks before it: chunks of 1024, 1024 and 300
            // bytes land at 0, 1024 and 2048 in a 2348-byte array.
            if (i == 0) {
                lengthCur = 0;
            } else {
                lengthCur += list.get(i - 1).length;
            }
            System.arraycopy(list.get(i), 0, total, lengthCur, list.get(i).length);
        }
        byte[] bt = DeviceBatteryCache.encode(DeviceBatteryCache.encrypt(total));
        //加密数据
        FileOutputStream fos = new FileOutputStream(new File(des));
        fos.write(bt, 0, bt.length);
        fos.flush();
        fos.close();

    }
}
