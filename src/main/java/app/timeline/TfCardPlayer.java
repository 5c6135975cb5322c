/*
 * Turns per-day recording listings for a channel into timeline slots and decides which slot the
 * player should play for a given time. Listings come from a TFCacheBean keyed by storageKey and a
 * day-start string. toSlots filters and converts their entries, and when the cache has nothing the
 * listener's onRequestFile is asked for the whole day. The play methods move currentIndex through
 * slots and report the chosen span through onPlaySlot. Most slot-list changes are announced by
 * posting onSlotsChanged to the main thread, while setStorageKey sets the key and channel that the
 * loads and getCachedPath read.
 */
package app.timeline;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdl.ruler.bean.TFCacheBean;
import com.hdl.ruler.bean.TimeCardBean;
import com.hdl.ruler.bean.TimeSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateUtils;
import app.util.Logger;
import app.util.TimeSlotComparator;

public class TfCardPlayer {
    private String logTag = TfCardPlayer.class.getSimpleName();
    public interface TfCardListener {
        void onSlotsChanged(List<TimeSlot> slots);

        // 告知播放器应该播放某段视频、某一秒
        void onPlaySlot(String startTime, String endTime, int index, TimeSlot slot);

        void onRequestFile(String startTime, String endTime);

        // 所有区域播放完毕
        void onPlaybackEnded();
        void onStateChanged(int type , boolean state);
    }

    /**
     * The load, merge and set methods replace its contents as a whole; the play methods index into
     * it with currentIndex.
     */
    private List<TimeSlot> slots = new ArrayList<>();

    private TfCardListener listener;

    /**
     * Keyed by channel. getCachedPath looks entries up by the channel given to setStorageKey.
     */
    private Map<Integer, CacheEntry> channelEntries = new HashMap<>();

    /**
     * Set only by setStorageKey; selects which channelEntries entry getCachedPath consults.
     */
    private int currentChannel;

    private TFCacheBean cache = new TFCacheBean();
    /**
     * Bound to the main looper, so tasks from postNotify run on the main thread whichever thread
     * calls in.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String storageKey = "";

    /**
     * key is the text before the first space of path, as built by cacheFileName.
     */
    public class CacheEntry {
        public String key;
        public String path;
    }

