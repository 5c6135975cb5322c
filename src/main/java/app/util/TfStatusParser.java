/*
 * Turns a device's storage-card status reply into a short result string and reports a readable
 * description of it through PointReportHelper. Both public methods follow the same order: reject a
 * null bean, check the error code, then map the device's state string. Each method holds the
 * description in a local variable, and a finally block sends it once on every path out of the try.
 * describeState builds that description from the state string when one exists and from the numeric
 * code otherwise.
 */
package app.util;

import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.google.gson.Gson;

import app.api3.PointReportHelper;

public class TfStatusParser {
    /**
     * Returns "NULL", "Failed", "Error", "Normal", "NeedFormat", "AutoFormat" or "UnSupported"
     * (for a state string it does not recognise). It sends exactly one report per call, including
     * when the bean is null or an exception occurs.
     */
    public static String reportTfState(TFStateBean tfStateBean, String reportType, int rssi) {
        String result = "UnSupported";
        String state = "NULL";
        // This check sits before the try, so the finally block does not run here and the method
        // reports on its own.
        if (tfStateBean == null) {
            PointReportHelper.reportSdCardState(reportType, "NULL", rssi, new Gson().toJson(tfStateBean));
            return "NULL";
        }
        try {
            // A successful result skips every code check and goes straight to the params. The
            // description stays "NULL" until a state string is read.
            if (tfStateBean.isResult()) {
                state = "NULL";
            } else {
                state = describeState(tfStateBean.getCode(), null);
                if (tfStateBean.getCode() == 407) {
                    return "NULL";
                }
                // 指令超时或设备不在线
                if (tfStateBean.getCode() == 414 ||
                        tfStateBean.getCode() == 415) {
                    result = "Failed";
                    return result;
                }
                // Only code 0 gets past this check. For example, code 405 returns "Error" and is
                // reported as its code description.
                if (tfStateBean.getCode() != 0) {
                    return "Error";
                }
            }
            // With no params, the report uses the code description, such as "code : 0".
            if (tfStateBean.getParams() == null) {
                state = describeState(tfStateBean.getCode(), null);
                return "NULL";
            }
            String stateFromDev = tfStateBean.getParams().getState();
            // Because a state string is present here, the code is used only in the fallback text,
            // for example "state : Foo , code : 0".
            state = describeState(tfStateBean.getCode(), stateFromDev);
            // 日志：正常卡
            if ("Normal".equals(stateFromDev)) {
                return "Normal";
            }
            // 日志：需要格式化
            if ("NeedFormat".equals(stateFromDev)) {
                return "NeedFormat";
            }
            // 日志：正常卡
            if ("AutoFormat".equals(stateFromDev)) {
                return "AutoFormat";
            }
            // 日志：不正常
            if ("Offline".equals(stateFromDev) ||
                    "Error".equals(stateFromDev) ||
                    "UnSupport".equals(stateFromDev) ||
                    "UnSupported".equals(stateFromDev)) {
                return "Error";
            }
            // 日志：其他
            return result;
        } catch (Exception e) {
            // The report then carries whatever description was set before the failure.
            e.printStackTrace();
            return "NULL";
        } finally {
            // 每条路径都上报一次状态描述
            PointReportHelper.reportSdCardState(reportType, state, rssi, new Gson().toJson(tfStateBean));

        }
    }

    /**
     * A known state string takes priority over the code. An unknown state gives "state : X , code
     * : C", and an unknown code such as 500 with no state gives "code : 500".
     */
    private static String describeState(int code, String state) {
        if (state != null) {
            if ("Normal".equals(state)) {
                return "正常卡(Normal)";
            } else if ("NeedFormat".equals(state)) {
                return "需要格式化(NeedFormat)";
            } else if ("AutoFormat".equals(state)) {
                return "正常卡(AutoFormat)";
            } else if ("UnSupported".equals(state)) {
                return "需要格式化(UnSupported)";
            } else if ("UnSupport".equals(state)) {
                return "需要格式化(UnSupport)";
            } else if ("Error".equals(state)) {
                return "需要格式化(Error)";
            } else if ("Offline".equals(state)) {
                return "存储卡脱机(Offline)";
            }
            return "state : " + state + " , code : " + code;
        }
        if (code == 407) {
            return "没有插卡(407)";
        } else if (code == 414) {
            return "超时(414)";
        } else if (code == 415) {
            return "ets不在线(415)";
        } else if (code == 405) {
            return "存储卡没插好(405)";
        } else if (code == 403) {
            return "解析数据失败 Error (403)";
        } else if (code == 427) {
            return "Tf卡异常，不能格式化(427)";
        }
        return "code : " + code;
    }
    /**
     * Same flow as reportTfState, except that params is a list and only its first element's state
     * is read.
     */
    public static String reportTfStateConfig(TFStateConfigBean tfStateBean, String reportType, int rssi) {
        String result = "UnSupported";
        String state = "NULL";
        if (tfStateBean == null) {
            PointReportHelper.reportSdCardState(reportType, "NULL", rssi, new Gson().toJson(tfStateBean));
            return "NULL";
        }
        try {
            if (tfStateBean.isResult()) {
                state = "NULL";
            } else {
                state = describeState(tfStateBean.getCode(), null);
                if (tfStateBean.getCode() == 407) {
                    return "NULL";
                }
                // 指令超时或设备不在线
                if (tfStateBean.getCode() == 414 ||
                        tfStateBean.getCode() == 415) {
                    result = "Failed";
                    return result;
                }
                if (tfStateBean.getCode() != 0) {
                    return "Error";
                }
            }
            // A null or empty list returns "NULL". A null first element would make getState throw,
            // which the catch turns into "NULL".
            if (tfStateBean.getParams() == null || tfStateBean.getParams().size() == 0) {
                state = describeState(tfStateBean.getCode(), null);
                return "NULL";
            }
            String stateFromDev = tfStateBean.getParams().get(0).getState();
            state = describeState(tfStateBean.getCode(), stateFromDev);
            // 日志：正常卡
            if ("Normal".equals(stateFromDev)) {
                return "Normal";
            }
            // 日志：需要格式化
            if ("NeedFormat".equals(stateFromDev)) {
                return "NeedFormat";
            }
            // 日志：正常卡
            if ("AutoFormat".equals(stateFromDev)) {
                return "AutoFormat";
            }
            // 日志：不正常
            if ("Offline".equals(stateFromDev) ||
                    "Error".equals(stateFromDev) ||
                    "UnSupport".equals(stateFromDev) ||
                    "UnSupported".equals(stateFromDev)) {
                return "Error";
            }
            // 日志：其他
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "NULL";
        } finally {
            // 每条路径都上报一次状态描述
            PointReportHelper.reportSdCardState(reportType, state, rssi, new Gson().toJson(tfStateBean));

        }
    }
}
