package app.ai.update;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ng.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 存放设备 id 与 sn 对应关系的容器
 *
 */
@f0_2(
    d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010%\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010$\n\u0002\b\u0005\u0018\u0000 \u00112\u00020\u0001:\u0002\u0011\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u0004J\u0006\u0010\u000b\u001a\u00020\bJ\u0012\u0010\f\u001a\u0004\u0018\u00010\u00042\b\u0010\t\u001a\u0004\u0018\u00010\u0004J\u0014\u0010\r\u001a\u0010\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u000eJ\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u00042\u0006\u0010\t\u001a\u00020\u0004J\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u00042\u0006\u0010\t\u001a\u00020\u0004R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u0005\u001a\u0010\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0013"},
    d2 = {"Lcom/sellalio/camera/activity/devconfiguration/ai/AIClickDevListUpdateMapTools;", "", "()V", "mId", "", "snMap", "", "add", "", "id", "sn", "clear", "getId", "getMap", "", "getSn", "removeSn", "Companion", "Factory", "SuperGuarder_20230324161457-v5.7.3_release"},
    k = 1,
    mv = {1, 6, 0},
    xi = 48
)
public final class AiClickDevListUpdateMapTools {
   @NotNull
   public static final AiClickDevListUpdateMapTools.Companion companion = new AiClickDevListUpdateMapTools.Companion((DefaultConstructorMarker)null);
   @Nullable
   private String currentId;
   @Nullable
   private Map<String, String> snMap = new HashMap<>();

   public final void addSn(@NotNull String id, @NotNull String sn) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(sn, "sn");
      Map<String, String> lockObj = this.snMap;
      Intrinsics.checkNotNull(lockObj);
      synchronized (lockObj) {
         Map<String, String> map = this.snMap;
         Intrinsics.checkNotNull(map);
         map.put(id, sn);
      }
   }

   public final void clearMap() {
      Map<String, String> lockObj = this.snMap;
      Intrinsics.checkNotNull(lockObj);
      synchronized (lockObj) {
         Map<String, String> map = this.snMap;
         Intrinsics.checkNotNull(map);
         map.clear();
      }
   }

   @Nullable
   public final String getId(@Nullable String id) {
      this.currentId = id;
      return id;
   }

   @Nullable
   public final Map<String, String> getMap() {
      return this.snMap;
   }

   @Nullable
   public final String getSn(@NotNull String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      Map<String, String> lockObj = this.snMap;
      Intrinsics.checkNotNull(lockObj);
      String sn;
      synchronized (lockObj) {
         Map<String, String> map = this.snMap;
         Intrinsics.checkNotNull(map);
         if (map.containsKey(id)) {
            map = this.snMap;
            Intrinsics.checkNotNull(map);
            sn = map.get(id);
         } else {
            sn = null;
         }
      }
      return sn;
   }

   @Nullable
   public final String removeSn(@NotNull String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      Map<String, String> lockObj = this.snMap;
      Intrinsics.checkNotNull(lockObj);
      synchronized (lockObj) {
         Map<String, String> map = this.snMap;
         Intrinsics.checkNotNull(map);
         if (map.containsKey(id)) {
            map = this.snMap;
            Intrinsics.checkNotNull(map);
            map.remove(id);
         }

         AiUpdatingStateProgressManager.Companion managerCompanion = AiUpdatingStateProgressManager.Companion;
         if (managerCompanion.getInstance().getChangeMap().containsKey(id)) {
            managerCompanion.getInstance().getChangeMap().remove(id);
         }
      }
      return null;
   }

   @f0_2(
      d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005"},
      d2 = {"Lcom/sellalio/camera/activity/devconfiguration/ai/AIClickDevListUpdateMapTools$Companion;", "", "()V", "getInstance", "Lcom/sellalio/camera/activity/devconfiguration/ai/AIClickDevListUpdateMapTools;", "SuperGuarder_20230324161457-v5.7.3_release"},
      k = 1,
      mv = {1, 6, 0},
      xi = 48
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final AiClickDevListUpdateMapTools getInstance() {
         return AiClickDevListUpdateMapTools.Factory.INSTANCE.getAiClickDevListUpdateMapTools();
      }
   }

   @f0_2(
      d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c2\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/sellalio/camera/activity/devconfiguration/ai/AIClickDevListUpdateMapTools$Factory;", "", "()V", "aiClickDevListUpdateMapTools", "Lcom/sellalio/camera/activity/devconfiguration/ai/AIClickDevListUpdateMapTools;", "getAiClickDevListUpdateMapTools", "()Lcom/sellalio/camera/activity/devconfiguration/ai/AIClickDevListUpdateMapTools;", "SuperGuarder_20230324161457-v5.7.3_release"},
      k = 1,
      mv = {1, 6, 0},
      xi = 48
   )
   public static final class Factory {
      @NotNull
      private static final AiClickDevListUpdateMapTools aiClickDevListUpdateMapTools;
      @NotNull
      public static final AiClickDevListUpdateMapTools.Factory INSTANCE;

      private Factory() {
      }

      static {
         AiClickDevListUpdateMapTools.Factory factory = new AiClickDevListUpdateMapTools.Factory();
         INSTANCE = factory;
         aiClickDevListUpdateMapTools = new AiClickDevListUpdateMapTools();
      }

      @NotNull
      public final AiClickDevListUpdateMapTools getAiClickDevListUpdateMapTools() {
         return aiClickDevListUpdateMapTools;
      }
   }
}