    public TfCardPlayer(TfCardListener listener) {
        this.listener = listener;
    }
    /**
     * Builds slots from the info entries. An entry is skipped when a time is null, the end is not
     * after the start, the span exceeds two hours or parsing throws; each entry has its own try,
     * so one bad entry does not drop the rest.
     */
    private List<TimeSlot> toSlots(TimeCardBean timeCardBeanItem) {
        List<TimeSlot> list = new ArrayList<>();
        List<TimeCardBean.InfoBean> items = timeCardBeanItem.getInfo();

        for (TimeCardBean.InfoBean item : items) {
            String startTime = item.getStarttime();
            String endTime = item.getEndtime();

            long startTimeMillis;
            long endTimeMillis;

            if (startTime == null || endTime == null) {
                continue;
            }

            try {
                // Both strings are in the fixed-width yyyy-MM-dd HH:mm:ss form, so comparing them
                // as text orders them by time before any parsing happens.
                if (startTime.equals(endTime)||endTime.compareTo(startTime) <= 0){
                    continue;
                }

                startTimeMillis = DateUtils.parse(startTime, "yyyy-MM-dd HH:mm:ss");
                endTimeMillis = DateUtils.parse(endTime, "yyyy-MM-dd HH:mm:ss");

                Logger.i(logTag,startTime + " -- " + endTime + " | " + DateUtils.diff(startTime, endTime));

                // 2 * 60 * 60 * 1000 = 7,200,000 ms; the limit is applied to the end time before
                // any clamping.
                if (endTimeMillis - startTimeMillis > 2 * 60 * 60 * 1000) continue;

                String[] startTimeArr = startTime.split(" ");
                String[] endTimeArr = endTime.split(" ");
                // An entry ending exactly at midnight of a later day is pulled back into its start
                // day. For example, start "D 23:30:00" with end "D+1 00:00:00" gets end "D
                // 23:59:59", which keeps the slot on one day.
                if (!startTimeArr[0].equals(endTimeArr[0]) && endTimeMillis > startTimeMillis) {
                    if ("00:00:00".equals(endTimeArr[1])){
                        String endT = startTimeArr[0] + " 23:59:59";
                        endTimeMillis = DateUtils.parse(endT, "yyyy-MM-dd HH:mm:ss");

                        Logger.i(logTag,"analysisTimeCardFiles 矫正时间 : endT : " + endT + " | " + endTimeMillis);
                    }

                }

                TimeSlot timeSlot = new TimeSlot();
                timeSlot.setType(item.getVideotype());// 视频类型
                timeSlot.setSubType(item.getSubtype());// 视频子类型
                timeSlot.setNumber(item.getNumber());// 时间段个数
                timeSlot.setIndex(item.getIndex());
                timeSlot.setEndTime(endTimeMillis);
                timeSlot.setStartTime(startTimeMillis);
                timeSlot.setCurrentDayStartTimeMillis(TimeUtils.startOfDay(startTimeMillis));

                list.add(timeSlot);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return list;
    }


    private void notifyListener() {
        // Checks listener again because release may clear it between postNotify queuing the task
        // and the task running.
        if (listener != null) this.listener.onSlotsChanged(slots);
    }

    private void postNotify() {
        if (this.listener == null) return;
        // post always queues, so onSlotsChanged runs later on the main thread, even when the
        // caller is already on that thread.
        handler.post(() -> notifyListener());
    }




    /**
     * Tasks already posted to handler stay queued; the null check in notifyListener makes them do
     * nothing.
     */
    public void release() {
        slots.clear();
        listener = null;
    }


    // 缓存
    public String getCachedPath(String startKeyTime, int secondsIntoSlot) {
        // Returns the cached path only when the current channel's entry was stored with a key
        // equal to startKeyTime; an empty startKeyTime, an unknown channel or a different key all
        // give null. secondsIntoSlot is not read.
        if (!TextUtils.isEmpty(startKeyTime)) {
            if (channelEntries.containsKey(currentChannel)) {
                CacheEntry entry = channelEntries.get(currentChannel);
                if (entry != null && startKeyTime.equals(entry.key)) {
                    return entry.path;
                }
            }
        }
        return null;
    }

    /**
     * Looks up the listing for the day containing currentTime under storageKey without touching
     * slots. Null means the cache holds nothing for that day; a non-null list may still be empty
     * after filtering.
     */
    public List<TimeSlot> loadSlotsAt(long currentTime) {

        String pszStartTime = TimeUtils.formatDate(TimeUtils.startOfDay(currentTime));

        Logger.i(logTag,"pszStartTime : " + pszStartTime );
        TimeCardBean tfCardBean = cache.getStorage(this.storageKey, pszStartTime);
        if (tfCardBean == null) return null;
        return toSlots(tfCardBean);
    }

    // ----- 播放逻辑 -----
    private int currentIndex = 0;
    /**
     * @return 是否需要请求
     */
    public boolean playSlotAt(long currentTime) {
        // Plays the first slot in list order that either contains currentTime or starts after it,
        // and returns true only when no slot qualifies, which tells the caller to request data.
        // currentIndex is written on every pass, so after a miss it rests on the last index.
        for (int i = 0; i < slots.size(); i++) {
            this.currentIndex = i;
            TimeSlot slot = slots.get(i);
            long start = slot.getStartTime();
            long end = slot.getEndTime();
            // 刻线在视频段中间
            if (currentTime >= start && currentTime < end) {
                // Inside a slot, playback starts at currentTime rather than at the slot start: a
                // slot from 10:00 to 10:30 with currentTime 10:12 gives the span 10:12 to 10:30.
                String startTime = DateUtils.format(currentTime, DateUtils.DEFAULT_PATTERN); // 确定具体开始播放时间
                String endTime = DateUtils.format(end, DateUtils.DEFAULT_PATTERN);
                if (this.listener != null) {
                    this.listener.onPlaySlot(startTime, endTime, slot.getIndex(), slot);
                }

                return false;
            }
            //  当前刻度在视频段的前边
            if (start > currentTime) {

                String startTime = DateUtils.format(start, DateUtils.DEFAULT_PATTERN); // 确定具体开始播放时间
                String endTime = DateUtils.format(end, DateUtils.DEFAULT_PATTERN);
                if (this.listener != null) {
                    this.listener.onPlaySlot(startTime, endTime, slot.getIndex(), slot);
                }
                return false;
            }

        }

       return true;

    }

    public int getSlotCount() {
        return slots.size();
    }

    /**
     * Advances from the slot last chosen. Past the end it reports onPlaybackEnded instead and
     * leaves currentIndex one beyond the last slot.
     */
    public void playNext() {

        if (listener == null) return;
        currentIndex++;
        if (slots.size() > currentIndex) {
            TimeSlot nextSlot = slots.get(currentIndex);
            if (nextSlot!= null) {
                String startTime = DateUtils.format(nextSlot.getStartTime(), DateUtils.DEFAULT_PATTERN);
                String endTime = DateUtils.format(nextSlot.getEndTime(), DateUtils.DEFAULT_PATTERN);
                listener.onPlaySlot(startTime, endTime, nextSlot.getIndex(), nextSlot);

            }
        } else {
            listener.onPlaybackEnded();
        }

    }

    /**
     * 上一段
     */
    public void playPreviousSlot() {

        if (listener == null) return;
        if (slots.size() == 0) return;
        // The target comes from the list size, not from currentIndex: with five slots it becomes
        // 3, the second to last; with one slot it is -1 and is clamped to 0.
        currentIndex = slots.size() - 2;

        if (slots.size() > currentIndex) {
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            TimeSlot nextSlot = slots.get(currentIndex);
            if (nextSlot!= null) {
                String startTime = DateUtils.format(nextSlot.getStartTime(), DateUtils.DEFAULT_PATTERN);
                String endTime = DateUtils.format(nextSlot.getEndTime(), DateUtils.DEFAULT_PATTERN);
                listener.onPlaySlot(startTime, endTime, nextSlot.getIndex(), nextSlot);

            }
        }
    }
    /**
     * 播放本地视频文件
     */
    public void playLocalVideo(long currentTime) {
        Logger.write(logTag, logTag, "============= playLocalVideo into =============" + currentTime + " , " + DateUtils.format(currentTime, DateUtils.DEFAULT_PATTERN));
        // State is reported first, so the listener receives it even when the method goes on to
        // request data instead of playing.
        reportPlaybackState(currentTime);
        // With no slots, the whole day around currentTime is requested through onRequestFile and
        // nothing is played.
        if (slots == null || slots.size() == 0){
            if (this.listener != null) {
                Logger.write(logTag, "playLocalVideo","== playOrRequestLocalVideo tfCardBean = null ==");
                String startTime = TimeUtils.formatDateTime(TimeUtils.startOfDay(currentTime));
                String endTime   = TimeUtils.formatDateTime(TimeUtils.endOfDay(currentTime));


                this.slots.clear();
                this.listener.onRequestFile(startTime, endTime);
            }
            return;
        }

        // Uses the same selection rule as playSlotAt, but when nothing matches the listener gets
        // onPlaybackEnded instead of a return value.
        for (int i = 0; i < slots.size(); i++) {
            this.currentIndex = i;
            TimeSlot slot = slots.get(i);
            long start = slot.getStartTime();
            long end = slot.getEndTime();

            //  刻线在视频段中间
            if (currentTime >= start && currentTime < end) {
                String startTime = DateUtils.format(currentTime, DateUtils.DEFAULT_PATTERN); // 确定具体开始播放时间
                String endTime = DateUtils.format(end, DateUtils.DEFAULT_PATTERN);
                Logger.write(logTag,logTag," playLocalVideo 1 onPlayTFCard(" + startTime + "  -- " + endTime);

                if (this.listener != null) {
                    this.listener.onPlaySlot(startTime, endTime, slot.getIndex(), slot);
                }
                return;
            }

            //  当前刻度在视频段的前边

            if (start > currentTime) {
                String startTime = DateUtils.format(start, DateUtils.DEFAULT_PATTERN); // 确定具体开始播放时间
                String endTime = DateUtils.format(end, DateUtils.DEFAULT_PATTERN);
                Logger.write(logTag,logTag," playLocalVideo 2 onPlayTFCard(" + startTime + "  -- " + endTime);

                if (this.listener != null) {
                    this.listener.onPlaySlot(startTime, endTime, slot.getIndex(), slot);
                }
                return;
            }

        }

        if (this.listener != null) {
            listener.onPlaybackEnded();
        }
    }

    /**
     * Loads the cached day, replaces slots and plays from currentTime. On a cache miss or an empty
     * day it clears slots and requests the full day instead. The posted onSlotsChanged arrives
     * after the synchronous onPlaySlot from playLocalVideo.
     */
    public void requestAfterVideo(long currentTime) {
        Logger.write(logTag, logTag, " requestAfterVideo currentTime : " + currentTime + " , " + DateUtils.format(currentTime, DateUtils.DEFAULT_PATTERN));
        List<TimeSlot> currentSlot = loadSlotsAt(currentTime);
        if (currentSlot == null || currentSlot.size() == 0) {
            // 发送请求今天全部数据
            if (this.listener != null) {
                Logger.i(logTag, "== playOrRequestLocalVideo tfCardBean = null ==");
                String start = TimeUtils.formatDateTime(TimeUtils.startOfDay(currentTime));
                String end = TimeUtils.formatDateTime(TimeUtils.endOfDay(currentTime));

                this.slots.clear();
                this.listener.onRequestFile(start, end);
            }

            return;
        }

        this.slots.clear();
        this.slots.addAll(currentSlot);

        // 通知
        postNotify();

        playLocalVideo(currentTime);
    }
    /**
     * Takes the same load-or-request path as requestAfterVideo, but stops after replacing slots
     * and posting the notification, without choosing a slot to play.
     */
    public void requestLocalVideo(long currentTime) {

        Logger.write(logTag, logTag, " requestLocalVideo currentTime : " + currentTime + " , " + DateUtils.format(currentTime, DateUtils.DEFAULT_PATTERN));
        List<TimeSlot> currentSlot = loadSlotsAt(currentTime);
        if (currentSlot == null || currentSlot.size() == 0) {
            // 发送请求今天全部数据
            if (this.listener != null) {
                Logger.i(logTag, "== playOrRequestLocalVideo tfCardBean = null ==");

                String start = TimeUtils.formatDateTime(TimeUtils.startOfDay(currentTime));
                String end = TimeUtils.formatDateTime(TimeUtils.endOfDay(currentTime));

                this.slots.clear();
                this.listener.onRequestFile(start, end);
            }

            return;
        }

        this.slots.clear();
        this.slots.addAll(currentSlot);

        // 通知
        postNotify();
    }

    /**
     * Follows the same steps as requestAfterVideo, except for its logging.
     */
    public void requestPlayback(long currentTime) {
        List<TimeSlot> currentSlot = loadSlotsAt(currentTime);
        if (currentSlot == null || currentSlot.size() == 0) {
            // 发送请求今天全部数据
            if (this.listener != null) {
                Logger.i(logTag, "== playOrRequestLocalVideo tfCardBean = null ==");
                String start = TimeUtils.formatDateTime(TimeUtils.startOfDay(currentTime));
                String end = TimeUtils.formatDateTime(TimeUtils.endOfDay(currentTime));

                this.slots.clear();
                this.listener.onRequestFile(start, end);
            }

            return;
        }

        this.slots.clear();
        this.slots.addAll(currentSlot);

        // 通知
        postNotify();

        playLocalVideo(currentTime);
    }


    /**
     * Replaces the slots with the given list, sorted by TimeSlotComparator, and returns the
     * internal list itself. It does not notify the listener.
     */
    public List<TimeSlot> mergeSlots(List<TimeSlot> slots) {
        int oldCurrentSlotCount = currentIndex;
        int oldCount = this.slots.size();
        int newCurrentSlotCount = slots.size();
        // Runs only when the old list was non-empty, the index lay inside it and the new list is
        // longer. Then the index keeps its distance from the end: old count 10 with index 7 (3
        // from the end) and new count 15 gives index 12.
        if (oldCount > 0 && oldCount > oldCurrentSlotCount && newCurrentSlotCount > oldCount) {
            int delta = oldCount - oldCurrentSlotCount;
            currentIndex = (newCurrentSlotCount - delta);
        }
        this.slots.clear();
        if (slots != null && slots.size() > 0 ){
            this.slots.addAll(slots);
        }

        // 排序
        Collections.sort(this.slots, new TimeSlotComparator());

        return this.slots;
    }

    /**
     * path must be non-null. The text before its first space becomes the key, so "a b" is stored
     * with key "a" and a path without spaces is its own key; a later call for the same channel
     * replaces the earlier entry.
     */
    public void cacheFileName(String path ,int channel) {
        String[] strings = path.split(" ");
        String flag = strings[0];
        CacheEntry entry = new CacheEntry();
        entry.key = flag;
        entry.path = path;

        channelEntries.put(channel, entry);
    }
    /**
     * A null list leaves slots empty; the listener is told through a posted task.
     */
    public void setSlots(List<TimeSlot> list) {
        slots.clear();
        if (list != null) {
            slots.addAll(list);
        }
        postNotify();
    }
    /**
     * With slots, two events are sent: type 1 is true when the first slot starts before
     * currentTime, and type 3 is true when the last slot ends after it. Slots spanning 09:00 to
     * 17:00 with currentTime 12:00 give (1, true) and (3, true). With no slots, only (2, false) is
     * sent.
     */
    public void reportPlaybackState(long currentTime) {
        if (listener == null) return;
        if (slots != null && slots.size() > 0) {

            TimeSlot sSlotTimeLineSlot = slots.get(0);
            TimeSlot eSlotTimeLineSlot = slots.get(slots.size() - 1);

            long sTime = sSlotTimeLineSlot.getStartTime();
            long eTime = eSlotTimeLineSlot.getEndTime();
            if (sTime < currentTime) {
                listener.onStateChanged(1,true);
            }else {
                listener.onStateChanged(1,false);
            }

            if (eTime > currentTime) {
                listener.onStateChanged(3,true);
            }else {
                listener.onStateChanged(3,false);
            }
        }else {
            listener.onStateChanged(2,false);
        }
    }

    /**
     * The key joins stream id and channel with an underscore, so stream "s" on channel 2 gives
     * "s_2"; slots are cleared without notifying the listener.
     */
    public void setStorageKey(String streamId,int channel) {
        this.storageKey = streamId + "_" + channel;
        this.currentChannel = channel;
        this.slots.clear();
    }

    /**
     * Fetches the listing through cache.addStorage for the given day string and replaces slots. A
     * missing listing or a found count of zero is reported at once with the empty list, while a
     * non-empty result is announced through the posted task.
     */
    public void loadTimeCard(String pszStartTime){
        TimeCardBean tfCardBean = cache.addStorage(this.storageKey, pszStartTime);

        slots.clear();
        if (tfCardBean == null || tfCardBean.getFound() == 0){
            Logger.i(logTag,"== 没有卡录像数据 ==");
            // 通知
            if (this.listener != null) {
                this.listener.onSlotsChanged(slots);
            }
            return;
        }

        slots.addAll(toSlots(tfCardBean));

        // 通知
        postNotify();
    }
}
