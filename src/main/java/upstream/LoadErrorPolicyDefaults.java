/*
 * Static fallbacks for LoadErrorHandlingPolicy. The deprecated forms that take separate values
 * throw UnsupportedOperationException, while the LoadErrorInfo forms unpack the data type, load
 * duration, exception and error count and pass them to the policy's own four-argument methods;
 * onLoadTaskConcluded does nothing.
 */
package upstream;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public final class LoadErrorPolicyDefaults {
    /**
     * Always throws UnsupportedOperationException, so callers need the LoadErrorInfo form.
     */
    @Deprecated
    public static long getBlacklistDurationMsFor(
            LoadErrorHandlingPolicy errorHandlingPolicy,
            int dataType,
            long loadDurationMs,
            IOException exception,
            int errorCount) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static long getRetryDelayMsFor(
            LoadErrorHandlingPolicy errorHandlingPolicy,
            int dataType,
            long loadDurationMs,
            IOException exception,
            int errorCount) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads dataType from mediaLoadData and loadDurationMs from loadEventInfo, so both must be
     * non-null in the info.
     */
    public static long getBlacklistDurationMsFor(
            LoadErrorHandlingPolicy errorHandlingPolicy, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return errorHandlingPolicy.getBlacklistDurationMsFor(
                loadErrorInfo.mediaLoadData.dataType,
                loadErrorInfo.loadEventInfo.loadDurationMs,
                loadErrorInfo.exception,
                loadErrorInfo.errorCount);
    }

    public static long getRetryDelayMsFor(
            LoadErrorHandlingPolicy errorHandlingPolicy, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return errorHandlingPolicy.getRetryDelayMsFor(
                loadErrorInfo.mediaLoadData.dataType,
                loadErrorInfo.loadEventInfo.loadDurationMs,
                loadErrorInfo.exception,
                loadErrorInfo.errorCount);
    }

    /**
     * A no-op, since nothing is tracked per load task.
     */
    public static void onLoadTaskConcluded(LoadErrorHandlingPolicy errorHandlingPolicy, long loadTaskId) {}
}
