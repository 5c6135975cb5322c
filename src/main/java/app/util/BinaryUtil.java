/*
 * Splits an integer permission code into its binary digits, least significant first, and logs the
 * name of each permission bit that is set.
 */
package app.util;

public class BinaryUtil {

    /**
     * The array has eight slots, so code is expected to lie in 0..255; digits beyond the binary
     * string's length stay 0. Example: 5 gives "101" and returns [1,0,1,0,0,0,0,0].
     */
    public static int[] decodePermissions(int code) {
        int[] result = new int[8];
        int i = 0;
        String binaryString = Integer.toBinaryString(code);
        int length = binaryString.length();
        // Walks the binary string from its last character back to its first, so result[0] holds
        // the lowest bit.
        for (int j = length; j > 0; j--) {
            String substring = binaryString.substring(j - 1, j);
            result[i] = Integer.parseInt(substring);
            i++;
        }
        Logger.i("BinaryUtil", "+++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        Logger.i("BinaryUtil", "+++++++++++++++++++++++++++++++++++++++++++++++++++++++");

        for (int o = 0; o < 8; o++) {
            switch (o) {
                case 0:     //视频直播
                    if (result[o] == 1) {
                        Logger.i("BinaryUtil", "视频直播权限");
                    }
                    break;
                case 1:     //云端报警
                    if (result[o] == 1) {
                        Logger.i("BinaryUtil", "云端报警权限");
                    }
                    break;
                case 2:     //本地录像
                    if (result[o] == 1) {
                        Logger.i("BinaryUtil", "本地录像权限");
                    }
                    break;
                case 3:     //设备配置
                    if (result[o] == 1) {
                        Logger.i("BinaryUtil", "设备配置权限");
                    }
                    break;
                case 4:     //云台控制
                    if (result[o] == 1) {
                        Logger.i("BinaryUtil", "云台控制权限");
                    }
                    break;
                // Indices 5 to 7 have no known meaning and are logged on every call, whatever
                // their value.
                default:    //未确定权限
                    Logger.i("BinaryUtil", "未确定权限");
            }
        }

        return result;
    }
}
