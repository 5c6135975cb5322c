/*
 * Ends a suspended coroutine with a failure when an RxJava request errors. The constructor keeps
 * the continuation, and accept logs the throwable's message and then resumes that continuation
 * with a failed Result.
 */
package devgroup;

import app.util.Logger;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import kotlinx.coroutines.CancellableContinuation;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.ResultKt;

/** Resumes DevGroupModel's suspended call with the request's failure. */
public final class SortGroupsErrorConsumer<T> implements Consumer {
   public final CancellableContinuation<DelGroupsBean> $continuation;

   public final void accept(Throwable throwable) {
      Logger.d("DevGroupModel", "sortDevGroups throwable::::" + throwable.getMessage());
      kotlin.coroutines.Continuation continuation = this.$continuation;
      // The throwable becomes the cause of a new Exception, so the suspended caller receives an
      // Exception that wraps the original error.
      continuation.resumeWith(ResultKt.createFailure(new Exception(throwable)));
   }

   @Override
   public void accept(Object o) {
      // The raw Consumer interface passes Object, and this cast sends any non-Throwable value to a
      // ClassCastException.
      accept((Throwable) o);
   }

   public SortGroupsErrorConsumer(CancellableContinuation<? super DelGroupsBean> continuation) {
      this.$continuation = (CancellableContinuation<DelGroupsBean>) continuation;
   }
}
