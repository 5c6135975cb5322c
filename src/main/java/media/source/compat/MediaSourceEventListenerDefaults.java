/*
 * Static fallbacks for MediaSourceEventListener callbacks, each taking the listener as an explicit
 * first argument and doing nothing, so a listener routed here ignores load start, completion,
 * cancellation and errors as well as upstream discards and downstream format changes.
 */
package media.source.compat;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventListenerDefaults {

    public static void $default$onLoadStarted(MediaSourceEventListener _this, int windowIndex,
                                               MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    public static void $default$onLoadCompleted(MediaSourceEventListener _this, int windowIndex,
                                                 MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    public static void $default$onLoadCanceled(MediaSourceEventListener _this, int windowIndex,
                                                MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * Neither the IOException nor wasCanceled is used; the error is not rethrown or logged here.
     */
    public static void $default$onLoadError(
            MediaSourceEventListener _this,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {

    }

    /**
     * Receives only the period id and load data, with no LoadEventInfo, unlike the four load
     * callbacks above.
     */
    public static void $default$onUpstreamDiscarded(
            MediaSourceEventListener _this,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {

    }

    /**
     * Same parameter shape as onUpstreamDiscarded; the format change is not recorded anywhere.
     */
    public static void $default$onDownstreamFormatChanged(
            MediaSourceEventListener _this,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {

    }
}
