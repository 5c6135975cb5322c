/*
 * Ends a suspended coroutine with the cloud's answer when an RxJava request emits. The constructor
 * keeps the continuation, and accept logs the DelGroupsBean as Gson JSON and then resumes the
 * caller with it.
 */
package devgroup;

import app.util.Logger;
import com.google.gson.Gson;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import kotlinx.coroutines.CancellableContinuation;
import io.reactivex.rxjava3.functions.Consumer;

/** Resumes DevGroupModel's suspended call with the cloud's answer. */
public final class SortGroupsSuccessConsumer<T> implements Consumer {
   public final CancellableContinuation<DelGroupsBean> $continuation;

   public final void accept(DelGroupsBean data) {
      Logger.d("DevGroupModel", "sortDevGroups accept::::" + new Gson().toJson(data));
      kotlin.coroutines.Continuation continuation = this.$continuation;
      // The bean passed as the Result value resumes the continuation successfully, so the
      // suspended call returns this bean.
      continuation.resumeWith(data);
   }

   @Override
   public void accept(Object o) {
      // The raw Consumer passes Object, and a value that is not a DelGroupsBean fails this cast.
      accept((DelGroupsBean) o);
   }

   public SortGroupsSuccessConsumer(CancellableContinuation<? super DelGroupsBean> continuation) {
      this.$continuation = (CancellableContinuation<DelGroupsBean>) continuation;
   }
}
