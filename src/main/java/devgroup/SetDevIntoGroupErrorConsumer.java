/*
 * RxJava error callback for a coroutine: the untyped accept(Object) casts and forwards to the
 * typed accept, which logs the message and resumes the continuation with a failure.
 */
package devgroup;

import app.util.Logger;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import kotlinx.coroutines.CancellableContinuation;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.ResultKt;

/** Resumes DevGroupModel's suspended call with the request's failure. */
public final class SetDevIntoGroupErrorConsumer<T> implements Consumer {
   public final CancellableContinuation<DevGroupsBean> $continuation;

   /**
    * The caller throws a new Exception whose cause is the original throwable.
    */
   public final void accept(Throwable throwable) {
      Logger.d("DevGroupModel", "setDevIntoGroup throwable::::" + throwable.getMessage());
      kotlin.coroutines.Continuation continuation = this.$continuation;
      continuation.resumeWith(ResultKt.createFailure(new Exception(throwable)));
   }

   @Override
   public void accept(Object o) {
      // RxJava calls this untyped overload.
      accept((Throwable) o);
   }

   public SetDevIntoGroupErrorConsumer(CancellableContinuation<? super DevGroupsBean> continuation) {
      // The cast narrows the wildcard type so that resumeWith can be called on it.
      this.$continuation = (CancellableContinuation<DevGroupsBean>) continuation;
   }
}
