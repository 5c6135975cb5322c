package app.facegroup;

import com.sellalio.camera.bean.face.FaceGroupsBean;

import app.http.GsonParser;
import app.http.callback.GenericsCallback;

import kotlinx.coroutines.CancellableContinuation;

import ng.f0_2;
import kotlin.Result;
import kotlin.ResultKt;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

@f0_2(d1 = "\0-\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J$\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\n\u0010\u0007\u001a\u00060\bj\u0002`\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0018\u0010\f\u001a\u00020\u00042\u0006\u0010\r\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\u000e", d2 = {"com/kotlin/presenter/alarms/HomeAlarmsModel$getFaceGroupList$2$2", "Lcom/prilalix/okhttp/callback/GenericsCallback;", "Lcom/sellalio/camera/bean/face/FaceGroupsBean;", "onError", "", "call", "Lokhttp3/Call;", "e", "Ljava/lang/Exception;", "Lkotlin/Exception;", "id", "", "onResponse", "response", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class FaceGroupCallback extends GenericsCallback<FaceGroupsBean> {

    public final CancellableContinuation<FaceGroupsBean> continuation;

    public FaceGroupCallback(CancellableContinuation<? super FaceGroupsBean> continuation, GsonParser gsonParser) {
        super(gsonParser);
        this.continuation = (CancellableContinuation<FaceGroupsBean>) continuation;
    }

    @Override
    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
        Continuation<FaceGroupsBean> target = this.continuation;
        Result.Companion companion = Result.Companion;
        Object failure = ResultKt.createFailure(new Exception(e));
        Object value = failure;
        target.resumeWith(value);
    }

    @Override
    public void onResponse(@NotNull FaceGroupsBean response, int id) {
        Continuation<FaceGroupsBean> target = this.continuation;
        Result.Companion companion = Result.Companion;
        Object value = response;
        target.resumeWith(value);
    }
}
