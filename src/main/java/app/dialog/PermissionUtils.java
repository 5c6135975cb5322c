/*
 * Holds permission name constants and static helpers that turn lists of denied permissions into
 * user-facing text, plus a call that opens this app's system settings page. getPermissionTips maps
 * a few permissions to short tips joined by newlines. getPermissionNotice maps many permissions,
 * grouped by kind, to a numbered list in which each kind appears once. Both helpers read text from
 * string resources through the given Context, so they need a valid Context and never change the
 * permission lists they receive.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    /**
     * The values are the framework's manifest permission names, so they compare directly with
     * names returned by a permission request.
     */
    public static final String PERMISSION_READ_CALENDAR = "android.permission.READ_CALENDAR";
    //日历
    public static final String PERMISSION_WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";
    //相机
    public static final String PERMISSION_CAMERA = "android.permission.CAMERA";
    //通讯录
    public static final String PERMISSION_READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String PERMISSION_WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
    public static final String PERMISSION_GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";
    //地点
    public static final String PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    //麦克风
    public static final String PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    //电话
    public static final String PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String PERMISSION_CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String PERMISSION_READ_CALL_LOG = "android.permission.READ_CALL_LOG";
    public static final String PERMISSION_WRITE_CALL_LOG = "android.permission.WRITE_CALL_LOG";
    /**
     * Unlike the others, this name carries the com.android.voicemail prefix, so comparisons must
     * use this exact string.
     */
    public static final String PERMISSION_ADD_VOICEMAIL = "com.android.voicemail.permission.ADD_VOICEMAIL";
    public static final String PERMISSION_USE_SIP = "android.permission.USE_SIP";
    public static final String PERMISSION_PROCESS_OUTGOING_CALLS = "android.permission.PROCESS_OUTGOING_CALLS";
    //传感器
    public static final String PERMISSION_BODY_SENSORS = "android.permission.BODY_SENSORS";
    //短信
    public static final String PERMISSION_SEND_SMS = "android.permission.SEND_SMS";
    public static final String PERMISSION_RECEIVE_SMS = "android.permission.RECEIVE_SMS";
    public static final String PERMISSION_READ_SMS = "android.permission.READ_SMS";
    public static final String PERMISSION_RECEIVE_WAP_PUSH = "android.permission.RECEIVE_WAP_PUSH";
    public static final String PERMISSION_RECEIVE_MMS = "android.permission.RECEIVE_MMS";
    //存储器
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Static mutable lists shared by every caller of the class; the helpers shown neither read nor
     * fill them.
     */
    public static List<String> grantedPermissions = new ArrayList<>();

    public static List<String> deniedPermissions = new ArrayList<>();
    private String tag = PermissionUtils.class.getSimpleName();

    /**
     * 获取权限提示
     */
    public static String getPermissionTips(Context context, List<String> deniedPermissions) {
        // Only camera, the two storage permissions, record audio, call phone and read contacts
        // produce text; every other entry is ignored. An empty list or one with no matches returns
        // an empty string. Entries are not deduplicated, so a list holding both storage
        // permissions yields the storage tip twice.
        String tips0 = "";
        for (String permission : deniedPermissions) {
            if (PERMISSION_CAMERA.equals(permission)) {
                // The empty check stops a newline from being placed before the first tip. For
                // example, [CAMERA, RECORD_AUDIO] gives the camera tip, then "\n", then the audio
                // tip.
                if (TextUtils.isEmpty(tips0)) {
                    tips0 = context.getString(R.string.tv_open_camera_permission);
                } else {
                    tips0 += "\n" + context.getString(R.string.tv_open_camera_permission);
                }
            } else if (PERMISSION_WRITE_EXTERNAL_STORAGE.equals(permission) ||
                    PERMISSION_READ_EXTERNAL_STORAGE.equals(permission)) {
                if (TextUtils.isEmpty(tips0)) {
                    tips0 = context.getString(R.string.tv_get_storage_permission);
                } else {
                    tips0 += "\n" + context.getString(R.string.tv_get_storage_permission);
                }
            } else if (PERMISSION_RECORD_AUDIO.equals(permission)) {
                if (TextUtils.isEmpty(tips0)) {
                    tips0 = context.getString(R.string.tv_get_audio_permission);
                } else {
                    tips0 += "\n" + context.getString(R.string.tv_get_audio_permission);
                }
            } else if (PERMISSION_CALL_PHONE.equals(permission)) {
                if (TextUtils.isEmpty(tips0)) {
                    tips0 = context.getString(R.string.tv_get_call_phone_permission);
                } else {
                    tips0 += "\n" + context.getString(R.string.tv_get_call_phone_permission);
                }
            } else if (PERMISSION_READ_CONTACTS.equals(permission)) {
                if (TextUtils.isEmpty(tips0)) {
                    tips0 = context.getString(R.string.tv_get_user_permission);
                } else {
                    tips0 += "\n" + context.getString(R.string.tv_get_user_permission);
                }
            }
        }
        return tips0;
    }

    /**
     * 获取权限提示
     */
    public static String getPermissionTips(Context context, String... deniedPermissions) {
        // Varargs form that wraps the arguments in a fixed-size list view and delegates; calling
        // it with no permissions returns an empty string.
        return getPermissionTips(context, Arrays.asList(deniedPermissions));
    }

    /**
     * 跳转系统应用管理界面的intent
     */
    public static void openAppSettings(Context context) {
        Intent mIntent = new Intent();
        // This flag is needed when the Context is not an Activity, because starting an activity
        // from another kind of Context requires a new task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI naming this app's package tells the settings screen which app's details
        // to show.
        mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(mIntent);
    }

    /**
     * 提示需要权限
     */
    public static String getPermissionNotice(Context context, List<String> permissionList) {
        // Builds one numbered line per permission kind, each line preceded by "\r\n", so any
        // non-empty result begins with a line break. Related permissions share one string
        // resource, and a resource is added only once. For example, [FINE_LOCATION,
        // COARSE_LOCATION, CAMERA] gives "\r\n1. <location text>\r\n2. <camera text>". An empty
        // list returns an empty string.
        StringBuilder mssage = new StringBuilder();
        //加入编号
        int num = 1;
        for (String p : permissionList) {
            // A switch on a String throws NullPointerException on a null element, so the list must
            // not contain null.
            switch (p) {
                case PermissionUtils.PERMISSION_ACCESS_COARSE_LOCATION:
                case PermissionUtils.PERMISSION_ACCESS_FINE_LOCATION:
                    String location = context.getString(R.string.permission_ACCESS_COARSE_LOCATION);
                    // The duplicate test looks for the resource text anywhere in the message so
                    // far. A text that happens to appear inside an earlier line would be skipped
                    // as well.
                    if (!mssage.toString().contains(location)) {
                        // Post-increment: the current number is printed, then advanced for the
                        // next kind.
                        mssage.append("\r\n" + (num++) + ". " + location);
                    }
                    break;
                case PermissionUtils.PERMISSION_RECORD_AUDIO:
                    String audio = context.getString(R.string.permission_RECORD_AUDIO);
                    if (!mssage.toString().contains(audio)) {
                        mssage.append("\r\n" + (num++) + ". " + audio);
                    }
                    break;
                case PermissionUtils.PERMISSION_WRITE_CALENDAR:
                case PermissionUtils.PERMISSION_READ_CALENDAR:
                    String calendar = context.getString(R.string.permission_WRITE_CALENDAR);
                    if (!mssage.toString().contains(calendar)) {
                        mssage.append("\r\n" + (num++) + ". " + calendar);
                    }

                    break;
                case PermissionUtils.PERMISSION_CAMERA:
                    String camera = context.getString(R.string.permission_CAMERA);
                    if (!mssage.toString().contains(camera)) {
                        mssage.append("\r\n" + (num++) + ". " + camera);
                    }

                    break;
                case PermissionUtils.PERMISSION_READ_CONTACTS:
                case PermissionUtils.PERMISSION_WRITE_CONTACTS:
                case PermissionUtils.PERMISSION_GET_ACCOUNTS:
                    String contacts = context.getString(R.string.permission_READ_CONTACTS);
                    if (!mssage.toString().contains(contacts)) {
                        mssage.append("\r\n" + (num++) + ". " + contacts);
                    }

                    break;
                case PermissionUtils.PERMISSION_USE_SIP:
                // All six call and phone permissions share a single notice line.
                case PermissionUtils.PERMISSION_READ_PHONE_STATE:
                case PermissionUtils.PERMISSION_CALL_PHONE:
                case PermissionUtils.PERMISSION_WRITE_CALL_LOG:
                case PermissionUtils.PERMISSION_READ_CALL_LOG:
                case PermissionUtils.PERMISSION_PROCESS_OUTGOING_CALLS:
                    String readPhoneStat = context.getString(R.string.permission_READ_PHONE_STATE);
                    if (!mssage.toString().contains(readPhoneStat)) {
                        mssage.append("\r\n" + (num++) + ". " + readPhoneStat);
                    }

                    break;
                case PermissionUtils.PERMISSION_BODY_SENSORS:
                    String bodySensors = context.getString(R.string.permission_BODY_SENSORS);
                    if (!mssage.toString().contains(bodySensors)) {
                        mssage.append("\r\n" + (num++) + ". " + bodySensors);
                    }

                    break;
                case PermissionUtils.PERMISSION_SEND_SMS:
                case PermissionUtils.PERMISSION_RECEIVE_SMS:
                case PermissionUtils.PERMISSION_READ_SMS:
                case PermissionUtils.PERMISSION_RECEIVE_WAP_PUSH:
                case PermissionUtils.PERMISSION_RECEIVE_MMS:
                    String sendSms = context.getString(R.string.permission_SEND_SMS);
                    if (!mssage.toString().contains(sendSms)) {
                        mssage.append("\r\n" + (num++) + ". " + sendSms);
                    }

                    break;
                case PermissionUtils.PERMISSION_READ_EXTERNAL_STORAGE:
                case PermissionUtils.PERMISSION_WRITE_EXTERNAL_STORAGE:
                    String storage = context.getString(R.string.permission_WRITE_EXTERNAL_STORAGE);
                    if (!mssage.toString().contains(storage)) {
                        mssage.append("\r\n" + (num++) + ". " + storage);
                    }
                    break;
                // Permissions with no case here, such as ADD_VOICEMAIL, add nothing to the notice.
                default:
                    break;
            }
        }
        return mssage.toString();
    }
}
