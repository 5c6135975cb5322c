/*
 * RxJava success callback for a coroutine: the untyped accept(Object) casts and forwards to the
 * typed accept, which logs the bean as JSON and resumes the continuation with it.
 */
package devgroup;

import app.util.Logger;
import com.google.gson.Gson;
import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;
import kotlinx.coroutines.CancellableContinuation;
import io.reactivex.rxjava3.functions.Consumer;

/** Resumes DevGroupModel's suspended call with the cloud's answer. */
public final class DevsForGroupSuccessConsumer<T> implements Consumer {
   public final CancellableContinuation<DeviceForGroupBean> $continuation;

   /**
    * The bean becomes the suspended call's return value.
    */
   public final void accept(DeviceForGroupBean data) {
      Logger.d("DevGroupModel", "getDevsForGroup accept::::" + new Gson().toJson(data));
      kotlin.coroutines.Continuation continuation = this.$continuation;
      continuation.resumeWith(data);
   }

   @Override
   public void accept(Object o) {
      // RxJava calls this untyped overload.
      accept((DeviceForGroupBean) o);
   }

   public DevsForGroupSuccessConsumer(CancellableContinuation<? super DeviceForGroupBean> continuation) {
      // The cast narrows the wildcard type so that resumeWith can be called on it.
      this.$continuation = (CancellableContinuation<DeviceForGroupBean>) continuation;
   }
}
