/*
 * Schedules delayed per-device timeouts on the main thread and cancels them by key. enqueue lazily
 * creates a main-looper Handler, queues the device's sn or id and posts a delayed message. When
 * the message fires, the handler acts only if the key is still queued: it refreshes HomeActivity
 * for an sn after 60 s, or reloads territorial limits for an id after 3 min. dequeue removes keys
 * so that pending messages turn into no-ops.
 */
package app.camera.support;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.base.DevicesBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.Logger;

import app.device.DeviceCache;

/**
 * description：消息队列
 */
public class MessageQueueManager {


    /**
     * Created on the first enqueue and bound to the main Looper, so handleMessage runs on the UI
     * thread; until then dequeue returns at once and clearMessages does nothing.
     */
    private static Handler handler;
    /**
     * A queued key blocks duplicate scheduling and decides whether the delayed message still acts
     * when it fires.
     */
    private static CopyOnWriteArrayList<String> snQueue = new CopyOnWriteArrayList<String>();
    private static CopyOnWriteArrayList<String> idQueue = new CopyOnWriteArrayList<String>();
    public static final int WHAT_SN_TIMEOUT = 1000;
    public static final int WHAT_ID_TIMEOUT = 1001;

    public static CopyOnWriteArrayList getSnQueue() {
        return snQueue;
    }

    public static CopyOnWriteArrayList getIdQueue() {
        return idQueue;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    /**
     * Synchronized on the class, as dequeue and clearMessages are. WHAT_SN_TIMEOUT keys on getSn,
     * WHAT_ID_TIMEOUT keys on getId, and any other value only creates the handler; a key already
     * queued schedules nothing.
     */
    public synchronized static void enqueue(final DevicesBean devicesBean, int what) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Logger.log("OperatorsManager", "handleMessage :: what ==>" + msg.what);
                    try {
                        if (msg.what == WHAT_SN_TIMEOUT) {
                            Bundle setData = msg.getData();
                            if (setData == null) return;
                            if ((getSnQueue() == null) || (getSnQueue() != null && getSnQueue().size() == 0)) {
                                return;
                            }
                            String sn = setData.getString("sn");
                            // A dequeue before the timeout removed the sn, so a stale message
                            // falls through here and does nothing.
                            if (getSnQueue().contains(sn)) {
                                // With no HomeActivity instance the sn stays queued, so later
                                // enqueues for it schedule nothing until dequeue.
                                if (HomeActivity.getInstance() != null) {
                                    HomeActivity.getInstance().refresh(0);
                                    getSnQueue().remove(sn);
                                }
                            }
                        } else if (msg.what == WHAT_ID_TIMEOUT) {
                            Bundle setData = msg.getData();
                            if (setData == null) return;
                            if ((getIdQueue() == null) || (getIdQueue() != null && getIdQueue().size() == 0)) {
                                return;
                            }
                            String did = setData.getString("id");
                            // The id is not removed after the reload, so it keeps blocking new id
                            // timeouts until dequeue.
                            if (getIdQueue().contains(did)) {
                                ArrayList<String> territoryIds = new ArrayList<>();
                                territoryIds.add(did);
                                DeviceCache.getInstance().loadTerritorialLimits(territoryIds);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
        }
        if (devicesBean == null || handler == null) {
            return;
        }
        Logger.log("OperatorsManager", "addMessageQueue==>" + devicesBean.getDev_name());
        if (!getSnQueue().contains(devicesBean.getSn()) && what == WHAT_SN_TIMEOUT) {
            getSnQueue().add(devicesBean.getSn());
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("sn", devicesBean.getSn());
            msg.setData(data);
            msg.what = WHAT_SN_TIMEOUT; // 使用常数 WHAT 作为消息的标识
            // 60 * 1000 = 60 000 ms, one minute.
            handler.sendMessageDelayed(msg, 60 *
                    1000);
        }

        if (!getIdQueue().contains(devicesBean.getId()) && what == WHAT_ID_TIMEOUT) {
            getIdQueue().add(devicesBean.getId());
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("id", devicesBean.getId());
            msg.setData(data);
            msg.what = WHAT_ID_TIMEOUT;
            // 3 * 60 * 1000 = 180 000 ms, three minutes.
            handler.sendMessageDelayed(msg, 3 * 60 *
                    1000);
        }
    }


    /*清除所有消息*/
    public synchronized static void clearMessages() {
        // 清除所有规定时间后发送的消息
        if (handler != null) {
            // A null token removes every pending message and runnable of this handler, but the
            // queues keep their keys, so those keys must be dequeued before they can be scheduled
            // again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only removes the device's sn and id from the queues; the posted messages still arrive, find
     * no key and do nothing.
     */
    public synchronized static void dequeue(DevicesBean devicesBean) {
        try {
            if (devicesBean == null || handler == null) {
                return;
            }
            Logger.log("OperatorsManager", "removeMessageQueue==>" + devicesBean.getDev_name());
            if (getSnQueue() != null && getSnQueue().contains(devicesBean.getSn())) {
                if (getSnQueue() != null) {
                    getSnQueue().remove(devicesBean.getSn());
                }
            }
            if (getIdQueue() != null && getIdQueue().contains(devicesBean.getId())) {
                getIdQueue().remove(devicesBean.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
