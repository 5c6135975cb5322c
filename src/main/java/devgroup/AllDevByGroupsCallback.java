/*
 * Bridges an HTTP JSON callback to a suspended coroutine: the parsed bean, or the exception,
 * resumes the continuation.
 */
package devgroup;

import com.sellalio.camera.bean.DevListSortBean;

import app.http.GsonParser;
import app.http.callback.JsonCallback;
import app.util.Logger;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;

/** Resumes DevGroupModel.getAllDevByGroups with the parsed device list, or with the request's failure. */
public final class AllDevByGroupsCallback extends JsonCallback<DevListSortBean> {
    /**
     * Resumed exactly once, by whichever of the two callbacks runs.
     */
    public final CancellableContinuation<? super DevListSortBean> continuation;

    public AllDevByGroupsCallback(CancellableContinuation<? super DevListSortBean> continuation, GsonParser parser) {
        super(parser);
        this.continuation = continuation;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Logger.d("DevGroupModel", "getAllDevByGroups onError::::" + e.getMessage());
        // Wrapping in a failure result makes the suspended caller throw e.
        continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onResponse(DevListSortBean response, int id) {
        // A successful resume hands the bean to the caller as its return value.
        continuation.resumeWith(response);
    }
}
