/*
 * Formats an Error or an Exception and its stack trace into one string for logging. The string
 * starts with a header line from toString(), followed by each frame on its own line after a fixed
 * run of spaces. Frames are separated by CRLF, with none after the last frame.
 */
package app.util;

public class StackTraces {

    /**
     * 更好地格式化来自 java.lang.Error#getStackTrace() 的堆栈跟踪.
     *
     * @return 带格式 数据.
     */
    public static String formatError(Error error) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(error.toString() + "\r\n");
        final StackTraceElement[] stackTrace = error.getStackTrace();
        for (int i = 0; i < stackTrace.length; ++i) {
            stringBuilder.append("             " + stackTrace[i].toString());
            if (i != stackTrace.length - 1) {
                stringBuilder.append("\r\n");
            }
        }
        return stringBuilder.toString();
    }

    public static String formatException(Exception exception) {
        final StringBuilder stringBuilder = new StringBuilder();
        // Unlike formatError, the header wraps toString() in quotes and ends with newline-tab
        // instead of CRLF. With an empty stack trace, only this header is returned.
        stringBuilder.append(" message= ' " + exception.toString() + " '.");
        stringBuilder.append("\n\t");
        final StackTraceElement[] stackTrace = exception.getStackTrace();
        for (int i = 0; i < stackTrace.length; ++i) {
            stringBuilder.append("             " + stackTrace[i].toString());
            if (i != stackTrace.length - 1) {
                stringBuilder.append("\r\n");
            }
        }
        return stringBuilder.toString();
    }
}
