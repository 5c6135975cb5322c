package devgroup;

import app.util.Logger;

import com.sellalio.camera.bean.devgroup.AddGroupsBean;

import kotlinx.coroutines.CancellableContinuation;

import io.reactivex.rxjava3.functions.Consumer;

import ng.f0_2;
import kotlin.Result;
import kotlin.ResultKt;

@f0_2(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "throwable", "", "kotlin.jvm.PlatformType", "accept"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class AddGroupsErrorConsumer<T> implements Consumer {
   public final CancellableContinuation<AddGroupsBean> $continuation;

   public final void accept(Throwable throwable) {
      Logger.d("DevGroupModel", "addDevGroup throwable::::" + throwable.getMessage());
      kotlin.coroutines.Continuation continuation = this.$continuation;
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(ResultKt.createFailure(new Exception(throwable)));
   }

   @Override
   public void accept(Object o) {
      accept((Throwable) o);
   }

   public AddGroupsErrorConsumer(CancellableContinuation<? super AddGroupsBean> continuation) {
      this.$continuation = (CancellableContinuation<AddGroupsBean>) continuation;
   }
}
