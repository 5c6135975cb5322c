package app.util;

import com.hdl.ruler.bean.TimeSlot;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.Record24Bean;
import com.sellalio.camera.bean.torrarex.DurationVideosBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ng.f0_2(
   d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0002)*B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0012J\u000e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u0019J\u0006\u0010\u001e\u001a\u00020\u001fJ\u000e\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020#J\u0006\u0010$\u001a\u00020!J\u000e\u0010%\u001a\u00020!2\u0006\u0010\"\u001a\u00020#J\u000e\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020(R\u0016\u0010\u0007\u001a\n \t*\u0004\u0018\u00010\b0\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u0012\u0012\u0004\u0012\u00020\u00120\u0011j\b\u0012\u0004\u0012\u00020\u0012`\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u0012\u0012\u0004\u0012\u00020\u00190\u0011j\b\u0012\u0004\u0012\u00020\u0019`\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006+",
   d2 = {"Lcom/sellalio/camera/utils/DurationRecordManager;", "", "device_info", "Lcom/sellalio/camera/base/DevicesBean;", "mListener", "Lcom/sellalio/camera/utils/DurationRecordManager$DurationRecordListener;", "(Lcom/sellalio/camera/base/DevicesBean;Lcom/sellalio/camera/utils/DurationRecordManager$DurationRecordListener;)V", "TAG", "", "kotlin.jvm.PlatformType", "currentSelectIndex", "", "getDevice_info", "()Lcom/sellalio/camera/base/DevicesBean;", "setDevice_info", "(Lcom/sellalio/camera/base/DevicesBean;)V", "localSlotData", "Ljava/util/ArrayList;", "Lcom/hdl/ruler/bean/TimeSlot;", "Lkotlin/collections/ArrayList;", "getMListener", "()Lcom/sellalio/camera/utils/DurationRecordManager$DurationRecordListener;", "setMListener", "(Lcom/sellalio/camera/utils/DurationRecordManager$DurationRecordListener;)V", "pszRecords", "Lcom/sellalio/camera/bean/Record24Bean;", "getAlarmsBean", "Lcom/sellalio/camera/bean/AlarmsBean;", "timeslot", "record24", "isHadDurationVideos", "", "playNextVideo", "", "currentTime", "", "playStartVideo", "setChangedTheTime", "setDurationVideos", "durationVideos", "Lcom/sellalio/camera/bean/torrarex/DurationVideosBean;", "DurationComparator", "DurationRecordListener", "SuperGuarder_20230324161457-v5.7.3_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class DurationRecordManager {
   @Nullable
   private DurationRecordManager.DurationRecordListener mListener;
   private String TAG;
   private int currentSelectIndex;
   @NotNull
   private ArrayList<TimeSlot> localSlotData;
   @NotNull
   private ArrayList<Record24Bean> pszRecords;
   @NotNull
   private DevicesBean device_info;

   public DurationRecordManager(@NotNull DevicesBean device_info, @Nullable DurationRecordManager.DurationRecordListener mListener) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device_info, "device_info");
      this.device_info = device_info;
      this.mListener = mListener;
      this.TAG = DurationRecordManager.class.getSimpleName();
      this.localSlotData = new ArrayList<>();
      this.pszRecords = new ArrayList<>();
   }

   @NotNull
   public final AlarmsBean getAlarmsBean(@NotNull TimeSlot timeslot) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeslot, "timeslot");
      AlarmsBean bean = new AlarmsBean();
      bean.setAlarmId(timeslot.getId());
      bean.setDeviceSn(this.device_info.getSn());
      bean.setChannelNo(0);
      bean.setVideoUrl(timeslot.getVideoUrl());
      bean.setRecordUrl(timeslot.getVideoUrl());
      bean.setVStartTime(timeslot.getStartTime());
      bean.setVEndTime(timeslot.getEndTime());
      bean.setAlarmTime(timeslot.getStartTime());
      bean.setvStartLocalTime(DateUtils.longToString(timeslot.getStartTime(), DateUtils.DATE_PATTERN));
      bean.setvEndLocalTime(DateUtils.longToString(timeslot.getEndTime(), DateUtils.DATE_PATTERN));
      return bean;
   }

   @NotNull
   public final AlarmsBean getAlarmsBean(@NotNull Record24Bean record24) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record24, "record24");
      AlarmsBean bean = new AlarmsBean();
      bean.setAlarmId(record24.getId());
      bean.setDeviceSn(this.device_info.getSn());
      bean.setChannelNo(record24.getChannelNo());
      bean.setVideoUrl(record24.getVideoUrl());
      bean.setRecordUrl(record24.getVideoUrl());
      bean.setVStartTime(DateUtils.stringToLong(record24.getStartTime(), DateUtils.DATE_PATTERN));
      bean.setVEndTime(DateUtils.stringToLong(record24.getEndTime(), DateUtils.DATE_PATTERN));
      bean.setAlarmTime(DateUtils.stringToLong(record24.getStartTime(), DateUtils.DATE_PATTERN));
      bean.setvStartLocalTime(record24.getStartTime());
      bean.setvEndLocalTime(record24.getEndTime());
      return bean;
   }

   @NotNull
   public final DevicesBean getDevice_info() {
      return this.device_info;
   }

   public final void setDevice_info(@NotNull DevicesBean device_info) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device_info, "<set-?>");
      this.device_info = device_info;
   }

   @Nullable
   public final DurationRecordManager.DurationRecordListener getMListener() {
      return this.mListener;
   }

   public final void setMListener(@Nullable DurationRecordManager.DurationRecordListener mListener) {
      this.mListener = mListener;
   }

   public final boolean isHadDurationVideos() {
      return this.pszRecords.size() > 0;
   }

   public final void playNextVideo(long currentTime) {
      String startLoaclTime = DateUtils.getStringDateByLong(currentTime);
      Logger.i(this.TAG, "==== playNextVideo " + startLoaclTime + "====");
      if (this.localSlotData.size() == 0) {
         DurationRecordManager.DurationRecordListener listener = this.mListener;
         if (listener != null) {
            listener.OnDurationIsNullVideos();
         }

      } else {
         int index = this.currentSelectIndex;
         if (index < 0) {
            return;
         }

         index = this.currentSelectIndex;
         ++index;
         if (index < this.localSlotData.size()) {
            Object next = this.localSlotData.get(this.currentSelectIndex + 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "localSlotData.get(currentSelectIndex + 1)");
            TimeSlot nextSlot = (TimeSlot)next;
            long difStartTime = nextSlot.getStartTime();
            long difEndTime = nextSlot.getEndTime();
            if (currentTime >= difStartTime && currentTime < difEndTime) {
               ++this.currentSelectIndex;
               AlarmsBean alarmsBean = this.getAlarmsBean(nextSlot);
               Record24Bean lastRecord = kotlin.collections.CollectionsKt.lastOrNull(this.pszRecords);
               String endTime;
               if (lastRecord != null) {
                  endTime = lastRecord.getEndTime();
               } else {
                  endTime = null;
               }

               Logger.i(this.TAG, "setChangedTheTime() 111111111 ");
               DurationRecordManager.DurationRecordListener listener = this.mListener;
               if (listener != null) {
                  ArrayList<Record24Bean> records = this.pszRecords;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startLoaclTime, "startLoaclTime");
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
                  listener.OnDurationChangePlay(alarmsBean, records, startLoaclTime, endTime);
               }

               return;
            }
         }

         Iterator<TimeSlot> iterator = this.localSlotData.iterator();
          index = 0;

         while(true) {
            if (iterator.hasNext()) {
               int nextIndex = index + 1;
               TimeSlot slot = iterator.next();
               long difStartTime = slot.getStartTime();
               long difEndTime = slot.getEndTime();
               String endTime;
               AlarmsBean alarmsBean;
               DurationRecordManager.DurationRecordListener listener;
               if (currentTime >= difStartTime && currentTime < difEndTime) {
                  this.currentSelectIndex = index;
                  alarmsBean = this.getAlarmsBean(slot);
                  Record24Bean lastRecord = kotlin.collections.CollectionsKt.lastOrNull(this.pszRecords);
                  if (lastRecord != null) {
                     endTime = lastRecord.getEndTime();
                  } else {
                     endTime = null;
                  }

                  Logger.i(this.TAG, "setChangedTheTime() 111111111 ");
                  listener = this.mListener;
                  if (listener != null) {
                     ArrayList<Record24Bean> records = this.pszRecords;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startLoaclTime, "startLoaclTime");
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
                     listener.OnDurationChangePlay(alarmsBean, records, startLoaclTime, endTime);
                  }
                  break;
               }

               if (difStartTime > currentTime) {
                  this.currentSelectIndex = index;
                  alarmsBean = this.getAlarmsBean(slot);
                  Record24Bean lastRecord = kotlin.collections.CollectionsKt.lastOrNull(this.pszRecords);
                  if (lastRecord != null) {
                     endTime = lastRecord.getEndTime();
                  } else {
                     endTime = null;
                  }

                  Logger.i(this.TAG, "setChangedTheTime() 22222222 ");
                  listener = this.mListener;
                  if (listener != null) {
                     ArrayList<Record24Bean> records = this.pszRecords;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startLoaclTime, "startLoaclTime");
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
                     listener.OnDurationChangePlay(alarmsBean, records, startLoaclTime, endTime);
                  }
                  break;
               }

               index = nextIndex;
               continue;
            }

            DurationRecordManager.DurationRecordListener listener = this.mListener;
            if (listener != null) {
               if (listener != null) {
                  listener.OnDurationIsNullVideos();
                  break;
               }
            }
            break;
         }

      }
   }

   public final void playStartVideo() {
      if (this.pszRecords.size() > 0) {
         Object record = this.pszRecords.get(0);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(record, "pszRecords.get(0)");
         AlarmsBean alarmsBean = this.getAlarmsBean((Record24Bean)record);
         ArrayList<Record24Bean> records = this.pszRecords;
         record = records.get(records.size() - 1);
         String endTime = null;
         if (record != null) {
            endTime = ((Record24Bean)record).getEndTime();
         }

         DurationRecordManager.DurationRecordListener listener = this.mListener;
         if (listener != null) {
            ArrayList<Record24Bean> allRecords = this.pszRecords;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
            listener.OnDurationStartPlay(alarmsBean, allRecords, endTime);
         }
      }

   }

   public final void setChangedTheTime(long currentTime) {
      if (this.localSlotData.size() == 0) {
         DurationRecordManager.DurationRecordListener listener = this.mListener;
         if (listener != null) {
            listener.OnDurationIsNullVideos();
         }

      } else {
         String startLoaclTime = DateUtils.getStringDateByLong(currentTime);
         Logger.i(this.TAG, kotlin.jvm.internal.Intrinsics.stringPlus("setChangedTheTime() stringDateByLong => ", startLoaclTime));
         Iterator<TimeSlot> iterator = this.localSlotData.iterator();
          int index = 0;

         while(true) {
            if (iterator.hasNext()) {
               int nextIndex = index + 1;
               TimeSlot slot = iterator.next();
               long difStartTime = slot.getStartTime();
               long difEndTime = slot.getEndTime();
               String lastEndTime = null;
               String laterEndTime;
               AlarmsBean laterAlarmsBean;
               DurationRecordManager.DurationRecordListener laterListener;
               if (currentTime >= difStartTime && currentTime < difEndTime) {
                  this.currentSelectIndex = index;
                  AlarmsBean alarmsBean = this.getAlarmsBean(slot);
                  Record24Bean lastRecord = kotlin.collections.CollectionsKt.lastOrNull(this.pszRecords);
                  if (lastRecord != null) {
                     lastEndTime = lastRecord.getEndTime();
                  }

                  String endTime = lastEndTime;
                  Logger.i(this.TAG, "setChangedTheTime() 111111111 ");
                  DurationRecordManager.DurationRecordListener listener = this.mListener;
                  if (listener != null) {
                     ArrayList<Record24Bean> records = this.pszRecords;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startLoaclTime, "startLoaclTime");
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
                     listener.OnDurationChangePlay(alarmsBean, records, startLoaclTime, endTime);
                  }

                  return;
               }

               if (difStartTime > currentTime) {
                  this.currentSelectIndex = index;
                  laterAlarmsBean = this.getAlarmsBean(slot);
                  Record24Bean lastRecord = kotlin.collections.CollectionsKt.lastOrNull(this.pszRecords);
                  if (lastRecord != null) {
                     lastEndTime = lastRecord.getEndTime();
                  }

                  laterEndTime = lastEndTime;
                  Logger.i(this.TAG, "setChangedTheTime() 22222222 ");
                  laterListener = this.mListener;
                  if (laterListener != null) {
                     ArrayList<Record24Bean> records = this.pszRecords;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startLoaclTime, "startLoaclTime");
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(laterEndTime, "endTime");
                     laterListener.OnDurationChangePlay(laterAlarmsBean, records, startLoaclTime, laterEndTime);
                  }

                  return;
               }

               index = nextIndex;
               continue;
            }

            Logger.i(this.TAG, "setChangedTheTime() 333333 ");
            break;
         }

      }
   }

   public final void setDurationVideos(@NotNull DurationVideosBean durationVideos) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationVideos, "durationVideos");
      this.localSlotData.clear();
      this.pszRecords.clear();
      if (durationVideos.getCode() == 2000) {
         if (durationVideos.getData() != null && durationVideos.getData().getPlan_videos() != null && durationVideos.getData().getPlan_videos().size() != 0) {
            List planVideos = durationVideos.getData().getPlan_videos();
            Collections.sort(planVideos, (Comparator)(new DurationRecordManager.DurationComparator()));
            Iterator iterator = planVideos.iterator();

            while(iterator.hasNext()) {
               DurationVideosBean.DataBean.PlanVideosBean planVideo = (DurationVideosBean.DataBean.PlanVideosBean)iterator.next();
               Logger.i(this.TAG, "setDurationVideos planVideos : " + planVideo.getDev_start_time() + " -- " + planVideo.getDev_end_time());
               long dayStartTime = DateUtils.getDayStartMillis(planVideo.getDev_start_time(), DateUtils.DATE_PATTERN);
               TimeSlot slot = new TimeSlot();
               slot.setType(-1);
               slot.setSn(this.device_info.getSn());
               slot.setIs24Record(true);
               slot.setVideoUrl(planVideo.getVideo_download_url());
               slot.setStartTime(DateUtils.stringToLong(planVideo.getDev_start_time(), DateUtils.DATE_PATTERN));
               slot.setEndTime(DateUtils.stringToLong(planVideo.getDev_end_time(), DateUtils.DATE_PATTERN));
               slot.setCurrentDayStartTimeMillis(dayStartTime);
               this.localSlotData.add(slot);
               Record24Bean record = new Record24Bean();
               record.setChannelNo(0);
               record.setDeviceSn(this.device_info.getSn());
               record.setDeviceId(this.device_info.getId());
               record.setVideoUrl(planVideo.getVideo_download_url());
               record.setStartTime(planVideo.getDev_start_time());
               record.setEndTime(planVideo.getDev_end_time());
               this.pszRecords.add(record);
            }

            DurationRecordManager.DurationRecordListener listener = this.mListener;
            if (listener != null) {
               listener.onDurationRecordSuc(this.localSlotData);
            }

            this.playStartVideo();
         } else {
            DurationRecordManager.DurationRecordListener listener = this.mListener;
            if (listener != null) {
               listener.onDurationRecordSuc(this.localSlotData);
            }
         }
      } else {
         DurationRecordManager.DurationRecordListener listener = this.mListener;
         if (listener != null) {
            listener.onDurationRecordFailed();
         }
      }

   }

   @ng.f0_2(
   d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J8\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0016\u0010\u0006\u001a\u0012\u0012\u0004\u0012\u00020\b0\u0007j\b\u0012\u0004\u0012\u00020\b`\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000bH&J\b\u0010\r\u001a\u00020\u0003H&J0\u0010\u000e\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0016\u0010\u0006\u001a\u0012\u0012\u0004\u0012\u00020\b0\u0007j\b\u0012\u0004\u0012\u00020\b`\t2\u0006\u0010\u000f\u001a\u00020\u000bH&J\b\u0010\u0010\u001a\u00020\u0003H&J \u0010\u0011\u001a\u00020\u00032\u0016\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\u00130\u0007j\b\u0012\u0004\u0012\u00020\u0013`\tH&\u00a8\u0006\u0014",
   d2 = {"Lcom/sellalio/camera/utils/DurationRecordManager$DurationRecordListener;", "", "OnDurationChangePlay", "", "alarms", "Lcom/sellalio/camera/bean/AlarmsBean;", "record24List", "Ljava/util/ArrayList;", "Lcom/sellalio/camera/bean/Record24Bean;", "Lkotlin/collections/ArrayList;", "startLoaclTime", "", "endLocalTime", "OnDurationIsNullVideos", "OnDurationStartPlay", "endTime", "onDurationRecordFailed", "onDurationRecordSuc", "data", "Lcom/hdl/ruler/bean/TimeSlot;", "SuperGuarder_20230324161457-v5.7.3_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
   )
   public interface DurationRecordListener {
      void OnDurationChangePlay(@NotNull AlarmsBean alarms, @NotNull ArrayList<Record24Bean> record24List, @NotNull String startLoaclTime, @NotNull String endLocalTime);

      void OnDurationStartPlay(@NotNull AlarmsBean alarms, @NotNull ArrayList<Record24Bean> record24List, @NotNull String endTime);

      void onDurationRecordSuc(@NotNull ArrayList<TimeSlot> data);

      void onDurationRecordFailed();

      void OnDurationIsNullVideos();
   }

   @ng.f0_2(
   d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0018\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0002H\u0016\u00a8\u0006\b",
   d2 = {"Lcom/sellalio/camera/utils/DurationRecordManager$DurationComparator;", "Ljava/util/Comparator;", "Lcom/sellalio/camera/bean/torrarex/DurationVideosBean$DataBean$PlanVideosBean;", "()V", "compare", "", "o1", "o2", "SuperGuarder_20230324161457-v5.7.3_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
   )
   public static final class DurationComparator implements Comparator<DurationVideosBean.DataBean.PlanVideosBean> {
      @Override
      public int compare(@NotNull DurationVideosBean.DataBean.PlanVideosBean o1, @NotNull DurationVideosBean.DataBean.PlanVideosBean o2) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o1, "o1");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "o2");
         String firstStartTime = o1.getDev_start_time();
         String secondStartTime = o2.getDev_start_time();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondStartTime, "o2.dev_start_time");
         return firstStartTime.compareTo(secondStartTime);
      }
   }
}
