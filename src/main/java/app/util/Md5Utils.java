/*
 * Computes an uppercase hexadecimal MD5 digest of a string, and has a small routine that prints a
 * hash of a hash.
 */
package app.util;

import java.security.MessageDigest;

public class Md5Utils {
    /**
     * Returns 32 uppercase hex characters for the 16-byte digest, or null if hashing throws. The
     * input is encoded with the platform default charset, so the result depends on that charset.
     */
    public static String md5Hex(String pass) {
        char[] hexDigits = {
                '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = pass.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to an int before the shift, but masking with 0xf still
                // gives the high nibble: 0xAB (-85) becomes 0x0FFFFFFA, and masking leaves 0xA.
                // The next line then takes the low nibble, 0xB.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // test
    public static void printTestHash(String[] args) {

        String raw = md5Hex("admin");
        // Hashes the hex string from the first call, so the printed value is MD5 applied twice.
        System.out.println(md5Hex(raw));

    }
}
