/*
 * Maps server error codes to localized messages from the app's string resources, falling back to a
 * generic error text plus the numeric code.
 */
package app.util;

import android.content.Context;

import com.sellalio.camera.R;

public class ErrorCodes {
    /**
     * Public constants for the codes getErrorMessage translates; the trailing comments give their
     * meaning where it is noted.
     */
    public static final int ERR_902=902;
    public static final int ERR_903=903;//无权限
    public static final int ERR_910=910;//未知错误
    public static final int ERR_911=911;
    public static final int ERR_915=915;
    public static final int ERR_916=916;//未找到用户
    public static final int ERR_1013=1013;
    public static final int ERR_1017=1017;//手机号码已被注册

    /**
     * Needs a non-null Context to read resources; each known code returns its own string resource,
     * and 1014 is matched by its literal value because no constant is declared for it.
     */
    public static String getErrorMessage(Context context, int errorCode) {
        String value = null;
        switch (errorCode) {
            case ERR_902:
                value = context.getText(R.string.WEB_ERRCODE_PARAM_902).toString();
                break;
            case ERR_903:
                value = context.getText(R.string.Err_NoRight).toString();
                break;
            case ERR_910:
                value = context.getText(R.string.Err_Error_Unknow).toString();
                break;
            case ERR_911:
                value = context.getText(R.string.securitycode_Error).toString();
                break;
            case ERR_915:
                value = context.getText(R.string.WEB_ERRCODE_PARAM_915).toString();
                break;
            case ERR_916:
                value = context.getText(R.string.Err_NO_USER_ID).toString();
                break;
            case ERR_1013:
                value = context.getText(R.string.WEB_ERRCODE_PARAM_1013).toString();
                break;
            case ERR_1017:
                value = context.getText(R.string.phnum_repeat).toString();
                break;
            case 1014:
                value = context.getText(R.string.register_outtime).toString();
                break;
            default:
                // Unknown codes append "code" and the number with no separator, so 1234 yields the
                // generic error text followed directly by "code1234".
                value = context.getText(R.string.Err_Error) + "code" + errorCode;
                break;
        }
        return value;
    }
}
