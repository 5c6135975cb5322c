package devgroup;

import app.util.Logger;

import com.google.gson.Gson;
import com.sellalio.camera.bean.devgroup.AddGroupsBean;

import kotlinx.coroutines.CancellableContinuation;

import io.reactivex.rxjava3.functions.Consumer;

import ng.f0_2;
import kotlin.Result;

@f0_2(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "data", "Lcom/sellalio/camera/bean/devgroup/AddGroupsBean;", "kotlin.jvm.PlatformType", "accept"}, k = 3, mv = {1,
        6, 0}, xi = 48)
public final class AddGroupsSuccessConsumer<T> implements Consumer {
   public final CancellableContinuation<AddGroupsBean> $continuation;

   public final void accept(AddGroupsBean data) {
      Logger.d("DevGroupModel", "addDevGroup accept::::" + new Gson().toJson(data));
      kotlin.coroutines.Continuation continuation = this.$continuation;
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(data);
   }

   @Override
   public void accept(Object o) {
      accept((AddGroupsBean) o);
   }

   public AddGroupsSuccessConsumer(CancellableContinuation<? super AddGroupsBean> continuation) {
      this.$continuation = (CancellableContinuation<AddGroupsBean>) continuation;
   }
}
