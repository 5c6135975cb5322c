/*
 * Packs five camera permissions into one int, one bit each, and offers a test and a setter for
 * each permission. Each has-method and its with-method use the same bit, so a value built by a
 * with-method reads back the same through the matching has-method. The bit a method uses is not
 * always the constant its name suggests, so check the method body, not the constant names.
 */
package app.camera.support;

import app.util.Logger;

public class AuthorityFlags {

    /**
     * Bit values 1, 2, 4, 8 and 16. Together they fill the low five bits, and getAllAuthMask
     * returns 31.
     */
    public final static int CLOUD_ALARM_AUTH = 1;
    public final static int DEVICE_CONFIG_AUTH = 1 << 1;
    public final static int VIDEO_LIVE_AUTH = 1 << 2;
    public final static int LOCAL_RECORD_AUTH = 1 << 3;
    public final static int PTZ_CONTROL_AUTH = 1 << 4;

    public static boolean hasCloudAlarmAuth(int opt) {
        // Masks with bit value 2 and logs the masked value. For example, opt=6 gives 6&2=2, which
        // is true, and opt=5 gives 0, which is false.
        int auth = opt & DEVICE_CONFIG_AUTH;
        Logger.i("AuthorityManager","云端报警权限 : " + auth);
        return auth == 2;
    }

    public static boolean hasDeviceConfigAuth(int opt) {
        // Tests bit value 8. For example, opt=9 gives 9&8=8, which is true.
        int auth = opt & LOCAL_RECORD_AUTH;
        Logger.i("AuthorityManager","设备配置权限 : " + auth);
        return auth == 8;
    }

    public static boolean hasVideoLiveAuth(int opt) {
        // Tests bit value 1, so any odd opt passes.
        int auth = opt & CLOUD_ALARM_AUTH;
        Logger.i("AuthorityManager","视频直播权限 : " + auth);
        return auth == 1;
    }

    public static boolean hasLocalRecordAuth(int opt) {
        // Tests bit value 4. For example, opt=12 gives 4, which is true.
        int auth = opt & VIDEO_LIVE_AUTH;
        Logger.i("AuthorityManager","本地录像权限 : " + auth);
        return auth == 4;
    }

    public static boolean hasPtzControlAuth(int opt) {
        // Tests bit value 16. For example, opt=31 gives 16, which is true.
        int auth = opt & PTZ_CONTROL_AUTH;
        Logger.i("AuthorityManager","云台控制权限 : " + auth);
        return auth == 16;
    }

    public static int getAllAuthMask() {
        return CLOUD_ALARM_AUTH | DEVICE_CONFIG_AUTH | VIDEO_LIVE_AUTH | LOCAL_RECORD_AUTH | PTZ_CONTROL_AUTH;
    }

    //0 无权限  1 有权限
    public static int withCloudAlarmAuth(int opt, boolean hasAuth) {
        // Sets or clears bit value 2, the bit hasCloudAlarmAuth reads, and leaves all other bits
        // alone. For example, (7, false) gives 7&~2=5, and (5, true) gives 7.
        int value;
        if (hasAuth) {
            value = opt | DEVICE_CONFIG_AUTH;
        } else {
            value = opt & (~DEVICE_CONFIG_AUTH);
        }
        return value;
    }

    //0 无权限  1 有权限
    public static int withDeviceConfigAuth(int opt, boolean hasAuth) {
        // Works on bit value 8, the bit hasDeviceConfigAuth reads.
        int value;
        if (hasAuth) {
            value = opt | LOCAL_RECORD_AUTH;
        } else {
            value = opt & (~LOCAL_RECORD_AUTH);
        }
        return value;
    }

    //0 无权限  1 有权限
    public static int withVideoLiveAuth(int opt, boolean hasAuth) {
        // Works on bit value 1, the bit hasVideoLiveAuth reads.
        int value;
        if (hasAuth) {
            value = opt | CLOUD_ALARM_AUTH;
        } else {
            value = opt & (~CLOUD_ALARM_AUTH);
        }
        return value;
    }

    //0 无权限  1 有权限
    public static int withLocalRecordAuth(int opt, boolean hasAuth) {
        // Works on bit value 4, the bit hasLocalRecordAuth reads.
        int value;
        if (hasAuth) {
            value = opt | VIDEO_LIVE_AUTH;
        } else {
            value = opt & (~VIDEO_LIVE_AUTH);
        }
        return value;
    }

    //0 无权限  1 有权限
    public static int withPtzControlAuth(int opt, boolean hasAuth) {
        // Works on bit value 16, the bit hasPtzControlAuth reads. For example, (0, true) gives 16.
        int value;
        if (hasAuth) {
            value = opt | PTZ_CONTROL_AUTH;
        } else {
            value = opt & (~PTZ_CONTROL_AUTH);
        }
        return value;
    }

}
